/*
 * Builds a per-cluster data-protection table as XML and attaches it to an AutoSupport message.
 * attachToAutosupport loads the cluster protection records, creates the document with a fixed
 * column layout, and has addRow add one row per cluster. addRow fills a row map shared across
 * calls from the cluster's own counters plus two more DAO lookups: metric buckets and
 * per-relationship-type volume counts. It clears that map after each row. includeInAutoSupport
 * excludes only the AIQ_DATASOURCE type.
 */
package com.soltevo.ipc.services.asup.providers.protection;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.ipc.domain.protection.ProtectionBuckets;
import com.soltevo.ipc.domain.resource.ClusterProtection;
import com.soltevo.ipc.domain.resource.ProtectionBucketInfo;
import com.soltevo.ipc.domain.resource.SnapMirrorVolRelationshipTypeInfo;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterProtectionDao;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
class ProtectionAutoSupportProvider implements ServerContextAutoSupportProvider {
    private static final XMLTables.FieldInfo NAME = fieldInfo("name", "Cluster Name");
    /**
     * Only this column is built with fieldInfoKey, giving it the KEY qualification; every other
     * column is a TEXT field with WRITE qualification.
     */
    private static final XMLTables.FieldInfo RESOURCE_KEY = fieldInfoKey("resource-key", "Cluster Resource Key");
    private static final XMLTables.FieldInfo UUID = fieldInfo("uuid", "Cluster UUID");
    private static final XMLTables.FieldInfo IS_METROCLUSTER = fieldInfo("is-metrocluster", "Is MetroCluster");
    private static final XMLTables.FieldInfo VOLS_SNAPSHOT_SCHEDULED = fieldInfo("vols-snapshot-scheduled", "No of Volumes with snapshot scheduled");
    private static final XMLTables.FieldInfo VOLS_SNAPSHOT_NOT_SCHEDULED = fieldInfo("vols-snapshot-not-scheduled", "No of Volumes with snapshot not scheduled");
    private static final XMLTables.FieldInfo VOLS_NOT_USING_RESERVE_SPACE = fieldInfo("vols-not-using-reserve-space", "No of Volumes not using snapshot reserve space");
    private static final XMLTables.FieldInfo VOLS_USING_ALLOCATED_RESERVE_SPACE = fieldInfo("vols-using-allocated-reserve-space", "No of Volumes using allocated reserve space");
    private static final XMLTables.FieldInfo VOLS_BREACHING_RESERVE_SPACE = fieldInfo("vols-breaching-reserve-space","No of Volumes Breaching Reserve");
    private static final XMLTables.FieldInfo VOLS_PROTECTED_BY_VOL_DR = fieldInfo("vols-protected-by-vol-dr","No of Volumes protected by volume snapmirror");
    private static final XMLTables.FieldInfo VOLS_PROTECTED_BY_SVM_DR = fieldInfo("vols-protected-by-svm-dr","No of Volumes protected by svmdr");
    private static final XMLTables.FieldInfo VOLS_PROTECTED_BY_VOL_SVM_DR = fieldInfo("vols-protected-by-vol-svm-dr","No of Volumes protected by both volume and svmdr");
    private static final XMLTables.FieldInfo VOLS_UNPROTECTED = fieldInfo("vols-unprotected","No of unprotected Volumes ");
    private static final XMLTables.FieldInfo RELATIONSHIPS_HEALTHY = fieldInfo("relationships-healthy","No of Healthy Volume Relationships");
    private static final XMLTables.FieldInfo RELATIONSHIPS_UNHEALTHY = fieldInfo("relationships-unhealthy","No of Unhealthy Volume Relationships");
    private static final XMLTables.FieldInfo LAG_BUCKET_LT15 = fieldInfo("lag-bucket-lt15","No of Volume Relationships having Lag Time <=15 Minutes");
    private static final XMLTables.FieldInfo LAG_BUCKET_BT16AND30 = fieldInfo("lag-bucket-bt16and30","No of Volume Relationships having Lag Time between 16-30 Minutes");
    private static final XMLTables.FieldInfo LAG_BUCKET_BT31AND60 = fieldInfo("lag-bucket-bt31and60","No of Volume Relationships having Lag Time between 31-60 Minutes");
    private static final XMLTables.FieldInfo LAG_BUCKET_GT60 = fieldInfo("lag-bucket-gt60","No of Volume Relationships having Lag Time >60 Minutes");
    private static final XMLTables.FieldInfo LAG_STATUS_BUCKET_OK = fieldInfo("lag-status-bucket-ok","No of Volume Relationships having Lag Status OK");
    private static final XMLTables.FieldInfo LAG_STATUS_BUCKET_WARNING = fieldInfo("lag-status-bucket-warning","No of Volume Relationships having Lag Status Warning");
    private static final XMLTables.FieldInfo LAG_STATUS_BUCKET_ERROR = fieldInfo("lag-status-bucket-error","No of Volume Relationships having Lag Status Error");
    private static final XMLTables.FieldInfo LAG_STATUS_BUCKET_NOTAPPLICABLE = fieldInfo("lag-status-bucket-notapplicable","No of Volume Relationships having Lag Status Not Applicable");
    /**
     * Unlike most columns this one holds a joined description of every snapshot-count bucket,
     * built by getSnapshotCountValue, rather than a single number.
     */
    private static final XMLTables.FieldInfo SNAPSHOT_COUNT_BUCKETS = fieldInfo("snapshot-count-buckets", "No of Volumes based on snapshots counts ");
    /**
     * Holds either "0" or a comma-separated list of "type : count" pairs, as chosen at the end of
     * addRow.
     */
    private static final XMLTables.FieldInfo RELATIONSHIP_TYPE_COUNTS = fieldInfo("relationship-type-counts", "No of Volume  Relationships by Relationship type");

    /**
     * Column layout handed to addTableInfo; each key addRow puts into a row is one of these
     * constants, so adding a column needs both an entry here and a matching put in addRow.
     */
    static final List<XMLTables.FieldInfo> CLUSTER_FIELDS = ImmutableList.of(
            NAME, RESOURCE_KEY, UUID, IS_METROCLUSTER,VOLS_SNAPSHOT_SCHEDULED, VOLS_SNAPSHOT_NOT_SCHEDULED,VOLS_NOT_USING_RESERVE_SPACE,
            VOLS_USING_ALLOCATED_RESERVE_SPACE,VOLS_BREACHING_RESERVE_SPACE,SNAPSHOT_COUNT_BUCKETS,VOLS_PROTECTED_BY_VOL_DR,
            VOLS_PROTECTED_BY_SVM_DR,VOLS_PROTECTED_BY_VOL_SVM_DR,VOLS_UNPROTECTED,RELATIONSHIPS_HEALTHY,RELATIONSHIPS_UNHEALTHY,
            LAG_BUCKET_LT15,LAG_BUCKET_BT16AND30,LAG_BUCKET_BT31AND60,LAG_BUCKET_GT60,LAG_STATUS_BUCKET_OK,LAG_STATUS_BUCKET_WARNING,
            LAG_STATUS_BUCKET_ERROR,LAG_STATUS_BUCKET_NOTAPPLICABLE,RELATIONSHIP_TYPE_COUNTS
    );

    /**
     * Root element name and namespace URI passed to createXMLBuilder for the single document this
     * provider produces.
     */
    static final String XML_ROOT_ELEMENT = "data-protection-info";
    static final String XML_NAMESPACE_URI = "http://records.example/ns/data-protection-info/1.0";

    @Inject
    private IClusterProtectionDao clusterProtectionDao;

    @Inject
    private XMLTables xmlTables;

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        Set<ClusterProtection> clusters = clusterProtectionDao.getClustersProtectionDetails();
        // A null set skips the whole attachment, so no XML is saved; an empty set still saves a
        // document with the table info and no rows.
        if(Objects.nonNull(clusters)) {
            final XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
            xmlTables.addTableInfo(xmlBuilder, CLUSTER_FIELDS);

            // A linked map keeps insertion order, and the one instance is reused for every
            // cluster; addRow clears it after each row, so the forEach below must stay sequential.
            final Map<XMLTables.FieldInfo, String> rowProperties = Maps.newLinkedHashMap();

            clusters.forEach(clusterProtection -> addRow(xmlBuilder, rowProperties, clusterProtection));
            // Saved once, after every cluster row has been added, under the APP subsystem with
            // BASIC content type.
            message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
        }
    }

    private void addRow(XMLBuilder xmlBuilder, Map<XMLTables.FieldInfo, String> rowProperties, ClusterProtection clusterProtection) {
        rowProperties.put(NAME, clusterProtection.getName());
        rowProperties.put(UUID, clusterProtection.getUuid());
        rowProperties.put(IS_METROCLUSTER,clusterProtection.getIsMetroCluster() ? "Yes" : "No");
        rowProperties.put(RESOURCE_KEY, clusterProtection.getResourceKey());
        // Fetched once per cluster and then split twice below by metric name, into snapshot-count
        // buckets and lag-time buckets.
        List<ProtectionBucketInfo> buckets=clusterProtectionDao.getProtectionBucketsByClusterId(clusterProtection.getObjId());
        rowProperties.put(VOLS_SNAPSHOT_SCHEDULED, String.valueOf(clusterProtection.getVolsSnapshotScheduled()));
        rowProperties.put(VOLS_SNAPSHOT_NOT_SCHEDULED, String.valueOf(clusterProtection.getVolsSnapshotNotScheduled()));
        rowProperties.put(VOLS_NOT_USING_RESERVE_SPACE, String.valueOf(clusterProtection.getVolsNotUsingReserveSpace()));
        rowProperties.put(VOLS_USING_ALLOCATED_RESERVE_SPACE, String.valueOf(clusterProtection.getVolsUsingAllocatedReserveSpace()));
        rowProperties.put(VOLS_BREACHING_RESERVE_SPACE, String.valueOf(clusterProtection.getVolsBreachingReserveSpace()));
        // Keeps only the buckets whose metric name string equals the name of the
        // VOL_SNAPSHOT_COPIES_COUNT enum constant.
        List<ProtectionBucketInfo> snapshotCountBuckets=buckets.stream().filter(b -> b.getMetricName().equals(ProtectionBuckets.ProtectionMetricType.VOL_SNAPSHOT_COPIES_COUNT.name())).collect(Collectors.toList());
        // For example, buckets named "1-5" with value 7 and "6-10" with value 2 become "1-5
        // snapshots : 7 volumes, 6-10 snapshots : 2 volumes".
        rowProperties.put(SNAPSHOT_COUNT_BUCKETS,getSnapshotCountValue(snapshotCountBuckets));
        rowProperties.put(VOLS_PROTECTED_BY_VOL_DR, String.valueOf(clusterProtection.getVolsProtectedByVolDR()));
        rowProperties.put(VOLS_PROTECTED_BY_SVM_DR, String.valueOf(clusterProtection.getVolsProtectedBySvmDR()));
        rowProperties.put(VOLS_PROTECTED_BY_VOL_SVM_DR, String.valueOf(clusterProtection.getVolsProtectedByVolSvmDR()));
        // The unprotected column is filled from the cluster's count of volumes protected by none
        // of the DR kinds.
        rowProperties.put(VOLS_UNPROTECTED, String.valueOf(clusterProtection.getVolsProtectedByNone()));
        rowProperties.put(RELATIONSHIPS_HEALTHY, String.valueOf(clusterProtection.getRelationshipsHealthy()));
        rowProperties.put(RELATIONSHIPS_UNHEALTHY, String.valueOf(clusterProtection.getRelationshipsUnhealthy()));
        // Looked up separately per cluster and only turned into text at the end of this method.
        List<SnapMirrorVolRelationshipTypeInfo> relationshipTypeBuckets = clusterProtectionDao.getVolumeCountByRelationshipType(clusterProtection.getObjId());
        // Same filter as the snapshot buckets, but for the SNAPMIRROR_RELATIONSHIP_LAG_TIME
        // metric; the order of this list decides which lag column each value lands in.
        List<ProtectionBucketInfo> snapmirrorLagBuckets=buckets.stream().filter(b -> b.getMetricName().equals(ProtectionBuckets.ProtectionMetricType.SNAPMIRROR_RELATIONSHIP_LAG_TIME.name())).collect(Collectors.toList());
        rowProperties.put(LAG_STATUS_BUCKET_OK, String.valueOf(clusterProtection.getRelationshipsLagStatusOk()));
        rowProperties.put(LAG_STATUS_BUCKET_WARNING, String.valueOf(clusterProtection.getRelationshipsLagStatusWarning()));
        rowProperties.put(LAG_STATUS_BUCKET_ERROR, String.valueOf(clusterProtection.getRelationshipsLagStatusError()));
        rowProperties.put(LAG_STATUS_BUCKET_NOTAPPLICABLE, String.valueOf(clusterProtection.getRelationshipsLagStatusNotApplicable()));
        // The four lag columns are read by position. Index 0 goes to the up-to-15-minute column, 1
        // to 16-30, 2 to 31-60 and 3 to over 60, so the DAO must return at least four lag buckets
        // in that order; fewer throws IndexOutOfBoundsException.
        rowProperties.put(LAG_BUCKET_LT15, String.valueOf(snapmirrorLagBuckets.get(0).getValue()));
        rowProperties.put(LAG_BUCKET_BT16AND30, String.valueOf(snapmirrorLagBuckets.get(1).getValue()));
        rowProperties.put(LAG_BUCKET_BT31AND60, String.valueOf(snapmirrorLagBuckets.get(2).getValue()));
        rowProperties.put(LAG_BUCKET_GT60, String.valueOf(snapmirrorLagBuckets.get(3).getValue()));
        // With no relationship types the column holds "0". Otherwise each entry becomes "type :
        // count", joined with ", ", so two entries of types A with 3 volumes and B with 1 give "A
        // : 3, B : 1".
        if(relationshipTypeBuckets.isEmpty()) {
            rowProperties.put(RELATIONSHIP_TYPE_COUNTS, "0");
        } else {
            String relationshipTypeCounts = relationshipTypeBuckets.stream().map(snapMirrorVolRelationshipTypeInfo -> snapMirrorVolRelationshipTypeInfo.getRelationshipType().toString() + " : " + snapMirrorVolRelationshipTypeInfo.getVolumeCount().toString())
                    .collect(Collectors.joining(", "));
            rowProperties.put(RELATIONSHIP_TYPE_COUNTS, relationshipTypeCounts);
        }
        // The row is written from the map's current contents. The map is then cleared, so the next
        // cluster starts empty and no value carries over between rows.
        xmlTables.addRow(xmlBuilder, rowProperties);
        rowProperties.clear();
    }

    /**
     * Builds an ordinary column: internal name, display label, TEXT type and WRITE qualification.
     */
    private static XMLTables.FieldInfo fieldInfo(final String name, final String uiName) {
        return new XMLTables.FieldInfo(name, uiName, XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    }

    /**
     * Same as fieldInfo except for the KEY qualification; it is used only for the resource-key
     * column.
     */
    private static XMLTables.FieldInfo fieldInfoKey(final String name, final String uiName) {
        return new XMLTables.FieldInfo(name, uiName, XMLTables.FieldType.TEXT, XMLTables.Qualification.KEY);
    }

/**
 * Each bucket becomes "<name> snapshots : <value> volumes", and the pieces are joined with ", " in
 * list order.
 */
private String getSnapshotCountValue(List<ProtectionBucketInfo> buckets) {
    String bucketString = buckets.stream()
            .map(b -> b.getName() + " snapshots : " + b.getValue()+ " volumes")
            .collect(Collectors.joining(", "));

    return bucketString;
}

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Returns true for every AutoSupport type except AIQ_DATASOURCE, so this table is left out
        // of that one message type.
        return type != AutoSupportType.AIQ_DATASOURCE;
    }
}
