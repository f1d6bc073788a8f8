/*
 * Maps a changed_attribute row to an OCIEChangedAttribute by copying the update time and object
 * id, then the attribute name with its old and new values, through setters.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.OCIEChangedAttribute;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class OCIEChangedAttributeRowMapper  implements RowMapper<OCIEChangedAttribute>{

    public static final String TABLE_NAME                = "changed_attribute";

    public static final String COLUMN_UPDATETIME          = "updateTime";
    public static final String COLUMN_OBJID               = "objId";
    public static final String COLUMN_ATTRIBUTE             = "attribute";
    public static final String COLUMN_OLDVALUE             = "oldValue";
    public static final String COLUMN_NEWVALUE             = "newValue";
    @Override
    public OCIEChangedAttribute mapRow(ResultSet rs, int rowNum) throws SQLException {
        OCIEChangedAttribute ca = new OCIEChangedAttribute();
        // getLong reads SQL NULL as 0, so both numeric fields are always set.
        ca.setUpdateTime(rs.getLong(COLUMN_UPDATETIME));
        ca.setObjId(rs.getLong(COLUMN_OBJID));
        String temp = rs.getString(COLUMN_ATTRIBUTE);
        // Each string setter is skipped for NULL, so a missing attribute, old value or new value
        // leaves the new object's default in place instead of writing null explicitly.
        if (temp != null)
            ca.setAttribute(temp);
        temp = rs.getString(COLUMN_OLDVALUE);
        if (temp != null)
            ca.setOldValue(temp);
        temp = rs.getString(COLUMN_NEWVALUE);
        if (temp != null)
            ca.setNewValue(temp);
        return ca;
    }

}
