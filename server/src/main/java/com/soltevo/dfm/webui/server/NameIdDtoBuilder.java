/*
 * Reads the "<prefix>Id" and "<prefix>Name" columns of the current row and returns a NameIdDto
 * only when the id is non-null and the name non-empty; otherwise returns null.
 */
package com.soltevo.dfm.webui.server;

import com.soltevo.dfm.persist.util.DatabaseUtils;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;

import java.sql.ResultSet;
import java.sql.SQLException;

public class NameIdDtoBuilder {
	private NameIdDtoBuilder() {	
	}
	
	public static NameIdDto getNullAllowedNameIdDto(ResultSet rs, String prefix) throws SQLException {
		NameIdDto nameIdDto = null;
		Long longId = DatabaseUtils.getNullAllowedLong(rs, prefix + "Id");
		String name = rs.getString(prefix + "Name");

		if (longId != null && name != null && !name.isEmpty()) {
			nameIdDto = new NameIdDto(longId, name);
		}

		return nameIdDto;
	}
}
