/*
 * Deletes one named export policy from an SVM on a cluster and treats an "in use" failure as a
 * skip rather than an error. execute looks up the Cluster by id, gets the export-policy service
 * for it from the outbound factory, and asks that service to destroy the policy. The outcome then
 * decides both the logged message and the text that getDescription reports afterwards. The three
 * identifying fields are fixed by the constructor, while taskDescription changes during execute,
 * so getDescription returns a generic text before execute runs and a specific one after.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.ontap.outbound.service.IOntapExportPolicyService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.apache.commons.lang.StringUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * A {@link Task} that deletes an export policy instance on particular cluster's VServer.
 * @category Task
 */
@SpecifiesTaskType(value = TaskType.PROVISION_DELETE_EXPORT_POLICY)
public class DeleteExportPolicyTask implements Task {
    
    private String vserverName;
    private long clusterId;
    private String exportPolicyName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    
    @Inject
    private transient TaskMessageLogger messageLogger;
    
    //This description will be updated during execution
    private String taskDescription = "Delete export policy";
    /**
     * Substring searched for in the exception message; a match means the policy is shared, so it
     * is left in place instead of failing the task.
     */
    private static final String EXPORT_POLICY_IS_IN_USE = "is in use";

    /**
     * Initializes a {@link DeleteExportPolicyTask}.
     * @param clusterId the cluster on which the export policy exists.
     * @param vserverName the vServer to which the export policy belongs.
     * @param exportPolicyName the name of the export policy to delete.
     */
    public DeleteExportPolicyTask(long clusterId, String vserverName, String exportPolicyName) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.exportPolicyName = exportPolicyName;
    }

    /**
     * @see Task#getName()
     */
    @Override
    public String getName() {
        return "provision.delete.export_policy";
    }

    /**
     * @see Task#getDescription()
     */
    @Override
    public String getDescription() {
        return taskDescription;
    }

    /**
     * @see Task#execute()
     */
    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // Stays false on success and is set only by the "in use" branch; it selects which
        // description and log line follow the try.
        boolean exportPolicySharedAndInUse = false;
        // Looked up outside the try so the catch block can still use cluster.getName() when
        // building its error message.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        
        try {
            IOntapExportPolicyService ontapExportPolicyService = ontapOutboundServiceFactory.getServiceByType(ServiceType.EXPORT_POLICY_SERVICE, new ClusterInfo(cluster));
            ontapExportPolicyService.destroyExportPolicy(cluster, vserverName, exportPolicyName);
        } catch (Exception e) {
            // StringUtils.contains returns false for a null message, so an exception without a
            // message takes the error branch and is rethrown.
            if (StringUtils.contains(e.getMessage(), EXPORT_POLICY_IS_IN_USE)) {
                exportPolicySharedAndInUse = true;
            } else {
                messageLogger.error("Error thrown while deleting export policy %s, svm: %s, cluster: %s", exportPolicyName, vserverName, cluster.getName());
                throw e;
            }
        }
        
        if (!exportPolicySharedAndInUse) {
            // Success and skip both end the task normally, and only the description and log text
            // differ. For example, an in-use policy gives "Skip delete export policy p1 from SVM
            // svm1".
            taskDescription = String.format("Delete export policy %s from SVM %s", exportPolicyName, vserverName);
            messageLogger.info(String.format("deleted export policy: %s, svm: %s, cluster: %s", exportPolicyName, vserverName, cluster.getName()));
        } else {
            taskDescription = String.format("Skip delete export policy %s from SVM %s", exportPolicyName, vserverName);
            messageLogger.info(String.format("Export policy: %s on svm: %s, cluster: %s can not be deletd as it is shared with other volumes", exportPolicyName, vserverName, cluster.getName()));
        }
    }
}
