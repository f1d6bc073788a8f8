/*
 * Converts a row into a Threshold for queries that alias the threshold columns, taking ids, type,
 * stat type, severity and name from aliases. Element type, operation and duration are read by
 * their plain names, so the query must also expose those columns unaliased. The breach percent
 * column is not read and the ten-argument constructor is used.
 */
package com.soltevo.ipc.services.threshold.dao.rowmappers;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.Threshold;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps threshold rows whose columns are selected under their aliases.
 */
public class ThresholdRowMapperAlias implements RowMapper<Threshold> {
    @Override
    public Threshold mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Ids are read as objects so NULL stays null; the casts need Long values from the driver.
        Long id = (Long)rs.getObject(ThresholdColumn.ID.getAlias());
        Long policyId = (Long)rs.getObject(ThresholdColumn.POLICY_ID.getAlias());
        Integer typeValue = (Integer)rs.getObject(ThresholdColumn.TYPE.getAlias());
        Threshold.Type type = null;
        if(typeValue != null) {
            type = Threshold.Type.getByValue(typeValue);
        }

        Integer statTypeValue = (Integer)rs.getObject(ThresholdColumn.STAT_TYPE.getAlias());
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

        // The raw level code is null when the column is NULL and is handed to
        // Notification.Level.getByValue as is.
        Integer severityTypeVal = (Integer)rs.getObject(ThresholdColumn.SEVERITY_LEVEL.getAlias());
        Notification.Level severityType = Notification.Level.getByValue(severityTypeVal);
        // Read as any Number and converted to Float. ThresholdRowMapper reads
        // the same column as a BigDecimal instead.
        Object severityObj = rs.getObject(ThresholdColumn.SERVERITY_VALUE.getAlias());
        // Any Number subtype works, for example a BigDecimal 2.5 or a Double 2.5 both give 2.5f; a
        // NULL column gives null, and a non-numeric value throws ClassCastException.
        Float severityValue = severityObj != null ? ((Number)severityObj).floatValue() : null;
        String name = rs.getString(ThresholdColumn.NAME.getAlias());
        Integer duration = (Integer)rs.getObject(ThresholdColumn.DURATION.getName());

        return new Threshold(id, policyId, name, elementType, type, operation,
                statType, severityType, severityValue, duration);
    }
}
