package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.oci.netapp.interfaces.data.NetAppEmsConfig;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps one ems_config row (the acquisition engine's setting of an EMS message) to a NetAppEmsConfig;
 * the object type and state columns hold the enum names.
 */
public class EmsConfigRowMapper implements RowMapper<NetAppEmsConfig> {

    public static final String COLUMN_MESSAGE_NAME = "messageName";
    public static final String COLUMN_OBJECT_TYPE = "objectType";
    public static final String COLUMN_OBJECT_ACCESS_TAG = "objectAccessTag";
    public static final String COLUMN_STATE = "state";

    @Override
    public NetAppEmsConfig mapRow(ResultSet rs, int rowNum) throws SQLException {
        NetAppEmsConfig emsConfig = new NetAppEmsConfig();
        emsConfig.setMessageName(rs.getString(COLUMN_MESSAGE_NAME));
        emsConfig.setObjectType(NetAppEmsConfig.EmsObjectType.valueOf(rs.getString(COLUMN_OBJECT_TYPE)));
        emsConfig.setObjectAccessTag(rs.getString(COLUMN_OBJECT_ACCESS_TAG));
        emsConfig.setState(NetAppEmsConfig.EmsMessageState.valueOf(rs.getString(COLUMN_STATE)));
        return emsConfig;
    }
}
