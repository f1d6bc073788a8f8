/*
 * Turns each result row of a CIFS share query into a CifsShare, reading columns by the labels held
 * in the constants below and passing the values to the CifsShare constructor in a fixed positional
 * order.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.CifsShare;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps one CIFS share row to a CifsShare.
 */
public class CifsShareRowMapper implements RowMapper<CifsShare>
{
    /**
     * A query must label its columns with these exact names, because reading a label that is
     * absent from the row makes ResultSet throw SQLException.
     */
    public static final String COLUMN_OBJ_ID      = "objId";
    public static final String COLUMN_UUID        = "uuid";
    public static final String COLUMN_NAME        = "name";
    public static final String COLUMN_RESOURCE_KEY      = "resourceKey";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_VSERVER_ID = "vserverId";
    public static final String COLUMN_VOLUME_ID      = "volumeId";
    public static final String COLUMN_QTREE_ID      = "qtreeId";
    public static final String COLUMN_PATH      = "path";
    public static final String COLUMN_COMMENT      = "comment";

    @Override
    public CifsShare mapRow(ResultSet rs, int rowNum) throws SQLException
    {              
        // objId and clusterId are read with getLong too, so a NULL in either becomes 0, while the
        // String columns name, resourceKey, path and comment stay null on NULL.
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String name = rs.getString(COLUMN_NAME);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        // The id columns are read with getLong, so a NULL vserver, volume or qtree id becomes 0,
        // not null.
        Long vserverId = rs.getLong(COLUMN_VSERVER_ID);
        Long volumeId = rs.getLong(COLUMN_VOLUME_ID);
        Long qtreeId = rs.getLong(COLUMN_QTREE_ID);
        String path = rs.getString(COLUMN_PATH);
        String comment = rs.getString(COLUMN_COMMENT);
        
        // The arguments are positional, and several are String and several are Long, so swapping
        // two of the same type still compiles but silently puts data in the wrong fields.
        return new CifsShare(objId, name, resourceKey, clusterId, vserverId, volumeId, qtreeId, path, comment);       
        
    }
}
