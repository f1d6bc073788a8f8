/*
 * Job task that destroys a volume on an ONTAP cluster and, when a volume key is given, removes the
 * volume's local records. execute loads the Cluster entity and resolves the aggregate key mapped
 * to the volume key. It destroys the volume by SVM and volume name, then detaches the volume key
 * from that aggregate's workload list and deletes the volume object. The completion message goes
 * to the task message logger.
 */
package com.soltevo.datacenter.api.provision.tasks;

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
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.ICoherenceService;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task that encapsulates the logic to perform a volume destroy.
 *
 */
@SpecifiesTaskType(TaskType.DATACENTER_DELETE_VOLUME)
public class DeleteVolumeTask implements Task {

    private String volumeKey;
    private String vserverName;
    private long clusterId;
    private String volumeName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient ICoherenceService coherenceService;

    @Inject
    private transient TaskMessageLogger messageLogger;

    public DeleteVolumeTask(final long clusterId, final String vserverName, final String volumeName, final String volumeKey) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.volumeName = volumeName;
        this.volumeKey = volumeKey;
    }


    @Override
    public String getName() {
        return TaskType.DATACENTER_DELETE_VOLUME.name();
    }


    @Override
    public String getDescription() {
        return String.format("Delete volume %s from SVM %s", volumeName, vserverName);
    }

    @Transactional(readOnly = true)
    @Override
    public void execute() {
        final Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        // Stays null when there is no volume key. Otherwise the mapped aggregate key is read
        // before the destroy call and held for the removeWorkload step below. The null value is
        // never passed on, because that cleanup is guarded by the same volumeKey check.
        String aggregateKey = null;

        //check if we have a volume key that maps to the workload
        if (volumeKey != null) {
            //lookup the aggregate key if we have a volume
            aggregateKey = coherenceService.getMappedObjectKey(volumeKey, ElementType.AGGREGATE);
        }

        IOntapVolumeService ontapVolumeService = ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        // If the destroy throws, the cleanup below never runs, so the workload list and the volume
        // object are left untouched.
        ontapVolumeService.destroyVolume(cluster, vserverName, volumeName);

        // The workload is removed from the aggregate before the volume object itself is deleted.
        // For example, with volumeKey null only the destroy and the log line happen.
        if (volumeKey != null) {
            //remove the workload from the active volume list on the aggregate
            coherenceService.removeWorkload(aggregateKey, volumeKey);
            //remove the volume object
            coherenceService.deleteObject(volumeKey);
        }

        messageLogger.info(String.format("deleted volume: %s, svm: %s, cluster: %s", volumeName, vserverName, cluster.getName()));

    }
}
