/*
 * Maps a row to a ResourceAggregate by reading only the objId, aggregate id and aggregate type
 * columns. The table type goes to the base mapper.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ResourceAggregate;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ResourceAggregateRowMapper extends NetappModelViewObjectRowMapper<ResourceAggregate> {
	public static final String COLUMN_OBJ_ID = "objId";
	public static final String COLUMN_AGGREGATE_ID = "aggregateId";
	public static final String COLUMN_AGGREGATE_TYPE = "aggregateType";

	public ResourceAggregateRowMapper(String tableType) {
		super(tableType);
	}

	@Override
	public ResourceAggregate mapRow(ResultSet rs, int rowNum) throws SQLException {
		Long objId = rs.getLong(COLUMN_OBJ_ID);
		// A NULL aggregateId becomes 0L through getLong.
		Long aggregateId = rs.getLong(COLUMN_AGGREGATE_ID);
		// The type text is turned into the enum through the getByName lookup.
		Aggregate.AggregateType type = Aggregate.AggregateType.getByName(rs.getString(COLUMN_AGGREGATE_TYPE));
		return new ResourceAggregate(objId, aggregateId, type);
	}

}
