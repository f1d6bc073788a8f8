/*
 * Maps a change_record row to an OCIEChangeRecord: it creates an empty record, fills it through
 * setters, and converts the object-type and change-type text to enums.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.OCIEChangeRecord;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class OCIEChangeRecordRowMapper implements RowMapper<OCIEChangeRecord>{

    public static final String TABLE_NAME                = "change_record";

    public static final String COLUMN_UPDATETIME           = "updateTime";
    public static final String COLUMN_CLUSTERID            = "clusterId";
    public static final String COLUMN_OBJID                = "objId";
    public static final String COLUMN_OBJTYPE             = "objectType";
    public static final String COLUMN_CHANGETYPE            = "changeType";
    @Override
    public OCIEChangeRecord mapRow(ResultSet rs, int rowNum) throws SQLException {
        OCIEChangeRecord cr = new OCIEChangeRecord();
        // The Long getters turn SQL NULL into 0, so clusterId, updateTime and objId are always
        // set.
        cr.setClusterId(rs.getLong(COLUMN_CLUSTERID));
        cr.setUpdateTime(rs.getLong(COLUMN_UPDATETIME));
        cr.setObjId(rs.getLong(COLUMN_OBJID));
        String temp = rs.getString(COLUMN_OBJTYPE);
        // The enum lookups run only for non-null text, so a NULL column leaves the record's
        // default in place and getByName is never called with null.
        if (temp != null)
            cr.setObjectType(ElementType.getByName(temp));
        temp = rs.getString(COLUMN_CHANGETYPE);
        if (temp != null)
            cr.setType(OCIEChangeRecord.ChangeType.getByName(temp));
        return cr;
    }

}
