/*
 * Brings a volume back online on a cluster. The cluster is loaded by id, its volume service is
 * fetched, onlineVolume is called with the fileshare name on the SVM, and a task message naming
 * the cluster is recorded. The transaction is read-only because the task only reads the cluster
 * entity locally.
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

@SpecifiesTaskType(TaskType.PROVISION_ONLINE_VOLUME)
public class OnlineVolumeTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(OnlineVolumeTask.class);

    private String vserverName;

    private long clusterId;

    /**
     * Passed to the volume service as the volume name; the field name matches the "file share"
     * wording of the description.
     */
    private String fileshareName;
    
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient TaskMessageLogger messageLogger;

    public OnlineVolumeTask(long clusterId, String vserverName, String fileshareName) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.fileshareName = fileshareName;
    }

    public String getName() {
        return TaskType.PROVISION_ONLINE_VOLUME.name();
    }

    public String getDescription() {
        return String.format("Online file share %s, SVM %s", fileshareName, vserverName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // The cluster entity is needed twice: to build the ClusterInfo that selects the service,
        // and for its name in the task message.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        logger.info("Bringing fileshare %s online, vserver %s", fileshareName, vserverName);
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE,
                new ClusterInfo(cluster));
        ontapVolumeService.onlineVolume(cluster, vserverName, fileshareName);
        // Written only after onlineVolume returns without throwing, so it records a completed
        // online operation.
        messageLogger.info(String.format("onlined volume: %s, svm: %s, cluster: %s", fileshareName, vserverName,
                cluster.getName()));
    }
}
