/*
 * Turns one row of the change record table into a CoherenceChangeRecord, reading each column by
 * name. It converts stored numeric types and enum names back to ElementType, ChangeRecordType and
 * ChangeRecordStatus values. The DAO passes a new instance to every query.
 */
package com.soltevo.ipc.services.coherence.dao;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord.ChangeRecordStatus;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord.ChangeRecordType;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class CoherenceChangeRecordRowMapper implements RowMapper<CoherenceChangeRecord> {

    /**
     * These are the column names used in the DAO SQL; reading by name keeps the mapping
     * independent of column order in SELECT *.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_OBJ_NAME = "objName";
    public static final String COLUMN_OBJ_KEY = "objKey";
    public static final String COLUMN_OBJ_TYPE = "objType";
    public static final String COLUMN_PARENT_NAME = "parentName";
    public static final String COLUMN_CHANGE_TYPE = "changeType";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_IS_MAPPED_OBJ_IN_COHERENCE = "isMappedObjInCoherence";
    public static final String COLUMN_MAPPED_OBJ_TYPE = "mappedObjType";
    public static final String COLUMN_MAPPED_ID = "mappedId";
    public static final String COLUMN_UPDATE_TIME = "updateTime";

    @Override
    public CoherenceChangeRecord mapRow(ResultSet rs, int rowNum) throws SQLException {
        long id = rs.getLong(COLUMN_ID);
        long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        String objName = rs.getString(COLUMN_OBJ_NAME);
        String objKey = rs.getString(COLUMN_OBJ_KEY);
        String parentName = rs.getString(COLUMN_PARENT_NAME);
        // getInt yields 0 for a SQL NULL, so objType is always looked up, unlike the mapped type
        // below.
        ElementType objType = ElementType.getByTypeId(rs.getInt(COLUMN_OBJ_TYPE));
        ChangeRecordType changeType = ChangeRecordType.getByName(rs.getString(COLUMN_CHANGE_TYPE));
        ChangeRecordStatus status = ChangeRecordStatus.getByName(rs.getString(COLUMN_STATUS));
        boolean isMappedObjInCoherence = rs.getBoolean(COLUMN_IS_MAPPED_OBJ_IN_COHERENCE);
        // The mapped type and id are read through RowMapperUtils and stay boxed. A null typeId
        // leaves mappedObjType null, as it is after a mapping is removed.
        Integer typeId = RowMapperUtils.getInt(rs, COLUMN_MAPPED_OBJ_TYPE);
        ElementType mappedObjType = typeId == null ? null : ElementType.getByTypeId(typeId);
        Long mappedId = RowMapperUtils.getLong(rs, COLUMN_MAPPED_ID);
        // Converts the stored timestamp to epoch milliseconds.
        long updateTime = rs.getTimestamp(COLUMN_UPDATE_TIME).getTime();

        return new CoherenceChangeRecord(id, clusterId, objName, objKey, objType, parentName, changeType, status,
                isMappedObjInCoherence, mappedObjType, mappedId, updateTime);
    }

}
