package com.soltevo.nwf.client.gin;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.inject.client.AbstractGinModule;
import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Provides;
import com.google.inject.Singleton;
import com.soltevo.nwf.client.eventbus.AppEventBus;

/**
 * The framework's bindings: the one application event bus (also under its bindery type) and the place
 * controller that drives navigation on it.
 */
public class NwfClientModule extends AbstractGinModule {

    @Override
    protected void configure() {
        // all bindings are given by the provider methods
    }

    @Provides
    EventBus getEventBus() {
        return AppEventBus.get();
    }

    @Provides
    com.google.web.bindery.event.shared.EventBus getBinderyEventBus() {
        return AppEventBus.get();
    }

    @Provides
    @Singleton
    PlaceController getPlaceController(EventBus eventBus) {
        return new PlaceController(eventBus);
    }
}
