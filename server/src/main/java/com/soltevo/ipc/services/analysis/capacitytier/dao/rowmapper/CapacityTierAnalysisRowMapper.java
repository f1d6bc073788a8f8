/*
 * Turns one capacity_tier_analysis row into a CapacityTierAnalysisData, reading columns by the
 * names kept in the public constants. These match the column list that CapacityTierAnalysisDao
 * inserts, plus id.
 */
package com.soltevo.ipc.services.analysis.capacitytier.dao.rowmapper;

import com.soltevo.ipc.domain.analysis.capacitytier.CapacityTierAnalysisData;
import com.soltevo.ipc.domain.analysis.capacitytier.CloudRecommendationType;
import com.soltevo.ipc.domain.resource.ElementType;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class CapacityTierAnalysisRowMapper implements RowMapper<CapacityTierAnalysisData> {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_OBJECT_ID = "objectId";
    public static final String COLUMN_OBJECT_NAME = "objectName";
    public static final String COLUMN_RESOURCE_TYPE = "resourceType";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_CLOUD_RECOMMENDATION_TYPE = "cloudRecommendation";
    public static final String COLUMN_RECOMMENDATION_DATA = "recommendationData";
    public static final String COLUMN_COLD_DATA = "coldData";
    public static final String COLUMN_COLD_DATA_PERCENT = "coldDataPercent";
    public static final String COLUMN_ZOMBIE = "zombie";

    @Override
    public CapacityTierAnalysisData mapRow(ResultSet rs, int rowNum) throws SQLException {
        // id, objectId and timestamp are cast from getObject to Long and unboxed, so the driver
        // must return Long for them and they must not be NULL, or a ClassCastException or
        // NullPointerException follows.
        long id = (Long) rs.getObject(COLUMN_ID);
        long objectId = (Long) rs.getObject(COLUMN_OBJECT_ID);
        long timestamp = (Long) rs.getObject(COLUMN_TIMESTAMP);

        String objectName = rs.getString(COLUMN_OBJECT_NAME);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        String recommendationData = rs.getString(COLUMN_RECOMMENDATION_DATA);

        // getInt yields 0 for SQL NULL, so a missing resourceType reaches ElementType.getByTypeId
        // as 0.
        Integer resourceType = rs.getInt(COLUMN_RESOURCE_TYPE);
        ElementType elementType = ElementType.getByTypeId(resourceType);
        CloudRecommendationType cloudRecommendationType = CloudRecommendationType.getByName(rs.getString(COLUMN_CLOUD_RECOMMENDATION_TYPE));
        // These two stay as boxed Long, keeping the SQL NULL that the batch insert writes when the
        // value is absent.
        Long coldData = (Long) rs.getObject(COLUMN_COLD_DATA);
        Long coldDataPercent = (Long) rs.getObject(COLUMN_COLD_DATA_PERCENT);

        // getBoolean yields false for SQL NULL, so zombie is never null here.
        Boolean zombie = rs.getBoolean(COLUMN_ZOMBIE);

        return new CapacityTierAnalysisData(id, objectId, objectName, elementType, resourceKey, timestamp,
            cloudRecommendationType, recommendationData, coldData, coldDataPercent, zombie);
    }
}
