/*
 * Tracks one SnapMirror transfer by polling the relationship from its destination cluster,
 * suspending itself between polls until the transfer ends. Each execute or resume reloads the
 * relationship and fetches the current SnapmirrorInfo. It then derives a state by comparing that
 * info with a baseline, or with an ONTAP job's result when a job id is given. The baseline is the
 * pre-request info until the transfer is seen starting, then the info captured at that moment.
 * Running states suspend with a growing interval and unknown states retry a bounded number of
 * times. A successful end returns normally, and a failed end throws unless the expected snapshot
 * is already on the destination.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.api.job.RelationshipTaskInfo;
import com.soltevo.dfm.api.job.TaskDetail;
import com.soltevo.dfm.api.job.TransferProgressTaskInfo;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.ResumeState;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.SuspendTaskException;
import com.soltevo.dfm.job.SuspendableTask;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.job.TaskResumer;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorService;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.OntapJobService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SnapshotModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.StorageServiceOptionProvider;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;

import jakarta.inject.Inject;

import org.joda.time.Duration;
import org.springframework.transaction.annotation.Transactional;

/**
 * The task type annotation binds this class to transfer progress tracking. The injected services
 * are marked transient, so Java serialization skips them. The other fields carry the tracking
 * state that doExecute reads again on every resume.
 */
@SpecifiesTaskType(TaskType.PROTECT_RELATIONSHIP_TRANSFER_PROGRESS)
public class SnapMirrorTransferTrackingTask
  implements ProtectionRelationshipTask, DataTask, SuspendableTask<SuspendableTask.NullCallbackData>
{
  private static transient SystemLogger logger = SystemLogger.getLogger(SnapMirrorTransferTrackingTask.class);
  /**
   * A percentage from the options store. adjustPollingInterval doubles the interval only while the
   * interval's share of elapsed transfer time stays below this value.
   */
  private int completionLatencyPercentAllowance;
  private Duration minProgressTrackingPollingInterval;
  private Duration maxProgressTrackingPollingInterval;
  /**
   * The interval used for the next suspension. It starts at the configured minimum and only grows
   * or stays the same across polls.
   */
  private Duration currentPollingInterval;
  /**
   * Started once, in handleSuccessfulStart. Its elapsed time is the denominator when the polling
   * interval is resized.
   */
  private StopWatch transferProgressStopWatch = new StopWatch();
  /**
   * The limit is compared with >=, so the task gives up on the poll where the counter reaches it.
   * A limit of 0 or less gives up on the first unknown poll.
   */
  private int maxUnknownStateRetries;
  private static final Duration RETRY_UNKNOWN_POLLING_INTERVAL = Duration.standardSeconds(60L);
  private static final Duration RETRY_TRANSFER_TRACK_INTERVAL = Duration.standardSeconds(120L);
  private static final int RETRYCOUNT = 3;
  /**
   * Counts consecutive unknown polls. handleTransferringState resets it to zero, so only an
   * unbroken run of unknown results can exhaust the limit.
   */
  private int unknownStateRetries;
  /**
   * Stays at 0 until checkTransferCompletion has done one full intermediate snapshot check. After
   * that, later completion checks skip the snapshot lookup.
   */
  private int snapshotCheckCount;
  /**
   * Works as a tri-state. Null means no poll has decided yet. True means the first decision was
   * made inside checkNDO. False means the first poll skipped checkNDO and getTransferState fell
   * through to set it.
   */
  private Boolean existingNDO;
  private SnapMirrorTransferState transferState = SnapMirrorTransferState.UNKNOWN;
  @TaskInput
  private String ontapJobId;
  @TaskInput
  private SnapmirrorInfo snapmirrorInfoBeforeRequest;
  /**
   * Stays null until the transfer is first seen starting. Once set, it replaces the pre-request
   * info as the baseline for every later poll.
   */
  private SnapmirrorInfo snapmirrorInfoAfterRequestStarted;
  @TaskOutput
  private SnapmirrorInfo latestSnapmirrorInfo;
  /**
   * Optional. When null, every snapshot presence check is skipped, and success or failure depends
   * only on the relationship info or job result.
   */
  private SnapshotInfo expectedSnapshotInfo;
  private NamedResourceReference<SnapMirrorRelationship> relationshipRef;
  /**
   * Filled by reportProgress and returned as the task's data. It keeps the last values written
   * even when a later poll lacks progress figures.
   */
  private RelationshipTaskInfo relationshipTaskInfo = new RelationshipTaskInfo();
  @Inject
  private transient OntapJobService jobService;
  @Inject
  private transient DomainObjectEntityManager domainObjectEntityManager;
  @Inject
  private transient OptionValueStore optionValueStore;
  @Inject
  private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
  @Inject
  private transient TaskMessageLogger taskMessageLogger;
  
  /**
   * Rejects a null relationship, but keeps only a named reference to it. The entity is looked up
   * again on each execution.
   */
  public SnapMirrorTransferTrackingTask(SnapMirrorRelationship relationship, SnapshotInfo expectedSnapshotInfo)
  {
    Preconditions.checkNotNull(relationship);
    this.relationshipRef = NamedResourceReference.forObject(relationship);
    this.expectedSnapshotInfo = expectedSnapshotInfo;
  }
  
  /**
   * Builds a tracker with no expected snapshot, so every destination-volume snapshot check in this
   * class is bypassed.
   */
  public SnapMirrorTransferTrackingTask(SnapMirrorRelationship relationship)
  {
    Preconditions.checkNotNull(relationship);
    this.relationshipRef = NamedResourceReference.forObject(relationship);
  }
  
  @Override
  public String getName()
  {
    // Builds the task name from the relationship's full name, for example
    // "snapmirror.track-progress(snapmirror=<full name>)".
    return String.format("snapmirror.track-progress(snapmirror=%s)", new Object[] { this.relationshipRef.getFullName() });
  }
  
  public String getDescription()
  {
    return MsgKey.TASK_DESCRIPTION_SNAPMIRROR_UPDATE_TRACKER.localize(new Object[] { this.relationshipRef.getFullName() });
  }
  
  @Override
  public NamedResourceReference<SnapMirrorRelationship> getRelationshipRef()
  {
    return this.relationshipRef;
  }
  
  /**
   * Reads the polling limits, latency allowance and unknown-state limit from the option store. It
   * resets the current interval to the minimum, so it must run only once per task.
   */
  private void init()
  {
    this.minProgressTrackingPollingInterval = StorageServiceOptionProvider.SNAPMIRROR_TRANSFER_PROGRESS_MIN_POLLING_INTERVAL.get(this.optionValueStore);
    this.maxProgressTrackingPollingInterval = StorageServiceOptionProvider.SNAPMIRROR_TRANSFER_PROGRESS_MAX_POLLING_INTERVAL.get(this.optionValueStore);
    this.completionLatencyPercentAllowance = StorageServiceOptionProvider.SNAPMIRROR_TRANSFER_COMPLETION_LATENCY_PERCENT.get(this.optionValueStore);
    this.maxUnknownStateRetries = StorageServiceOptionProvider.SNAPMIRROR_TRANSFER_PROGRESS_UNKNOWN_STATE_MAX_RETRIES.get(this.optionValueStore);
    this.currentPollingInterval = this.minProgressTrackingPollingInterval;
  }
  
  @Transactional
  public void execute()
  {
    // The first run and every resume share the same polling path, so each is one poll.
    doExecute();
  }
  
  /**
   * Has nothing to do on suspension, because all state needed on resume lives in the task's
   * fields.
   */
  public void onSuspend(TaskResumer<SuspendableTask.NullCallbackData> resumer) {}
  
  @Transactional
  public void resume(ResumeState<SuspendableTask.NullCallbackData> continuation)
  {
    doExecute();
  }
  
  private void doExecute()
  {
    // A null maximum interval marks a task that has not been initialized. Later resumes skip init,
    // so the grown polling interval is not reset to the minimum.
    if (this.maxProgressTrackingPollingInterval == null) {
      init();
    }
    // The entity is fetched fresh on every poll, so changes to the relationship's volumes or
    // cluster between polls are picked up.
    SnapMirrorRelationship relationship = this.domainObjectEntityManager.findRequiredObjectByReference(this.relationshipRef);
    try
    {
      IOntapSnapMirrorService snapMirrorService = (IOntapSnapMirrorService)this.ontapOutboundServiceFactory.getServiceByType(ServiceType.SNAPMIRROR_SERVICE, new ClusterInfo(relationship.getDestinationCluster()));
      
      IOntapSnapMirrorService.SnapmirrorInfoHelper currentSnapmirrorInfoHelper = snapMirrorService.getSnapmirrorInfoHelper(relationship);
      this.latestSnapmirrorInfo = currentSnapmirrorInfoHelper.getSnapmirrorInfo();
      // Picks the baseline: the pre-request info until a start has been recorded, then the info
      // captured at start. Each helper wraps the stored SnapmirrorInfo for the comparisons in
      // getTransferState.
      if (this.snapmirrorInfoAfterRequestStarted == null)
      {
        IOntapSnapMirrorService.SnapmirrorInfoHelper snapmirrorInfoHelperBeforeRequest = new IOntapSnapMirrorService.SnapmirrorInfoHelper(this.snapmirrorInfoBeforeRequest);
        
        this.transferState = getTransferState(snapmirrorInfoHelperBeforeRequest, currentSnapmirrorInfoHelper, this.ontapJobId, relationship);
      }
      else
      {
        IOntapSnapMirrorService.SnapmirrorInfoHelper snapmirrorInfoHelperAfterRequestStarted = new IOntapSnapMirrorService.SnapmirrorInfoHelper(this.snapmirrorInfoAfterRequestStarted);
        
        this.transferState = getTransferState(snapmirrorInfoHelperAfterRequestStarted, currentSnapmirrorInfoHelper, this.ontapJobId, relationship);
      }
      // Control returns here normally only when the transfer is treated as complete. Every
      // non-terminal outcome leaves through a SuspendTaskException.
      handleSnapMirrorTransferState(relationship, currentSnapmirrorInfoHelper);
      return;
    }
    catch (SuspendTaskException e)
    {
      logger.error("SuspendTaskException caught", e);
      // Suspension is the task's normal way of waiting, so it is rethrown untouched rather than
      // turned into a retry below.
      throw e;
    }
    catch (ProtectionTaskException e)
    {
      logger.error("ProtectionTaskException caught", e);
      // A conclusive tracking failure is passed through unchanged, so the task fails instead of
      // being retried.
      throw e;
    }
    catch (Exception e)
    {
      logger.warn("Clusters involved in the relationship are undergoing discovery. Transfer tracking task for relationship '%s' will be retried after 2 minutes.", new Object[] { relationship.getName() });
      // Any other failure during the poll, such as an outbound service error, becomes a retry
      // after 120 seconds with a count of 3. This is separate from the unknown-state retry
      // counter.
      throw new RetryException(RETRY_TRANSFER_TRACK_INTERVAL, Integer.valueOf(3));
    }
  }
  
  private void handleSnapMirrorTransferState(SnapMirrorRelationship relationship, IOntapSnapMirrorService.SnapmirrorInfoHelper currentSnapmirrorInfoHelper)
  {
    // The checks are separate ifs, not else-ifs, on purpose. handleUnknownState can switch
    // transferState to ENDED_SUCCESSFULLY and return, and the later check then finishes the task
    // as a success in the same poll. The STARTED and TRANSFERRING handlers always throw, so they
    // never fall through.
    if (this.transferState.equals(SnapMirrorTransferState.STARTED_SUCCESSFULLY)) {
      handleSuccessfulStart(relationship, currentSnapmirrorInfoHelper);
    }
    if (this.transferState.equals(SnapMirrorTransferState.UNKNOWN)) {
      handleUnknownState(relationship, currentSnapmirrorInfoHelper);
    }
    if (this.transferState.equals(SnapMirrorTransferState.TRANSFERRING)) {
      handleTransferringState(relationship, currentSnapmirrorInfoHelper);
    }
    if (this.transferState.equals(SnapMirrorTransferState.ENDED_SUCCESSFULLY)) {
      handleSuccessfulCompletion(relationship, currentSnapmirrorInfoHelper);
    } else if (this.transferState.equals(SnapMirrorTransferState.ENDED_UNSUCCESSFULLY)) {
      handleUnsuccessfulCompletion(relationship, currentSnapmirrorInfoHelper);
    }
  }
  
  private void handleUnsuccessfulCompletion(SnapMirrorRelationship relationship, IOntapSnapMirrorService.SnapmirrorInfoHelper currentSnapmirrorInfoHelper)
  {
    reportProgress(relationship, currentSnapmirrorInfoHelper);
    // When the expected snapshot already exists on the destination, the failure is downgraded to a
    // warning and the task ends normally. The message is then built from the job's error when a
    // job id is set, or from the last transfer error otherwise.
    if ((isExpectedSnapshotSpecified()) && (checkExpectedSnapshotOnDestinationVolume(relationship)))
    {
      logger.warn(String.format("Transfer operation for relationship '%s' ended unsuccessfully but expected snapshot version uuid '%s' (name: '%s') was found on the destination volume '%s'.", new Object[] { relationship.getFullName(), this.expectedSnapshotInfo.getSnapshotVersionUuid(), this.expectedSnapshotInfo.getName(), relationship.getDestinationVolume().getFullName() }));
      if (this.ontapJobId != null)
      {
        OntapJobService.JobResult jobResult = this.jobService.getJobCompletionResult(relationship.getCluster(), this.ontapJobId);
        logger.warn(MsgKey.TASK_MESSAGE_SNAPMIRROR_TRANSFER_PROGRESS_UNSUCCESSFUL_WITH_JOB_ID.localize(new Object[] { relationship.getFullName(), jobResult.getErrorMessage(), this.ontapJobId }));
        this.taskMessageLogger.warning(MsgKey.TASK_MESSAGE_SNAPMIRROR_TRANSFER_PROGRESS_UNSUCCESSFUL_WITH_JOB_ID.localize(new Object[] { relationship.getFullName(), jobResult.getErrorMessage(), this.ontapJobId }), new Object[0]);
      }
      else
      {
        logger.warn(MsgKey.TASK_MESSAGE_SNAPMIRROR_TRANSFER_PROGRESS_UNSUCCESSFUL.localize(new Object[] { relationship.getFullName(), currentSnapmirrorInfoHelper.getSnapmirrorInfo().getLastTransferError() }));
        this.taskMessageLogger.warning(MsgKey.TASK_MESSAGE_SNAPMIRROR_TRANSFER_PROGRESS_UNSUCCESSFUL.localize(new Object[] { relationship.getFullName(), currentSnapmirrorInfoHelper.getSnapmirrorInfo().getLastTransferError() }), new Object[0]);
      }
      return;
    }
    // With no snapshot to rescue the outcome, the task fails. The same message choice applies: the
    // job's error message with a job id, or the relationship's last transfer error without one.
    if (this.ontapJobId != null)
    {
      OntapJobService.JobResult jobResult = this.jobService.getJobCompletionResult(relationship.getCluster(), this.ontapJobId);
      
      throw new ProtectionTaskException(MsgKey.TASK_MESSAGE_SNAPMIRROR_TRANSFER_PROGRESS_UNSUCCESSFUL_WITH_JOB_ID.localize(new Object[] { relationship.getFullName(), jobResult.getErrorMessage(), this.ontapJobId }));
    }
    throw new ProtectionTaskException(MsgKey.TASK_MESSAGE_SNAPMIRROR_TRANSFER_PROGRESS_UNSUCCESSFUL.localize(new Object[] { relationship.getFullName(), currentSnapmirrorInfoHelper.getSnapmirrorInfo().getLastTransferError() }));
  }
  
  private void handleSuccessfulCompletion(SnapMirrorRelationship relationship, IOntapSnapMirrorService.SnapmirrorInfoHelper currentSnapmirrorInfoHelper)
  {
    // A missing expected snapshot is only traced here and does not fail the task. The transfer
    // itself was already judged successful.
    reportProgress(relationship, currentSnapmirrorInfoHelper);
    logger.trace("Transfer operation for relationship '%s' ended successfully.", new Object[] { relationship.getName() });
    if ((isExpectedSnapshotSpecified()) && (!checkExpectedSnapshotOnDestinationVolume(relationship))) {
      logger.trace("Expected snapshot not found on destination volume of relationship.");
    }
  }
  
  private void handleUnknownState(SnapMirrorRelationship relationship, IOntapSnapMirrorService.SnapmirrorInfoHelper currentSnapmirrorInfoHelper)
  {
    logger.trace("In SnapMirrorTransferTrackingTask::handleUnknownState() --- currentSnapmirrorInfoHelper state:%s, status: %s. unknownStateRetries: %s", new Object[] { currentSnapmirrorInfoHelper.getStateString(), currentSnapmirrorInfoHelper.getStatusString(), Integer.valueOf(this.unknownStateRetries) });
    
    // The counter is incremented before the limit check. With a limit of 5, polls 1 to 4 suspend
    // for 60 seconds each and poll 5 reaches the limit.
    this.unknownStateRetries += 1;
    logger.info(String.format("Transfer operation for relationship '%s' is in unknown state. Retrying in %d seconds. Retry attempt: %d/%d.", new Object[] { relationship.getName(), Long.valueOf(RETRY_UNKNOWN_POLLING_INTERVAL.getStandardSeconds()), Integer.valueOf(this.unknownStateRetries), Integer.valueOf(this.maxUnknownStateRetries) }));
    
    this.taskMessageLogger.info(MsgKey.TASK_MESSAGE_SNAPMIRROR_TRANSFER_PROGRESS_UNKNOWN_RETRY.localize(new Object[] { relationship.getName(), RETRY_UNKNOWN_POLLING_INTERVAL, Integer.valueOf(this.unknownStateRetries), Integer.valueOf(this.maxUnknownStateRetries) }), new Object[0]);
    if (this.unknownStateRetries >= this.maxUnknownStateRetries)
    {
      logger.trace("SnapMirrorTransferTrackingTask::handleUnknownState() --- unknownStateRetries >= maxUnknownStateRetries");
      // Once retries are exhausted, finding the expected snapshot on the destination is taken as
      // proof that the transfer completed. The state is set to ENDED_SUCCESSFULLY and the caller's
      // later check completes the task.
      if ((isExpectedSnapshotSpecified()) && (doesExpectedSnapshotExistOnDestinationVolume(relationship)))
      {
        logger.trace("SnapMirrorTransferTrackingTask::handleUnknownState() --- isExpectedSnapshotSpecified() && doesExpectedSnapshotExistOnDestinationVolume(relationship");
        logger.warn(String.format("Transfer progress tracking for relationship '%s' was in unknown state too many times but we've successfully found the expected snapshot version uuid '%s' (name: '%s').", new Object[] { relationship.getName(), this.expectedSnapshotInfo.getSnapshotVersionUuid(), this.expectedSnapshotInfo.getName() }));
        
        this.taskMessageLogger.warning(MsgKey.TASK_MESSAGE_SNAPMIRROR_TRANSFER_PROGRESS_UNKNOWN_WARNING.localize(new Object[] { relationship.getName(), this.expectedSnapshotInfo.getSnapshotVersionUuid(), this.expectedSnapshotInfo.getName() }), new Object[0]);
        
        this.transferState = SnapMirrorTransferState.ENDED_SUCCESSFULLY;
        return;
      }
      logger.trace("SnapMirrorTransferTrackingTask::handleUnknownState() --- ELSE");
      // Otherwise the pre-request, after-start and current infos are all dumped to the log before
      // the task fails, so the three snapshots of relationship state can be compared afterwards.
      IOntapSnapMirrorService.SnapmirrorInfoHelper snapmirrorInfoHelperBeforeRequest = new IOntapSnapMirrorService.SnapmirrorInfoHelper(this.snapmirrorInfoBeforeRequest);
      IOntapSnapMirrorService.SnapmirrorInfoHelper snapmirrorInfoHelperAfterRequestStarted = new IOntapSnapMirrorService.SnapmirrorInfoHelper(this.snapmirrorInfoAfterRequestStarted);
      snapmirrorInfoHelperBeforeRequest.dumpToLog();
      snapmirrorInfoHelperAfterRequestStarted.dumpToLog();
      currentSnapmirrorInfoHelper.dumpToLog();
      throw new ProtectionTaskException(MsgKey.TASK_MESSAGE_SNAPMIRROR_TRANSFER_PROGRESS_UNKNOWN_ERROR.localize(new Object[] { relationship.getName() }));
    }
    // Below the limit, the task sleeps a fixed 60 seconds instead of the adaptive interval used
    // while transferring.
    throw new SuspendTaskException(RETRY_UNKNOWN_POLLING_INTERVAL);
  }
  
  private void handleSuccessfulStart(SnapMirrorRelationship relationship, IOntapSnapMirrorService.SnapmirrorInfoHelper currentSnapmirrorInfoHelper)
  {
    logger.trace("Transfer operation for relationship '%s' successfully started.", new Object[] { relationship.getName() });
    // Timing starts at the first observed start, not at the request. The info captured next
    // becomes the baseline that doExecute uses on every later poll.
    this.transferProgressStopWatch.start();
    this.snapmirrorInfoAfterRequestStarted = currentSnapmirrorInfoHelper.getSnapmirrorInfo();
    handleTransferringState(relationship, currentSnapmirrorInfoHelper);
  }
  
  /**
   * Settles a completion that was inferred from a changed end timestamp or an NDO, checking in a
   * fixed order. A running operation means TRANSFERRING. Then a present expected snapshot means
   * success. Then an idle status means success without a last transfer error and failure with one.
   * Anything else is UNKNOWN.
   */
  private SnapMirrorTransferState checkIntermediateSnapshot(SnapMirrorRelationship relationship, IOntapSnapMirrorService.SnapmirrorInfoHelper currentSnapmirrorInfoHelper)
  {
    logger.trace("In SnapMirrorTransferTrackingTask::checkIntermediateSnapshot()  --- currentSnapmirrorInfoHelper state: %s, status: %s", new Object[] { currentSnapmirrorInfoHelper.getStateString(), currentSnapmirrorInfoHelper.getStatusString() });
    
    logger.trace("Transfer operation for relationship '%s' calling for intermediate snapshot '%s' existence check", new Object[] { relationship.getName(), !isExpectedSnapshotSpecified() ? "(null)" : this.expectedSnapshotInfo.getName() });
    if (currentSnapmirrorInfoHelper.isOperationInProgress())
    {
      logger.trace("SnapMirrorTransferTrackingTask::checkIntermediateSnapshot() -- TRANSFERRING ");
      logger.trace("Transfer operation for relationship '%s' - intermediate check indicates operation in progress. Continue on tracking progress", new Object[] { relationship.getName() });
      
      return SnapMirrorTransferState.TRANSFERRING;
    }
    if ((isExpectedSnapshotSpecified()) && (doesExpectedSnapshotExistOnDestinationVolume(relationship)))
    {
      logger.trace("SnapMirrorTransferTrackingTask::checkIntermediateSnapshot() --- ENDED_SUCCESSFULLY 1");
      logger.trace("Transfer operation for relationship '%s' - expected snapshot '%s' was found", new Object[] { relationship.getName(), this.expectedSnapshotInfo.getName() });
      
      return SnapMirrorTransferState.ENDED_SUCCESSFULLY;
    }
    if (isExpectedSnapshotSpecified())
    {
      logger.trace("SnapMirrorTransferTrackingTask::checkIntermediateSnapshot() --- isExpectedSnapshotSpecified");
      logger.trace("Transfer operation for relationship '%s' - expected snapshot '%s' was not found", new Object[] { relationship.getName(), this.expectedSnapshotInfo.getName() });
    }
    if (currentSnapmirrorInfoHelper.isIdleStatus())
    {
      logger.trace("Transfer operation for relationship '%s' - intermediate check indicates status is idle. Conclude unsuccessful completion.", new Object[] { relationship.getName() });
      // In the idle case the outcome rests only on whether any last transfer error is reported at
      // all. It does not compare the error with a baseline, unlike hasCurrentTransferCausedError.
      if (currentSnapmirrorInfoHelper.getSnapmirrorInfo().getLastTransferError() == null)
      {
        logger.trace("SnapMirrorTransferTrackingTask::checkIntermediateSnapshot() --- ENDED_SUCCESSFULLY  2");
        return SnapMirrorTransferState.ENDED_SUCCESSFULLY;
      }
      logger.trace("SnapMirrorTransferTrackingTask::checkIntermediateSnapshot() --- ENDED_UNSUCCESSFULLY  ");
      
      return SnapMirrorTransferState.ENDED_UNSUCCESSFULLY;
    }
    logger.trace("SnapMirrorTransferTrackingTask::checkIntermediateSnapshot() --- unknown");
    logger.trace("Transfer operation for relationship '%s' - intermediate check indicates status is '%s'. Thus, UNKNOWN is returned.", new Object[] { relationship.getName(), currentSnapmirrorInfoHelper.getStateString() });
    
    return SnapMirrorTransferState.UNKNOWN;
  }
  
  private boolean isExpectedSnapshotSpecified()
  {
    if (this.expectedSnapshotInfo != null) {
      return true;
    }
    return false;
  }
  
  /**
   * Asks the destination cluster's snapshot service for a snapshot with the expected name on the
   * destination volume. Any non-null result counts as present. Callers must check
   * isExpectedSnapshotSpecified first.
   */
  private boolean doesExpectedSnapshotExistOnDestinationVolume(SnapMirrorRelationship relationship)
  {
    IOntapSnapshotService snapshotService = (IOntapSnapshotService)this.ontapOutboundServiceFactory.getServiceByType(ServiceType.SNAPSHOT_SERVICE, new ClusterInfo(relationship.getDestinationCluster()));
    
    SnapshotModel snapshotModel = snapshotService.getSnapshotInfoByName(relationship.getDestinationVolume(), this.expectedSnapshotInfo.getName());
    if (snapshotModel != null) {
      return true;
    }
    return false;
  }
  
  /**
   * Does the same lookup, but also warns when the returned snapshot's name differs from the
   * requested name. The snapshot still counts as found in that case.
   */
  private boolean checkExpectedSnapshotOnDestinationVolume(SnapMirrorRelationship relationship)
  {
    IOntapSnapshotService snapshotService = (IOntapSnapshotService)this.ontapOutboundServiceFactory.getServiceByType(ServiceType.SNAPSHOT_SERVICE, new ClusterInfo(relationship.getDestinationCluster()));
    
    SnapshotModel snapshotModel = snapshotService.getSnapshotInfoByName(relationship.getDestinationVolume(), this.expectedSnapshotInfo.getName());
    if (snapshotModel == null) {
      return false;
    }
    if (!snapshotModel.getName().equals(this.expectedSnapshotInfo.getName())) {
      this.taskMessageLogger.warning(MsgKey.TASK_MESSAGE_SNAPMIRROR_TRANSFER_PROGRESS_SNAPSHOT_RENAMED_WARNING.localize(new Object[] { this.expectedSnapshotInfo.getName(), relationship.getDestinationVolume().getFullName(), snapshotModel.getName(), this.expectedSnapshotInfo.getSnapshotVersionUuid() }), new Object[0]);
    }
    return true;
  }
  
  /**
   * Copies names and resource keys of the volumes, nodes and relationship into
   * relationshipTaskInfo, skipping any part the relationship does not have.
   */
  private void reportProgress(SnapMirrorRelationship relationship, IOntapSnapMirrorService.SnapmirrorInfoHelper snapmirrorInfoHelper)
  {
    snapmirrorInfoHelper.logSnapMirrorTransferProgress();
    logger.trace("Persisting data: SourceLocation=%s, DestinationLocation=%s, RelationshipProgress=%d bytes, LastTransferSize=%d bytes", new Object[] { snapmirrorInfoHelper.getSnapmirrorInfo().getSourceLocation(), snapmirrorInfoHelper.getSnapmirrorInfo().getDestinationLocation(), snapmirrorInfoHelper.getSnapmirrorInfo().getRelationshipProgress(), snapmirrorInfoHelper.getSnapmirrorInfo().getLastTransferSize() });
    if (relationship.getDestinationVolume() != null)
    {
      this.relationshipTaskInfo.setDestinationMemberName(relationship.getDestinationVolume().getFullName());
      this.relationshipTaskInfo.setDestinationMemberResourceKey(relationship.getDestinationVolume().getResourceKey());
    }
    if (relationship.getStorageServiceConnectionMember() != null)
    {
      this.relationshipTaskInfo.setDestinationNodeName(relationship.getStorageServiceConnectionMember().getConnection().getDestinationNode().getName());
      this.relationshipTaskInfo.setDestinationNodeResourceKey(relationship.getStorageServiceConnectionMember().getConnection().getDestinationNode().getResourceKey());
      this.relationshipTaskInfo.setSourceNodeName(relationship.getStorageServiceConnectionMember().getConnection().getSourceNode().getName());
      this.relationshipTaskInfo.setSourceNodeResourceKey(relationship.getStorageServiceConnectionMember().getConnection().getSourceNode().getResourceKey());
    }
    if (relationship.getSourceVolume() != null)
    {
      this.relationshipTaskInfo.setSourceMemberName(relationship.getSourceVolume().getFullName());
      this.relationshipTaskInfo.setSourceMemberResourceKey(relationship.getSourceVolume().getResourceKey());
    }
    this.relationshipTaskInfo.setRelationshipResourceKey(relationship.getResourceKey());
    // Prefers live progress paired with the snapshot being transferred. Otherwise it falls back to
    // the last transfer size paired with the newest snapshot. When both are null, the earlier
    // progress entry is left as it was.
    if (snapmirrorInfoHelper.getSnapmirrorInfo().getRelationshipProgress() != null) {
      this.relationshipTaskInfo.setLastProgressInfo(new TransferProgressTaskInfo().withRelationshipProgress(snapmirrorInfoHelper.getSnapmirrorInfo().getRelationshipProgress()).withTransferSnapshot(snapmirrorInfoHelper.getSnapmirrorInfo().getTransferSnapshot()));
    } else if (snapmirrorInfoHelper.getSnapmirrorInfo().getLastTransferSize() != null) {
      this.relationshipTaskInfo.setLastProgressInfo(new TransferProgressTaskInfo().withRelationshipProgress(snapmirrorInfoHelper.getSnapmirrorInfo().getLastTransferSize()).withTransferSnapshot(snapmirrorInfoHelper.getSnapmirrorInfo().getNewestSnapshot()));
    }
  }
  
  private void handleTransferringState(SnapMirrorRelationship relationship, IOntapSnapMirrorService.SnapmirrorInfoHelper snapmirrorInfoHelper)
  {
    // Any definite progress signal breaks an unknown streak, so later unknown polls start counting
    // from zero.
    this.unknownStateRetries = 0;
    reportProgress(relationship, snapmirrorInfoHelper);
    this.currentPollingInterval = adjustPollingInterval();
    logger.trace("Transfer operation for relationship '%s' is in progress (state=%s). Retrying in %d seconds.", new Object[] { relationship.getName(), this.transferState.toString(), Long.valueOf(this.currentPollingInterval.getStandardSeconds()) });
    
    // Always throws. The task sleeps for the adjusted interval, and the next resume polls again.
    throw new SuspendTaskException(this.currentPollingInterval);
  }
  
  // Doubles the polling interval while it is a small share of the elapsed transfer time, capped at the configured maximum.
  private Duration adjustPollingInterval()
  {
    Duration newPollingInterval = this.currentPollingInterval;
    
    // The stopwatch value is divided by 1000, so it is treated as milliseconds.
    double elapsedTimeInSeconds = this.transferProgressStopWatch.getElapsedTime() / 1000.0D;
    // Example: a 30-second interval after 600 seconds of transfer gives 5%. With an allowance of
    // 10, 5 < 10, so the interval doubles to 60 seconds unless capped. Zero elapsed time makes the
    // double division infinite. The int cast then yields Integer.MAX_VALUE, so no doubling
    // happens.
    double currentPercent = this.currentPollingInterval.getStandardSeconds() / elapsedTimeInSeconds * 100.0D;
    // The int cast truncates, so 9.9% counts as 9 against the allowance.
    if ((int)currentPercent < this.completionLatencyPercentAllowance) {
      newPollingInterval = newPollingInterval.plus(this.currentPollingInterval);
    }
    if (newPollingInterval.isLongerThan(this.maxProgressTrackingPollingInterval)) {
      newPollingInterval = this.maxProgressTrackingPollingInterval;
    }
    return newPollingInterval;
  }
  
  /**
   * Each constant carries a lowercase string value. Only the two ENDED states are terminal: they
   * make checkNDO's result final in getTransferState.
   */
  public static enum SnapMirrorTransferState
  {
    UNKNOWN("unknown"),  STARTED_SUCCESSFULLY("started_successfully"),  TRANSFERRING("transferring"),  ENDED_SUCCESSFULLY("ended_successfully"),  ENDED_UNSUCCESSFULLY("ended_unsuccessfully");
    
    public final String value;
    
    private SnapMirrorTransferState(String value)
    {
      this.value = value;
    }
    
    private boolean isTerminalState()
    {
      return (equals(ENDED_SUCCESSFULLY)) || (equals(ENDED_UNSUCCESSFULLY));
    }
  }
  
  /**
   * Job-tracked transfers defer entirely to the job. Otherwise the checks run in this order: an
   * NDO check when the info shows a snapmirrored state with no end timestamp, then idle-to-running
   * for a start, then a changed end timestamp for completion, then a running operation, then
   * running-to-idle for an end. Anything left over is UNKNOWN.
   */
  private SnapMirrorTransferState getTransferState(IOntapSnapMirrorService.SnapmirrorInfoHelper previousSnapmirrorInfoHelper, IOntapSnapMirrorService.SnapmirrorInfoHelper currentSnapmirrorInfoHelper, String ontapJobId, SnapMirrorRelationship relationship)
  {
    logger.trace("In SnapMirrorTransferTrackingTask::getTransferState() --- currentSnapmirrorInfoHelper state: %s, status: %s, previousSnapmirrorInfoHelper state: %s, status: %s", new Object[] { currentSnapmirrorInfoHelper.getStateString(), currentSnapmirrorInfoHelper.getStatusString(), previousSnapmirrorInfoHelper.getStateString(), previousSnapmirrorInfoHelper.getStatusString() });
    if (ontapJobId != null)
    {
      logger.trace("SnapMirrorTransferTrackingTask::getTransferState() --- RR");
      return getTransferStateRR(ontapJobId, relationship);
    }
    if ((currentSnapmirrorInfoHelper.getSnapmirrorInfo().getLastTransferEndTimestamp() == null) && (currentSnapmirrorInfoHelper.isSnapmirroredState()))
    {
      SnapMirrorTransferState transferStateAfterNDOCheck = checkNDO(currentSnapmirrorInfoHelper, relationship);
      // Only a terminal NDO verdict is used. A TRANSFERRING or UNKNOWN result from checkNDO is
      // discarded, and the normal comparison below decides.
      if (transferStateAfterNDOCheck.isTerminalState()) {
        return transferStateAfterNDOCheck;
      }
    }
    // The first poll that reaches this point without deciding in checkNDO fixes existingNDO to
    // false. An NDO detected on a later poll then ends the transfer as successful in checkNDO.
    if (this.existingNDO == null)
    {
      this.existingNDO = Boolean.valueOf(false);
    }
    if ((previousSnapmirrorInfoHelper.isIdleStatus()) && (currentSnapmirrorInfoHelper.isOperationInProgress()))
    {
      return SnapMirrorTransferState.STARTED_SUCCESSFULLY;
    }
    // The changed end timestamp is checked before the running test. That way a transfer that
    // finished and restarted between two polls still goes through the completion check.
    if (!Objects.equal(previousSnapmirrorInfoHelper.getSnapmirrorInfo().getLastTransferEndTimestamp(), currentSnapmirrorInfoHelper.getSnapmirrorInfo().getLastTransferEndTimestamp()))
    {
      return checkTransferCompletion(previousSnapmirrorInfoHelper, currentSnapmirrorInfoHelper, relationship);
    }
    if (currentSnapmirrorInfoHelper.isOperationInProgress())
    {
      logger.trace("SnapMirrorTransferTrackingTask::getTransferState() --- TRANSFERRING");
      return SnapMirrorTransferState.TRANSFERRING;
    }
    if ((previousSnapmirrorInfoHelper.isOperationInProgress()) && (currentSnapmirrorInfoHelper.isIdleStatus())) {
      if (hasCurrentTransferCausedError(previousSnapmirrorInfoHelper.getSnapmirrorInfo(), currentSnapmirrorInfoHelper.getSnapmirrorInfo()))
      {
        logger.trace("SnapMirrorTransferTrackingTask::getTransferState() --- ENDED_UNSUCCESSFULLY");
        return SnapMirrorTransferState.ENDED_UNSUCCESSFULLY;
      }
      logger.trace("SnapMirrorTransferTrackingTask::getTransferState() --- ENDED_SUCCESSFULLY");
      return SnapMirrorTransferState.ENDED_SUCCESSFULLY;
    }
    logger.trace("SnapMirrorTransferTrackingTask::getTransferState() --- UNKNOWN");
    return SnapMirrorTransferState.UNKNOWN;
  }
  
  /**
   * With an expected snapshot, the first call runs the full intermediate snapshot check. Later
   * calls report success as soon as nothing is running, without reading errors. Without an
   * expected snapshot, it reports running, a newly caused error, or success.
   */
  private SnapMirrorTransferState checkTransferCompletion(IOntapSnapMirrorService.SnapmirrorInfoHelper previousSnapmirrorInfoHelper, IOntapSnapMirrorService.SnapmirrorInfoHelper currentSnapmirrorInfoHelper, SnapMirrorRelationship relationship)
  {
    logger.trace("Enter SnapMirrorTransferTrackingTask::checkTransferCompletion() --- currentSnapmirrorInfoHelper state: %s, status: %s, previousSnapmirrorInfoHelper state: %s, status: %s", new Object[] { currentSnapmirrorInfoHelper.getStateString(), currentSnapmirrorInfoHelper.getStatusString(), previousSnapmirrorInfoHelper.getStateString(), previousSnapmirrorInfoHelper.getStatusString() });
    if (isExpectedSnapshotSpecified())
    {
      logger.trace("SnapMirrorTransferTrackingTask::checkTransferCompletion() --- ExpectedSnapshot Specified");
      if (this.snapshotCheckCount == 0)
      {
        logger.trace("SnapMirrorTransferTrackingTask::checkTransferCompletion() --- snapshotCheckCount == 0");
        
        // The count is bumped before the check. Even when the check returns UNKNOWN or
        // TRANSFERRING, later completions take the shorter path.
        this.snapshotCheckCount += 1;
        return checkIntermediateSnapshot(relationship, currentSnapmirrorInfoHelper);
      }
      logger.trace("SnapMirrorTransferTrackingTask::checkTransferCompletion() --- snapshotCheckCount != 0");
      if (currentSnapmirrorInfoHelper.isOperationInProgress())
      {
        logger.trace("SnapMirrorTransferTrackingTask::checkTransferCompletion() --- TRANSFERRING ");
        return SnapMirrorTransferState.TRANSFERRING;
      }
      logger.trace("SnapMirrorTransferTrackingTask::checkTransferCompletion() --- ENDED_SUCCESSFULLY ");
      return SnapMirrorTransferState.ENDED_SUCCESSFULLY;
    }
    logger.trace("SnapMirrorTransferTrackingTask::checkTransferCompletion() --- ExpectedSnapshot NOT Specified");
    if (currentSnapmirrorInfoHelper.isOperationInProgress())
    {
      logger.trace("SnapMirrorTransferTrackingTask::checkTransferCompletion() --- TRANSFERRING");
      return SnapMirrorTransferState.TRANSFERRING;
    }
    if (hasCurrentTransferCausedError(previousSnapmirrorInfoHelper.getSnapmirrorInfo(), currentSnapmirrorInfoHelper.getSnapmirrorInfo()))
    {
      logger.trace("SnapMirrorTransferTrackingTask::checkTransferCompletion() --- ENDED_UNSUCCESSFULLY");
      return SnapMirrorTransferState.ENDED_UNSUCCESSFULLY;
    }
    logger.trace("SnapMirrorTransferTrackingTask::checkTransferCompletion() --- ENDED_SUCCESSFULLY");
    return SnapMirrorTransferState.ENDED_SUCCESSFULLY;
  }
  
  /**
   * Reached when the info shows a snapmirrored state with no end timestamp, a shape this code
   * treats as a non-disruptive operation. A missing relationship status yields UNKNOWN, which the
   * caller ignores.
   */
  private SnapMirrorTransferState checkNDO(IOntapSnapMirrorService.SnapmirrorInfoHelper currentSnapmirrorInfoHelper, SnapMirrorRelationship relationship)
  {
    logger.trace("Enter SnapMirrorTransferTrackingTask::checkNDO() --- currentSnapmirrorInfoHelper state: %s, status: %s", new Object[] { currentSnapmirrorInfoHelper.getStateString(), currentSnapmirrorInfoHelper.getStatusString() });
    if (currentSnapmirrorInfoHelper.getSnapmirrorInfo().getRelationshipStatus() == null)
    {
      logger.trace("SnapMirrorTransferTrackingTask::checkNDO() -- UNKNOWN");
      return SnapMirrorTransferState.UNKNOWN;
    }
    logger.info("Transfer operation for relationship '%s' - while tracking progress a non-disruptive operation (e.g. volume move, storage failover, etc) was identified.", new Object[] { relationship.getName() });
    
    this.taskMessageLogger.info(MsgKey.TASK_MESSAGE_SNAPMIRROR_TRANSFER_PROGRESS_NDO.localize(new Object[] { relationship.getName() }), new Object[0]);
    // The first decision made here marks existingNDO true and settles the outcome through the
    // intermediate snapshot check. Later calls see true and end on idle status, or keep
    // transferring.
    if (this.existingNDO == null)
    {
      this.existingNDO = Boolean.valueOf(true);
      logger.trace("SnapMirrorTransferTrackingTask::checkNDO() -- existingNDO == null");
      return checkIntermediateSnapshot(relationship, currentSnapmirrorInfoHelper);
    }
    // False means an earlier poll passed without this check deciding. The NDO is then taken to
    // mean the transfer completed.
    if (!this.existingNDO.booleanValue())
    {
      logger.trace("SnapMirrorTransferTrackingTask::checkNDO() -- no existing NDO. ENDED_SUCCESSFULLY ");
      return SnapMirrorTransferState.ENDED_SUCCESSFULLY;
    }
    if (currentSnapmirrorInfoHelper.isIdleStatus())
    {
      logger.trace("SnapMirrorTransferTrackingTask::checkNDO() -- Status == Idle. ENDED_SUCCESSFULLY");
      return SnapMirrorTransferState.ENDED_SUCCESSFULLY;
    }
    logger.trace("SnapMirrorTransferTrackingTask::checkNDO() -- TRANSFERRING");
    return SnapMirrorTransferState.TRANSFERRING;
  }
  
  // Derives the transfer state from the ONTAP job when the transfer was started as a job.
  private SnapMirrorTransferState getTransferStateRR(String ontapJobId, SnapMirrorRelationship relationship)
  {
    // The job is queried on the relationship's cluster on every poll. An incomplete job keeps the
    // task in TRANSFERRING, which suspends it with the adaptive interval.
    OntapJobService.JobResult jobResult = this.jobService.getJobCompletionResult(relationship.getCluster(), ontapJobId);
    if (jobResult.hasCompleted()) {
      if (jobResult.hasFailed()) {
        return SnapMirrorTransferState.ENDED_UNSUCCESSFULLY;
      }
      return SnapMirrorTransferState.ENDED_SUCCESSFULLY;
    }
    return SnapMirrorTransferState.TRANSFERRING;
  }
  
  /**
   * A transfer counts as having caused an error only when a current error exists and something
   * changed against the baseline: the error appeared, its text differs, or the end timestamp
   * moved. Example: "X" ending at t1 versus "X" ending at t2 is an error, but the same "X" at t1
   * in both is not.
   */
  private boolean hasCurrentTransferCausedError(SnapmirrorInfo previousSnapmirrorInfo, SnapmirrorInfo currentSnapmirrorInfo)
  {
    if (currentSnapmirrorInfo.getLastTransferError() == null) {
      return false;
    }
    if ((previousSnapmirrorInfo.getLastTransferError() == null) && (currentSnapmirrorInfo.getLastTransferError() != null)) {
      return true;
    }
    if (!Objects.equal(previousSnapmirrorInfo.getLastTransferError(), currentSnapmirrorInfo.getLastTransferError())) {
      return true;
    }
    return (currentSnapmirrorInfo.getLastTransferError() != null) && (!Objects.equal(previousSnapmirrorInfo.getLastTransferEndTimestamp(), currentSnapmirrorInfo.getLastTransferEndTimestamp()));
  }
  
  /**
   * Lets tests inject the pre-request baseline that would normally arrive as task input.
   */
  @VisibleForTesting
  void setSnapmirrorInfoBeforeRequest(SnapmirrorInfo snapmirrorInfoBeforeRequest)
  {
    this.snapmirrorInfoBeforeRequest = snapmirrorInfoBeforeRequest;
  }
  
  /**
   * Lets tests switch the task into job-based tracking.
   */
  @VisibleForTesting
  void setOntapJobId(String ontapJobId)
  {
    this.ontapJobId = ontapJobId;
  }
  
  /**
   * Lets tests preset the NDO tri-state. This skips the null first-decision path in
   * getTransferState and checkNDO.
   */
  @VisibleForTesting
  void setExistNDO(boolean existNDO)
  {
    this.existingNDO = Boolean.valueOf(existNDO);
  }
  
  /**
   * Lets tests start the unknown-state counter partway toward its limit.
   */
  @VisibleForTesting
  void setRetryCounter(int retries)
  {
    this.unknownStateRetries = retries;
  }
  
  /**
   * Lets tests simulate a task that has already recorded a start, so the after-start info becomes
   * the baseline.
   */
  @VisibleForTesting
  void setSnapmirrorInfoAfterRequestStarted(SnapmirrorInfo snapMirrorInfo)
  {
    this.snapmirrorInfoAfterRequestStarted = snapMirrorInfo;
  }
  
  public Object getData()
  {
    // Builds a new TaskDetail on each call, wrapping the shared relationshipTaskInfo that
    // reportProgress updates.
    return new TaskDetail().withRelationshipInfo(this.relationshipTaskInfo);
  }
  
  public RelationshipTaskInfo getRelationshipTaskInfo()
  {
    // Returns the same instance that reportProgress mutates, not a snapshot of it.
    return this.relationshipTaskInfo;
  }
}
