/*
 * Maps one row of a per-vserver summary query to a VserverInfo holding the vserver id plus volume,
 * LIF, LUN and qtree counts and sizes, read by the column labels declared here.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.info.VserverInfo;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class VserverInfoRowMapper implements RowMapper<VserverInfo> {
	public static final String COLUMN_OBJ_ID = "objId";
	public static final String COLUMN_VOLUME_COUNT = "volumeCount";
	public static final String COLUMN_VOLUME_SIZE = "volumeSize";
	public static final String COLUMN_FCP_LIF_COUNT = "fcpLifCount";
	public static final String COLUMN_NETWORK_LIF_COUNT = "networkLifCount";
	public static final String COLUMN_LUN_COUNT = "lunCount";	
	public static final String COLUMN_LUN_SIZE = "lunSize";
	public static final String COLUMN_QTREE_COUNT = "qtreeCount";

	@Override
	public VserverInfo mapRow(ResultSet rs, int rowNum) throws SQLException {
		Long id = rs.getLong(COLUMN_OBJ_ID);
		// Counts come from getInt and sizes from getLong, so a NULL in any column, such as
		// lunSize, reaches VserverInfo as 0 rather than null even though the locals are boxed
		// types.
		Integer volumeCount = rs.getInt(COLUMN_VOLUME_COUNT);
		Long volumeSize = rs.getLong(COLUMN_VOLUME_SIZE);
		Integer fcpLifCount = rs.getInt(COLUMN_FCP_LIF_COUNT);
		Integer networkLifCount = rs.getInt(COLUMN_NETWORK_LIF_COUNT);
		Integer lunCount = rs.getInt(COLUMN_LUN_COUNT);
		Long lunSize = rs.getLong(COLUMN_LUN_SIZE);
		Integer qtreeCount = rs.getInt(COLUMN_QTREE_COUNT);

		return new VserverInfo(
				id,
				volumeCount,
				volumeSize,
				fcpLifCount,
				networkLifCount,
				lunCount,
				lunSize,
				qtreeCount
				);
	}

}
