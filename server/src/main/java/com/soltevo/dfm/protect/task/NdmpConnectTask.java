/*
 * Opens the two NDMP sessions a restore copy needs, one to the source address and one to the
 * destination address. It publishes them as session references in task outputs for the later
 * restore tasks. The constructor captures addresses, credentials, both clusters and, for each
 * side, the node owning the aggregate of the vserver's root volume; it throws at once if the
 * destination node cannot be found. When a connect fails, execute closes any session already
 * opened, checks or enables NDMP on the side that failed, and asks to be retried.
 */
package com.soltevo.dfm.protect.task;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapNdmpService;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.ndmp.NdmpCopyUtil;
import com.soltevo.dfm.protect.ndmp.NdmpSessionManager;
import com.soltevo.ndmp.NdmpException;
import com.soltevo.ndmp.NdmpSession;

import jakarta.inject.Inject;

import org.joda.time.Duration;

/**
 * Create ndmp connection to source and destination of the data transfer.
 *
 */
@SpecifiesTaskType(TaskType.PROTECT_RESTORE_NDMP_UTILITY)
public class NdmpConnectTask extends AbstractRestoreEventTypeTask {

    // The length of time to wait (i.e. back off) between retries when the NDMP
    // connect fails.
    private static final Duration RETRY_NDMP_CONNECT_INTERVAL = Duration.standardSeconds(30);

    private String sourceIpAddress;
    private String destinationIpAddress;
    private String sourceLogin;
    private String destinationLogin;
    private String sourcePassword;
    private String destinationPassword;
    private DomainObjectReference<Cluster> sourceClusterRef;
    private DomainObjectReference<Cluster> destinationClusterRef;
    private DomainObjectReference<ClusterNode> sourceClusterNodeRef;
    private DomainObjectReference<ClusterNode> destinationClusterNodeRef;

    @Inject
    private transient TaskMessageLogger messageLogger;

    @Inject
    private transient NdmpSessionManager ndmpSessionManager;

    @Inject
    private transient NdmpCopyUtil ndmpCopyUtil;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Outputs read by later restore tasks. execute resets both to null first and sets each one
     * only after its session is open and registered.
     */
    @TaskOutput
    private NdmpSessionManager.NdmpSessionReference sourceNdmpSessionReference;
    @TaskOutput
    private NdmpSessionManager.NdmpSessionReference destinationNdmpSessionReference;

    private static final SystemLogger logger = SystemLogger.getLogger(NdmpConnectTask.class);

    public NdmpConnectTask(RestoreTaskBuilder.RestoreRequest restoreRequest) {
        super(restoreRequest);
        this.sourceIpAddress = restoreRequest.getSourceIpAddressForNdmp();
        this.destinationIpAddress = restoreRequest.getDestinationIpAddressForNdmp();

        IOntapNdmpService.NdmpCredentials sourceNdmpCredentials = restoreRequest.getSourceNdmpCredentials();
        sourceLogin = sourceNdmpCredentials.getLogin();
        sourcePassword = sourceNdmpCredentials.getPassword();

        IOntapNdmpService.NdmpCredentials destinationNdmpCredentials = restoreRequest.getDestinationNdmpCredentials();
        destinationLogin = destinationNdmpCredentials.getLogin();
        destinationPassword = destinationNdmpCredentials.getPassword();

        sourceClusterRef = DomainObjectReference.forObject(restoreRequest.getSourceSnapshot().getVolume().getCluster());
        destinationClusterRef = DomainObjectReference.forObject(restoreRequest.getDestinationVolume().getCluster());

        // The node owning the aggregate of the source vserver's root volume is the source node. It
        // is checked in checkAndEnableNdmpServiceOnCluster when the source connect is refused.
        sourceClusterNodeRef = DomainObjectReference
            .forObject(restoreRequest.getSourceSnapshot().getVolume().getVserver().getRootVolume().getAggregate()
                .getClusterNode());

        Vserver destinationVserver = restoreRequest.getDestinationVolume().getVserver();
        // Every link of the destination chain is checked, from vserver through root volume and
        // aggregate to node. If any link is missing, the task cannot be built, and the constructor
        // throws with a message naming the destination cluster.
        if (destinationVserver != null && destinationVserver.getRootVolume() != null
            && destinationVserver.getRootVolume().getAggregate() != null
            && destinationVserver.getRootVolume().getAggregate().getClusterNode() != null) {
            destinationClusterNodeRef = DomainObjectReference
                .forObject(restoreRequest.getDestinationVolume().getVserver().getRootVolume().getAggregate()
                    .getClusterNode());
        }
        else {
            throw new RuntimeException(MsgKey.TASK_EXCEPTION_DEST_CLUSTER_NOT_REACHABLE
                .localize(restoreRequest.getDestinationVolume().getCluster().getName()));
        }
    }

    @Override
    public String getName() {
        return String.format("ndmp-connect(%s, %s)", sourceIpAddress, destinationIpAddress);
    }

    @Override
    public void execute() {
        // All four objects are resolved before any connect, so the NDMP checks in the catch block
        // have them ready.
        Cluster sourceCluster = domainObjectEntityManager.findRequiredObjectByReference(sourceClusterRef);
        Cluster destinationCluster = domainObjectEntityManager.findRequiredObjectByReference(destinationClusterRef);
        ClusterNode sourceClusterNode = domainObjectEntityManager.findRequiredObjectByReference(sourceClusterNodeRef);
        ClusterNode destinationClusterNode = domainObjectEntityManager
            .findRequiredObjectByReference(destinationClusterNodeRef);

        NdmpSession sourceSession = null;
        NdmpSession destinationSession = null;

        // Clear task outputs, they should be set to null
        sourceNdmpSessionReference = null;
        destinationNdmpSessionReference = null;

        try {
            // The source is connected first. If that throws, sourceSession is still null, and the
            // catch block uses that to tell which side failed.
            sourceSession = ndmpCopyUtil.ndmpConnect(sourceIpAddress, sourceLogin, sourcePassword);
            destinationSession = ndmpCopyUtil.ndmpConnect(destinationIpAddress, destinationLogin, destinationPassword);

            // References are created only after both connects have succeeded, so a refused
            // destination leaves neither output set.
            sourceNdmpSessionReference = ndmpSessionManager.createSessionReference(sourceSession);
            logger.debug("Successfully created NDMP session %s (%s) to source %s.", sourceSession,
                sourceNdmpSessionReference, sourceIpAddress);

            destinationNdmpSessionReference = ndmpSessionManager.createSessionReference(destinationSession);
            logger.debug("Successfully created NDMP session %s (%s) to destination %s.", destinationSession,
                destinationNdmpSessionReference, destinationIpAddress);
        }
        catch (NdmpException e) {
            // Example: the source connects and the destination is refused. sourceSession is then
            // non-null, so the source session is closed and the destination cluster is checked. If
            // the source itself is refused, no session exists and only the source cluster is
            // checked.
            if (sourceSession == null) {
                checkAndEnableNdmpServiceOnCluster(sourceCluster, sourceClusterNode);
            }
            else {
                // Connection to destination failed but source connection is still open, let's close it.
                sourceSession.close();
                checkAndEnableNdmpServiceOnCluster(destinationCluster, destinationClusterNode);
            }

            // The source or destination connection may be rejected, e.g. when
            // the SVM runs out of NDMP sessions, so the task is retried
            // instead of failed.

            throw new RetryException(RETRY_NDMP_CONNECT_INTERVAL, 3, e);
        }
    }

    @Override
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_NDMP_CONNECT.localize(sourceIpAddress, sourceLogin, destinationIpAddress,
            destinationLogin);
    }

    /**
     * Returns the output, which is null until execute has registered the matching session.
     */
    public NdmpSessionManager.NdmpSessionReference getSourceNdmpSessionReference() {
        return sourceNdmpSessionReference;
    }

    public NdmpSessionManager.NdmpSessionReference getDestinationNdmpSessionReference() {
        return destinationNdmpSessionReference;
    }

    /**
     * Called after a refused connect. It enables NDMP on the cluster's admin vserver if it is off.
     * It fails with a RuntimeException if the given node has NDMP disabled, and that exception
     * replaces the retry in execute. If nothing had to be enabled, it warns that the cluster has
     * too many transfers and takes that as the cause of the refusal.
     */
    private void checkAndEnableNdmpServiceOnCluster(Cluster cluster, ClusterNode node) {
        boolean enablingNdmpService = false;
        if (!ndmpCopyUtil.isNdmpEnabledOnClusterAdminVserver(cluster)) {
            ndmpCopyUtil.enableNdmpOnClusterAdminVerver(cluster);
            logger.info(MsgKey.NDMP_SERVER_CLUSTER_ADMIN_VSERVER_IS_ENABLED, cluster.getName());
            messageLogger.info(MsgKey.NDMP_SERVER_CLUSTER_ADMIN_VSERVER_IS_ENABLED.localize(cluster.getName()));
            enablingNdmpService = true;
        }

        // A null node skips this check.
        if (node != null && !ndmpCopyUtil.isNdmpEnabledOnClusterNode(cluster, node)) {
            logger.error(MsgKey.NDMP_SERVER_CLUSTER_NODE_IS_NOT_ENABLED, node.getName());
            messageLogger.error(MsgKey.NDMP_SERVER_CLUSTER_NODE_IS_NOT_ENABLED.localize(node.getName()));
            throw new RuntimeException(MsgKey.NDMP_SERVER_CLUSTER_NODE_IS_NOT_ENABLED.localize(node.getName()));
        }

        // The warning is issued only when the admin vserver already had NDMP on and the node check
        // passed.
        if (!enablingNdmpService) {
            logger.warn(MsgKey.NDMP_SERVER_TOO_MANY_TRANSFERS, cluster.getName());
            messageLogger.warning(MsgKey.NDMP_SERVER_TOO_MANY_TRANSFERS.localize(cluster.getName()));
        }
    }
}
