/*
 * Maps one row of a cluster storage summary query to a StorageSummaryData through its fluent
 * with-setters. It covers identity, model and version, the raw, aggregate, volume and LUN
 * capacities, data reduction, and contact details. Numeric columns go through the DatabaseUtils
 * null-allowed helpers, while text columns, including the two data reduction values, are copied as
 * strings. The mapper keeps no state, so one instance can serve every row of a query.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.dfm.persist.util.DatabaseUtils;
import com.soltevo.ipc.services.aggregation.domain.StorageSummaryData;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class StorageSummaryDataRowMapper implements RowMapper<StorageSummaryData> {

	/**
	 * Some constant names differ from the labels they hold: COLUMN_OBJ_ID reads clusterId,
	 * COLUMN_NAME reads clusterName and COLUMN_VERSION reads ontapVersion. Queries must alias
	 * their columns by these label strings, not by the constant names.
	 */
	public static final String COLUMN_OBJ_ID = "clusterId";
	public static final String COLUMN_NAME = "clusterName";
	public static final String COLUMN_FQDN = "clusterFqdn";
	public static final String COLUMN_RESOURCE_KEY = "resourceKey";
	public static final String COLUMN_HA_PAIR  = "haPair";
	public static final String COLUMN_MODEL = "model";
	public static final String COLUMN_VERSION = "ontapVersion";
	public static final String COLUMN_UNCONFIG_RAW_CAP = "unconfiguredRawCapacity";
	public static final String COLUMN_RAW_CAP = "rawCapacity";
	public static final String COLUMN_AGGR_CAP = "aggregateCapacity";
	public static final String COLUMN_AGGR_USED_CAP = "aggregateUsedCapacity";
	public static final String COLUMN_LOGICAL_SPACE_USED_CAP = "logicalSpaceUsedCapacity";
	public static final String COLUMN_DATA_REDUCTION = "dataReduction";
	public static final String COLUMN_TOTAL_DATA_REDUCTION = "totalDataReduction";
	public static final String COLUMN_VOL_CAP = "volumeCapacity";
	public static final String COLUMN_VOL_USED_CAP = "volumeUsedCapacity";
	public static final String COLUMN_VOL_PROT_CAP = "volumeProtectionCapacity";
	public static final String COLUMN_ALLOC_LUN_CAP = "allocatedLunCapacity";
	public static final String COLUMN_UNALLOC_LUN_CAP = "unallocatedLunCapacity";
	public static final String COLUMN_TOT_CAP_SPACE_USED = "totalExternalCapacityTierSpaceUsed";
	public static final String COLUMN_CONTACT = "contact";
	public static final String COLUMN_LOCATION = "location";
	
	@Override
	public StorageSummaryData mapRow(ResultSet rs, int rowNum) throws SQLException {
		// The id goes through getNullAllowedLong and each capacity through getNullAllowedDouble
		// instead of rs.getLong or rs.getDouble, which by JDBC return 0 for SQL NULL.
		// dataReduction and totalDataReduction are read as strings, so whatever text format the
		// query produces is what the object holds.
		StorageSummaryData aggregatedClusterData = new StorageSummaryData()
				.withId(DatabaseUtils.getNullAllowedLong(rs,COLUMN_OBJ_ID))
				.withClusterName(rs.getString(COLUMN_NAME)).withClusterFqdn(rs.getString(COLUMN_FQDN))
				.withResourceKey(rs.getString(COLUMN_RESOURCE_KEY)).withHaPair(rs.getString(COLUMN_HA_PAIR))
				.withOntapVersion(rs.getString(COLUMN_VERSION)).withModel(rs.getString(COLUMN_MODEL))
				.withUnconfiguredRawCapacity(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_UNCONFIG_RAW_CAP)).withRawCapacity(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_RAW_CAP))
				.withAggregateCapacity(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_AGGR_CAP)).withAggregateUsedCapacity(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_AGGR_USED_CAP))
				.withLogicalSpaceUsedCapacity(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_LOGICAL_SPACE_USED_CAP)).withDataReduction(rs.getString(COLUMN_DATA_REDUCTION))
				.withTotalDataReduction(rs.getString(COLUMN_TOTAL_DATA_REDUCTION)).withVolumeCapacity(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_VOL_CAP))
				.withVolumeUsedCapacity(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_VOL_USED_CAP)).withVolumeProtectionCapacity(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_VOL_PROT_CAP))
				.withUnallocatedLunCapacity(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_UNALLOC_LUN_CAP)).withAllocatedLunCapacity(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_ALLOC_LUN_CAP))
				.withTotalExternalCapacityTierSpaceUsed(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_TOT_CAP_SPACE_USED)).withClusterContact(rs.getString(COLUMN_CONTACT))
				.withClusterLocation(rs.getString(COLUMN_LOCATION));
						
		return aggregatedClusterData;
	}

}
