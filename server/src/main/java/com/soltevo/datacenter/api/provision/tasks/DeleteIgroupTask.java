/*
 * Job task that removes one igroup from an SVM on an ONTAP cluster and reports its outcome through
 * a description that changes on success. execute loads the Cluster entity, gets an igroup service
 * for it from the outbound factory and deletes the named igroup. It then logs at debug level and
 * rewrites taskDesc. Until execute completes, getDescription returns the generic attempting text.
 */
package com.soltevo.datacenter.api.provision.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapIgroupService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * This task is responsible for deleting the specified igroup from the svm.
 *
 */
@SpecifiesTaskType(TaskType.DATACENTER_DELETE_IGROUP)
public class DeleteIgroupTask implements Task {

    private Long clusterId;
    private String svmName;
    private String igroupName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    private static final SystemLogger LOGGER = SystemLogger.getLogger(DeleteIgroupTask.class);
    /**
     * execute replaces this text only after the delete call returns, so if deleteIgroup throws,
     * the description stays at the attempting wording.
     */
    private String taskDesc = "Attempting to delete the igroup configured on the SVM";

    /**
     * @param clusterId ontap cluster object ID
     * @param svmName   ontap svmName/vserver name
     * @param igroupName name of the igroup to be deleted
     */
    public DeleteIgroupTask(Long clusterId, String svmName, String igroupName) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.igroupName = igroupName;
    }

    @Override
    public String getName() {
        return TaskType.DATACENTER_DELETE_IGROUP.name();
    }

    @Override
    public String getDescription() {
        return this.taskDesc;
    }

    /**
     * {@inheritDoc}
     */
    @Transactional(readOnly = true)
    @Override
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapIgroupService ontapIgroupService
                = ontapOutboundServiceFactory.getServiceByType(ServiceType.IGROUP_SERVICE, new ClusterInfo(cluster));
        // The fourth argument is a fixed true; callers of this task cannot choose a different
        // value for it.
        ontapIgroupService.deleteIgroup(cluster, svmName, igroupName, true);

        LOGGER.debug(String.format("Igroup %s deleted successfully on SVM %s", igroupName, svmName));
        // For example, igroup ig1 on SVM svm1 yields "Deleted the igroup ig1 on SVM svm1".
        this.taskDesc = String.format("Deleted the igroup %s on SVM %s", igroupName, svmName);
    }
}
