/*
 * Receives platform event notifications and hands new events whose type has a script-based
 * remediation configuration to a background precheck thread. Event creation only queues an
 * event/configuration pair, and the PrecheckExecutor thread later drains that queue into the
 * precheck service, so the creating call does not run the precheck itself. Resolving events marks
 * their remediations obsolete by object id, while obsoleting marks a stored remediation obsolete
 * only for script-based types and only when it has no job id. The startup hook gives each worker
 * thread its service and then starts it; pairs queued before that wait in the queue and are
 * drained once the thread runs.
 */
package com.soltevo.ipc.services.config.service;

import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventListener;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.ipc.domain.config.RemediationConfiguration;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.services.event.dao.IEventRemediationDao;
import com.soltevo.ipc.services.event.service.IEventRemediationService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Collectors;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
/**
 * Listens for platform events CRUD, performs event remediation tasks.
 */
public class RemediationEventListener implements EventListener {

    /**
     * Carries an event together with the remediation configuration found for its type, so the
     * worker thread gets both from one queue entry.
     */
    private static class EventPrecheckScriptInfo {
        private Event event;
        private RemediationConfiguration config;

        EventPrecheckScriptInfo(Event event, RemediationConfiguration config) {
            this.event = event;
            this.config = config;
        }

        public Event getEvent() {
            return event;
        }

        public RemediationConfiguration getScriptInfo() {
            return config;
        }
    }

    /**
     * Single consumer thread: it waits on eventsQueueWaitObject while the queue is empty and
     * otherwise drains it. Because run() checks isEmpty and waits inside the same lock that add()
     * takes to notify, a pair added just before the wait cannot be missed.
     */
    private static class PrecheckExecutor extends Thread {

        private ConcurrentLinkedQueue<EventPrecheckScriptInfo> precheckQueue;
        private final Object eventsQueueWaitObject = new Object();

        private EventRemediationPrecheckService eventRemediationPrecheckService;

        PrecheckExecutor() {
            super("EventRemediationPrecheckExecutor");
            precheckQueue = new ConcurrentLinkedQueue<>();
        }

        @Override
        public void run() {
            logger.info("PrecheckExecutor.run() started");

            while (true) {
                try {
                    synchronized (eventsQueueWaitObject) {
                        if (precheckQueue.isEmpty()) {
                            eventsQueueWaitObject.wait();
                        }
                    }
                    // continue to execute after notifying

                    if (null != eventRemediationPrecheckService) {
                        // One wake-up drains every pair added in the meantime; poll returns null
                        // on an empty queue, which the check below guards.
                        while (!precheckQueue.isEmpty()) {
                            EventPrecheckScriptInfo precheckScriptInfo = precheckQueue.poll();
                            if (precheckScriptInfo != null) {

                                eventRemediationPrecheckService.addEventRemediationIfNeeded(precheckScriptInfo.getEvent(), precheckScriptInfo.getScriptInfo());
                            }
                        }
                    }

                } catch (InterruptedException ie) {
                    // Interruption is the only way out of the loop; any other exception is logged
                    // and the loop goes back to checking the queue.
                    logger.info("PrecheckExecutor.run() interrupted, exit from the thread");
                    return;
                } catch (Exception e) {
                    logger.warn("PrecheckExecutor.run() caught unexpected exception: %s", e.toString());
                }
            }
        }


        public void add(EventPrecheckScriptInfo eventPrecheckInfo) {
            precheckQueue.add(eventPrecheckInfo);
            logger.debug("PrecheckExecutor.add(), size %d", precheckQueue.size());
            synchronized (eventsQueueWaitObject) {
                eventsQueueWaitObject.notifyAll();
            }
        }

        public void setEventRemediationPrecheckService(EventRemediationPrecheckService eventRemediationPrecheckService) {
            this.eventRemediationPrecheckService = eventRemediationPrecheckService;
        }
    }

    /**
     * Runs its task once: it sleeps WAIT_TIME and then asks the upgrade service to check existing
     * events. Without a service set, the thread ends at once.
     */
    private static class UpgradeSupportExecutor extends Thread {

        private EventRemediationUpgradeService eventRemediationUpgradeService;
        /**
         * 10 * 60 * 1000 = 600,000 ms, that is ten minutes.
         */
        private static final long WAIT_TIME = 10 * 60 * 1000;

        UpgradeSupportExecutor() {
            super("EventRemediationUpgradeSupportExecutor");
        }

        @Override
        public void run() {
            logger.info("UpgradeSupportExecutor.run() started");

            try {
                if (null != eventRemediationUpgradeService) {
                    // check active events after wait time
                    Thread.sleep(WAIT_TIME);
                    eventRemediationUpgradeService.checkExistingEvents();
                }

            } catch (InterruptedException ie) {
                logger.info("UpgradeSupportExecutor.run() interrupted, exit from the thread");
            } catch (Exception e) {
                logger.warn("UpgradeSupportExecutor.run() caught unexpected exception: %s", e.toString());
            }
        }

        public void setEventRemediationUpgradeService(EventRemediationUpgradeService eventRemediationUpgradeService) {
            this.eventRemediationUpgradeService = eventRemediationUpgradeService;
        }
    }

    private static final SystemLogger logger = SystemLogger.getLogger(RemediationEventListener.class);

    @Inject
    IEventRemediationDao eventRemediationDao;

    @Inject
    private IEventRemediationService eventRemediationService;

    @Inject
    private EventRemediationRegistry remediationRegistry;

    @Inject
    private EventRemediationPrecheckService eventRemediationPrecheckService;

    @Inject
    private EventRemediationUpgradeService eventRemediationUpgradeService;

    @Inject
    private AlertScriptsService alertScriptsService;

    /**
     * Both threads are created with the listener but only started by
     * initPrecheckExecutorAndRunUpgrade.
     */
    private PrecheckExecutor precheckExecutor = new PrecheckExecutor();

    private UpgradeSupportExecutor upgradeSupportExecutor = new UpgradeSupportExecutor();

    @Override
    @Transactional
    public void onEventCreate(Collection<Event> events) {
        // Events are handled one by one in iteration order; each is either queued for precheck or
        // skipped.
        for (Event event : events) {
            handleEventCreation(event);
        }
    }

    @Override
    public void onEventAcknowledge(Collection<Event> events) {
        // do nothing for acknowledge
    }

    @Override
    public void onEventResolve(Collection<Event> events) {
        // Only the events' object ids are passed on, so the service matches remediations by event
        // id alone.
        eventRemediationService.obsoleteRemediationsByEvents(events.stream()
                .map(e -> e.getObjectId())
                .collect(Collectors.toList()));
    }

    @Override
    @Transactional
    public void onEventObsolete(Collection<Event> events) {

        for (Event event : events) {
            EventTypeValue<?> eventTypeValue = event.getValue();
            String eventUniqueName = eventTypeValue.getUniqueName();
            // Checking haveConfigFor first keeps a null configuration away from isScriptBased,
            // which dereferences it.
            if (remediationRegistry.haveConfigFor(eventUniqueName)) {
                RemediationConfiguration scriptInfo = remediationRegistry.getRemediationConfig(eventUniqueName);
                if (isScriptBased(scriptInfo)) {
                    EventRemediation eventRemediation = eventRemediationDao.getEventRemediationByEventId(event.getObjectId());
                    // A remediation that already has a job id is left as it is; only one without a
                    // job id is made obsolete.
                    if (null != eventRemediation && null == eventRemediation.getJobId()) {
                        logger.info("obsolete remediations associated with eventId: %s", event.getObjectId());
                        eventRemediationDao.setObsolete(eventRemediation.getId());
                    }
                }
            }
        }
    }

    @OnStartup
    public void initPrecheckExecutorAndRunUpgrade() {
        logger.info("Starting precheck execution thread");
        if (!precheckExecutor.isAlive()) {
            // The service must be set before start(), because run() reads the field only from the
            // new thread and skips all work while it is null.
            precheckExecutor.setEventRemediationPrecheckService(eventRemediationPrecheckService);
            precheckExecutor.start();
        }

        logger.info("Starting upgrade support execution thread");
        if (!upgradeSupportExecutor.isAlive()) {
            upgradeSupportExecutor.setEventRemediationUpgradeService(eventRemediationUpgradeService);
            upgradeSupportExecutor.start();
        }
    }

    private void handleEventCreation(Event event) {
        // An alert-configured script takes precedence: such events never reach the registry lookup
        // or the queue.
        if (alertScriptsService.isAlertScriptConfigured(event)) {
            logger.info("Script is configured from Alert and no remediation will be created for this event : %s", event.getObjectId());
            return;
        }

        EventTypeValue<?> eventTypeValue = event.getValue();
        String eventUniqueName = eventTypeValue.getUniqueName();

        logger.debug("handling event creation for event type %s, id %d", eventUniqueName, event.getObjectId());

        RemediationConfiguration configInfo = remediationRegistry.getRemediationConfig(eventUniqueName);
        // getRemediationConfig can return null for an unconfigured type, so null is checked before
        // isScriptBased.
        if ( null != configInfo
            && isScriptBased(configInfo)) {

            logger.info("found remediation script %s for event type %s, event id %d, run precheck: %b",
                configInfo.getScriptName(), eventUniqueName, event.getObjectId(), configInfo.getRunPrecheck());
            // Only enqueues; the precheck runs later on the executor thread, outside this
            // transaction.
            precheckExecutor.add(new EventPrecheckScriptInfo(event, configInfo));
        }
    }

    /**
     * A configuration counts as script-based whenever its script name is non-null, so an empty
     * name also qualifies.
     */
    private boolean isScriptBased(RemediationConfiguration config) {
        if (null == config.getScriptName()) {
            return false;
        }
        return true;
    }
}
