/*
 * Builds storage-service.subscribed events that record a member object joining a storage service
 * under a given context. createEventSpec makes the service the event source and attaches the
 * member's type, name and id plus the context as arguments. When the event is formatted,
 * getFormattedArgumentValues appends the source service's full name and id. As a result, the
 * service's own identity comes from the event source rather than from arguments.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.protection.StorageService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class StorageServiceSubscribedEventTypeController extends EventTypeController {

    @Inject
    private ConversionService conversionService;

    public static class Value extends EventTypeValueSpec {

        public static final Value SUBSCRIBED = new Value("service-subscribed");

        private Value(String name) {
            super("storage-service.subscribed", name);
        }

    }

    public static final EventParameter<String> PARAM_STORAGE_SERVICE_NAME = EventParameter.create("storageServiceName", String.class);
    public static final EventParameter<Long> PARAM_STORAGE_SERVICE_ID = EventParameter.create("storageServiceId", Long.class);
    public static final EventParameter<String> PARAM_MEMBER_OBJECT_NAME = EventParameter.create("memberObjectName", String.class);
    public static final EventParameter<Long> PARAM_MEMBER_OBJECT_ID = EventParameter.create("memberObjectId", Long.class);
    public static final EventParameter<String> PARAM_MEMBER_OBJECT_TYPE = EventParameter.create("memberObjectType", String.class);
    public static final EventParameter<String> PARAM_SUBSCRIPTION_CONTEXT = EventParameter.create("context", String.class);

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.<String> singleton("storage-service.subscribed");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>> of(PARAM_STORAGE_SERVICE_ID, PARAM_STORAGE_SERVICE_NAME, PARAM_MEMBER_OBJECT_NAME, PARAM_MEMBER_OBJECT_ID, PARAM_MEMBER_OBJECT_TYPE,
                PARAM_SUBSCRIPTION_CONTEXT);
    }

    @Override
    public List<Object> getFormattedArgumentValues(Event event) {
        List<Object> values = Lists.newArrayList();
        values.addAll(super.getFormattedArgumentValues(event));

        // Add the event source's full name and object id
        values.add(event.getSourceFullName());
        // The Long object id is narrowed to int, so an id of 2147483648 would be formatted as
        // -2147483648.
        values.add(event.getSource().getObjectId().intValue());

        return values;
    }

    public EventSpec createEventSpec(StorageService storageService, NamedResource memberObject, String context) {
        // The member type is the canonical form of the member's resource type, so any
        // NamedResource can be described; the context string is converted as given.
        return new EventSpec(storageService, Value.SUBSCRIBED, PARAM_MEMBER_OBJECT_TYPE.createArgument(conversionService, memberObject.getResourceKey().getResourceType().toCanonicalForm()),
                PARAM_MEMBER_OBJECT_NAME.createArgument(conversionService, memberObject.getFullName()), PARAM_MEMBER_OBJECT_ID.createArgument(conversionService, memberObject.getObjectId()),
                PARAM_SUBSCRIPTION_CONTEXT.createArgument(conversionService, context));
    }
}
