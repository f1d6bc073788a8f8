package com.soltevo.dfm.webui.client;

import com.google.gwt.inject.client.AbstractGinModule;

/**
 * GIN module for injector.
 */
public class OnCommandClientModule extends AbstractGinModule {

    /**
     * Intentionally empty; the navigation bindings are in OnCommandNavigationGinModule.
     */
    @Override
    protected void configure() {

        // all the application level bindings can go into this module

    }

}
