package com.soltevo.ocf.rest.core.services;

import com.soltevo.ocf.rest.core.services.mvc.dto.NetworkingSettingsDto;

/**
 * Service which provides network settings operations.
 *
 */
public interface NetworkSettingsService {
    /**
     * Sets the provided network settings.
     * @param networkSetting - NetworkingSettingsDto instance
     */
    void setNetworkSettings(NetworkingSettingsDto networkSetting);

    /**
     * Gets network settings.
     * @return return NetworkingSettingsDto instance containing network related configuration
     */
    NetworkingSettingsDto getNetworkSettings();

}
