/*
 * Builds a ClusterProtection from one row of a per-cluster summary query. The four identity
 * columns are read first, then the int counts and an int MetroCluster flag. Each value is handed
 * to ClusterProtectionBuilder through the setter of the matching name, and createClusterProtection
 * produces the result. Column names come from the constants below, so a query must label its
 * columns to match them. The table type given at construction is passed up to
 * NetappModelViewObjectRowMapper, and mapRow itself does not consult it.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.ClusterProtection;
import com.soltevo.ipc.domain.resource.ClusterProtectionBuilder;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps one cluster protection summary row; apart from the identity fields every column is an int
 * count, and a NULL count reads as 0.
 */
public class ClusterProtectionRowMapper extends NetappModelViewObjectRowMapper<ClusterProtection>
{
    /**
     * This column name is all lower case, unlike objId in the other mappers here.
     */
    public static final String COLUMN_OBJ_ID = "objid";
    /**
     * Each constant must equal a column label in the query exactly as spelled; if a label is
     * missing, the getString or getInt call that reads it throws SQLException instead of returning
     * a default.
     */
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_NAME = "name";
    /**
     * These are volume counts, one column per category, read as ints below and passed to the
     * builder setter of the matching name.
     */
    public static final String COLUMN_SNAPSHOT_SCHEDULED = "vols_snapshot_scheduled";
    public static final String COLUMN_SNAPSHOT_NOT_SCHEDULED = "vols_snapshot_not_scheduled";
    public static final String COLUMN_NOT_USING_RESERVESPACE = "vols_not_using_reservespace";
    public static final String COLUMN_USING_ALLOCATED_RESERVESPACE = "vols_using_allocated_reservespace";
    public static final String COLUMN_BREACHING_RESERVESPACE = "vols_breaching_reservespace";
    public static final String COLUMN_PROTECTED_BY_VOL_DR = "vols_protected_by_vol_dr";
    public static final String COLUMN_PROTECTED_BY_SVM_DR = "vols_protected_by_svm_dr";
    public static final String COLUMN_PROTECTED_BY_VOL_SVM_DR = "vols_protected_by_vol_svm_dr";
    public static final String COLUMN_PROTECTED_BY_CG = "vols_protected_by_cg";
    public static final String COLUMN_PROTECTED_BY_CG_AND_SNAPMIRROR = "vols_protected_by_cg_and_snapmirror";
    public static final String COLUMN_PROTECTED_BY_NONE = "vols_protected_by_none";
    /**
     * These are relationship counts, split two ways: by health, and by lag status, with four lag
     * categories in all.
     */
    public static final String COLUMN_IS_HEALTHY = "relationships_is_healthy";
    public static final String COLUMN_IS_UNHEALTHY = "relationships_is_unhealthy";
    public static final String COLUMN_RELATIONSHIPS_LAG_STATUS_ERROR = "relationships_lag_status_error";
    public static final String COLUMN_RELATIONSHIPS_LAG_STATUS_WARNING = "relationships_lag_status_warning";
    public static final String COLUMN_RELATIONSHIPS_LAG_STATUS_NORMAL = "relationships_lag_status_normal";
    public static final String COLUMN_RELATIONSHIPS_LAG_STATUS_NOT_APPLICABLE = "relationships_lag_status_not_applicable";
    /**
     * This flag is the only column after the identity fields that is not a count; for example, a
     * stored 1 gives true, while 0, 2 or NULL all give false when the row is built.
     */
    public static final String COLUMN_IS_METRO_CLUSTER = "is_metro_cluster";

    /**
     * The tableType argument is handed to the superclass unchanged, and nothing in this class
     * reads it.
     */
    public ClusterProtectionRowMapper(String tableType)
    {
        super(tableType);
    }

    @Override
    public ClusterProtection mapRow(ResultSet rs, int rowNum) throws SQLException
    {
        // objId is the only numeric identity field; getLong turns a NULL id into 0, while a NULL
        // name, resourceKey or uuid stays null because getString returns null.
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String name = rs.getString(COLUMN_NAME);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        String uuid = rs.getString(COLUMN_UUID);
        // The vols_ columns hold volume counts and the relationships_ columns hold relationship
        // counts, one per category.
        int volsSnapshotScheduled = rs.getInt(COLUMN_SNAPSHOT_SCHEDULED);
        int volsSnapshotNotScheduled = rs.getInt(COLUMN_SNAPSHOT_NOT_SCHEDULED);
        int volsNotUsingReserveSpace = rs.getInt(COLUMN_NOT_USING_RESERVESPACE);
        int volsusingAllocatedReserveSpace = rs.getInt(COLUMN_USING_ALLOCATED_RESERVESPACE);
        int volsBreachingReserveSpace = rs.getInt(COLUMN_BREACHING_RESERVESPACE);
        int volsProtectedByVolDR = rs.getInt(COLUMN_PROTECTED_BY_VOL_DR);
        int volsProtectedBySvmDR = rs.getInt(COLUMN_PROTECTED_BY_SVM_DR);
        int volsProtectedByVolSvmDR = rs.getInt(COLUMN_PROTECTED_BY_VOL_SVM_DR);
        int volsProtectedByNone = rs.getInt(COLUMN_PROTECTED_BY_NONE);
        int relationshipsHealthy = rs.getInt(COLUMN_IS_HEALTHY);
        int relationshipsUnhealthy = rs.getInt(COLUMN_IS_UNHEALTHY);
        // The CG counts are read after the relationship health counts; since every column is
        // fetched by label, the order of these reads does not have to follow the query's column
        // order.
        int volsProtectedByCg = rs.getInt(COLUMN_PROTECTED_BY_CG);
        int volsProtectedByCgAndSnapmirror = rs.getInt(COLUMN_PROTECTED_BY_CG_AND_SNAPMIRROR);
        int relationshipLagStatusError = rs.getInt(COLUMN_RELATIONSHIPS_LAG_STATUS_ERROR);
        int relationshipLagStatusWarning = rs.getInt(COLUMN_RELATIONSHIPS_LAG_STATUS_WARNING);
        // The "normal" lag count is passed to setRelationshipsLagStatusOk below, so the names
        // differ between column and builder.
        int relationshipLagStatusNormal = rs.getInt(COLUMN_RELATIONSHIPS_LAG_STATUS_NORMAL);
        int relationshipLagStatusNotApplicable = rs.getInt(COLUMN_RELATIONSHIPS_LAG_STATUS_NOT_APPLICABLE);
        // Stored as an int flag; only the value 1 counts as a MetroCluster, and any other value,
        // NULL included, means false.
        int isMetroCluster = rs.getInt(COLUMN_IS_METRO_CLUSTER);
 
        // The builder lets the many int counts be set by name, avoiding a long positional
        // constructor where swapped counts would go unnoticed.
        return new ClusterProtectionBuilder()
            .setObjId(objId)
            .setName(name)
            .setResourceKey(resourceKey)
            .setUuid(uuid)
            .setVolsSnapshotScheduled(volsSnapshotScheduled)
            .setVolsSnapshotNotScheduled(volsSnapshotNotScheduled)
            .setVolsNotUsingReserveSpace(volsNotUsingReserveSpace)
            .setVolsusingAllocatedReserveSpace(volsusingAllocatedReserveSpace)
            .setVolsBreachingReserveSpace(volsBreachingReserveSpace)
            .setVolsProtectedByVolDR(volsProtectedByVolDR)
            .setVolsProtectedBySvmDR(volsProtectedBySvmDR)
            .setVolsProtectedByVolSvmDR(volsProtectedByVolSvmDR)
            .setVolsProtectedByNone(volsProtectedByNone)
            .setRelationshipsHealthy(relationshipsHealthy)
            .setRelationshipsUnhealthy(relationshipsUnhealthy)
            .setVolsProtectedByCg(volsProtectedByCg)
            .setVolsProtectedByCgAndSnapmirror(volsProtectedByCgAndSnapmirror)
            .setRelationshipsLagStatusError(relationshipLagStatusError)
            .setRelationshipsLagStatusOk(relationshipLagStatusNormal)
            .setRelationshipsLagStatusWarning(relationshipLagStatusWarning)
            .setRelationshipsLagStatusNotApplicable(relationshipLagStatusNotApplicable)
            .setMetroCluster((isMetroCluster == 1) ? true : false)
            .createClusterProtection();
    }
}
