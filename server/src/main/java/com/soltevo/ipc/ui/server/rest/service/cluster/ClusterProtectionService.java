/*
 * Builds cluster protection summaries from the protection DAO in two forms: a list covering every
 * cluster record the DAO returns, and a detail view for one cluster looked up by key. Both forms
 * copy snapshot and SnapMirror volume and relationship counts from a ClusterProtection record into
 * DTOs through the two protection builders. Both also attach bucket ranges grouped in a map. The
 * list form groups all lag buckets by resource id and picks each cluster's list by its object id.
 * The detail form groups one cluster's buckets by metric name and adds volume counts per
 * relationship type, summed from the DAO's per-type rows.
 */
package com.soltevo.ipc.ui.server.rest.service.cluster;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.ipc.domain.protection.ProtectionBuckets;
import com.soltevo.ipc.domain.resource.ClusterProtection;
import com.soltevo.ipc.domain.resource.ProtectionBucketInfo;
import com.soltevo.ipc.domain.resource.RelationshipEnum;
import com.soltevo.ipc.domain.resource.SnapMirrorVolRelationshipTypeInfo;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterProtectionDao;
import com.soltevo.ipc.ui.server.rest.cluster.data.protection.BucketDto;
import com.soltevo.ipc.ui.server.rest.cluster.data.protection.BucketRangeDto;
import com.soltevo.ipc.ui.server.rest.cluster.data.protection.ClusterProtectionDto;
import com.soltevo.ipc.ui.server.rest.cluster.data.protection.ClusterProtectionListDto;
import com.soltevo.ipc.ui.server.rest.cluster.data.protection.SnapMirrorForList;
import com.soltevo.ipc.ui.server.rest.cluster.data.protection.SnapmirrorDto;
import com.soltevo.ipc.ui.server.rest.cluster.data.protection.SnapmirrorProtectionBuilder;
import com.soltevo.ipc.ui.server.rest.cluster.data.protection.SnapshotDto;
import com.soltevo.ipc.ui.server.rest.cluster.data.protection.SnapshotForList;
import com.soltevo.ipc.ui.server.rest.cluster.data.protection.SnapshotProtectionBuilder;
import com.soltevo.ipc.ui.server.rest.resource.EnumerationObject;
import com.soltevo.ipc.ui.server.rest.schema.ProtectionSchemaDefinitions;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceNotFoundException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

@Named
@RequestScoped
public class ClusterProtectionService {
    /**
     * Shared static audit logger, written to only when a key lookup finds no cluster.
     */
    private static final AuditLogger AUDIT_LOGGER = AuditLogger.getAuditLogger();

    @Inject
    private IClusterProtectionDao clusterProtectionDao;

    /**
     * Reads all cluster records and all lag buckets in two DAO calls, then joins them in memory
     * rather than querying once per cluster.
     */
    public List<ClusterProtectionListDto> getProtectionSummary(Map<String, String> paramMap) {
        Set<ClusterProtection> clusters = clusterProtectionDao.getClustersProtectionDetails();

        List<ProtectionBucketInfo> snapMirrorLagBucketInfo = clusterProtectionDao.getAllClusterSnapMirrorLagBuckets();
        // Passing true keys the map by each bucket's resource id, so each cluster's list is found
        // later with its object id.
        Map<Object, List<BucketRangeDto>> lagBucketByClusterIdMap = getProtectionBucketMap(snapMirrorLagBucketInfo, true);

        return createClusterProtectionListDto(clusters, lagBucketByClusterIdMap);
    }

    /**
     * Produces one list DTO per cluster, in the iteration order of the given set.
     */
    private List<ClusterProtectionListDto> createClusterProtectionListDto(Set<ClusterProtection> clusters, Map<Object, List<BucketRangeDto>> lagBucketByClusterIdMap) {
        List<ClusterProtectionListDto> clusterProtectionList = new ArrayList<>();

        for (ClusterProtection cluster : clusters) {
            ClusterProtectionListDto clusterProtectionListDto = new ClusterProtectionListDto();
            clusterProtectionListDto.setName(cluster.getName());
            clusterProtectionListDto.setKey(cluster.getResourceKey());
            clusterProtectionListDto.setUuid(cluster.getUuid());
            clusterProtectionListDto.setMetroCluster(cluster.getIsMetroCluster());

            SnapshotProtectionBuilder snapshotProtectionBuilder = new SnapshotProtectionBuilder();
            SnapshotForList snapshotForList = snapshotProtectionBuilder
                    .setScheduledVolumeCount(cluster.getVolsSnapshotScheduled())
                    .setUnscheduledVolumeCount(cluster.getVolsSnapshotNotScheduled())
                    .setVolumeCountByUnusedReserveSpace(cluster.getVolsNotUsingReserveSpace())
                    .setVolumeCountByUsedReserveSpace(cluster.getVolsUsingAllocatedReserveSpace())
                    .setVolumeCountByExceedReserveSpace(cluster.getVolsBreachingReserveSpace())
                    .createSnapshotForList();
            clusterProtectionListDto.setSnapshot(snapshotForList);

            SnapmirrorProtectionBuilder snapmirrorProtectionBuilder = new SnapmirrorProtectionBuilder();
            // Gets null for the lag-duration buckets when no bucket row's resource id equals this
            // cluster's object id, since the key is an Object and matching relies on equals.
            SnapMirrorForList snapMirrorForList = snapmirrorProtectionBuilder
                    .setSnapmirrorProtectedVolumeCount(cluster.getVolsProtectedByVolDR())
                    .setSvmDrProtectedVolumeCount(cluster.getVolsProtectedBySvmDR())
                    .setSnapmirrorSvmDrProtectedVolumeCount(cluster.getVolsProtectedByVolSvmDR())
                    .setCgProtectedVolumeCount(cluster.getVolsProtectedByCg())
                    .setCgAndSnapmirrorProtectedVolumeCount(cluster.getVolsProtectedByCgAndSnapmirror())
                    .setUnprotectedVolumeCount(cluster.getVolsProtectedByNone())
                    .setBucketByRelationshipLagDuration(lagBucketByClusterIdMap.get(cluster.getObjId()))
                    .setRelationshipHealthyCount(cluster.getRelationshipsHealthy())
                    .setRelationshipUnhealthyCount(cluster.getRelationshipsUnhealthy())
                    .setBucketByRelationshipLagStatus(getLagStatusCountsForCluster(cluster))
                    .createSnapMirrorForList();
            clusterProtectionListDto.setSnapmirror(snapMirrorForList);
            clusterProtectionList.add(clusterProtectionListDto);
        }
        return clusterProtectionList;
    }

    /**
     * Turns each bucket row into a BucketRangeDto with arguments name, value, max range, min
     * range, and groups the results by resource id or by metric name. Empty input gives an empty
     * map. Rows keep their input order within each group, e.g. rows with keys 7, 9, 7 give {7:
     * [first, third], 9: [second]}.
     */
    private Map<Object, List<BucketRangeDto>> getProtectionBucketMap(List<ProtectionBucketInfo> protectionBucketList, boolean isMapByResourceId) {

        Map<Object, List<BucketRangeDto>> protectionBucketMap = new HashMap<>();

        // Group buckets either by resource id or by metric name
        protectionBucketList.stream().forEach(bucket -> {
            BucketRangeDto lagDetails = new BucketRangeDto(bucket.getName(), bucket.getValue(),bucket.getMaxRange(), bucket.getMinRange());
            // computeIfAbsent creates the group's list the first time a key appears, so later rows
            // with the same key append to it.
            protectionBucketMap.computeIfAbsent(isMapByResourceId ? bucket.getResourceId() : bucket.getMetricName(), value -> new ArrayList<>()).add(lagDetails);
        });
        return protectionBucketMap;
    }

    /**
     * Converts each map entry to a BucketDto of enum value, display string and count. A null map
     * yields an empty list, and the order follows the map's iteration order, which a HashMap does
     * not fix.
     */
    private List<BucketDto> getBucketInfoForRelationshipType(Map<RelationshipEnum, Integer> relationshipTypeToVolCountMap) {
        List<BucketDto> bucketDtoList = new ArrayList<>();
        if(relationshipTypeToVolCountMap != null) {
            relationshipTypeToVolCountMap.forEach((key, value) -> {
                BucketDto bucketInfo = new BucketDto(key.getValue(), key.getDisplayString(), value);
                bucketDtoList.add(bucketInfo);
            });
        }
        return bucketDtoList;
    }


    /**
     * Makes three DAO reads: the cluster record, its volume counts per relationship type, and its
     * protection buckets. The two later reads use the record's object id, so the null check must
     * come first. A missing key is audit-logged and then raised as ResourceNotFoundException.
     */
    public ClusterProtectionDto getProtectionSummaryByKey(String clusterKey) throws ResourceNotFoundException {
        ClusterProtection protetcionSummaryByCluster = clusterProtectionDao.getClusterProtectionDetailsByKey(clusterKey);
        if (protetcionSummaryByCluster == null) {
            AUDIT_LOGGER.log(AuditLabel.IN, AuditPriority.ERROR, String.format("Datasource with key %s does not exist", clusterKey));
            throw new ResourceNotFoundException(MessageFormat.format("No resource found for key: {0}", clusterKey));
        }
        Map<RelationshipEnum, Integer> relationshipTypeToVolCountMap = getRelationshipTypeBucketsByClusterId(protetcionSummaryByCluster.getObjId());

        List<ProtectionBucketInfo> protectionBucketInfoList = clusterProtectionDao.getProtectionBucketsByClusterId(protetcionSummaryByCluster.getObjId());
        // Passing false keys the map by metric name, so the lookups below use ProtectionMetricType
        // enum names as keys.
        Map<Object, List<BucketRangeDto>> protectionBucketMap = getProtectionBucketMap(protectionBucketInfoList, false);

        return createClusterProtectionDto(protetcionSummaryByCluster, getBucketInfoForRelationshipType(relationshipTypeToVolCountMap), protectionBucketMap);
    }

    /**
     * Uses the same record fields as the list form. It also adds snapshot-copy buckets,
     * relationship-type buckets and the metric-keyed lag buckets.
     */
    private ClusterProtectionDto createClusterProtectionDto(ClusterProtection protetcionSummaryByCluster, List<BucketDto> bucketDtoList, Map<Object, List<BucketRangeDto>> protectionBucketMap) {

        ClusterProtectionDto protectionDto = new ClusterProtectionDto();
        protectionDto.setKey(protetcionSummaryByCluster.getResourceKey());
        protectionDto.setName(protetcionSummaryByCluster.getName());
        protectionDto.setUuid(protetcionSummaryByCluster.getUuid());

        SnapshotProtectionBuilder snapshotProtectionBuilder = new SnapshotProtectionBuilder();
        SnapshotDto snapshot = snapshotProtectionBuilder
                .setScheduledVolumeCount(protetcionSummaryByCluster.getVolsSnapshotScheduled())
                .setUnscheduledVolumeCount(protetcionSummaryByCluster.getVolsSnapshotNotScheduled())
                .setVolumeCountByUnusedReserveSpace(protetcionSummaryByCluster.getVolsNotUsingReserveSpace())
                .setVolumeCountByUsedReserveSpace(protetcionSummaryByCluster.getVolsUsingAllocatedReserveSpace())
                .setVolumeCountByExceedReserveSpace(protetcionSummaryByCluster.getVolsBreachingReserveSpace())
                .setBucketByVolumeCopiesCount(protectionBucketMap.get(ProtectionBuckets.ProtectionMetricType.VOL_SNAPSHOT_COPIES_COUNT.name()))
                .createSnapshotDto();
        protectionDto.setSnapshot(snapshot);

        SnapmirrorProtectionBuilder snapmirrorProtectionBuilder = new SnapmirrorProtectionBuilder();
        SnapmirrorDto snapmirror = snapmirrorProtectionBuilder
                .setSnapmirrorProtectedVolumeCount(protetcionSummaryByCluster.getVolsProtectedByVolDR())
                .setSvmDrProtectedVolumeCount(protetcionSummaryByCluster.getVolsProtectedBySvmDR())
                .setSnapmirrorSvmDrProtectedVolumeCount(protetcionSummaryByCluster.getVolsProtectedByVolSvmDR())
                .setCgProtectedVolumeCount(protetcionSummaryByCluster.getVolsProtectedByCg())
                .setCgAndSnapmirrorProtectedVolumeCount(protetcionSummaryByCluster.getVolsProtectedByCgAndSnapmirror())
                .setUnprotectedVolumeCount(protetcionSummaryByCluster.getVolsProtectedByNone())
                .setRelationshipHealthyCount(protetcionSummaryByCluster.getRelationshipsHealthy())
                .setRelationshipUnhealthyCount(protetcionSummaryByCluster.getRelationshipsUnhealthy())
                .setBucketByRelationshipLagDuration(protectionBucketMap.get(ProtectionBuckets.ProtectionMetricType.SNAPMIRROR_RELATIONSHIP_LAG_TIME.name()))
                .setBucketByRelationshipType(bucketDtoList)
                .setBucketByRelationshipLagStatus(getLagStatusCountsForCluster(protetcionSummaryByCluster))
                .createSnapMirrorDto();
        protectionDto.setSnapmirror(snapmirror);

        return protectionDto;
    }

    /**
     * For each relationship type in the UI schema list, translates the UI id to its DB type string
     * and sums the volume counts of those DB types. The sum is stored under the enum that the UI
     * id names. For example, a translation of 'x','y' becomes x,y, then x and y are looked up
     * separately and their counts added. A DB type with no row counts 0. A later UI id that
     * resolves to the same enum replaces the earlier entry.
     */
    public Map<RelationshipEnum, Integer> getRelationshipTypeBucketsByClusterId(Long clusterId) {
        final String delimiter = ",";
        Map<RelationshipEnum, Integer> relationTypeToVolumeMap = new HashMap<>();
        List<SnapMirrorVolRelationshipTypeInfo> volCountRelationshipListFromDB = clusterProtectionDao.getVolumeCountByRelationshipType(clusterId);
        List<EnumerationObject> relationTypesFromUI = ProtectionSchemaDefinitions.getRelationshipTypeList();
        relationTypesFromUI.stream().forEach(relationshipType -> {
            // A UI type may map to a quoted, comma-separated list of DB types; sum the counts of each
            String uiToDbRelationType = RelationshipEnum.getRelationshipTypeFromUIToDB(relationshipType.getId());
            // Removes the single quotes so that each type name can match getRelationshipType
            // values exactly.
            uiToDbRelationType = uiToDbRelationType.replaceAll("'", "");
            Integer volCount = 0;
            // A single type skips the split and is looked up directly.
            if(uiToDbRelationType.contains(delimiter)) {
                String[] types = uiToDbRelationType.split(delimiter);
                volCount = Arrays.stream(types).map(type -> getVolumeCountByRelationshipType(volCountRelationshipListFromDB,type))
                     .collect(Collectors.summingInt(Integer::intValue));
            } else {
                volCount = getVolumeCountByRelationshipType(volCountRelationshipListFromDB, uiToDbRelationType);
            }
            relationTypeToVolumeMap.put(RelationshipEnum.getByName(relationshipType.getId()),volCount);
        });
        return relationTypeToVolumeMap;
    }

    /**
     * Takes the first row whose type equals relationType exactly, with case counted, and ignores
     * any later duplicates. Returns 0 when no row matches, and narrows the volume count to int.
     */
    private Integer getVolumeCountByRelationshipType(List<SnapMirrorVolRelationshipTypeInfo> relationTypeVolFromDB,String relationType) {
        SnapMirrorVolRelationshipTypeInfo relationTypeInfo = relationTypeVolFromDB.stream().filter(type -> type.getRelationshipType().equals(relationType)).findFirst().orElse(null);
        return relationTypeInfo != null ? relationTypeInfo.getVolumeCount().intValue() : 0 ;
    }

    /**
     * Always returns four buckets in the fixed order OK, ERROR, WARNING, NOT_APPLICABLE. Their ids
     * come from the enum's toString(), unlike the relationship-type buckets, which use getValue().
     */
    private List<BucketDto> getLagStatusCountsForCluster(ClusterProtection clusterProtectionSummary){
        List<BucketDto> bucketDtoList = new ArrayList<>();
        bucketDtoList.add(new BucketDto(RelationshipEnum.OK.toString(), RelationshipEnum.OK.getDisplayString(), clusterProtectionSummary.getRelationshipsLagStatusOk()));
        bucketDtoList.add(new BucketDto(RelationshipEnum.ERROR.toString(), RelationshipEnum.ERROR.getDisplayString(), clusterProtectionSummary.getRelationshipsLagStatusError()));
        bucketDtoList.add(new BucketDto(RelationshipEnum.WARNING.toString(), RelationshipEnum.WARNING.getDisplayString(), clusterProtectionSummary.getRelationshipsLagStatusWarning()));
        bucketDtoList.add(new BucketDto(RelationshipEnum.NOT_APPLICABLE.toString(), RelationshipEnum.NOT_APPLICABLE.getDisplayString(), clusterProtectionSummary.getRelationshipsLagStatusNotApplicable()));
        return bucketDtoList;
    }
}
