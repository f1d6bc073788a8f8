/*
 * Runs a cron-scheduled job that sets each MetroCluster's monitoring status to FAILED, postponing
 * clusters whose data source is still polling. schedule runs at startup and again whenever the
 * schedule option changes. It builds a trigger from the stored cron expression, then registers the
 * job with this class as its runnable or reschedules the existing job. run walks all metro
 * clusters and calls setMonitoringStatus, which retries itself on a Timer every five minutes until
 * polling is no longer in progress.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.ImmutableList;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.core.scheduling.CronTriggerOptionConstraint;
import com.soltevo.dfm.core.scheduling.JobDetailBuilder;
import com.soltevo.dfm.core.scheduling.Scheduler;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMonitorStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OcumMonitoringStatusEntityManager;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.ParseException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.quartz.CronScheduleBuilder;
import org.quartz.JobDetail;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;

@Named
@RequestScoped
public class MccTopologyDiscoveryScheduler implements OptionProvider, Runnable {

    private static final SystemLogger logger = SystemLogger.getLogger(MccTopologyDiscoveryScheduler.class);
    /**
     * Quartz cron fields are seconds, minutes, hours, day-of-month, month, day-of-week and year,
     * so the default fires at midnight every day. The constraint checks new values when the option
     * is changed.
     */
    private static final Option<String> MCC_DISCOVERY_SCHCEDULE = Option.stringOption(OptionName.MCC_DISCOVERY_SCHEDULE, MsgKey.MCC_DISCOVERY_SCHEDULE)
                                                                    .defaultValue("0 0 0 1/1 * ? *")
                                                                    .dynamic()
                                                                    .withConstraint((OptionConstraint) new CronTriggerOptionConstraint())
                                                                    .hidden();

    private static final String MCC_DISCOVERY_JOB_NAME = "MccTopologyRefreshJob-Scheduled";
    private static final String MCC_DISCOVERY_GROUP_NAME = "MccTopologyRefreshGroup-Scheduled";
    /**
     * Converted to milliseconds when scheduling: 5 * 60 * 1000 = 300000.
     */
    private static final long STATUS_UPDATE_RETRY_DELAY = 5; // in minutes

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private OcumMonitoringStatusEntityManager monitoringStatusEntityManager;

    @Inject
    private DataSourceEntityManager dataSourceEntityManager;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private Scheduler scheduler;

    @Override
    public void run() {
        List<Cluster> metroClusters = metroClusterEntityManager.findAllMetroClusters();
        for (final Cluster cluster : metroClusters) {
            setMonitoringStatus(cluster);
        }
    }

    private void setMonitoringStatus(final Cluster cluster) {
        DataSource clusterDatasource = dataSourceEntityManager.find(cluster.getDataSourceId());
        // While the data source is IN_PROGRESS, each attempt schedules another one on a new Timer.
        // Retries go on for as long as that state lasts, and the status is set only once polling
        // has stopped.
        if (clusterDatasource.getOperationState() == DataSource.DataSourceOperationState.IN_PROGRESS) {
            logger.debug("'%s' polling in-progress. Waiting %s mins before updating monitoring status for MCC rediscovery for '%s'", clusterDatasource.getName(), STATUS_UPDATE_RETRY_DELAY, cluster.getName());
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    setMonitoringStatus(cluster);
                }
            }, STATUS_UPDATE_RETRY_DELAY * 60 * 1000);

        } else {
            monitoringStatusEntityManager.setMccMonitorStatus(cluster.getObjectId(), MetroClusterMonitorStatus.FAILED);
        }
    }

    @OnStartup
    void schedule() {
        Trigger trigger;
        try {
            // cronScheduleNonvalidatedExpression throws ParseException for a malformed expression,
            // which is rethrown as InvalidInputException carrying the offending value.
            trigger =
                    TriggerBuilder.newTrigger()
                        .withIdentity(MCC_DISCOVERY_JOB_NAME, MCC_DISCOVERY_GROUP_NAME)
                        .forJob(MCC_DISCOVERY_JOB_NAME, MCC_DISCOVERY_GROUP_NAME)
                        .withSchedule(CronScheduleBuilder.cronScheduleNonvalidatedExpression(MCC_DISCOVERY_SCHCEDULE.get(optionValueStore)))
                        .build();
        } catch (ParseException e) {
            throw new InvalidInputException(MCC_DISCOVERY_SCHCEDULE.get(optionValueStore), e);
        }
        // The job is keyed by name and group. The first call creates it, and later calls only
        // replace its trigger, so a schedule change never adds a second job.
        if (scheduler.getJobDetail(MCC_DISCOVERY_JOB_NAME, MCC_DISCOVERY_GROUP_NAME) == null) {
            JobDetail jobDetail = new JobDetailBuilder()
                        .withName(MCC_DISCOVERY_JOB_NAME)
                        .withGroup(MCC_DISCOVERY_GROUP_NAME)
                        .withRunnable(MccTopologyDiscoveryScheduler.class)
                        .build();
            scheduler.scheduleJob(jobDetail, trigger);
        } else {
            scheduler.rescheduleJob(MCC_DISCOVERY_JOB_NAME, MCC_DISCOVERY_GROUP_NAME, trigger);
        }

    }

    /**
     * Events for any other option are ignored; only a change to the discovery schedule triggers
     * rescheduling.
     */
    public void handleOptionValueChanged(@Observes @Global final OptionValueChangedEvent<String> event) {
        if (event.getOptionName().equals(MCC_DISCOVERY_SCHCEDULE.getName())) {
            schedule();
        }
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableList.of(MCC_DISCOVERY_SCHCEDULE);
    }
}
