/*
 * Maps a result row about a LUN and its partner LUN into a LunRelationshipInventoryData object,
 * one setter per column, with no derived values or defaults. Unlike the inventory mappers it has
 * no base class and no hour default, and it reads its SVM values from vserver-named columns and
 * its own id from a column labelled "Id".
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.LunRelationshipInventoryData;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * A class that defines a row mapper for the {@link LunRelationshipInventoryData} 
 * domain object.
 */
public class LunLiveListDtoViewRowMapper implements RowMapper<LunRelationshipInventoryData> {

    /**
     * Labels must match the query's columns; note that the SVM fields come from vserverId and
     * vserverName and the partner LUN name from partnerLunPath.
     */
    public static final String COLUMN_OBJ_ID = "Id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_STATUS = "healthStatus";
    public static final String COLUMN_SNAPMIRROR_HEALTH_STATUS = "snapMirrorHealthStatus";
    public static final String COLUMN_SNAPMIRROR_ID = "snapMirrorObjId";


    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_CLUSTER_NAME = "clusterName";

    public static final String COLUMN_SVM_ID = "vserverId";
    public static final String COLUMN_SVM_NAME = "vserverName";
    public static final String COLUMN_VOLUME_ID = "volumeId";
    public static final String COLUMN_VOLUME_NAME = "volumeName";
    public static final String COLUMN_PARTNER_LUN_NAME = "partnerLunPath";
    public static final String COLUMN_PARTNER_LUN_ID = "partnerLunid";
    public static final String COLUMN_PARTNER_SVM_ID = "partnerSvmId";
    public static final String COLUMN_PARTNER_VOL_ID = "partnerVolid";
    public static final String COLUMN_CONSISTENCY_GROUP = "cgName";

    @Override
    public LunRelationshipInventoryData mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Every numeric column uses a primitive getter, so a NULL health status, partner id or
        // snapmirror id arrives as 0, not null; a row with no partner therefore reports partner
        // LUN id 0 alongside a null partner path.
        LunRelationshipInventoryData lunRelationshipInventoryData = new LunRelationshipInventoryData();
        lunRelationshipInventoryData.setObjid(rs.getLong(COLUMN_OBJ_ID));
        lunRelationshipInventoryData.setHealthStatus(rs.getInt(COLUMN_STATUS));
        lunRelationshipInventoryData.setSnapmirrorHealthStatus(rs.getInt(COLUMN_SNAPMIRROR_HEALTH_STATUS));
        lunRelationshipInventoryData.setName(rs.getString(COLUMN_NAME));
        lunRelationshipInventoryData.setClusterId(rs.getLong(COLUMN_CLUSTER_ID));
        lunRelationshipInventoryData.setClusterName(rs.getString(COLUMN_CLUSTER_NAME));
        lunRelationshipInventoryData.setSvmId(rs.getLong(COLUMN_SVM_ID));
        lunRelationshipInventoryData.setSvmName(rs.getString(COLUMN_SVM_NAME));
        lunRelationshipInventoryData.setVolumeId(rs.getLong(COLUMN_VOLUME_ID));
        lunRelationshipInventoryData.setVolumeName(rs.getString(COLUMN_VOLUME_NAME));
        lunRelationshipInventoryData.setPartnerLunName(rs.getString(COLUMN_PARTNER_LUN_NAME));
        lunRelationshipInventoryData.setPartnerLunId(rs.getLong(COLUMN_PARTNER_LUN_ID));
        lunRelationshipInventoryData.setPartnerVolumeId(rs.getLong(COLUMN_PARTNER_VOL_ID));
        lunRelationshipInventoryData.setSnapmirrorId(rs.getLong(COLUMN_SNAPMIRROR_ID));
        lunRelationshipInventoryData.setConsistencyGroupName(rs.getString(COLUMN_CONSISTENCY_GROUP));
        lunRelationshipInventoryData.setPartnerSvmId(rs.getLong(COLUMN_PARTNER_SVM_ID));
        return lunRelationshipInventoryData;
    }
}
