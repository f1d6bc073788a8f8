/*
 * Collects, per resource type, what a metro cluster topology refresh did: added objects are
 * recorded by name, while modified, deleted, deferred and unprocessed objects are recorded by
 * numeric id. Each bucket is a HashMultimap, so one resource type can hold many entries but each
 * type and value pair is kept once. Results from partial refreshes are merged into a larger one
 * through updateTopologyRefreshResult, and logObjects writes all non-empty buckets as one debug
 * message.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.SetMultimap;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;

import java.util.Collection;
import java.util.Map;

/**
 * Represents the objects that are added, modified, deferred, deleted or left unprocessed by the MCC refresh operation.
 */
public class MccTopologyRefreshResult {

    private static final SystemLogger  LOGGER = SystemLogger.getLogger(MccTopologyRefreshResult.class);

    /**
     * Unlike the other buckets, values here are object names, not ids.
     */
    private SetMultimap<String, String> addedMccObjects;
    private SetMultimap<String, Long>  modifiedMccObjects;
    private SetMultimap<String, Long>  deletedMccObjects;
    private SetMultimap<String, Long>  deferredMccObjects;
    private SetMultimap<String, Long>  unprocessedMccObjects;

    public MccTopologyRefreshResult() {
        this.addedMccObjects = HashMultimap.create();
        this.modifiedMccObjects = HashMultimap.create();
        this.deletedMccObjects = HashMultimap.create();
        this.deferredMccObjects = HashMultimap.create();
        this.unprocessedMccObjects = HashMultimap.create();
    }

    /**
     * Each getter re-creates an empty multimap if its field is null, so callers always receive a
     * live, mutable multimap; writes to it change this result directly.
     */
    public SetMultimap<String, String> getAddedMccObjects() {
        if (this.addedMccObjects == null) {
            this.addedMccObjects = HashMultimap.create();
        }
        return addedMccObjects;
    }

    public SetMultimap<String, Long> getModifiedMccObjects() {
        if (this.modifiedMccObjects == null) {
            this.modifiedMccObjects = HashMultimap.create();
        }
        return modifiedMccObjects;
    }

    public SetMultimap<String, Long> getDeletedMccObjects() {
        if (this.deletedMccObjects == null) {
            this.deletedMccObjects = HashMultimap.create();
        }
        return deletedMccObjects;
    }

    public SetMultimap<String, Long> getDeferredMccObjects() {
        if (this.deferredMccObjects == null) {
            this.deferredMccObjects = HashMultimap.create();
        }
        return deferredMccObjects;
    }

    public SetMultimap<String, Long> getUnprocessedMccObjects() {
        if (this.unprocessedMccObjects == null) {
            this.unprocessedMccObjects = HashMultimap.create();
        }
        return unprocessedMccObjects;
    }

    /**
     * A null id is dropped silently rather than stored, and recording the same type and id twice
     * leaves one entry; the other id-based update methods below behave the same way.
     */
    public void updateModifiedObject(String resourceType, Long id) {
        if (id != null) {
            getModifiedMccObjects().put(resourceType, id);
        }
    }

    public void updateDeletedObject(String resourceType, Long id) {
        if (id != null) {
            getDeletedMccObjects().put(resourceType, id);
        }
    }

    public void updateUnProcessedObject(String resourceType, Long id) {
        if (id != null) {
            getUnprocessedMccObjects().put(resourceType, id);
        }
    }

    public void updateDeferredObject(String resourceType, Long id) {
        if (id != null) {
            getDeferredMccObjects().put(resourceType, id);
        }
    }

    /**
     * No null check here, unlike the id-based updates; HashMultimap accepts a null name, which is
     * then stored and later logged.
     */
    public void updateAddedObject(String resourceType, String objectName) {
        getAddedMccObjects().put(resourceType, objectName);
    }

    /**
     * Merges another result into this one bucket by bucket; entries already present are not
     * duplicated, and a null argument leaves this result unchanged. Example: this holds deleted
     * {X:[3]} and the other holds {X:[3,4]}; after merging this holds {X:[3,4]}.
     */
    public void updateTopologyRefreshResult(MccTopologyRefreshResult refreshResult) {
        if (refreshResult == null) { return; }

        getAddedMccObjects().putAll(refreshResult.getAddedMccObjects());
        getModifiedMccObjects().putAll(refreshResult.getModifiedMccObjects());
        getDeletedMccObjects().putAll(refreshResult.getDeletedMccObjects());
        getDeferredMccObjects().putAll(refreshResult.getDeferredMccObjects());
        getUnprocessedMccObjects().putAll(refreshResult.getUnprocessedMccObjects());
    }

    /**
     * Log the objects which are part of this result.
     */
    public void logObjects(Cluster cluster) {
        StringBuilder logBuilder = new StringBuilder();
        // cluster must be non-null, since its name is read for the header.
        logBuilder.append(String.format("MCC refresh result for cluster %s:%n", cluster.getName()));
        logObjectsImpl(logBuilder);
    }

    public void logObjects(String loggerString) {
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(String.format("Partial refresh result for %s:%n", loggerString));
        logObjectsImpl(logBuilder);
    }

    /**
     * Empty buckets add nothing, so a result with no entries logs only its header line. The whole
     * text is built before a single debug call, so all buckets appear together in one log record.
     */
    private void logObjectsImpl(StringBuilder logBuilder) {
        logAddedObjects(getAddedMccObjects(), logBuilder, "Inserted");
        logObjects(getModifiedMccObjects(), logBuilder, "Modified/Unchanged");
        logObjects(getDeferredMccObjects(), logBuilder, "Deferred");
        logObjects(getDeletedMccObjects(), logBuilder, "Deleted");
        logObjects(getUnprocessedMccObjects(), logBuilder, "Unprocessed");

        LOGGER.debug(logBuilder.toString());
    }

    private void logObjects(SetMultimap<String, Long> objects, StringBuilder logBuilder, String changeType) {
        if (objects.isEmpty()) {
            return; // Not interested in logging if objects are empty.
        }
        logBuilder.append(String.format("%n%s objects :%n", changeType));
        for (Map.Entry<String, Collection<Long>> entry : objects.asMap().entrySet()) {
            // Each row pads the resource type to 30 columns and the entry count to 20, then lists
            // the values in brackets. Example: type X with ids 5 and 9 gives X, 29 spaces, 2, 19
            // spaces, then [5,9] or [9,5], since HashMultimap keeps no order.
            logBuilder.append(String.format("%-30s%-20d[%s] %n", entry.getKey(), entry.getValue().size(),
                    CollectionUtils.collectionToString(entry.getValue(), ",")));
        }
    }

    private void logAddedObjects(SetMultimap<String, String> objects, StringBuilder logBuilder, String changeType) {
        if (objects.isEmpty()) {
            return; // Not interested in logging if objects are empty.
        }
        logBuilder.append(String.format("%n%s objects :%n", changeType));
        for (Map.Entry<String, Collection<String>> entry : objects.asMap().entrySet()) {
            logBuilder.append(String.format("%-30s%-20d[%s] %n", entry.getKey(), entry.getValue().size(),
                    CollectionUtils.collectionToString(entry.getValue(), ",")));
        }
    }
}
