/*
 * Builds and compares events of type vserver.ns-mirror.availability.status. createEvent asks
 * StorageClassEventUtils for an availability state derived from storage class count info. It maps
 * that state to "ok", or to "havingIssues" with the state's condition suffix attached as the
 * conditionSuffix argument. createOkEvent produces "ok" without looking at any counts.
 * getConditionSuffix and getSuppressionKey read that argument back, and shouldObsoleteEvent also
 * obsoletes a same-source event whose arguments changed.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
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

/**
 * Controller for namespace mirror availability event.
 */
@Named
@RequestScoped
public class NameSpaceMirrorAvailabilityEventTypeController extends EventTypeController {
    /**
     * Carries the suffix text of a non-available state; "ok" events are built without it.
     */
    private static final EventParameter<String> NS_MIRROR_AVAILABILITY_STATE_PARAM =
            EventParameter.create("conditionSuffix", String.class);

    @Inject private ConversionService conversionService;

    @Inject private StorageClassEventUtils storageClassEventUtils;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("vserver.ns-mirror.availability.status");
    }

    /**
     * Constants for state of the NS Mirror and their matching condition strings.
     */
    public static class NsMirrorAvailabilityValue
            extends
                EventTypeValueSpec {

        public static final NsMirrorAvailabilityValue NS_MIRROR_OK = new NsMirrorAvailabilityValue("ok");

        public static final NsMirrorAvailabilityValue NS_MIRROR_HAVING_ISSUES = new NsMirrorAvailabilityValue("havingIssues");

        private NsMirrorAvailabilityValue(String name) {
            super("vserver.ns-mirror.availability.status", name);
        }
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(NS_MIRROR_AVAILABILITY_STATE_PARAM);
    }

    public EventSpec createEvent(Vserver vserver, StorageClassEntityManager.StorageClassCountInfo storageClassCountInfo) {
        StorageClassEventUtils.StorageClassAvailabilityState state =
                storageClassEventUtils.getStorageClassState(storageClassCountInfo);
        // Only AVAILABLE maps to "ok"; every other state becomes "havingIssues" with its suffix as
        // an argument.
        if (state == StorageClassEventUtils.StorageClassAvailabilityState.AVAILABLE) {
            return new EventSpec(vserver, NsMirrorAvailabilityValue.NS_MIRROR_OK);
        } else {
            return new EventSpec(vserver, NsMirrorAvailabilityValue.NS_MIRROR_HAVING_ISSUES,
                    NS_MIRROR_AVAILABILITY_STATE_PARAM.createArgument(conversionService,
                            state.getConditionSuffix()));
        }
    }

    /**
     * Skips the state lookup entirely and attaches no argument.
     */
    public EventSpec createOkEvent(Vserver vserver) {
        return new EventSpec(vserver, NsMirrorAvailabilityValue.NS_MIRROR_OK);
    }

    @Override
    public String getConditionSuffix(Event event) {
        String conditionSuffix =
                event.getArgumentValue(NS_MIRROR_AVAILABILITY_STATE_PARAM);
        // Example: an argument "x" gives ".x", while an event without the argument, such as "ok",
        // gives "".
        return conditionSuffix == null ? "" : "." + conditionSuffix;
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // The key is built from the event plus its suffix argument, passed through
        // StringUtils.nullSafe because "ok" events carry no argument.
        return new EventSuppressionKey(event,
                StringUtils.nullSafe(event.getArgumentValue(NS_MIRROR_AVAILABILITY_STATE_PARAM)));
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // if sources are different we don't obsolete
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            // Events from different sources are never obsoleted, and this check runs before the
            // base comparison.
            return false;
        }
        // if Type/Subtype/value/suppression key are different, we obsolete
        // if arguments are different, we obsolete (for unsuppressed events)
        return super.shouldObsoleteEvent(oldEvent, newEvent)
                || !oldEvent.getArguments().equals(newEvent.getArguments());
    }
}
