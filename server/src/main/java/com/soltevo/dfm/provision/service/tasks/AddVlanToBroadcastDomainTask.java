/*
 * A meta task that makes sure the broadcast domain for an IPspace exists, then adds a node's VLAN
 * port to it, and can queue a follow-up MTU change. execute resolves the cluster, derives the
 * broadcast domain name from the IPspace name, and asks the ONTAP broadcast domain service whether
 * that domain exists. If it does not, execute creates it with the given MTU. If it does and a
 * change was requested, execute adds a ModifyBroadcastDomainTask to the graph returned by
 * getTaskGraph. The port, named as node:vlan, is added on every path that does not throw.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.MetaTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkPortBroadcastDomainService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.BroadcastDomainModel;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import java.util.Objects;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_ADD_VLAN_TO_BROADCAST_DOMAIN)
public class AddVlanToBroadcastDomainTask implements MetaTask {
    private static final SystemLogger logger = SystemLogger.getLogger(AddVlanToBroadcastDomainTask.class);

    private final long clusterId;
    private final String ipSpaceName;
    /**
     * Needed only when the broadcast domain must be created; when it is null, an existing domain
     * is left unmodified.
     */
    private Long mtu;
    /**
     * Takes effect only together with a non-null mtu and a broadcast domain that already exists.
     */
    private boolean isBroadcastDomainToBeModified;

    /**
     * vlanName, nodeName and portName are not set by the constructor; they come in as task inputs
     * and must be present before execute or getDescription formats them.
     */
    @TaskInput
    private String vlanName;

    @TaskInput
    private String nodeName;

    @TaskInput
    private String portName;

    /**
     * Recreated on every execute, so getTaskGraph returns null before the first run.
     */
    private TaskGraph metaTaskGraph;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    public AddVlanToBroadcastDomainTask(long clusterId, String ipSpaceName, Long mtu, boolean isBroadcastDomainToBeModified) {
        this.clusterId = clusterId;
        this.ipSpaceName = ipSpaceName;
        this.mtu = mtu;
        this.isBroadcastDomainToBeModified = isBroadcastDomainToBeModified;
    }

    @Override
    public String getName() {
        return "provision.broadcast.domain.vlan.add";
    }

    @Override
    public String getDescription() {
        return String.format("Add VLAN %s on node %s to broadcast domain", vlanName, nodeName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        metaTaskGraph = new TaskGraph();
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        String broadcastDomainName = ProvisionUtils.getBroadcastDomainName(ipSpaceName);
        IOntapNetworkPortBroadcastDomainService ontapBroadcastDomainService =
                (IOntapNetworkPortBroadcastDomainService) ontapOutboundServiceFactory.getServiceByType(
                        ServiceType.NETWORK_PORT_BROADCAST_DOMAIN_SERVICE, new ClusterInfo(cluster));

        BroadcastDomainModel broadcastDomainInfo = ontapBroadcastDomainService.getNetPortBroadcastDomainInfo(cluster, ipSpaceName, broadcastDomainName);
        if (Objects.isNull(broadcastDomainInfo)) {
            // Creating a domain needs an MTU, so a missing one fails the task before any create
            // call is made.
            if (Objects.isNull(mtu)) {
                throw new InternalErrorException(MsgKey.MTU_REQUIRED_FOR_BROADCAST_DOMAIN_CREATION.localize());
            }
            try {
                ontapBroadcastDomainService.createBroadcastDomainIfNotExist(cluster, ipSpaceName, broadcastDomainName, mtu);
            } catch (OntapApiExecutionException ex) {
                // The broadcast domain may already exist by the time it is created here.
                if (ErrorEnum.EDUPLICATEENTRY.isCode(ex.getErrorCode())) {
                    logger.info("Broadcast domain %s already exists on cluster %s.", broadcastDomainName, cluster.getName());
                } else {
                    throw new InternalErrorException(ex.getMessage());
                }
            }
        } else if (Objects.nonNull(mtu) && isBroadcastDomainToBeModified) {
            // The modify task is only queued here, not run; it sits in this task's graph under a
            // guard that requires all predecessors to have succeeded.
            metaTaskGraph.addTask(new ModifyBroadcastDomainTask(clusterId, ipSpaceName, mtu))
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        }
        // Reached after either branch, including when a duplicate-entry error showed the domain
        // already existed; for node n1 and VLAN a0a-10 the qualified port name is "n1:a0a-10".
        ontapBroadcastDomainService.addPortToBroadcastDomain(cluster, ipSpaceName, broadcastDomainName, getNetQualifiedPortName(), portName);
    }

    @Override
    public TaskGraph getTaskGraph() {
        return metaTaskGraph;
    }

    private String getNetQualifiedPortName() {
        return String.format("%s:%s", nodeName, vlanName);
    }
}
