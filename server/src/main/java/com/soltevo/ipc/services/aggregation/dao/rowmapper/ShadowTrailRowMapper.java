/*
 * Maps one shadow trail row to a ShadowTrail holding the shadow table name, its expiry time and
 * its bulk-load state, which is looked up by name through ShadowTableBulkLoadState.getByName.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.ShadowTableBulkLoadState;
import com.soltevo.ipc.services.aggregation.domain.ShadowTrail;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ShadowTrailRowMapper implements RowMapper<ShadowTrail> {

	public static final String COLUMN_SHADOW_TABLE_NAME = "shadowTableName";
	public static final String COLUMN_EXPIRE_TIME = "expiryTime";
	public static final String COLUMN_BULK_LOAD_DONE = "bulkLoadDone";
	
	@Override
	public ShadowTrail mapRow(ResultSet rs, int rowNum) throws SQLException {
		String shadowTableName = rs.getString(COLUMN_SHADOW_TABLE_NAME);
		// getLong returns 0 when expiryTime is NULL.
		long expiryTime = rs.getLong(COLUMN_EXPIRE_TIME);
		ShadowTableBulkLoadState bulkLoadDone = ShadowTableBulkLoadState.getByName(rs.getString(COLUMN_BULK_LOAD_DONE));

		ShadowTrail shadowTrail = new ShadowTrail(shadowTableName,expiryTime,bulkLoadDone);

		return shadowTrail;
	}

}
