package com.soltevo.dfm.webui.shared.service.options;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.autosupport.AutoSupportException;
import com.soltevo.dfm.autosupport.AutoSupportGenerationException;
import com.soltevo.dfm.autosupport.AutoSupportSendException;

import java.util.Set;

/**
 * Services for executing trigger AutoSupport actions
 */
public interface AutoSupportService extends RemoteService {

    /**
     * @return the installation product UUID
     */
    String getInstallationProductUuid();

    /**
     * Generates an AutoSupport message and sends it as specified by the AutoSupport settings.
     */
    void generateAutoSupportMessage() throws AutoSupportGenerationException, AutoSupportSendException;

    /**
     * Generates an AutoSupport message with the specified categories and optionally sends it out immediately.
     * 
     * @param sendImmediately
     * @param categories
     * @throws AutoSupportException
     */
    void generateAutoSupportMessage(boolean sendImmediately, Set<String> categories) throws AutoSupportException;
}
