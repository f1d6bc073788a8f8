/*
 * Deletes one named QoS policy group from a cluster, but only when the group has no workloads
 * attached. The constructor stores the cluster id and policy name and sets an initial description.
 * execute loads the cluster, gets that cluster's QoS policy group service, looks the policy up by
 * name, and then skips, refuses or destroys it. The outcome is reported by overwriting
 * taskDescriptionMessage, which getDescription returns, so a description read after execute
 * reflects what happened. A workloads-still-attached error from the cluster becomes a message
 * rather than a failure, and any other API error propagates to the caller.
 */
package com.soltevo.dfm.impl.task;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.ontap.outbound.service.IOntapQoSPolicyGroupService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.QosPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

public class DeleteQosPolicyTask implements Task
{

    private static final SystemLogger logger                   = SystemLogger.getLogger(DeleteQosPolicyTask.class);
    private long                      clusterId;
    private String                    qosPolicyName;
    /**
     * Rewritten by execute on refusal, on success or on the workloads error; it keeps the
     * constructor's text when no policy is found.
     */
    private String                    taskDescriptionMessage;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient DomainObjectEntityManager   domainObjectEntityManager;
    @Inject
    private transient TaskMessageLogger           messageLogger;

    public DeleteQosPolicyTask(long clusterId, String qosPolicyName)
    {
        this.clusterId = clusterId;
        this.qosPolicyName = qosPolicyName;
        this.taskDescriptionMessage = String.format("Attempting to delete the QoS policy %s", qosPolicyName);
    }

    @Override
    public String getName()
    {
        return TaskType.PROVISION_DELETE_QOS_POLICY.name();
    }

    @Override
    public String getDescription()
    {
        return this.taskDescriptionMessage;
    }

    @Override
    @Transactional(readOnly = true)
    public void execute()
    {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, this.clusterId);
        // The service is bound to this cluster through ClusterInfo, so every later call targets
        // the same cluster.
        IOntapQoSPolicyGroupService ontapQoSPolicyGroupService = ontapOutboundServiceFactory
                .getServiceByType(ServiceType.QOS_POLICY_GROUP, new ClusterInfo(cluster));

        logger.info("Fetching the QOS policy  %s , cluster: %s", qosPolicyName, cluster.getName());
        List<QosPolicyModel> qoSPolicyByName = ontapQoSPolicyGroupService.getQoSPolicyByName(cluster, qosPolicyName);
        // A null result and an empty result are treated alike: there is nothing to delete, so only
        // a warning is logged and no exception is thrown.
        if (null != qoSPolicyByName && !qoSPolicyByName.isEmpty())
        {
            qoSPolicyByName
                    .stream()
                    .map(qos -> String.format("uuid: %s, Name: %s, objectCount: %d ", qos.getUuid(), qos.getName(), qos.getObjectCount()))
                    .forEach(logger::debug);
            // Only the first match is inspected; for example, an objectCount of 3 refuses without
            // calling destroy, while 0 falls through to the delete.
            if (qoSPolicyByName.get(0) != null && qoSPolicyByName.get(0).getObjectCount() > 0)
            {
                logger.warn("Cannot delete QoS policy group '%s' as this is associated with other workloads in the cluster %s.", qosPolicyName,
                            cluster.getName());
                this.taskDescriptionMessage = String
                        .format("Cannot delete QoS policy group '%s' as this is associated with other workloads in the cluster", qosPolicyName);
            }
            else
            {
                try
                {
                    ontapQoSPolicyGroupService.destroyQosPolicyGroup(cluster, qosPolicyName);
                    this.taskDescriptionMessage = String.format("Deleting QoS policy group '%s'", qosPolicyName);
                    logger.info("Deleteing QoS policy group %s , cluster: %s", qosPolicyName, cluster.getName());
                } catch (ApiExecutionException ex)
                {
                    // The cluster can still refuse the delete, for instance if a workload attached
                    // after the lookup; that code becomes a description message and the task ends
                    // normally.
                    if (ErrorEnum.E_QOS_PG_DEL_ERROR_WKLOADS_EXIST.isCode(ex.getErrorCode()))
                    {
                        logger.error("Unable to delete QoS policy group '%s' as this is associated with other workloads in the cluster %s.",
                                     qosPolicyName, cluster.getName());
                        this.taskDescriptionMessage = String
                                .format("Deletion of QoS '%s' was not possible since there are other workloads associated with it", qosPolicyName);
                    }
                    else
                    {
                        throw ex;
                    }
                }
                // Runs after the try block both when destroy succeeded and when the workloads
                // error was caught.
                messageLogger.info(String.format("Deleted QoS Policy: %s, cluster: %s", qosPolicyName, cluster.getName()));
            }
        }
        else
        {
            logger.warn("No QoS policy group found to be deleted with name %s , cluster: %s", qosPolicyName, cluster.getName());
        }
    }

}
