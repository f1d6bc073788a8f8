/*
 * Removes an SVM from a cluster and then clears what the server keeps about it. execute loads the
 * cluster by ID, destroys the SVM through the vserver service, and deletes the SVM's inventory
 * object by its key. It then deletes each active directory entry stored for that key. The name is
 * used for the cluster call and the description, and the key for the server-side cleanup.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.domain.provision.ActiveDirectory;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.service.IActiveDirectoryService;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Deletes a SVM.
 */

@SpecifiesTaskType(TaskType.PROVISION_DELETE_SVM)
public class DeleteSvmTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(DeleteSvmTask.class);

    private final long clusterId;
    private final String vserverName;
    /**
     * Key of the SVM's inventory object; used both to delete that object and to find the active
     * directory entries tied to the SVM.
     */
    private final String vserverKey;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient ICoherenceService coherenceService;

    @Inject
    private transient IActiveDirectoryService activeDirectoryService;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Constructs a Delete SVM task.
     *
     * @param clusterId
     *            cluster inventory ID
     * @param vserverName
     *            SVM name
     * @param vserverKey
     *            SVM key
     */
    public DeleteSvmTask(long clusterId, String vserverName, String vserverKey) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.vserverKey = vserverKey;
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapVserverService ontapVserverService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        // Runs before any local cleanup: if this call throws, the inventory object and the active
        // directory entries are left as they were.
        ontapVserverService.destroyVserver(cluster, vserverName);

        // remove the SVM from the inventory
        coherenceService.deleteObject(vserverKey);
        logger.info("Deleted SVM: %s, cluster: %s", vserverName, cluster.getName());

        // remove all the active directory entries for this SVM from DB
        List<ActiveDirectory> adList = activeDirectoryService.getAllActiveDirectoriesForSvm(vserverKey);

        // A null list is treated like an empty one, so an SVM with no stored active directory
        // entries finishes without error.
        if (null != adList) {
            for (ActiveDirectory activeDirectory : adList) {
                // Entries are deleted one at a time by UUID; if a delete throws, the loop stops
                // and the remaining entries stay in the database.
                activeDirectoryService.deleteActiveDirectory(activeDirectory.getUuid());
                logger.info("Deleted active directory entry with UUID %s for svm %s ", activeDirectory.getUuid(),
                        vserverKey);
            }
        }
    }

    @Override
    public String getDescription() {
        return String.format("Delete SVM %s", vserverName);
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_DELETE_SVM.name();
    }
}
