/*
 * Job task that removes an SVM from an ONTAP cluster and then clears the data kept about it on the
 * management side. execute destroys the vserver by name through the vserver service and deletes
 * the cached object stored under vserverKey. It then fetches and deletes every active directory
 * record tied to that key. The name addresses the SVM on the cluster while the key addresses the
 * local records, so the constructor takes both.
 */
package com.soltevo.datacenter.api.provision.tasks;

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

@SpecifiesTaskType(TaskType.DATACENTER_SVM_DELETE)
public class DeleteSvmTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(DeleteSvmTask.class);
    private final long clusterId;
    private final String vserverName, vserverKey;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient ICoherenceService coherenceService;

    @Inject
    private transient IActiveDirectoryService activeDirectoryService;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    public DeleteSvmTask(final long clusterId, final String vserverName, final String vserverKey) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.vserverKey = vserverKey;
    }

    @Transactional(readOnly = true)
    @Override
    public void execute() {
        final Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapVserverService ontapVserverService = ontapOutboundServiceFactory.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        // The destroy on the cluster runs first; if it throws, the cached object and the active
        // directory records are left as they are.
        ontapVserverService.destroyVserver(cluster, vserverName);
        coherenceService.deleteObject(vserverKey);
        logger.info("Deleted SVM: %s, cluster: %s", vserverName, cluster.getName());
        // Active directory records are looked up by vserverKey, not by the SVM name.
        List<ActiveDirectory> adList = activeDirectoryService.getAllActiveDirectoriesForSvm(vserverKey);
        // A null list means there is nothing to remove, and an empty list also skips the loop;
        // each returned entry is deleted by its UUID and logged.
        if (null != adList) {
            for (ActiveDirectory activeDirectory : adList) {
                activeDirectoryService.deleteActiveDirectory(activeDirectory.getUuid());
                logger.info("Deleted active directory entry with UUID %s for svm %s ", activeDirectory.getUuid(), vserverKey);
            }
        }
    }

    @Override
    public String getDescription() {
        return String.format("Delete SVM %s", vserverName);
    }

    @Override
    public String getName() {
        return TaskType.DATACENTER_SVM_DELETE.name();
    }
}
