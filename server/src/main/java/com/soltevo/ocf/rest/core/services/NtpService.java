package com.soltevo.ocf.rest.core.services;

import com.soltevo.ocf.rest.core.services.mvc.dto.NtpSettingsDto;

/**
 * Service which provides Ntp settings CRUD operations.
 *
 */
public interface NtpService {
    /**
     * Sets the provided Ntp settings.
     * @param ntpSettings - NtpSettings instance
     * @return NtpSettings instance
     */
    NtpSettingsDto set(NtpSettingsDto ntpSettings);

    /**
     * Gets Ntp settings.
     * @return return NtpSettings instance containing Ntp related configuration
     */
    NtpSettingsDto get();
}
