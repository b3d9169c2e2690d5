/*
 * Computes a field's response name from the field and the operation variables.
 */
package graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

public interface ResponseNameResolver {
  String resolveName(ResponseField field, Operation.Variables variables);
}
