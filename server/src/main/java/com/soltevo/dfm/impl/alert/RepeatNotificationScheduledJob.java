/*
 * Scheduled job that repeats an alert's notifications for one event, using its eventId, alertId
 * and jobName properties. run executes the check inside a transaction. The job deletes itself once
 * the alert or the unresolved event is gone, the event has left NEW, or the repeat duration is
 * cleared. Otherwise it skips disabled alerts and reruns the alert actions for the event.
 */
package com.soltevo.dfm.impl.alert;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.scheduling.ScheduledJobProperty;
import com.soltevo.dfm.core.scheduling.Scheduler;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventState;

import jakarta.inject.Inject;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

class RepeatNotificationScheduledJob extends TransactionCallbackWithoutResult implements Runnable {

    private static final SystemLogger logger = SystemLogger.getLogger(RepeatNotificationScheduledJob.class);

    /**
     * deleteJob removes the job named jobName within this group.
     */
    static final String GROUP_NAME = "AlertRepeatNotification";

    @Inject
    private TransactionTemplate transactionTemplate;

    @Inject
    private AlertEntityManager alertEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private AlertManager alertManager;

    @Inject
    private Scheduler scheduler;

    @ScheduledJobProperty
    private long eventId;

    @ScheduledJobProperty
    private long alertId;

    @ScheduledJobProperty
    private String jobName;

    @Override
    public void run() {
        // The lookups, the event argument update and the alert actions all run inside one
        // transaction.
        transactionTemplate.execute(this);
    }

    @Override
    protected void doInTransactionWithoutResult(TransactionStatus status) {
        Event event = eventEntityManager.findUnresolvedEventById(eventId);
        Alert alert = alertEntityManager.findById(alertId);
        // If the alert or the event has been deleted
        // or the event has been updated (acknowledged or resolved)
        // or the repeat notification has been disabled
        // then delete the scheduled job
        if (alert == null || event == null || event.getState() != EventState.NEW || alert.getRepeatDuration() == null) {
            logger.trace("Deleting repeat notification job: %s", jobName);
            scheduler.deleteJob(jobName, GROUP_NAME);
        } else {
            // A disabled alert keeps the job, so later runs check the alert again.
            if (alert.isDisabled()) {
                logger.trace("Alert %s is disabled and repeat notification job: %s has not been executed",
                    alert.getName(), jobName);
            } else {
                // The event's arguments are updated before the alert actions run, so those actions
                // see the updated event.
                eventEntityManager.updateEventArguments(event);
                alertManager.executeAlertActions(alert, event);
            }
        }
    }
}
