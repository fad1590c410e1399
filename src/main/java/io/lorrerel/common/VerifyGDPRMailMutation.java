/*
 * Defines a GraphQL mutation that sends a project id, an email and a key to `verifyGDPRMail` and
 * reads back `__typename` plus an optional integer `status`. The constructor or `Builder` rejects
 * null arguments, then freezes the three strings in `Variables`. The Apollo client gets the
 * request inputs from `variables().marshaller()`. It turns the response into `Data` through
 * `responseFieldMapper()`, and that `Data` nests one `VerifyGDPRMail` object. Both result classes
 * cache `toString` and `hashCode` lazily and compare by field values.
 */
package io.lorrerel.common;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerifyGDPRMailMutation implements Mutation<VerifyGDPRMailMutation.Data, VerifyGDPRMailMutation.Data, VerifyGDPRMailMutation.Variables> {

    /**
     * The variable names declared here must match the keys written by `Variables` and the
     * `variableName` entries in `Data.$responseFields`, or the server cannot bind the inputs.
     */
    public static final String OPERATION_DEFINITION = "mutation VerifyGDPRMail($projectId: String!, $email: String!, $key: String!) {\n" +
            "  verifyGDPRMail(input: {projectId: $projectId, email: $email, key: $key}) {\n" +
            "    __typename\n" +
            "    status\n" +
            "  }\n" +
            "}";

    /**
     * Returned unchanged by `operationId()` for every instance of this mutation.
     */
    public static final String OPERATION_ID = "05e574b9a8284fc3e1faecb139a2b30af4e12348be9844062b0adf69a54b1a9f";

    /**
     * The sent document is the definition alone, with nothing appended.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * One anonymous instance is shared by every mutation object; its name matches the operation
     * name in `OPERATION_DEFINITION`.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "VerifyGDPRMail";
        }
    };

    private final Variables variables;

    /**
     * The checks run before `Variables` is built, because the `Variables` constructor stores
     * whatever it is given without checking.
     */
    public VerifyGDPRMailMutation(@NotNull final String projectId, @NotNull final String email, @NotNull final String key) {
        Utils.checkNotNull(projectId, "projectId == null");
        Utils.checkNotNull(email, "email == null");
        Utils.checkNotNull(key, "key == null");
        variables = new Variables(projectId, email, key);
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper per call; it holds only a stateless nested mapper, so nothing carries
        // over between responses.
        return new Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns its argument, because this mutation uses `Data` both as the raw result type and as
     * the wrapped type.
     */
    @Override
    public Data wrapData(final Data data) {
        return data;
    }

    /**
     * Holds each input twice: as a typed field for the getters and in an ordered map for
     * `valueMap()`.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * The `LinkedHashMap` keeps insertion order, so `valueMap()` always lists `projectId`,
         * `email`, `key` in that order. `transient` leaves the map out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        @NotNull private final String projectId;

        @NotNull private final String email;

        @NotNull private final String key;

        /**
         * Package-private, so instances come only from the mutation constructor, which has already
         * null-checked all three values.
         */
        Variables(@NotNull final String projectId, @NotNull final String email, @NotNull final String key) {
            this.projectId = projectId;
            this.email = email;
            this.key = key;
            this.valueMap.put("projectId", projectId);
            this.valueMap.put("email", email);
            this.valueMap.put("key", key);
        }

        @NotNull
        public String projectId() {
            return projectId;
        }

        @NotNull
        public String email() {
            return email;
        }

        @NotNull
        public String key() {
            return key;
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view, so callers cannot add or change variables; the backing map is
            // filled once in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the three inputs as strings, in the same order as `valueMap`.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(final InputFieldWriter writer) throws IOException {
                    writer.writeString("projectId", projectId);
                    writer.writeString("email", email);
                    writer.writeString("key", key);
                }
            };
        }
    }

    public static class Data implements Operation.Data {

        /**
         * The single root field. Its arguments map builds an `input` object whose entries point at
         * the operation variables by name, mirroring the input literal in `OPERATION_DEFINITION`.
         * The `true` marks the field optional, so a null `verifyGDPRMail` is accepted.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("verifyGDPRMail", "verifyGDPRMail", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(3)
                                .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "projectId").build())
                                .put("email", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "email").build())
                                .put("key", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "key").build()).build()).build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        @Nullable final VerifyGDPRMail verifyGDPRMail;

        /**
         * Built on first `toString()` and then reused; two threads may both build it, but they
         * produce equal strings.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable final VerifyGDPRMail verifyGDPRMail) {
            this.verifyGDPRMail = verifyGDPRMail;
        }

        @Nullable
        public VerifyGDPRMail verifyGDPRMail() {
            return this.verifyGDPRMail;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // A null result object is written as null rather than calling a marshaller on
                    // it.
                    writer.writeObject($responseFields[0], verifyGDPRMail != null ? verifyGDPRMail.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "verifyGDPRMail=" + verifyGDPRMail
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.verifyGDPRMail == null) ? (that.verifyGDPRMail == null) : this.verifyGDPRMail.equals(that.verifyGDPRMail);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is stored before the volatile flag is set, so a thread that sees the flag
            // also sees the stored hash. Example: with a null `verifyGDPRMail` the result is `1 *
            // 1000003 ^ 0 = 1000003`.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (verifyGDPRMail == null) ? 0 : verifyGDPRMail.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per `Mapper` and reused for every `map` call.
             */
            final VerifyGDPRMail.Mapper verifyGDPRMailFieldMapper = new VerifyGDPRMail.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The anonymous reader only delegates the nested object's fields to
                // `verifyGDPRMailFieldMapper`.
                final VerifyGDPRMail verifyGDPRMail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<VerifyGDPRMail>() {
                    @Override
                    public VerifyGDPRMail read(ResponseReader reader) {
                        return verifyGDPRMailFieldMapper.map(reader);
                    }
                });
                return new Data(verifyGDPRMail);
            }
        }
    }

    public static class VerifyGDPRMail {
        /**
         * `__typename` is declared required (`false`) and `status` optional (`true`); the mapper
         * and marshaller address them by these array indexes.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull final String __typename;

        @Nullable final Integer status;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public VerifyGDPRMail(@NotNull final String __typename, @Nullable final Integer status) {
            // Only `__typename` is checked, so a response lacking it fails here, while a missing
            // `status` stays null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.status = status;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Integer status() {
            return this.status;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // A null `status` is passed straight through and written as null.
                    writer.writeInt($responseFields[1], status);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "VerifyGDPRMail{"
                        + "__typename=" + __typename + ", "
                        + "status=" + status
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VerifyGDPRMail) {
                VerifyGDPRMail that = (VerifyGDPRMail) o;
                // `__typename` is compared directly because the constructor guarantees it is
                // non-null; `status` needs the null-aware comparison.
                return this.__typename.equals(that.__typename)
                        && (this.status == null ? that.status == null : this.status.equals(that.status));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: with `status` null the result is `(1000003 ^ typenameHash) * 1000003 ^
                // 0`, so the field order affects the value.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (status == null) ? 0 : status.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<VerifyGDPRMail> {
            @Override
            public VerifyGDPRMail map(ResponseReader reader) {
                // The reads use the same indexes as `$responseFields` and the marshaller.
                final String __typename = reader.readString($responseFields[0]);
                final Integer status = reader.readInt($responseFields[1]);
                return new VerifyGDPRMail(__typename, status);
            }
        }
    }

    /**
     * Fields stay null until their setters run; the setters accept null, and the check is deferred
     * to `build()`.
     */
    public static final class Builder {
        @NotNull private String projectId;

        @NotNull private String email;

        @NotNull private String key;

        Builder() {
        }

        public Builder projectId(@NotNull final String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder email(@NotNull final String email) {
            this.email = email;
            return this;
        }

        public Builder key(@NotNull final String key) {
            this.key = key;
            return this;
        }

        /**
         * These checks repeat the constructor's, so a missing value fails when `build()` is
         * called, with a message naming the field.
         */
        public VerifyGDPRMailMutation build() {
            Utils.checkNotNull(projectId, "projectId == null");
            Utils.checkNotNull(email, "email == null");
            Utils.checkNotNull(key, "key == null");
            return new VerifyGDPRMailMutation(projectId, email, key);
        }
    }
}
