package com.soltevo.ocf.rest.core.services;

import com.soltevo.dfm.autosupport.AutoSupportConnectException;
import com.soltevo.dfm.autosupport.AutoSupportGenerationException;
import com.soltevo.dfm.autosupport.AutoSupportSendException;
import com.soltevo.ocf.rest.core.services.mvc.dto.AsupSettingsDto;

import jakarta.mail.internet.AddressException;

/**
 * Interface used by the API to generate and send Autosupport depending on the configuration
 *
 */
public interface GenerateAndSendAutoSupportService {

    /**
     * Each exception type names the stage that failed: generating the AutoSupport, connecting, or
     * sending it. AddressException covers bad mail addresses.
     */
    void generateAndSend(AsupSettingsDto asupSettingsDto) throws AutoSupportGenerationException, AutoSupportSendException, AutoSupportConnectException, AddressException;

}
