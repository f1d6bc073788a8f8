/*
 * Builds, suppresses, obsoletes and finds "unified.manager.data" events, which are always raised
 * against the management station. The three create methods each save one event spec with value
 * "missingAnalyze", "missingCollection" or "normal" and a different set of arguments. Suppression
 * and obsolescence compare the SNMP trap enum ids of the events' severities, so a non-normal event
 * holds off or replaces others by severity, while normal events fall back to the base class rules.
 * getConditionSuffix appends the critical suffix argument, when present, to the event's condition
 * name. findLiveMissingDataEvent looks events up by the pretty-name constants.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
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
public class UnifiedManagerDataEventTypeController extends EventTypeController
{
    /**
     * Each suffix is stored as the "critical-event-suffix" argument of a critical event, and
     * getConditionSuffix prepends a dot, so OUT_OF_MEMORY_ERROR becomes ".outofmemoryerror".
     */
    public static enum CriticalConditionSuffix
    {
        ALL_FS1_CLUSTER ("allfs1cluster"),
        NOT_ALL_FS1_CLUSTER ("notallfs1cluster"),
        OUT_OF_MEMORY_ERROR ("outofmemoryerror");

        String suffix;
        CriticalConditionSuffix(String suffix)
        {
            this.suffix = suffix;
        }

        public String getSuffix()
        {
            return suffix;
        }
    }

    /**
     * Stored as the "recommendation-type" argument through toString(), so the argument holds the
     * constant name, such as "ADD_MORE_MEMORY".
     */
    public static enum RecommendationType
    {
        ADD_MORE_MEMORY,
        COULD_INCREASE_INTERVAL,
        MOVE_OR_UPGRADE_CLUSTER
    }

    /**
     * The lookup keys findLiveMissingDataEvent passes to findEventByPrettyName; they must match
     * the pretty names the stored events carry, or no event is found.
     */
    private static final String CRITICAL_EVENT_PRETTY_NAME = "Performance Data Analysis Is Impacted";
    private static final String WARNING_EVENT_PRETTY_NAME = "Performance Data Collection Is Impacted";
    private static final String NORMAL_EVENT_PRETTY_NAME = "Active IQ Unified Manager Can Collect And Analyze Performance Data";


    public static final EventParameter<String> PARAM_UNIFIED_MANAGER_MISSING_DATA_CONDITION =
        EventParameter.create("unified-manager-missing-data-condition", String.class);

    public static final EventParameter<Integer> PARAM_TIME_RANGE = EventParameter.create("time-range", Integer.class);
    public static final EventParameter<Integer> PARAM_WARNING_THRESHOLD = EventParameter.create("warning-threshold", Integer.class);
    public static final EventParameter<Integer> PARAM_CRITICAL_THRESHOLD = EventParameter.create("critical-threshold", Integer.class);
    public static final EventParameter<String> PARAM_CRITICAL_EVENT_SUFFIX = EventParameter.create("critical-event-suffix", String.class);
    public static final EventParameter<String> PARAM_RECOMMENDATION_TYPE = EventParameter.create("recommendation-type", String.class);
    public static final EventParameter<Integer> PARAM_POLLING_INTERVAL = EventParameter.create("polling-interval-in-min", Integer.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private ManagementStationEntityManager managementStationEntityManager;

    @Override
    public Set<String> getHandledEventTypes()
    {
        return Collections.singleton("unified.manager.data");
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.of(
            PARAM_UNIFIED_MANAGER_MISSING_DATA_CONDITION,
            PARAM_TIME_RANGE,
            PARAM_WARNING_THRESHOLD,
            PARAM_CRITICAL_THRESHOLD,
            PARAM_CRITICAL_EVENT_SUFFIX,
            PARAM_RECOMMENDATION_TYPE,
            PARAM_POLLING_INTERVAL
        );
    }

    /**
     * Returns the value of the first argument whose parameter name is "critical-event-suffix",
     * with a dot in front. Only events made by createUnifiedManagerMissingDataCriticalEvent carry
     * that argument, so warning and normal events get "".
     */
    @Override
    public String getConditionSuffix(Event event)
    {
        for (EventArgument<?> eventArgument: event.getArguments())
        {
            if (PARAM_CRITICAL_EVENT_SUFFIX.getName().equals(eventArgument.getParameterName()))
            {
                return "." + eventArgument.getValue().toString();
            }
        }
        return "";
    }

    @Override
    public EventSuppressionKey getSuppressionKey(final Event event)
    {
        // A local key class, so that equality can depend on both events and not only on what the
        // base key holds.
        class MissingDataEventSuppressionKey extends EventSuppressionKey
        {
            private Event event;
            MissingDataEventSuppressionKey(final Event event)
            {
                super(event);
                this.event = event;
            }
            @Override
            public boolean equals(final Object obj)
            {
                if (!(obj instanceof MissingDataEventSuppressionKey))
                {
                    return false;
                }
                Event otherEvent = ((MissingDataEventSuppressionKey)obj).event;
                // If the other key's event is normal, base equality decides. Otherwise the keys
                // match when the event types share an object id and the other event's trap enum id
                // is no greater than this one's. For example, ids 4 and 5 match only when the
                // other key has 4 and this key has 5.
                if (EventSeverity.normal.equals(otherEvent.getValue().getSeverity()))
                {
                    return super.equals(obj);
                }
                return otherEvent.getType().getObjectId().equals(this.event.getType().getObjectId()) &&
                    otherEvent.getValue().getSeverity().getSnmpTrapEnumId() <= this.event.getValue().getSeverity().getSnmpTrapEnumId();
            }
            @Override
            public int hashCode()
            {
                // Uses the base hash, so hash-based lookups still group keys the way the base key
                // does before equals applies the severity rule.
                return super.hashCode();
            }
        }
        return new MissingDataEventSuppressionKey(event);
    }

    /**
     * A normal new event uses the base rule. A non-normal one never obsoletes an event from a
     * different source. Otherwise the old event is obsoleted only when its trap enum id is
     * strictly lower; an old event with an equal id stays in place.
     */
    @Override
    public boolean shouldObsoleteEvent(final Event oldEvent, final Event newEvent)
    {
        if (EventSeverity.normal.equals(newEvent.getValue().getSeverity()))
        {
            return super.shouldObsoleteEvent(oldEvent, newEvent);
        }
        if (!oldEvent.getSource().equals(newEvent.getSource()))
        {
            return false;
        }
        return oldEvent.getValue().getSeverity().getSnmpTrapEnumId() < newEvent.getValue().getSeverity().getSnmpTrapEnumId();
    }

    /**
     * Saves a "missingAnalyze" event with no suffix or recommendation argument, so its condition
     * suffix is empty.
     */
    public Event createUnifiedManagerMissingDataWarningEvent(int timeRange, int warningThreshold,
        int pollingIntervalInMin, String missingDataCondition)
    {
        return eventEntityManager.createAndSaveEvent(
            new EventSpec(
                managementStationEntityManager.getManagementStation(),
                new EventTypeValueSpec("unified.manager.data", "missingAnalyze"),
                PARAM_TIME_RANGE.createArgument(conversionService, timeRange),
                PARAM_WARNING_THRESHOLD.createArgument(conversionService, warningThreshold),
                PARAM_POLLING_INTERVAL.createArgument(conversionService, pollingIntervalInMin),
                PARAM_UNIFIED_MANAGER_MISSING_DATA_CONDITION.createArgument(conversionService, missingDataCondition)
            )
        );
    }

    /**
     * Saves a "missingCollection" event; suffix and recommendationType must not be null, because
     * getSuffix() and toString() are called on them.
     */
    public Event createUnifiedManagerMissingDataCriticalEvent(int timeRange, int criticalThreshold,
        int pollingIntervalInMin, CriticalConditionSuffix suffix, RecommendationType recommendationType,
        String missingDataCondition)
    {
        return eventEntityManager.createAndSaveEvent(
            new EventSpec(
                managementStationEntityManager.getManagementStation(),
                new EventTypeValueSpec("unified.manager.data", "missingCollection"),
                PARAM_TIME_RANGE.createArgument(conversionService, timeRange),
                PARAM_CRITICAL_THRESHOLD.createArgument(conversionService, criticalThreshold),
                PARAM_POLLING_INTERVAL.createArgument(conversionService, pollingIntervalInMin),
                PARAM_CRITICAL_EVENT_SUFFIX.createArgument(conversionService, suffix.getSuffix()),
                PARAM_RECOMMENDATION_TYPE.createArgument(conversionService, recommendationType.toString()),
                PARAM_UNIFIED_MANAGER_MISSING_DATA_CONDITION.createArgument(conversionService, missingDataCondition)
            )
        );
    }

    /**
     * Saves a "normal" event that carries only the time range and the condition text.
     */
    public Event createUnifiedManagerDataNormalEvent(int timeRange, String missingDataCondition)
    {
        return eventEntityManager.createAndSaveEvent(
            new EventSpec(
                managementStationEntityManager.getManagementStation(),
                new EventTypeValueSpec("unified.manager.data", "normal"),
                PARAM_TIME_RANGE.createArgument(conversionService, timeRange),
                PARAM_UNIFIED_MANAGER_MISSING_DATA_CONDITION.createArgument(conversionService, missingDataCondition)
            )
        );
    }

    /**
     * Tries the critical, then the warning, then the normal pretty name and returns the first
     * event found, or null when none of the three exists for the management station.
     */
    public Event findLiveMissingDataEvent()
    {
        Event event = null;
        event = eventEntityManager.findEventByPrettyName(
                CRITICAL_EVENT_PRETTY_NAME, managementStationEntityManager.getManagementStation()
        );
        if (event != null)
        {
            return event;
        }
        event = eventEntityManager.findEventByPrettyName(
            WARNING_EVENT_PRETTY_NAME, managementStationEntityManager.getManagementStation()
        );
        if (event != null)
        {
            return event;
        }
        event = eventEntityManager.findEventByPrettyName(
            NORMAL_EVENT_PRETTY_NAME, managementStationEntityManager.getManagementStation()
        );
        return event;
    }
}
