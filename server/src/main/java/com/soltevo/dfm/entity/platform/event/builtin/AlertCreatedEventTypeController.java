/*
 * Describes the "alert.created" event type and builds events of it for a management station. Three
 * typed parameters carry the alert name, an email count and an SNMP trap count. createEventSpec
 * pairs the single CREATED value with one argument per parameter, and each argument is made
 * through the injected ConversionService. getHandledEventTypes and getParameters report the same
 * type name and parameter set that createEventSpec uses, so the three must change together.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.platform.common.ManagementStation;
import com.soltevo.dfm.entity.platform.event.EventParameter;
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
public class AlertCreatedEventTypeController extends EventTypeController {

    public static final EventParameter<String> ALERT_NAME = EventParameter.create("alert_name", String.class);

    public static final EventParameter<Integer> ALERT_EMAILS = EventParameter.create("alert_emails", Integer.class);

    public static final EventParameter<Integer> ALERT_SNMP_TRAP = EventParameter.create("alert_snmp_trap", Integer.class);

    /**
     * The private constructor keeps other classes from making values; CREATED joins the type name
     * "alert.created" with the unique name "created".
     */
    public static class Value extends EventTypeValueSpec {
        public static final AlertCreatedEventTypeController.Value CREATED = new AlertCreatedEventTypeController.Value("created");
        private Value(String uniqueName) {
            super("alert.created", uniqueName);
        }
    }

    @Inject
    private ConversionService conversionService;

    /**
     * The int counts are boxed to Integer to fit their parameters; nothing is saved here, the spec
     * is only returned.
     */
    public EventSpec createEventSpec(ManagementStation eventSource, String alertName, int longEmailCount, int snmpTrapCount) {
        return new EventSpec(eventSource,
                Value.CREATED,
                ALERT_NAME.createArgument(conversionService, alertName),
                ALERT_EMAILS.createArgument(conversionService, longEmailCount),
                ALERT_SNMP_TRAP.createArgument(conversionService, snmpTrapCount));
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("alert.created");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(ALERT_NAME, ALERT_EMAILS, ALERT_SNMP_TRAP);
    }
}
