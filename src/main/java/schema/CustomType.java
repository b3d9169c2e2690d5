/*
 * Maps the schema's ID scalar to java String, so ID values are read and written as strings.
 */
package schema;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalars of the AppSync schema that the operations use.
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
