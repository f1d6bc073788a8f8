/*
 * Extends the inventory reconciler for volumes in two ways. It only indexes collector rows whose
 * derived style is flexvol or flexgroup, and after either reconciliation path it fills derived
 * columns in the bard volume table. When the reconciliation changed anything, performUpdate builds
 * a per-cluster temporary table linking bard rows to live model volumes, their flexgroup parent,
 * aggregate node and namespace constituent. Three updates then read that table: infinite-volume
 * namespace links, constituent health, and flexgroup aggregate and node counts. Both temporary
 * tables are dropped at the end, whether or not the updates succeed.
 */
package com.soltevo.dfm.collector.reconcile;

import com.google.common.base.Throwables;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.ConstituentRole;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reconciles the bard Volume table with the collector Volume table.
 *
 */
class VolumeTableReconciler extends InventoryTableReconciler {

    /**
     * Creates a VolumeTableReconciler
     * @param commonTableName name of the collector table (Volume in ontapCollector db)
     * @param bardTableName name of the bard tale (Volume in ontap db)
     * @param resourceType type of the resource
     */
    VolumeTableReconciler(String commonTableName, String bardTableName, ResourceType resourceType) {
        super(commonTableName, bardTableName, resourceType);
    }

    @Override
    protected boolean shouldIndex(ResultSet rs) {
        try {
            // A row is indexed only if the parent check passes and derivedStyle matches the
            // FLEXVOL value exactly or the FLEXGROUP value ignoring case.
            return super.shouldIndex(rs) &&
                    (rs.getString("derivedStyle").equals(VolumeStyle.FLEXVOL.toOntapValue())
                            || rs.getString("derivedStyle").equalsIgnoreCase(VolumeStyle.FLEXGROUP.toOntapValue()));
        } catch (SQLException e) {
            // Throwables.propagate rethrows the SQLException as an unchecked exception, so the
            // return below exists only to satisfy the compiler.
            Throwables.propagate(e);
        }
        return false;
    }

    @Override
    protected ReconciliationResult doReconcileAgainstChangeLog(NamedResourceReference<Cluster> clusterRef, long updateTime) {
        // The base reconciliation runs first so the bard rows exist and the result's id sets are
        // known before derived columns are written.
        ReconciliationResult result = super.doReconcileAgainstChangeLog(clusterRef, updateTime);
        performUpdate(result, clusterRef);
        return result;
    }

    @Override
    protected ReconciliationResult doReconcileAgainstCollectorTables(NamedResourceReference<Cluster> clusterRef) {
        // Same sequence as the change-log path: reconcile first, then fill derived columns from
        // the rows just written.
        ReconciliationResult result = super.doReconcileAgainstCollectorTables(clusterRef);
        performUpdate(result, clusterRef);
        return result;
    }

    private void performUpdate(ReconciliationResult result, NamedResourceReference<Cluster> clusterRef) {
        // Inserts, updates and deletes each trigger the follow-up work; a reconciliation that
        // changed nothing skips all temporary table work.
        if (!result.getInsertedIds().isEmpty() || !result.getUpdatedIds().isEmpty() || !result.getDeleteRecords().isEmpty()) {
            // Get the internal name of the temporary table name specific to this cluster - reuse it through this call.
            String tempTable = getTempTableName("VolumeReconcilerTempData", clusterRef.getObjectId());
            // Both names are fixed up front so the finally block can drop both tables, even if the
            // flexgroup table was never created.
            String tempTableForFlexGroupUpdate = getTempTableName("FlexGroupInfoTempData", clusterRef.getObjectId());
            try {
                // One row per bard volume of this cluster whose id matches a LIVE model volume
                // that is not a flexvol. The left joins keep volumes that have no flexgroup
                // relation, aggregate or namespace constituent, with NULL in those columns. The
                // namespace constituent is the LIVE model volume that shares the bard row's
                // storage class id and has the NAMESPACE role. The cluster id is bound as the
                // query parameter.
                jdbcTemplate.update(String.format("CREATE TEMPORARY TABLE %1$s " +
                                "ENGINE = INNODB " +
                                "SELECT invVol.objId, invVol.derivedStyle, namespaceVol.objId AS namespaceConstituentId, invVol.stateRaw, invVol.aggregateId, " +
                                "invAggr.nodeId, volFgRelation.flexgroupId " +
                                "FROM %2$s " +
                                "INNER JOIN %3$s invVol " +
                                "ON invVol.objId = %2$s.id AND invVol.objState = 'LIVE' " +
                                "LEFT JOIN %4$s volFgRelation USING (objId) " +
                                "  LEFT JOIN %5$s invAggr ON invVol.aggregateid = invAggr.objid " +
                                " LEFT OUTER JOIN %3$s namespaceVol FORCE INDEX(FK_storageServiceId) " +
                                " ON namespaceVol.storageServiceId = %2$s.systemStorageClass_id AND namespaceVol.constituentRoleRaw = '%6$s' AND namespaceVol.objState = 'LIVE' " +
                                "WHERE %2$s.cluster_id = ? " +
                                "AND invVol.derivedStyle <> '%7$s'",
                        // arguments to format the above SQL
                        tempTable,
                        getBardTableName(),
                        "netapp_model.volume",
                        "netapp_model.volume_flexgroup_constituent_relationship",
                        "netapp_model.aggregate",
                        ConstituentRole.NAMESPACE.toOntapValue(),
                        VolumeStyle.FLEXVOL.toOntapValue()),
                        // query parameters
                        clusterRef.getObjectId());
                // The index on objId serves the joins on id in all three following updates.
                addIndexForTemporaryTable(tempTable, "objId");
                updateInfiniteVolInfo(tempTable);
                updateConstituentHealthStatus(tempTable);
                updateFlexGroupInfo(tempTable, tempTableForFlexGroupUpdate);
            } finally {
                // Temporary tables last for the whole database session, so they are dropped here
                // even when an update throws.
                dropTemporaryTables(tempTable, tempTableForFlexGroupUpdate);
            }
        }
    }

    private void dropTemporaryTables(String tempTable, String tempTableForFlexGroupUpdate) {
        // IF EXISTS makes each drop a no-op when creation failed or never happened.
        jdbcTemplate.execute("DROP TEMPORARY TABLE IF EXISTS " + tempTableForFlexGroupUpdate);
        jdbcTemplate.execute("DROP TEMPORARY TABLE IF EXISTS " + tempTable);
    }

    /**
     * Groups the constituent rows by flexgroupId, counting distinct aggregates and nodes, then
     * writes those counts onto the bard row whose id is that flexgroupId. For example,
     * constituents on aggregates 11, 11 and 12, all on node 1, give aggregateCount 2 and nodeCount
     * 1. NULL aggregate or node ids are not counted. Flexgroups with no constituent rows in the
     * temporary table keep their old counts.
     */
    private void updateFlexGroupInfo(String tempTable, String tempTableForFlexGroupUpdate) {
        jdbcTemplate.update(String.format("CREATE TEMPORARY TABLE %1$s ENGINE = INNODB " +
                        "AS (SELECT flexgroupId, COUNT(DISTINCT aggregateId) as aggregateCount, COUNT(DISTINCT nodeId) as nodeCount " +
                        "from %2$s where flexgroupid IS NOT NULL GROUP BY flexgroupid)",
                tempTableForFlexGroupUpdate,
                tempTable));
        addIndexForTemporaryTable(tempTableForFlexGroupUpdate, "flexgroupId");
        jdbcTemplate.update(String.format("UPDATE %1$s vol, %2$s flexGroupData " +
                        "SET vol.aggregateCount = flexGroupData.aggregateCount, vol.nodeCount = flexGroupData.nodeCount " +
                        "where vol.id = flexGroupData.flexgroupId",
                getBardTableName(),
                tempTableForFlexGroupUpdate));
    }

    /**
     * Sets health only for constituent-style rows. OFFLINE maps to Critical, RESTRICTED to Error,
     * and any other state, including NULL, to Normal. The stored value is the enum ordinal, so
     * reordering HealthStatus changes what existing numbers mean.
     */
    private void updateConstituentHealthStatus(String temporaryTablePrefix) {
        jdbcTemplate.update(String.format("UPDATE %1$s " +
                        "INNER JOIN %2$s " +
                        "ON %2$s.objId = %1$s.id SET %1$s.healthStatus = " +
                        "CASE WHEN %2$s.stateRaw = '"+VolumeState.OFFLINE.toOntapValue()+"' THEN "+HealthStatus.Critical.ordinal()+
                        " WHEN %2$s.stateRaw = '"+VolumeState.RESTRICTED.toOntapValue()+"' THEN "+HealthStatus.Error.ordinal()+
                        " ELSE "+HealthStatus.Normal.ordinal()+" END " +
                        "WHERE %2$s.derivedStyle = '%3$s'",
                getBardTableName(),
                temporaryTablePrefix,
                VolumeStyle.CONSTITUENT.toOntapValue()));
    }

    /**
     * For infinite volumes, copies the namespace constituent found in the temporary table; the
     * column becomes NULL when no live namespace volume matched.
     */
    private void updateInfiniteVolInfo(String temporaryTablePrefix) {
        // Update the namespace constituent for the InfiniteVolume
        jdbcTemplate.update(String.format("UPDATE %1$s INNER JOIN %2$s " +
                        "ON %2$s.objId = %1$s.id SET %1$s.namespaceConstituent_id = " +
                        "%2$s.namespaceConstituentId " +
                        "WHERE %2$s.derivedStyle = '%3$s'",
                getBardTableName(),
                temporaryTablePrefix,
                VolumeStyle.INFINIVOL.toOntapValue()));
    }

}
