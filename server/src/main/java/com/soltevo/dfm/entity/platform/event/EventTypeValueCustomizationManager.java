/*
 * Turns event generation off or on for a batch of event type values in one transaction, then
 * writes a debug line and an audit entry that name the changed values. Disabling sets the flag,
 * then calls every injected change listener for that value, then records its display name, all
 * before the next value is handled. Enabling only sets the flag and records the name; no listener
 * is called.
 */
package com.soltevo.dfm.entity.platform.event;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class EventTypeValueCustomizationManager {
    private static final SystemLogger LOGGER = SystemLogger.getLogger(EventTypeValueCustomizationManager.class);

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * All listener beans in the container; each one is called once for every value disabled.
     */
    @Inject
    private Set<EventTypeValuePropertyChangeListener> changeListeners;

    @Transactional
    public void disableEventTypeValues(List<EventTypeValue> eventTypeValues) {
        // Display names for the audit message, in the same order as the input list.
        ArrayList<String> eventDisplayNames = new ArrayList<String>();
        // A null list throws NullPointerException before any value changes; an empty list changes
        // nothing but still logs, with the audit text ending in "[]".
        Preconditions.checkNotNull(eventTypeValues);
        for (EventTypeValue eventTypeValue : eventTypeValues) {
            eventTypeValue.setEventGenerationEnabled(false);
            // Listeners run after the flag is cleared and inside the same transaction, so a
            // listener that throws rolls back the whole batch.
            notifyListenersOfDisabledEventTypeValue(eventTypeValue);
            eventDisplayNames.add(eventTypeValue.getEventDisplayName());

        }
        // The debug line uses each value's toString, while the audit entry uses the display names
        // collected above.
        LOGGER.debug("Disabled following EventTypeValues: " + Joiner.on(", ").join(eventTypeValues));
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Disabled following events : %s", eventDisplayNames.toString()));
    }

    @Transactional
    public void enableEventTypeValues(List<EventTypeValue> eventTypeValues) {
        ArrayList<String> eventDisplayNames = new ArrayList<String>();
        Preconditions.checkNotNull(eventTypeValues);
        for (EventTypeValue eventTypeValue : eventTypeValues) {
            eventTypeValue.setEventGenerationEnabled(true);
            eventDisplayNames.add(eventTypeValue.getEventDisplayName());
        }
        LOGGER.debug("Enabled following EventTypeValues: " + Joiner.on(", ").join(eventTypeValues));
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Enabled following events : %s", eventDisplayNames.toString()));
    }

    private void notifyListenersOfDisabledEventTypeValue(EventTypeValue eventTypeValue) {
        for (EventTypeValuePropertyChangeListener changeListener : changeListeners) {
            changeListener.onEventGenerationDisabled(eventTypeValue);
        }
    }
}
