/*
 * Reacts to event lifecycle callbacks by finding the enabled alerts that match each event and
 * running their actions. For each alert it builds an AlertEventSourceContext from the event
 * source's vserver, node or cluster and from the event's cluster, then submits every matching
 * AlertAction to a fixed thread pool. Alerts with a repeat duration also get a cron job, keyed by
 * alert and event ids, when the event is created; that job is deleted on acknowledge, resolve or
 * obsolete. The nested configuration builds the pool from a hidden size option.
 */
package com.soltevo.dfm.impl.alert;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.scheduling.JobDetailBuilder;
import com.soltevo.dfm.core.scheduling.Scheduler;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeScopedObject;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterScopedObject;
import com.soltevo.dfm.entity.inventory.ontap.fas.MultiScopedObject;
import com.soltevo.dfm.entity.inventory.ontap.fas.ScopingObject;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventListener;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.entity.platform.maintenancewindow.MaintenanceWindowObjectMappingEntityManager;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.impl.event.SuppressObsoleteEventTypesUtil;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.quartz.CronScheduleBuilder;
import org.quartz.JobDetail;
import org.quartz.TriggerBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.transaction.annotation.Transactional;

/**
 * Automatically triggers {@link AlertAction}s when an {@link Event} is created.
 *
 */

@Named
@RequestScoped
class AlertManager implements EventListener, OptionProvider {

    /**
     * Whether alert for resolved events must be sent.
     */
    static final Option<Boolean> TERMINAL_EVENT_STATE_ALERT_ENABLED =
            Option.booleanOption(OptionName.TERMINAL_EVENT_STATE_ALERT_ENABLED,
                    MsgKey.OPTION_ALERT_ENABLED_FOR_TERMINAL_EVENT_STATE).defaultValue(true).dynamic();

    private static final SystemLogger logger = SystemLogger.getLogger(AlertManager.class);
    /**
     * Equals 3,600,000 ms. Integer division by it turns a duration since midnight into a whole
     * hour, so 9h30m gives 9.
     */
    private static final long MILLIE_SECONDS_IN_HOUR = 1000 * 60 * 60;
    /**
     * Equals 60,000 ms. Dividing the repeat duration by it gives whole minutes, so a 30-minute
     * duration gives 30.
     */
    private static final long MILLIE_SECONDS_IN_MINUTE = 1000 * 60;

    @Inject
    private AlertEntityManager alertEntityManager;

    @Inject
    private AlertActionManager alertActionManager;

    @Inject
    private Scheduler scheduler;

    /**
     * Built by ExecutorConfiguration.alertActionTaskExecutor. Actions therefore run on pool
     * threads rather than on the thread handling the event callback.
     */
    @Inject
    @Named("alertActionTaskExecutor")
    private Executor executor;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Used only by isClusterUnderMaintenance.
     */
    @Inject
    private MaintenanceWindowObjectMappingEntityManager mwMappingEntityMgr;

    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Supplies the event type names whose obsolete transitions are filtered out before
     * onEventStatusChange runs.
     */
    @Inject
    private SuppressObsoleteEventTypesUtil suppressObsoleteEventTypesUtil;

    @Override
    @Transactional
    public void onEventCreate(Collection<Event> events) {
        for (Event event : events) {
            Collection<Alert> alertsToTrigger = findAlertToTrigger(event);
            for (Alert alert : alertsToTrigger) {
                executeAlertActions(alert, event);
                // The repeat job is scheduled whenever the alert has a repeat duration, regardless
                // of whether executeAlertActions dispatched anything, for example while the
                // cluster is under maintenance.
                if (alert.getRepeatDuration() != null) {
                    try {
                        scheduleRepeatNotification(alert, event);
                    } catch (ParseException e) {
                        // A malformed cron expression loses only the repeat job for this alert and
                        // event; the loop goes on with the remaining alerts and events.
                        logger.warn("Error while creating job %s", e.getLocalizedMessage());
                    }
                }
            }
        }
    }

    /**
     * Acknowledging an event never sends a notification. It only cancels the repeat jobs of the
     * matching alerts.
     */
    @Override
    public void onEventAcknowledge(Collection<Event> events) {
        onEventStatusChange(events, false);
    }

    /**
     * Resolving an event notifies only when the terminal-state option is true, which is its
     * default. Repeat jobs are cancelled either way.
     */
    @Override
    public void onEventResolve(Collection<Event> events) {
        onEventStatusChange(events, TERMINAL_EVENT_STATE_ALERT_ENABLED.get(optionValueStore));
    }

    @Override
    public void onEventObsolete(Collection<Event> events) {
        Collection<Event> obsoleteEvents = new ArrayList<Event>();
        List<String> suppressedEventTypes =
                suppressObsoleteEventTypesUtil.getSuppressedEventTypes();
        for (Event event : events) {
            // Events of suppressed types are dropped entirely, so they neither notify nor have
            // their repeat jobs cancelled on this path.
            if (!suppressedEventTypes.contains(event.getType().getName())) {
                obsoleteEvents.add(event);
            }
        }
        onEventStatusChange(obsoleteEvents, TERMINAL_EVENT_STATE_ALERT_ENABLED.get(optionValueStore));
    }

    @VisibleForTesting
    Collection<Alert> findAlertToTrigger(Event event) {
        EventTypeValue<?> eventTypeValue = event.getValue();
        // Events whose severity is not valid for alerts trigger nothing.
        if (!Alert.isEventSeverityValid(eventTypeValue.getSeverity())) {
            return Collections.emptyList();
        }
        // The matching is delegated: all enabled alerts are loaded, and the entity manager narrows
        // them to those that apply to this event.
        return alertEntityManager.findAlertsToTrigger(event, alertEntityManager.findAllEnabled());
    }

    /**
     * Builds one context per alert and event, then submits each action that accepts this alert as
     * its own task.
     */
    void executeAlertActions(final Alert alert, final Event event) {
        logger.debug(MsgKey.ALERT_EXECUTE_TRIGGER, alert.getName(), alert.getObjectId(),
                event.getState(), event.getValue().getUniqueName(), event.getSourceFullName(),
                event.getSource().getObjectId());
        final AlertEventSourceContext eventSourceContext = new AlertEventSourceContext();
        Long clusterId = event.getClusterId();
        // Nothing is sent while the event's cluster is in a maintenance window. Events with no
        // cluster id skip the maintenance check and always proceed.
        if (clusterId == null || !isClusterUnderMaintenance(event)) {
            EventSource eventSource =
                    domainObjectEntityManager.findRequiredObjectByReference(event.getSource());
            // Enriching the context to be sent in the notification
            if (eventSource instanceof MultiScopedObject) {
                MultiScopedObject multiScopedObject = (MultiScopedObject) eventSource;
                // The owner is unwrapped before the instanceof checks below examine its class.
                ScopingObject scopingObject =
                        DomainObjectUtils.unwrapLazyProxy(multiScopedObject.getOwner());
                // An owner that is neither a Vserver nor a ClusterNode is cast to Cluster. A null
                // owner leaves the scoping fields unset.
                if (scopingObject != null) {
                    if (scopingObject instanceof Vserver) {
                        Vserver vserver = (Vserver) scopingObject;
                        setVserverHostInfo(eventSourceContext, vserver);
                    } else if (scopingObject instanceof ClusterNode) {
                        ClusterNode clusterNode = (ClusterNode) scopingObject;
                        setClusterNodeHostInfo(eventSourceContext, clusterNode);
                    } else {
                        Cluster cluster = (Cluster) scopingObject;
                        setClusterHostInfo(eventSourceContext, cluster);
                    }
                }
            } else if (eventSource instanceof VserverScopedObject) {
                VserverScopedObject vserverScopedObject = (VserverScopedObject) eventSource;
                Vserver vserver =
                        DomainObjectUtils.unwrapLazyProxy(vserverScopedObject.getVserver());
                setVserverHostInfo(eventSourceContext, vserver);
            } else if (eventSource instanceof ClusterNodeScopedObject) {
                ClusterNodeScopedObject clusterNodeScopedObject =
                        (ClusterNodeScopedObject) eventSource;
                ClusterNode clusterNode =
                        DomainObjectUtils.unwrapLazyProxy(clusterNodeScopedObject.getClusterNode());
                setClusterNodeHostInfo(eventSourceContext, clusterNode);
            } else if (eventSource instanceof ClusterScopedObject) {
                ClusterScopedObject clusterScopedObject = (ClusterScopedObject) eventSource;
                Cluster cluster = DomainObjectUtils.unwrapLazyProxy(clusterScopedObject.getCluster());
                setClusterHostInfo(eventSourceContext, cluster);
            }
            // Independently of the branch above, the cluster looked up by the event's cluster id
            // overrides clusterFullName and is the only source of clusterFQDN. If the lookup finds
            // nothing, the values taken from the scoping object remain.
            Cluster cluster = null;
            if (event.getClusterId() != null) {
                cluster =
                        domainObjectEntityManager.findObjectById(Cluster.class, event.getClusterId());
                if (cluster != null) {
                    eventSourceContext.setClusterFullName(cluster.getFullName());
                    eventSourceContext.setClusterFQDN(cluster.getFqdn());
                }
            }

            // Actions can combine this with the event's severity through
            // AlertEventSourceContext.getHealthStatus(EventSeverity).
            eventSourceContext.setHealthStatus(eventSource.getHealthStatus());

            Iterable<AlertAction> actionsForAlert = alertActionManager.getActionsForAlert(alert);
            // All tasks for this alert share the one context object, which this method no longer
            // changes after submission. An exception thrown inside an action surfaces on the
            // executor thread, not in this caller.
            for (final AlertAction alertAction : actionsForAlert) {
                // Each action runs on the alert action executor.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        alertAction.execute(alert, event, eventSourceContext);
                    }
                });
            }
        }
    }

    /**
     * When the event has a timestamp, maintenance is checked at that moment in epoch milliseconds;
     * otherwise the single-argument check is used. A null cluster id gives false.
     */
    private boolean isClusterUnderMaintenance(final Event event) {
        Long clusterId = event.getClusterId();
        if (clusterId != null) {
            return (event.getTimestamp() == null ? mwMappingEntityMgr.isClusterUnderMaintenance(clusterId)
                    : mwMappingEntityMgr.isClusterUnderMaintenance(clusterId, event.getTimestamp()
                            .getMillis()));
        }
        return false;
    }

    /**
     * Shared by acknowledge, resolve and obsolete: it optionally re-sends the alert for the new
     * state, then removes the repeat job that onEventCreate scheduled. The job is found by the
     * same name and group used when scheduling, so those must stay in step.
     */
    private void onEventStatusChange(Collection<Event> events, boolean sendAlert) {
        for (Event event : events) {
            Collection<Alert> alertsToTrigger = findAlertToTrigger(event);
            for (Alert alert : alertsToTrigger) {
                if (sendAlert) {
                    executeAlertActions(alert, event);
                }

                if (alert.getRepeatDuration() != null) {
                    String jobName = buildRepeatNotificationJobName(alert, event);
                    logger.trace("Deleting repeat notification job: %s", jobName);
                    scheduler.deleteJob(jobName, "AlertRepeatNotification");
                }
            }
        }
    }

    /**
     * For a cluster-scoped source the cluster is both the scoping object and the cluster, so its
     * name and key fill both pairs of fields.
     */
    private void setClusterHostInfo(final AlertEventSourceContext eventSourceContext, Cluster cluster) {
        eventSourceContext.setSourceScopedFullName(cluster.getFullName());
        eventSourceContext.setSourceScopedResourceKey(cluster.getResourceKey());
        eventSourceContext.setClusterFullName(cluster.getFullName());
        eventSourceContext.setClusterResourceKey(cluster.getResourceKey());
    }

    /**
     * The node's own name and key fill the scoping fields, and its parent cluster fills the
     * cluster fields.
     */
    private void setClusterNodeHostInfo(final AlertEventSourceContext eventSourceContext,
            ClusterNode clusterNode) {
        eventSourceContext.setSourceScopedFullName(clusterNode.getFullName());
        eventSourceContext.setSourceScopedResourceKey(clusterNode.getResourceKey());
        eventSourceContext.setClusterFullName(clusterNode.getCluster().getFullName());
        eventSourceContext.setClusterResourceKey(clusterNode.getCluster().getResourceKey());
    }

    private void setVserverHostInfo(final AlertEventSourceContext eventSourceContext,
            Vserver vserver) {
        eventSourceContext.setSourceScopedFullName(vserver.getFullName());
        eventSourceContext.setSourceScopedResourceKey(vserver.getResourceKey());
        eventSourceContext.setClusterFullName(vserver.getCluster().getFullName());
        eventSourceContext.setClusterResourceKey(vserver.getCluster().getResourceKey());
    }

    /**
     * Builds a six-field Quartz cron string. A 60-minute repeat with no window gives "0 0 * * *
     * ?". A 30-minute repeat with a window from 9h to 17h gives "0 0/30 9-16 * * ?".
     */
    private String buildCronExpression(Alert alert) {
        long repeatInterval = alert.getRepeatDuration().getMillis() / MILLIE_SECONDS_IN_MINUTE;
        StringBuilder cronExpression = new StringBuilder();
        if (repeatInterval == 60) // set the cron expression in such a way that repeat alerts happen at
                                  // pre defined times every hour. For example if 9:00 a.m. is start time,
                                  // repeat alert would happen every hour at 9:00..10:00... if a repeat
                                  // alarm happens at 9:20 a.m. and the notification frequency is 60 minutes
                                  // it will happen at 10:00, 11:00 and so on.
        {
            cronExpression.append("0 0");
        } else {
            cronExpression.append("0 0/"); // 0 for seconds 0 to start on 0th minute of the hour and then
                                           // every xx minutes
            cronExpression.append(repeatInterval);
        }
        cronExpression.append(' ');
        // Without a time window the job fires in every hour. When the From duration is set, the To
        // duration is read as well and must be present.
        if (alert.getTimeFromDurationSinceMidnightUTC() != null) {
            long startTimeHours =
                    alert.getTimeFromDurationSinceMidnightUTC().getMillis() / MILLIE_SECONDS_IN_HOUR;
            cronExpression.append(startTimeHours); // the hour at which the repeat notification starts
                                                   // every day
            long endTimeHours =
                    alert.getTimeToDurationSinceMidnightUTC().getMillis() / MILLIE_SECONDS_IN_HOUR;

            // The end hour is exclusive: the To hour is taken modulo 24 and then reduced by one. A
            // To of 17h gives 16. A To of 24h or 0h becomes 0 and then 23, covering the rest of
            // the day.
            endTimeHours = endTimeHours % 24;
            if (endTimeHours == 0) {
                endTimeHours = 23;
            } else {
                endTimeHours = endTimeHours - 1;
            }
            cronExpression.append('-');
            cronExpression.append(endTimeHours); // the hour till which the repeat notifications
                                                 // continue every day
        } else {
            cronExpression.append("*"); // for all the hours of the day
        }
        cronExpression.append(" * * ?"); // any day of the month, every month, no specific day of the week
        logger.debug("Cron expresstion = %s", cronExpression.toString());
        return cronExpression.toString();
    }

    /**
     * The job records only the alert and event object ids as parameters, not the entities. Its
     * trigger uses the same name and group as the job.
     */
    private void scheduleRepeatNotification(Alert alert, Event event) throws ParseException {
        String jobName = buildRepeatNotificationJobName(alert, event);
        JobDetail jobDetail =
                new JobDetailBuilder().withGroup("AlertRepeatNotification")
                        .withName(jobName)
                        .withRunnable(RepeatNotificationScheduledJob.class)
                        .withParameter("alertId", alert.getObjectId())
                        .withParameter("eventId", event.getObjectId()).build();
        // cronScheduleNonvalidatedExpression throws ParseException for a malformed expression;
        // onEventCreate catches and logs it.
        scheduler.scheduleJob(
                jobDetail,
                TriggerBuilder.newTrigger()
                        .withIdentity(jobName, "AlertRepeatNotification")
                        .withSchedule(
                                CronScheduleBuilder
                                        .cronScheduleNonvalidatedExpression(buildCronExpression(alert)))
                        .build());

    }

    /**
     * Gives one job per alert and event pair: alert 12 with event 345 yields "Alert:12,
     * Event:345".
     */
    private String buildRepeatNotificationJobName(Alert alert, Event event) {
        return String.format("Alert:%d, Event:%d", alert.getObjectId(), event.getObjectId());
    }

    /**
     * Supplies the alertActionTaskExecutor bean that AlertManager injects by name.
     */
    @Configuration
    static class ExecutorConfiguration implements OptionProvider {
        /**
         * Hidden pool size option, default 2 and never below 1.
         */
        private static final Option<Integer> MAX_POOL_SIZE = Option.intOption(OptionName.ALERT_ACTION_MAX_POOL_SIZE, MsgKey.OPTION_ALERT_THREAD_POOL_MAX_SIZE).defaultValue(2).hidden()
                .withConstraint(Constraints.<Integer> minOne());
        @Inject
        private OptionValueStore optionValueStore;

        @Bean
        Executor alertActionTaskExecutor() {
            // Core and maximum sizes both take the option value, which makes a fixed pool. The
            // option is read when the bean is created.
            return ThreadPoolMonitorExecutor.newSpringFixedThreadPool(
                    MAX_POOL_SIZE.get(optionValueStore),
                    MAX_POOL_SIZE.get(optionValueStore), "alert-pool", ThreadPoolScope.GLOBAL);
        }

        @Override
        public Iterable<Option<?>> getOptions() {
            return ImmutableSet.<Option<?>> of(MAX_POOL_SIZE);
        }
    }

    /**
     * Registers the terminal-state option so it can be looked up in the option store.
     */
    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.<Option<?>> of(TERMINAL_EVENT_STATE_ALERT_ENABLED);
    }
}
