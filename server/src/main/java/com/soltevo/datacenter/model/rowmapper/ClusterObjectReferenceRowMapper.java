/*
 * Maps a row into an ObjectReference built from the OBJID, RESOURCEKEY, UUID and NAME columns,
 * which are passed to the constructor as id, key, uuid and name in that order.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.utilmodel.ObjectReference;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ClusterObjectReferenceRowMapper implements RowMapper<ObjectReference> {
    public static final String KEY = "RESOURCEKEY";
    public static final String NAME = "NAME";
    public static final String UUID = "UUID";
    public static final String OBJID = "OBJID";


    @Override
    public ObjectReference mapRow(final ResultSet rs, final int rowNum) throws SQLException {
        // A NULL OBJID gives 0 because getLong returns 0 for SQL NULL.
        ObjectReference objectReference = new ObjectReference(rs.getLong(OBJID), rs.getString(KEY),
                                                                       rs.getString(UUID), rs.getString(NAME));
        return objectReference;
   }

}
