/*
 * Reads an operation's result from a record cache and wraps it in a response marked as coming from
 * the cache. execute looks up the operation's root record. With no root record it returns an empty
 * cached response. Otherwise it builds a value resolver and a record reader from the owner's key
 * resolver, key builder and scalar adapters, and the response adapter maps that reader into data.
 * The response also carries the dependent keys the listener gathered, and a failure while mapping
 * is logged and yields an empty cached response.
 */
package graphql;

import api.FieldMapper;
import api.GraphOperation;
import api.OperationResponse;

import field.CacheValueResolver;

import util.stringmap.StringPropertyMap;

import response.RecordResponseReader;

import store.KeyResolver;
import store.Record;

/**
 * CacheReadOperation represents the read from cache transaction taking place during a read
 * operation
 */
public final class CacheReadOperation implements StoreTransaction {

  public final CachingStore owner;
  public final GraphOperation operation;
  public final FieldMapper responseAdapter;
  public final StringPropertyMap arguments;
  /**
   * Told of the root query before mapping; its dependentKeys become the response's dependent keys.
   */
  public final ResolveListener writer;

  public CacheReadOperation(final CachingStore owner,
      final GraphOperation operation,
      StringPropertyMap arguments,
      ResolveListener writer,
      FieldMapper responseAdapter) {
    this.responseAdapter = responseAdapter;
    this.owner = owner;
    this.operation = operation;
    this.arguments = arguments;
    this.writer = writer;
  }

  @Override
  public final Object execute(Object cache) {
    // The cache argument must be a RecordResolver, or this cast throws ClassCastException.
    RecordResolver cacheResolver = (RecordResolver) cache;
    OperationResponse response;
    Record rootRecord =
        cacheResolver.resolveRecord(KeyResolver.rootKeyForOperation(operation).key, arguments);

    // A null root record means nothing is cached for this operation and these arguments, so no
    // reader is built.
    if (rootRecord == null) {
      OperationResponse.Builder builder = new OperationResponse.Builder<>(operation);
      builder.fromCache = true;
      response = new OperationResponse<>(builder);
    } else {
      final CacheValueResolver cacheResponseWriter = new CacheValueResolver(cacheResolver, operation.variables(),
          owner.cacheKeyResolver, arguments, owner.cacheKeyBuilder);

      final RecordResponseReader responseReader = new RecordResponseReader<>(operation.variables(),
          rootRecord,
          cacheResponseWriter,
          owner.scalarAdapters,
          writer);

      try {
        // The listener is notified before mapping starts, and dependentKeys is read from it only
        // after mapping succeeds.
        writer.willResolveRootQuery(operation);
        Object data = operation.wrapData((GraphOperation.Data) responseAdapter.map(responseReader));

        OperationResponse.Builder builder = new OperationResponse.Builder<>(operation);
        builder.data = data;
        builder.fromCache = true;
        builder.dependentKeys = writer.dependentKeys();
        response = new OperationResponse<>(builder);
      } catch (Exception e) {
        // The exception is swallowed here, so execute returns a response rather than throwing.
        owner.logger.log(6,
            "Failed to read cache response",
            e);
        // if reading from cache results in an exception we continue with an empty Response
        OperationResponse.Builder builder = new OperationResponse.Builder<>(operation);
        builder.fromCache = true;
        response = new OperationResponse<>(builder);
      }
    }

    return response;
  }
}
