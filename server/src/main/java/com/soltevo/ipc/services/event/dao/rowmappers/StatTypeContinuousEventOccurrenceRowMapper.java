/*
 * Pairs a continuous event occurrence with its stat type. Each row is first mapped by a fresh
 * ContinuousEventOccurrenceRowMapper. The statType column of the same row is then read and
 * converted, and both go into a StatTypeToEventOccurrence.
 */
package com.soltevo.ipc.services.event.dao.rowmappers;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.StatTypeToEventOccurrence;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

public class StatTypeContinuousEventOccurrenceRowMapper implements RowMapper<StatTypeToEventOccurrence> {

	private static final Logger LOG = LoggerFactory
			.getLogger(StatTypeContinuousEventOccurrenceRowMapper.class);
	/**
	 * Kept only to construct the inner ContinuousEventOccurrenceRowMapper for each row.
	 */
	private long count;
	private long timePeriod;
	
	public StatTypeContinuousEventOccurrenceRowMapper(long count, long timePeriod) {
		this.count = count;
		this.timePeriod = timePeriod;
	}
	
	@Override
	public StatTypeToEventOccurrence mapRow(ResultSet rs, int rowNum) throws SQLException {
		
		ContinuousEventOccurrenceRowMapper mapper = new ContinuousEventOccurrenceRowMapper(count, timePeriod);

		EventOccurrence occ = mapper.mapRow(rs, rowNum);
			
		Integer statTypeInt = (Integer) rs.getObject("statType");
		
		if (statTypeInt == null) LOG.error("StatType from Continuous Event ID {} is NULL", occ.getId());
		
		// A NULL statType is logged above and maps to StatType.UNKNOWN instead of stopping the
		// row.
		StatType type = (statTypeInt == null) ? StatType.UNKNOWN : StatType.getEnum(statTypeInt);

		return new StatTypeToEventOccurrence(type, occ);
		
	}
}
