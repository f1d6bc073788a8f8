/*
 * Accepts a pending vserver peering from the local vserver's cluster, as a job step that can
 * suspend and run again. The two-argument constructor supplies the vservers directly. The
 * no-argument constructor takes them from the connection member input: the destination volume's
 * vserver is local and the source volume's vserver is the peer. Pairs on the same cluster finish
 * at once without any ONTAP call. Both initial execution and resumption run doExecute(). An ONTAP
 * "job exists" error suspends the task so the whole lookup and accept is retried later, and
 * invalid-peering-state errors are ignored.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;
import com.soltevo.dfm.job.ResumeState;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.SuspendTaskException;
import com.soltevo.dfm.job.SuspendableTask;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.job.TaskResumer;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.ontap.api.ErrorEnum;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import org.joda.time.Duration;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROTECT_VSERVER_PEER_ACCEPT)
public class VserverPeerAcceptTask
    implements ProtectionTask, SuspendableTask<SuspendableTask.NullCallbackData>
{
private static final SystemLogger logger = SystemLogger.getLogger(VserverPeerAcceptTask.class);

    /**
     * Together with RETRY_TIMES, this is handed to SuspendTaskException when an accept job is
     * already running.
     */
    @VisibleForTesting
    static final Duration WAIT_TIME = Duration.standardSeconds(5);

    @VisibleForTesting
    static final Integer RETRY_TIMES = 5;

    @Inject
    private transient TaskMessageLogger messageLogger;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Read only when the vserver references are null, which is the case for tasks built with the
     * no-argument constructor.
     */
    @TaskInput
    private DomainObjectReference<StorageServiceConnectionMember> connectionMemberRef;

    private DomainObjectReference<Vserver> localVserverRef;
    private DomainObjectReference<Vserver> peerVserverRef;
    /**
     * Replaced in doExecute() with the names of the resolved vservers, unless the pair shares a
     * cluster.
     */
    private String description;

    /**
     * Creates a task for the given local and peer vservers.
     * @param localVserver
     * @param peerVserver
     */
    public VserverPeerAcceptTask(Vserver localVserver, Vserver peerVserver)
    {
        this.localVserverRef = DomainObjectReference.forObject(localVserver);
        this.peerVserverRef = DomainObjectReference.forObject(peerVserver);
        this.description = MsgKey.TASK_DESCRIPTION_VSERVER_PEER_ACCEPT
            .localize(localVserver.toString(), peerVserver.toString());
    }

    /**
     * Starts with a generic description, because the vservers are known only once doExecute()
     * reads the connection member.
     */
    public VserverPeerAcceptTask()
    {
        this.description = MsgKey.TASK_DESCRIPTION_VSERVER_PEER_ACCEPT_GENERIC.localize();
    }

    @Override
    public String getName()
    {
        return "vserver.peer.accept"; //$NON-NLS-1$
    }

    @Override // Initial execution
    @Transactional
    public void execute()
    {
        doExecute();
    }

    @Override
    // Resumption execution
    @Transactional
    public void resume(final ResumeState<SuspendableTask.NullCallbackData> continuation)
    {
        // Resumption repeats the full resolution and accept, so a suspended accept is simply
        // attempted again.
        doExecute();
    }

    // SuspendableTask implementation

    @Override
    public void onSuspend(TaskResumer<NullCallbackData> resumer)
    {
    }

    private void doExecute()
    {
        Vserver localVserver,peerVserver;
        // Both references are set only by the two-argument constructor.
        if (localVserverRef != null && peerVserverRef!=null)
        {
            localVserver = this.domainObjectEntityManager.findRequiredObjectByReference(this.localVserverRef);
            peerVserver = this.domainObjectEntityManager.findRequiredObjectByReference(this.peerVserverRef);
        }
        else
        {
            StorageServiceConnectionMember connectionMember =
                    domainObjectEntityManager.findRequiredObjectByReference(connectionMemberRef);
            // If a member volume was deleted outside this task, the task fails with a suggestion
            // naming that volume, the root member's volume and the node. This check comes before
            // the vservers are read from the volumes.
            if (connectionMember.getSourceNodeMember().isMemberVolumeDeleted())
            {
                logger.error("source volume is null"); //$NON-NLS-1$
                throw new RuntimeException(MsgKey.STORAGESERVICE_PROTECT_OUT_OF_BAND_DELETED_VOLUME_SUGGESTION
                        .localize(
                                connectionMember.getSourceNodeMember().getValidVolumeFullName(),
                                connectionMember.getRootMemberInfo().getRootNodeMember().getValidVolumeFullName(),
                                connectionMember.getSourceNodeMember().getNode().getName()
                        ));
            }
            // Same check and message for the destination side.
            if (connectionMember.getDestinationNodeMember().isMemberVolumeDeleted())
            {
                logger.error("destination volume is null"); //$NON-NLS-1$
                throw new RuntimeException(MsgKey.STORAGESERVICE_PROTECT_OUT_OF_BAND_DELETED_VOLUME_SUGGESTION
                        .localize(
                                connectionMember.getDestinationNodeMember().getValidVolumeFullName(),
                                connectionMember.getRootMemberInfo().getRootNodeMember().getValidVolumeFullName(),
                                connectionMember.getDestinationNodeMember().getNode().getName()
                        ));
            }

            // cluster peer accepted at source node, so vserver in Source Node member
            // is the peer vserver.
            peerVserver = connectionMember.getSourceNodeMember().getVolume().getVserver();

            // cluster peer accepted at destination node, so vserver in Destination node member
            // is the local vserver.
            localVserver = connectionMember.getDestinationNodeMember().getVolume().getVserver();
        }

        // No peering is needed within one cluster, so the task ends without an ONTAP call, a new
        // description or a success message.
        if (peerVserver.getCluster().equals(localVserver.getCluster())){
            return;
        }
        description = MsgKey.TASK_DESCRIPTION_VSERVER_PEER_ACCEPT.localize(localVserver.toString(), peerVserver.toString());
        // This is also reached after an ignored peering-state error, so the success messages are
        // logged in that case too.
        vserverPeerAccept(localVserver, peerVserver);
        logger.debug("Vserver accept peer between %s and %s successful", localVserver.toString(), peerVserver.toString());
        messageLogger.info("Vserver accept peer between %s and %s successful", localVserver.toString(), peerVserver.toString());
    }

    /**
     * This method will use local vserver to accept peer by peer vserver.
     * @param localVserver
     * @param peerVserver
     */
    @SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE")
    private void vserverPeerAccept(Vserver localVserver, Vserver peerVserver)
    {
        // The same-cluster check is repeated so that this method is a no-op for such pairs when it
        // is called on its own.
        if (peerVserver.getCluster().equals(localVserver.getCluster())){
            return;
        }

        try
        {
            // The service is obtained for the local vserver's cluster, because the accept is
            // issued from the local side.
            IOntapVserverService ontapVserverService =
                ontapOutboundServiceFactory.getServiceByType(ServiceType.VSERVER_SERVICE,
                    new ClusterInfo(localVserver.getCluster()));
            ontapVserverService.acceptVserverPeer(localVserver, peerVserver);
        }
        catch (ApiExecutionException e)
        {
            // Another accept job is already running, so the task suspends with the wait time and
            // retry count above and keeps the cause.
            if (ErrorEnum.E_JOB_EXISTS.isCode(e.getErrorCode()))
            {
                logger.info("vserver peer accept between %s and %s job exists", localVserver.toString(), peerVserver.toString());
                messageLogger.info("vserver peer accept between %s and %s job exists", localVserver.toString(), peerVserver.toString());
                throw new SuspendTaskException(WAIT_TIME, RETRY_TIMES, e);
            }
            else if (ErrorEnum.E_INVALID_VSERVERPEERING_STATE.isCode(e.getErrorCode())
                || ErrorEnum.E_INVALID_PEER_VSERVERPEERING_STATE.isCode(e.getErrorCode()))
            {
                // An invalid peering state on either side is logged and swallowed, and the task
                // completes normally.
                logger.info("Ignoring vserver peer accept error %s between %s and %s",
                    e.getMessage(), localVserver.toString(), peerVserver.toString());
            }
            else
            {
                // Any other error code is logged and rethrown, which fails the task.
                logger.error("ONTAP ZAPI invocation exception, due to error code %d, details %s", e.getErrorCode(), e.getMessage());
                throw e;
            }
        }
    }

    @Override
    public String getDescription()
    {
        return this.description;
    }
}
