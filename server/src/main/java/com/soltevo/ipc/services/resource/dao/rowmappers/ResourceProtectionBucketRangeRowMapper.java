/*
 * Turns one result row into a ProtectionBucketInfo. It reads the ids, values and range bounds as
 * numbers, picks a display name from the range, and fills the object through chained setters.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.ProtectionBucketInfo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.springframework.jdbc.core.RowMapper;

/**
 * Builds a protection bucket whose display name comes from its range.
 */
public class ResourceProtectionBucketRangeRowMapper implements RowMapper<ProtectionBucketInfo> {
	public static final String COLUMN_RESOURCE_ID = "resourceId";
	public static final String COLUMN_BUCKET_NAME = "bucketName";
	public static final String COLUMN_BUCKET_UUID = "bucketUuid";
	public static final String COLUMN_BUCKET_VALUE = "bucketValue";
	public static final String COLUMN_BUCKET_MIN_RANGE = "bucketMinRange";
	public static final String COLUMN_BUCKET_MAX_RANGE = "bucketMaxRange";
	public static final String COLUMN_METRIC_NAME = "metricName";

	@Override
	public ProtectionBucketInfo mapRow(ResultSet rs, int rowNum) throws SQLException {
		Long resourceId = rs.getLong(COLUMN_RESOURCE_ID);
		String bucketName = rs.getString(COLUMN_BUCKET_NAME);
		String bucketUuid = rs.getString(COLUMN_BUCKET_UUID);
		Long bucketValue = rs.getLong(COLUMN_BUCKET_VALUE);
		// NULL bounds read as 0, so two NULL bounds count as equal and the name becomes "0".
		Long bucketMinRange = rs.getLong(COLUMN_BUCKET_MIN_RANGE);
		Long bucketMaxRange = rs.getLong(COLUMN_BUCKET_MAX_RANGE);
		String metricName = rs.getString(COLUMN_METRIC_NAME);

		// Equal bounds give just that number, so min 5 and max 5 gives "5". Otherwise bucketName
		// is a MessageFormat pattern with {0} as min and {1} as max, so "{0} to {1}" with 1 and 7
		// gives "1 to 7". MessageFormat groups digits by the default locale (1000 may show as
		// "1,000"), while toString does not.
		return new ProtectionBucketInfo().setResourceId(resourceId)
				.setName(bucketMinRange.equals(bucketMaxRange) ? bucketMaxRange.toString()
						: (MessageFormat.format(bucketName, bucketMinRange, bucketMaxRange)))
				.setUuid(bucketUuid).setValue(bucketValue).setMaxRange(bucketMaxRange).setMinRange(bucketMinRange)
				.setMetricName(metricName);

	}
}
