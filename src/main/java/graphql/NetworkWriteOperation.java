/*
 * Turns operation data received from the network into normalized records and writes them into the
 * owner's optimistic cache, returning the keys that changed. execute marshals the data into a
 * ResponseWriter and walks the buffered fields through the owner's record normalizer to get the
 * records. It then merges those records through the optimistic cache, or journals each one under a
 * mutation id. The constructor always sets mergeRecords to false, so the plain merge branch is the
 * one taken.
 */
package graphql;

import api.GraphOperation;

import util.stringmap.StringPropertyMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import store.OptimisticCache;
import store.Record;

import util.Checks;

/**
 * NetworkWriteOperation represents the write to cache transaction for operation data
 * received from the network.
 */
public final class NetworkWriteOperation implements StoreTransaction {

  public final CachingStore owner;
  public final GraphOperation operation;
  public final GraphOperation.Data data;
  public final boolean mergeRecords;
  public final UUID mutationId;

  public NetworkWriteOperation(CachingStore owner,
      GraphOperation operation,
      GraphOperation.Data data) {
    this.owner = owner;
    this.operation = operation;
    this.data = data;
    this.mergeRecords = false;
    this.mutationId = null;
  }

  @Override
  public final Object execute(Object cache) {
    WritableStore dependentKeyMarshaller =
        (WritableStore) cache;

    // Marshal the response data and normalize it into records
    GraphOperation.Variables variables = operation.variables();
    ResponseWriter responseWriter = new ResponseWriter(variables, owner.scalarAdapters);
    data.marshaller().marshal(responseWriter);

    ResolveListener writer = owner.new RecordNormalizer();
    // Root notification comes before the field walk, the same order CacheReadOperation uses before
    // reading.
    writer.willResolveRootQuery(operation);
    responseWriter.walkFields(responseWriter.variables, writer, responseWriter.fields);

    Collection records = writer.records();

    Set dependentKeys;
    // Journal path: each record is rebuilt with the mutation id stamped on it. A key with no
    // journal gets a new one and counts as changed as a whole. Otherwise a clone is appended to
    // the history, and the snapshot merge reports which keys changed.
    if (mergeRecords) {
      ArrayList mergedRecords = new ArrayList<>();
      for (Record record : (Collection<Record>) records) {
        Record.Builder builder = record.toBuilder();
        builder.mutationId = mutationId;
        mergedRecords.add(builder.build());
      }
      OptimisticCache optimisticCache = owner.optimisticCache;
      // LinkedHashSet keeps first-seen order and holds a key only once even when several records
      // report it.
      dependentKeys = new LinkedHashSet<>();
      for (Record record : (ArrayList<Record>) mergedRecords) {
        Checks.checkNotNull(record, "record == null");
        OptimisticCache.RecordJournal journal =
            (OptimisticCache.RecordJournal) optimisticCache.lruCache.getIfPresent(record.key);
        Set changedKeys;
        if (journal == null) {
          optimisticCache.lruCache.localCache.put(record.key, new OptimisticCache.RecordJournal(record));
          changedKeys = Collections.singleton(record.key);
        } else {
          journal.history.addLast(record.clone());
          changedKeys = journal.snapshot.mergeWith(record);
        }
        dependentKeys.addAll(changedKeys);
      }
    } else {
      // The empty argument map is passed, so the merge uses no field arguments.
      dependentKeys = owner.optimisticCache.merge(records, StringPropertyMap.EMPTY);
    }
    return dependentKeys;
  }

}
