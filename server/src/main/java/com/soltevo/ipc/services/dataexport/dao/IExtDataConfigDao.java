package com.soltevo.ipc.services.dataexport.dao;

import com.soltevo.ipc.domain.dataexport.ExtDataConfig;

/**
 * Data Access Object Interface for {@link ExtDataConfig}
 */
public interface IExtDataConfigDao
{
    /**
     * Getting the External Data Config by server
     * 
     * @param serverID
     *            the id of the server
     */
    public ExtDataConfig getExtDataConfigByServer(long serverID);
    
    /**
     * Saves the new External Data Config.
     * 
     * @param extDataConfig
     *            the external data configuration
     */
    public ExtDataConfig saveNewExtDataConfig(ExtDataConfig extDataConfig);
}
