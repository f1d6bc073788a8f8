/*
 * Asynchronous form of the console setup check; the Boolean callback reports whether the initial
 * setup has finished.
 */
package com.soltevo.dfm.webui.shared.service.setup.console;

import com.google.gwt.user.client.rpc.AsyncCallback;

public interface ConsoleSetupServiceAsync
{

    /**
     * @see ConsoleSetupService#isConsoleSetupComplete()
     */
    public void isConsoleSetupComplete(final AsyncCallback<Boolean> callback);
}
