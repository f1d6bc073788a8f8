package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.storageservice.StorageServiceProtectionUpdateStartRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceProtectionUpdateStartResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceConnection;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMemberEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMemberEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfoEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceSubscription;
import com.soltevo.dfm.job.EmptyFailureTask;
import com.soltevo.dfm.job.EmptyTask;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.ProtectionJobAbortedHandler;
import com.soltevo.dfm.protect.ProtectionJobTaskFailedListener;
import com.soltevo.dfm.protect.StorageServiceUtils;
import com.soltevo.dfm.protect.concurrency.LockRequest;
import com.soltevo.dfm.protect.concurrency.StorageServiceLockHelper;
import com.soltevo.dfm.protect.exception.StorageServiceLockException;
import com.soltevo.dfm.protect.task.ProtectionInfoTask;
import com.soltevo.dfm.protect.task.SnapMirrorInitializeTask;
import com.soltevo.dfm.protect.task.SnapMirrorSnapshotOwnerCreateTask;
import com.soltevo.dfm.protect.task.SnapMirrorSnapshotOwnerDestroyAllTask;
import com.soltevo.dfm.protect.task.SnapMirrorTransferTrackingTask;
import com.soltevo.dfm.protect.task.SnapMirrorUpdateTask;

import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * Handler that starts a protection update job for the members of a
 * storage-service.
 * 
 * If a destination node is provided, the updates occur along the connections
 * between the source node and the destination node. Otherwise all outgoing
 * connections are walked starting from the source node (the root node when no
 * source node is given).
 */
class StorageServiceProtectionUpdateStartHandler implements
        APIHandler<StorageServiceProtectionUpdateStartRequest, StorageServiceProtectionUpdateStartResponse> {

    @Inject
    private StorageServiceConnectionMemberEntityManager storageServiceConnectionMemberEntityManager;
    @Inject
    private StorageServiceNodeMemberEntityManager storageServiceNodeMemberEntityManager;
    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;
    @Inject
    private StorageServiceLockHelper storageServiceLockHelper;
    @Inject
    private StorageServiceRootMemberInfoEntityManager rootMemberInfoEntityManager;
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private JobEngine jobEngine;
    @Inject
    private ProtectionJobTaskFailedListener jobTaskFailedListener;
    @Inject
    private ProtectionJobAbortedHandler jobAbortionHandler;
    @Inject
    private ClusterEntityManager clusterEntityManager;
    @Inject
    private EntityManager entityManager;

    private static final SystemLogger logger = SystemLogger.getLogger(StorageServiceProtectionUpdateStartHandler.class);

    @Override
    @Transactional
    @SuppressWarnings("PMD.ExcessiveMethodLength")
    public StorageServiceProtectionUpdateStartResponse handleRequest(final StorageServiceProtectionUpdateStartRequest request) {

        // Argument validation.
        final StorageService storageService = storageServiceApiHelper
                .validateAndGetStorageService(request.getStorageServiceResourceKey());
        // Validate source node and destination node if given.
        StorageServiceNode storageServiceSourceNode = storageService.getRootNode();
        StorageServiceNode storageServiceDestinationNode = null;
        if (request.getSourceNodeResourceKey() != null) {
            storageServiceSourceNode = storageServiceApiHelper.validateAndGetStorageServiceNode(
                    request.getSourceNodeResourceKey(), storageService);
            // A given source node with no outgoing connections has nothing to update, so it is
            // rejected.
            APIHandlerValidate.validateNotEmpty(storageServiceSourceNode.getOutgoingConnections(),
                    ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_PROTECTION_UPDATE_INVALID_SOURCE_NODE);
        }
        if (request.getDestinationNodeResourceKey() != null) {
            storageServiceDestinationNode = storageServiceApiHelper.validateAndGetStorageServiceNode(
                    request.getDestinationNodeResourceKey(), storageService);
        }

        // Create valid connections list as per request Source/Dest Node pair
        List<StorageServiceConnection> updateConnections = null;
        // Without a destination node, updateConnections stays null, and that null later selects
        // the depth-first walk of all outgoing connections.
        if (storageServiceDestinationNode != null) {
            updateConnections = storageServiceApiHelper.getConnectionsInTopologyOrderDepthFirstBetweenTwoNodes(
                    storageServiceSourceNode, storageServiceDestinationNode);
            APIHandlerValidate.validateNotEmpty(updateConnections, ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_PROTECTION_UPDATE_SOURCE_NODE_DESTINATION_NODE_INVALID,
                    request.getSourceNodeResourceKey(), request.getDestinationNodeResourceKey());
        }

        // If the storage service has been marked for deletion - no updates
        // are allowed.
        Set<StorageServiceRootMemberInfo> nodeMembersToUpdate = Sets.newHashSet();
        Set<StorageServiceRootMemberSnapshotInfo> nodeMemberSnapshotsToUpdate = Sets.newHashSet();
        APIHandlerValidate.validateFalse(storageService.isMarkedForDeletion(),
                ErrorEnum.E_STORAGE_SERVICE_MARKED_FOR_DELETION,
                MsgKey.STORAGESERVICE_MARKED_FOR_DELETION, storageService.getName());
        // If the "context" is not provided, determine which objects in the
        // storage service should be updated. If both the "members" and the
        // "memberSnapshots" parameters are empty, then we implicitly update all
        // members which are part of one or more subscriptions in the storage
        // service.
        String context = request.getSubscriptionContext();
        // With no context, members, or snapshots, every root member with at least one subscription
        // is updated; members without subscriptions are only logged.
        if (context == null && CollectionUtils.isEmpty(request.getMembers())
                && CollectionUtils.isEmpty(request.getMemberSnapshots())) {
            for (StorageServiceRootMemberInfo rootMemberInfo : rootMemberInfoEntityManager
                    .getRootMemberInfos(storageService)) {
                // If this member is part of any subscriptions, then it is added
                // to the members to update list.
                if (!rootMemberInfo.getSubscriptions().isEmpty()) {
                    nodeMembersToUpdate.add(rootMemberInfo);
                } else {
                    logger.trace("Skipping member '%s' since it has no active subscriptions in storage service '%s'.",
                            rootMemberInfo.getRootNodeMember().getValidVolumeFullName(), storageService.getName());
                }
            }
        } else if (context != null) {
            // A subscription context cannot be combined with members or member snapshots.
            APIHandlerValidate.validateEmpty(request.getMembers(), ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_CONTEXT_AND_MEMBERS_INPUTS_INVALID_TOGETHER);
            APIHandlerValidate.validateEmpty(request.getMemberSnapshots(), ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_CONTEXT_AND_MEMBER_SNAPSHOT_INPUTS_INVALID_TOGETHER);

            StorageServiceSubscription subscription = storageServiceApiHelper
                    .validateSubscriptionContextAndGetSubscription(storageService, context);
            nodeMembersToUpdate.addAll(subscription.getRootMemberInfos());
        } else {
            if (!CollectionUtils.isEmpty(request.getMembers())) {
                // The context is known to be null in this branch, so this check cannot fail here.
                APIHandlerValidate.validateBlank(request.getSubscriptionContext(), ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_CONTEXT_AND_MEMBERS_INPUTS_INVALID_TOGETHER);
                APIHandlerValidate.validateEmpty(request.getMemberSnapshots(), ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_MEMBERS_AND_MEMBER_SNAPSHOT_INPUTS_INVALID_TOGETHER);

                // Get back the RootMemberInfo objects corresponding to our
                // inputs members, we should have the subscriptions populated as
                // well. Perform validation to ensure that all the members are
                // subscribed in one of the storage service subscriptions.
                nodeMembersToUpdate = storageServiceApiHelper.validateSubscriptionAndGetRootMemberInfosForInputMembers(
                        storageService, request.getMembers(), ErrorEnum.E_OBJECT_NOT_SUBSCRIBED,
                        MsgKey.STORAGESERVICE_OBJECT_NOT_SUBSCRIBED_WITHOUT_CONTEXT);
            } else if (!CollectionUtils.isEmpty(request.getMemberSnapshots())) {
                APIHandlerValidate.validateBlank(request.getSubscriptionContext(), ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_CONTEXT_AND_MEMBERS_INPUTS_INVALID_TOGETHER);
                APIHandlerValidate.validateEmpty(request.getMembers(), ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_MEMBERS_AND_MEMBER_SNAPSHOT_INPUTS_INVALID_TOGETHER);
                // Get back the RootMemberInfo objects corresponding to our
                // inputs member snapshots, we should have the subscriptions
                // populated as well. Perform validation to ensure that all the
                // members are subscribed in one of the storage service
                // subscriptions.
                nodeMemberSnapshotsToUpdate = storageServiceApiHelper
                        .validateSubscriptionAndGetRootMemberInfosForInputMemberSnapshots(storageService,
                                request.getMemberSnapshots(), ErrorEnum.E_OBJECT_NOT_SUBSCRIBED,
                                MsgKey.STORAGESERVICE_OBJECT_NOT_SUBSCRIBED_WITHOUT_CONTEXT);
            }
        }
        // For each member to update, add a snapshot info entry that names no
        // specific snapshot.
        for (StorageServiceRootMemberInfo rootMemberInfo : nodeMembersToUpdate) {
            nodeMemberSnapshotsToUpdate.add(new StorageServiceRootMemberSnapshotInfo()
                    .withRootMemberInfo(rootMemberInfo));
        }
        String jobName = String.format("protection-update-start(storageService=%s)", storageService.getName());
        // The read lock on the storage service is taken after the validations above and is
        // released only by the unlock tasks at the end of the job graph.
        LockRequest lockRequest = storageServiceLockHelper.storageServiceLock(storageService,
                LockRequest.LockType.READ_LOCK);
        List<LockRequest> memberLockRequests = Lists.newArrayList();
        // buildTaskGraph fills memberLockRequests as a side effect; the completion handler must
        // get that list after this call.
        TaskGraph taskGraph = buildTaskGraph(storageService, lockRequest, nodeMemberSnapshotsToUpdate,
                memberLockRequests, storageServiceSourceNode, updateConnections);

        // Register the job with our custom job completion handler.
        StorageServiceProtectionUpdateJobCompletionHandler jobCompletionHandler = new StorageServiceProtectionUpdateJobCompletionHandler();
        // The completion handler gets both the service lock and the member locks.
        jobCompletionHandler.addLockRequest(lockRequest);
        jobCompletionHandler.addLockRequestList(memberLockRequests);
        Job updateJob = new Job(jobName, JobType.PROTECT_STORAGE_SERVICE_UPDATE, JobCategory.PUBLIC, taskGraph)
                .withCompletionHandler(jobCompletionHandler);
        Job job = jobEngine.submit(updateJob, jobTaskFailedListener);

        // The abort handler is registered after submission because it needs the job ID.
        jobEngine.registerCompletionListener(job.getID(), jobAbortionHandler);

        return new StorageServiceProtectionUpdateStartResponse().withJobId(job.getID().getRawID());
    }

    /**
     * The task graph built here is of the following structure
     * 
     * <pre>
     * -- Update Member{m1} --- Relationship{cm1) --- Update Member{m1} --- Relationship{cm2 ... --- Unlock member{m1}
     *    |                     Relationship{cm1} --- Relationship{cm2 ...
     *    |                     Relationship{cm1} --- Relationship{cm2 ...
     *    |                     ... 
     *    |                     ...
     *    --- Update Member{m2} --- Relationship{cm1) --- Update Member{m2} --- Relationship{cm2 ... --- Unlock member{m2}
     *    |                     Relationship{cm1} --- Relationship{cm2 ...
     *    |                     Relationship{cm1} --- Relationship{cm2 ...
     *    |                     ... 
     *    |                     ...
     *    ...
     *    ...
     *    --- Last member of the "update members" set
     * </pre>
     * 
     * @param storageService
     * @param lockRequest
     * @param rootMemberSnapshotInfos
     * @param memberLockRequests
     * @param sourceNode
     * @param connections
     */
    TaskGraph buildTaskGraph(final StorageService storageService, LockRequest lockRequest,
            final Set<StorageServiceRootMemberSnapshotInfo> rootMemberSnapshotInfos,
            final List<LockRequest> memberLockRequests, StorageServiceNode sourceNode,
            List<StorageServiceConnection> connections) {
        TaskGraph nodeMemberUpdateTaskGraph = new TaskGraph();
        // An empty set still yields a job with one informational task, then the unlock.
        if (rootMemberSnapshotInfos.isEmpty()) {
            nodeMemberUpdateTaskGraph.addTask(
                    new ProtectionInfoTask(
                            MsgKey.STORAGESERVICE_PROTECTION_UPDATE_NO_RELATIONSHIPS_FOUND_TO_UPDATE.localize(),
                            storageService.getResourceKey(), storageService.getResourceKey())).withPredecessor(
                    nodeMemberUpdateTaskGraph.getStartTask());
        }
        for (StorageServiceRootMemberSnapshotInfo rootMemberSnapshotInfo : rootMemberSnapshotInfos) {
            StorageServiceNodeMember sourceNodeMember = storageServiceNodeMemberEntityManager.findByRootMemberInfo(
                    sourceNode, rootMemberSnapshotInfo.getRootMemberInfo());
            Task updateMemberInfoTask = null;
            // If the source node has no member for this root member, report
            // the missing member as an error so the user may "conform" it.
            if (sourceNodeMember == null) {
                updateMemberInfoTask = new ProtectionInfoTask(
                        MsgKey.STORAGESERVICE_PROTECTION_UPDATE_MEMBER_INFO.localize(storageService.getName()),
                        storageService.getResourceKey(), storageService.getResourceKey());
                nodeMemberUpdateTaskGraph.addTask(updateMemberInfoTask).withPredecessor(
                        nodeMemberUpdateTaskGraph.getStartTask());
                nodeMemberUpdateTaskGraph.addTask(
                        new EmptyFailureTask(MsgKey.STORAGESERVICE_PROTECTION_UPDATE_MEMBER_INFO
                                .localize(storageService.getName()), MsgKey.STORAGESERVICE_PROTECTION_UPDATE_MISSING_NODE_MEMBER
                                .localize(sourceNode.getFullName(), rootMemberSnapshotInfo.getRootMemberInfo()
                                        .getRootNodeMember().getValidVolumeFullName()))).withPredecessor(
                        updateMemberInfoTask);
            } else {
                updateMemberInfoTask = new ProtectionInfoTask(
                        MsgKey.STORAGESERVICE_PROTECTION_UPDATE_UPDATE_MEMBER.localize(sourceNodeMember
                                .getValidVolumeFullName()), sourceNodeMember.getInitialVolumeResourceKey(),
                        storageService.getResourceKey());
                TaskGraph.TaskNodeBuilder updateMemberTaskNodeBuilder = nodeMemberUpdateTaskGraph.addTask(updateMemberInfoTask)
                        .withPredecessor(nodeMemberUpdateTaskGraph.getStartTask());
    
                // Update the source node member from memberToUpdate.
                nodeMemberUpdateTaskGraph.merge(
                        updateMemberTaskNodeBuilder.getTaskID(),
                        buildMemberTaskGraph(memberLockRequests, rootMemberSnapshotInfo, sourceNodeMember,
                                connections));
            }
        }
        // Release the lock.
        nodeMemberUpdateTaskGraph.append(lockRequest.getUnlockTaskGraph());
        return nodeMemberUpdateTaskGraph;
    }

    /**
     * Builds the update task graph for a single member, holding a lock on the
     * member for the duration of the update.
     * 
     * @param memberLockRequests
     * @param rootMemberSnapshotInfo
     * @param sourceNodeMember
     * @param connections
     */
    private TaskGraph buildMemberTaskGraph(final List<LockRequest> memberLockRequests,
            StorageServiceRootMemberSnapshotInfo rootMemberSnapshotInfo, StorageServiceNodeMember sourceNodeMember,
            List<StorageServiceConnection> connections) {
        TaskGraph memberTaskGraph = new TaskGraph();

        // If the storage service node member does not have any outgoing
        // connection members, report a failure for this member.
        if (sourceNodeMember.getOutgoingConnectionMembers().isEmpty()) {
            memberTaskGraph.addTask(new EmptyFailureTask(MsgKey.STORAGESERVICE_PROTECTION_UPDATE_MEMBER
                    .localize(), MsgKey.STORAGESERVICE_PROTECTION_UPDATE_NO_RELATIONSHIPS
                    .localize(sourceNodeMember.getValidVolumeFullName())
                    + " "
                    + MsgKey.STORAGESERVICE_PROTECTION_UPDATE_SUGGESTED_ACTION_CONFORM.localize()));
            return memberTaskGraph;
        }
        LockRequest memberLockRequest = null;
        // Lock the storage service member while the update is in progress.
        try {
            // A cascading vault connection in the service makes the member lock a write lock
            // instead of a read lock.
            if (storageServiceApiHelper.hasCascadingVaultConnection(rootMemberSnapshotInfo.getRootMemberInfo()
                    .getStorageService())) {
                // Acquire the WRITE lock on the root member when the storage
                // service has a cascading vault connection.
                memberLockRequest = storageServiceLockHelper.storageServiceMemberLock(
                        rootMemberSnapshotInfo.getRootMemberInfo(), LockRequest.LockType.WRITE_LOCK);
            } else {
                // Otherwise a READ lock on the root member is sufficient.
                memberLockRequest = storageServiceLockHelper.storageServiceMemberLock(
                        rootMemberSnapshotInfo.getRootMemberInfo(), LockRequest.LockType.READ_LOCK);
            }
            // The lock is recorded here so the job completion handler can release it.
            memberLockRequests.add(memberLockRequest);
        } catch (StorageServiceLockException e) {
            memberTaskGraph.addTask(new EmptyFailureTask(MsgKey.STORAGESERVICE_MEMBER_LOCK_REQUEST.localize(), e
                    .getMessage()));
            return memberTaskGraph;
        }

        if (connections == null) {
            buildNodeMemberUpdateTaskGraph(memberTaskGraph.getStartTask(), memberTaskGraph, sourceNodeMember,
                    rootMemberSnapshotInfo);
        } else {
            buildNodeMemberUpdateTaskGraph(memberTaskGraph.getStartTask(), memberTaskGraph, connections,
                    rootMemberSnapshotInfo);
        }
        // Release the lock.
        memberTaskGraph.append(memberLockRequest.getUnlockTaskGraph());
        return memberTaskGraph;
    }

    /**
     * This routine will build the task graph for performing protection update
     * on a variable source-destination node pair specified by the user.
     * 
     * @param prevHopLatchOnTask
     * @param taskGraph
     * @param updateConnections
     * @param rootMemberSnapshotInfo
     */
    private void buildNodeMemberUpdateTaskGraph(Task prevHopLatchOnTask, TaskGraph taskGraph,
            List<StorageServiceConnection> updateConnections,
            StorageServiceRootMemberSnapshotInfo rootMemberSnapshotInfo) {
        Task predecessorTaskForNextHop = prevHopLatchOnTask;
        for (StorageServiceConnection connection : updateConnections) {
            StorageServiceConnectionMember connectionMember =
                    storageServiceConnectionMemberEntityManager.findConnectionMemberByRootMemberInfo(
                            rootMemberSnapshotInfo.getRootMemberInfo(), connection);
            // If a connection member is missing for a particular
            // connection run a failure task in the task-graph.
            if (connectionMember == null) {
                Task failureTask = createConnectionMemberMissingFailureTask(connection);
                taskGraph.addTask(failureTask).withPredecessor(predecessorTaskForNextHop);
                predecessorTaskForNextHop = failureTask;
            }
            // If the connection members relationship does not exist
            // just add a failure task and continue which suggests to
            // conform the storage service as the reason for failure.
            else if (connectionMember.isEmpty()) {
                Task failureTask = createRelationshipMissingFailureTask(connectionMember);
                taskGraph.addTask(failureTask).withPredecessor(predecessorTaskForNextHop);
                predecessorTaskForNextHop = failureTask;
            } else {
                // If this is not the first connection in the chosen list
                // add a latch task ahead of this hop.
                if (updateConnections.indexOf(connection) > 0) {
                    Task cascadeLatchTask = new EmptyTask(
                            MsgKey.STORAGESERVICE_PROTECTION_UPDATE_UPDATE_MEMBER
                                    .localize(connectionMember.getDestinationNodeMember().getValidVolumeFullName()));
                    taskGraph.addTask(cascadeLatchTask).withPredecessor(predecessorTaskForNextHop);
                    predecessorTaskForNextHop = cascadeLatchTask;
                }
                predecessorTaskForNextHop = addConnectionMemberTaskGraph(
                        taskGraph,
                        connectionMember,
                        predecessorTaskForNextHop, rootMemberSnapshotInfo);
            }
        }
    }

    /**
     * This routine will build the task graph for performing protection update
     * on all outgoing connections starting from the given node member.
     * 
     * @param prevHopLatchOnTask
     * @param taskGraph
     * @param nodeMember
     * @param rootMemberSnapshotInfo
     */
    private void buildNodeMemberUpdateTaskGraph(Task prevHopLatchOnTask, TaskGraph taskGraph,
            StorageServiceNodeMember nodeMember, StorageServiceRootMemberSnapshotInfo rootMemberSnapshotInfo) {
        // Recursion ends when a connection member has no destination node member.
        if (nodeMember == null) {
            return;
        }
        Set<StorageServiceConnectionMember> connectionMembers = nodeMember.getOutgoingConnectionMembers();
        Task predecessorTaskForNextHop = prevHopLatchOnTask;
        // Let's check if the node member is missing any outgoing connection
        // members. This may be an issue with our storage service.
        if (nodeMember.hasMissingConnectionMembers()) {
            for (StorageServiceConnection connection : nodeMember.getNode().getOutgoingConnections()) {
                if (storageServiceConnectionMemberEntityManager.findConnectionMemberWithSourceNodeMember(nodeMember,
                        connection) == null) {
                    taskGraph.addTask(new EmptyFailureTask(MsgKey.STORAGESERVICE_CONNECTION_MEMBER_CHECK.localize(),
                            MsgKey.STORAGESERVICE_PROTECTION_UPDATE_MISSING_RELATIONSHIP.localize(
                                    nodeMember.getValidVolumeFullName(), connection.getObjectId(), connection
                                            .getSourceNode().getName(), connection.getDestinationNode().getName())
                                    + " "
                                    + MsgKey.STORAGESERVICE_PROTECTION_UPDATE_SUGGESTED_ACTION_CONFORM.localize()))
                            .withPredecessor(prevHopLatchOnTask);
                }
            }
        }
        // For each outgoing connection member add the update tasks for its
        // relationship, then continue with its destination node member.
        for (StorageServiceConnectionMember connectionMember : connectionMembers) {
            // If the connection members relationship does not exist
            // just add a failure task and continue which suggests to
            // conform the storage service as the reason for failure.
            if (connectionMember.isEmpty()) {
                taskGraph.addTask(createRelationshipMissingFailureTask(connectionMember)).withPredecessor(
                        prevHopLatchOnTask);
            } else {
                Task currentTask = addConnectionMemberTaskGraph(taskGraph, connectionMember, prevHopLatchOnTask,
                        rootMemberSnapshotInfo);
                // If the destination node has any outgoing connections
                // then add a latch task for the next hop.
                if (!connectionMember.getDestinationNodeMember().getNode().getOutgoingConnections().isEmpty()) {
                    Task cascadeLatchTask = new EmptyTask(
                            MsgKey.STORAGESERVICE_PROTECTION_UPDATE_UPDATE_MEMBER
                                    .localize(connectionMember.getDestinationNodeMember()
                                            .getValidVolumeFullName()));
                    taskGraph.addTask(cascadeLatchTask).withPredecessor(currentTask);
                    predecessorTaskForNextHop = cascadeLatchTask;
                }
            }
            // The recursion continues into the destination member even after a failure; it then
            // starts from the latch of an earlier branch if one was set, or from the incoming task
            // otherwise.
            buildNodeMemberUpdateTaskGraph(predecessorTaskForNextHop, taskGraph,
                    connectionMember.getDestinationNodeMember(), rootMemberSnapshotInfo);
        }
    }

    /**
     * This routine adds the task-graph for performing an initialize or an
     * update of the relationship.
     * 
     * @param taskGraph
     * @param connectionMember
     * @param prevHopLatchOnTask
     * @param rootMemberSnapshotInfo
     * @return the last task added for the relationship
     */
    private Task addConnectionMemberTaskGraph(TaskGraph taskGraph,
            StorageServiceConnectionMember connectionMember, Task prevHopLatchOnTask,
            StorageServiceRootMemberSnapshotInfo rootMemberSnapshotInfo) {
        SnapMirrorRelationship relationship = connectionMember.getRelationship();
        IOntapSnapMirrorService.SnapmirrorInfoHelper snapmirrorInfoHelperBeforeRequest = null;
        Task snapMirrorTransferRequestTask = null;

        Task currentTask = null;

        // Retry up to 20 times, 60 seconds apart, until the relationship and
        // its source cluster are available.
        try {
            logger.debug("Retrieving snapmirror relationship details.");
            int i = 1;
            // Up to 20 tries with a 60 second sleep each can hold the calling request thread, and
            // the open transaction, for about 20 minutes before the graph is built.
            for (i = 1; i <= 20; i++) {
                logger.debug("Trying %d of 20 times", i);
                if (connectionMember.getRelationship() == null) {
                    logger.debug("Got connectionMember.getRelationship() as null, will try after 60 seconds.");
                    Thread.sleep(60000);
                    // Refreshing reloads the connection member from the database so that a
                    // relationship linked since the last try becomes visible; the local
                    // relationship variable is then re-read from it.
                    entityManager.refresh(connectionMember);
                    relationship = connectionMember.getRelationship();
                } else {
                    if (relationship.getSourceCluster() != null) {
                        logger.debug("Relationship details are retrieved, proceeding further.");
                        break;
                    }
                    logger.debug("Got relationship.getSourceCluster() as null, will try after 60 seconds.");
                    Thread.sleep(60000);
                    // Only the relationship is refreshed here, since it is its source cluster that
                    // is still missing.
                    entityManager.refresh(relationship);
                }
            }
            // The loop variable is 21 after a full run without a break, and exactly 20 when the
            // break happens on the last try, so this check also runs in that case; the inner test
            // keeps it from failing when details were found on the twentieth try.
            if (i >= 20) {
                if (connectionMember.getRelationship() == null || relationship.getSourceCluster() == null) {
                    logger.error("All retries are exhausted in fetching relationship details, but relationship details still not available.");
                    currentTask = new EmptyFailureTask(MsgKey.STORAGESERVICE_RELATIONSHIP_CHECK.localize(),
                            "Snapmirror relationship details are not available. Cluster associated with the snapmirror relationship might be under foundation poll reconciliation stage.");
                    taskGraph.addTask(currentTask).withPredecessor(prevHopLatchOnTask);
                    return currentTask;
                }
            }
        } catch (InterruptedException e) {
            logger.error("Exception caught while retrieving snapmirror relationship details", e);
        }
        // The snapmirror service is chosen by the destination cluster of the relationship, which
        // owns it.
        IOntapSnapMirrorService snapMirrorService = (IOntapSnapMirrorService) ontapOutboundServiceFactory.getServiceByType(
                ServiceType.SNAPMIRROR_SERVICE, new ClusterInfo(relationship.getDestinationCluster()));

        try {
            snapmirrorInfoHelperBeforeRequest = snapMirrorService.getSnapmirrorInfoHelper(relationship);
        } catch (ApiExecutionException e) {
            currentTask = createRelationshipMissingFailureTask(connectionMember);
            taskGraph.addTask(currentTask).withPredecessor(prevHopLatchOnTask);
            return currentTask;
        }
        // If the source volume is not discovered: when the destination cluster
        // is under reconciliation, fail with a discovery message, otherwise
        // fail with a source volume not found message.
        if (relationship.getSourceVolume() == null) {
            Long dataSourceIdDestinationCluster = relationship.getDestinationCluster().getDataSourceId();
            Boolean checkReconciliationStatus = clusterEntityManager
                    .checkReconciliationStatusByDatasourceId(
                            dataSourceIdDestinationCluster);
            if (checkReconciliationStatus) {
                currentTask = new EmptyFailureTask(MsgKey.STORAGESERVICE_RELATIONSHIP_CHECK.localize(),
                        MsgKey.STORAGESERVICE_PROTECTION_UPDATE_DESTINATION_CLUSTER_DISCOVERY.localize(
                                relationship.getDestinationCluster(), relationship.getName()));
                taskGraph.addTask(currentTask).withPredecessor(prevHopLatchOnTask);
            } else {
                currentTask = new EmptyFailureTask(MsgKey.STORAGESERVICE_RELATIONSHIP_CHECK.localize(),
                        MsgKey.STORAGESERVICE_PROTECTION_UPDATE_SOURCE_VOLUME_MISSING.localize(relationship
                                .getName()));
                taskGraph.addTask(currentTask).withPredecessor(prevHopLatchOnTask);
            }
        } else if (!snapmirrorInfoHelperBeforeRequest.isUninitializedState()
                && !snapmirrorInfoHelperBeforeRequest.isSnapmirroredState()) {
            currentTask =
                    new EmptyFailureTask(
                            MsgKey.STORAGESERVICE_CONNECTION_MEMBER_CHECK.localize(),
                            MsgKey.STORAGESERVICE_PROTECTION_UPDATE_RELATIONSHIP_WRONG_STATE
                                    .localize(snapmirrorInfoHelperBeforeRequest.getStateString()));
            taskGraph.addTask(currentTask).withPredecessor(prevHopLatchOnTask);
        } else {
            Task taskPredecessor = prevHopLatchOnTask;
            Task snapMirrorTask;
            if (snapmirrorInfoHelperBeforeRequest.isUninitializedState()) {
                // An uninitialized vault relationship with a DP source volume
                // and a given snapshot is initialized first, then updated with
                // that snapshot.
                if (snapmirrorInfoHelperBeforeRequest.isVaultType()
                        && relationship.getSourceVolume().getVolTypeEnum().equals(VolumeType.DP)
                        && rootMemberSnapshotInfo.getSnapshotInfo() != null) {
                    SnapMirrorInitializeTask initTask = new SnapMirrorInitializeTask(relationship,
                            snapmirrorInfoHelperBeforeRequest, rootMemberSnapshotInfo.getSnapshotInfo());
                    taskGraph.addTask(initTask).withPredecessor(prevHopLatchOnTask);
                    taskPredecessor = new SnapMirrorTransferTrackingTask(relationship);
                    taskGraph.addTask(taskPredecessor).withPredecessor(initTask);

                    // On the vault hop of a mirror-vault cascade, lock the
                    // snapshot with a snapshot owner first.
                    if (StorageServiceUtils.isVaultHopOfMirrorVaultCascade(connectionMember.getConnection())) {
                        taskPredecessor = addOCUMLockTasks(taskGraph, taskPredecessor, rootMemberSnapshotInfo);
                    }
                    // set the task to perform the second update transfer.
                    snapMirrorTask = new SnapMirrorUpdateTask(relationship, rootMemberSnapshotInfo.getSnapshotInfo());
                } else {
                    snapMirrorTask = new SnapMirrorInitializeTask(relationship,
                            snapmirrorInfoHelperBeforeRequest, rootMemberSnapshotInfo.getSnapshotInfo());
                }
            } else {
                // On the vault hop of a mirror-vault cascade with a given
                // snapshot, lock the snapshot with a snapshot owner first.
                if (StorageServiceUtils.isVaultHopOfMirrorVaultCascade(connectionMember.getConnection())
                        && rootMemberSnapshotInfo.getSnapshotInfo() != null) {
                    taskPredecessor = addOCUMLockTasks(taskGraph, prevHopLatchOnTask, rootMemberSnapshotInfo);
                }
                snapMirrorTask = new SnapMirrorUpdateTask(relationship, snapmirrorInfoHelperBeforeRequest,
                        rootMemberSnapshotInfo.getSnapshotInfo());
            }

            taskGraph.addTask(snapMirrorTask).withPredecessor(taskPredecessor);
            SnapMirrorTransferTrackingTask transferTrackingTask = new SnapMirrorTransferTrackingTask(
                    relationship, rootMemberSnapshotInfo.getSnapshotInfo());
            taskGraph.addTask(transferTrackingTask).withPredecessor(snapMirrorTask);
            currentTask = transferTrackingTask;

            // Snapshot owners are removed only after the transfer on this hop has been tracked,
            // and only when the relationship was already snapmirrored before the request.
            if (storageServiceApiHelper.isLastMirrorConnectionBeforeVaultConnection(connectionMember.getConnection())
                    && snapmirrorInfoHelperBeforeRequest.isSnapmirroredState()) {
                // For the last mirror connection before a vault connection,
                // remove the snapshot owners on the root member volume once
                // the transfer has been tracked.
                SnapMirrorSnapshotOwnerDestroyAllTask snapshotOwnerDestroyTask =
                        new SnapMirrorSnapshotOwnerDestroyAllTask(
                                rootMemberSnapshotInfo.getRootMemberInfo().getRootNodeMember().getVolume(),
                                StorageServiceUtils.getOnCommandSnapshotLockName(connectionMember.getConnection()
                                        .getStorageService()));
                taskGraph.addTask(snapshotOwnerDestroyTask).withPredecessor(transferTrackingTask);
                currentTask = snapshotOwnerDestroyTask;
            }
        }
        // The caller chains the next hop onto this task, so it is the tracking task, the
        // owner-destroy task, or a failure task when a check failed.
        return currentTask;
    }

    /**
     * Creates a failure task if the relationship is missing between the 2 node
     * members.
     * 
     * @param connectionMember
     * @return the failure task
     */
    private Task createRelationshipMissingFailureTask(StorageServiceConnectionMember connectionMember) {
        return new EmptyFailureTask(
                MsgKey.STORAGESERVICE_CONNECTION_MEMBER_CHECK.localize(),
                MsgKey.STORAGESERVICE_PROTECTION_UPDATE_SNAPMIRROR_RELATIONSHIP_NOT_FOUND
                        .localize(connectionMember.getSourceNodeMember().getValidVolumeFullName(),
                                connectionMember.getDestinationNodeMember().getValidVolumeFullName())
                        + " "
                        + MsgKey.STORAGESERVICE_PROTECTION_UPDATE_SUGGESTED_ACTION_CONFORM.localize());
    }

    /**
     * Creates a failure task if the storage service is missing a connection
     * member.
     * 
     * @param connection
     * @return the failure task
     */
    private Task createConnectionMemberMissingFailureTask(StorageServiceConnection connection) {
        return new EmptyFailureTask(
                MsgKey.STORAGESERVICE_CONNECTION_MEMBER_CHECK.localize(),
                MsgKey.STORAGESERVICE_PROTECTION_UPDATE_MISSING_CONNECTION_MEMBER.localize(
                        connection.getObjectId(), connection.getSourceNode().getName(), connection.getDestinationNode()
                                .getName()));
    }

    /**
     * Adds a task that creates an OnCommand snapshot owner on the member
     * snapshot of the root member volume.
     * 
     * @param taskGraph
     * @param predTask
     * @param rootMemberSnapshotInfo
     * @return the added snapshot owner create task
     */
    private Task addOCUMLockTasks(TaskGraph taskGraph, Task predTask,
            StorageServiceRootMemberSnapshotInfo rootMemberSnapshotInfo) {
        // This takes the snapshot name from the snapshot info, so callers pass it only when that
        // info is non-null.
        Task taskPredecessor = new SnapMirrorSnapshotOwnerCreateTask(rootMemberSnapshotInfo.getRootMemberInfo()
                .getRootNodeMember().getVolume(), rootMemberSnapshotInfo.getSnapshotInfo().getName(),
                StorageServiceUtils.getOnCommandSnapshotLockName(rootMemberSnapshotInfo.getRootMemberInfo()
                        .getStorageService()));
        taskGraph.addTask(taskPredecessor).withPredecessor(predTask);
        return taskPredecessor;
    }
}
