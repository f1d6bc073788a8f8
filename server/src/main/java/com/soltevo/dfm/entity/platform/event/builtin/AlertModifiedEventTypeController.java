/*
 * Describes the "alert.modified" event type, carrying only the alert name. createEventSpec builds
 * an EventSpec for a management station without saving it, using the MODIFIED value and a name
 * argument made through the injected ConversionService. The type name reported by
 * getHandledEventTypes is the same string passed to Value, and getParameters names the single
 * parameter used.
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
public class AlertModifiedEventTypeController extends EventTypeController {

    public static final EventParameter<String> ALERT_NAME = EventParameter.create("alert_name", String.class);

    /**
     * The private constructor limits values to those declared here; MODIFIED pairs
     * "alert.modified" with the unique name "modified".
     */
    public static class Value extends EventTypeValueSpec {
        public static final AlertModifiedEventTypeController.Value MODIFIED = new AlertModifiedEventTypeController.Value("modified");
        private Value(String uniqueName) {
            super("alert.modified", uniqueName);
        }
    }

    @Inject
    private ConversionService conversionService;

    public EventSpec createEventSpec(ManagementStation eventSource, String alertName) {
        return new EventSpec(eventSource,
                Value.MODIFIED,
                ALERT_NAME.createArgument(conversionService, alertName));
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("alert.modified");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(ALERT_NAME);
    }
}
