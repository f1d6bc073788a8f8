/*
 * Turns a row with unprefixed RESOURCEKEY, NAME, UUID, OBJID and CLUSTERID columns into an
 * ObjectReference, so the same mapper fits any query that selects those labels.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.utilmodel.ObjectReference;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ObjectReferenceRowMapper implements RowMapper<ObjectReference> {
    public static final String KEY = "RESOURCEKEY";
    public static final String NAME = "NAME";
    public static final String UUID = "UUID";
    public static final String OBJID = "OBJID";
    public static final String CLUSTERID = "CLUSTERID";

    @Override
    public ObjectReference mapRow(ResultSet rs, int rowNum) throws SQLException {
        // getLong turns a NULL OBJID or CLUSTERID into 0.
        ObjectReference objectReference = new ObjectReference(rs.getLong(OBJID), rs.getString(KEY), rs.getString(UUID),
                rs.getString(NAME), rs.getLong(CLUSTERID));

        return objectReference;
    }
}
