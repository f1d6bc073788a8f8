/*
 * Job task that destroys one portset on an SVM of an ONTAP cluster. execute looks up the Cluster
 * entity and gets a portset service for that cluster from the outbound factory. It destroys the
 * named portset, then logs at debug level and replaces the description text. getDescription
 * reports whatever text taskDesc holds at the moment it is called.
 */
package com.soltevo.datacenter.api.provision.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapPortsetService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

/**
 * This task is responsible for deleting the specified portset from the svm.
 *
 */
@SpecifiesTaskType(TaskType.DATACENTER_DELETE_PORTSET)
public class DeletePortsetTask implements Task {

    private Long clusterId;
    private String svmName;
    private String portsetName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    private static final SystemLogger LOGGER = SystemLogger.getLogger(DeletePortsetTask.class);
    /**
     * getDescription reads this field, and it keeps this wording until execute reaches its last
     * line, so a failed destroy leaves the task described as still attempting.
     */
    private String taskDesc = "Attempting to delete the portset configured on the SVM";

    /**
     * @param clusterId ontap cluster object ID
     * @param svmName   ontap svmName/vserver name
     * @param portsetName name of the portset to be deleted
     */
    public DeletePortsetTask(Long clusterId, String svmName, String portsetName) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.portsetName = portsetName;
    }

    @Override
    public String getName() {
        return TaskType.DATACENTER_DELETE_PORTSET.name();
    }

    @Override
    public String getDescription() {
        return this.taskDesc;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapPortsetService ontapPortsetService
                = ontapOutboundServiceFactory.getServiceByType(ServiceType.PORTSET_SERVICE, new ClusterInfo(cluster));
        // Only the cluster, SVM and portset name are passed; unlike the igroup delete, no extra
        // flag is supplied.
        ontapPortsetService.portsetDestroy(cluster, svmName, portsetName);

        LOGGER.debug(String.format("Portset %s deleted successfully on SVM %s", portsetName, svmName));
        // For example, portset ps1 on svm1 gives "Deleted the portset ps1 on SVM svm1".
        this.taskDesc = String.format("Deleted the portset %s on SVM %s", portsetName, svmName);
    }
}
