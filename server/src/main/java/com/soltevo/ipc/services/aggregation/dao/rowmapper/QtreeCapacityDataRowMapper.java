/*
 * Maps each quota row of a qtree capacity query into QtreeCapacityData and turns two coded columns
 * into enums. The health status is chosen by its position in HealthStatus, and the quota type
 * through QuotaType.getByName. The other columns are copied: identities as Long, disk usage and
 * limits as Double, file limits as Long, and the four unlimited markers as flags. A NULL coded
 * column leaves its enum null.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.domain.resource.QuotaType;
import com.soltevo.ipc.services.aggregation.domain.QtreeCapacityData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps one row of QTreeCapacityUtilizationReportView (one quota of a qtree) to QtreeCapacityData; the health
 * status is stored as the ordinal of HealthStatus, the quota type by its name.
 */
public class QtreeCapacityDataRowMapper implements RowMapper<QtreeCapacityData> {
	public static final String COLUMN_HEALTH_STATUS = "healthStatus";
	public static final String COLUMN_CLUSTER_ID = "clusterId";
	public static final String COLUMN_CLUSTER_NAME = "clusterName";
	public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";
	public static final String COLUMN_SVM_ID = "vserverId";
	public static final String COLUMN_SVM_NAME = "vserverName";
	public static final String COLUMN_VOLUME_ID = "volumeId";
	public static final String COLUMN_VOLUME_NAME = "volumeName";
	public static final String COLUMN_QTREE_ID = "qtreeId";
	public static final String COLUMN_QTREE_NAME = "qtreeName";
	public static final String COLUMN_QUOTA_TYPE = "quotaType";
	/**
	 * The label quotaUserName fills the userOrGroup field.
	 */
	public static final String COLUMN_USER_OR_GROUP = "quotaUserName";
	public static final String COLUMN_DISK_USED_PERCENT = "diskUsedPercent";
	public static final String COLUMN_DISK_HARD_LIMIT = "diskHardLimit";
	public static final String COLUMN_DISK_SOFT_LIMIT = "diskSoftLimit";
	public static final String COLUMN_FILE_USED_PERCENT = "fileUsedPercent";
	public static final String COLUMN_FILE_HARD_LIMIT = "fileHardLimit";
	public static final String COLUMN_FILE_SOFT_LIMIT = "fileSoftLimit";
	/**
	 * Each limit has its own unlimited flag column, which is read independently of the limit
	 * value.
	 */
	public static final String COLUMN_DISK_HARD_LIMIT_UNLIMITED = "diskHardLimitUnlimited";
	public static final String COLUMN_DISK_SOFT_LIMIT_UNLIMITED = "diskSoftLimitUnlimited";
	public static final String COLUMN_FILE_HARD_LIMIT_UNLIMITED = "fileHardLimitUnlimited";
	public static final String COLUMN_FILE_SOFT_LIMIT_UNLIMITED = "fileSoftLimitUnlimited";

	@Override
	public QtreeCapacityData mapRow(ResultSet rs, int rowNum) throws SQLException {
		QtreeCapacityData data = new QtreeCapacityData();
		// The stored value is an index into HealthStatus.values(): 0 selects the first constant, 1
		// the second, and so on. A value below 0, or at least the number of constants, throws
		// ArrayIndexOutOfBoundsException. Reordering the enum changes every mapped status.
		Integer healthStatus = RowMapperUtils.getInt(rs, COLUMN_HEALTH_STATUS);
		data.setStatus(healthStatus == null ? null : HealthStatus.values()[healthStatus]);
		data.setClusterId(RowMapperUtils.getLong(rs, COLUMN_CLUSTER_ID));
		data.setClusterName(rs.getString(COLUMN_CLUSTER_NAME));
		data.setClusterFqdn(rs.getString(COLUMN_CLUSTER_FQDN));
		data.setSvmId(RowMapperUtils.getLong(rs, COLUMN_SVM_ID));
		data.setSvmName(rs.getString(COLUMN_SVM_NAME));
		data.setVolumeId(RowMapperUtils.getLong(rs, COLUMN_VOLUME_ID));
		data.setVolumeName(rs.getString(COLUMN_VOLUME_NAME));
		data.setQtreeId(RowMapperUtils.getLong(rs, COLUMN_QTREE_ID));
		data.setQtreeName(rs.getString(COLUMN_QTREE_NAME));
		// The quota type is read as text and resolved by name only when present, so NULL never
		// reaches QuotaType.getByName.
		String quotaType = rs.getString(COLUMN_QUOTA_TYPE);
		data.setQuotaType(quotaType == null ? null : QuotaType.getByName(quotaType));
		data.setUserOrGroup(rs.getString(COLUMN_USER_OR_GROUP));
		data.setDiskUsedPercentage(RowMapperUtils.getDouble(rs, COLUMN_DISK_USED_PERCENT));
		// Disk limits are read as Double and file limits as Long, so the two kinds of limit differ
		// in type even though their columns sit side by side.
		data.setDiskHardLimit(RowMapperUtils.getDouble(rs, COLUMN_DISK_HARD_LIMIT));
		data.setDiskSoftLimit(RowMapperUtils.getDouble(rs, COLUMN_DISK_SOFT_LIMIT));
		data.setFilesUsedPercentage(RowMapperUtils.getDouble(rs, COLUMN_FILE_USED_PERCENT));
		data.setFilesHardLimit(RowMapperUtils.getLong(rs, COLUMN_FILE_HARD_LIMIT));
		data.setFilesSoftLimit(RowMapperUtils.getLong(rs, COLUMN_FILE_SOFT_LIMIT));
		data.setDiskHardLimitUnlimited(RowMapperUtils.getBoolean(rs, COLUMN_DISK_HARD_LIMIT_UNLIMITED));
		data.setDiskSoftLimitUnlimited(RowMapperUtils.getBoolean(rs, COLUMN_DISK_SOFT_LIMIT_UNLIMITED));
		data.setFileHardLimitUnlimited(RowMapperUtils.getBoolean(rs, COLUMN_FILE_HARD_LIMIT_UNLIMITED));
		data.setFileSoftLimitUnlimited(RowMapperUtils.getBoolean(rs, COLUMN_FILE_SOFT_LIMIT_UNLIMITED));
		return data;
	}
}
