/*
 * Turns one row of a relationship transfer query into a RelationshipTransferStatusData by reading
 * each column named in the constants and passing it to the object's fluent with-setters. Spring
 * calls mapRow once per row, and the mapper keeps no state between calls. The two transfer
 * timestamps are read after the main chain because they can be NULL and must be converted to epoch
 * milliseconds before they are stored.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.domain.resource.OperationTypeEnum;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferStatusData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.springframework.jdbc.core.RowMapper;

public class RelationshipTransferStatusDataRowMapper implements RowMapper<RelationshipTransferStatusData> {

	/**
	 * These labels must match the aliases the SQL query produces, because a JDBC lookup by an
	 * unknown column label throws SQLException.
	 */
	public static final String COLUMN_RELATIONSHIP_ID = "relationshipId";
	public static final String COLUMN_SOURCE_CLUSTER_ID = "sourceClusterId";
	public static final String COLUMN_SOURCE_CLUSTER_NAME = "sourceClusterName";
	public static final String COLUMN_SOURCE_CLUSTER_FQDN = "sourceClusterFqdn";
	public static final String COLUMN_DESTINATION_CLUSTER_ID = "destinationClusterId";
	public static final String COLUMN_DESTINATION_CLUSTER_NAME = "destinationClusterName";
	public static final String COLUMN_DESTINATION_CLUSTER_FQDN = "destinationClusterFqdn";
	public static final String COLUMN_SOURCE_SVM_ID = "sourceVserverId";
	public static final String COLUMN_SOURCE_SVM_NAME = "sourceVserverName";
	public static final String COLUMN_DESTINATION_SVM_ID = "destinationVserverId";
	public static final String COLUMN_DESTINATION_SVM_NAME = "destinationVserverName";
	public static final String COLUMN_SOURCE_VOLUME_ID = "sourceVolumeId";
	public static final String COLUMN_SOURCE_VOLUME_NAME = "sourceVolumeName";
	public static final String COLUMN_DESTINATION_VOLUME_ID = "destinationVolumeId";
	public static final String COLUMN_DESTINATION_VOLUME_NAME = "destinationVolumeName";
	public static final String COLUMN_TRANSFER_START_TIME = "transferStartTime";
	public static final String COLUMN_TRANSFER_END_TIME = "transferEndTime";
	public static final String COLUMN_TRANSFER_DURATION = "transferDuration";
	public static final String COLUMN_TRANSFER_SIZE = "transferSize";
	public static final String COLUMN_OPERATION_TYPE = "operationType";
	public static final String COLUMN_OPERATION_RESULT = "operationResult";
	public static final String COLUMN_ADDITIONAL_INFORMATION = "additionalInfo";
	public static final String COLUMN_SOURCE_TYPE = "sourceType";
	public static final String COLUMN_IS_CONSTITUENT_RELATIONSHIP = "isConstituentRelationship";
	public static final String COLUMN_SOURCE = "source";
	public static final String COLUMN_SOURCE_ID = "sourceId";
	public static final String COLUMN_DESTINATION = "destination";
	public static final String COLUMN_DESTINATION_ID = "destinationId";
	
	
	@Override
	public RelationshipTransferStatusData mapRow(ResultSet rs, int rowNum) throws SQLException {
		// relationshipId, sourceId and destinationId are read with rs.getLong, which returns 0 for
		// SQL NULL, while the cluster, SVM and volume ids go through RowMapperUtils.getLong.
		// rs.getBoolean likewise turns a NULL operationResult or isConstituentRelationship into
		// false. The operation type text is resolved to an enum through
		// OperationTypeEnum.getByName.
		RelationshipTransferStatusData relationshipTransferStatusData = new RelationshipTransferStatusData()
				.withRelationshipId(rs.getLong(COLUMN_RELATIONSHIP_ID)).withSourceClusterId(RowMapperUtils.getLong(rs, COLUMN_SOURCE_CLUSTER_ID))
				.withSourceClusterName(rs.getString(COLUMN_SOURCE_CLUSTER_NAME)).withSourceClusterFqdn(rs.getString(COLUMN_SOURCE_CLUSTER_FQDN))
				.withDestinationClusterId(RowMapperUtils.getLong(rs, COLUMN_DESTINATION_CLUSTER_ID))
				.withDestinationClusterName(rs.getString(COLUMN_DESTINATION_CLUSTER_NAME)).withDestinationClusterFqdn(rs.getString(COLUMN_DESTINATION_CLUSTER_FQDN))
				.withSourceSVMId(RowMapperUtils.getLong(rs, COLUMN_SOURCE_SVM_ID)).withSourceSVMName(rs.getString(COLUMN_SOURCE_SVM_NAME))
				.withDestinationSVMId(RowMapperUtils.getLong(rs, COLUMN_DESTINATION_SVM_ID)).withDestinationSVMName(rs.getString(COLUMN_DESTINATION_SVM_NAME))
				.withSourceVolumeId(RowMapperUtils.getLong(rs, COLUMN_SOURCE_VOLUME_ID)).withSourceVolumeName(rs.getString(COLUMN_SOURCE_VOLUME_NAME))
				.withDestinationVolumeId(RowMapperUtils.getLong(rs, COLUMN_DESTINATION_VOLUME_ID)).withDestinationVolumeName(rs.getString(COLUMN_DESTINATION_VOLUME_NAME))
				.withTransferDuration(RowMapperUtils.getDouble(rs, COLUMN_TRANSFER_DURATION)).withTransferSize(RowMapperUtils.getDouble(rs, COLUMN_TRANSFER_SIZE))
				.withOperationType(OperationTypeEnum.getByName(rs.getString(COLUMN_OPERATION_TYPE))).withOperationResult(rs.getBoolean(COLUMN_OPERATION_RESULT))
				.withAdditionalInformation(rs.getString(COLUMN_ADDITIONAL_INFORMATION)).withConstituentRelationship(rs.getBoolean(COLUMN_IS_CONSTITUENT_RELATIONSHIP))
				.withSourceType(rs.getString(COLUMN_SOURCE_TYPE)).withSource(rs.getString(COLUMN_SOURCE)).withSourceId(rs.getLong(COLUMN_SOURCE_ID))
				.withDestination(rs.getString(COLUMN_DESTINATION)).withDestinationId(rs.getLong(COLUMN_DESTINATION_ID));
		// Timestamp.getTime gives milliseconds since the epoch. A NULL start time skips the
		// setter, so the object keeps its default start time instead of failing with a
		// NullPointerException on getTime.
		Timestamp startTime = rs.getTimestamp(COLUMN_TRANSFER_START_TIME);
		if(startTime != null) {
			relationshipTransferStatusData.withTransferStartTime(startTime.getTime());
		}
		// The end time has the same guard, checked on its own, so a row can carry a start time
		// with no end time or the reverse.
		Timestamp endTime = rs.getTimestamp(COLUMN_TRANSFER_END_TIME);
		if(endTime != null) {
			relationshipTransferStatusData.withTransferEndTime(endTime.getTime());
		}

		return relationshipTransferStatusData;
	}

}
