package com.soltevo.dfm.webui.shared.service.setup.console;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.security.Unsecured;

/**
 * Checks the setup state (needs set up) of the console.
 *
 */
@Unsecured
public interface ConsoleSetupService extends RemoteService
{

    /**
     * @return true if the console initial setup wizard has successfully completed, false otherwise.
     */
    public boolean isConsoleSetupComplete();

}
