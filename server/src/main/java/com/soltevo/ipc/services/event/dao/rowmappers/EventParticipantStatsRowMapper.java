/*
 * Converts a row of the event_participant_stats table into an EventParticipantStats by filling a
 * new object through its setters. The id, participant id and time use getLong, so a SQL NULL
 * becomes 0. Every statistic and threshold value is read with getObject and cast to Float, so NULL
 * stays null. The two enum columns fall back to an UNKNOWN constant when NULL, and
 * ContinuousEventParticipantStatsRowMapper inherits this mapping for its own table.
 */
package com.soltevo.ipc.services.event.dao.rowmappers;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class EventParticipantStatsRowMapper implements RowMapper<EventParticipantStats> {
	
	public static final String TABLE_NAME = "event_participant_stats";
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_EVENT_PARTICIPANT_ID = "eventParticipantId";
	public static final String COLUMN_TIME = "time";
	public static final String COLUMN_STAT_TYPE = "statType";
	public static final String COLUMN_CURRENT_STATISTIC_VALUE = "currentStatisticValue";
	public static final String COLUMN_AVG_STATISTIC_VALUE = "avgStatisticValue";
	public static final String COLUMN_FORECAST_STATISTIC_VALUE = "forecastStatisticValue";
	public static final String COLUMN_DYNAMIC_RANGE_CHANGE = "dynamicRangeChange";
	public static final String COLUMN_ABS_CHANGE_STATISTIC_VALUE = "absChangeStatisticValue";
	public static final String COLUMN_DYN_STATE = "dynState";
	public static final String COLUMN_UPPER_THRESHOLD = "upperThreshold";
	public static final String COLUMN_LOWER_THRESHOLD = "lowerThreshold";
	public static final String COLUMN_LINEAR_TREND = "linearTrend";

	
	/**
	 * 
	 * Returns a new EventParticipantStats
	 * populated with fields from the Result Set.
	 * 
	 */
	@Override
	public EventParticipantStats mapRow(ResultSet rs, int rowNum) throws SQLException {
		EventParticipantStats stats = new EventParticipantStats();
	
		stats.setId(rs.getLong(COLUMN_ID));
		stats.setEventParticipantId(rs.getLong(COLUMN_EVENT_PARTICIPANT_ID));
		stats.setTime(rs.getLong(COLUMN_TIME));
		
		// statType is read with getObject so a NULL can be told apart from 0: NULL gives
		// StatType.UNKNOWN, and any other value goes through StatType.getEnum.
		Integer statTypeInt = (Integer) rs.getObject(COLUMN_STAT_TYPE);
		stats.setStatType((statTypeInt == null) ? StatType.UNKNOWN : StatType.getEnum(statTypeInt));		
		
		// Each value is cast to Float, and a NULL column is stored as null rather than 0.
		stats.setCurrentStatisticValue((Float) rs.getObject(COLUMN_CURRENT_STATISTIC_VALUE));
		stats.setAvgStatisticValue((Float) rs.getObject(COLUMN_AVG_STATISTIC_VALUE));
		stats.setForecastStatisticValue((Float) rs.getObject(COLUMN_FORECAST_STATISTIC_VALUE));
		stats.setDynamicRangeChange((Float) rs.getObject(COLUMN_DYNAMIC_RANGE_CHANGE));
		stats.setAbsChangeStatisticValue((Float) rs.getObject(COLUMN_ABS_CHANGE_STATISTIC_VALUE));
		
		// dynState follows the same rule as statType: NULL maps to
		// ContentionAnalysisThresholdState.UNKNOWN, and any other value goes through getEnum.
		Integer dynStateInt = (Integer) rs.getObject(COLUMN_DYN_STATE);
		stats.setDynState((dynStateInt == null) ? ContentionAnalysisThresholdState.UNKNOWN : ContentionAnalysisThresholdState.getEnum(dynStateInt));

		stats.setUpperThreshold((Float) rs.getObject(COLUMN_UPPER_THRESHOLD));
		stats.setLowerThreshold((Float) rs.getObject(COLUMN_LOWER_THRESHOLD));
		stats.setLinearTrend((Float) rs.getObject(COLUMN_LINEAR_TREND));
		
		return stats;
	}
}
