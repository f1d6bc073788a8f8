/*
 * Maps a threshold policy row into a ThresholdPolicy by reading every column under its alias from
 * ThresholdPolicyColumn, so it fits joins where threshold and policy columns share one row, as in
 * ObjectThresholdRowMapper.
 */
package com.soltevo.ipc.services.threshold.dao.rowmappers;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/*
Maps threshold policy rows whose columns are selected under their aliases.
 */
public class ThresholdPolicyRowMapperAlias implements RowMapper<ThresholdPolicy> {
	@Override
	public ThresholdPolicy mapRow(ResultSet rs, int rowNum) throws SQLException {
        Long id = (Long)rs.getObject(ThresholdPolicyColumn.ID.getAlias());
        boolean hidden = rs.getBoolean(ThresholdPolicyColumn.HIDDEN.getAlias());
        // getInt yields 0 for a NULL type, so PolicyType.getPolicyType then receives 0.
        PolicyType policyType = PolicyType.getPolicyType(rs.getInt(ThresholdPolicyColumn.TYPE.getAlias()));
		String name = rs.getString(ThresholdPolicyColumn.NAME.getAlias());
		String description = rs.getString(ThresholdPolicyColumn.DESCRIPTION.getAlias());
		boolean isEnabled = rs.getBoolean(ThresholdPolicyColumn.ENABLED.getAlias());
		// Reading an object keeps SQL NULL as null, which skips the ElementType lookup below.
		Integer elementTypeValue = (Integer)rs.getObject(ThresholdPolicyColumn.ELEMENT_TYPE.getAlias());

		ElementType elementType = null;
		if(elementTypeValue != null) {
			elementType = ElementType.getByTypeId(elementTypeValue);
		}

        return new ThresholdPolicy(id, name ,description, isEnabled, elementType, hidden, policyType);
	}
}
