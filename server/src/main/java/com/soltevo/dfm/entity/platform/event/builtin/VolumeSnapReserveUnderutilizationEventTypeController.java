/*
 * Records snapshot reserve underutilization events for a volume from figures the caller has
 * already computed. createWarningEvent and createNormalEvent pick the warning or incident-cleared
 * value and pass everything to createEvent. createEvent looks up the volume by id and saves one
 * event with eight arguments. The suppression key combines the event with free reserve percent,
 * total reserve percent and total capacity, and shouldObsoleteEvent also fires on any argument
 * difference. findNewWarnEvents shows callers which volumes in a cluster already have a new
 * warning.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.core.convert.ConversionService;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class VolumeSnapReserveUnderutilizationEventTypeController extends EventTypeController {

    static final EventParameter<Integer> PARAM_FREE_RESERVE_CAPACITY_PERCENT =
            EventParameter.create("freeReserveCapacityPercent", Integer.class);
    /**
     * GB and percent figures are stored exactly as passed; nothing here converts them or checks
     * their ranges.
     */
    public static final EventParameter<Long> PARAM_TOTAL_RESERVE_CAPACITY_GB =
            EventParameter.create("totalReserveCapacity", Long.class);
    public static final EventParameter<Integer> PARAM_TOTAL_RESERVE_CAPACITY_PERCENT =
            EventParameter.create("totalReserveCapacityPercent", Integer.class);
    public static final EventParameter<Long> PARAM_TOTAL_CAPACITY_GB =
            EventParameter.create("totalCapacity", Long.class);
    public static final EventParameter<Integer> PARAM_TREND_PREDICTION_MONTHS =
            EventParameter.create("trendPredictionTerm", Integer.class);
    public static final EventParameter<Integer> PARAM_USED_CAPACITY_PERCENT =
            EventParameter.create("usedCapacityPercent", Integer.class);
    public static final EventParameter<Integer> PARAM_EXAMPLE_TOTAL_RESERVE_CAPACITY_PERCENT =
            EventParameter.create("exampleTotalReserveCapacityPercent", Integer.class);
    public static final EventParameter<Long> PARAM_EXAMPLE_GAINED_CAPACITY_GB =
            EventParameter.create("exampleGainedCapacity", Long.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private DomainObjectEntityManager objectEntityManager;

    /**
     * The transaction opened here also covers the lookup and save in createEvent, because that
     * call is made inside this method.
     */
    @Transactional
    public Event createWarningEvent(long volumeId, int freeReservePct, long reserveSizeGB, int reservePct, long totalSizeGB,
            int exampleReservePct, long exampleGainSizeGB, int trendPredictionMonths, int usedCapacityPct) {
        return createEvent("warning", volumeId, freeReservePct, reserveSizeGB, reservePct, totalSizeGB, exampleReservePct,
                exampleGainSizeGB, trendPredictionMonths, usedCapacityPct);
    }

    /**
     * Takes the same arguments as createWarningEvent and stores them under the incident-cleared
     * value.
     */
    @Transactional
    public Event createNormalEvent(long volumeId, int freeReservePct, long reserveSizeGB, int reservePct,
            long totalSizeGB, int exampleReservePct, long exampleGainSizeGB, int trendPredictionMonths, int usedCapacityPct) {
        return createEvent("incident-cleared", volumeId, freeReservePct, reserveSizeGB, reservePct, totalSizeGB, exampleReservePct,
                        exampleGainSizeGB, trendPredictionMonths, usedCapacityPct);
    }

    /**
     * Returns null without saving when no Volume has the id, so callers must allow a null result.
     * The value string is paired with the shared type name on each call, so any string passed
     * becomes the event type value.
     */
    @Transactional
    public Event createEvent(String eventTypeValue, long volumeId, int freeReservePct, long reserveSizeGB,
            int reservePct, long totalSizeGB, int exampleReservePct, long exampleGainSizeGB, int trendPredictionMonths,
            int usedCapacityPct) {
        Volume volume = objectEntityManager.findObjectById(Volume.class, volumeId);
        if (volume == null) {
            return null;
        }
        // The event returned is the one eventEntityManager created and saved.
        Event event = eventEntityManager.createAndSaveEvent(new EventSpec(volume,
                new EventTypeValueSpec("volume.snap.reserve.underutilized", eventTypeValue),
                PARAM_FREE_RESERVE_CAPACITY_PERCENT.createArgument(conversionService, freeReservePct),
                PARAM_TOTAL_RESERVE_CAPACITY_GB.createArgument(conversionService, reserveSizeGB),
                PARAM_TOTAL_RESERVE_CAPACITY_PERCENT.createArgument(conversionService, reservePct),
                PARAM_TOTAL_CAPACITY_GB.createArgument(conversionService, totalSizeGB),
                PARAM_TREND_PREDICTION_MONTHS.createArgument(conversionService, trendPredictionMonths),
                PARAM_USED_CAPACITY_PERCENT.createArgument(conversionService, usedCapacityPct),
                PARAM_EXAMPLE_TOTAL_RESERVE_CAPACITY_PERCENT.createArgument(conversionService, exampleReservePct),
                PARAM_EXAMPLE_GAINED_CAPACITY_GB.createArgument(conversionService, exampleGainSizeGB)));
        return event;
    }
    
    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.snap.reserve.underutilized");
    }
    
    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_FREE_RESERVE_CAPACITY_PERCENT, PARAM_TOTAL_RESERVE_CAPACITY_GB,
                PARAM_TOTAL_RESERVE_CAPACITY_PERCENT, PARAM_TOTAL_CAPACITY_GB, PARAM_TREND_PREDICTION_MONTHS,
                PARAM_USED_CAPACITY_PERCENT, PARAM_EXAMPLE_TOTAL_RESERVE_CAPACITY_PERCENT, PARAM_EXAMPLE_GAINED_CAPACITY_GB);
    }
    
    /**
     * The key uses only three of the eight arguments, so two events that differ only in used
     * capacity, trend term or the example figures yield keys built from equal values.
     */
    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        return new EventSuppressionKey(event, event.getArgumentValue(PARAM_FREE_RESERVE_CAPACITY_PERCENT),
                event.getArgumentValue(PARAM_TOTAL_RESERVE_CAPACITY_PERCENT),
                event.getArgumentValue(PARAM_TOTAL_CAPACITY_GB));
    }
    
    /**
     * Beyond the base rule, any difference in arguments makes the new event obsolete the old one.
     * For example, used capacity moving from 40 to 41 percent with everything else unchanged is
     * enough.
     */
    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        return super.shouldObsoleteEvent(oldEvent, newEvent) || !oldEvent.getArguments().equals(newEvent.getArguments());
    }
    
    /**
     * Looks up new events by the unique name of the warning value, keeps those in the given
     * cluster and keys them by source object id. Collectors.toMap throws IllegalStateException
     * when two events share a source, so the result assumes at most one new warning per volume.
     */
    public Map<Long, Event> findNewWarnEvents(long clusterId) {
        return eventEntityManager.findNewEventsOfEventTypeValueByUniqueName("volume-snap-reserve-underutilized-warning")
                .stream().filter(e -> e.getClusterId() == clusterId)
                .collect(Collectors.toMap(e -> e.getSource().getObjectId(), Function.identity()));
    }
}
