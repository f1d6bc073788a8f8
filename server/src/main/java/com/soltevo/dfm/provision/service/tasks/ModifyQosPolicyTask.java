/*
 * Workflow task that updates the maximum and/or minimum throughput of a named QoS policy group on
 * a cluster and records the outcome in taskDescription, which getDescription returns. When the
 * policy name is null, execute changes nothing and only sets a description saying so. Otherwise it
 * checks the cluster and SVM name, then tries each non-null limit on its own, so a failure on the
 * maximum does not stop the minimum. API failures are logged and, for remediation runs, stored as
 * the remediation's failure reason instead of being rethrown; buildTaskDescription then summarizes
 * which limits succeeded.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.google.common.base.Strings;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapQoSPolicyGroupService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.services.event.dao.EventRemediationDao;
import com.soltevo.ocf.rest.mvc.exceptions.ProvisioningException;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task class that modifies the MaxThroughput/MinThroughput of a QoS PolicyGroup.
 */
@SpecifiesTaskType(TaskType.PROVISION_MODIFY_QOS_POLICY)
public class ModifyQosPolicyTask implements Task {
    private static final SystemLogger logger = SystemLogger.getLogger(ModifyQosPolicyTask.class);
    /**
     * Initial text only; execute replaces it, so getDescription returns a different value before
     * and after the task runs.
     */
    private String taskDescription = "Modify a QoS policy group or QoS adaptive policy group, as applicable";
    /**
     * For both limits, null means leave that limit unchanged; execute skips the service call for a
     * null limit.
     */
    private Long maxThroughput;
    private Long minThroughput;
    /**
     * Set only by the remediation constructor; when non-null, each failed update writes its
     * message to the event remediation record.
     */
    private Long remediationId;
    @Inject private transient DomainObjectEntityManager domainObjectEntityManager;
    @Inject private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject private transient EventRemediationDao eventRemediationDao;
    
    // Task inputs
    @TaskInput private long clusterId;
    @TaskInput private String svmName;
    @TaskInput private String qosPolicyName;

    /**
     * Constructor.
     * 
     * @param maxThroughput
     * @param minThroughput
     */
    public ModifyQosPolicyTask(Long maxThroughput, Long minThroughput) {
        this.maxThroughput = maxThroughput;
        this.minThroughput = minThroughput;
    }

    /**
     * Constructor taking the QoS policy group name.
     *
     * @param qosPolicyGroupName
     * @param maxThroughput
     * @param minThroughput
     */
    public ModifyQosPolicyTask(String qosPolicyGroupName, Long maxThroughput, Long minThroughput) {
        this(maxThroughput, minThroughput);
        qosPolicyName = qosPolicyGroupName;
    }

    /**
     * Constructor taking the SVM name.
     *
     * @param maxThroughput
     * @param minThroughput
     * @param svmName
     */
    public ModifyQosPolicyTask(Long maxThroughput, Long minThroughput, String svmName) {
        this(maxThroughput, minThroughput);
        this.svmName = svmName;
    }

    /**
     * Constructor.
     *
     * @param clusterId
     * @param svmName
     * @param maxThroughput
     * @param minThroughput
     */
    public ModifyQosPolicyTask(long clusterId, String svmName, Long maxThroughput, Long minThroughput) {
        this(maxThroughput, minThroughput);
        this.clusterId = clusterId;
        this.svmName = svmName;
    }
    
    /**
     * Constructor used for event remediations
     *
     * @param clusterId
     * @param svmName
     * @param maxThroughput
     * @param minThroughput
     * @param remediationId
     */
    public ModifyQosPolicyTask(long clusterId, String svmName, Long maxThroughput, Long minThroughput,
            Long remediationId) {
        this(maxThroughput, minThroughput);
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.remediationId = remediationId;
    }
    
    @Override
    public String getName() {
        return TaskType.PROVISION_MODIFY_QOS_POLICY.name();
    }

    @Override
    public String getDescription() {
        return taskDescription;
    }

    @Override
    @Transactional(readOnly=true)
    public void execute() {
        // The policy name alone decides whether any validation or ONTAP call happens.
        if (qosPolicyName != null) {
            final Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
            boolean updatedMaxThroughput = false;
            boolean updatedMinThroughput = false;

            if (null == cluster) {
                String msg = String.format("cluster object has null value");
                logger.error(msg);
                throw new ProvisioningException(MsgKey.CLUSTER_NOT_FOUND_WITH_ID.localize(clusterId), "");
            }

            // svmName is not passed to either service call; it is used only in log text, error
            // messages and the description, yet a null or empty value still aborts the task.
            if (Strings.isNullOrEmpty(svmName)) {
                String msg = String.format("SVM name is NULL");
                logger.error(msg);
                throw new ProvisioningException(MsgKey.VSERVER_NAME_NULL.localize(cluster.getObjectId()), 
                        "svm_key");
            }

            final IOntapQoSPolicyGroupService ontapQoSPolicyGroupService = (IOntapQoSPolicyGroupService) ontapOutboundServiceFactory.getServiceByType(
                    ServiceType.QOS_POLICY_GROUP, new ClusterInfo(cluster));
            
            if (null != maxThroughput) {
                try {
                    logger.info("Updating max_throughput to %s of QoS Policy Group %s in svm %s on cluster %s",
                            maxThroughput, qosPolicyName, svmName, cluster.getName());
                    // The max update passes the cluster UUID, while the min update below passes
                    // the Cluster object; they are different service methods.
                    ontapQoSPolicyGroupService.modifyQoSPolicyGroupMaxThroughput(cluster.getUuid(), qosPolicyName,
                            ProvisionUtils.getThroughputString(maxThroughput));
                    updatedMaxThroughput = true;
                } catch (ApiExecutionException e) {
                    updatedMaxThroughput = false;
                    String msg = String.format(MsgKey.ERROR_WHILE_MODIFYING_QOS_POLICY_MAX_THROUGHPUT.localize(
                            qosPolicyName, svmName, cluster.getName(), e.getErrorCode(), e.getErrorName()));
                    logger.info(msg);
                    if (null != remediationId) {
                        // Called once per failed update, so when both updates fail it is called
                        // twice and the minimum's message is the second write.
                        eventRemediationDao.setFailureReason(remediationId, msg);
                    }
                }
            }
            
            if (null != minThroughput) {
                try {
                    logger.info("Updating min_throughput to %s of QoS Policy Group %s in svm %s on cluster %s",
                            minThroughput, qosPolicyName, svmName, cluster.getName());
                    ontapQoSPolicyGroupService.modifyQoSPolicyGroupMinThroughput(cluster, qosPolicyName,
                            ProvisionUtils.getThroughputString(minThroughput));
                    updatedMinThroughput = true;
                } catch (ApiExecutionException e) {
                    updatedMinThroughput = false;
                    String msg = String.format(MsgKey.ERROR_WHILE_MODIFYING_QOS_POLICY_MIN_THROUGHPUT.localize(
                            qosPolicyName, svmName, cluster.getName(), e.getErrorCode(), e.getErrorName()));
                    logger.info(msg);
                    if (null != remediationId) {
                        eventRemediationDao.setFailureReason(remediationId, msg);
                    }
                }
            }
            // Built only after both attempts, so the flags reflect the final result of each one.
            taskDescription = buildTaskDescription(qosPolicyName, svmName, updatedMaxThroughput, updatedMinThroughput);
        } else {
            taskDescription = "No modification of QoS policy group was done for this operation";
        }
    }

    /**
     * Internal method to build a task description based on the Max/Min throughput modification result
     *
     * @param qosPolicyGroupName
     * @param svmName
     * @param updatedMaxThroughput
     * @param updatedMinThroughput
     * @return taskDescription (String)
     */
    private String buildTaskDescription(String qosPolicyGroupName, String svmName, 
            boolean updatedMaxThroughput, boolean updatedMinThroughput) {
        // Example: policy "gold", SVM "svm1", only max updated gives "Updated the QoS policy group
        // gold on svm svm1 " followed by " with 'max_throughput'"; with both updated, the suffix
        // is " with 'max_throughput' and 'min_throughput'".
        StringBuilder taskDesc = new StringBuilder(String.format("Updated the QoS policy group %s on svm %s ",
                qosPolicyGroupName, svmName));
        StringBuilder fieldDescription = new StringBuilder();
        
        if (updatedMaxThroughput) {
            fieldDescription.append("'max_throughput'");
        }
        
        if (updatedMinThroughput) {
            if (updatedMaxThroughput) {
                fieldDescription.append(" and ");
            }
            fieldDescription.append("'min_throughput'");
        }
        
        // Empty when neither update succeeded, which includes the case where both limits were null
        // and nothing was attempted; that case also gets the failure text.
        if (fieldDescription.length() == 0) {
            return String.format("Failed to update QoS policy group '%s'. Check logs for more details",
                    qosPolicyGroupName);
        }
        
        return taskDesc.append(" with ").append(fieldDescription).toString();
    }
}
