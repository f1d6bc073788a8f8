/*
 * Creates an ONTAP vserver peer relationship as a protection job task. The two vservers come
 * either from the two-vserver constructor, stored as references, or, after the no-argument
 * constructor, from the source and destination node members of the injected connection member,
 * whose volumes must not be marked deleted. execute resolves the pair, refreshes the description,
 * then calls vserverPeering. vserverPeering asks the vserver service of the local vserver's
 * cluster to create the peer and sorts ONTAP errors into retry, ignore or rethrow.
 */
package com.soltevo.dfm.protect.task;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import org.joda.time.Duration;
import org.springframework.transaction.annotation.Transactional;

/**
 * Invokes the ONTAP vserver service to create the vserver peer between
 * source vserver and destination vserver.
 */
@SpecifiesTaskType(TaskType.PROTECT_VSERVER_PEERING)
public class VserverPeeringTask implements ProtectionTask {
    private static final SystemLogger logger = SystemLogger.getLogger(VserverPeeringTask.class);

    /**
     * Passed with RETRY_TIMES in the RetryException raised on E_JOB_EXISTS: a five-second wait and
     * a count of five.
     */
    private static final Duration WAIT_TIME = Duration.standardSeconds(5L);
    private static final int RETRY_TIMES = 5;

    @Inject
    private transient TaskMessageLogger messageLogger;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Read only when either vserver reference is null, as after the no-argument constructor; the
     * two-vserver constructor leaves it unset.
     */
    @TaskInput
    private DomainObjectReference<StorageServiceConnectionMember> connectionMemberRef;
    /**
     * Set only by the two-vserver constructor; execute uses these instead of connectionMemberRef
     * when both are non-null.
     */
    private DomainObjectReference<Vserver> localVserverRef;
    private DomainObjectReference<Vserver> peerVserverRef;

    /**
     * Starts as generic or two-vserver text and is replaced in execute once the pair is resolved.
     */
    private String description;

    public VserverPeeringTask(Vserver localVserver, Vserver peerVserver) {
        this.localVserverRef = DomainObjectReference.forObject(localVserver);
        this.peerVserverRef = DomainObjectReference.forObject(peerVserver);
        this.description = MsgKey.TASK_DESCRIPTION_VSERVER_PEER.localize(localVserver.toString(),
                peerVserver.toString());
    }

    /**
     * The pair is not known until execute reads connectionMemberRef, so the description can only
     * be generic here.
     */
    public VserverPeeringTask() {
        this.description = MsgKey.TASK_DESCRIPTION_VSERVER_PEER_GENERIC.localize();
    }

    @Override
    public String getName() {
        return "vserver.peer";
    }

    /**
     * The lookups and the walk through node members, volumes and vservers all run inside one
     * Spring transaction.
     */
    @Override
    @Transactional
    public void execute() {
        Vserver localVserver;
        Vserver peerVserver;

        // If only one reference were set, the pair still comes from the connection member.
        if (this.localVserverRef != null && this.peerVserverRef != null) {
            localVserver = this.domainObjectEntityManager.findRequiredObjectByReference(this.localVserverRef);

            peerVserver = this.domainObjectEntityManager.findRequiredObjectByReference(this.peerVserverRef);
        } else {
            StorageServiceConnectionMember connectionMember = this.domainObjectEntityManager
                    .findRequiredObjectByReference(this.connectionMemberRef);
            // Check if Source volume member is deleted
            if (connectionMember.getSourceNodeMember().isMemberVolumeDeleted()) {
                logger.error("source volume is null");
                // The message names the deleted volume, the root node member's volume and the
                // node; throwing here stops the task before getVolume is reached below.
                throw new RuntimeException(MsgKey.STORAGESERVICE_PROTECT_OUT_OF_BAND_DELETED_VOLUME_SUGGESTION
                        .localize(connectionMember.getSourceNodeMember().getValidVolumeFullName(),
                                connectionMember.getRootMemberInfo().getRootNodeMember().getValidVolumeFullName(),
                                connectionMember.getSourceNodeMember().getNode().getName()));
            }
            // Check if Destination volume member is deleted
            if (connectionMember.getDestinationNodeMember().isMemberVolumeDeleted()) {
                logger.error("destination volume is null");
                throw new RuntimeException(MsgKey.STORAGESERVICE_PROTECT_OUT_OF_BAND_DELETED_VOLUME_SUGGESTION
                        .localize(connectionMember.getDestinationNodeMember().getValidVolumeFullName(),
                                connectionMember.getRootMemberInfo().getRootNodeMember().getValidVolumeFullName(),
                                connectionMember.getDestinationNodeMember().getNode().getName()));
            }

            // The source side becomes the local vserver, so the service is looked up on the
            // source's cluster.
            localVserver = connectionMember.getSourceNodeMember().getVolume().getVserver();

            peerVserver = connectionMember.getDestinationNodeMember().getVolume().getVserver();
        }
        this.description = MsgKey.TASK_DESCRIPTION_VSERVER_PEER.localize(localVserver.toString(),
                peerVserver.toString());

        // Returns normally both on success and when an existing-peering or same-vserver error is
        // ignored, so the success messages below appear in either case.
        vserverPeering(localVserver, peerVserver);

        logger.debug("Vserver peer create between %s and %s successful",
                new Object[] { localVserver.toString(), peerVserver.toString() });
        messageLogger.info("Vserver peer create between %s and %s successful",
                new Object[] { localVserver.toString(), peerVserver.toString() });
    }

    private void vserverPeering(Vserver localVserver, Vserver peerVserver) {
        try {
            IOntapVserverService ontapVserverService = this.ontapOutboundServiceFactory.getServiceByType(
                    ServiceType.VSERVER_SERVICE, new ClusterInfo(localVserver.getCluster()));
            ontapVserverService.createVserverPeer(localVserver, peerVserver);
        } catch (ApiExecutionException e) {
            // E_JOB_EXISTS is logged as ignored but, unlike the codes below, ends in a
            // RetryException carrying the wait, the retry count and the error message as cause.
            if (ErrorEnum.E_JOB_EXISTS.isCode(e.getErrorCode())) {
                logger.info("Ignoring vserver peer create error %s between %s and %s",
                        new Object[] { e.getMessage(), localVserver.toString(), peerVserver.toString() });
                messageLogger.info("Ignoring vserver peer create error %s between %s and %s",
                        new Object[] { e.getMessage(), localVserver.toString(), peerVserver.toString() });
                throw new RetryException(WAIT_TIME, RETRY_TIMES, new Throwable(e.getMessage()));
            } else if (ErrorEnum.E_LOCAL_VSERVERPEERING_EXISTS.isCode(e.getErrorCode())
                    || ErrorEnum.E_PEER_VSERVERPEERING_EXISTS.isCode(e.getErrorCode())
                    || ErrorEnum.E_CANNOT_PEER_WITH_SAME_VSERVER.isCode(e.getErrorCode())) {
                // These codes are swallowed after an info log to the system logger only, not the
                // task message log, and execute continues as if peering succeeded.
                logger.info("Ignoring vserver peer create error %s between %s and %s",
                        new Object[] { e.getMessage(), localVserver.toString(), peerVserver.toString() });
            } else {
                // Any other error code is logged at debug level and rethrown unchanged, failing
                // the task.
                logger.debug("ONTAP ZAPI invocation exception, due to error code %d, details %s",
                        new Object[] { e.getErrorCode(), e.getMessage() });
                throw e;
            }
        }
    }

    @Override
    public String getDescription() {
        return description;
    }
}
