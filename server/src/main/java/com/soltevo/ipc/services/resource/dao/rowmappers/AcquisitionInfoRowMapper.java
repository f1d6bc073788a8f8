/*
 * Turns one acquisition_info row into an AcquisitionInfo; Spring JDBC calls mapRow once per result
 * row.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.AcquisitionInfo;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class AcquisitionInfoRowMapper implements RowMapper<AcquisitionInfo> {

    /**
     * Column labels read by mapRow; each must match a label returned by the query, because every
     * read is by label.
     */
    public static final String TABLE_NAME = "acquisition_info";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_SUCCESS = "success";
    public static final String COLUMN_CLUSTERID = "clusterId";
    public static final String COLUMN_ANALYSISDURATION = "analysisDuration";
    public static final String COLUMN_COLLECTIONDURATION = "collectionDuration";
    public static final String COLUMN_MSGRCV_TIME = "msgRcvTime";
    public static final String COLUMN_ISHISTORICAL = "isHistorical";
    
    @Override
    public AcquisitionInfo mapRow(ResultSet rs, int rowNum) throws SQLException
    {
        Long time = rs.getLong(COLUMN_TIME); 
        Boolean success = rs.getBoolean(COLUMN_SUCCESS);
        Long clusterId = rs.getLong(COLUMN_CLUSTERID);
        Long analysisDuration = rs.getLong(COLUMN_ANALYSISDURATION);
        Long collectionDuration = rs.getLong(COLUMN_COLLECTIONDURATION);
        // Read with getObject so that a SQL NULL stays null. The other numeric and boolean reads
        // turn NULL into 0 or false.
        Long msgRcvTime = (Long)rs.getObject(COLUMN_MSGRCV_TIME);
        Boolean isHistorical = rs.getBoolean(COLUMN_ISHISTORICAL); 
        
        return new AcquisitionInfo(time, success, clusterId, analysisDuration, collectionDuration, msgRcvTime, isHistorical);
    }
}
