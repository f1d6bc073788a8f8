package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.dataexport.ExtDataConfig;
import com.soltevo.ipc.domain.dataexport.ExtServerConfig;

/**
 * Represents a config service for external reporting servers.
 * <p>
 */

public interface IExtServerConfigService {

    /**
     * Return the single-tenant representation of an external server configuration.
     *
     * @return an ExtServerConfig object, fully populated.
     */
    ExtServerConfig getExtServerConfig();

    /**
     * Return the external data configuration for a given tenant.
     *
     * @return an ExtDataConfig record for a given tenant.
     */
    ExtDataConfig getExtDataConfig(long tenantId);

    /**
     * Determine whether OPM is configured to push data to a graphite server.
     *
     * @return TRUE if external data export is enabled and sending data to a 
     *         graphite server. FALSE if external data is disabled or configured
     *         to send to another type of server (such as a data warehouse).
     */
    boolean isOpmConnectedToGraphite();
}
