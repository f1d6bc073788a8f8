/*
 * Maps one row of a LUN map query into a LunMap holding the logical unit number and, when an
 * igroup key is present, a nested igroup.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.LunMap;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.springframework.jdbc.core.RowMapper;

public class LunMapRowMapper implements RowMapper<LunMap> {

	public static final String IGROUPKEY = "IG.RESOURCEKEY";
	public static final String IGROUPUUID = "IG.UUID";
	public static final String IGROUPNAME = "IG.NAME";
	public static final String LOGICAL_UNIT_NUMBER = "LM.LUN";

	public LunMapRowMapper() {
	}

	@Override
	public LunMap mapRow(ResultSet rs, int rowNum) throws SQLException {

		LunMap lunMap = new LunMap();
		// The getObject check keeps NULL as null while a real LUN 0 stays 0; getInt alone would
		// give 0 for both.
		lunMap.setLogicalUnitNumber(rs.getObject(LOGICAL_UNIT_NUMBER) == null ? null : rs.getInt(LOGICAL_UNIT_NUMBER));

		// No igroup key means no igroup object, even if its uuid or name columns are filled.
		if (Objects.nonNull(rs.getString(IGROUPKEY))) {
			lunMap.setIgroup(
					new NestedObjectModel(rs.getString(IGROUPKEY), rs.getString(IGROUPUUID), rs.getString(IGROUPNAME)));

		}
		return lunMap;
	}
}
