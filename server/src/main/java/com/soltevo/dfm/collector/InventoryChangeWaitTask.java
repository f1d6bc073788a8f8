/*
 * Suspendable job task that waits until an acquisition for one datasource, started after the
 * forced time, reports completion, or gives up after a configured timeout. execute and resume both
 * end in suspendIfNecessary, which either returns so the task finishes, throws
 * SuspendTaskException to sleep until the deadline, or throws a timeout error. While the task is
 * suspended, onSuspend registers a listener with the acquisition facade, and that listener resumes
 * the task with completion or error data. resume filters that data by forceTime, recording
 * finishTime on a qualifying completion or failing on qualifying errors.
 */
package com.soltevo.dfm.collector;

import com.google.common.collect.ImmutableList;
import com.soltevo.dfm.collector.reconcile.InventoryReconciler;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.time.PeriodFormatters;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.job.ResumeState;
import com.soltevo.dfm.job.SuspendTaskException;
import com.soltevo.dfm.job.SuspendableTask;
import com.soltevo.dfm.job.TaskResumer;

import jakarta.inject.Inject;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * Helper class which allows a task to suspend until an acquisition starts and completes
 */
class InventoryChangeWaitTask implements SuspendableTask<InventoryChangeWaitTask.AcquisitionCallbackData> {

    private static final SystemLogger logger = SystemLogger.getLogger(InventoryChangeWaitTask.class);

    @Inject
    private transient OptionValueStore optionValueStore;

    @Inject
    private transient OcieAcquisitionFacade acquisitionFacade;

    private final OcieAcquisitionFacade.OcieDataSourceInfo dataSource;

    /**
     * Reference instant: only acquisitions starting strictly after it count, and the timeout
     * deadline is measured from it.
     */
    private DateTime forceTime;

    /**
     * Update time of a qualifying completed collection; it stays null until one arrives, and once
     * it is set suspendIfNecessary returns and the task ends.
     */
    private DateTime finishTime;

    /**
     * Marker type for payloads passed to resume, which tells the two implementations apart by
     * instanceof and records nothing for any other kind.
     */
    static interface AcquisitionCallbackData extends Serializable {
    }

    private static class AcquisitionErrorData implements AcquisitionCallbackData {

        private final DateTime startTime;

        private final List<AcquisitionError> acquisitionErrors;

        AcquisitionErrorData(DateTime startTime, List<AcquisitionError> acquisitionErrors) {
            this.startTime = startTime;
            // ImmutableList.copyOf throws NullPointerException on a null list or null elements,
            // and the copy keeps this data unchanged if the caller later mutates its list.
            this.acquisitionErrors = ImmutableList.copyOf(acquisitionErrors);
        }

        DateTime getStartTime() {
            return startTime;
        }

        List<AcquisitionError> getAcquisitionErrors() {
            return ImmutableList.copyOf(acquisitionErrors);
        }
    }

    private static class CollectionCompleteData implements AcquisitionCallbackData {

        private final DateTime startTime;

        private final DateTime updateTime;

        CollectionCompleteData(DateTime startTime, DateTime updateTime) {
            this.startTime = startTime;
            this.updateTime = updateTime;
        }

        DateTime getStartTime() {
            return startTime;
        }

        DateTime getUpdateTime() {
            return updateTime;
        }
    }

    InventoryChangeWaitTask(OcieAcquisitionFacade.OcieDataSourceInfo dataSource, DateTime forceTime) {
        this.dataSource = dataSource;

        setForceTime(forceTime);
    }

    @Override
    public String getName() {
        return String.format("wait(forceTime=%s)", InventoryReconciler.DATE_FORMATTER.print(forceTime));
    }

    @Override
    public String getDescription() {
        return MsgKey.INVENTORY_WAITS_CHANGE_PROCESS.localize();
    }

    @Override
    public void execute() {
        suspendIfNecessary();
    }

    @Override
    public void onSuspend(final TaskResumer<AcquisitionCallbackData> resumer) {
        // Registers for callbacks on this datasource, passing forceTime; the listener built below
        // resumes the task with each completion or error.
        acquisitionFacade.register(dataSource.getId(), createAcquisitionListener(resumer), getForceTime());
    }

    /**
     * Creates the acquisition listener that resumes this task on acquisition callbacks.
     *
     * @param resumer task resumer.
     *
     * @return listener.
     */
    protected AcquisitionListener createAcquisitionListener(final TaskResumer<AcquisitionCallbackData> resumer) {
        return new AcquisitionListener() {

            @Override
            public void onStart(long dataSourceId, DateTime startTime) {
                // A start only logs, and the task stays suspended until a completion or error
                // callback.
                logger.info("Forced acquisition at %s. Waiting for next changelog update.",
                        InventoryReconciler.DATE_FORMATTER.print(startTime));
            }

            @Override
            public void onCollectionCompletion(long dataSourceId, NamedResourceReference<Cluster> clusterRef,
                                               DateTime startTime, DateTime updateTime) {
                resumer.resume(new CollectionCompleteData(startTime, updateTime));
            }

            @Override
            public void onError(long dataSourceId, DateTime startTime, DateTime updateTime,
                                List<AcquisitionError> acquisitionErrors) {
                resumer.resume(new AcquisitionErrorData(startTime, acquisitionErrors));
            }
        };
    }

    @Override
    public void resume(ResumeState<AcquisitionCallbackData> continuation) {
        AcquisitionCallbackData data = continuation.getData();
        // With null or unrecognised data nothing is recorded, and the deadline check alone decides
        // what happens.
        if (data != null) {
            if (data instanceof AcquisitionErrorData) {
                handleError((AcquisitionErrorData) data);

            } else if (data instanceof CollectionCompleteData) {
                handleCollectionComplete((CollectionCompleteData) data);
            }
        }

        // Returns normally once finishTime is set, ending the task; otherwise the task suspends
        // again or times out.
        suspendIfNecessary();
    }

    private void handleCollectionComplete(CollectionCompleteData completeData) {
        // Ignore acquisitions that did not start after the forced acquisition
        if (forceTime.isBefore(completeData.getStartTime())) {
            logger.debug("Acquisition that started at %s completed at %s",
                    InventoryReconciler.DATE_FORMATTER.print(completeData.getStartTime()),
                    InventoryReconciler.DATE_FORMATTER.print(completeData.getUpdateTime()));

            // isBefore is strict, so an acquisition starting exactly at forceTime is ignored too.
            finishTime = completeData.getUpdateTime();
        }
    }

    private void handleError(AcquisitionErrorData errorData) {
        // Abort on errors from an acquisition started after the forced one
        if (forceTime.isBefore(errorData.getStartTime())) {
            // An error from an earlier acquisition is dropped and the task keeps waiting, while
            // this exception fails the task and lists the errors.
            throw new RuntimeException(String.format("Errors reported on acquisition with start time %s: %s",
                    InventoryReconciler.DATE_FORMATTER.print(errorData.getStartTime()),
                    errorData.getAcquisitionErrors()));
        }
    }

    protected OcieAcquisitionFacade.OcieDataSourceInfo getDataSource() {
        return dataSource;
    }

    protected DateTime getForceTime() {
        return forceTime;
    }

    /**
     * Subclasses may move the reference instant; both the start-time filter and the deadline read
     * forceTime at each check.
     */
    protected final void setForceTime(DateTime forceTime) {
        this.forceTime = forceTime;
    }

    private void suspendIfNecessary() {
        if (finishTime != null) {
            return;
        }

        DateTime now = new DateTime();
        // The deadline is forceTime plus the NOTIFY_TIMEOUT option, read from the store on each
        // call; for example, forced at 10:00 with a 30-minute timeout, a check at 10:12 suspends
        // for 18 minutes and one at 10:30 or later throws.
        Duration relativeTimeout = ForceAcquisitionService.NOTIFY_TIMEOUT.get(optionValueStore);
        DateTime absoluteTimeout = forceTime.plus(relativeTimeout);

        if (now.isBefore(absoluteTimeout)) {
            // The suspend duration is only the time left until the deadline, so the requested
            // sleep never runs past it.
            throw new SuspendTaskException(new Duration(now, absoluteTimeout));

        } else {
            // Period with PeriodType.time() expresses the timeout in hours, minutes and seconds
            // for the message.
            throw new RuntimeException(
                    String.format("Timed out after %s while waiting on acquisition forced at %s",
                            PeriodFormatters.TIME_ONLY_FORMATTER.print(new Period(relativeTimeout, PeriodType.time())),
                            InventoryReconciler.DATE_FORMATTER.print(forceTime)));
        }
    }
}
