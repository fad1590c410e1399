/*
 * Builds an input object whose three fields may each be absent, explicitly null or set, using
 * Apollo's `Input` wrapper. The `Builder` starts every field absent. Its plain setters mark a
 * field defined, even for null, and its `...Input` setters take a ready-made `Input`. The
 * marshaller writes only defined fields, so absent fields are left out of the request, while
 * defined nulls are sent as null. Equality and hashing compare the wrappers, so an absent field
 * and an explicit null are treated as different.
 */
package io.lorrerel.common.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GDPRInput implements InputType {
    private final Input<Integer> status;

    private final Input<String> email_verified;

    private final Input<List<String>> checked_story_category_ids;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Package-private, so only `Builder.build()` creates instances, and it never passes a null
     * wrapper.
     */
    GDPRInput(final Input<Integer> status, final Input<String> email_verified, final Input<List<String>> checked_story_category_ids) {
        this.status = status;
        this.email_verified = email_verified;
        this.checked_story_category_ids = checked_story_category_ids;
    }

    /**
     * The getters return only the wrapped value, so they give null both for an absent field and
     * for an explicit null.
     */
    @Nullable
    public Integer status() {
        return this.status.value;
    }

    @Nullable
    public String email_verified() {
        return this.email_verified.value;
    }

    @Nullable
    public List<String> checked_story_category_ids() {
        return this.checked_story_category_ids.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Skipping undefined fields is what keeps absent values out of the written input.
                if (status.defined) {
                    writer.writeInt("status", status.value);
                }
                if (email_verified.defined) {
                    writer.writeString("email_verified", email_verified.value);
                }
                if (checked_story_category_ids.defined) {
                    // A defined null list is written as a null list. Otherwise each string is
                    // written as an item, in list order.
                    writer.writeList("checked_story_category_ids", checked_story_category_ids.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String checked_story_category_idsItem : checked_story_category_ids.value) {
                                listItemWriter.writeString(checked_story_category_idsItem);
                            }
                        }
                    } : null);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        // No null checks are needed, because every wrapper is non-null. Example: three hashes a,
        // b, c give `((1000003 ^ a) * 1000003 ^ b) * 1000003 ^ c`.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= status.hashCode();
            h *= 1000003;
            h ^= email_verified.hashCode();
            h *= 1000003;
            h ^= checked_story_category_ids.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GDPRInput) {
            GDPRInput that = (GDPRInput) o;
            return this.status.equals(that.status) && this.email_verified.equals(that.email_verified) && this.checked_story_category_ids.equals(that.checked_story_category_ids);
        }
        return false;
    }

    public static final class Builder {
        /**
         * Starting absent means a field the caller never sets is omitted rather than sent as null.
         */
        private Input<Integer> status = Input.absent();

        private Input<String> email_verified = Input.absent();

        private Input<List<String>> checked_story_category_ids = Input.absent();

        Builder() {
        }

        /**
         * `Input.fromNullable` marks the field defined even for null, so `status(null)` sends an
         * explicit null, unlike leaving `status` unset.
         */
        public Builder status(@Nullable Integer status) {
            this.status = Input.fromNullable(status);
            return this;
        }

        public Builder email_verified(@Nullable String email_verified) {
            this.email_verified = Input.fromNullable(email_verified);
            return this;
        }

        public Builder checked_story_category_ids(@Nullable List<String> checked_story_category_ids) {
            this.checked_story_category_ids = Input.fromNullable(checked_story_category_ids);
            return this;
        }

        /**
         * Lets a caller pass any `Input`, including an absent one to undo an earlier setter call.
         * A null wrapper is rejected here, because the marshaller and `hashCode` dereference it.
         */
        public Builder statusInput(@NotNull Input<Integer> status) {
            this.status = Utils.checkNotNull(status, "status == null");
            return this;
        }

        public Builder email_verifiedInput(@NotNull Input<String> email_verified) {
            this.email_verified = Utils.checkNotNull(email_verified, "email_verified == null");
            return this;
        }

        public Builder checked_story_category_idsInput(@NotNull Input<List<String>> checked_story_category_ids) {
            this.checked_story_category_ids = Utils.checkNotNull(checked_story_category_ids, "checked_story_category_ids == null");
            return this;
        }

        public GDPRInput build() {
            return new GDPRInput(status, email_verified, checked_story_category_ids);
        }
    }
}
