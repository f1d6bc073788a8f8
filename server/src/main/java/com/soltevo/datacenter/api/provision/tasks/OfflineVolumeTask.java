/*
 * Takes a volume offline on an SVM as a job task. The constructor fixes the cluster id, SVM name
 * and volume name. execute loads the Cluster entity, gets the volume service for it from the
 * outbound factory and calls offlineVolume. A system log line is written before the call and a
 * task message after it, so the task message appears only when offlineVolume returns without
 * throwing. Failures are not caught here and propagate to the caller.
 */
package com.soltevo.datacenter.api.provision.tasks;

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

@SpecifiesTaskType(TaskType.DATACENTER_OFFINE_VOLUME)
public class OfflineVolumeTask implements Task {
    private static final SystemLogger logger = SystemLogger.getLogger(OfflineVolumeTask.class);

    private String vserverName;
    private long clusterId;
    private String volumeName;
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private transient TaskMessageLogger messageLogger;

    public OfflineVolumeTask(long clusterId, String vserverName, String volumeName) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.volumeName = volumeName;
    }

    @Override
    public String getName() {
        return TaskType.DATACENTER_OFFINE_VOLUME.name();
    }

    @Override
    public String getDescription() {
        return String.format("Offline volume %s from SVM %s",volumeName,vserverName);
    }

    /**
     * The read-only transaction covers the entity lookup. The volume state changes on the cluster
     * through the outbound service, not through entity writes.
     */
    @Transactional(readOnly = true)
    @Override
    public void execute() {

        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        logger.info("Bringing volume %s offline, vserver %s", volumeName, vserverName);

        IOntapVolumeService ontapVolumeService = ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        ontapVolumeService.offlineVolume(cluster, vserverName, volumeName);

        // String.format is applied here because the message logger receives one finished string.
        // The system logger above takes the format and its arguments separately.
        messageLogger.info(String.format("offlined volume: %s, svm: %s, cluster: %s", volumeName, vserverName, cluster.getName()));
    }
}
