/*
 * Creates and logs "unified.manager.disk.space" events about disk usage, always raised against the
 * management station. The three public creators pass a value name ("nearlyFull", "full" or
 * "normal") and the matching threshold parameter to getEvent. getEvent derives the current and
 * daily usage percentages, saves the event and writes an info log line, with repeated normal
 * events kept out of the log by the logNormalEvent flag. getFormattedArgumentValues builds the
 * display values, turning the two capacity arguments from megabytes into gigabytes.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.narwhal.util.Unit;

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
public class UnifiedManagerDiskSpaceEventTypeController extends EventTypeController
{
    private static final SystemLogger LOG = SystemLogger.getLogger(UnifiedManagerDiskSpaceEventTypeController.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private ManagementStationEntityManager managementStationEntityManager;

    // Ensures a normal event is only logged once after a non-normal event
    // Starts as true; cleared after a normal event is logged; set again after any other event is logged
    private boolean logNormalEvent = true;

    /**
     * Used and total capacity are stored as given; getFormattedArgumentValues treats both as
     * megabytes.
     */
    public static final EventParameter<Double> PARAM_USED_CAPACITY =
        EventParameter.create("unified-manager-disk-space-usage.usedCapacity", Double.class);

    public static final EventParameter<Double> PARAM_TOTAL_CAPACITY =
        EventParameter.create("unified-manager-disk-space-usage.totalCapacity", Double.class);

    public static final EventParameter<Double> PARAM_CURRENT_USAGE_RATE =
        EventParameter.create("unified-manager-disk-space-usage.currentUsagePercent", Double.class);

    /**
     * Holds the result of calculatePercent on the hourly rate scaled to a day against total
     * capacity, not a raw rate.
     */
    public static final EventParameter<Double> PARAM_DAILY_USAGE_RATE =
        EventParameter.create("unified-manager-disk-space-usage.dailyUsageRate", Double.class);

    public static final EventParameter<Double> PARAM_NORMAL_THRESHOLD_VALUE =
        EventParameter.create("unified-manager-disk-space-usage.normalThresholdValue", Double.class);

    public static final EventParameter<Double> PARAM_WARNING_THRESHOLD_VALUE =
        EventParameter.create("unified-manager-disk-space-usage.warningThresholdValue", Double.class);

    public static final EventParameter<Double> PARAM_CRITICAL_THRESHOLD_VALUE =
        EventParameter.create("unified-manager-disk-space-usage.criticalThresholdValue", Double.class);

    /**
     * Scales the hourly usage rate to a daily figure in getEvent.
     */
    private static final int HOURS_IN_A_DAY = 24;

    @Override
    public Set<String> getHandledEventTypes()
    {
        return Collections.singleton("unified.manager.disk.space");
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.of(
            PARAM_USED_CAPACITY,
            PARAM_TOTAL_CAPACITY,
            PARAM_CURRENT_USAGE_RATE,
            PARAM_DAILY_USAGE_RATE,
            PARAM_NORMAL_THRESHOLD_VALUE,
            PARAM_WARNING_THRESHOLD_VALUE,
            PARAM_CRITICAL_THRESHOLD_VALUE
        );
    }

    /**
     * The third argument is passed to getEvent as its hourly usage rate; the threshold is stored
     * as the warning threshold argument.
     */
    public Event createUnifiedManagerDiskSpaceRunningOutOfDiskSpaceWarningEvent(double usedSpace, double totalSpace, double oldUsedSpace, double thresholdValue)
    {
        return getEvent("nearlyFull", usedSpace, totalSpace, oldUsedSpace, thresholdValue, PARAM_WARNING_THRESHOLD_VALUE);
    }

    public Event createUnifiedManagerDiskSpaceRunningOutOfDiskSpaceCriticalEvent(double usedSpace, double totalSpace, double oldUsedSpace, double thresholdValue)
    {
        return getEvent("full", usedSpace, totalSpace, oldUsedSpace, thresholdValue, PARAM_CRITICAL_THRESHOLD_VALUE);
    }

    public Event createUnifiedManagerDiskSpaceNormalEvent(double usedSpace, double totalSpace, double oldUsedSpace, double thresholdValue)
    {
        return getEvent("normal", usedSpace, totalSpace, oldUsedSpace, thresholdValue, PARAM_NORMAL_THRESHOLD_VALUE);
    }

    /**
     * Returns whatever createAndSaveEvent returns; the log step runs only when that is non-null.
     */
    private Event getEvent(String eventSeverity, double usedSpace, double totalSpace, double avgDiskHourlyUsageRate,
        double thresholdValue, EventParameter<Double> eventThresholdParameter)
    {
        Double currentUsagePercentage =
            NumberUtils.calculatePercent(usedSpace, totalSpace);

        // The hourly rate is multiplied by 24 before the percentage is taken: a rate of 5 gives
        // 120, which is then compared with totalSpace.
        Double dailyUsagePercentage =
            NumberUtils.calculatePercent(avgDiskHourlyUsageRate * HOURS_IN_A_DAY, totalSpace);

        // Only the threshold parameter chosen by the caller is filled, so each event carries
        // exactly one of the three threshold arguments.
        Event event = eventEntityManager.createAndSaveEvent(
            new EventSpec(
                managementStationEntityManager.getManagementStation(),
                new EventTypeValueSpec("unified.manager.disk.space", eventSeverity),
                PARAM_CURRENT_USAGE_RATE.createArgument(conversionService, currentUsagePercentage),
                PARAM_USED_CAPACITY.createArgument(conversionService, usedSpace),
                PARAM_TOTAL_CAPACITY.createArgument(conversionService, totalSpace),
                PARAM_DAILY_USAGE_RATE.createArgument(conversionService, dailyUsagePercentage),
                eventThresholdParameter.createArgument(conversionService, thresholdValue)
            )
        );

        // Non-normal events are always logged when info is enabled. A normal event is logged only
        // while logNormalEvent is true. For example, normal, normal, full, normal logs the first,
        // third and fourth. If info logging is off the flag does not change.
        if (event != null && LOG.isInfoEnabled()
            && (!eventSeverity.equalsIgnoreCase("normal") || logNormalEvent))
        {
            StringBuilder sb = new StringBuilder();
            sb.append("Scale Monitor: New Disk Out of Space Event Created: ");

            // The id is appended only when the saved event has one.
            if (event.getObjectId() != null)
            {
                sb.append("event id=" + event.getObjectId() + ",");
            }

            sb.append("eventSeverity=" + eventSeverity);
            sb.append(", thresholdValue=" + thresholdValue);
            sb.append(", usedSpace=" + usedSpace);
            sb.append(", totalSpace=" + totalSpace);
            sb.append(", dailyUsagePercentage=" + dailyUsagePercentage);
            sb.append(", currentUsagePercentage=" + currentUsagePercentage);
            LOG.info(sb.toString());
            // Set false after a normal event and true after any other, so only the first normal
            // event after a non-normal one is logged; since the bean is request scoped, the flag
            // lives only as long as its instance.
            logNormalEvent = !eventSeverity.equalsIgnoreCase("normal");
        }

        return event;
    }

    /**
     * Builds values in the order of the event's arguments, one for each argument, with each
     * argument matched to its parameter among getParameters().
     */
    @Override
    public List<Object> getFormattedArgumentValues(Event event)
    {
        List<Object> values = Lists.newArrayList();
        for (EventArgument<?> argument: event.getArguments())
        {
            EventParameter<Double> parameter = findParameterForArgument(getParameters(), argument);
            if (parameter.getName().equals(PARAM_USED_CAPACITY.getName()) ||
                parameter.getName().equals(PARAM_TOTAL_CAPACITY.getName()))
            {
                // Capacity values are converted from megabytes to gigabytes for display; every
                // other argument uses the parameter's condition-message value.
                values.add(Unit.convert((Number) argument.getValue(), Unit.MEGABYTE, Unit.GIGABYTE));
            }
            else
            {
            Object value = parameter.getValueForConditionMessage(argument);
            values.add(value);
            }
        }
        return values;
    }
}
