/*
 * Looks up one cache record by key and arguments; CacheReadOperation treats null as no record.
 */
package graphql;

import util.stringmap.StringPropertyMap;

import store.Record;

public interface RecordResolver {
  Record resolveRecord(String key, StringPropertyMap arguments);
}
