/*
 * Builds storage-service.unsubscribed events, raised on a storage service when a member is
 * unsubscribed in a given context. Callers get an EventSpec from one of the two
 * createUnsubscribedEventSpec overloads. The overloads differ only in where the member's type,
 * name and id come from. The injected ConversionService turns each value into an argument of the
 * matching static parameter. getParameters declares the parameter set, and
 * getFormattedArgumentValues adds the source's full name and numeric id after the base formatting.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * An event controller for storage-service/unsubscribed/<context> events.
 */
@Named
@RequestScoped
public class StorageServiceUnsubscribedEventTypeController extends EventTypeController {
    /**
     * The constructor fixes the type name, so each constant declared here belongs to
     * storage-service.unsubscribed; UNSUBSCRIBED is the only one declared.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value UNSUBSCRIBED = new Value("service-unsubscribed");

        private Value(String name) {
            super("storage-service.unsubscribed", name);
        }
    };
    /**
     * The create methods below fill the member type, name, id and context arguments, while the
     * storage service itself is passed as the event source.
     */
    public static final EventParameter<String> PARAM_STORAGE_SERVICE_NAME = EventParameter.create(
            "storageServiceName", String.class);
    public static final EventParameter<Long> PARAM_STORAGE_SERVICE_ID = EventParameter.create(
            "storageServiceId", Long.class);
    public static final EventParameter<String> PARAM_MEMBER_OBJECT_NAME = EventParameter.create("memberObjectName", String.class);
    public static final EventParameter<Long> PARAM_MEMBER_OBJECT_ID =   EventParameter.create("memberObjectId", Long.class);
    public static final EventParameter<String> PARAM_MEMBER_OBJECT_TYPE = EventParameter.create("memberObjectType", String.class);
    public static final EventParameter<String> PARAM_SUBSCRIPTION_CONTEXT = EventParameter.create("context", String.class);

    @Inject
    private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        // Equals the type name given in Value's constructor, so specs built from
        // Value.UNSUBSCRIBED carry a type this controller handles.
        return Collections.singleton("storage-service.unsubscribed");
    }
    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>>of(
                PARAM_STORAGE_SERVICE_ID,
                PARAM_STORAGE_SERVICE_NAME,
                PARAM_MEMBER_OBJECT_NAME,
                PARAM_MEMBER_OBJECT_ID,
                PARAM_MEMBER_OBJECT_TYPE,
                PARAM_SUBSCRIPTION_CONTEXT);
    }

    @Override
    public List<Object> getFormattedArgumentValues(Event event) {
        List<Object> eventArguments = Lists.newArrayList();

        // Base arguments come first so their positions stay fixed; the source full name and id
        // take the next two positions.
        eventArguments.addAll(super.getFormattedArgumentValues(event));
        eventArguments.add(event.getSourceFullName());
        // intValue narrows the id to 32 bits, so an id of 4294967297 would come out as 1.
        eventArguments.add(event.getSource().getObjectId().intValue());

        return eventArguments;
    }

    /**
     * Takes the member's type from its resource key in canonical form, along with its full name
     * and its real object id.
     */
    public EventSpec createUnsubscribedEventSpec(StorageService storageService, NamedResource memberObject,
                                                 String context) {
        return new EventSpec(
                storageService,
                Value.UNSUBSCRIBED,
                PARAM_MEMBER_OBJECT_TYPE.createArgument(
                        conversionService,
                        memberObject.getResourceKey().getResourceType().toCanonicalForm()),
                PARAM_MEMBER_OBJECT_NAME.createArgument(
                        conversionService,
                        memberObject.getFullName()),
                PARAM_MEMBER_OBJECT_ID.createArgument(
                        conversionService,
                        memberObject.getObjectId()),
                PARAM_SUBSCRIPTION_CONTEXT.createArgument(
                        conversionService, context));
    }
    /**
     * For a root member, the type and name come from the root node member's initial volume rather
     * than from an object of its own, and no real id is available.
     */
    public EventSpec createUnsubscribedEventSpec(StorageService storageService,
                                                 StorageServiceRootMemberInfo rootMember,
                                                 String context) {
        return new EventSpec(
                storageService,
                Value.UNSUBSCRIBED,
                PARAM_MEMBER_OBJECT_TYPE.createArgument(
                        conversionService,
                        rootMember.getRootNodeMember().getInitialVolumeResourceKey().getResourceType().toCanonicalForm()),
                PARAM_MEMBER_OBJECT_NAME.createArgument(
                        conversionService,
                        rootMember.getRootNodeMember().getInitialVolumeFullName()),
                PARAM_MEMBER_OBJECT_ID.createArgument(
                        conversionService,
                        0L),
                // A dummy member object ID is passed so that the parameter is always present.
                PARAM_SUBSCRIPTION_CONTEXT.createArgument(
                        conversionService, context));
    }
}
