/*
 * Converts one row carrying threshold columns under their plain names into a Threshold, including
 * its breach percent. Nullable integer codes are read as objects and looked up in their enums only
 * when present, while element type and operation are read as primitive ints.
 * ObjectThresholdRowMapper reuses it for the threshold half of its joined rows.
 */
package com.soltevo.ipc.services.threshold.dao.rowmappers;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.Threshold;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ThresholdRowMapper implements RowMapper<Threshold> {
    @Override
    public Threshold mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Both ids are read as objects so NULL stays null; each cast needs a Long from the driver.
        Long id = (Long)rs.getObject(ThresholdColumn.ID.getName());
        Long policyId = (Long)rs.getObject(ThresholdColumn.POLICY_ID.getName());
        Integer typeValue = (Integer)rs.getObject(ThresholdColumn.TYPE.getName());
        Threshold.Type type = null;
        if(typeValue != null) {
            type = Threshold.Type.getByValue(typeValue);
        }

        Integer statTypeValue = (Integer)rs.getObject(ThresholdColumn.STAT_TYPE.getName());
        StatType statType = null;
        if(statTypeValue != null) {
            statType = StatType.getEnum(statTypeValue);
        }
        Integer elementTypeValue = rs.getInt(ThresholdColumn.ELEMENT_TYPE.getName());
        ElementType elementType;

        if(elementTypeValue != null) {
            elementType = ElementType.getByTypeId(elementTypeValue);
        } else {
            elementType = null;
        }

        Integer operationValue = rs.getInt(ThresholdColumn.OPERATION.getName());
        Threshold.Operation operation;

        if(operationValue != null) {
            operation = Threshold.Operation.getByValue(operationValue);
        } else {
            operation = null;
        }

        Integer severityLevelVal = (Integer)rs.getObject(ThresholdColumn.SEVERITY_LEVEL.getName());
        Notification.Level severityLevel = Notification.Level.getByValue(severityLevelVal);
        //The severity value is stored in the db as a decimal and converted to a float here.
        BigDecimal severityBigDecimalValue =  rs.getBigDecimal(ThresholdColumn.SERVERITY_VALUE.getName());
        // Going through float can round: a decimal with more significant digits than a float
        // holds, such as 12345678.9, comes back as 12345679.0.
        Float severityValue = severityBigDecimalValue.floatValue();
        String name = rs.getString(ThresholdColumn.NAME.getName());
        // Duration and breach percent stay null when their columns are NULL and are passed on
        // unchanged.
        Integer duration = (Integer)rs.getObject(ThresholdColumn.DURATION.getName());
        Integer breachPercent = (Integer)rs.getObject(ThresholdColumn.BREACH_PERCENT.getName());

        return new Threshold(id, policyId, name, elementType, type, operation,
                        statType, severityLevel, severityValue, duration, breachPercent);
    }
}
