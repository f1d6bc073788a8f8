/*
 * Turns one transfer rate row into a RelationshipTransferRateData, resolving the day column to a
 * DayEnum by name and keeping the end time as text.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.domain.common.DayEnum;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferRateData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps a row of the relationship transfer rate view (day, endTimeString, totalTransferSize) to
 * RelationshipTransferRateData.
 */
public class RelationshipTransferRateRowMapper implements RowMapper<RelationshipTransferRateData> {
	public static final String COLUMN_DAY = "day";
	public static final String COLUMN_END_TIME_STRING = "endTimeString";
	public static final String COLUMN_TOTAL_TRANSFER_SIZE = "totalTransferSize";

	@Override
	public RelationshipTransferRateData mapRow(ResultSet rs, int rowNum) throws SQLException {
		// The day text is passed to DayEnum.getByName without a null check. The total transfer
		// size goes through RowMapperUtils.getDouble.
		return new RelationshipTransferRateData()
				.withDay(DayEnum.getByName(rs.getString(COLUMN_DAY)))
				.withEndTimeString(rs.getString(COLUMN_END_TIME_STRING))
				.withTotalTranfserSize(RowMapperUtils.getDouble(rs, COLUMN_TOTAL_TRANSFER_SIZE));
	}
}
