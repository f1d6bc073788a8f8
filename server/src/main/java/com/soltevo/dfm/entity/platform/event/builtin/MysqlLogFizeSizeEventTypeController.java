/*
 * Raises mysql.log.file.size events against the management station, with either a warning or a
 * normal value. Each event stores the current size and a threshold, under a parameter that depends
 * on the value. Creation is logged at info level, and repeated normal events are logged only once
 * until a warning event is logged. Formatting, the suppression key and the obsoletion rule are
 * based on those arguments. A new event from the same source replaces an older one whose arguments
 * differ.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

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
public class MysqlLogFizeSizeEventTypeController extends EventTypeController {

    private static final SystemLogger LOG = SystemLogger.getLogger(MysqlLogFizeSizeEventTypeController.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private ManagementStationEntityManager managementStationEntityManager;

    /**
     * Throttles info logging of normal events on this instance: it starts true so the first normal
     * event is logged, is set to false after a normal event is logged, and back to true after a
     * warning event is logged.
     */
    private boolean logNormalEvent = true;

    public static final EventParameter<String> PARAM_CURRENT_VALUE = EventParameter.create("mysql-log-file-size.currentValue",
            String.class);
    public static final EventParameter<String> PARAM_NORMAL_THRESHOLD_VALUE =
            EventParameter.create("mysql-log-file-size.normalThresholdValue", String.class);
    public static final EventParameter<String> PARAM_WARNING_THRESHOLD_VALUE =
            EventParameter.create("mysql-log-file-size.warningThresholdValue", String.class);

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mysql.log.file.size");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_CURRENT_VALUE, PARAM_NORMAL_THRESHOLD_VALUE, PARAM_WARNING_THRESHOLD_VALUE);
    }

    public Event createUnifiedManagerMemoryWarningEvent(String currentValue, String recommendedValue) {
        // The recommended value is stored under the warning threshold parameter.
        return getEvent("mysqlLogFileSizeWarning", currentValue, recommendedValue, PARAM_WARNING_THRESHOLD_VALUE);
    }

    public Event createUnifiedManagerMemoryNormalEvent(String currentValue, String recommendedValue) {
        // The recommended value is stored under the normal threshold parameter, not the warning
        // one.
        return getEvent("mysqlLogFileSizeNormal", currentValue, recommendedValue, PARAM_NORMAL_THRESHOLD_VALUE);
    }

    private Event getEvent(String eventSeverity, String currentValue, String recommendedValue,
            EventParameter<String> eventThresholdParameter) {
        // The severity string becomes the value of the event type, so it must be one of the values
        // the event type defines.
        Event event = eventEntityManager.createAndSaveEvent(
                new EventSpec(managementStationEntityManager.getManagementStation(),
                        new EventTypeValueSpec("mysql.log.file.size", eventSeverity),
                        PARAM_CURRENT_VALUE.createArgument(conversionService, currentValue),
                        eventThresholdParameter.createArgument(conversionService, recommendedValue)));
        // A null event is never logged. Trace: a normal event with the flag true is logged and
        // clears the flag, a second normal event is skipped, and a warning event is logged and
        // sets the flag again.
        if (event != null && LOG.isInfoEnabled() && (!eventSeverity.equalsIgnoreCase("mysqlLogFileSizeNormal") || logNormalEvent)) {
            StringBuilder sb = new StringBuilder("Scale Monitor: New MySQL Event Created: ");
            if (event.getObjectId() != null) {
                sb.append("event id=" + event.getObjectId() + ",");
            }
            sb.append("eventSeverity=" + eventSeverity);
            sb.append(", currentLogFileValue=" + currentValue);
            sb.append(", recommendedLogFileSizeValue=" + recommendedValue);
            LOG.info(sb.toString());
            // Updated only inside this block, so when info logging is disabled the flag keeps its
            // last value.
            logNormalEvent = !eventSeverity.equalsIgnoreCase("mysqlLogFileSizeNormal");
        }
        return event;
    }

    @Override
    public List<Object> getFormattedArgumentValues(Event event) {
        List<Object> values = Lists.newArrayList();
        for (EventArgument<?> argument : event.getArguments()) {
            @SuppressWarnings("unchecked")
            EventParameter<String> parameter = findParameterForArgument(getParameters(), argument);
            // The current value and the warning threshold get a unit suffix appended: a stored
            // value of 1024 is shown as 1024B. The normal threshold goes through the generic
            // condition-message formatting instead.
            if (parameter.getName().equals(PARAM_CURRENT_VALUE.getName())
                    || parameter.getName().equals(PARAM_WARNING_THRESHOLD_VALUE.getName())) {
                String value = (String)argument.getValue() ;
                values.add(value + "B");
            } else {
                Object value = parameter.getValueForConditionMessage(argument);
                values.add(value);
            }
        }
        return values;
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // The key is built from the current value and the warning threshold. Normal events carry
        // the normal threshold instead, so for them the warning part comes from nullSafe on a
        // missing argument.
        return new EventSuppressionKey(event, StringUtils.nullSafe(event.getArgumentValue(PARAM_CURRENT_VALUE)),
                StringUtils.nullSafe(event.getArgumentValue(PARAM_WARNING_THRESHOLD_VALUE)));
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Events from different sources never obsolete each other, whatever their arguments.
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }
        // For the same source, an old event is also obsoleted when its arguments differ. For
        // example, a current value of 1024 followed by 2048 makes the older event obsolete even if
        // the base rule would keep it.
        return super.shouldObsoleteEvent(oldEvent, newEvent)
            || !oldEvent.getArguments().equals(newEvent.getArguments());
    }
}
