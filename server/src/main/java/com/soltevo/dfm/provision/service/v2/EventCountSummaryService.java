/*
 * Builds an EventCountSummaryDto from two event-count queries run in one read-only transaction.
 * Per-severity counts, keyed by database value and impact-area string, are converted into nested
 * TreeMaps keyed by the EventSeverity and EventImpactArea enums. The upgrade counters are passed
 * through to the DTO as returned by the DAO.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.dfm.provision.rest.dto.v2.EventCountSummaryDto;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactArea;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.ipc.services.event.dao.EventCountDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Map;
import java.util.TreeMap;

import org.springframework.transaction.annotation.Transactional;

/**
 * This service object provides methods to access summary of event count grouped by severity and impact area.
 */
@Named
@RequestScoped
public class EventCountSummaryService {

    @Inject
    EventCountDao eventCountDao;

    /**
     * Gets summary of event counts in a severity and impact level
     *
     * @return {@link EventCountSummaryDto}
     */
    @Transactional(readOnly = true)
    public EventCountSummaryDto getEventCountSummary() {
        // Both reads happen inside the same read-only transaction, so the two result maps come
        // from one transactional context.
        final Map<Integer, Map<String, Long>> eventCountsBySeverity = eventCountDao.getEventCountBySeverity();
        final Map<String, Map<String, Long>> upgradeEventCounters = eventCountDao.getUpgradeEventCounters();

        return populateDto(eventCountsBySeverity, upgradeEventCounters);
    }

    /**
     * Package-private, so it can be called directly with prepared maps. TreeMaps order both enum
     * levels by their declaration order. Each impact-area string is upper-cased and must then
     * match an EventImpactArea constant name exactly, otherwise valueOf throws
     * IllegalArgumentException.
     */
    EventCountSummaryDto populateDto(final Map<Integer, Map<String, Long>> eventCountsBySeverity,
            final Map<String, Map<String, Long>> upgradeEventCounters) {
        EventCountSummaryDto result = new EventCountSummaryDto();
        Map<EventSeverity, Map<EventImpactArea, Long>> countersBySeverity = new TreeMap<>();

        for (Map.Entry<Integer, Map<String, Long>> severtyImpactLevelCounts : eventCountsBySeverity.entrySet()) {
            EventSeverity severity = EventSeverity.fromDbValue(severtyImpactLevelCounts.getKey());
            Map<String, Long> impactLevelCounts = severtyImpactLevelCounts.getValue();

            // If fromDbValue maps two database values to the same severity, their counts merge
            // into one inner map, and a later entry overwrites an impact area that is already
            // present.
            Map<EventImpactArea, Long> mappedSevertyImpactLevelCounts = countersBySeverity.get(severity);
            if (null == mappedSevertyImpactLevelCounts) {
                // new severity
                mappedSevertyImpactLevelCounts = new TreeMap<>();
                countersBySeverity.put(severity, mappedSevertyImpactLevelCounts);
            }
            for (Map.Entry<String, Long> entry : impactLevelCounts.entrySet()) {
                mappedSevertyImpactLevelCounts.put(EventImpactArea.valueOf(entry.getKey().toUpperCase()), entry.getValue());
            }
        }

        // populate severity counters and upgrade counters
        result.setCountersBySeverity(countersBySeverity);
        result.setUpgradeCounters(upgradeEventCounters);

        return result;
    }
}
