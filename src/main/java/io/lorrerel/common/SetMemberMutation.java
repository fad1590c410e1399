/*
 * Describes the setMember GraphQL mutation for the Apollo client. It holds the query text, a fixed
 * operation id, the thirteen optional input variables, and the classes that read the response
 * back. A caller fills a Builder, or calls the constructor directly with Input wrappers. The
 * constructor stores these in a Variables object, which lists the defined ones in a map and writes
 * them through an InputFieldMarshaller. For the response, responseFieldMapper returns Data.Mapper,
 * which reads the nested setMember, member and agree objects through their own Mappers into
 * immutable value objects; each of these also has a marshaller that writes its fields back in the
 * same field order used for reading.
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
import io.lorrerel.common.type.GDPRInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetMemberMutation implements Mutation<SetMemberMutation.Data, SetMemberMutation.Data, SetMemberMutation.Variables> {
  /**
   * The mutation text sent to the server. It declares thirteen nullable variables, passes them all
   * in one input object, then selects the member with its id, three flags and the nested agree
   * object. The field names selected here must match the ResponseField arrays in Data, SetMember,
   * Member and Agree, because the mappers read the response by those arrays.
   */
  public static final String OPERATION_DEFINITION = "mutation setMember($projectId: String, $adid: String, $device: String, $network: String, $version: String, $model: String, $token: String, $push: Boolean, $night: Boolean, $ad: Boolean, $agree_termsofuse: Boolean, $agree_privacypolicy: Boolean, $gdpr: GDPRInput) {\n"
      + "  setMember(input: {projectId: $projectId, adid: $adid, device: $device, network: $network, version: $version, model: $model, token: $token, push: $push, night: $night, ad: $ad, agree_termsofuse: $agree_termsofuse, agree_privacypolicy: $agree_privacypolicy, gdpr: $gdpr}) {\n"
      + "    __typename\n"
      + "    member {\n"
      + "      __typename\n"
      + "      id\n"
      + "      push\n"
      + "      night\n"
      + "      ad\n"
      + "      agree {\n"
      + "        __typename\n"
      + "        termsofuse\n"
      + "        privacypolicy\n"
      + "        termsofuseAt\n"
      + "        privacypolicyAt\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The document is the definition alone; queryDocument returns this value.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned by name(); its value matches the operation name written in OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "setMember";
    }
  };

  /**
   * Fixed identifier string returned unchanged by operationId(); nothing in this class derives it
   * from OPERATION_DEFINITION.
   */
  public static final String OPERATION_ID = "34809bd306c495367e9a018bb9694cc6dcb2303208c79322b61d733d3078e0d1";

  /**
   * Built once in the constructor and never reassigned, so every call to variables() returns the
   * same object.
   */
  private final SetMemberMutation.Variables variables;

  /**
   * Every parameter must be a non-null Input wrapper, though the wrapper may hold a null value or
   * be absent. Input.absent() leaves that variable out of the request entirely. A null wrapper
   * fails at the matching checkNotNull before any Variables object is made.
   */
  public SetMemberMutation(@NotNull Input<String> projectId, @NotNull Input<String> adid,
      @NotNull Input<String> device, @NotNull Input<String> network,
      @NotNull Input<String> version, @NotNull Input<String> model,
      @NotNull Input<String> token, @NotNull Input<Boolean> push,
      @NotNull Input<Boolean> night, @NotNull Input<Boolean> ad,
      @NotNull Input<Boolean> agree_termsofuse, @NotNull Input<Boolean> agree_privacypolicy,
      @NotNull Input<GDPRInput> gdpr) {
    // Checks run in parameter order, so when several wrappers are null the message names the first
    // one, projectId before adid and so on.
    Utils.checkNotNull(projectId, "projectId == null");
    Utils.checkNotNull(adid, "adid == null");
    Utils.checkNotNull(device, "device == null");
    Utils.checkNotNull(network, "network == null");
    Utils.checkNotNull(version, "version == null");
    Utils.checkNotNull(model, "model == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(push, "push == null");
    Utils.checkNotNull(night, "night == null");
    Utils.checkNotNull(ad, "ad == null");
    Utils.checkNotNull(agree_termsofuse, "agree_termsofuse == null");
    Utils.checkNotNull(agree_privacypolicy, "agree_privacypolicy == null");
    Utils.checkNotNull(gdpr, "gdpr == null");
    // Variables keeps the wrappers as given and derives its value map from them at once, so the
    // mutation's inputs are fixed from here on.
    variables = new SetMemberMutation.Variables(projectId, adid, device, network, version, model, token, push, night, ad, agree_termsofuse, agree_privacypolicy, gdpr);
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
   * Data serves as both the raw and the wrapped result type, so no conversion is needed.
   */
  @Override
  public SetMemberMutation.Data wrapData(SetMemberMutation.Data data) {
    return data;
  }

  @Override
  public SetMemberMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh Data.Mapper, which creates its own SetMember.Mapper and so on down
   * the nesting.
   */
  @Override
  public ResponseFieldMapper<SetMemberMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for building from plain values; any field left unset stays absent and is omitted
   * from the request.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector of the thirteen inputs. build() hands the current wrappers to a new
   * SetMemberMutation. Each setter replaces its field rather than changing the old Input, so later
   * setter calls do not alter mutations already built.
   */
  public static final class Builder {
    /**
     * Each field starts absent, so a variable that is never set is neither put in the value map
     * nor written by the marshaller.
     */
    private @NotNull Input<String> projectId = Input.absent();

    private @NotNull Input<String> adid = Input.absent();

    private @NotNull Input<String> device = Input.absent();

    private @NotNull Input<String> network = Input.absent();

    private @NotNull Input<String> version = Input.absent();

    private @NotNull Input<String> model = Input.absent();

    private @NotNull Input<String> token = Input.absent();

    private @NotNull Input<Boolean> push = Input.absent();

    private @NotNull Input<Boolean> night = Input.absent();

    private @NotNull Input<Boolean> ad = Input.absent();

    private @NotNull Input<Boolean> agree_termsofuse = Input.absent();

    private @NotNull Input<Boolean> agree_privacypolicy = Input.absent();

    private @NotNull Input<GDPRInput> gdpr = Input.absent();

    /**
     * Package-private, so outside code gets a builder through builder().
     */
    Builder() {
    }

    /**
     * The plain setters wrap with Input.fromNullable, which marks the input defined even for null.
     * So projectId(null) sends an explicit null, while never calling it leaves the variable out.
     */
    public Builder projectId(@Nullable String projectId) {
      this.projectId = Input.fromNullable(projectId);
      return this;
    }

    public Builder adid(@Nullable String adid) {
      this.adid = Input.fromNullable(adid);
      return this;
    }

    public Builder device(@Nullable String device) {
      this.device = Input.fromNullable(device);
      return this;
    }

    public Builder network(@Nullable String network) {
      this.network = Input.fromNullable(network);
      return this;
    }

    public Builder version(@Nullable String version) {
      this.version = Input.fromNullable(version);
      return this;
    }

    public Builder model(@Nullable String model) {
      this.model = Input.fromNullable(model);
      return this;
    }

    public Builder token(@Nullable String token) {
      this.token = Input.fromNullable(token);
      return this;
    }

    /**
     * Boolean setters follow the same rule: push(false) sends false, push(null) sends null, and
     * skipping the call omits push.
     */
    public Builder push(@Nullable Boolean push) {
      this.push = Input.fromNullable(push);
      return this;
    }

    public Builder night(@Nullable Boolean night) {
      this.night = Input.fromNullable(night);
      return this;
    }

    public Builder ad(@Nullable Boolean ad) {
      this.ad = Input.fromNullable(ad);
      return this;
    }

    public Builder agree_termsofuse(@Nullable Boolean agree_termsofuse) {
      this.agree_termsofuse = Input.fromNullable(agree_termsofuse);
      return this;
    }

    public Builder agree_privacypolicy(@Nullable Boolean agree_privacypolicy) {
      this.agree_privacypolicy = Input.fromNullable(agree_privacypolicy);
      return this;
    }

    /**
     * A null GDPRInput becomes a defined input holding null. The marshaller then passes a null
     * object writer for gdpr instead of calling marshaller() on the missing value.
     */
    public Builder gdpr(@Nullable GDPRInput gdpr) {
      this.gdpr = Input.fromNullable(gdpr);
      return this;
    }

    /**
     * Sets the {@link Input} for {@code projectId}
     */
    public Builder projectIdInput(@NotNull Input<String> projectId) {
      // The Input overloads store the wrapper as is, so callers can pass Input.absent() to clear a
      // value set earlier. Only a null wrapper is rejected, by checkNotNull.
      this.projectId = Utils.checkNotNull(projectId, "projectId == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@code adid}
     */
    public Builder adidInput(@NotNull Input<String> adid) {
      this.adid = Utils.checkNotNull(adid, "adid == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@code device}
     */
    public Builder deviceInput(@NotNull Input<String> device) {
      this.device = Utils.checkNotNull(device, "device == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@code network}
     */
    public Builder networkInput(@NotNull Input<String> network) {
      this.network = Utils.checkNotNull(network, "network == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@code version}
     */
    public Builder versionInput(@NotNull Input<String> version) {
      this.version = Utils.checkNotNull(version, "version == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@code model}
     */
    public Builder modelInput(@NotNull Input<String> model) {
      this.model = Utils.checkNotNull(model, "model == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@code token}
     */
    public Builder tokenInput(@NotNull Input<String> token) {
      this.token = Utils.checkNotNull(token, "token == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@code push}
     */
    public Builder pushInput(@NotNull Input<Boolean> push) {
      this.push = Utils.checkNotNull(push, "push == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@code night}
     */
    public Builder nightInput(@NotNull Input<Boolean> night) {
      this.night = Utils.checkNotNull(night, "night == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@code ad}
     */
    public Builder adInput(@NotNull Input<Boolean> ad) {
      this.ad = Utils.checkNotNull(ad, "ad == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@code agree_termsofuse}
     */
    public Builder agree_termsofuseInput(@NotNull Input<Boolean> agree_termsofuse) {
      this.agree_termsofuse = Utils.checkNotNull(agree_termsofuse, "agree_termsofuse == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@code agree_privacypolicy}
     */
    public Builder agree_privacypolicyInput(@NotNull Input<Boolean> agree_privacypolicy) {
      this.agree_privacypolicy = Utils.checkNotNull(agree_privacypolicy, "agree_privacypolicy == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@code gdpr}
     */
    public Builder gdprInput(@NotNull Input<GDPRInput> gdpr) {
      // Last of the Input overloads; like the others it replaces the stored wrapper outright and
      // returns this for chaining.
      this.gdpr = Utils.checkNotNull(gdpr, "gdpr == null");
      return this;
    }

    /**
     * Can be called more than once; each call makes a separate mutation from the wrappers held at
     * that moment. The constructor's null checks cannot fail from here, because every field starts
     * absent and no setter stores a null wrapper.
     */
    public SetMemberMutation build() {
      return new SetMemberMutation(projectId, adid, device, network, version, model, token, push, night, ad, agree_termsofuse, agree_privacypolicy, gdpr);
    }
  }

  /**
   * Immutable holder of the inputs. valueMap and the marshaller both test each wrapper's defined
   * flag, so the two views list the same variables in the same order.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull Input<String> projectId;

    private final @NotNull Input<String> adid;

    private final @NotNull Input<String> device;

    private final @NotNull Input<String> network;

    private final @NotNull Input<String> version;

    private final @NotNull Input<String> model;

    private final @NotNull Input<String> token;

    private final @NotNull Input<Boolean> push;

    private final @NotNull Input<Boolean> night;

    private final @NotNull Input<Boolean> ad;

    private final @NotNull Input<Boolean> agree_termsofuse;

    private final @NotNull Input<Boolean> agree_privacypolicy;

    private final @NotNull Input<GDPRInput> gdpr;

    /**
     * LinkedHashMap keeps insertion order, which the constructor makes the declaration order. The
     * field is marked transient, so default Java serialization would skip it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private: instances come from the mutation's constructor, which has already
     * null-checked every wrapper, so the defined reads below cannot meet a null Input.
     */
    Variables(@NotNull Input<String> projectId, @NotNull Input<String> adid,
        @NotNull Input<String> device, @NotNull Input<String> network, @NotNull Input<String> version,
        @NotNull Input<String> model, @NotNull Input<String> token, @NotNull Input<Boolean> push,
        @NotNull Input<Boolean> night, @NotNull Input<Boolean> ad,
        @NotNull Input<Boolean> agree_termsofuse, @NotNull Input<Boolean> agree_privacypolicy,
        @NotNull Input<GDPRInput> gdpr) {
      this.projectId = projectId;
      this.adid = adid;
      this.device = device;
      this.network = network;
      this.version = version;
      this.model = model;
      this.token = token;
      this.push = push;
      this.night = night;
      this.ad = ad;
      this.agree_termsofuse = agree_termsofuse;
      this.agree_privacypolicy = agree_privacypolicy;
      this.gdpr = gdpr;
      // Only defined inputs enter the map; a defined input holding null is stored as a key with a
      // null value, which LinkedHashMap allows. For example, setting only push(true) and
      // model(null) gives {model=null, push=true}, with model first because it is declared before
      // push.
      if (projectId.defined) {
        this.valueMap.put("projectId", projectId.value);
      }
      if (adid.defined) {
        this.valueMap.put("adid", adid.value);
      }
      if (device.defined) {
        this.valueMap.put("device", device.value);
      }
      if (network.defined) {
        this.valueMap.put("network", network.value);
      }
      if (version.defined) {
        this.valueMap.put("version", version.value);
      }
      if (model.defined) {
        this.valueMap.put("model", model.value);
      }
      if (token.defined) {
        this.valueMap.put("token", token.value);
      }
      if (push.defined) {
        this.valueMap.put("push", push.value);
      }
      if (night.defined) {
        this.valueMap.put("night", night.value);
      }
      if (ad.defined) {
        this.valueMap.put("ad", ad.value);
      }
      if (agree_termsofuse.defined) {
        this.valueMap.put("agree_termsofuse", agree_termsofuse.value);
      }
      if (agree_privacypolicy.defined) {
        this.valueMap.put("agree_privacypolicy", agree_privacypolicy.value);
      }
      if (gdpr.defined) {
        this.valueMap.put("gdpr", gdpr.value);
      }
    }

    /**
     * The accessors return the wrappers, not their values, so callers can tell an absent variable
     * from an explicit null through defined.
     */
    public @NotNull Input<String> projectId() {
      return projectId;
    }

    public @NotNull Input<String> adid() {
      return adid;
    }

    public @NotNull Input<String> device() {
      return device;
    }

    public @NotNull Input<String> network() {
      return network;
    }

    public @NotNull Input<String> version() {
      return version;
    }

    public @NotNull Input<String> model() {
      return model;
    }

    public @NotNull Input<String> token() {
      return token;
    }

    public @NotNull Input<Boolean> push() {
      return push;
    }

    public @NotNull Input<Boolean> night() {
      return night;
    }

    public @NotNull Input<Boolean> ad() {
      return ad;
    }

    public @NotNull Input<Boolean> agree_termsofuse() {
      return agree_termsofuse;
    }

    public @NotNull Input<Boolean> agree_privacypolicy() {
      return agree_privacypolicy;
    }

    public @NotNull Input<GDPRInput> gdpr() {
      return gdpr;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables; the view shows the map
     * filled in the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same defined inputs as valueMap, in the same order. It uses writeString for the
     * seven String inputs, writeBoolean for the five Boolean ones, and writeObject for gdpr.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Absent inputs are skipped rather than written as null, which keeps an unset variable
          // distinct from an explicit null.
          if (projectId.defined) {
            writer.writeString("projectId", projectId.value);
          }
          if (adid.defined) {
            writer.writeString("adid", adid.value);
          }
          if (device.defined) {
            writer.writeString("device", device.value);
          }
          if (network.defined) {
            writer.writeString("network", network.value);
          }
          if (version.defined) {
            writer.writeString("version", version.value);
          }
          if (model.defined) {
            writer.writeString("model", model.value);
          }
          if (token.defined) {
            writer.writeString("token", token.value);
          }
          if (push.defined) {
            writer.writeBoolean("push", push.value);
          }
          if (night.defined) {
            writer.writeBoolean("night", night.value);
          }
          if (ad.defined) {
            writer.writeBoolean("ad", ad.value);
          }
          if (agree_termsofuse.defined) {
            writer.writeBoolean("agree_termsofuse", agree_termsofuse.value);
          }
          if (agree_privacypolicy.defined) {
            writer.writeBoolean("agree_privacypolicy", agree_privacypolicy.value);
          }
          if (gdpr.defined) {
            // A non-null GDPRInput writes itself through its own marshaller. A defined null passes
            // a null marshaller instead of dereferencing the missing value.
            writer.writeObject("gdpr", gdpr.value != null ? gdpr.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response: it holds the single setMember object, which may be null because its
   * ResponseField is marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry describing the setMember field. Its arguments map rebuilds the query's input
     * object, with each of the thirteen keys pointing at the variable of the same name by kind
     * Variable. The true flag marks the field optional. Mapper and marshaller both use index 0, so
     * this array must stay in step with them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("setMember", "setMember", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(13)
          .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "projectId")
          .build())
          .put("adid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "adid")
          .build())
          .put("device", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "device")
          .build())
          .put("network", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "network")
          .build())
          .put("version", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "version")
          .build())
          .put("model", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "model")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
          .put("push", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "push")
          .build())
          .put("night", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "night")
          .build())
          .put("ad", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "ad")
          .build())
          .put("agree_termsofuse", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "agree_termsofuse")
          .build())
          .put("agree_privacypolicy", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "agree_privacypolicy")
          .build())
          .put("gdpr", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "gdpr")
          .build())
        .build())
      .build(), true, Collections.emptyList())
    };

    final @Nullable SetMember setMember;

    /**
     * $toString and the two hash fields cache results on first use. The fields they are built from
     * are final, so a cached value stays correct for the object's life.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash value and could not mark "not yet
     * computed" by itself.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable SetMember setMember) {
      this.setMember = setMember;
    }

    public @Nullable SetMember setMember() {
      return this.setMember;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes setMember under field 0, handing over the child's marshaller, or null when the
          // response held no setMember.
          writer.writeObject($responseFields[0], setMember != null ? setMember.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then reused. If two threads both build it, they produce equal strings,
      // because the fields never change.
      if ($toString == null) {
        $toString = "Data{"
          + "setMember=" + setMember
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Compares only setMember, counting two nulls as equal; any object that is not a Data,
      // including null, gives false.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.setMember == null) ? (that.setMember == null) : this.setMember.equals(that.setMember));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the field's hash. With setMember null the
      // result is 1 * 1000003 ^ 0 = 1000003. The flag is written after $hashCode, so a reader that
      // sees it true also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (setMember == null) ? 0 : setMember.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One SetMember.Mapper is kept per Data.Mapper and reused for each read.
       */
      final SetMember.Mapper setMemberFieldMapper = new SetMember.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested reader to the callback for the setMember object. A null
        // setMember in the response yields null here and a Data holding null.
        final SetMember setMember = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SetMember>() {
          @Override
          public SetMember read(ResponseReader reader) {
            return setMemberFieldMapper.map(reader);
          }
        });
        return new Data(setMember);
      }
    }
  }

  /**
   * Payload of the mutation field: the server's __typename, which is required, and the member,
   * which may be null.
   */
  public static class SetMember {
    /**
     * Index 0 is the required __typename and index 1 the optional member; marshaller and Mapper
     * both read by these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("member", "member", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Member member;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SetMember(@NotNull String __typename, @Nullable Member member) {
      // A null __typename fails here, so a response missing it cannot become a SetMember.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.member = member;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Member member() {
      return this.member;
    }

    /**
     * Not an interface method here; Data's marshaller calls it when writing setMember.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in array order: the typename first, then the member's own
          // marshaller or null.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], member != null ? member.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SetMember{"
          + "__typename=" + __typename + ", "
          + "member=" + member
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetMember) {
        SetMember that = (SetMember) o;
        // __typename is compared directly because the constructor ensures it is non-null; member
        // uses the null-aware pattern.
        return this.__typename.equals(that.__typename)
         && ((this.member == null) ? (that.member == null) : this.member.equals(that.member));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data with two fields: h = ((1 * 1000003) ^ hash(__typename)) * 1000003 ^
      // hash(member), with 0 for a null member. int overflow in the multiplications simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (member == null) ? 0 : member.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SetMember> {
      final Member.Mapper memberFieldMapper = new Member.Mapper();

      @Override
      public SetMember map(ResponseReader reader) {
        // Reads __typename before member, matching the array order.
        final String __typename = reader.readString($responseFields[0]);
        final Member member = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Member>() {
          @Override
          public Member read(ResponseReader reader) {
            return memberFieldMapper.map(reader);
          }
        });
        return new SetMember(__typename, member);
      }
    }
  }

  /**
   * The member record returned by the server: a required typename and id, three nullable flags and
   * the nullable agree object.
   */
  public static class Member {
    /**
     * The id field is declared as CustomType.ID yet held as a String. The three booleans and agree
     * are optional, so nulls from the server are kept as nulls.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forBoolean("push", "push", null, true, Collections.emptyList()),
      ResponseField.forBoolean("night", "night", null, true, Collections.emptyList()),
      ResponseField.forBoolean("ad", "ad", null, true, Collections.emptyList()),
      ResponseField.forObject("agree", "agree", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable Boolean push;

    final @Nullable Boolean night;

    final @Nullable Boolean ad;

    final @Nullable Agree agree;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Member(@NotNull String __typename, @NotNull String id, @Nullable Boolean push,
        @Nullable Boolean night, @Nullable Boolean ad, @Nullable Agree agree) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both __typename and id must be non-null; a response without an id fails in this
      // constructor.
      this.id = Utils.checkNotNull(id, "id == null");
      this.push = push;
      this.night = night;
      this.ad = ad;
      this.agree = agree;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable Boolean push() {
      return this.push;
    }

    public @Nullable Boolean night() {
      return this.night;
    }

    public @Nullable Boolean ad() {
      return this.ad;
    }

    public @Nullable Agree agree() {
      return this.agree;
    }

    /**
     * Called by SetMember's marshaller for the member field.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeCustom takes a CustomTypeField, so the cast is needed. It holds because index 1
          // was built with forCustomType, and keeps holding only while the array order stays the
          // same.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // The boxed Boolean is passed as is, so a null flag is written as null rather than
          // false.
          writer.writeBoolean($responseFields[2], push);
          writer.writeBoolean($responseFields[3], night);
          writer.writeBoolean($responseFields[4], ad);
          writer.writeObject($responseFields[5], agree != null ? agree.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Member{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "push=" + push + ", "
          + "night=" + night + ", "
          + "ad=" + ad + ", "
          + "agree=" + agree
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Member) {
        Member that = (Member) o;
        // Every field takes part. The nullable ones treat two nulls as equal, so a Member with
        // push null never equals one with push false.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.push == null) ? (that.push == null) : this.push.equals(that.push))
         && ((this.night == null) ? (that.night == null) : this.night.equals(that.night))
         && ((this.ad == null) ? (that.ad == null) : this.ad.equals(that.ad))
         && ((this.agree == null) ? (that.agree == null) : this.agree.equals(that.agree));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Six rounds of multiply-then-XOR in field order. A null flag adds 0, while Boolean.FALSE
        // adds 1237 and TRUE adds 1231, so the three states of push hash differently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (push == null) ? 0 : push.hashCode();
        h *= 1000003;
        h ^= (night == null) ? 0 : night.hashCode();
        h *= 1000003;
        h ^= (ad == null) ? 0 : ad.hashCode();
        h *= 1000003;
        h ^= (agree == null) ? 0 : agree.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Member> {
      /**
       * Holds one Agree.Mapper, reused for each member read.
       */
      final Agree.Mapper agreeFieldMapper = new Agree.Mapper();

      @Override
      public Member map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast to CustomTypeField matches how index 1 is declared; the value comes back typed
        // as String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean push = reader.readBoolean($responseFields[2]);
        final Boolean night = reader.readBoolean($responseFields[3]);
        final Boolean ad = reader.readBoolean($responseFields[4]);
        // agree is read last, matching the array order, and is built through agreeFieldMapper only
        // when the response holds an object there.
        final Agree agree = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Agree>() {
          @Override
          public Agree read(ResponseReader reader) {
            return agreeFieldMapper.map(reader);
          }
        });
        return new Member(__typename, id, push, night, ad, agree);
      }
    }
  }

  /**
   * The agreement state inside a member: two nullable strings and two nullable integers besides
   * the typename.
   */
  public static class Agree {
    /**
     * termsofuseAt and privacypolicyAt are declared with forInt, so they are read with readInt and
     * kept as Integer. The marshaller and Mapper rely on the index order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("termsofuse", "termsofuse", null, true, Collections.emptyList()),
      ResponseField.forString("privacypolicy", "privacypolicy", null, true, Collections.emptyList()),
      ResponseField.forInt("termsofuseAt", "termsofuseAt", null, true, Collections.emptyList()),
      ResponseField.forInt("privacypolicyAt", "privacypolicyAt", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String termsofuse;

    final @Nullable String privacypolicy;

    final @Nullable Integer termsofuseAt;

    final @Nullable Integer privacypolicyAt;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Agree(@NotNull String __typename, @Nullable String termsofuse,
        @Nullable String privacypolicy, @Nullable Integer termsofuseAt,
        @Nullable Integer privacypolicyAt) {
      // Only __typename is checked; the four agreement values may all be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.termsofuse = termsofuse;
      this.privacypolicy = privacypolicy;
      this.termsofuseAt = termsofuseAt;
      this.privacypolicyAt = privacypolicyAt;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String termsofuse() {
      return this.termsofuse;
    }

    public @Nullable String privacypolicy() {
      return this.privacypolicy;
    }

    public @Nullable Integer termsofuseAt() {
      return this.termsofuseAt;
    }

    public @Nullable Integer privacypolicyAt() {
      return this.privacypolicyAt;
    }

    /**
     * Called by Member's marshaller for the agree field.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], termsofuse);
          writer.writeString($responseFields[2], privacypolicy);
          // The boxed Integer is passed as is, so a missing time stays null rather than becoming
          // 0.
          writer.writeInt($responseFields[3], termsofuseAt);
          writer.writeInt($responseFields[4], privacypolicyAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Agree{"
          + "__typename=" + __typename + ", "
          + "termsofuse=" + termsofuse + ", "
          + "privacypolicy=" + privacypolicy + ", "
          + "termsofuseAt=" + termsofuseAt + ", "
          + "privacypolicyAt=" + privacypolicyAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Agree) {
        Agree that = (Agree) o;
        // Compares all five fields. Integer.equals compares values, so two separately read
        // Integers holding 5 are equal.
        return this.__typename.equals(that.__typename)
         && ((this.termsofuse == null) ? (that.termsofuse == null) : this.termsofuse.equals(that.termsofuse))
         && ((this.privacypolicy == null) ? (that.privacypolicy == null) : this.privacypolicy.equals(that.privacypolicy))
         && ((this.termsofuseAt == null) ? (that.termsofuseAt == null) : this.termsofuseAt.equals(that.termsofuseAt))
         && ((this.privacypolicyAt == null) ? (that.privacypolicyAt == null) : this.privacypolicyAt.equals(that.privacypolicyAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Five rounds of the same scheme. An Integer's hash is its own value, so termsofuseAt 7
        // XORs in 7 before the next multiply.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (termsofuse == null) ? 0 : termsofuse.hashCode();
        h *= 1000003;
        h ^= (privacypolicy == null) ? 0 : privacypolicy.hashCode();
        h *= 1000003;
        h ^= (termsofuseAt == null) ? 0 : termsofuseAt.hashCode();
        h *= 1000003;
        h ^= (privacypolicyAt == null) ? 0 : privacypolicyAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Agree has no nested objects, so this Mapper keeps no child mappers and reads the five fields
     * directly in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<Agree> {
      @Override
      public Agree map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String termsofuse = reader.readString($responseFields[1]);
        final String privacypolicy = reader.readString($responseFields[2]);
        final Integer termsofuseAt = reader.readInt($responseFields[3]);
        final Integer privacypolicyAt = reader.readInt($responseFields[4]);
        return new Agree(__typename, termsofuse, privacypolicy, termsofuseAt, privacypolicyAt);
      }
    }
  }
}
