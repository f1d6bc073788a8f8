/*
 * Turns a cleanup request into an asynchronous job that removes members from a storage service
 * and, optionally, its non-root nodes. handleRequest validates the input and picks the root member
 * infos and the node subtrees to remove. It then takes a read lock on the service and hands
 * everything to submitStorageServiceCleanupJob. That method write-locks each member, builds a task
 * graph of info, removal and unlock tasks, and submits it with a completion handler holding the
 * lock requests. needToCleanSnapshotLock and buildSnapshotUnlockTaskGraph add snapshot-owner
 * removal tasks, but only when artifacts are kept and a cascading vault link is present.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.storageservice.StorageServiceCleanupRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceCleanupResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.entity.protection.StorageServiceNodeEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfoEntityManager;
import com.soltevo.dfm.job.EmptyFailureTask;
import com.soltevo.dfm.job.EmptyTask;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.protect.ProtectionJobAbortedHandler;
import com.soltevo.dfm.protect.ProtectionJobTaskFailedListener;
import com.soltevo.dfm.protect.StorageServiceUtils;
import com.soltevo.dfm.protect.concurrency.LockRequest;
import com.soltevo.dfm.protect.concurrency.StorageServiceLockHelper;
import com.soltevo.dfm.protect.exception.StorageServiceLockException;
import com.soltevo.dfm.protect.task.ProtectionInfoTask;
import com.soltevo.dfm.protect.task.RemoveStorageServiceNodeMemberTask;
import com.soltevo.dfm.protect.task.RemoveStorageServiceRootMemberInfoTask;
import com.soltevo.dfm.protect.task.SnapMirrorSnapshotOwnerDestroyAllTask;
import com.soltevo.dfm.protect.task.StorageArtifactsRemovalTaskBuilder;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * Handles the storage-service-cleanup request.
 */
class StorageServiceCleanupHandler implements
    APIHandler<StorageServiceCleanupRequest, StorageServiceCleanupResponse> {

  @Inject
  private StorageServiceRootMemberInfoEntityManager storageServiceRootMemberInfoEntityManager;
  @Inject
  private StorageServiceApiHelper storageServiceApiHelper;

  @Inject
  private StorageServiceLockHelper storageServiceLockHelper;

  @Inject
  private JobEngine jobEngine;

  @Inject
  private StorageArtifactsRemovalTaskBuilder storageArtifactsRemovalTaskBuilder;

  @Inject
  private StorageServiceNodeEntityManager storageServiceNodeEntityManager;

  @Inject
  private ProtectionJobTaskFailedListener jobTaskFailedListener;

  @Inject
  private ProtectionJobAbortedHandler jobAbortionHandler;

  private static final SystemLogger logger = SystemLogger.getLogger(StorageServiceCleanupHandler.class);

  @Override
  @Transactional
  public StorageServiceCleanupResponse handleRequest(final StorageServiceCleanupRequest request) {
    final StorageService storageService = storageServiceApiHelper.validateAndGetStorageService(request.getStorageServiceResourceKey());

    // TRUE is passed as the default here, so a request that leaves the flag unset keeps the
    // storage artifacts and takes the info-task branch in submitStorageServiceCleanupJob rather
    // than the artifact-removal builder.
    final Boolean keepStorageArtifacts = Unboxer.unbox(request.isKeepStorageArtifacts(), Boolean.TRUE.booleanValue());
    final List<ResourceKey> inputNodeList = request.getStorageServiceNodes();
    // use a set to ensure no duplicate
    final Set<StorageServiceRootMemberInfo> rootMemberInfosToCleanUp = Sets.newHashSet();
    final List<ResourceKey> inputMembersToCleanup = request.getMembers();
    // Each given node is checked against the service before any member is chosen, so an unknown
    // node key fails the request even when there turn out to be no members to clean up.
    if (!CollectionUtils.isEmpty(inputNodeList)) {
      for (final ResourceKey inputNode : inputNodeList) {
        storageServiceApiHelper.validateAndGetStorageServiceNode(inputNode, storageService);
      }
    }
    // Member choice has four cases: no members and no nodes takes only unsubscribed root members;
    // nodes without members takes every root member; members without nodes requires each to be
    // unsubscribed; members with nodes also accepts subscribed ones.
    if (CollectionUtils.isEmpty(inputMembersToCleanup)) {
      if (CollectionUtils.isEmpty(inputNodeList)) {
        // below method get root member infos without subscription
        rootMemberInfosToCleanUp.addAll(storageServiceRootMemberInfoEntityManager.getRootMemberInfosWithoutSubscription(storageService));
      } else {
        // when storage-service-node presents but storage-service-members are empty,
        // we want to clean up all root volumes including subscribed ones
        rootMemberInfosToCleanUp.addAll(storageServiceRootMemberInfoEntityManager.getRootMemberInfos(storageService));
      }
    } else {
      // Members not found in the service's root node fail the request with the error and message
      // key passed here.
      final List<StorageServiceRootMemberInfo> rootMemberInfoForInputMembers = storageServiceApiHelper.validateAndGetRootMemberInfosForInputMembersWithoutVolumeCheck(storageService,
          inputMembersToCleanup,
          ErrorEnum.E_MEMBER_NOT_IN_REQUIRED_NODE,
          MsgKey.STORAGESERVICE_VOLUMES_DO_NOT_EXIST_IN_ROOT_NODE);
      if (CollectionUtils.isEmpty(inputNodeList)) {
        // no nodes given, so the input members must not be subscribed
        for (final StorageServiceRootMemberInfo rootMemberInfo : rootMemberInfoForInputMembers) {
          // The first subscribed member fails the whole request; the message names its volume, its
          // initial volume key and the service.
          APIHandlerValidate.validateEmpty(rootMemberInfo.getSubscriptions(),
              ErrorEnum.E_OBJECT_CURRENTLY_SUBSCRIBED,
              MsgKey.STORAGESERVICE_OBJECT_STILL_SUBSCRIBED,
              rootMemberInfo.getRootNodeMember().getValidVolumeFullName(),
              rootMemberInfo.getRootNodeMember().getInitialVolumeResourceKey(), storageService.getName());
        }
      }
      // else when storage-service-node is present, subscribed members may be cleaned up as well
      rootMemberInfosToCleanUp.addAll(rootMemberInfoForInputMembers);
    }

    final Set<StorageServiceNode> nodesToCleanUp = Sets.newHashSet();
    // Nodes are gathered only when there is something to remove; with an empty member set the job
    // just reports that nothing was cleaned, so the node walk is skipped.
    if (!rootMemberInfosToCleanUp.isEmpty() && !CollectionUtils.isEmpty(inputNodeList)) {
      // Indexing the service's nodes by resource key turns each input key into a direct lookup,
      // and a missing entry means the node is not part of this service.
      final Map<ResourceKey, StorageServiceNode> nodesByResourceKey = CollectionUtils.index(storageService.getNodes(), KeyedResource.KEY_SELECTOR);
      for (final ResourceKey inputNodeResourceKey : inputNodeList) {
        //check if nodes are part of storage service
        final StorageServiceNode node = nodesByResourceKey.get(inputNodeResourceKey);
        APIHandlerValidate.validateNotNull(node,
            ErrorEnum.EOBJECTNOTFOUND,
            MsgKey.STORAGESERVICE_NODE_NOT_FOUND_BY_RESOURCE_KEY, inputNodeResourceKey);
        // The root node may not be named; only non-root nodes can be cleaned up.
        APIHandlerValidate.validateFalse(Objects.equal(node, storageService.getRootNode()), ErrorEnum.EINVALIDINPUT,
            MsgKey.STORAGESERVICE_CLEANUP_ROOT_NODE_CANNOT_BE_SPECIFIED, inputNodeResourceKey);

        // Each named node adds the nodes returned by a depth-first topology walk from it; because
        // the result is a set, overlapping walks (one input node lying below another) add each
        // node only once.
        nodesToCleanUp.addAll(storageServiceNodeEntityManager.getNodesInTopologyOrderDepthFirstByNode(node));
      }
    }
    // The service read lock is taken after the validations above. Its unlock graph is appended
    // last in the job, so it is released only after the cleanup tasks run.
    final LockRequest lockRequest = storageServiceLockHelper.storageServiceLock(storageService, LockRequest.LockType.READ_LOCK);
    // Only the raw job id is returned; the cleanup itself runs later in the submitted job.
    return new StorageServiceCleanupResponse().withJobId(submitStorageServiceCleanupJob(lockRequest,
        storageService,
        rootMemberInfosToCleanUp,
        keepStorageArtifacts,
        nodesToCleanUp).getRawID());
  }

  /**
   * rootMemberInfos is the caller's mutable set and is changed here: members whose write lock
   * cannot be obtained are removed from it. The service read lock passed in is released by an
   * unlock graph appended at the very end of the task graph.
   */
  private Identifier<Job> submitStorageServiceCleanupJob(LockRequest lockRequest,
                                                         final StorageService storageService,
                                                         final Set<StorageServiceRootMemberInfo> rootMemberInfos,
                                                         final boolean keepStorageArtifacts,
                                                         final Set<StorageServiceNode> nodesToCleanUp) {

    List<LockRequest> memberLockRequests = Lists.newArrayList();
    TaskGraph cleanupTaskGraph = new TaskGraph();
    // With no members, the graph holds only this info task followed by the service unlock graph
    // appended below, so the job reports and releases the read lock without removing anything.
    if (rootMemberInfos.isEmpty()) {
      // if there are no active members, add informational task indicating no members
      // get cleaned up
      cleanupTaskGraph.addTask(new ProtectionInfoTask(MsgKey.STORAGESERVICE_NO_MEMBERS_TO_CLEANUP.localize(storageService.getName()),
          storageService.getResourceKey(),
          storageService.getResourceKey()));
    } else {
      // prepare member locks; iterate over a copy since locked members are removed
      final ImmutableSet<StorageServiceRootMemberInfo> rootMemberInfoSet = ImmutableSet.copyOf(rootMemberInfos);
      for (final StorageServiceRootMemberInfo rootMemberInfo : rootMemberInfoSet) {
        try {
          // A refused member lock does not abort the request: the member is reported with an info
          // task followed by a failing task, so the job ends in failure, while the other members
          // are still processed.
          memberLockRequests.add(storageServiceLockHelper.storageServiceMemberLock(rootMemberInfo, LockRequest.LockType.WRITE_LOCK));
        } catch (StorageServiceLockException e) {
          Task cleanupInfoTask = new ProtectionInfoTask(MsgKey.STORAGESERVICE_CLEANUP_MEMBER.localize(rootMemberInfo.getRootNodeMember().getValidVolumeFullName(),
              storageService.getName()),
              rootMemberInfo.getRootNodeMember().getInitialVolumeResourceKey(),
              storageService.getResourceKey());
          // we will add a ProtectionInfoTask so user can know which member has lock contention
          cleanupTaskGraph.addTask(cleanupInfoTask);
          // add EmptyFailureTask so job fails with information about lock exception
          cleanupTaskGraph.addTask(new EmptyFailureTask(MsgKey.STORAGESERVICE_MEMBER_LOCK_REQUEST.localize(), e.getMessage()))
              .withPredecessor(cleanupInfoTask);
          // remove locked member from proceeding
          rootMemberInfos.remove(rootMemberInfo);
        }
      }

      // If every member hit lock contention, the set is now empty, so no removal or member-unlock
      // tasks are built and only the failure tasks and the service unlock remain.
      if (!rootMemberInfos.isEmpty()) {
        // add node entry removal task
        final Task removeTask = nodesToCleanUp.isEmpty() ?
            new RemoveStorageServiceRootMemberInfoTask(rootMemberInfos) :
            new RemoveStorageServiceNodeMemberTask(rootMemberInfos, nodesToCleanUp);
        if (keepStorageArtifacts) {
          // if the storage artifacts are to be kept then the task graph should have
          // a ProtectionInfoTask, snapshot unlock tasks if needed and the removeTask
          Task cleanupInfoTask = new ProtectionInfoTask(MsgKey.STORAGESERVICE_CLEANUP_MEMBERS.localize(storageService.getName()),
              rootMemberInfos.iterator().next().getRootNodeMember().getInitialVolumeResourceKey(),
              storageService.getResourceKey());
          cleanupTaskGraph.addTask(cleanupInfoTask);

          // add snapshot owner cleanup tasks when a cascading vault connection is involved
          if (needToCleanSnapshotLock(rootMemberInfos, nodesToCleanUp)) {
            final TaskGraph snapshotUnlockTaskGraph = buildSnapshotUnlockTaskGraph(rootMemberInfos);
            // The snapshot unlock graph can come out empty when every member's volume is already
            // deleted, so it is appended only when it has tasks.
            if (!snapshotUnlockTaskGraph.isEmpty()) {
              cleanupTaskGraph.append(snapshotUnlockTaskGraph);
            }
          }
          // removeTask waits on the info task, so the entry removal is scheduled only after the
          // report.
          cleanupTaskGraph.addTask(removeTask)
              .withPredecessor(cleanupInfoTask);
        } else {
          // else, storage artifacts are to be cleaned up, so the builder
          // creates the storage remove tasks together with the removeTask
          cleanupTaskGraph.append(
              storageArtifactsRemovalTaskBuilder.build(rootMemberInfos, removeTask, nodesToCleanUp)
          );
        }
        // This no-op latch runs after removeTask and gives every member unlock graph a single
        // attachment point, so member write locks are released only once the removal has run.
        final Task unlockMemberLatchonTask = new EmptyTask("storageService.members.unlock");
        final TaskGraph.TaskNodeBuilder unlockMemberLatchonTaskNodeBuilder = cleanupTaskGraph.addTask(unlockMemberLatchonTask)
            .withPredecessor(removeTask);

        // Only locks actually obtained are in memberLockRequests; members dropped for contention
        // have nothing to unlock.
        for (final LockRequest memberLockRequest : memberLockRequests) {
          cleanupTaskGraph.merge(unlockMemberLatchonTaskNodeBuilder.getTaskID(), memberLockRequest.getUnlockTaskGraph());
        }
      }
    }
    // The service unlock graph is appended last so the read lock is held through every member task
    // and unlock; this also happens when there were no members at all.
    cleanupTaskGraph.append(lockRequest.getUnlockTaskGraph());
    final String jobName = String.format("cleanup(storageService=%s)", storageService.getName());

    final StorageServiceJobCompletionHandler jobCompletionHandler = new StorageServiceJobCompletionHandler();
    jobCompletionHandler.addLockRequest(lockRequest);
    jobCompletionHandler.addLockRequestList(memberLockRequests);

    final Job cleanupJob = new Job(jobName, JobType.PROTECT_STORAGE_SERVICE_CLEANUP, JobCategory.PUBLIC, cleanupTaskGraph)
        .withCompletionHandler(jobCompletionHandler);

    // Task failures go to the protection failure listener. The abort handler can only be
    // registered after submission, because the job id comes from the submitted job.
    final Job job = jobEngine.submit(cleanupJob, jobTaskFailedListener);
    jobEngine.registerCompletionListener(job.getID(), jobAbortionHandler);
    return job.getID();
  }

  /**
   * This is called only with a non-empty member set, so the first array element always exists.
   * Without nodes, the answer depends on whether the storage service of whichever member the set
   * yields first has a cascading vault connection. With nodes, it is true as soon as any node's
   * incoming connection is the vault hop of a mirror-vault cascade.
   */
  private boolean needToCleanSnapshotLock(Set<StorageServiceRootMemberInfo> rootMemberInfos, Set<StorageServiceNode> nodesToCleanUp) {
    if (nodesToCleanUp.isEmpty()) {
      // node cleanup is not involved
      StorageServiceRootMemberInfo rootMemberInfo = (StorageServiceRootMemberInfo) rootMemberInfos.toArray()[0];
      if (storageServiceApiHelper.hasCascadingVaultConnection(rootMemberInfo.getStorageService())) {
        return true;
      }
    } else {
      // check all cv connection in nodes
      for (StorageServiceNode storageServiceNode : nodesToCleanUp) {
        if (StorageServiceUtils.isVaultHopOfMirrorVaultCascade(storageServiceNode.getIncomingConnection())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Builds one snapshot-owner destroy task per member whose volume still exists, using a lock name
   * taken from the member's storage service. Each task hangs directly off the graph's start task,
   * so the tasks are independent of one another. Members with deleted volumes are only
   * trace-logged, so the result can be empty.
   */
  private TaskGraph buildSnapshotUnlockTaskGraph(final Set<StorageServiceRootMemberInfo> rootMemberInfos) {
    TaskGraph taskGraph = new TaskGraph();
    for (StorageServiceRootMemberInfo rootMemberInfo : rootMemberInfos) {
      if (!rootMemberInfo.getRootNodeMember().isMemberVolumeDeleted()) {
        taskGraph.addTask(new SnapMirrorSnapshotOwnerDestroyAllTask(rootMemberInfo.getRootNodeMember().getVolume(),
            StorageServiceUtils.getOnCommandSnapshotLockName(rootMemberInfo.getStorageService())))
            .withPredecessor(taskGraph.getStartTask());
      } else {
        // this should not happen as we are in the process of actively cleaningup.
        logger.trace("volume object with name %s is null", rootMemberInfo.getRootNodeMember().getInitialVolumeFullName());
      }
    }
    return taskGraph;
  }
}
