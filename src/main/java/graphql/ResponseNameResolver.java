package graphql;

import api.GraphOperation;
import api.QueryField;

public interface ResponseNameResolver {
  /**
   * Derives a field's response name from the field and the operation's variables.
   */
  String resolveName(QueryField field, GraphOperation.Variables variables);
}
