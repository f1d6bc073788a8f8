/*
 * Renames an SVM on a cluster, then renames the matching object held by coherenceService, as one
 * job task. The constructor takes the cluster id, the current name, the new name, and the key
 * under which coherenceService holds the SVM. execute renames on the cluster through the vserver
 * service first. renameObject runs only if that call returns, so a failed cluster rename leaves
 * the object under vserverKey with its old name.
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
import com.soltevo.ipc.services.coherence.ICoherenceService;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.DATACENTER_SVM_RENAME)
public class SvmRenameTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(SvmRenameTask.class);

    private final long clusterId;
    private final String vserverName;
    private final String newName;
    private final String vserverKey;
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient ICoherenceService coherenceService;
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    public SvmRenameTask(long clusterId, String vserverName, String newName, String vserverKey) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.newName = newName;
        this.vserverKey = vserverKey;
    }

    /**
     * The read-only transaction covers only the Cluster lookup. Both renames go through services,
     * not through entity writes made here.
     */
    @Transactional(readOnly = true)
    @Override
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapVserverService ontapVserverService = ontapOutboundServiceFactory.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        ontapVserverService.renameVserver(cluster, vserverName, newName);
        // If this call throws, the cluster rename above has already been applied and is not
        // reversed in this method.
        coherenceService.renameObject(vserverKey, newName);
        logger.info("Renamed SVM to: %s, cluster: %s", newName, cluster.getName());
    }

    @Override
    public String getDescription() {
        // The description uses the name from before the rename. For example, renaming vs1 to vs2
        // is described as "Rename SVM vs1".
        return String.format("Rename SVM %s", vserverName);
    }

    @Override
    public String getName() {
        return TaskType.DATACENTER_SVM_RENAME.name();
    }
}
