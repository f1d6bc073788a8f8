/*
 * Builds an ObjectStore from one result row: the identity columns go into the constructor, and the
 * remaining connection settings are applied through chained setters. The class implements Spring's
 * RowMapper directly, with no table-type parameter and no objState handling. Every mapped store is
 * therefore marked LIVE, whatever the row holds.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ObjectStore;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ObjectStoreRowMapper implements RowMapper<ObjectStore> {

    public static final String COLUMN_OBJ_ID = "objId";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_CONTAINER_NAME = "containerName";
    public static final String COLUMN_PORT = "port";
    public static final String COLUMN_SERVER = "server";
    public static final String COLUMN_ACCESS_KEY = "accessKey";
    public static final String COLUMN_PROVIDER_TYPE = "providerType";
    public static final String COLUMN_IS_SSL_ENABLED = "isSslEnabled";
    public static final String COLUMN_IP_SPACE = "ipSpace";
    public static final String COLUMN_AZURE_ACCOUNT = "azureAccount";
    public static final String COLUMN_AUTH_TYPE = "authType";

    @Override
    public ObjectStore mapRow(ResultSet rs, int rowNum) throws SQLException {
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String name = rs.getString(COLUMN_NAME);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        String containerName = rs.getString(COLUMN_CONTAINER_NAME);
        // getInt and getBoolean read SQL NULL as 0 and false, so an unset port boxes to 0 and an
        // unset SSL flag to false, never null.
        Integer port = rs.getInt(COLUMN_PORT);
        String server = rs.getString(COLUMN_SERVER);
        // The access key is copied exactly as stored in the row.
        String accessKey = rs.getString(COLUMN_ACCESS_KEY);
        String providerType = rs.getString(COLUMN_PROVIDER_TYPE);
        Boolean isSslEnabled = rs.getBoolean(COLUMN_IS_SSL_ENABLED);
        String ipSpace = rs.getString(COLUMN_IP_SPACE);
        String azureAccount = rs.getString(COLUMN_AZURE_ACCOUNT);
        String authType = rs.getString(COLUMN_AUTH_TYPE);

        // The name is not a constructor argument here, so it is set first in the chain. Each
        // setter returns the ObjectStore, which makes the chain's result the value mapRow returns.
        return new ObjectStore(objId, resourceKey, clusterId, Element.ObjState . LIVE)
                                                         . setName(name)
                                                         . setContainerName(containerName)
                                                         . setPort(port)
                                                         . setServer(server)
                                                         . setAccessKey(accessKey)
                                                         . setProviderType(providerType)
                                                         . setIsSslEnabled(isSslEnabled)
                                                         . setIpSpace(ipSpace)
                                                         . setAzureAccount(azureAccount)
                                                         . setAuthType(authType);
    }

}
