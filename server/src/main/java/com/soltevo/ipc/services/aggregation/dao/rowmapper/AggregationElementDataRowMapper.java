package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.AggregatedElementData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps one row of aggregated element data: a row of an element's shadow table or of the aggregation
 * query over its samples. The headroom columns (used headroom, available ops) are read where the row has
 * them; a NULL statistic stays null.
 */
public class AggregationElementDataRowMapper implements RowMapper<AggregatedElementData> {

	public static final String COLUMN_OBJ_ID = "objid";
	public static final String COLUMN_ELEMENT_NAME = "elementName";
	public static final String COLUMN_ELEMENT_RESOURCE_KEY = "elementResourceKey";
	public static final String COLUMN_LATENCY = "latency";
	public static final String COLUMN_OPS = "ops";
	public static final String COLUMN_DATA = "data";
	public static final String COLUMN_USED_HEADROOM = "usedHeadroom";
	public static final String COLUMN_AVAILABLE_OPS = "availableOps";

	@Override
	public AggregatedElementData mapRow(ResultSet rs, int rowNum) throws SQLException {
		AggregatedElementData data = new AggregatedElementData(rs.getLong(COLUMN_OBJ_ID), rs.getString(COLUMN_ELEMENT_NAME),
				rs.getString(COLUMN_ELEMENT_RESOURCE_KEY), RowMapperUtils.getFloat(rs, COLUMN_LATENCY),
				RowMapperUtils.getFloat(rs, COLUMN_OPS), RowMapperUtils.getFloat(rs, COLUMN_DATA));
		if (RowMapperUtils.isColumnExist(rs, COLUMN_USED_HEADROOM)) {
			data.setUsedHeadroom(RowMapperUtils.getFloat(rs, COLUMN_USED_HEADROOM));
		}
		if (RowMapperUtils.isColumnExist(rs, COLUMN_AVAILABLE_OPS)) {
			data.setAvailableOps(RowMapperUtils.getFloat(rs, COLUMN_AVAILABLE_OPS));
		}
		return data;
	}
}
