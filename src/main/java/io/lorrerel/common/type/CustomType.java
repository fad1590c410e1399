package io.lorrerel.common.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The GraphQL scalars that the operations map to Java types; ID fields are read as strings.
 */
public enum CustomType implements ScalarType {
    ID {
        @Override
        public String typeName() {
            return "ID";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    }
}
