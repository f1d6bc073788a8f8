/*
 * Builds a task graph that brings a storage service's members back in line with its connection
 * tree. check takes a write lock per root member, adds it to the caller's list, then walks the
 * connections from the root node depth-first. For each connection, getDestinationTasks picks one
 * path: provision a destination and create a SnapMirror relationship, reattach or recreate a
 * volume or relationship lost out of band, or adjust an existing relationship's max transfer rate.
 * Reattaching mutates the connection and node member entities. Each member's graph ends with its
 * unlock graph, and the whole graph ends with the service-level unlock graph.
 */
package com.soltevo.dfm.protect;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceConnection;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMemberEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionType;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMemberEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.job.EmptyFailureTask;
import com.soltevo.dfm.job.EmptyTask;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.protect.concurrency.LockRequest;
import com.soltevo.dfm.protect.concurrency.StorageServiceLockHelper;
import com.soltevo.dfm.protect.exception.ProvisioningException;
import com.soltevo.dfm.protect.exception.StorageServiceLockException;
import com.soltevo.dfm.protect.provisioning.ProvisioningService;
import com.soltevo.dfm.protect.task.ProtectionInfoTask;
import com.soltevo.dfm.protect.task.SnapMirrorCreateTask;
import com.soltevo.dfm.protect.task.SnapMirrorModifyTask;
import com.soltevo.dfm.protect.task.UpdateStorageServiceConnectionMemberTask;
import com.soltevo.dfm.protect.task.VserverPeerAcceptTask;
import com.soltevo.dfm.protect.task.VserverPeeringTask;
import com.soltevo.dfm.protect.task.WaitForStorageObjectDiscoveryTask;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

@Named
@RequestScoped
public class ConfigChecker {
    @Inject
    private VolumeEntityManager volumeEntityManager;

    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    @Inject
    private StorageServiceLockHelper storageServiceLockHelper;

    @Inject
    private ProvisioningService provisioningService;

    @Inject
    private StorageServiceConnectionMemberEntityManager connectionMemberEntityManager;

    @Inject
    private StorageServiceNodeMemberEntityManager nodeMemberEntityManager;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private DatabasePlatform databasePlatform;

    private static final SystemLogger logger = SystemLogger.getLogger(ConfigChecker.class);

    /**
     * Clears the max transfer rate of every storage service connection on startup.
     */
    @OnStartup
    void maxTransferRateCorrection()
    {
        // The UPDATE has no WHERE clause, so every row in the schema's table loses its rate. Until
        // a rate is set again, getConnectionComplianceTaskGraph sees null and adds no modify task.
        jdbcTemplate.execute(String.format("UPDATE %s.storageserviceconnection SET maxtransferrate = null",databasePlatform.getSchemaName()));
        logger.info("Max Transfer Rate is successfully modified in the storage service connection table");
    }

    /**
     * Build check {@link TaskGraph}
     *
     * @param configCheckerInfo config details
     * @param memberLockRequests member lock request entities
     */
    public TaskGraph check(final ConfigCheckerInfo configCheckerInfo, List<LockRequest> memberLockRequests)
    {
        // Every member's subgraph hangs off this graph's start task, so the members' subgraphs are
        // merged side by side rather than chained.
        TaskGraph overallTaskGraph = new TaskGraph();

        for(StorageServiceRootMemberInfo rootMemberInfo : configCheckerInfo.getRootMemberInfos())
        {
            // create TaskNodeBuilder for subscribed member info
            Task subscribedMemberInfoTask =  new ProtectionInfoTask(String.format("%s: %s", configCheckerInfo.getApiContext().getContext(), rootMemberInfo.getRootNodeMember().getValidVolumeFullName()),
                                                                    rootMemberInfo.getRootNodeMember().getInitialVolumeResourceKey(),
                                                                    configCheckerInfo.getStorageService().getResourceKey());

            // The info task's name is the API context word and the member's volume name, for
            // example "conform: " followed by that name; the builder's task ID is where the
            // member's subgraph is merged below.
            TaskGraph.TaskNodeBuilder subscribedMemberTaskNodeBuilder = overallTaskGraph.addTask(subscribedMemberInfoTask)
                                                            .withPredecessor(overallTaskGraph.getStartTask());
            // get member lock
            LockRequest memberLockRequest = null;
            try
            {
                // The lock is added to the caller's list only after it was granted, so that list
                // holds just the member locks actually taken.
                memberLockRequest = storageServiceLockHelper.storageServiceMemberLock(rootMemberInfo, LockRequest.LockType.WRITE_LOCK);
                memberLockRequests.add(memberLockRequest);
            }
            catch (StorageServiceLockException e)
            {
                // Unable to get the member lock, mark the task as failed and move on.
                overallTaskGraph.addTask(new EmptyFailureTask(MsgKey.STORAGESERVICE_MEMBER_LOCK_REQUEST.localize(), e.getMessage())).withPredecessor(subscribedMemberInfoTask);
                // A member whose lock fails gets only its info task and a failure task: no
                // connection tasks and no unlock graph, since nothing was locked.
                continue;
            }

            // Build node member task list
            TaskGraph nodeMemberTaskGraph = buildNodeMemberTaskGraph(rootMemberInfo, rootMemberInfo.getRootNodeMember().getNode().getOutgoingConnections());

            // Putting the unlock graph at the end of this member's graph keeps the member write
            // lock for all of its connection tasks.
            nodeMemberTaskGraph.append(memberLockRequest.getUnlockTaskGraph());
            // Merging under the info task makes all of this member's connection tasks follow its
            // info task.
            overallTaskGraph.merge(subscribedMemberTaskNodeBuilder.getTaskID(), nodeMemberTaskGraph);
        }
        // Checked after the loop; with no root members the graph holds only this info task and the
        // service unlock graph.
        if (configCheckerInfo.getRootMemberInfos().isEmpty())
        {
            // The service's resource key is passed twice, standing in for the member key used in
            // the per-member info tasks above.
            overallTaskGraph.addTask(new ProtectionInfoTask(String.format("Did not find any applicable members in storage service '%s' to run conformance on.", configCheckerInfo.getStorageService().getName()),
                                     configCheckerInfo.getStorageService().getResourceKey(),
                                     configCheckerInfo.getStorageService().getResourceKey()));
        }
        // The service-level lock from ConfigCheckerInfo is released at the end of the whole graph,
        // after all member subgraphs.
        overallTaskGraph.append(configCheckerInfo.getLockRequest().getUnlockTaskGraph());
        return overallTaskGraph;
    }

    /**
     * Builds task graph for the connections outgoing from the source node member.
     *
     * @param rootMemberInfo root member info entity
     * @param outgoingConnections set of connections
     */
    private TaskGraph buildNodeMemberTaskGraph(StorageServiceRootMemberInfo rootMemberInfo, Set<StorageServiceConnection> outgoingConnections)
    {
        // Recursive: called once with the root node's outgoing connections, then once per cascade
        // node. For A→B→C, connection A→B gets its fan-out task, its hop tasks and a "Cascade at
        // node: B" task, and the graph built for B→C is merged under that cascade task.
        TaskGraph nodeMemberTaskGraph = new TaskGraph();

        for(StorageServiceConnection connection : outgoingConnections)
        {
            TaskGraph.TaskNodeBuilder currentConnectionNodeBuilder = null;

            Task fanoutInfoTask = new EmptyTask(String.format("Checking connection %d (from node '%s' to node '%s')",
                                                              connection.getObjectId(),
                                                              connection.getSourceNode().getName(),
                                                              connection.getDestinationNode().getName()));
            // Each connection starts its own branch from this graph's start task, so sibling
            // connections of one node are merged in parallel.
            currentConnectionNodeBuilder = nodeMemberTaskGraph.addTask(fanoutInfoTask)
                                                            .withPredecessor(nodeMemberTaskGraph.getStartTask());

            // Get the next hop destination node
            TaskGraph currentConnectionHopTaskGraph = getDestinationTasks(rootMemberInfo.getRootNodeMember(),
                                     nodeMemberEntityManager.findByRootMemberInfo(connection.getSourceNode(), rootMemberInfo),
                                     connection);

            // Cascaded connection
            TaskGraph.TaskNodeBuilder cascadeNodeBuilder = null;
            // The same leaf test is repeated below; cascadeNodeBuilder is set only here, so both
            // tests must agree or the second merge would use a null builder.
            if(!StorageServiceUtils.isLeafNode(connection.getDestinationNode()))
            {
                // Cascade case
                TaskGraph taskGraph = new TaskGraph();
                // The cascade marker comes after the hop tasks, so the next level's tasks run only
                // after this connection's destination has been handled.
                cascadeNodeBuilder = taskGraph.addTask(new EmptyTask(String.format("Cascade at node: %s", connection.getDestinationNode().getName())));

                currentConnectionHopTaskGraph.append(taskGraph);
            }
            // Merging under the fan-out task puts this connection's hop tasks, and the cascade
            // marker if any, after its info task.
            nodeMemberTaskGraph.merge(currentConnectionNodeBuilder.getTaskID(), currentConnectionHopTaskGraph);

            // Recurse child nodes
            if(!StorageServiceUtils.isLeafNode(connection.getDestinationNode()))
            {
                // Cascade case
                TaskGraph nextHopTaskGraph = buildNodeMemberTaskGraph(rootMemberInfo, connection.getDestinationNode().getOutgoingConnections());
                // Recursion stops at nodes whose destination is a leaf, since no further call is
                // made for them.
                nodeMemberTaskGraph.merge(cascadeNodeBuilder.getTaskID(), nextHopTaskGraph);
            }
        }

        return nodeMemberTaskGraph;
    }

    /**
     * Get destination nodes for the given source node
     *
     * @param rootMemberNodeDefinition source node definition associated to root member
     * @param sourceNodeMember source node member entity
     */
    private TaskGraph getDestinationTasks(StorageServiceNodeMember rootMemberNodeDefinition,
                                               StorageServiceNodeMember sourceNodeMember,
                                               final StorageServiceConnection connection)
    {
        // The lookup is done before the version guards, but its result is used only if neither
        // guard adds a failure task.
        StorageServiceConnectionMember connectionMember =  connectionMemberEntityManager.findConnectionMemberWithSourceNodeMember(sourceNodeMember, connection);
        TaskGraph destinationTaskGraph = new TaskGraph();

        // Both guards return false when the root volume is missing, so that case falls through to
        // the three cases below.
        if(isAttemptToProtectRRVolumeOnCascade(rootMemberNodeDefinition, sourceNodeMember, connection, destinationTaskGraph)) return destinationTaskGraph;
        if(isAttemptToProtectRRVolumeWithVault(rootMemberNodeDefinition, connection, destinationTaskGraph)) return destinationTaskGraph;

        // Case 1: No connection member exists for the given source node member and connection
        if(connectionMember == null)
        {
            // A null connection member means this root member was never protected on this
            // connection, so a destination is provisioned and a relationship built from scratch.
            destinationTaskGraph = provisionVolume(rootMemberNodeDefinition, connection);
        }

        // Case 2: Connection exists, but there is no relationship
        else if(connectionMember.getRelationship() == null)
        {
            // Case A: The volume of the destination node member has been deleted out-of-band.
            if (connectionMember.getDestinationNodeMember().isMemberVolumeDeleted())
            {
                // The deleted-volume path may reattach a volume found by its instance UUID and
                // then carry on into the relationship check.
                destinationTaskGraph.append(buildOutOfBandDeletedVolumeTaskGraph(rootMemberNodeDefinition, connectionMember));
            }

            // Case B: Connection member exist, but relationship is deleted out-of-bound (snapmirror delete)
            else
            {
                // The destination volume is still present but the relationship is gone, so a
                // matching relationship is looked up or a new one created.
                destinationTaskGraph.append(buildOutOfBandDeletedRelationshipTaskGraph(connectionMember));
            }
        }

        // Case 3: Relationship exists for the node definition. Note: Compliance actions are only associated with existing relationships.
        else
        {
            // The only path with a stored relationship; compliance here only concerns the max
            // transfer rate.
            destinationTaskGraph.append(getConnectionComplianceTaskGraph(connectionMember));
        }

        return destinationTaskGraph;
    }

    private TaskGraph buildOutOfBandDeletedVolumeTaskGraph(StorageServiceNodeMember rootNodeMember,
                                                           StorageServiceConnectionMember connectionMember)
    {
        TaskGraph destinationTaskGraph = new TaskGraph();
        // The search uses the UUID of the volume first bound to the destination node member, so a
        // volume that is still known under that UUID can be found again.
        FlexVol destinationVolume = (FlexVol) volumeEntityManager.findVolumeByInstanceUuid(connectionMember.getDestinationNodeMember()
                                                                .getInitialVolumeInstanceUuid());

        // if the volume associated to the node member could not be found
        if(destinationVolume == null)
        {
            // With no volume to reattach, a failure task is added and no SnapMirror tasks follow
            // for this connection.
            destinationTaskGraph.addTask(new EmptyFailureTask(MsgKey.STORAGESERVICE_PROTECT_OUT_OF_BAND_DELETED_VOLUME_CHECK.localize(connectionMember.getDestinationNodeMember().getInitialVolumeFullName()),
                                                              MsgKey.STORAGESERVICE_PROTECT_OUT_OF_BAND_DELETED_VOLUME_SUGGESTION.localize(connectionMember.getDestinationNodeMember().getValidVolumeFullName(),
                                                                                                                                            rootNodeMember.getValidVolumeFullName(),
                                                                                                                                            connectionMember.getDestinationNodeMember().getNode().getName())));
        }
        else
        {
            // Reattach the managed volume to the destination node member and continue with the relationship check
            logger.info("Reattaching a managed volume '%s' of subscribed member volume '%s' to its node member on node '%s'",
                        new Object[]{destinationVolume.getFullName(), rootNodeMember.getValidVolumeFullName(), connectionMember.getDestinationNodeMember().getNode().getName()});
            // The entity is changed in place, so the rest of this run sees the reattached volume
            // on the destination node member.
            connectionMember.getDestinationNodeMember().setVolume(destinationVolume);
            // Continues with the relationship check against the volume just reattached.
            destinationTaskGraph.append(buildOutOfBandDeletedRelationshipTaskGraph(connectionMember));
        }

        return destinationTaskGraph;
    }

    private TaskGraph buildOutOfBandDeletedRelationshipTaskGraph(StorageServiceConnectionMember connectionMember)
    {
        TaskGraph destinationTaskGraph = new TaskGraph();
        SnapMirrorRelationship relationship = null;

        // When the destination volume is marked deleted, the lookup is skipped and relationship
        // stays null, so buildSnapMirrorTaskGraph runs and reports the deleted destination as a
        // failure.
        if(!connectionMember.getDestinationNodeMember().isMemberVolumeDeleted())
            relationship = snapMirrorEntityManager.findByDestinationVolume(connectionMember.getDestinationNodeMember().getVolume());

        // when there is not snapmirror relationship between the volumes associated to the node members. build the
        // snapmirror task from scratch
        if(relationship == null)
        {
            // Passing the connection member makes the create path use its known source and
            // destination volumes and vservers.
            destinationTaskGraph.append(buildSnapMirrorTaskGraph(connectionMember.getConnection(), connectionMember));
        }
        // otherwise tried to reattach the sm relationship associated to the destination node member.
        else
        {
            // Reattach the managed relationship with root member and build snapmirror graph
            logger.info("Reattaching a managed relationship '%s' of subscribed member volume '%s' to its connection member outgoing to node '%s'",
                        new Object[]{relationship.getFullName(), connectionMember.getRootMemberInfo().getRootNodeMember().getValidVolumeFullName(),
                        connectionMember.getDestinationNodeMember().getNode().getName()});
            // The found relationship is stored on the connection member before the compliance
            // check, which reads it from there and needs it to be non-null.
            connectionMember.setRelationship(relationship);
            destinationTaskGraph.append(getConnectionComplianceTaskGraph(connectionMember));
        }
        return destinationTaskGraph;
    }

    /**
     * Volumes on ONTAP releases older than 8.2 cannot be protected on cascading connections; such an attempt
     * adds a failure task to the given graph.
     *
     * @return true if a failure task was added
     */
    private boolean isAttemptToProtectRRVolumeOnCascade(final StorageServiceNodeMember rootNodeMember, final StorageServiceNodeMember sourceNodeMember, final StorageServiceConnection connection, TaskGraph destinationTaskGraph)
    {
        // If the root member has been deleted short circuit and return
        if(rootNodeMember.isMemberVolumeDeleted())
        {
            logger.warn("Skipping protection of member volume '%s' since it is missing.", rootNodeMember.getValidVolumeFullName());
            return false;
        }
        // Equal source and root node members mean the connection leaves the root node; any other
        // source member is a cascaded hop. For A→B→C on a release older than 8.2, A→B passes this
        // check and B→C fails.
        if(rootNodeMember.getVolume().getCluster().getOntapVersion().getRelease().isOlderThan(OntapVersion.Release.SN_8_2) && !rootNodeMember.equals(sourceNodeMember))
        {
            destinationTaskGraph.addTask(new EmptyFailureTask(MsgKey.STORAGESERVICE_PROTECT_CHECK_ONTAP_VERSION_CAPABILITIES.localize(),
                                                               MsgKey.STORAGESERVICE_PROTECT_SKIP_OLDER_VERSION_VOLUMES_ON_CASCADE.localize(connection.getObjectId(),
                                                                                                                                             rootNodeMember.getValidVolumeFullName())));
            logger.warn("Skipping protection of member volume '%s' having pre-SN version on cascaded connection '%d'.",
                        new Object[]{rootNodeMember.getValidVolumeFullName(), connection.getObjectId()});
            // true makes getDestinationTasks return the graph holding just this failure task.
            return true;
        }
        return false;
    }

    private boolean isAttemptToProtectRRVolumeWithVault(final StorageServiceNodeMember rootNodeMember, final StorageServiceConnection connection, TaskGraph destinationTaskGraph)
    {
        // If the root member has been deleted short circuit and return
        if(rootNodeMember.isMemberVolumeDeleted())
        {
            logger.warn("Skipping protection of member volume '%s' since it is missing.", rootNodeMember.getValidVolumeFullName());
            return false;
        }
        // Unlike the cascade guard, this one applies to any hop, including the first, when the
        // connection type equals the vault type.
        if(rootNodeMember.getVolume().getCluster().getOntapVersion().getRelease().isOlderThan(OntapVersion.Release.SN_8_2) &&
           connection.getConnectionType().equals(StorageServiceConnectionType.VAULT.getType()))
        {
            destinationTaskGraph.addTask(new EmptyFailureTask(MsgKey.STORAGESERVICE_PROTECT_CHECK_ONTAP_VERSION_CAPABILITIES.localize(),
                                                              MsgKey.STORAGESERVICE_PROTECT_SKIP_OLDER_VERSION_VOLUMES_ON_VAULT_CONNECTION.localize(connection.getObjectId(),
                                                                                                                                                    connection.getConnectionType(),
                                                                                                                                                    rootNodeMember.getValidVolumeFullName())));
            logger.warn("Skipping protection of member volume '%s' having pre-SN version on connection '%d' with type '%s'.",
                        new Object[]{rootNodeMember.getValidVolumeFullName(), connection.getObjectId(), connection.getConnectionType()});
            return true;
        }
        return false;
    }
    /**
     * Provision a new destination volume for the root node member and create a snapmirror
     * relationship to the destination node.
     *
     * @param rootNodeMember root node member definition
     * @param connection snapmirror connection definition
     */
    private TaskGraph provisionVolume(StorageServiceNodeMember rootNodeMember, final StorageServiceConnection connection)
    {
        TaskGraph destinationTaskGraph = new TaskGraph();
        boolean isProvisioningFailure = false;

        // Validate if the protecting volume is available.
        if(rootNodeMember.isMemberVolumeDeleted())
        {
            // The exception is not caught in this class, so it leaves check and no graph is
            // returned.
            throw new RuntimeException(MsgKey.STORAGESERVICE_PROTECT_OUT_OF_BAND_DELETED_VOLUME_CHECK.localize(rootNodeMember.getValidVolumeFullName()));
        }
        // Use ProvisioningService to hand out provisioning and associate destination volume

        try
        {
            // On success the returned graph replaces the empty graph created above.
            destinationTaskGraph = provisioningService.provisionDestinationVolume(rootNodeMember.getVolume(), connection.getDestinationNode());
        }
        catch(ProvisioningException e)
        {
             // Provisioning failed: add an empty failure task and move on.
        	 destinationTaskGraph.addTask(new EmptyFailureTask(MsgKey.PROVISIONING_SERVICE.localize(), String.format("%s Suggestion: %s",
        			                                                                                                  e.getLocalizedMessage(),
        			                                                                                                  e.getSuggestion())));
             // The flag keeps SnapMirror tasks out of the graph, so a failed provisioning leaves
             // just the failure task.
             isProvisioningFailure = true;
             logger.debug("Got an exception when provisioning destination for source volume '%s'. Reason: '%s'. Suggestion: '%s'",
                          new Object[]{rootNodeMember.getValidVolumeName(), e.getLocalizedMessage(), e.getSuggestion()});
        }

        // Build snapmirror tasks to the associated destination volume
        if(!isProvisioningFailure)
        {
            // A null connection member selects the no-argument peering and update tasks; their
            // vservers and member are not set here.
            destinationTaskGraph.append(buildSnapMirrorTaskGraph(connection, null));
        }

        return destinationTaskGraph;
    }

    /**
     * Build snapmirror relationship creation task for a given member under the root.
     *
     * @param connection connection definition associated to the member
     */
    private TaskGraph buildSnapMirrorTaskGraph(final StorageServiceConnection connection, final StorageServiceConnectionMember connectionMember)
    {
        TaskGraph snapMirrorTaskGraph = new TaskGraph();

        // Build peering task TaskGraph
        if(connectionMember != null)
        {
            // Validate if the source volume to protect is available
            if(connectionMember.getSourceNodeMember().isMemberVolumeDeleted())
            {
                snapMirrorTaskGraph.addTask(new EmptyFailureTask(MsgKey.STORAGESERVICE_PROTECT_OUT_OF_BAND_DELETED_VOLUME_CHECK.localize(connectionMember.getSourceNodeMember().getInitialVolumeFullName()),
                                                                 MsgKey.STORAGESERVICE_PROTECT_OUT_OF_BAND_DELETED_VOLUME_SUGGESTION.localize(connectionMember.getSourceNodeMember().getInitialVolumeFullName(),
                                                                                                                                               connectionMember.getRootMemberInfo().getRootNodeMember().getValidVolumeFullName(),
                                                                                                                                               connectionMember.getSourceNodeMember().getNode().getName())));
                return snapMirrorTaskGraph;
            }

            // Validate if the destination volume peered with is available
            if(connectionMember.getDestinationNodeMember().isMemberVolumeDeleted())
            {
                snapMirrorTaskGraph.addTask(new EmptyFailureTask(MsgKey.STORAGESERVICE_PROTECT_OUT_OF_BAND_DELETED_VOLUME_CHECK.localize(connectionMember.getDestinationNodeMember().getInitialVolumeFullName()),
                                                                 MsgKey.STORAGESERVICE_PROTECT_OUT_OF_BAND_DELETED_VOLUME_SUGGESTION.localize(connectionMember.getDestinationNodeMember().getInitialVolumeFullName(),
                                                                                                                                               connectionMember.getRootMemberInfo().getRootNodeMember().getValidVolumeFullName(),
                                                                                                                                               connectionMember.getDestinationNodeMember().getNode().getName())));
                return snapMirrorTaskGraph;
            }
            // Both vservers come from the node members' volumes, which the two checks above have
            // just found to be present.
            snapMirrorTaskGraph.append(buildVserverPeerTaskGraph(connectionMember.getSourceNodeMember().getVolume().getVserver(),
                                                                 connectionMember.getDestinationNodeMember().getVolume().getVserver()));
        }
        else
            snapMirrorTaskGraph.append(buildVserverPeerTaskGraph(null, null));


        // The create, discover and update tasks form a chain that is appended after the peering
        // and accept tasks.
        TaskGraph createRelationshipTaskGraph = new TaskGraph();

        // Create the relationship from the existing connection member, or from the connection's max transfer rate
        // when there is no connection member yet.
        final Task snapMirrorCreateTask =
                connectionMember != null ? new SnapMirrorCreateTask(connectionMember) :
                                     new SnapMirrorCreateTask(connection.getMaxTransferRate());
        // With a connection member the task is built from it; otherwise only the connection's max
        // transfer rate is given, which is null after startup unless set again.
        createRelationshipTaskGraph.addTask(snapMirrorCreateTask);

        // Wait for the snapmirror relationship creation task to create and discover the object.
        Task snapMirrorDiscoverTask = new WaitForStorageObjectDiscoveryTask<SnapMirrorRelationship>();
        // The discovery task follows the create task; the translation pairs the property names
        // objectName and snapMirrorRelationshipName between the two tasks.
        createRelationshipTaskGraph.addTask(snapMirrorDiscoverTask).withPredecessor(snapMirrorCreateTask)
                                   .withTaskInputPropertyNameTranslation("objectName", "snapMirrorRelationshipName");

        // Add the snapmirror relationship to the member definition
        final Task addRelationshipTask =
                connectionMember != null ? new UpdateStorageServiceConnectionMemberTask(connectionMember) :
                                     new UpdateStorageServiceConnectionMemberTask();
        // The update runs only after discovery; relationshipRef is paired with discoveredObjectRef
        // so the update can refer to the discovered relationship.
        createRelationshipTaskGraph.addTask(addRelationshipTask).withPredecessor(snapMirrorDiscoverTask)
                                            .withTaskInputPropertyNameTranslation("relationshipRef", "discoveredObjectRef");

        // Everything in this chain follows the peering tasks built earlier in this method.
        snapMirrorTaskGraph.append(createRelationshipTaskGraph);

        return snapMirrorTaskGraph;
    }

    private TaskGraph buildSnapMirrorModifyTaskGraph(final StorageServiceConnectionMember connectionMember)
    {
        TaskGraph snapMirrorModifyTaskGraph = new TaskGraph();
        // The third argument is passed as null; only the relationship and the connection's max
        // transfer rate are given.
        Task snapMirrorModifyTask = new SnapMirrorModifyTask(connectionMember.getRelationship(), connectionMember.getConnection()
                                                                                                                .getMaxTransferRate(),
                                                             null);

        snapMirrorModifyTaskGraph.addTask(snapMirrorModifyTask);
        return snapMirrorModifyTaskGraph;
    }

    /**
     * Check max transfer rate routine.
     */
    private TaskGraph getConnectionComplianceTaskGraph(final StorageServiceConnectionMember connectionMember)
    {
        TaskGraph complianceTaskGraph = new TaskGraph();
        SnapMirrorRelationship relationship = connectionMember.getRelationship();

        // Intra-cluster relationships are left alone: only a debug line is logged and the returned
        // graph stays empty.
        if(relationship.isIntraClusterRelationship())
        {
           logger.debug("Modifying 'max-transfer-rate' of snapmirror relationship '%s' (%d) skipped. Reason: source and destination volumes are on the same cluster.",
                        new Object[]{relationship.getFullName(), relationship.getObjectId()});
        }
        // Modify Max transfer rate of a snapmirror relationship
        else if(connectionMember.getConnection().getMaxTransferRate() != null
           && !relationship.getMaxTransferRate().equals(connectionMember.getConnection().getMaxTransferRate()))
        {
            // Example: connection rate 100 and relationship rate 50 give a modify task; a null
            // connection rate gives no task, whatever the relationship's rate.
            complianceTaskGraph = buildSnapMirrorModifyTaskGraph(connectionMember);
        }

        // An empty graph means the relationship already meets the connection's settings or was
        // skipped.
        return complianceTaskGraph;
    }

    /**
     * Build task graph for vserver peering. We are not explicitly checking if a peering relationship already exists.
     */
    private TaskGraph buildVserverPeerTaskGraph(Vserver localVserver, Vserver peerVserver)
    {
        TaskGraph vserverPeeringTaskGraph = new TaskGraph();

        Task vserverPeeringTask;
        Task vserverPeerAcceptTask;
        // buildSnapMirrorTaskGraph passes either both vservers or neither, so only these two cases
        // arise from this class.
        if(localVserver != null && peerVserver != null)
        {
            // Instantiate with source and destination vservers
            vserverPeeringTask = new VserverPeeringTask(localVserver, peerVserver);
            // The accept task gets the vservers in reverse order, so the peer vserver accepts the
            // request made by the local one.
            vserverPeerAcceptTask = new VserverPeerAcceptTask(peerVserver, localVserver);
        }
        else
        {
            // Instantiate without source and destination vservers (dummy flow).
            vserverPeeringTask = new VserverPeeringTask();
            vserverPeerAcceptTask = new VserverPeerAcceptTask();
        }
        vserverPeeringTaskGraph.addTask(vserverPeeringTask);

        // The accept task is added only after the peering task, so it runs after the peering
        // request.
        vserverPeeringTaskGraph.addTask(vserverPeerAcceptTask)
                               .withPredecessor(vserverPeeringTask);


        return vserverPeeringTaskGraph;
    }
}
