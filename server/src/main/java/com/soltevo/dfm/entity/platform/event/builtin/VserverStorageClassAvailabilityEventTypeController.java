/*
 * Raises storage class availability events. createEvent asks StorageClassEventUtils for the
 * availability state of the storage class in the count info and makes the storage class the event
 * source. States other than available also record the state's condition suffix as an argument.
 * getConditionSuffix, the suppression key and shouldObsoleteEvent all read that argument, so
 * events from the same storage class can be told apart by state. An old event is obsoleted by a
 * new one only when both have the same source and either the superclass says so or their arguments
 * differ.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClass;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClassEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class VserverStorageClassAvailabilityEventTypeController extends EventTypeController {
    private static final EventParameter<String> STORAGE_CLASS_NAME_PARAM = EventParameter
            .create("storageClassName", String.class);
    /**
     * Holds the availability state's condition suffix, not a display name; only events that are
     * not available carry it.
     */
    private static final EventParameter<String> STORAGE_CLASS_AVAILABILITY_STATE_PARAM = EventParameter.create("conditionSuffix", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private StorageClassEventUtils storageClassEventUtils;

    /**
     * Values of the "vserver.storage-class.availability.status" event type; createEvent takes the
     * value from the state's getStateValue.
     */
    public static class StorageClassAvailabilityValue extends EventTypeValueSpec {
        public static final StorageClassAvailabilityValue STORAGE_CLASS_AVAILABLE = new StorageClassAvailabilityValue(
                "available");
        public static final StorageClassAvailabilityValue STORAGE_CLASS_PARTIALLY_AVAILABLE = new StorageClassAvailabilityValue(
                "partiallyAvailable");
        public static final StorageClassAvailabilityValue STORAGE_CLASS_NOT_AVAILABLE = new StorageClassAvailabilityValue(
                "notAvailable");

        private StorageClassAvailabilityValue(final String name) {
            super("vserver.storage-class.availability.status", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("vserver.storage-class.availability.status");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>>of(STORAGE_CLASS_NAME_PARAM, STORAGE_CLASS_AVAILABILITY_STATE_PARAM);
    }

    public EventSpec createEvent(StorageClassEntityManager.StorageClassCountInfo storageClassCountInfo) {
        StorageClass storageClass = storageClassCountInfo.getStorageClass();
        StorageClassEventUtils.StorageClassAvailabilityState state = storageClassEventUtils.getStorageClassState(storageClassCountInfo);

        if(state == StorageClassEventUtils.StorageClassAvailabilityState.AVAILABLE) {//for available status, we dont need to pass state specific conditionSuffix as paramater
            return new EventSpec(storageClass, state.getStateValue(),
                    STORAGE_CLASS_NAME_PARAM.createArgument(conversionService, storageClass.getFullName()));
        } else {
            // Partially available and not available events add the suffix, so these states can be
            // told apart through the condition suffix and the suppression key.
            return new EventSpec(storageClass, state.getStateValue(),
                    STORAGE_CLASS_NAME_PARAM.createArgument(conversionService, storageClass.getFullName()),
                    STORAGE_CLASS_AVAILABILITY_STATE_PARAM.createArgument(conversionService, state.getConditionSuffix()));
        }
    }

    @Override
    public String getConditionSuffix(Event event) {
        String conditionSuffix = event.getArgumentValue(STORAGE_CLASS_AVAILABILITY_STATE_PARAM);
        // A recorded suffix s becomes "." followed by s; available events have no such argument
        // and get an empty suffix.
        return conditionSuffix == null? "" : "."+conditionSuffix;
    }

    @Override
    public EventSuppressionKey getSuppressionKey(final Event event) {
        // The suffix argument goes into the key together with the event; available events have
        // none, so it is passed through StringUtils.nullSafe.
        return new EventSuppressionKey(event, StringUtils.nullSafe(event.getArgumentValue(STORAGE_CLASS_AVAILABILITY_STATE_PARAM)));
    }

    @Override
    public boolean shouldObsoleteEvent(final Event oldEvent, final Event newEvent) {
        // Events from different storage classes never obsolete each other.
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }
        // For the same source, a change in any argument is enough to obsolete the old event, for
        // example a changed storage class name or condition suffix.
        return super.shouldObsoleteEvent(oldEvent, newEvent) || !oldEvent.getArguments().equals(newEvent.getArguments());
    }
}
