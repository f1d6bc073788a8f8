/*
 * Copies the id, uuid, name and description columns of one script row into a new ScriptModel.
 */
package com.soltevo.manage.v2.rowmapper;

import com.soltevo.manage.v2.model.ScriptModel;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ScriptRowMapper implements RowMapper<ScriptModel> {

	/**
	 * Table-qualified labels; the query must return the script columns under these exact names.
	 */
	public static final String SCRIPT_ID = "script.id";
	public static final String SCRIPT_UUID = "script.uuid";
	public static final String SCRIPT_NAME = "script.name";
	public static final String SCRIPT_DESCRIPTION = "script.description";

	@Override
	public ScriptModel mapRow(ResultSet rs, int rowNum) throws SQLException {
		ScriptModel scriptModel = new ScriptModel();
		// A null id becomes 0 through getLong, while the string fields keep null.
		scriptModel.setId(rs.getLong(SCRIPT_ID));
		scriptModel.setUuid(rs.getString(SCRIPT_UUID));
		scriptModel.setName(rs.getString(SCRIPT_NAME));
		scriptModel.setDescription(rs.getString(SCRIPT_DESCRIPTION));
		return scriptModel;
	}
}
