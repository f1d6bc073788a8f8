package com.soltevo.ipc.services.dataexport.dao;

import com.soltevo.ipc.domain.dataexport.ExtServerConfig;

/**
 * Data Access Object Interface for {@link ExtServerConfig}
 */
public interface IExtServerConfigDao
{    
    /**
     * Getting the External Server Config.
     */
    public ExtServerConfig getExtServer();

    /**
     * Saves the new External Server Configuration.
     * 
     * @param extServerConfig
     *            the external server configuration
     */
    public ExtServerConfig saveNewExtServerConfig(ExtServerConfig extServerConfig);
}
