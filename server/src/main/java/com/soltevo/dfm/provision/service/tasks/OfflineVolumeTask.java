/*
 * Takes a volume offline on a cluster. The cluster is loaded by id, its volume service is fetched,
 * offlineVolume is called for the volume on the SVM, and a task message naming the cluster is
 * recorded. isLun only changes the wording of the description. The transaction is read-only
 * because the task only reads the cluster entity locally.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_OFFLINE_VOLUME)
public class OfflineVolumeTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(OfflineVolumeTask.class);

    private String vserverName;

    private long clusterId;

    private String volumeName;

    /**
     * Chooses "volume" when true and "fileshare" when false in getDescription; execute ignores it.
     */
    private boolean isLun;
    
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    
    @Inject
    private transient TaskMessageLogger messageLogger;

    public OfflineVolumeTask(long clusterId, String vserverName, String volumeName, boolean isLun) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.volumeName = volumeName;
        this.isLun = isLun;
    }

    public String getName() {
        return TaskType.PROVISION_OFFLINE_VOLUME.name();
    }

    public String getDescription() {
        return String.format("Offline %s %s from SVM %s", isLun ? "volume" : "fileshare", volumeName, vserverName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // The cluster entity supplies both the ClusterInfo used to pick the service and the
        // cluster name for the task message.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        logger.info("Bringing volume %s offline, vserver %s", volumeName, vserverName);
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE,
                new ClusterInfo(cluster));
        ontapVolumeService.offlineVolume(cluster, vserverName, volumeName);
        // Reached only if offlineVolume returns without throwing. This goes to the task's message
        // log, separate from the system log line written before the call.
        messageLogger.info(String.format("offlined volume: %s, svm: %s, cluster: %s", volumeName, vserverName,
                cluster.getName()));

    }
}
