/*
 * Maps one result-set row into a FlashDevice; unlike the other mappers here, it implements
 * RowMapper directly, takes no table type and reads no objState.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.FlashDevice;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class FlashDeviceRowMapper implements RowMapper<FlashDevice> {
    
    /**
     * JDBC getters match column labels case-insensitively, so lower-case "objid" still finds an
     * objId column.
     */
    public static final String COLUMN_OBJ_ID = "objid";
    public static final String COLUMN_SLOT_NUMBER = "slotNumber";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_MODEL_NAME = "modelName";
    public static final String COLUMN_FIRMWARE_REV = "firmwareRevision";
    public static final String COLUMN_CAPACITY_GB = "capacityGB";
    
    @Override
    public FlashDevice mapRow(ResultSet rs, int rowNum) throws SQLException {
        // getLong gives 0 for SQL NULL, so slot number and capacity are never null.
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        Long slotNumber = rs.getLong(COLUMN_SLOT_NUMBER);
        FlashDevice.Status status = FlashDevice.Status.getByName(rs.getString(COLUMN_STATUS));
        String modelName = rs.getString(COLUMN_MODEL_NAME);
        String firwareRev = rs.getString(COLUMN_FIRMWARE_REV);
        Long capacityGB = rs.getLong(COLUMN_CAPACITY_GB);

        return new FlashDevice(objId, slotNumber, status, modelName, firwareRev, capacityGB);
    }

}
