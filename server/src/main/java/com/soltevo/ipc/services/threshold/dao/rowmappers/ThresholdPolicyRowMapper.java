/*
 * Maps a threshold policy row selected with plain column names into a ThresholdPolicy without
 * thresholds, and the alias variant repeats the same steps with aliased labels.
 */
package com.soltevo.ipc.services.threshold.dao.rowmappers;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ThresholdPolicyRowMapper implements RowMapper<ThresholdPolicy> {
	@Override
	public ThresholdPolicy mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Read as an object so a NULL id stays null; the cast requires the driver to return a Long
        // for this column.
        Long id = (Long)rs.getObject(ThresholdPolicyColumn.ID.getName());
        boolean hidden = rs.getBoolean(ThresholdPolicyColumn.HIDDEN.getName());
        PolicyType policyType = PolicyType.getPolicyType(rs.getInt(ThresholdPolicyColumn.TYPE.getName()));
		String name = rs.getString(ThresholdPolicyColumn.NAME.getName());
		String description = rs.getString(ThresholdPolicyColumn.DESCRIPTION.getName());
		boolean isEnabled = rs.getBoolean(ThresholdPolicyColumn.ENABLED.getName());
		// A NULL element type leaves the policy's element type null instead of looking up id 0.
		Integer elementTypeValue = (Integer)rs.getObject(ThresholdPolicyColumn.ELEMENT_TYPE.getName());

		ElementType elementType = null;
		if(elementTypeValue != null) {
			elementType = ElementType.getByTypeId(elementTypeValue);
		}

        return new ThresholdPolicy(id, name ,description, isEnabled, elementType, hidden, policyType);
	}
}
