/*
 * Describes the CheckPurchase GraphQL mutation for the Apollo client. The client sends the query
 * text with Variables, which always carry projectId, productId and storeId and carry paymentId and
 * userdata only when their Input is defined. The reply is turned into Data and its nested
 * CheckPurchase object by their Mapper classes, reading fields by the index of each
 * $responseFields array. The marshallers write the same fields back in the same order. Instances
 * are immutable: each toString and hashCode result is computed once and cached.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckPurchaseMutation implements Mutation<CheckPurchaseMutation.Data, CheckPurchaseMutation.Data, CheckPurchaseMutation.Variables> {
  /**
   * Only the first three variables are non-null in the schema; the selection asks for __typename,
   * a nullable integer status and a nullable string code.
   */
  public static final String OPERATION_DEFINITION = "mutation CheckPurchase($projectId: String!, $productId: String!, $storeId: String!, $paymentId: String, $userdata: String) {\n"
      + "  checkPurchase(input: {projectId: $projectId, productId: $productId, storeId: $storeId, paymentId: $paymentId, userdata: $userdata}) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    code\n"
      + "  }\n"
      + "}";

  /**
   * operationId() returns this same literal.
   */
  public static final String OPERATION_ID = "7403ee8f5ad88e29f2e02bd617ed3e71112292fc928a331d49c3008fe06fae8e";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CheckPurchase";
    }
  };

  private final CheckPurchaseMutation.Variables variables;

  /**
   * The two optional values are passed as Input wrappers, not as null; each wrapper must be
   * non-null, even when it holds no value.
   */
  public CheckPurchaseMutation(@NotNull String projectId, @NotNull String productId, @NotNull String storeId,
      @NotNull Input<String> paymentId, @NotNull Input<String> userdata) {
    Utils.checkNotNull(projectId, "projectId == null");
    Utils.checkNotNull(productId, "productId == null");
    Utils.checkNotNull(storeId, "storeId == null");
    Utils.checkNotNull(paymentId, "paymentId == null");
    Utils.checkNotNull(userdata, "userdata == null");
    variables = new CheckPurchaseMutation.Variables(projectId, productId, storeId, paymentId, userdata);
  }

  @Override
  public String operationId() {
    return "7403ee8f5ad88e29f2e02bd617ed3e71112292fc928a331d49c3008fe06fae8e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CheckPurchaseMutation.Data wrapData(CheckPurchaseMutation.Data data) {
    return data;
  }

  @Override
  public CheckPurchaseMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CheckPurchaseMutation.Data> responseFieldMapper() {
    return new CheckPurchaseMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The required strings start as null and are checked only in build(). The optional fields start
   * absent, so they are left out of the request unless a setter runs.
   */
  public static final class Builder {
    @NotNull private String projectId;

    @NotNull private String productId;

    @NotNull private String storeId;

    private Input<String> paymentId = Input.absent();

    private Input<String> userdata = Input.absent();

    Builder() {
    }

    public Builder projectId(@NotNull String projectId) {
      this.projectId = projectId;
      return this;
    }

    public Builder productId(@NotNull String productId) {
      this.productId = productId;
      return this;
    }

    public Builder storeId(@NotNull String storeId) {
      this.storeId = storeId;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined, so passing null sends an explicit null rather
     * than leaving the field out.
     */
    public Builder paymentId(@Nullable String paymentId) {
      this.paymentId = Input.fromNullable(paymentId);
      return this;
    }

    public Builder userdata(@Nullable String userdata) {
      this.userdata = Input.fromNullable(userdata);
      return this;
    }

    /**
     * Takes a ready-made Input, so the caller chooses absent or defined; a null wrapper throws at
     * once.
     */
    public Builder paymentIdInput(@NotNull Input<String> paymentId) {
      this.paymentId = Utils.checkNotNull(paymentId, "paymentId == null");
      return this;
    }

    public Builder userdataInput(@NotNull Input<String> userdata) {
      this.userdata = Utils.checkNotNull(userdata, "userdata == null");
      return this;
    }

    /**
     * Throws a NullPointerException naming the first required field that was never set.
     */
    public CheckPurchaseMutation build() {
      Utils.checkNotNull(projectId, "projectId == null");
      Utils.checkNotNull(productId, "productId == null");
      Utils.checkNotNull(storeId, "storeId == null");
      return new CheckPurchaseMutation(projectId, productId, storeId, paymentId, userdata);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One object field whose argument map binds each input key to the variable with the same name;
     * the true flag marks the field as optional, matching the nullable checkPurchase.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("checkPurchase", "checkPurchase", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(5)
          .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "projectId")
          .build())
          .put("productId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "productId")
          .build())
          .put("storeId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "storeId")
          .build())
          .put("paymentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "paymentId")
          .build())
          .put("userdata", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userdata")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final CheckPurchase checkPurchase;

    /**
     * The cached values stay correct because checkPurchase is final and never changes.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CheckPurchase checkPurchase) {
      this.checkPurchase = checkPurchase;
    }

    @Nullable
    public CheckPurchase checkPurchase() {
      return this.checkPurchase;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null checkPurchase is written as null instead of a nested object.
          writer.writeObject($responseFields[0], checkPurchase != null ? checkPurchase.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "checkPurchase=" + checkPurchase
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
        return ((this.checkPurchase == null) ? (that.checkPurchase == null) : this.checkPurchase.equals(that.checkPurchase));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with checkPurchase null: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
      // Two threads may both compute it at first, but both get the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (checkPurchase == null) ? 0 : checkPurchase.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Made once per Mapper and reused for each map call.
       */
      final CheckPurchase.Mapper checkPurchaseFieldMapper = new CheckPurchase.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CheckPurchase checkPurchase = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CheckPurchase>() {
          @Override
          public CheckPurchase read(ResponseReader reader) {
            return checkPurchaseFieldMapper.map(reader);
          }
        });
        return new Data(checkPurchase);
      }
    }
  }

  public static class CheckPurchase {
    /**
     * The marshaller and Mapper refer to these entries by index 0 to 2, so their order must not
     * change; only __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Integer status;

    @Nullable
    final String code;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CheckPurchase(@NotNull String __typename, @Nullable Integer status, @Nullable String code) {
      // A reply without __typename fails here, when the Mapper builds the object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.code = code;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer status() {
      return this.status;
    }

    @Nullable
    public String code() {
      return this.code;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], status);
          writer.writeString($responseFields[2], code);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CheckPurchase{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckPurchase) {
        CheckPurchase that = (CheckPurchase) o;
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field, with 0 for a null status
      // or code, so field order affects the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CheckPurchase> {
      @Override
      public CheckPurchase map(ResponseReader reader) {
        // Reads in the same index order used by the marshaller above.
        final String __typename = reader.readString($responseFields[0]);
        final Integer status = reader.readInt($responseFields[1]);
        final String code = reader.readString($responseFields[2]);
        return new CheckPurchase(__typename, status, code);
      }
    }
  }

  /**
   * Holds the values for one request; the field values cannot change after construction.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String projectId;

    @NotNull
    private final String productId;

    @NotNull
    private final String storeId;

    private final Input<String> paymentId;

    private final Input<String> userdata;

    /**
     * The LinkedHashMap keeps insertion order, so keys come out as projectId, productId, storeId,
     * then whichever optional keys are defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String projectId, @NotNull String productId, @NotNull String storeId,
        Input<String> paymentId, Input<String> userdata) {
      this.projectId = projectId;
      this.productId = productId;
      this.storeId = storeId;
      this.paymentId = paymentId;
      this.userdata = userdata;
      this.valueMap.put("projectId", projectId);
      this.valueMap.put("productId", productId);
      this.valueMap.put("storeId", storeId);
      // An absent Input adds no key at all; a defined Input whose value is null adds the key with
      // a null value.
      if (paymentId.defined) {
        this.valueMap.put("paymentId", paymentId.value);
      }
      if (userdata.defined) {
        this.valueMap.put("userdata", userdata.value);
      }
    }

    @NotNull
    public String projectId() {
      return projectId;
    }

    @NotNull
    public String productId() {
      return productId;
    }

    @NotNull
    public String storeId() {
      return storeId;
    }

    public Input<String> paymentId() {
      return paymentId;
    }

    public Input<String> userdata() {
      return userdata;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("projectId", projectId);
          writer.writeString("productId", productId);
          writer.writeString("storeId", storeId);
          // Follows the same rule as the valueMap: optional fields are written only when defined,
          // and a defined null is written as null.
          if (paymentId.defined) {
            writer.writeString("paymentId", paymentId.value != null ? paymentId.value : null);
          }
          if (userdata.defined) {
            writer.writeString("userdata", userdata.value != null ? userdata.value : null);
          }
        }
      };
    }
  }
}
