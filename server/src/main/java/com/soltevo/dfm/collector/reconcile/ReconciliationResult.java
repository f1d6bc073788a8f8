package com.soltevo.dfm.collector.reconcile;

import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Ordering;
import com.google.common.collect.SetMultimap;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ApplicationType;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.collect.Merge;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Formatter;
import java.util.List;

/**
 * The result of an inventory reconciliation. Callers can use this class to access lists of
 * inserted, updated, and rechecked objects and delete records for a reconciliation run.
 */
public class ReconciliationResult {
  /**
   * The summary and object listings go to this logger; attribute changes have their own logger so
   * they can be traced without the object listings, and vice versa.
   */
  private static final SystemLogger LOGGER = SystemLogger.getLogger(ReconciliationResult.class);
  private static final SystemLogger ATTRIBUTE_CHANGE_LOGGER = SystemLogger.getLogger(ReconciliationResult.class.getName() + ".attributeChanges");

  // the cluster that is represented by this reconcilation
  private final NamedResourceReference<Cluster> clusterRef;
  // the objects and attributes affected by this result
  private SetMultimap<ResourceType, ReconciledObjectRecord> insertedObjects = HashMultimap.create();
  /**
   * HashMultimap is a set per key, so adding the same record twice for a type keeps one copy; this
   * relies on ReconciledObjectRecord equality.
   */
  private SetMultimap<ResourceType, ReconciledObjectRecord> updatedObjects = HashMultimap.create();
  private SetMultimap<ResourceType, ReconciledObjectRecord> recheckedObjects = HashMultimap.create();
  private SetMultimap<ResourceType, InventoryDeleteRecord> deleteRecords = HashMultimap.create();
  /**
   * Declared as a plain Multimap, but created as a HashMultimap, so duplicate change records for a
   * type also collapse to one.
   */
  private Multimap<ResourceType, AttributeChangeRecord> changedAttributes = HashMultimap.create();

  public ReconciliationResult(NamedResourceReference<Cluster> clusterRef) {
    Preconditions.checkNotNull(clusterRef);
    this.clusterRef = clusterRef;
  }

  public NamedResourceReference<Cluster> getClusterRef() {
    return clusterRef;
  }

  /**
   * Appends the reconciliation result to the current result. Both results
   * must refer to the same cluster.
   *
   * @param otherResult the other reconciliation result
   */
  public ReconciliationResult append(ReconciliationResult otherResult) {
    if (otherResult != null) {
      // Merging results from different clusters fails with IllegalStateException, and this result
      // is left unchanged. A null argument is ignored and this result is returned as it is.
      Preconditions.checkState(clusterRef.equals(otherResult.clusterRef));
      insertedObjects.putAll(otherResult.insertedObjects);
      updatedObjects.putAll(otherResult.updatedObjects);
      recheckedObjects.putAll(otherResult.recheckedObjects);
      deleteRecords.putAll(otherResult.deleteRecords);
      changedAttributes.putAll(otherResult.changedAttributes);
    }
    return this;
  }

  /**
   * Add a collection of inserted objects to the result.
   *
   * @param resourceType type of the objects being added
   * @param objects      objects that were inserted during reconciliation
   * @return this object
   */
  public ReconciliationResult withInsertedObjects(ResourceType resourceType, List<ReconciledObjectRecord> objects) {
    insertedObjects.putAll(resourceType, objects);
    return this;
  }

  /**
   * Add a collection of updated objects to the result.
   *
   * @param resourceType type of the objects being added
   * @param objects      objects that were updated during reconciliation
   * @return this object
   */
  public ReconciliationResult withUpdatedObjects(ResourceType resourceType, List<ReconciledObjectRecord> objects) {
    updatedObjects.putAll(resourceType, objects);
    return this;
  }

  /**
   * Add a collection of re-checked objects to the result. Only objects that are not already recorded
   * as updated objects of the same type are added.
   *
   * @param resourceType type of the objects being added
   * @param objects      objects that were rechecked during reconciliation
   * @return this object
   */
  public ReconciliationResult withRecheckedObjects(ResourceType resourceType, Collection<ReconciledObjectRecord> objects) {
    // Rechecked objects exclude anything already recorded as updated for the same type. Calling
    // this before withUpdatedObjects for that type lets an object end up in both sets.
    Merge<ReconciledObjectRecord> merge = new Merge.Builder<ReconciledObjectRecord>()
        .withKnownItems(updatedObjects.get(resourceType))
        .withObservedItems(ImmutableSet.copyOf(objects))
        .build();
    // Only observed items not among the known updated items are added. For example, if updated
    // holds {A, B} and rechecked passes {B, C}, only C is recorded.
    recheckedObjects.putAll(resourceType, merge.getNewItems());
    return this;
  }

  /**
   * Add a collection of records that were deleted during reconciliation
   *
   * @param resourceType  type of the objects being added
   * @param deleteRecords records that have been deleted during reconciliation
   * @return this object
   */
  public ReconciliationResult withDeleteRecords(ResourceType resourceType, Collection<InventoryDeleteRecord> deleteRecords) {
    this.deleteRecords.putAll(resourceType, deleteRecords);
    return this;
  }

  /**
   * Add a collection of attributes that were updated during reconciliation
   *
   * @param resourceType      type of the objects being added
   * @param changedAttributes records that have been updated during reconciliation
   * @return this object
   */
  public ReconciliationResult withChangedAttributes(ResourceType resourceType, List<AttributeChangeRecord> changedAttributes) {
    this.changedAttributes.putAll(resourceType, changedAttributes);
    return this;
  }

  /**
   * Returns a multimap view of the reconciled object ids that were inserted, where the multimap keys
   * are objects of the type of the reconciled object.
   */
  public Multimap<ResourceType, Long> getInsertedIds() {
    // This is a live view: records added later show up in it, and duplicate ids from distinct
    // records stay separate entries.
    return Multimaps.transformValues(insertedObjects, ReconciledObjectRecord.ID_SELECTOR);
  }

  /**
   * Returns a multimap view of the reconciled object ids that were updated, where the multimap keys
   * are objects of the type of the reconciled object.
   */
  public Multimap<ResourceType, Long> getUpdatedIds() {
    return Multimaps.transformValues(updatedObjects, ReconciledObjectRecord.ID_SELECTOR);
  }

  /**
   * Returns a multimap view of the reconciled object ids that were re-checked, where the multimap keys
   * are objects of the type of the reconciled object.
   */
  public Multimap<ResourceType, Long> getRecheckedIds() {
    return Multimaps.transformValues(recheckedObjects, ReconciledObjectRecord.ID_SELECTOR);
  }

  /**
   * Returns the delete records of this reconciliation, where the multimap keys
   * are the types of the reconciled objects.
   */
  public Multimap<ResourceType, InventoryDeleteRecord> getDeleteRecords() {
    // The live internal multimap is returned, so callers that change it change this result too.
    return deleteRecords;
  }

  /**
   * Returns a multimap view of the attributes that were changed, where the multimap keys
   * are objects of the type of the reconciled object.
   */
  public Multimap<ResourceType, AttributeChangeRecord> getChangedAttributes() {
    return changedAttributes;
  }

  /**
   * Returns 'true' if the cluster was discovered (i.e. inserted) during this reconciliation.
   */
  public boolean isInitialClusterDiscovery() {
    // Only the presence of a CLUSTER key among the inserted objects is checked, so any inserted
    // cluster record counts.
    return insertedObjects.containsKey(ResourceType.CLUSTER);
  }

  /**
   * Writes a summary of the reconciliation result to TRACE logging
   */
  public void logSummary() {
    // The whole report is built only when TRACE is enabled, which keeps the per-type loops off the
    // normal path.
    if (LOGGER.isTraceEnabled()) {
      StringBuilder builder = new StringBuilder();
      Formatter formatter = new Formatter(builder);

      formatter.format("Reconciliation result (summary) for cluster %s:%n", clusterRef);

      // Only ONTAP resource types are reported, sorted by canonical name so the output order is
      // stable from run to run. Entries under any other type are never logged.
      List<ResourceType> resourceTypes = Lists.newArrayList(
          Collections2.filter(Arrays.asList(ResourceType.values()), ResourceType.isApplicationType(ApplicationType.ONTAP)));
      Collections.sort(resourceTypes, Ordering.natural().onResultOf(ResourceTypeUtils.Functions.typeToCanonicalName()));

      for (ResourceType resourceType : resourceTypes) {
        String typeName = resourceType.toCanonicalForm();

        logObjectSummary(insertedObjects, resourceType, formatter, typeName, "inserted");
        logObjectSummary(updatedObjects, resourceType, formatter, typeName, "updated");
        logObjectSummary(recheckedObjects, resourceType, formatter, typeName, "rechecked");
        logDeletedObjectSummary(formatter, resourceType, typeName);
      }

      LOGGER.trace(builder.toString());
    }
  }

  /**
   * Writes the individual objects and attribute changes of the reconciliation result to TRACE logging
   */
  public void logObjects() {
    if (LOGGER.isTraceEnabled()) {
      StringBuilder builder = new StringBuilder();
      Formatter formatter = new Formatter(builder);

      formatter.format("Reconciliation result for cluster %s:%n", clusterRef);

      List<ResourceType> resourceTypes = Lists.newArrayList(
          Collections2.filter(Arrays.asList(ResourceType.values()), ResourceType.isApplicationType(ApplicationType.ONTAP)));
      Collections.sort(resourceTypes, Ordering.natural().onResultOf(ResourceTypeUtils.Functions.typeToCanonicalName()));

      for (ResourceType resourceType : resourceTypes) {
        String typeName = resourceType.toCanonicalForm();

        logObjects(insertedObjects, resourceType, formatter, typeName, "inserted");
        logObjects(updatedObjects, resourceType, formatter, typeName, "updated");
        logObjects(recheckedObjects, resourceType, formatter, typeName, "rechecked");
        logDeletedObjects(formatter, resourceType, typeName);
      }

      LOGGER.trace(builder.toString());
    }
    // This is checked separately from LOGGER, so attribute changes can be traced on their own.
    if (ATTRIBUTE_CHANGE_LOGGER.isTraceEnabled()) {
      StringBuilder builder = new StringBuilder();
      Formatter formatter = new Formatter(builder);
      formatter.format("Attribute change records for cluster %s:%n", clusterRef);
      List<ResourceType> resourceTypes = Lists.newArrayList(
          Collections2.filter(Arrays.asList(ResourceType.values()), ResourceType.isApplicationType(ApplicationType.ONTAP)));
      Collections.sort(resourceTypes, Ordering.natural().onResultOf(ResourceTypeUtils.Functions.typeToCanonicalName()));

      for (ResourceType resourceType : resourceTypes) {
        String typeName = resourceType.toCanonicalForm();
        List<AttributeChangeRecord> attributeChanges = Lists.newArrayList(changedAttributes.get(resourceType));
        // Records are sorted by object id, then by attribute name, so changes to one object appear
        // together. Both getters must return non-null values, or compare throws.
        Collections.sort(attributeChanges, new Comparator<AttributeChangeRecord>() {

          @Override
          public int compare(AttributeChangeRecord o1, AttributeChangeRecord o2) {
            int objIdComparison = o1.getObjId().compareTo(o2.getObjId());
            if (objIdComparison != 0) {
              return objIdComparison;
            }
            return o1.getAttribute().compareTo(o2.getAttribute());
          }
        });

        for (AttributeChangeRecord changeRecord : attributeChanges) {
          // The %-8d specifier requires an integral object id. Wider ids are not truncated; they
          // only break the column alignment.
          formatter.format("%-30s%-8d%-20s %-20s --> %s%n", typeName, changeRecord.getObjId(),
              changeRecord.getAttribute(), changeRecord.getOldValue(), changeRecord.getNewValue());
        }
      }
      formatter.close();
      ATTRIBUTE_CHANGE_LOGGER.trace(builder.toString());
    }
  }

  private void logDeletedObjects(final Formatter formatter, ResourceType resourceType, String typeName) {
    // Ids are sorted ascending so the deleted entries list in a stable order.
    List<Long> deletedIds = CollectionUtils.transformIntoList(deleteRecords.get(resourceType), InventoryDeleteRecord.RECORD_TO_OBJECT_ID);
    Collections.sort(deletedIds);

    for (Long id : deletedIds) {
      formatter.format("%-30s%-12s%-8d%n", typeName, "deleted", id);
    }
  }

  private void logDeletedObjectSummary(final Formatter formatter, ResourceType resourceType, String typeName) {
    if (!deleteRecords.get(resourceType).isEmpty()) {
      formatter.format("%-30s%-12s%d objects%n", typeName, "deleted", deleteRecords.get(resourceType).size());
    }
  }

  private void logObjects(Multimap<ResourceType, ReconciledObjectRecord> objects, ResourceType resourceType, Formatter formatter, String typeName, String action) {
    List<ReconciledObjectRecord> objectRecords = Lists.newArrayList(objects.get(resourceType));
    // Records are sorted by name without regard to case, and records with a null name come first,
    // so they do not make the sort throw.
    Collections.sort(objectRecords, Ordering.from(String.CASE_INSENSITIVE_ORDER).nullsFirst().onResultOf(ReconciledObjectRecord.NAME_SELECTOR));
    for (ReconciledObjectRecord object : objectRecords) {
      formatter.format("%-30s%-12s%-8d%-80s %s%n", typeName, action, object.getId(), object.getName(), object.getResourceKey());
    }
  }

  private void logObjectSummary(Multimap<ResourceType, ReconciledObjectRecord> objects, ResourceType resourceType, Formatter formatter, String typeName, String action) {
    // Types with nothing in this category are left out of the summary, so it lists only the types
    // that changed.
    if (!objects.get(resourceType).isEmpty()) {
      formatter.format("%-30s%-12s%d objects%n", typeName, action, objects.get(resourceType).size());
    }
  }
}
