/*
 * Turns one JDBC result row into a RaidGroup by reading each column through the name constants
 * below and passing the values straight to the constructor. The mapper keeps no instance state, so
 * one instance can map any number of rows.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.common.RaidType;
import com.soltevo.ipc.domain.resource.RaidGroup;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps a RAID group row. NULL ids become 0 and a NULL isReconstructing becomes false.
 */
public class RaidGroupRowMapper implements RowMapper<RaidGroup> {
	public static final String COLUMN_OBJ_ID = "objId";
	public static final String COLUMN_UUID = "uuid";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_CLUSTER_ID = "clusterId";
	public static final String COLUMN_NODE_ID = "nodeId";
	public static final String COLUMN_RESOURCE_KEY = "resourceKey";
	public static final String COLUMN_AGGREGATE_ID = "aggregateId";
	public static final String COLUMN_PLEX_ID = "plexId";
	public static final String COLUMN_RAID_TYPE = "raidType";
	public static final String COLUMN_IS_RECONSTRUCTING = "isReconstructing";

	@Override
	public RaidGroup mapRow(ResultSet rs, int rowNum) throws SQLException {
		Long objId = rs.getLong(COLUMN_OBJ_ID);
		String name = rs.getString(COLUMN_NAME);
		// The resource key is taken as stored, unlike the qtree mapper, which builds its key from
		// objId.
		String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
		Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
		Long nodeId = rs.getLong(COLUMN_NODE_ID);
		Long aggregateId = rs.getLong(COLUMN_AGGREGATE_ID);
		Long plexId = rs.getLong(COLUMN_PLEX_ID);
		// The raid type text goes through RaidType.getByName, so what an unknown or NULL value
		// yields depends on that method.
		RaidType raidType = RaidType.getByName(rs.getString(COLUMN_RAID_TYPE));
		boolean isReconstructing = rs.getBoolean(COLUMN_IS_RECONSTRUCTING);

		return new RaidGroup(objId, name, resourceKey, clusterId, nodeId, aggregateId, plexId, raidType,
				isReconstructing);

	}

}
