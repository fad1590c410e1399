/*
 * Defines a GraphQL mutation that sends up to five optional string variables and reads back the id
 * of the resulting linking object. A caller fills a Builder, whose build() passes the collected
 * Input wrappers to the constructor, which null-checks them and freezes them into a Variables
 * object. Variables exposes only the defined inputs, both as a map and through a marshaller that
 * writes the same keys in the same order. A response is parsed top-down by Data.Mapper, which
 * delegates to UpdateLinking.Mapper and then Linking.Mapper, and each level's marshaller writes
 * the same shape back out. Each response class caches its toString and hashCode after the first
 * call.
 */
package io.lorrerel.common;

import com.apollographql.apollo.api.Input;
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

import io.lorrerel.common.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateLinkingMutation implements Mutation<UpdateLinkingMutation.Data, UpdateLinkingMutation.Data, UpdateLinkingMutation.Variables> {
  /**
   * The $-variable names here must match the keys used by Variables and the argument map in
   * Data.$responseFields, and the selected fields must match each class's $responseFields, or the
   * request and the parsing drift apart.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateLinking($projectId: String, $memberId: String, $username: String, $provider: String, $email: String) {\n"
      + "  updateLinking(input: {projectId: $projectId, memberId: $memberId, username: $username, provider: $provider, email: $email}) {\n"
      + "    __typename\n"
      + "    linking {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * No fragments are appended, so the document sent is exactly the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * An opaque identifier returned as-is by operationId(); nothing here derives it from the query
   * text, so editing one does not change the other.
   */
  public static final String OPERATION_ID = "f747cdf9c249b6a863a387af7aa5bf7e2bb00008a09c73ad5eb50bd9bc22dfac";

  /**
   * Returns the same name that the operation definition declares after the mutation keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateLinking";
    }
  };

  private final UpdateLinkingMutation.Variables variables;

  /**
   * Each argument must be a non-null wrapper, but an absent Input is allowed and means that
   * variable is left out of the request entirely.
   */
  public UpdateLinkingMutation(@NotNull Input<String> projectId, @NotNull Input<String> memberId,
      @NotNull Input<String> username, @NotNull Input<String> provider,
      @NotNull Input<String> email) {
    Utils.checkNotNull(projectId, "projectId == null");
    Utils.checkNotNull(memberId, "memberId == null");
    Utils.checkNotNull(username, "username == null");
    Utils.checkNotNull(provider, "provider == null");
    Utils.checkNotNull(email, "email == null");
    // The Variables snapshot is built once here and returned by every later variables() call.
    variables = new UpdateLinkingMutation.Variables(projectId, memberId, username, provider, email);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateLinkingMutation.Data wrapData(UpdateLinkingMutation.Data data) {
    return data;
  }

  @Override
  public UpdateLinkingMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateLinkingMutation.Data> responseFieldMapper() {
    // A fresh mapper per call; it carries its own nested UpdateLinking mapper.
    return new UpdateLinkingMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every field starts absent, so a variable the caller never sets is omitted rather than sent
     * as null.
     */
    private Input<String> projectId = Input.absent();

    private Input<String> memberId = Input.absent();

    private Input<String> username = Input.absent();

    private Input<String> provider = Input.absent();

    private Input<String> email = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so projectId(null) sends
     * an explicit null instead of omitting the variable; the same holds for the four setters
     * below.
     */
    public Builder projectId(@Nullable String projectId) {
      this.projectId = Input.fromNullable(projectId);
      return this;
    }

    public Builder memberId(@Nullable String memberId) {
      this.memberId = Input.fromNullable(memberId);
      return this;
    }

    public Builder username(@Nullable String username) {
      this.username = Input.fromNullable(username);
      return this;
    }

    public Builder provider(@Nullable String provider) {
      this.provider = Input.fromNullable(provider);
      return this;
    }

    public Builder email(@Nullable String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    /**
     * The *Input setters take a prepared wrapper, for example Input.absent() to unset a value
     * already given; a null wrapper is rejected here rather than later in build().
     */
    public Builder projectIdInput(@NotNull Input<String> projectId) {
      this.projectId = Utils.checkNotNull(projectId, "projectId == null");
      return this;
    }

    public Builder memberIdInput(@NotNull Input<String> memberId) {
      this.memberId = Utils.checkNotNull(memberId, "memberId == null");
      return this;
    }

    public Builder usernameInput(@NotNull Input<String> username) {
      this.username = Utils.checkNotNull(username, "username == null");
      return this;
    }

    public Builder providerInput(@NotNull Input<String> provider) {
      this.provider = Utils.checkNotNull(provider, "provider == null");
      return this;
    }

    public Builder emailInput(@NotNull Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    /**
     * Can be called repeatedly; each call makes a new mutation from the builder's current fields.
     */
    public UpdateLinkingMutation build() {
      return new UpdateLinkingMutation(projectId, memberId, username, provider, email);
    }
  }

  /**
   * Holds the five inputs and a name-to-value map of only those that are defined.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> projectId;

    private final Input<String> memberId;

    private final Input<String> username;

    private final Input<String> provider;

    private final Input<String> email;

    /**
     * A LinkedHashMap keeps insertion order projectId, memberId, username, provider, email; it is
     * filled only in the constructor and excluded from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> projectId, Input<String> memberId, Input<String> username,
        Input<String> provider, Input<String> email) {
      this.projectId = projectId;
      this.memberId = memberId;
      this.username = username;
      this.provider = provider;
      this.email = email;
      // Only defined inputs get a key. Example: a builder given only memberId("m1") yields
      // {memberId=m1}, while memberId(null) yields {memberId=null}.
      if (projectId.defined) {
        this.valueMap.put("projectId", projectId.value);
      }
      if (memberId.defined) {
        this.valueMap.put("memberId", memberId.value);
      }
      if (username.defined) {
        this.valueMap.put("username", username.value);
      }
      if (provider.defined) {
        this.valueMap.put("provider", provider.value);
      }
      if (email.defined) {
        this.valueMap.put("email", email.value);
      }
    }

    public Input<String> projectId() {
      return projectId;
    }

    public Input<String> memberId() {
      return memberId;
    }

    public Input<String> username() {
      return username;
    }

    public Input<String> provider() {
      return provider;
    }

    public Input<String> email() {
      return email;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined-only set, in the same order, as valueMap, so the serialized
      // variables agree with the map; an explicitly null input is written as a null string.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (projectId.defined) {
            writer.writeString("projectId", projectId.value);
          }
          if (memberId.defined) {
            writer.writeString("memberId", memberId.value);
          }
          if (username.defined) {
            writer.writeString("username", username.value);
          }
          if (provider.defined) {
            writer.writeString("provider", provider.value);
          }
          if (email.defined) {
            writer.writeString("email", email.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field updateLinking, whose input argument is an object of five entries, each
     * naming the operation variable that supplies it; true marks the field as optional, so it may
     * come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateLinking", "updateLinking", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(5)
          .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "projectId")
          .build())
          .put("memberId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "memberId")
          .build())
          .put("username", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "username")
          .build())
          .put("provider", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "provider")
          .build())
          .put("email", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "email")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final UpdateLinkingMutation.UpdateLinking updateLinking;

    /**
     * The three volatile fields cache toString and hashCode; two threads may both compute a value,
     * but they compute the same one because every field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateLinkingMutation.UpdateLinking updateLinking) {
      this.updateLinking = updateLinking;
    }

    @Nullable
    public UpdateLinkingMutation.UpdateLinking updateLinking() {
      return this.updateLinking;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null updateLinking is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], updateLinking != null ? updateLinking.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first use and then reused; the text includes the nested object's own
      // toString.
      if ($toString == null) {
        $toString = "Data{"
          + "updateLinking=" + updateLinking
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateLinkingMutation.Data) {
        UpdateLinkingMutation.Data that = (UpdateLinkingMutation.Data) o;
        // Two Data objects are equal when both hold null or their updateLinking values are equal.
        return ((this.updateLinking == null) ? (that.updateLinking == null) : this.updateLinking.equals(that.updateLinking));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003, then XORs in the child hash; with updateLinking null
        // the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateLinking == null) ? 0 : updateLinking.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateLinkingMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object.
       */
      final UpdateLinkingMutation.UpdateLinking.Mapper updateLinkingFieldMapper = new UpdateLinkingMutation.UpdateLinking.Mapper();

      @Override
      public UpdateLinkingMutation.Data map(ResponseReader reader) {
        // The nested mapper parses the updateLinking object; Data accepts a null result, matching
        // the optional field.
        final UpdateLinkingMutation.UpdateLinking updateLinking = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateLinkingMutation.UpdateLinking>() {
          @Override
          public UpdateLinkingMutation.UpdateLinking read(ResponseReader reader) {
            return updateLinkingFieldMapper.map(reader);
          }
        });

        return new UpdateLinkingMutation.Data(updateLinking);
      }
    }
  }

  public static class UpdateLinking {
    /**
     * __typename is required (false) while linking is optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("linking", "linking", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final UpdateLinkingMutation.Linking linking;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UpdateLinking(@NotNull String __typename, @Nullable UpdateLinkingMutation.Linking linking) {
      // A response without __typename fails here, because the field is required.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.linking = linking;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public UpdateLinkingMutation.Linking linking() {
      return this.linking;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fields are written in $responseFields order, and a null linking is written as null.
          writer.writeObject($responseFields[1], linking != null ? linking.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateLinking{"
          + "__typename=" + __typename + ", "
          + "linking=" + linking
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateLinkingMutation.UpdateLinking) {
        UpdateLinkingMutation.UpdateLinking that = (UpdateLinkingMutation.UpdateLinking) o;
        // Compares __typename directly, since it is never null, and linking with a null-aware
        // check.
        return this.__typename.equals(that.__typename)
         && ((this.linking == null) ? (that.linking == null) : this.linking.equals(that.linking));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the two fields in declaration order: multiply by 1000003, XOR __typename's hash,
        // multiply again, XOR linking's hash or 0 when it is null.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (linking == null) ? 0 : linking.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateLinkingMutation.UpdateLinking> {
      final UpdateLinkingMutation.Linking.Mapper linkingFieldMapper = new UpdateLinkingMutation.Linking.Mapper();

      @Override
      public UpdateLinkingMutation.UpdateLinking map(ResponseReader reader) {
        // Reads fields in the order declared in $responseFields, __typename first and then the
        // nested linking object.
        final String __typename = reader.readString($responseFields[0]);
        final UpdateLinkingMutation.Linking linking = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateLinkingMutation.Linking>() {
          @Override
          public UpdateLinkingMutation.Linking read(ResponseReader reader) {
            return linkingFieldMapper.map(reader);
          }
        });

        return new UpdateLinkingMutation.UpdateLinking(__typename, linking);
      }
    }
  }

  public static class Linking {
    /**
     * id is declared as the custom scalar CustomType.ID and is required, like __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Linking(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both fields are required, so a linking object missing either one cannot be built.
      this.id = Utils.checkNotNull(id, "id == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a custom-type field, which is what
          // forCustomType created at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Linking{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateLinkingMutation.Linking) {
        UpdateLinkingMutation.Linking that = (UpdateLinkingMutation.Linking) o;
        // Both fields are non-null, so plain equals calls need no null checks.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Same fold as the other classes, using two required fields, so no null branch is needed.
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateLinkingMutation.Linking> {
      @Override
      public UpdateLinkingMutation.Linking map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast reaches the custom-type reader; the value comes back as the String that Linking
        // stores.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);

        return new UpdateLinkingMutation.Linking(__typename, id);
      }
    }
  }
}
