/*
 * Creates or reuses an export policy on an SVM and publishes its name as the task output. If no
 * policy name was given, execute derives one, from the fileshare name when present or else a
 * reusable name from the name tag. It then creates the policy through the cluster's export policy
 * service and describes the creation. A given non-blank name is reused with no call to the
 * cluster.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapExportPolicyService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.service.ProvisionUtils;

import jakarta.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_EXPORT_POLICY)
public class CreateExportPolicyTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(CreateExportPolicyTask.class);

    /**
     * Neither constructor sets clusterId or svmName, but execute reads both.
     */
    @TaskInput
    private long clusterId;

    @TaskInput
    private String svmName;

    @TaskOutput
    private String exportPolicyName;

    private String fileshareName;

    private String nameTag;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Per-share form: exportPolicyName starts null, so execute always derives a name from
     * fileshareName and creates the policy.
     */
    public CreateExportPolicyTask(String fileshareName) {
        this.fileshareName = fileshareName;
    }

    /**
     * Reuse form: a non-blank exportPolicyName skips creation, while a blank or null one falls
     * back to a reusable name built from nameTag, since fileshareName is then null.
     */
    public CreateExportPolicyTask(String exportPolicyName, String nameTag) {
        this.exportPolicyName = exportPolicyName;
        this.nameTag = nameTag;
    }

    /**
     * Holds generic text until execute replaces it with a create or reuse message naming the
     * policy and the SVM.
     */
    private String taskDescription = "Create export policy";

    @Override
    public String getName() {
        return TaskType.PROVISION_CREATE_EXPORT_POLICY.name();
    }

    @Override
    public String getDescription() {
        return taskDescription;
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // The cluster is loaded on both branches, though only the create branch uses it.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        if (StringUtils.isBlank(exportPolicyName)) {
            if (StringUtils.isNotBlank(fileshareName)) {
                exportPolicyName = ProvisionUtils.getExportPolicyName(fileshareName, svmName);
            } else {
                exportPolicyName = ProvisionUtils.getReusableExportPolicyName(nameTag, svmName);
            }
            IOntapExportPolicyService exportPolicyService = (IOntapExportPolicyService) ontapOutboundServiceFactory
                    .getServiceByType(ServiceType.EXPORT_POLICY_SERVICE, new ClusterInfo(cluster));
            exportPolicyService.createExportPolicy(cluster, svmName, exportPolicyName);

            taskDescription = String.format("Create export policy %s on SVM %s", exportPolicyName, svmName);
        } else {
            logger.info("No new export policy will be created. Export policy %s on SVM %s will be reused.", exportPolicyName, svmName);
            taskDescription = String.format("Reuse export policy %s on SVM %s", exportPolicyName, svmName);
        }
    }

}
