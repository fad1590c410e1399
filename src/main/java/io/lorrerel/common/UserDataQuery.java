/*
 * Defines a GraphQL query with no variables that fetches the current member's __typename and
 * userdata string. The query object only hands its fixed text, identifier, name and empty
 * variables to the client. Data.Mapper parses the optional member object through Member.Mapper,
 * and the marshallers write the same two-level shape back out. As in the mutation, each response
 * class caches its toString and hashCode after the first call.
 */
package io.lorrerel.common;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserDataQuery implements Query<UserDataQuery.Data, UserDataQuery.Data, Operation.Variables> {
  /**
   * The fields selected here must match Member.$responseFields, or parsing and the request
   * disagree.
   */
  public static final String OPERATION_DEFINITION = "query UserData {\n"
      + "  member {\n"
      + "    __typename\n"
      + "    userdata\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * An opaque identifier returned as-is by operationId(); nothing here derives it from the query
   * text.
   */
  public static final String OPERATION_ID = "368960fd75f03be2575f5d91e8be9a823c2f878d2ca3a1323562c91ba75ea1f4";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserData";
    }
  };

  /**
   * The query takes no variables, so it shares the library's empty variables object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UserDataQuery.Data wrapData(UserDataQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserDataQuery.Data> responseFieldMapper() {
    return new UserDataQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds no fields, because the query has nothing to configure.
   */
  public static final class Builder {
    Builder() {
    }

    /**
     * Each call returns a new query instance, and every instance carries the same fixed
     * definition.
     */
    public UserDataQuery build() {
      return new UserDataQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * member is optional (true), so a response may carry null in its place.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("member", "member", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final UserDataQuery.Member member;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UserDataQuery.Member member) {
      this.member = member;
    }

    @Nullable
    public UserDataQuery.Member member() {
      return this.member;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null member is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], member != null ? member.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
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
      if (o instanceof UserDataQuery.Data) {
        UserDataQuery.Data that = (UserDataQuery.Data) o;
        // Equal when both members are null or both are equal.
        return ((this.member == null) ? (that.member == null) : this.member.equals(that.member));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With member null the hash is 1 * 1000003 ^ 0 = 1000003; otherwise the member's hash is
        // XORed in.
        int h = 1;
        h *= 1000003;
        h ^= (member == null) ? 0 : member.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserDataQuery.Data> {
      /**
       * Created once per Data.Mapper and reused to parse the nested member object.
       */
      final UserDataQuery.Member.Mapper memberFieldMapper = new UserDataQuery.Member.Mapper();

      @Override
      public UserDataQuery.Data map(ResponseReader reader) {
        final UserDataQuery.Member member = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UserDataQuery.Member>() {
          @Override
          public UserDataQuery.Member read(ResponseReader reader) {
            return memberFieldMapper.map(reader);
          }
        });

        return new UserDataQuery.Data(member);
      }
    }
  }

  public static class Member {
    /**
     * __typename is required (false), and userdata may be null (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userdata", "userdata", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String userdata;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Member(@NotNull String __typename, @Nullable String userdata) {
      // A member without __typename fails here, while a missing userdata is stored as null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userdata = userdata;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String userdata() {
      return this.userdata;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // userdata is written even when null, so the output always carries both fields.
          writer.writeString($responseFields[1], userdata);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Member{"
          + "__typename=" + __typename + ", "
          + "userdata=" + userdata
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserDataQuery.Member) {
        UserDataQuery.Member that = (UserDataQuery.Member) o;
        // __typename is compared directly, and userdata with a null-aware check.
        return this.__typename.equals(that.__typename)
         && ((this.userdata == null) ? (that.userdata == null) : this.userdata.equals(that.userdata));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplies by 1000003 and XORs in __typename's hash, then repeats for userdata, using 0
        // when it is null.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userdata == null) ? 0 : userdata.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserDataQuery.Member> {
      @Override
      public UserDataQuery.Member map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Both fields are read as plain strings in $responseFields order.
        final String userdata = reader.readString($responseFields[1]);

        return new UserDataQuery.Member(__typename, userdata);
      }
    }
  }
}
