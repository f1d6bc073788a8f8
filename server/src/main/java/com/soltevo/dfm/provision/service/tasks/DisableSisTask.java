/*
 * Turns off data efficiency (SIS) on one volume of an SVM and, for non-LUN workloads, records the
 * workload's new provisioning policy. Cluster ID, SVM name and workload key are marked as task
 * inputs and are not set by the constructor, which takes only the volume, policy ID and LUN flag.
 * An ONTAP API failure is logged and rethrown as a ProvisioningException, so the policy update
 * runs only after the disable call returns.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapSisService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ocf.rest.mvc.exceptions.ProvisioningException;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_DISABLE_SIS)
public class DisableSisTask implements Task {
    private static final SystemLogger logger = SystemLogger.getLogger(DisableSisTask.class);

    @TaskInput
    private long clusterId;

    @TaskInput
    private String svmName;

    @TaskInput
    private String workloadKey;

    private String volumeName;

    /**
     * Boxed from the constructor's primitive long argument, so it is never null here.
     */
    private Long provisioningPolicyId;

    private boolean isLun;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient ICoherenceService coherenceService;

    public DisableSisTask(String volumeName, long provisioningPolicyId, boolean isLun) {
        this.volumeName = volumeName;
        this.provisioningPolicyId = provisioningPolicyId;
        this.isLun = isLun;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_DISABLE_SIS.name();
    }

    @Override
    public String getDescription() {
        return String.format("Disable data efficiency services for volume %s", volumeName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        try {
            IOntapSisService ontapSisService = ontapOutboundServiceFactory.getServiceByType(ServiceType.SIS_SERVICE,
                new ClusterInfo(cluster));
            ontapSisService.disableSis(cluster, svmName, volumeName);
        } catch (OntapApiExecutionException e) {
            logger.error("Error occurred while disabling data efficiency services for volume %s, svm %s.",
                volumeName, svmName);
            // The new exception's message comes from getOntapExceptionMessage, and the caught
            // exception is kept as the cause.
            throw new ProvisioningException(e.getOntapExceptionMessage(), e, null);
        }

        // LUN workloads skip the policy update; only the volume-level disable applies to them.
        if (!isLun) {
            // Update provisioningPolicy
            coherenceService.updateWorkloadProvisioningPolicy(workloadKey, provisioningPolicyId);

            logger.info("updated coherence with privisioning policy for file share with key '%s', policy ID %d ",
                workloadKey, provisioningPolicyId);
        }

        // Logged after the work is done, for both LUN and non-LUN workloads.
        logger.info("Disabling SIS on volume %s, svm %s", volumeName, svmName);
    }

}
