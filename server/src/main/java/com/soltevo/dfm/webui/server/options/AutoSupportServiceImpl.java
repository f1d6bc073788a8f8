/*
 * Exposes AutoSupport actions to the web UI as a request-scoped bean: the product UUID comes
 * straight from DfmEnvironmentProperties, and both message requests go unchanged to the injected
 * AutoSupportManager.
 */
package com.soltevo.dfm.webui.server.options;

import com.soltevo.dfm.autosupport.AutoSupportException;
import com.soltevo.dfm.autosupport.AutoSupportGenerationException;
import com.soltevo.dfm.autosupport.AutoSupportManager;
import com.soltevo.dfm.autosupport.AutoSupportSendException;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.webui.shared.service.options.AutoSupportService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

@Named
@RequestScoped
class AutoSupportServiceImpl implements AutoSupportService {

    /**
     * Set by the container on injection; the two generate methods are its only users here.
     */
    @Inject
    private AutoSupportManager autoSupportManager;

    @Override
    public String getInstallationProductUuid() {
        return DfmEnvironmentProperties.getProductUuid();
    }


    @Override
    public void generateAutoSupportMessage()
            throws AutoSupportGenerationException, AutoSupportSendException {
        autoSupportManager.generateAndSendOnDemandAutoSupportMessageToNetApp();
    }

    @Override
    public void generateAutoSupportMessage(boolean sendToNetApp, Set<String> destinationEmailAddresses)
            throws AutoSupportException {
        // Passes the flag and the address set through as given, with no null or empty check at
        // this level.
        autoSupportManager.sendOnDemandAutoSupportMessage(sendToNetApp, destinationEmailAddresses);
    }
}
