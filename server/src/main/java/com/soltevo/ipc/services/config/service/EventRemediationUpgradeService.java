/*
 * Backfills remediations for events that existed before a script-based remediation config was set
 * up. For each config not yet marked upgrade-completed, it takes the events found for that type
 * and keeps those older than the config's upgrade timestamp that have no remediation yet. Each of
 * those goes through the precheck service. The config is then marked completed through the DAO,
 * which the next run's filter checks.
 */
package com.soltevo.ipc.services.config.service;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.ipc.domain.config.RemediationConfiguration;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.services.config.dao.IRemediationRegistryDao;
import com.soltevo.ipc.services.event.dao.IEventRemediationDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RequestScoped
@Named
public class EventRemediationUpgradeService {

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private EventRemediationRegistry eventRemediationRegistry;

    @Inject
    private EventRemediationPrecheckService eventRemediationPrecheckService;

    @Inject
    private IRemediationRegistryDao remediationRegistryDao;

    @Inject
    private IEventRemediationDao eventRemediationDao;

    public void checkExistingEvents() {
        eventRemediationRegistry.getScriptBasedRemediationConfigs().stream()
                .filter(configObj -> !configObj.getUpgradeCompleted())
                .forEach(rem -> completeEventUpgrade(rem));
    }

    /**
     * The completed flag is written after all events are handled; an exception from a precheck
     * leaves it unset, so that config is taken up again next time.
     */
    private void completeEventUpgrade(RemediationConfiguration remediationConfiguration) {
        List<Event> eventsWithNewState = eventEntityManager
                .findNewEventsOfEventTypeValueByUniqueName(remediationConfiguration
                        .getEventUniqueName());
        Set<Long> resultEventIds =
                checkEventRemediationExists(remediationConfiguration.getEventUniqueName());
        // Strictly earlier timestamps only: with an upgrade timestamp of 5000, an event at 4999 is
        // processed and one at 5000 is skipped.
        eventsWithNewState.stream()
                .filter(elem -> (!resultEventIds.contains(elem.getObjectId()) && elem
                        .getTimestamp().getMillis() < remediationConfiguration
                        .getUpgradeTimeStamp()))
                .forEach(
                        ev -> eventRemediationPrecheckService.addEventRemediationIfNeeded(ev,
                                remediationConfiguration));
        remediationRegistryDao.setRemediationConfigUpgradeCompleted(remediationConfiguration
                .getEventUniqueName());
    }

    /**
     * Collects event ids that already have a remediation for the type, passing null as cluster id;
     * a null DAO result gives an empty set.
     */
    private Set<Long> checkEventRemediationExists(String eventTypeName) {
        List<EventRemediation> eventRemediationList = eventRemediationDao
                .getEventRemediationsByEventTypeClusterId(eventTypeName, null);
        if (null != eventRemediationList) {
            Set<Long> eventIds =
                    eventRemediationList.stream().map(ev -> ev.getEventId()).distinct()
                            .collect(Collectors.toSet());
            return eventIds;
        }
        return Collections.emptySet();
    }

}
