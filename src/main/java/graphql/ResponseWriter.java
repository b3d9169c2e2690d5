/*
 * Buffers an operation's response fields as a tree of FieldValue entries keyed by response name,
 * then replays that tree to a ResolveListener. Marshallers fill the buffer through writeScalar,
 * writeValue and writeNested. A nested object is marshalled into its own child writer, and that
 * writer's map becomes the parent field's value. walkFields then resolves the buffer to raw values
 * and emits events for each field, object, list element and scalar, in the insertion order of the
 * maps.
 */
package graphql;

import adapter.ScalarTypeAdapter;

import api.FieldMarshaller;
import api.FieldWriter;
import api.GraphOperation;
import api.QueryField;

import app.coach.GetQuitCoachConversationMessagesQuery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import response.ScalarAdapters;

import util.Maybe;

public final class ResponseWriter implements FieldWriter {
  public final GraphOperation.Variables variables;
  public final ScalarAdapters recordSource;
  /**
   * Keyed by response name; writing the same name again replaces the value but keeps the entry's
   * original position.
   */
  public final LinkedHashMap<String, FieldValue> fields;

  public ResponseWriter(GraphOperation.Variables variables, ScalarAdapters recordSource) {
    this.variables = variables;
    this.recordSource = recordSource;
    this.fields = new LinkedHashMap<>();
  }

  public final void writeScalar(QueryField.ScalarField field, Object value) {
    ScalarTypeAdapter customScalarEncoder =
        this.recordSource.adapterFor((
            field).scalarType);
    // Null skips the encoder and is stored as null, so writeValue then rejects it for a mandatory
    // field.
    Object encodedValue = (value != null) ? customScalarEncoder.encode(value) : null;
    writeValue(field, encodedValue);

  }

  public final void writeNested(QueryField field, FieldMarshaller marshaller) {
    // A null marshaller stands for a null object, so it must pass the mandatory check before null
    // is stored.
    validateValue(field, marshaller);
    if (marshaller == null) {
      fields.put(field.responseName,
          new FieldValue(field, null));
      return;
    }
    // The child shares variables and adapters but has its own map, so nested fields never mix with
    // this level's.
    ResponseWriter responseWriter = new ResponseWriter(variables, recordSource);
    marshaller.marshal(responseWriter);
    fields.put(field.responseName, new FieldValue(field, responseWriter.fields));
  }

  public final void writeValue(QueryField field, Object value) {
    validateValue(field, value);
    fields.put(field.responseName, new FieldValue(field, value));
  }

  public static void validateValue(QueryField field, Object value) {
    // Only mandatory fields with null are rejected; any non-null value passes whatever its type.
    if (!field.optional && value == null) {
      throw new NullPointerException(
          String.format("Mandatory response field `%s` resolved with null value", field.responseName));
    }
  }

  // Reports each buffered field together with its resolved raw value to the delegate.
  public final void walkFields(GraphOperation.Variables operationVariables,
      ResolveListener<Map<String, Object>> delegate, Map<String, FieldValue> buffer) {
    // Raw values for this whole level are resolved up front; each OBJECT field then recurses with
    // its buffered map and resolves that level again.
    Map<String, Object> rawFieldValues = resolveFields(buffer);
    for (String fieldResponseName : buffer.keySet()) {
      FieldValue fieldValue = buffer.get(fieldResponseName);
      Object rawFieldValue = rawFieldValues.get(fieldResponseName);
      delegate.willResolve(fieldValue.field, operationVariables);
      switch (fieldValue.field.type) {
        case OBJECT: {
          Map nestedValues = (Map) rawFieldValue;
          delegate.willResolveObject(fieldValue.field, Maybe.ofNullable(nestedValues));
          Object value = fieldValue.value;
          if (value == null) {
            delegate.didResolveNull();
          } else {
            // The recursion passes this writer's variables rather than operationVariables to the
            // nested level.
            walkFields(variables, delegate, (Map) value);
          }
          delegate.didResolveObject(Maybe.ofNullable(nestedValues));
          break;
        }
        case LIST:
          walkList(fieldValue.field, (List) fieldValue.value, (List) rawFieldValue, delegate);
          break;
        default:
          if (rawFieldValue == null) {
            delegate.didResolveNull();
            break;
          }
          delegate.didResolveScalar(rawFieldValue);
          break;
      }
      delegate.didResolve(fieldValue.field, operationVariables);
    }
  }

  public final void walkList(QueryField listField, List fieldValues, List rawFieldValues,
      ResolveListener<Map<String, Object>> delegate) {
    // A null list reports a single null, with no element or list events.
    if (fieldValues == null) {
      delegate.didResolveNull();
      return;
    }
    for (int i = 0; i < fieldValues.size(); i++) {
      delegate.willResolveElement(i);
      Object item = fieldValues.get(i);
      // The buffered item's type picks the event: a Map is an object, a List is a nested list, and
      // anything else is a scalar read from the raw list at the same index. Example: a buffered
      // [map, 3] emits willResolveElement(0), the object events and didResolveElement, then
      // willResolveElement(1), didResolveScalar(3) and didResolveElement, and ends with
      // didResolveList.
      if (item instanceof Map) {
        delegate.willResolveObject(listField, Maybe.ofNullable((Map) rawFieldValues.get(i)));
        walkFields(variables, delegate, (Map) item);
        delegate.didResolveObject(Maybe.ofNullable((Map) rawFieldValues.get(i)));
      } else if (item instanceof List) {
        walkList(listField, (List) item, (List) rawFieldValues.get(i), delegate);
      } else {
        delegate.didResolveScalar(rawFieldValues.get(i));
      }
      delegate.didResolveElement();
    }
    delegate.didResolveList(rawFieldValues);
  }

  // Writes each message item into its own writer and collects the written fields,
  // descending into nested lists.
  public final List collectRecords(List items, FieldWriter.ListItemWriter listItemWriter) {
    // Nested lists stay nested as sublists, and every non-list item must be a Message or the cast
    // throws.
    List normalizedList = new ArrayList<>();
    for (Object item : items) {
      if (item instanceof List) {
        normalizedList.add(collectRecords((List) item, listItemWriter));
        continue;
      }
      GetQuitCoachConversationMessagesQuery.Message message = (GetQuitCoachConversationMessagesQuery.Message) item;
      ResponseWriter itemWriter = new ResponseWriter(variables, recordSource);
      QueryField[] responseFields = GetQuitCoachConversationMessagesQuery.Message.responseFields;
      // Values are written in responseFields order, so each lands under that field's response name
      // and goes through the same mandatory check.
      itemWriter.writeValue(responseFields[0], message.first);
      itemWriter.writeValue(responseFields[1], message.second);
      itemWriter.writeValue(responseFields[2], message.third);
      itemWriter.writeValue(responseFields[3], message.fourth);
      itemWriter.writeValue(responseFields[4], message.fifth);
      itemWriter.writeValue(responseFields[5], message.sixth);
      itemWriter.writeValue(responseFields[6], message.seventh);
      normalizedList.add(itemWriter.fields);
    }
    return normalizedList;
  }

  /**
   * Strips the FieldValue wrappers recursively: maps become plain maps of raw values, lists are
   * resolved item by item, and nulls and scalars are copied through.
   */
  public final Map<String, Object> resolveFields(Map<String, FieldValue> fields) {
    Map<String, Object> resolvedFields = new LinkedHashMap<>();
    for (Map.Entry<String, FieldValue> entry : fields.entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue().value;

      if (value == null) {
        resolvedFields.put(key, null);
      }else if (value instanceof Map) {
        resolvedFields.put(key, resolveFields((Map<String, FieldValue>) value));
      } else if (value instanceof List) {
        resolvedFields.put(key, resolveList((List) value));
      } else {
        resolvedFields.put(key, value);
      }
    }
    return resolvedFields;
  }

  public final List resolveList(List<Object> list) {
    List resolvedList = new ArrayList();
    for (Object item : list) {
      if (item instanceof Map) {
        resolvedList.add(resolveFields((Map<String, FieldValue>) item));
      } else if (item instanceof List) {
        resolvedList.add(resolveList((List) item));
      } else {
        resolvedList.add(item);
      }
    }
    return resolvedList;
  }

  /**
   * Pairs a buffered value with its field, so walkFields can switch on the field's type.
   */
  public static final class FieldValue {
    public final QueryField field;
    public final Object value;

    public FieldValue(QueryField field, Object value) {
      this.field = field;
      this.value = value;
    }
  }
}
