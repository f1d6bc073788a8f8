/*
 * Creates an IP-based data network interface (LIF) on a cluster and records the result in the
 * coherence service. The constructor settles the LIF name once: the given name, or one derived
 * from the SVM name, replaced by the HA partner name whenever ProvisionUtils returns a non-blank
 * one. execute() picks the port, claims a coherence change record, calls the cluster's network
 * interface service, and builds a resource key from the returned UUID. It then marks the record
 * SUCCEEDED or FAILED, maps the key to the SVM, and stores the key in a TaskDataDto. getData
 * returns null until execute has completed without throwing.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkInterfaceService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord;
import com.soltevo.ipc.services.coherence.CoherenceObjectStatus;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_ACCESS_ENDPOINT_WITH_IP)
public class CreateAccessEndpointWithIPTask implements DataTask {
    private static final SystemLogger logger = SystemLogger.getLogger(CreateAccessEndpointWithIPTask.class);
    /**
     * Exposed as a task output together with vserverName and lifName, so these values can be read
     * from the task after it is built.
     */
    @TaskOutput
    private final long clusterId;
    @TaskOutput
    private final String vserverName;
    /**
     * Passed unchanged to createNetworkInterface, and appear only in error logs otherwise.
     */
    private final String ip;
    private final String netmask;
    private final List<String> dataProtocols;
    private final boolean isHaLifCreation;

    /**
     * Not final, because the constructor may overwrite the chosen name with an HA partner name.
     */
    @TaskOutput
    private String lifName;
    /**
     * Stays null until execute runs, so getDescription called earlier formats the port as the text
     * "null".
     */
    private String effectivePortName;
    /**
     * vlanName, portName and nodeName are not assigned by the constructor; execute reads whatever
     * values they hold when it runs.
     */
    @TaskInput
    private String vlanName;
    @TaskInput
    private String portName;
    @TaskInput
    private String nodeName;
    private TaskDataDto taskDataDto;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient ICoherenceService coherenceService;

    public CreateAccessEndpointWithIPTask(long clusterId, String lifName, String vserverName, String ip, String netmask, List<String> dataProtocols,
            boolean isHaLifCreation, String primaryIpAddress) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.ip = ip;
        this.netmask = netmask;
        this.dataProtocols = dataProtocols;
        // Null, empty or whitespace-only names all fall back to the name derived from the SVM.
        if (StringUtils.isNotBlank(lifName)) {
            this.lifName = lifName;
        }
        else {
            this.lifName = ProvisionUtils.getAccessEndpointName(vserverName);
        }
        this.isHaLifCreation = isHaLifCreation;

        // Passing false here and true in the WWPN task is the only difference between the two
        // calls apart from the IP. A blank or null result leaves the name chosen above unchanged.
        String partnerName = ProvisionUtils.buildHANodeLifName(primaryIpAddress, this.lifName, isHaLifCreation, false);
        if (StringUtils.isNotBlank(partnerName)) {
            this.lifName = partnerName;
        }
    }

    @Override
    public String getName() {
        return "provision.eth.endpoint.create";
    }

    @Override
    public String getDescription() {
        // Reads lifName, effectivePortName and nodeName at call time, so the text changes once
        // execute has set the port.
        return String.format("Create an access endpoint %s on port %s and node %s for the SVM %s", lifName, effectivePortName, nodeName, vserverName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // A non-blank VLAN wins over the physical port: vlanName "e0c-100" with portName "e0c"
        // gives "e0c-100", while a blank vlanName gives "e0c".
        effectivePortName = StringUtils.isNotBlank(vlanName)? vlanName : portName;
        // The record is keyed by cluster, LIF name, NETWORK_LIF type and port, and its status
        // decides below whether this job may create the LIF.
        CoherenceObjectStatus status = coherenceService.createChangeRecordIfNotExist(
                clusterId,
                lifName,
                ElementType.NETWORK_LIF,
                effectivePortName);

        // A null status stops the task before the cluster is loaded or contacted.
        if (null == status) {
            logger.error("Coherence is in incosistent state. lif '%s', vlan '%s', svm '%s', cluster '%d'",
                    lifName, effectivePortName, vserverName, clusterId);
            throw new RuntimeException("Internal error. Inconsistent coherence state.");
        }
        CoherenceObjectStatus.ObjStatus objStatus = status.getObjStatus();
        logger.info("Status from coherence: %s for lif '%s', vlan '%s', svm '%s' on cluster %d",
                objStatus.toString(), lifName, effectivePortName, vserverName, clusterId);

        // Only CREATE lets the task proceed; any other status throws without calling ONTAP and
        // without updating the change record.
        if (CoherenceObjectStatus.ObjStatus.CREATE != objStatus) {
            logger.error("LIF '%s', svm '%s', vlan '%s', cluster '%s' already exist or being created by other job",
                    lifName, vserverName, effectivePortName, clusterId);
            throw new RuntimeException("Internal error. LIF already exist or being created by other job.");
        }

        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        // Assigned only on the success path; both catch blocks rethrow, so the empty value is
        // never used after the try.
        String lifKey = "";
        try {
            IOntapNetworkInterfaceService ontapNetworkInterfaceService =
                    ontapOutboundServiceFactory.getServiceByType(
                            ServiceType.NETWORK_INTERFACE_SERVICE,
                            new ClusterInfo(cluster));
            String lifUuid = ontapNetworkInterfaceService
                    .createNetworkInterface(cluster, lifName, vserverName, NetworkPort.Role.DATA.name(), nodeName, effectivePortName, ip, netmask, dataProtocols);

            // The key combines the cluster UUID, the NETWORK_LIF type and the new LIF's UUID; the
            // same string goes into the change record, the SVM mapping and the task data.
            lifKey = new ResourceKey.Builder()
                    .withDomain(cluster.getUuid())
                    .withResourceType(ResourceType.NETWORK_LIF)
                    .withProperty("lif_uuid", lifUuid)
                    .build().toString();
        }
        catch (OntapApiExecutionException e) {
            logger.error("Got exception for creating lif '%s' on svm '%s', node '%s', vlan '%s', ip %s, netmask %s, cluster '%s'(%d): '%s'",
                    lifName,
                    vserverName,
                    nodeName,
                    effectivePortName,
                    ip,
                    netmask,
                    cluster.getName(),
                    clusterId,
                    e.toString());

            // The ONTAP message becomes the text of the thrown BaseRuntimeException. The VLAN hint
            // is added only when the port used was the VLAN, which means vlanName was non-blank,
            // and StringUtils.equals tolerates nulls on either side.
            String exceptionMsg = e.getOntapExceptionMessage();
            // Suggest another VLAN when the chosen one lies in a different IPspace than the SVM
            if (ErrorEnum.EAPIERROR.isCode(e.getErrorCode()) && null != exceptionMsg &&
                    exceptionMsg.contains("not in the same IPspace as vserver") &&
                    StringUtils.equals(effectivePortName, vlanName)) {
                exceptionMsg = exceptionMsg + " " + MsgKey.USE_OTHER_AVAILABLE_VLAN.localize();
            }
            // Marked FAILED with an empty key before rethrowing, so the record does not carry a
            // LIF key for a LIF that was not created.
            coherenceService.updateChangeRecord(status.getChangeRecordId(), "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);
            throw new BaseRuntimeException(exceptionMsg, "");
        }
        catch (Exception e) {
            logger.error("Got exception for creating lif '%s' on svm '%s', node '%s', vlan '%s', ip %s, netmask %s, cluster '%s'(%d): '%s'",
                    lifName,
                    vserverName,
                    nodeName,
                    effectivePortName,
                    ip,
                    netmask,
                    cluster.getName(),
                    clusterId,
                    e.toString());
            coherenceService.updateChangeRecord(status.getChangeRecordId(), "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);

            throw e;
        }

        // The record is set to SUCCEEDED with the key before the key is mapped to the SVM as a
        // VSERVER element.
        coherenceService.updateChangeRecord(status.getChangeRecordId(), lifKey, CoherenceChangeRecord.ChangeRecordStatus.SUCCEEDED);
        coherenceService.addMapping(
                lifKey,
                vserverName,
                ElementType.VSERVER);
        logger.info("Created eth-endpoint for vserver '%s', node '%s', vlan '%s', lifKey '%s'",
                vserverName,
                nodeName,
                effectivePortName,
                lifKey);
        // The label tells callers whether the key belongs to the HA partner LIF or to the primary
        // one.
        taskDataDto = new TaskDataDto(isHaLifCreation? "accessEndpointHAKey"
                : "accessEndpointKey",
                lifKey);
    }

    @Override
    public Object getData() {
        return taskDataDto;
    }
}
