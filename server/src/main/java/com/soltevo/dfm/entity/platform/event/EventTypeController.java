package com.soltevo.dfm.entity.platform.event;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.platform.event.builtin.MsgKey;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base class for per-event-type behaviour: message text, email and SNMP content, suppression keys
 * and obsoletion rules. Subclasses are registered under every name from getHandledEventTypes.
 */
public abstract class EventTypeController {

    /**
     * @return the names of the event types handled by this controller.
     */
    public abstract Set<String> getHandledEventTypes();

    /**
     * Called for every incoming event of the event types returned by
     * {@link #getHandledEventTypes()} before any of the following {@code get*}
     * and {@code getFormattedArgumentValues} methods are called. The primary use for this method is to update the arguments of the incoming
     * event. DO NOT persist any state at this time.
     * 
     * @param event the event for which to update the arguments. Will never be null.
     */
    public void updateEventArguments(Event event) {
        // nothing.
    }

    /**
     * A suffix appended to the localization key of the event condition message.
     * 
     * @param event
     * @return a suffix {@link String}
     */
    public String getConditionSuffix(Event event) {
        return "";
    }

    /**
     * Determine the condition message - the most detailed description for any given event.
     * 
     * @param event for which to determine the condition message.
     * @return the condition message associated with {@code event}.
     */
    public String getConditionMessage(Event event) {
        // The key is built as typeName/valueInternalName.condition plus the suffix, for example
        // "T/v.condition" when the suffix is empty.
        final String fixedPart = ".condition";
        String variablePart = getConditionSuffix(event);
        String conditionKeyWithEventValue = getBaseMessageKey(event.getType().getName(), event.getValue().getInternalName())
                + fixedPart + variablePart;
        String conditionKeyWithoutEventValue = event.getType().getName() + fixedPart + variablePart;
        List<Object> values = getFormattedArgumentValues(event);
        /*
         * By default, we use the controller specific localization key. However,
         * some controllers rely on the base type name without the value (when there is one value per base type name).
         */
        try {
            // The value-specific key is tried first; if parsing or localizing throws
            // IllegalArgumentException, the key without the value part is used instead.
            return MsgKey.parseKey(conditionKeyWithEventValue).localize(values.toArray());
        } catch (IllegalArgumentException ex) {
            // An IllegalArgumentException from this fallback key is not caught and reaches the
            // caller.
            return MsgKey.parseKey(conditionKeyWithoutEventValue).localize(values.toArray());
        }
    }

    /**
     * Get a custom long email subject for the given {@code event}.
     * 
     * @param event
     * @return null if controller does not have custom long email subject for the given {@code event}
     */
    public String getCustomLongEmailSubject(Event event) {
        return null;
    }

    /**
     * Get a custom long email text fragment for the given {@code event}. Controllers may customize the default long
     * email text by appending this fragment to the detailed event description within the default template.
     * 
     * @param event
     * @return null if controller does not have custom long email text for the given {@code event}
     */
    public String getCustomLongEmailTextFragment(Event event) {
        return null;
    }

    /**
     * Get a custom short email text for the given {@code event}. Custom event type controllers should override this
     * method if they require a custom short format email message.
     * 
     * @param event
     * @return null if controller does not have custom short email text for the given {@code event}
     */
    public String getCustomShortEmailText(Event event) {
        return null;
    }

    /**
     * Get custom environment variables for triggered actions based on the given {@code event}.
     * 
     * @param event
     * @return empty if controller has no custom environment variables for the given {@code event}
     */
    public Map<String, String> getCustomEnvironmentVariables(Event event) {
        return Collections.emptyMap();
    }

    /**
     * Get a custom SNMP trap details the given {@code event}. Custom event type controllers should override this method
     * if they require a custom format SNMP message details.
     * 
     * @param event
     * @return the message content for the trap details.
     */
    public String getSnmpTrapDetails(Event event) {
        // By default the trap details are the same text as the condition message.
        return getConditionMessage(event);
    }

    /**
     * Get a custom SNMP trap message the given {@code event}. Custom event type controllers should override this method
     * if they require a custom format SNMP message.
     * 
     * @param event
     * @return the message content for the trap.
     */
    public String getSnmpTrapMessage(Event event) {
        return com.soltevo.dfm.da.MsgKey.EVENT_SNMP_TRAP_MESSAGE.localize(event.getValue().getSeverity().name(), event.getSourceFullName(),
                                                       event.getValue().getPrettyName());
    }

    public abstract Collection<EventParameter<?>> getParameters();

    /**
     * Matches by parameter name only and returns the first hit, or null when no parameter carries
     * the argument's name.
     */
    @SuppressWarnings("unchecked")
    public <T> EventParameter<T> findParameterForArgument(Collection<EventParameter<?>> parameters, EventArgument<?> argument) {
        for (EventParameter<?> parameter : parameters) {
            if (parameter.getName().equals(argument.getParameterName())) {
                return (EventParameter<T>) parameter;
            }
        }
        return null;
    }

    /**
     * Also used by EventTypeControllerFacade to build ".pretty" keys, so changing the format
     * changes those lookups too.
     */
    protected static String getBaseMessageKey(String eventTypeName, String eventTypeValueInternalName) {
        return eventTypeName + "/" + eventTypeValueInternalName;
    }

    /**
     * @param event
     * @return list of Object containing result of EventParameter.getValueForConditionMessage
     */
    public List<Object> getFormattedArgumentValues(Event event) {
        List<Object> values = Lists.newArrayList();
        Collection<EventParameter<?>> parameters = getParameters();

        // Controllers with no parameters get no formatting values, even when the event has
        // arguments.
        if(parameters.isEmpty()){
            return values;
        }

        // Values keep the order of the event's arguments, which is the order passed to localize.
        // An argument with no matching parameter makes parameter null and throws
        // NullPointerException.
        for (EventArgument<?> argument : event.getArguments()) {
            @SuppressWarnings({"rawtypes", "unchecked"})
            EventParameter parameter = findParameterForArgument(parameters, argument);
            @SuppressWarnings("unchecked")
            Object value = parameter.getValueForConditionMessage(argument);
            values.add(value);
        }
        return values;
    }

    /**
     * Returns the EventSuppressionKey for the given event based on the values of this event type's suppression keys.
     * This method must be overridden by any subclass corresponding to an event type that can be suppressed.
     * 
     * NOTE: If multiple event type names (controllers) can be suppressed onto the same root event type, either there
     * needs to be a single controller handling all of them, or a registry needs to be added for a suppression key
     * generator.
     * 
     * @param event
     * @return the suppression key for {@code event}
     */
    public EventSuppressionKey getSuppressionKey(Event event) {
        return new EventSuppressionKey(event);
    }

    /**
     * Returns true if the {@code newEvent} should resolve (i.e. obsolete) {@code oldEvent}. By default it returns true
     * when both events have the same source, the old event is not informational and the event values differ.
     * Controllers with other resolution rules must override this method.
     * 
     * @param oldEvent
     * @param newEvent
     * @return true if {@code oldEvent} should be obsoleted by {@code newEvent}
     */
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Events from different sources never obsolete one another.
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }
        // Information events are never obsoleted
        return oldEvent.getValue().getSeverity() != EventSeverity.information && !oldEvent.getValue().equals(newEvent.getValue());
    }

    /**
     * Returns a list of {@code event}s that this event is supposed to emulate the state transitions for. This should be
     * non-null.
     */
    public List<Event> getMultiCurrentEventsToBeObsoleted(Event newEvent) {
        return Collections.emptyList();
    }
}
