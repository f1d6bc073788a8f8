package com.soltevo.datacenter.api.provision.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsServerService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * This task is responsible for deleting the CIFS server configured on vserver.
 *
 */
@SpecifiesTaskType(TaskType.DATACENTER_DELETE_CIFS)
public class DeleteCifsServerTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(DeleteCifsServerTask.class);

    /**
     * cifsServerName to be deleted
     */
    private String cifsServerName;

    /**
     * force flag to delete from storage controller
     */
    private boolean force;

    /**
     * ontap cluster id
     */
    private long clusterId;

    /**
     * ontap svmName name
     */
    private String svmName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Shown until execute succeeds; after that execute replaces it with the server and SVM names.
     */
    private String taskDesc = "Attempting to delete the CIFS server configured on the SVM";

    /**
     * Ctor.
     *
     * @param clusterId ontap cluster id
     * @param svmName ontap svm(Vserver) name
     * @param cifsServerName name of the CIFS server to be deleted
     * @param force force flag for deletion from storage controller
     */
    public DeleteCifsServerTask(long clusterId, String svmName, String cifsServerName, boolean force) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.cifsServerName = cifsServerName;
        this.force = force;
    }

    @Override
    public String getName() {
        return TaskType.DATACENTER_DELETE_CIFS.name();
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

        IOntapCifsServerService ontapCifsServerService
                = ontapOutboundServiceFactory.getServiceByType(ServiceType.CIFS_SERVER_SERVICE, new ClusterInfo(cluster));
        // Only the SVM name and force are sent; cifsServerName is used only in the log line and
        // the description.
        ontapCifsServerService.destroyCifsServer(cluster, svmName, force);

        // Reached only if destroyCifsServer returned without throwing.
        logger.info("CIFS server %s on SVM %s is deleted", cifsServerName, svmName);

        // If the delete throws, this line is skipped and the description keeps its attempting
        // text.
        this.taskDesc = String.format("Deleted the CIFS server %s on SVM %s", cifsServerName, svmName);
    }

}
