/*
 * Builds a Qtree from one row. It reads ids, identifier, status, security style and oplocks by
 * column name. The resource key is made from objId instead of being read from a column.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Qtree;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class QtreeRowMapper implements RowMapper<Qtree> {
	public static final String COLUMN_OBJ_ID = "objId";
	public static final String COLUMN_UUID = "uuid";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_CLUSTER_ID = "clusterId";
	public static final String COLUMN_VSERVER_ID = "vserverId";
	public static final String COLUMN_VOLUME_ID = "volumeId";
	public static final String COLUMN_QTREE_IDENTIFIER = "qtreeIdentifier";
	public static final String COLUMN_STATUS = "status";
	public static final String COLUMN_SECURITY_STYLE = "securityStyle";
	public static final String COLUMN_OPLOCKS = "oplocks";

	@Override
	public Qtree mapRow(ResultSet rs, int rowNum) throws SQLException {
		Long objId = rs.getLong(COLUMN_OBJ_ID);
		String name = rs.getString(COLUMN_NAME);
		Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
		Long vserverId = rs.getLong(COLUMN_VSERVER_ID);
		Long volumeId = rs.getLong(COLUMN_VOLUME_ID);
		// getInt gives 0 for a NULL qtreeIdentifier, never null.
		Integer qtreeIdentifier = rs.getInt(COLUMN_QTREE_IDENTIFIER);
		Qtree.Status status = Qtree.Status.getByName(rs.getString(COLUMN_STATUS));
		Qtree.SecurityStyle securityStyle = Qtree.SecurityStyle.getByName(rs.getString(COLUMN_SECURITY_STYLE));
		String oplocks = rs.getString(COLUMN_OPLOCKS);
		// The key is made up rather than read; for example, objId 42 gives "Qtree-42". A NULL
		// objId gives "Qtree-0", because getLong returned 0.
		String resourceKey = "Qtree-" + objId;
		return new Qtree(objId, name, resourceKey, clusterId, vserverId, volumeId, qtreeIdentifier, status,
				securityStyle, oplocks);
	}
}
