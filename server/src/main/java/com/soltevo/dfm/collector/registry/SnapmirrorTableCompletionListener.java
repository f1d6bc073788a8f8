/*
 * Refreshes source and destination node counts of storage VM SnapMirror relationships after each
 * collection, for every release and change type. performupdate aggregates the volume-level
 * relationships of the cluster by their parent vserver relationship into a temporary table and
 * copies the counts into the ocum table. It then sets both counts to 0 for storage VM
 * relationships that have no self-relationship rows, and finally drops the temporary table. Errors
 * are logged, not thrown.
 */
package com.soltevo.dfm.collector.registry;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class SnapmirrorTableCompletionListener implements CollectionCompletionListener {

    private static final SystemLogger logger = SystemLogger.getLogger();

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    @Transactional
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef, ChangeType changeType, DateTime updateTime) {
        // Runs for every change type, deletions included.
        performupdate(clusterRef.getObjectId());
        // Logged even when the update failed, because performupdate catches its own exceptions.
        logger.info("SnapmirrorRelationship Table is updated after collection completion for cluster %s",clusterRef.getFullName());
    }

    private void performupdate(Long clusterId) {
        // For cluster 42 the name is SvmDrTempData_42.
        String tempTableForSvmDr = getTempTableName("SvmDrTempData", clusterId);
        try {
            // Destination volume, aggregate and node are inner joined, so a relationship without
            // all three is left out. The source side is left joined, so an unresolved source still
            // counts its destination. COUNT ignores NULLs: a parent with destinations on nodes A,
            // A and B and no resolvable sources gets destinationNodeCount 2 and sourceNodeCount 0.
            jdbcTemplate.update(String.format("CREATE TEMPORARY TABLE %1$s ENGINE = INNODB AS " +
                            "(SELECT COUNT(DISTINCT destinationNode.objid) AS destinationNodeCount, " +
                            "COUNT(DISTINCT sourceNode.objid) AS sourceNodeCount, selfRelationship.vserverSnapMirrorId\n" +
                            " FROM %2$s AS relationship\n" +
                            " INNER JOIN %3$s AS selfRelationship ON relationship.objid = selfRelationship.objid\n" +
                            " INNER JOIN %4$s AS destinationVolume ON relationship.volumeId = destinationVolume.objid\n" +
                            " LEFT OUTER JOIN %4$s AS sourceVolume ON relationship.sourceVolumeId = sourceVolume.objid\n" +
                            " INNER JOIN %5$s AS destinationAggregate ON destinationVolume.aggregateId = destinationAggregate.objid\n" +
                            " LEFT OUTER JOIN %5$s AS sourceAggregate ON sourceVolume.aggregateId = sourceAggregate.objid\n" +
                            " INNER JOIN %6$s AS destinationNode ON destinationAggregate.nodeId = destinationNode.objid\n" +
                            " LEFT OUTER JOIN %6$s AS sourceNode ON sourceAggregate.nodeId = sourceNode.objid\n" +
                            " WHERE relationship.clusterId = ? GROUP BY selfRelationship.vserverSnapMirrorId)",
                    //arguments to format the above sql
                    tempTableForSvmDr,
                    "netapp_model.snap_mirror",
                    "netapp_model.snap_mirror_self_relationship",
                    "netapp_model.volume",
                    "netapp_model.aggregate",
                    "netapp_model.node"),
                    // query parameters
                    clusterId);
            //Updating the actual snapmirrorrelationship table
            jdbcTemplate.update(String.format("UPDATE %1$s snapmirror INNER JOIN %2$s relationshipData ON snapmirror.id = relationshipData.vserverSnapMirrorId " +
                            "SET snapmirror.sourceNodeCount = relationshipData.sourceNodeCount, snapmirror.destinationNodeCount = relationshipData.destinationNodeCount " +
                            " where snapmirror.id = relationshipData.vserverSnapMirrorId",
                    // arguments to format the above SQL
                    "ocum.snapmirrorRelationship", tempTableForSvmDr));

            // Storage VM relationships with no self-relationship rows never reach the temporary
            // table, so they would keep old counts; this statement zeroes them. clusterId is
            // written into the SQL text here rather than bound as a parameter.
            jdbcTemplate.update(String.format("UPDATE %1$s SET sourceNodeCount = 0, destinationNodeCount = 0 " +
                            "WHERE id IN( " +
                            "SELECT DISTINCT(snapmirror.objid) FROM %2$s AS snapmirror WHERE snapmirror.clusterId = %4$s " +
                            "AND snapmirror.protectionSourceType =\"STORAGE_VM\" " +
                            "AND snapmirror.objid NOT IN ( " +
                            "SELECT DISTINCT(selfRelationship.vserverSnapMirrorId) " +
                            "FROM %3$s selfRelationship JOIN %2$s snapmirrorTable " +
                            "ON selfRelationship.vserverSnapMirrorId = snapmirrorTable.objid " +
                            "WHERE snapmirrorTable.clusterId = %4$s))",
                    // arguments to format the above SQL
                    "ocum.snapmirrorRelationship", "netapp_model.snap_mirror", "netapp_model.snap_mirror_self_relationship", clusterId));
        } catch (Exception dae) {
            // Catching Exception keeps a failure in any statement from reaching the caller of
            // onCompletion.
            logger.error("Error while performing node count update to snapmirrorRelatioship",dae);
        }
        finally {
            // Dropped in finally so the next run for this cluster can create the same name again.
            jdbcTemplate.execute("DROP TEMPORARY TABLE IF EXISTS " + tempTableForSvmDr);
        }

    }
    /**
     * The name is the prefix, an underscore and the cluster id.
     */
    private String getTempTableName(String tableNamePrefix, long clusterId) {
        return String.format("%s_%d", tableNamePrefix, clusterId);
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        // MIN_RELEASE to MAX_RELEASE covers every release.
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }

    /**
     * Integer.MAX_VALUE is the opposite end from AddApplicationRecordOnCompletion's
     * Integer.MIN_VALUE.
     */
    public int getOrder() {
        return Integer.MAX_VALUE;

    }
}
