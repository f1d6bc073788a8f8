/*
 * Restores a list of files from a source volume snapshot into a destination volume through the
 * destination cluster's SnapMirror service, then follows the ONTAP job by suspending and resuming
 * itself. execute starts the restore and checks the job once. While a job is still running,
 * handleRunningState throws SuspendTaskException with the next poll interval, and resume returns
 * to doExecute, or to doCleanUpExecute when errMsg holds a saved failure. When the restore job
 * fails, a second restoreFileList call starts a cleanup job, with cleanUpFailure set, an empty
 * snapshot name and no files. That cleanup job is tracked the same way and ends the task with a
 * ProtectionTaskException. A restore job that completes without failure ends the task normally.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.base.Joiner;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.ResumeState;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.SuspendTaskException;
import com.soltevo.dfm.job.SuspendableTask;
import com.soltevo.dfm.job.SuspendableTask.NullCallbackData;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskResumer;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorService;
import com.soltevo.dfm.ontap.outbound.service.OntapJobService;
import com.soltevo.dfm.ontap.outbound.service.OntapJobService.JobResult;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.StorageServiceOptionProvider;
import com.soltevo.dfm.protect.task.RestoreTaskBuilder.RestoreRequest;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Duration;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROTECT_RESTORE)
public class SnapmirrorRestoreTask extends AbstractRestoreEventTypeTask implements SuspendableTask<NullCallbackData>
{
    private static final SystemLogger logger = SystemLogger.getLogger(SnapmirrorRestoreTask.class);

    /**
     * Marks errMsg as holding no restore failure, and is passed as the snapshot name on the
     * cleanup request.
     */
    private static final String EMPTY_STRING = "";

    private DomainObjectReference<Cluster> dstClusterRef;

    private String srcClusterName;

    private String srcVserverName;

    private String srcVolumeName;

    private String srcVolumeSnapshotName;

    private String dstClusterName;

    private String dstVserverName;

    private String dstVolumeName;

    private List<String> restoreFileList;

    /**
     * False for the initial restore request; set to true before the cleanup request is sent.
     */
    private boolean cleanUpFailure;

    private boolean isNetworkCompressionEnabled;
    
    /**
     * Empty while the restore job is tracked. While the cleanup job is tracked it holds the
     * restore job's error message, and resume uses it to pick its path.
     */
    private String errMsg;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient OptionValueStore optionValueStore;

    @Inject
    private transient OntapJobService ontapJobService;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    /**
     * The polling settings stay unset until init loads them from the option store.
     */
    private Duration minProgressTrackingPollingInterval;

    private Duration maxProgressTrackingPollingInterval;

    private Duration currentPollingInterval;

    private StopWatch transferProgressStopWatch = new StopWatch();

    /**
     * The threshold that adjustPollingInterval compares against the poll interval expressed as a
     * percentage of elapsed time.
     */
    private int completionLatencyPercentAllowance;

    /**
     * Id of the job being tracked: first the restore job, then, after a failure, the cleanup job.
     */
    @TaskInput
    private String ontapJobId;

    protected SnapmirrorRestoreTask(RestoreRequest restoreRequest)
    {
        super(restoreRequest);

        // Only a reference to the destination cluster is kept, and the cluster is reloaded by id
        // whenever it is needed; the other endpoints are stored as names.
        this.dstClusterRef = DomainObjectReference.forObject(restoreRequest.getDestinationVolume().getCluster());
        this.srcClusterName = restoreRequest.getSourceSnapshot().getVolume().getCluster().getName();
        this.srcVserverName = restoreRequest.getSourceSnapshot().getVolume().getVserver().getName();
        this.srcVolumeSnapshotName = restoreRequest.getSourceSnapshot().getName();
        this.srcVolumeName = restoreRequest.getSourceSnapshot().getVolume().getName();
        this.dstClusterName = restoreRequest.getDestinationVolume().getCluster().getName();
        this.dstVserverName = restoreRequest.getDestinationVolume().getVserver().getName();
        this.dstVolumeName = restoreRequest.getDestinationVolume().getName();
        this.restoreFileList = restoreRequest.getRestoreFileList();
        this.cleanUpFailure = false;
        this.isNetworkCompressionEnabled = restoreRequest.isNetworkCompressionEnabled();
        this.errMsg = EMPTY_STRING;
    }

    @Override
    public String getName()
    {
        // Null entries in the file list are skipped when the list is joined with commas.
        return String.format("snapmirror-restore.file.list(files=%s)",
                Joiner.on(",").skipNulls().join(this.restoreFileList));
    }

    @Override
    public String getDescription()
    {
        return MsgKey.TASK_DESCRIPTION_FILE_LIST_RESTORE.localize(
                this.srcClusterName + "://" + this.srcVserverName + "/"
                        + this.srcVolumeName, this.dstClusterName + "://" + this.dstVserverName
                        + "/" + this.dstVolumeName);
    }

    @Override
    @Transactional
    public void execute()
    {
        Cluster dstCluster = domainObjectEntityManager.findObjectById(Cluster.class, this.dstClusterRef.getObjectId());

        IOntapSnapMirrorService ontapSnapMirrorService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.SNAPMIRROR_SERVICE, new ClusterInfo(dstCluster));

        // cleanUpFailure is still false here, so this is the restore request itself rather than
        // the cleanup.
        ontapJobId = ontapSnapMirrorService.restoreFileList(this.dstClusterRef, this.srcClusterName,
                this.srcVserverName, this.srcVolumeName, this.srcVolumeSnapshotName, this.dstClusterName,
                this.dstVserverName, this.dstVolumeName, this.cleanUpFailure, this.isNetworkCompressionEnabled,
                this.restoreFileList);

        logger.debug(
                "Source Snapshot Name = %s, Source Path = %s://%s/%s, Dest Path = %s://%s/%s ONTAP Job Id= %s",
                this.srcVolumeSnapshotName, this.srcClusterName, this.srcVserverName, this.srcVolumeName,
                this.dstClusterName, this.dstVserverName, this.dstVolumeName,
                String.valueOf(ontapJobId));

        // The job is checked at once; if it is still running, this call throws
        // SuspendTaskException.
        doExecute(ontapJobId);
    }

    @Override
    @Transactional
    public void onSuspend(TaskResumer<NullCallbackData> resumer)
    {
        // Nothing to do on suspend; the delay is carried by the SuspendTaskException from
        // handleRunningState.
        return;
    }

    @Override
    @Transactional
    public void resume(ResumeState<NullCallbackData> continuation)
    {
        // errMsg tells which job ontapJobId refers to: empty means the restore job, non-empty
        // means the cleanup job.
        if (this.errMsg.isEmpty()) {
            doExecute(ontapJobId);
        } else {
            doCleanUpExecute(ontapJobId);
        }
    }

    private void doCleanUpExecute(String cleanUpOntapJobId)
    {
        JobResult cleanUpJobResult = ontapJobService.getJobCompletionResult(domainObjectEntityManager.findObjectById(
                Cluster.class, this.dstClusterRef.getObjectId()), cleanUpOntapJobId);
        // Once cleanup has finished, the task always fails: with the cleanup error if cleanup
        // failed, otherwise with the saved restore error. errMsg is cleared first in both
        // branches.
        if (cleanUpJobResult.hasCompleted()) {
            if (cleanUpJobResult.hasFailed()) {
                this.errMsg = EMPTY_STRING;
                throw new ProtectionTaskException(MsgKey.TASK_MESSAGE_SNAPMIRROR_RESTORE_UNSUCCESSFUL
                        .localize(cleanUpJobResult.getErrorMessage()));
            } else {
                String previousErrorMessage = this.errMsg;
                this.errMsg = EMPTY_STRING;
                throw new ProtectionTaskException(MsgKey.TASK_MESSAGE_SNAPMIRROR_RESTORE_UNSUCCESSFUL
                        .localize(previousErrorMessage));
            }
        } else {
            handleRunningState();
        }
    }

    private void doExecute(String currentOntapJobId)
    {
        // Polling settings are loaded lazily on the first check, since
        // maxProgressTrackingPollingInterval is set only by init.
        if (this.maxProgressTrackingPollingInterval == null) {
            init();
        }

        JobResult jobResult = ontapJobService.getJobCompletionResult(domainObjectEntityManager.findObjectById(
                Cluster.class, this.dstClusterRef.getObjectId()), currentOntapJobId);

        // A completed job that did not fail falls through, and the task ends with no exception.
        if (jobResult.hasCompleted()) {
            if (jobResult.hasFailed()) {
                this.cleanUpFailure = Boolean.TRUE; 
                this.errMsg = jobResult.getErrorMessage(); 
                Cluster dstCluster = domainObjectEntityManager.findObjectById(Cluster.class,
                        this.dstClusterRef.getObjectId());

                IOntapSnapMirrorService ontapSnapMirrorService = ontapOutboundServiceFactory.getServiceByType(
                        ServiceType.SNAPMIRROR_SERVICE, new ClusterInfo(dstCluster));

                // Replacing ontapJobId makes later resumes track the cleanup job instead of the
                // failed restore.
                this.ontapJobId = ontapSnapMirrorService.restoreFileList(this.dstClusterRef, this.srcClusterName,
                        this.srcVserverName, this.srcVolumeName,
                        SnapmirrorRestoreTask.EMPTY_STRING, this.dstClusterName, this.dstVserverName,
                        this.dstVolumeName, this.cleanUpFailure, this.isNetworkCompressionEnabled, new ArrayList<String>());
                // Reloading the settings resets the poll interval to the minimum for the new job.
                init();
                // The cleanup job is checked immediately, so a cleanup that is already finished
                // ends the task without a suspend.
                doCleanUpExecute(this.ontapJobId);
            }
        } else {
            handleRunningState();
        }
    }

    private void init()
    {
        this.minProgressTrackingPollingInterval = StorageServiceOptionProvider.SNAPMIRROR_TRANSFER_PROGRESS_MIN_POLLING_INTERVAL
                .get(this.optionValueStore);
        this.maxProgressTrackingPollingInterval = StorageServiceOptionProvider.SNAPMIRROR_TRANSFER_PROGRESS_MAX_POLLING_INTERVAL
                .get(this.optionValueStore);
        this.completionLatencyPercentAllowance = StorageServiceOptionProvider.SNAPMIRROR_TRANSFER_COMPLETION_LATENCY_PERCENT
                .get(this.optionValueStore);
        this.currentPollingInterval = this.minProgressTrackingPollingInterval;
    }

    /**
     * Adjust polling interval - doubles the polling interval while it stays below the latency allowance,
     * capped at the configured max
     *
     * @return new polling interval as a Duration
     */
    private Duration adjustPollingInterval()
    {
        Duration newPollingInterval = this.currentPollingInterval;

        double currentPercent = 0;
        // getElapsedTime is divided by 1000 to give seconds.
        double elapsedTimeInSeconds = this.transferProgressStopWatch.getElapsedTime() / (double) 1000;
        // This is the current interval as a percentage of elapsed time: a 10-second interval after
        // 500 seconds gives 2. With zero elapsed time and a nonzero interval, the double division
        // yields infinity, which casts to Integer.MAX_VALUE, so no doubling happens.
        currentPercent = (this.currentPollingInterval.getStandardSeconds() / elapsedTimeInSeconds) * 100;

        // If that percentage, truncated to int, is below the allowance, the interval doubles; with
        // an allowance of 5, the 10-second interval above becomes 20 seconds.
        if ((int) currentPercent < this.completionLatencyPercentAllowance) {
            newPollingInterval = newPollingInterval.plus(this.currentPollingInterval);
        }

        // The max cap applies whether or not the interval doubled.
        if (newPollingInterval.isLongerThan(this.maxProgressTrackingPollingInterval)) {
            newPollingInterval = this.maxProgressTrackingPollingInterval;
        }
        return newPollingInterval;
    }

    private void handleRunningState()
    {
        // The adjusted interval is kept so the next poll grows from it, and the throw then
        // suspends the task for that long.
        this.currentPollingInterval = adjustPollingInterval();
        throw new SuspendTaskException(this.currentPollingInterval);
    }
}
