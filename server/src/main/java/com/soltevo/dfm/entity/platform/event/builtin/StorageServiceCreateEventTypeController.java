/*
 * Builds storage-service.created events whose source is the new storage service. Each event
 * carries two arguments, the service's full name and object id. Both are converted through the
 * injected ConversionService to the String and Long types their parameters declare.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.protection.StorageService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class StorageServiceCreateEventTypeController extends EventTypeController {

    @Inject
    private ConversionService conversionService;

    /**
     * Private constructor keeps CREATED as the only value of this event type; its type string
     * matches getHandledEventTypes.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value CREATED = new Value("service-created");

        private Value(String name) {
            super("storage-service.created", name);
        }

    }

    public static final EventParameter<String> PARAM_STORAGE_SERVICE_NAME = EventParameter.create("storageServiceName", String.class);
    public static final EventParameter<Long> PARAM_STORAGE_SERVICE_ID = EventParameter.create("storageServiceId", Long.class);

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.<String> singleton("storage-service.created");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>> of(PARAM_STORAGE_SERVICE_ID, PARAM_STORAGE_SERVICE_NAME);
    }

    public EventSpec createEventSpec(StorageService storageService) {
        // Both arguments go through the conversion service, so each value matches the type its
        // parameter was created with.
        return new EventSpec(storageService, Value.CREATED, PARAM_STORAGE_SERVICE_NAME.createArgument(conversionService, storageService.getFullName()), PARAM_STORAGE_SERVICE_ID.createArgument(
                conversionService, storageService.getObjectId()));
    }
}
