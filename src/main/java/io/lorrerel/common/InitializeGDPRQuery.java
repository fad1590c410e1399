/*
 * Defines a GraphQL query that sends one required projectId variable and reads back a nullable
 * initializeGDPR object holding two flags, three strings and a list of gdprStory entries. A caller
 * builds the query through the constructor or the Builder, both of which reject a null projectId,
 * and hands it to an Apollo client, which reads variables(), queryDocument(), operationId() and
 * name(). Data.Mapper parses the response, delegating to InitializeGDPR.Mapper and then
 * GdprStory.Mapper, reading fields in the order of each class's $responseFields array. The
 * marshallers walk the same arrays to write the objects back out. All model objects are immutable
 * and cache their toString and hashCode results.
 */
package io.lorrerel.common;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitializeGDPRQuery implements Query<InitializeGDPRQuery.Data, InitializeGDPRQuery.Data, InitializeGDPRQuery.Variables> {
  /**
   * The selection set here must stay in step with the $responseFields arrays below: every field
   * named in the query is read by a mapper, and a field added here but not to an array is never
   * read.
   */
  public static final String OPERATION_DEFINITION = "query InitializeGDPR($projectId: String!) {\n"
      + "  initializeGDPR(projectId: $projectId) {\n"
      + "    __typename\n"
      + "    enable\n"
      + "    isAdApp\n"
      + "    eu\n"
      + "    country\n"
      + "    remoteIp\n"
      + "    gdprStory {\n"
      + "      __typename\n"
      + "      required\n"
      + "      title\n"
      + "      detailUrl\n"
      + "      key\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The query document is the operation definition unchanged, because the query uses no fragments
   * that would need to be appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Fixed identifier returned by operationId(); it is tied to the exact operation text, so it
   * should be regenerated whenever OPERATION_DEFINITION changes.
   */
  public static final String OPERATION_ID = "049d4ab5193d1714c6bd6aa643b780143c985641132779bd7c926cae7cf5b675";

  /**
   * Single shared instance returned by name(), so every query object reports the same operation
   * name without allocating.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InitializeGDPR";
    }
  };

  /**
   * Created once in the constructor and never replaced, so variables() always returns the same
   * object for a given query.
   */
  private final InitializeGDPRQuery.Variables variables;

  /**
   * Fails fast on a null projectId so that Variables, whose field is declared non-null, never
   * holds null.
   */
  public InitializeGDPRQuery(@NotNull String projectId) {
    Utils.checkNotNull(projectId, "projectId == null");
    variables = new InitializeGDPRQuery.Variables(projectId);
  }

  @Override
  public InitializeGDPRQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh mapper, which in turn creates its nested InitializeGDPR mapper, so
   * no parsing state is shared between responses.
   */
  @Override
  public ResponseFieldMapper<InitializeGDPRQuery.Data> responseFieldMapper() {
    return new InitializeGDPRQuery.Data.Mapper();
  }

  /**
   * The Builder is the alternative to the constructor; it performs the same null check only when
   * build() is called.
   */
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
   * Data is both the raw and the wrapped result type of this query, so the parsed object is
   * returned unchanged.
   */
  @Override public InitializeGDPRQuery.Data wrapData(InitializeGDPRQuery.Data data) {
    return data;
  }

  /**
   * Holds the query's input and exposes it in two forms: a map view for callers and a marshaller
   * that writes it into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map filled only in the constructor; it is transient, so only projectId
     * itself survives Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull
    private final String projectId;

    Variables(@NotNull String projectId) {
      this.projectId = projectId;
      // The map key must match the $projectId variable name in the operation text, or the server
      // will not bind the value.
      valueMap.put("projectId", projectId);
    }

    @NotNull
    public String projectId() {
      return projectId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes projectId from the field rather than from valueMap, so the request body does not
     * depend on the transient map.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("projectId", projectId);
        }
      };
    }
  }

  /**
   * Root of the parsed response; its only content is the initializeGDPR object, which is null when
   * the server returns none.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the projectId argument to the query variable of the same name, and
     * the true flag marks the field as optional, matching the nullable field below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("initializeGDPR", "initializeGDPR", new UnmodifiableMapBuilder<String, Object>(1)
        .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "projectId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final InitializeGDPR initializeGDPR;

    /**
     * toString and hashCode are cached in volatile fields. Because every field they depend on is
     * final, a value computed once stays correct, and two threads racing here simply compute the
     * same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable InitializeGDPR initializeGDPR) {
      this.initializeGDPR = initializeGDPR;
    }

    @Nullable
    public InitializeGDPR initializeGDPR() {
      return this.initializeGDPR;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When initializeGDPR is null the writer receives a null marshaller, so the field is
          // written as null instead of being dereferenced.
          writer.writeObject($responseFields[0], initializeGDPR != null ? initializeGDPR.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "initializeGDPR=" + initializeGDPR
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when their initializeGDPR values are both null or are equal by
     * InitializeGDPR.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeGDPRQuery.Data) {
        InitializeGDPRQuery.Data that = (InitializeGDPRQuery.Data) o;
        return ((this.initializeGDPR == null) ? (that.initializeGDPR == null) : this.initializeGDPR.equals(that.initializeGDPR));
      }
      return false;
    }

    /**
     * The cached hash is stored before the flag is set, so any thread that sees the flag as true
     * also sees the stored hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case: with a null initializeGDPR, h starts at 1, becomes 1000003 after the
        // multiply, and the XOR with 0 leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (initializeGDPR == null) ? 0 : initializeGDPR.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one InitializeGDPR mapper and reuses it for every nested read made through this
     * instance.
     */
    public static final class Mapper implements ResponseFieldMapper<InitializeGDPRQuery.Data> {
      final InitializeGDPR.Mapper initializeGDPRFieldMapper = new InitializeGDPR.Mapper();

      @Override
      public InitializeGDPRQuery.Data map(ResponseReader reader) {
        // The object reader is called only when the field holds an object; a null field yields a
        // null initializeGDPR without invoking the nested mapper.
        final InitializeGDPR initializeGDPR = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<InitializeGDPR>() {
          @Override
          public InitializeGDPR read(ResponseReader reader) {
            return initializeGDPRFieldMapper.map(reader);
          }
        });
        return new InitializeGDPRQuery.Data(initializeGDPR);
      }
    }
  }

  /**
   * Result of the initializeGDPR field. Only __typename is required; every other value may be null
   * when the server omits it.
   */
  public static class InitializeGDPR {
    /**
     * Index positions in this array are used by both the mapper and the marshaller, so entries
     * must not be reordered without updating both. __typename alone is flagged non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("enable", "enable", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isAdApp", "isAdApp", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("eu", "eu", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("remoteIp", "remoteIp", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("gdprStory", "gdprStory", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Boolean enable;

    @Nullable
    final Boolean isAdApp;

    @Nullable
    final String eu;

    @Nullable
    final String country;

    @Nullable
    final String remoteIp;

    @Nullable
    final List<GdprStory> gdprStory;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public InitializeGDPR(@NotNull String __typename, @Nullable Boolean enable,
        @Nullable Boolean isAdApp, @Nullable String eu, @Nullable String country,
        @Nullable String remoteIp, @Nullable List<GdprStory> gdprStory) {
      // A response missing __typename is rejected here, because the mapper passes through whatever
      // readString returned.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.enable = enable;
      this.isAdApp = isAdApp;
      this.eu = eu;
      this.country = country;
      this.remoteIp = remoteIp;
      this.gdprStory = gdprStory;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Boolean enable() {
      return this.enable;
    }

    @Nullable
    public Boolean isAdApp() {
      return this.isAdApp;
    }

    @Nullable
    public String eu() {
      return this.eu;
    }

    @Nullable
    public String country() {
      return this.country;
    }

    @Nullable
    public String remoteIp() {
      return this.remoteIp;
    }

    @Nullable
    public List<GdprStory> gdprStory() {
      return this.gdprStory;
    }

    /**
     * Writes the fields in the same order and with the same descriptors the mapper reads, so
     * marshalling and mapping are symmetric.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], enable);
          writer.writeBoolean($responseFields[2], isAdApp);
          writer.writeString($responseFields[3], eu);
          writer.writeString($responseFields[4], country);
          writer.writeString($responseFields[5], remoteIp);
          // Each GdprStory in the list is written through its own marshaller.
          writer.writeList($responseFields[6], gdprStory, new ResponseWriter.ListWriter<GdprStory>() {
            @Override
            public void write(List<GdprStory> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (GdprStory item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The string is built once from all seven fields; a null value appears as the text null.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InitializeGDPR{"
          + "__typename=" + __typename + ", "
          + "enable=" + enable + ", "
          + "isAdApp=" + isAdApp + ", "
          + "eu=" + eu + ", "
          + "country=" + country + ", "
          + "remoteIp=" + remoteIp + ", "
          + "gdprStory=" + gdprStory
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeGDPR) {
        InitializeGDPR that = (InitializeGDPR) o;
        // __typename is compared directly because the constructor guarantees it is non-null, while
        // every other field uses a null-safe comparison in which two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.enable == null) ? (that.enable == null) : this.enable.equals(that.enable))
         && ((this.isAdApp == null) ? (that.isAdApp == null) : this.isAdApp.equals(that.isAdApp))
         && ((this.eu == null) ? (that.eu == null) : this.eu.equals(that.eu))
         && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
         && ((this.remoteIp == null) ? (that.remoteIp == null) : this.remoteIp.equals(that.remoteIp))
         && ((this.gdprStory == null) ? (that.gdprStory == null) : this.gdprStory.equals(that.gdprStory));
      }
      return false;
    }

    /**
     * Each step multiplies by 1000003 and XORs in the next field's hash, with int overflow
     * wrapping silently. Field order changes the result, so equal objects hash alike only because
     * the order is fixed.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (enable == null) ? 0 : enable.hashCode();
        h *= 1000003;
        h ^= (isAdApp == null) ? 0 : isAdApp.hashCode();
        h *= 1000003;
        h ^= (eu == null) ? 0 : eu.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (remoteIp == null) ? 0 : remoteIp.hashCode();
        h *= 1000003;
        h ^= (gdprStory == null) ? 0 : gdprStory.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses one GdprStory mapper for every element of the gdprStory list read through this
     * instance.
     */
    public static final class Mapper implements ResponseFieldMapper<InitializeGDPR> {
      final GdprStory.Mapper gdprStoryFieldMapper = new GdprStory.Mapper();

      /**
       * Reads fields strictly in $responseFields order. A null gdprStory list stays null, while an
       * empty list yields an empty List.
       */
      @Override
      public InitializeGDPR map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean enable = reader.readBoolean($responseFields[1]);
        final Boolean isAdApp = reader.readBoolean($responseFields[2]);
        final String eu = reader.readString($responseFields[3]);
        final String country = reader.readString($responseFields[4]);
        final String remoteIp = reader.readString($responseFields[5]);
        // The list reader is called once per element, and each element is read as an object and
        // mapped into a GdprStory.
        final List<GdprStory> gdprStory = reader.readList($responseFields[6], new ResponseReader.ListReader<GdprStory>() {
          @Override
          public GdprStory read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GdprStory>() {
              @Override
              public GdprStory read(ResponseReader reader) {
                return gdprStoryFieldMapper.map(reader);
              }
            });
          }
        });
        // Constructing the object applies the __typename null check, so a malformed nested object
        // fails here instead of later.
        return new InitializeGDPR(__typename, enable, isAdApp, eu, country, remoteIp, gdprStory);
      }
    }
  }

  /**
   * One entry of the gdprStory list. As with InitializeGDPR, only __typename is required.
   */
  public static class GdprStory {
    /**
     * These five descriptors are shared by the mapper and the marshaller by index, so their order
     * must match both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("required", "required", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("detailUrl", "detailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Boolean required;

    @Nullable
    final String title;

    @Nullable
    final String detailUrl;

    @Nullable
    final String key;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; every other argument is stored as given, null included.
     */
    public GdprStory(@NotNull String __typename, @Nullable Boolean required,
        @Nullable String title, @Nullable String detailUrl, @Nullable String key) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.required = required;
      this.title = title;
      this.detailUrl = detailUrl;
      this.key = key;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Boolean required() {
      return this.required;
    }

    @Nullable
    public String title() {
      return this.title;
    }

    @Nullable
    public String detailUrl() {
      return this.detailUrl;
    }

    @Nullable
    public String key() {
      return this.key;
    }

    /**
     * Writes the five fields in the same order the mapper reads them, so a marshalled GdprStory
     * can be mapped back into an equal object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], required);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], detailUrl);
          writer.writeString($responseFields[4], key);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GdprStory{"
          + "__typename=" + __typename + ", "
          + "required=" + required + ", "
          + "title=" + title + ", "
          + "detailUrl=" + detailUrl + ", "
          + "key=" + key
          + "}";
      }
      return $toString;
    }

    /**
     * Equality uses all five fields, so two entries that differ only in key or detailUrl are
     * distinct.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GdprStory) {
        GdprStory that = (GdprStory) o;
        return this.__typename.equals(that.__typename)
         && ((this.required == null) ? (that.required == null) : this.required.equals(that.required))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.detailUrl == null) ? (that.detailUrl == null) : this.detailUrl.equals(that.detailUrl))
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key));
      }
      return false;
    }

    /**
     * Uses the same multiply-and-XOR chain as InitializeGDPR over five fields, caching the result
     * after the first call.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (required == null) ? 0 : required.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (detailUrl == null) ? 0 : detailUrl.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GdprStory> {
      /**
       * A flat read with no nested objects; the constructor's check rejects an entry with no
       * __typename.
       */
      @Override
      public GdprStory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean required = reader.readBoolean($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String detailUrl = reader.readString($responseFields[3]);
        final String key = reader.readString($responseFields[4]);
        return new GdprStory(__typename, required, title, detailUrl, key);
      }
    }
  }

  /**
   * Lets projectId be set in any order before build(). The field stays null until projectId() is
   * called, so build() is where a missing value is detected.
   */
  public static final class Builder {
    @NotNull
    private String projectId;

    Builder() {
    }

    /**
     * Returns the same builder so that calls can be chained, and a later call overwrites an
     * earlier value.
     */
    public Builder projectId(@NotNull String projectId) {
      this.projectId = projectId;
      return this;
    }

    /**
     * Throws instead of returning a query when projectId was never set or was set to null.
     */
    public InitializeGDPRQuery build() {
      Utils.checkNotNull(projectId, "projectId == null");
      return new InitializeGDPRQuery(projectId);
    }
  }
}
