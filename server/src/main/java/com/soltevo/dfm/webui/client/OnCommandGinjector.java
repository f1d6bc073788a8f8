package com.soltevo.dfm.webui.client;

import com.google.gwt.inject.client.GinModules;
import com.google.gwt.inject.client.Ginjector;
import com.soltevo.nwf.client.gin.NwfClientModule;

/**
 * This is the Ginjector that sets up the dependency injection for the application.
 */
@GinModules( { OnCommandGinModule.class, NwfClientModule.class, OnCommandNavigationGinModule.class })
public interface OnCommandGinjector extends Ginjector {

    /**
     * Injects the members of the application.
     * 
     * @param application
     *            the {@link OnCommand}
     */
    void injectMembers(OnCommand application);
}
