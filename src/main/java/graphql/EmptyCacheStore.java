/*
 * Cache store that keeps nothing. Writes and merges report no changed keys, reads give a response
 * with no data, record lookups return null, and both normalizers are no-op listeners. A write
 * transaction runs at once against this same store.
 */
package graphql;

import api.FieldMapper;
import api.GraphOperation;
import api.OperationResponse;

import util.stringmap.StringPropertyMap;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import store.CacheStore;
import store.ImmediateOperation;
import store.Record;
import store.StoreOperation;

public final class EmptyCacheStore implements CacheStore, RecordResolver, WritableStore {

  @Override
  public final <D extends GraphOperation.Data, T, V extends GraphOperation.Variables> StoreOperation<Set<String>> write(GraphOperation<D, T, V> operation, D operationData) {
    // Completes immediately with an empty key set, so no key is ever reported as changed.
    return new ImmediateOperation<>(Collections.emptySet());
  }

  @Override
  public final <D extends GraphOperation.Data, T, V extends GraphOperation.Variables> StoreOperation<OperationResponse<T>> read(GraphOperation<D, T, V> operation,
      FieldMapper<D> responseAdapter, ResolveListener<Record> records, StringPropertyMap arguments) {

    OperationResponse.Builder builder = new OperationResponse.Builder<>(operation);
    // The builder gets neither data nor the fromCache flag, unlike the responses
    // CacheReadOperation builds.
    return new ImmediateOperation<>(new OperationResponse<T>(builder));
  }

  @Override
  public final Record resolveRecord(String key, StringPropertyMap arguments) {
    // CacheReadOperation treats a null record as a missing root and returns an empty response.
    return null;
  }

  @Override
  public final Set<String> merge(Collection<Record> recordSet, StringPropertyMap arguments) {
    return Collections.emptySet();
  }

  @Override
  public final void publish(Set<String> cacheKeys) {
  }

  @Override
  public final ResolveListener<Map<String, Object>> networkResponseNormalizer() {
    return ResolveListener.NO_OP;
  }

  @Override
  public final ResolveListener<Record> cacheResponseNormalizer() {
    return ResolveListener.NO_OP;
  }

  @Override
  public final <R> R writeTransaction(StoreTransaction<WritableStore, R> receiver) {
    // The receiver runs synchronously with this store as its cache argument, and its result is
    // returned unchanged.
    return receiver.execute(this);
  }
}
