/*
 * Maps one row to a ReferenceModel from its resource key, uuid and name strings and its object and
 * cluster ids.
 */
package com.soltevo.analytic.rowmapper;

import com.soltevo.analytic.model.ReferenceModel;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ReferenceMapper implements RowMapper<ReferenceModel> {

	public ReferenceModel mapRow(ResultSet rs, int row) throws SQLException {
		// JDBC column names are case-insensitive, so "objId" matches an objid column; a NULL id
		// reads as 0.
		ReferenceModel model = new ReferenceModel(
				rs.getString("resourceKey"),
				rs.getString("uuid"),
				rs.getString("name"),
				rs.getLong("objId"),
				rs.getLong("clusterId")
		);
		return model;
	}

}
