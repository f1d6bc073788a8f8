/*
 * Obsoletes earlier events whose unique name ARW_NAMES_MAP links to the unique name of a newly
 * created event. onEventCreate maps each created event through the table and collects the new
 * events of the target name on the same source object. It then obsoletes all of them in one call.
 * The acknowledge, resolve and obsolete callbacks do nothing.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventListener;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@RequestScoped
public class AntiRansomwareChangeListener implements EventListener {

    private static final Logger Log = LoggerFactory.getLogger(AntiRansomwareChangeListener.class);

    /**
     * Keys are the unique names of incoming events and values are the unique names to obsolete.
     * The disabled and disable-in-progress keys both lead to the same target, so either one clears
     * it.
     */
    public static final Map<String, String> ARW_NAMES_MAP = Map.ofEntries(
            Map.entry("anti-ransomware-volume-state-enabled", "um-arw-volume-state-to-active"),
            Map.entry("anti-ransomware-volume-state-disabled", "um-arw-volume-state-to-disabled"),
            Map.entry("anti-ransomware-volume-state-disable-in-progress", "um-arw-volume-state-to-disabled"),
            Map.entry("anti-ransomware-volume-state-dryrun", "um-arw-volume-candidate-suggested"),
            Map.entry("anti-ransomware-svm-state-dryrun", "um-arw-svm-candidate-suggested")
    );

    @Inject
    private EventEntityManager eventEntityManager;

    @Override
    public void onEventCreate(Collection<Event> events) {
        List<Event> eventsToObsolete = events.stream()
                .flatMap(event -> mapEventToArwRecEvent(event).stream())
                .collect(Collectors.toList());
        // Skips the call entirely when nothing matched, for example a batch containing only
        // unrelated unique names.
        if (!eventsToObsolete.isEmpty()) {
            Log.info("Obsolete these ARW events that are resolved outside of UM: {}", eventsToObsolete);
            eventEntityManager.obsoleteEvents(eventsToObsolete, false);
        }
    }

    @Override
    public void onEventAcknowledge(Collection<Event> events) {
        // nothing to do
    }

    @Override
    public void onEventResolve(Collection<Event> events) {
        // nothing to do
    }

    @Override
    public void onEventObsolete(Collection<Event> events) {
        // nothing to do
    }

    public List<Event> mapEventToArwRecEvent(Event event) {
        // event.getValue() is dereferenced without a check, so only the event and its source may
        // be null; either being null yields an empty list.
        if (event != null && ARW_NAMES_MAP.containsKey(event.getValue().getUniqueName()) && event.getSource() != null) {
            String arwChangeEventUniqueName = event.getValue().getUniqueName();
            String arwRecEventUniqueName = ARW_NAMES_MAP.get(arwChangeEventUniqueName);
            // Looks up by the source's object id and the mapped name. For example, an
            // "anti-ransomware-volume-state-dryrun" event finds that source's new
            // "um-arw-volume-candidate-suggested" events.
            return eventEntityManager.findNewEventsBySourceAndEventTypeValue(event.getSource().getObjectId(),
                    arwRecEventUniqueName);
        }
        return Collections.emptyList();
    }
}
