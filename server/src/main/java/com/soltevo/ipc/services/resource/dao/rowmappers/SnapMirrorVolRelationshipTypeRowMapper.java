/*
 * Maps one row holding a volume count, a derived relationship type and a cluster id into a
 * SnapMirrorVolRelationshipTypeInfo, built through chained setters.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.SnapMirrorVolRelationshipTypeInfo;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class SnapMirrorVolRelationshipTypeRowMapper implements RowMapper<SnapMirrorVolRelationshipTypeInfo> {

	public static final String COLUMN_VOLUME_COUNT = "volumeCount";
	public static final String COLUMN_RELATIONSHIP_TYPE = "derivedRelationshipType";
	public static final String COLUMN_SOURCE_CLUSTER_ID = "sourceClusterId";
	
	@Override
	public SnapMirrorVolRelationshipTypeInfo mapRow(ResultSet rs, int rowNum) throws SQLException {
		// getInt returns 0 for SQL NULL, so the boxed count is never null.
		Integer volumeCount = rs.getInt(COLUMN_VOLUME_COUNT);
		String relationshipType = rs.getString(COLUMN_RELATIONSHIP_TYPE);
		// The value of the sourceClusterId column is the one passed to setDestinationClusterId
		// below.
		Long destinationClusterId = rs.getLong(COLUMN_SOURCE_CLUSTER_ID);

		// Each setter returns the same object, which lets the three calls be chained into the
		// return.
		return new SnapMirrorVolRelationshipTypeInfo()
		                                                                .setVolumeCount(volumeCount)
				                                                        .setRelationshipType(relationshipType)
				                                                        .setDestinationClusterId(destinationClusterId);
	}

}
