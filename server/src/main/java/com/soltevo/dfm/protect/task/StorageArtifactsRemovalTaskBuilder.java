package com.soltevo.dfm.protect.task;

import com.google.common.base.Function;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.job.EmptyTask;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.job.TaskNode;
import com.soltevo.dfm.protect.StorageServiceUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * Builds the DataOntap artifacts removal Task Graph
 * 
 */
@Named
@RequestScoped
public class StorageArtifactsRemovalTaskBuilder {

    private final static SystemLogger logger = SystemLogger.getLogger(StorageArtifactsRemovalTaskBuilder.class);

    /**
     * 
     * Builds a task graph for artifacts removal using storage service members' snapmirror relationships.
     * The jobs graph contains a top most node corresponding to the entity removal task and branches cascading from
     * this node.(one branch per job). the entity removal node must be an instance of Task interface and
     * will be called re as entityRemoval Task (ERT)
     * The removal Task Graph(TG) contains the following nodes: Each node corresponds to a data OnTap task
     * 1. For each job graph node(JN) corresponding to the top most node of each storage service job:
     * a. Create a current hop info node( CHIN) containing info about source and destination(if exists) namemember being
     * processed.The destination namemember is the child of the parent JN;
     * If CHIN has at least one outgoing connection then create a cascade at node then iterate for each outgoing
     * connection into a different branch,create a sub TG that contains sub branches one per each outgoing connection
     * and attach
     * the CHIN to the parent JN.
     * a.1 Add CHIN to the parent JN
     * b. Create the sub TG for a namemember hop ( destination namemember,source namemember) as follows:
     * b.1 remove hop info Node
     * b.2 if there are outgoing connections add cascade node as a children of the hop info node
     * b.3 add the subgraph built for next hop recursively as child of the hop info node if there are outgoing node
     * b.4 add data ontap hop operations as a sequence of nodes at the end of the sequence node TG
     * 
     */
    public TaskGraph build (
            final Set<StorageServiceRootMemberInfo> rootMemberInfos,
            final Task entityRemoverTask,
            final Set<StorageServiceNode> nodesToCleanUp) {

        // One graph collects every root member's cleanup; each root gets its own info node hanging
        // off the start task, so the members' branches do not depend on each other.
        TaskGraph artifactsRemovalTaskGraph = new TaskGraph();
        // Filled as a side effect of the recursive build with the vserver of every destination
        // volume that still exists; a HashSet keeps a vserver shared by several hops to a single
        // refresh.
        Set<Vserver> vserversToRefresh = Sets.newHashSet();
        for (StorageServiceRootMemberInfo rootMemberInfo : rootMemberInfos) {
            StorageServiceNodeMember rootNodeMember = rootMemberInfo.getRootNodeMember();
            //Step 1a
            TaskGraph.TaskNodeBuilder rootMemberInfoArtifactsRemovalNodeBuilder = artifactsRemovalTaskGraph
                    .addTask(new ProtectionInfoTask(String.format("Cleanup artifacts for storage service member '%s'",
                            rootNodeMember.getValidVolumeFullName()),
                            rootNodeMember.getInitialVolumeResourceKey(),
                            rootMemberInfo.getStorageService().getResourceKey()))
                    .withPredecessor(artifactsRemovalTaskGraph.getStartTask());
            //Step 1b
            artifactsRemovalTaskGraph.merge(
                    rootMemberInfoArtifactsRemovalNodeBuilder.getTaskID(),
                    buildArtifactsRemovalTaskGraphByNodeMember(rootNodeMember, vserversToRefresh, nodesToCleanUp));
        }

        // The entity remover and the vserver refresh live in a separate graph that is appended
        // last, so they run only after all the artifact removal branches.
        TaskGraph entityRemoverAndVserverRefreshTaskGraph = new TaskGraph();
        entityRemoverAndVserverRefreshTaskGraph.addTask(entityRemoverTask);
        // With no root members nothing was collected, so no refresh node is added and only the
        // entity remover runs.
        if (!rootMemberInfos.isEmpty()) {
            // The guard waits for every predecessor to complete whether it succeeded or failed, so
            // a failed removal step still lets the refresh run.
            TaskGraph.TaskNodeBuilder vserverRefreshNodeBuilder = entityRemoverAndVserverRefreshTaskGraph.addTask(
                    new EmptyTask("Refresh storage artifacts vserver objects"))
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_COMPLETED);
            entityRemoverAndVserverRefreshTaskGraph.merge(vserverRefreshNodeBuilder.getTaskID(),
                    buildVserverRefreshTaskGraph(vserversToRefresh));
        }

        artifactsRemovalTaskGraph.append(entityRemoverAndVserverRefreshTaskGraph);
        return artifactsRemovalTaskGraph;
    }

    /**
     * Builds the data ontap task graph of operations to be performed on a single node member hop
     * as described in 1b
     * 
     * @param nodeMember
     * @return TaskGraph representing the data ontap tasks for the current hop
     */
    private TaskGraph buildArtifactsRemovalTaskGraphByNodeMember(final StorageServiceNodeMember nodeMember,
                                                                 final Set<Vserver> vserversToRefresh,
                                                                 final Set<StorageServiceNode> nodesToCleanUp) {

        TaskGraph currentNodeMemberTaskGraph = new TaskGraph();
        // Each outgoing connection turns into its own branch of the returned graph; a member with
        // no outgoing connections yields an empty graph.
        for (StorageServiceConnectionMember connectionMember : nodeMember.getOutgoingConnectionMembers()) {
            StorageServiceNodeMember destinationNodeMember = connectionMember.getDestinationNodeMember();
            StorageServiceNodeMember sourceNodeMember = connectionMember.getSourceNodeMember();
            // An empty nodesToCleanUp means every hop is torn down. Otherwise a destination node
            // outside the set keeps its volume and relationship, and the walk only recurses past
            // it toward nodes further down that are in the set.
            if (!nodesToCleanUp.isEmpty()
                    && !nodesToCleanUp.contains(destinationNodeMember.getNode())) {
                //1.b Process each outgoing connection from the current node create a cascade node and a branch
                //for each cascade
                //Step 1.b.2
                //recursively build the node member taskgraph and attach it to the cascade node
                TaskGraph cascadeNodeMembersTaskGraph = buildArtifactsRemovalTaskGraphByNodeMember(destinationNodeMember, vserversToRefresh, nodesToCleanUp);
                // Tasks that are not EmptyTask are collected; returning null is how this filter
                // leaves the info and cascade placeholders out.
                List<TaskNode> nonEmptyTasks = CollectionUtils.transformWithFilterIntoList(
                        cascadeNodeMembersTaskGraph.getTaskNodesInDependencyOrder(), new Function<TaskNode, TaskNode>() {
                            @Override
                            public TaskNode apply(TaskNode node) {
                                if (node.getTask().getClass().equals(EmptyTask.class)) {
                                    return null;
                                }
                                return node;
                            }
                        });
                // The cascade node and its subgraph are added only when some real work was found
                // downstream, so skipped nodes with nothing to clean leave no placeholder branch.
                if (!nonEmptyTasks.isEmpty()) {
                    TaskGraph.TaskNodeBuilder cascadeNodeMemberBuilder = currentNodeMemberTaskGraph
                            .addTask(new EmptyTask(String.format("Cascade at node: %s",
                                    destinationNodeMember.getNode().getName())));
                    currentNodeMemberTaskGraph.merge(cascadeNodeMemberBuilder.getTaskID(),
                            cascadeNodeMembersTaskGraph);
                }

            } else {

                //For the vault hop of a mirror-vault cascade, the OnCommand snapshot owners
                //on the root member volume are destroyed first.
                boolean isVaultHopOfMirrorVaultCascade = StorageServiceUtils.isVaultHopOfMirrorVaultCascade(destinationNodeMember.getNode()
                        .getIncomingConnection());

                // The snapshot owner destroy is appended ahead of this hop's teardown, and the
                // root member volume must still exist to be a target for it.
                if (isVaultHopOfMirrorVaultCascade) {
                    if (sourceNodeMember.getRootMemberInfo().getRootNodeMember().isMemberVolumeDeleted()) {
                        logger.trace("volume with name %s is null", sourceNodeMember.getRootMemberInfo()
                                .getRootNodeMember().getInitialVolumeName());
                    } else {
                    	
                    	TaskGraph snapshotUnlockTaskGraph = new TaskGraph();
                    	
                        snapshotUnlockTaskGraph.addTask(new SnapMirrorSnapshotOwnerDestroyAllTask(sourceNodeMember
                                .getRootMemberInfo().getRootNodeMember().getVolume(), StorageServiceUtils
                                .getOnCommandSnapshotLockName(destinationNodeMember.getNode()
                                        .getStorageService())));
                        
                        currentNodeMemberTaskGraph.append(snapshotUnlockTaskGraph);
                    }

                }

                //Step 1.b.4
                TaskGraph currentDestinationMemberOntapTaskGraph = getArtifactsRemovalDataONTAPTasks(sourceNodeMember, destinationNodeMember, vserversToRefresh);

                Task currentDestinationMemberHopInfo;
                // A hop that has nothing to run, or whose destination volume is already gone, is
                // labelled as disappeared; any source-side release in the graph is still merged
                // below.
                if (currentDestinationMemberOntapTaskGraph.isEmpty() || destinationNodeMember.isMemberVolumeDeleted()) {
                    currentDestinationMemberHopInfo = new EmptyTask(String.format(
                            "Volume present in destination node member on node '%s' has disappeared.",
                            destinationNodeMember.getNode().getName()));

                } else {
                    currentDestinationMemberHopInfo = new EmptyTask(String.format(
                            "Checking destination node member '%s'.",
                            destinationNodeMember.getValidVolumeFullName()));
                }

                //Step 1b.1
                TaskGraph.TaskNodeBuilder currentDestinationNodeMemberBuilder = currentNodeMemberTaskGraph
                        .addTask(currentDestinationMemberHopInfo)
                        .withPredecessor(currentNodeMemberTaskGraph.getStartTask());

                // A leaf destination runs its ONTAP teardown straight after the hop info node.
                if (destinationNodeMember.getOutgoingConnectionMembers().isEmpty()) {
                    //no cascade
                    currentNodeMemberTaskGraph.merge(currentDestinationNodeMemberBuilder.getTaskID(),
                            currentDestinationMemberOntapTaskGraph);
                } else {
                    //Step 1.b.2
                    TaskGraph.TaskNodeBuilder cascadeNodeMemberBuilder = currentNodeMemberTaskGraph
                            .addTask(new EmptyTask(String.format("Cascade at node: %s",
                                    destinationNodeMember.getNode().getName())))
                            .withPredecessor(currentDestinationMemberHopInfo);
                    //Step 1.b.3
                    TaskGraph cascadeNodeMembersTaskGraph = buildArtifactsRemovalTaskGraphByNodeMember(destinationNodeMember, vserversToRefresh, nodesToCleanUp);
                    // The downstream hops are torn down first and this hop's teardown is appended
                    // after them, so volumes further down the cascade are removed before the
                    // volume that feeds them.
                    cascadeNodeMembersTaskGraph.append(currentDestinationMemberOntapTaskGraph);
                    currentNodeMemberTaskGraph.merge(cascadeNodeMemberBuilder.getTaskID(), cascadeNodeMembersTaskGraph);
                }
            }
        }
        return currentNodeMemberTaskGraph;
    }

    /**
     * Builds the data ontap api tasks which releases the snapmirror configuration from the source node member and destroys the snapmirror configuration 
     * from the target node member, then offlines and destroys the target volume.
     * 
     * @param sourceNodeMember - the source node member
     * @param destinationNodeMember - the target node member
     * @return the data ontap Api task graph 
     */
    @Transactional
    public TaskGraph getArtifactsRemovalDataONTAPTasks(final StorageServiceNodeMember sourceNodeMember,
                                                       final StorageServiceNodeMember destinationNodeMember,
                                                       Set<Vserver> vserversToRefresh) {

        TaskGraph taskGraph = new TaskGraph();

        // A deleted destination volume can't be quiesced, offlined or destroyed; in that case the
        // release further down is the only work, and only if the source still exists.
        if (!destinationNodeMember.isMemberVolumeDeleted()) {
            // Recorded so the vserver is refreshed once the entity removal has run.
            vserversToRefresh.add(destinationNodeMember.getVolume().getVserver());

            Task destinationNodeMemberRemovalInfo = new EmptyTask(String.format(
                    "Removing ONTAP artifacts for node member '%s'.",
                    destinationNodeMember.getValidVolumeFullName()));
            taskGraph.addTask(destinationNodeMemberRemovalInfo);

            SnapMirrorRelationship snapMirrorRelationship = destinationNodeMember.getIncomingConnectionMember()
                    .getRelationship();
            Task volumeOfflineTask = new VolumeOfflineTask(destinationNodeMember.getVolume());
            Task snapMirrorDestroyTask = null;
            // The relationship object is used when both it and the source exist; otherwise the
            // destroy is addressed by the source's initial cluster, vserver and volume names and
            // the destination volume.
            if (!sourceNodeMember.isMemberVolumeDeleted() && null != snapMirrorRelationship) {
                snapMirrorDestroyTask = new SnapMirrorDestroyTask(snapMirrorRelationship);
            } else {
                snapMirrorDestroyTask = new SnapMirrorDestroyTask(sourceNodeMember.getInitialClusterName(),
                        sourceNodeMember.getInitialVserverName(), sourceNodeMember.getInitialVolumeName(),
                        destinationNodeMember.getVolume());
            }

            // Without a known relationship there is nothing to release, quiesce or abort, so only
            // the destroy runs before the volume teardown.
            if (null != snapMirrorRelationship) {
            	
                Task snapMirrorQuiesceTask = new SnapMirrorQuiesceTask(snapMirrorRelationship);
                Task snapMirrorAbortTask = new SnapMirrorAbortTask(snapMirrorRelationship);

                //build snapmirror teardown tasks
                if (!sourceNodeMember.isMemberVolumeDeleted()) {
                    Task snapMirrorReleaseTask = new SnapMirrorReleaseTask(snapMirrorRelationship);
                    // Release runs against the source volume, which must be online for it; the
                    // volume is not taken offline again afterwards.
                    if (sourceNodeMember.getVolume().getStateEnum().equals(VolumeState.OFFLINE)) {
                        //An offline source volume has to be brought online
                        //to perform the snapmirror release command
                        //but we still leave it online.
                        Task volumeOnlineTask = new VolumeOnlineTask(sourceNodeMember.getVolume());
                        taskGraph.addTask(volumeOnlineTask).withPredecessor(destinationNodeMemberRemovalInfo);
                        taskGraph.addTask(snapMirrorReleaseTask).withPredecessor(volumeOnlineTask);
                    } else {
                        taskGraph.addTask(snapMirrorReleaseTask).withPredecessor(destinationNodeMemberRemovalInfo);
                    }
                    // Order is release, quiesce, abort, destroy, then offline and destroy the
                    // volume; each step waits for the one before it.
                    taskGraph.addTask(snapMirrorQuiesceTask).withPredecessor(snapMirrorReleaseTask);
                } else {
                    taskGraph.addTask(snapMirrorQuiesceTask).withPredecessor(destinationNodeMemberRemovalInfo);
                }
                taskGraph.addTask(snapMirrorAbortTask).withPredecessor(snapMirrorQuiesceTask);
                taskGraph.addTask(snapMirrorDestroyTask).withPredecessor(snapMirrorAbortTask);

            } else {
                taskGraph.addTask(snapMirrorDestroyTask).withPredecessor(destinationNodeMemberRemovalInfo);
            }

            // The destination volume is taken offline only after the relationship is destroyed,
            // and destroyed only once it is offline.
            taskGraph.addTask(volumeOfflineTask).withPredecessor(snapMirrorDestroyTask);

            //The offline destination node member volume is destroyed.
            taskGraph.addTask(new VolumeDestroyTask(destinationNodeMember.getVolume())).withPredecessor(
                    volumeOfflineTask);

        } else if (!sourceNodeMember.isMemberVolumeDeleted()) {
            //The destinationNodeMember volume has disappeared so we release the snapmirror
            //from the source volume using the destination volume name
            logger.debug(
                    "Destination volume does not exit. Release snapmirror from source volume '%s' to destination volume '%s'.",
                    sourceNodeMember.getValidVolumeFullName(), destinationNodeMember.getValidVolumeFullName());
            // The release is addressed by the destination's full name with every "/" removed,
            // since no destination volume object is left to pass.
            Task snapMirrorReleaseTask = new SnapMirrorReleaseTask(sourceNodeMember.getVolume(),
                    destinationNodeMember.getValidVolumeFullName().replace("/", ""));

            if (sourceNodeMember.getVolume().getStateEnum().equals(VolumeState.OFFLINE)) {
                //An offline source volume has to be brought online
                //to perform the snapmirror release command
                //but we still leave it online.
                Task volumeOnlineTask = new VolumeOnlineTask(sourceNodeMember.getVolume());
                taskGraph.addTask(volumeOnlineTask);
                taskGraph.addTask(snapMirrorReleaseTask).withPredecessor(volumeOnlineTask);
            } else {
                taskGraph.addTask(snapMirrorReleaseTask);
            }
        }

        return taskGraph;
    }

    private TaskGraph buildVserverRefreshTaskGraph(Set<Vserver> vserversToRefresh) {
        TaskGraph refreshTaskGraph = new TaskGraph();
        for (Vserver vserver : vserversToRefresh) {
            Task vserverRefreshTask = new StorageObjectRefreshTask(vserver);
            // Each refresh is guarded to run if any predecessor succeeded, and each refresh is
            // followed by a task that waits for that vserver's refresh to finish.
            refreshTaskGraph.addTask(vserverRefreshTask).withTaskGuard(TaskGuards.ANY_PREDECESSORS_SUCCEEDED);
            refreshTaskGraph.addTask(new WaitForStorageObjectRefreshTask<>(NamedResourceReference.forObject(vserver))).withPredecessor(vserverRefreshTask);
        }
        return refreshTaskGraph;
    }
}
