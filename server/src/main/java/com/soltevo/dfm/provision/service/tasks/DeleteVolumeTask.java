package com.soltevo.dfm.provision.service.tasks;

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
 *
 * Delete a fileshare for a given SVM and cluster.
 */
@SpecifiesTaskType(TaskType.PROVISION_DELETE_VOLUME)
public class DeleteVolumeTask implements Task {

    private String fileshareKey;
    private String vserverName;
    private long clusterId;
    private String fileshareName;
    private boolean isLun;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient ICoherenceService coherenceService;

    @Inject
    private transient TaskMessageLogger messageLogger;

    /**
     * Constructs a delete fileshare task based on the following.
     *
     * @param clusterId
     *            ID of the Cluster that the fileshare belongs to
     * @param vserverName
     *            Name of the SVM that the fileshare belongs to
     * @param fileshareName
     *            Name of the fileshare to delete
     * @param fileshareKey
     *            Key of the fileshare in coherence
     * @param isLun
     *            whether the workload is a LUN
     *
     */
    public DeleteVolumeTask(long clusterId, String vserverName, String fileshareName, String fileshareKey, boolean isLun) {
        super();
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.fileshareName = fileshareName;
        this.fileshareKey = fileshareKey;
        this.isLun = isLun;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_DELETE_VOLUME.name();
    }

    @Override
    public String getDescription() {
        return String.format("Delete %s %s from SVM %s", isLun ? "volume" : "fileshare", fileshareName, vserverName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {

        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        // Stays null for LUNs and when no fileshare key is given.
        String aggregateKey = null;

        // Get the key for the containing aggregate for a volume workload.
        // LUN's do not have an aggregate in coherence, so skip for them.
        if (fileshareKey != null && !isLun) {
            // The aggregate mapping is read before the volume is destroyed, while the workload is
            // still in the cache.
            aggregateKey = coherenceService.getMappedObjectKey(fileshareKey, ElementType.AGGREGATE);
        }

        IOntapVolumeService ontapVolumeService = ontapOutboundServiceFactory
                .getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        // If destroyVolume throws, the cache is left unchanged.
        ontapVolumeService.destroyVolume(cluster, vserverName, fileshareName);

        // Without a key only the ONTAP volume is removed, and there is no cache cleanup.
        if (fileshareKey != null) {
            // Remove workload from Aggregate. LUN's do not have an aggregate in coherence, so skip for them.
            if (!isLun) {
                // The workload is unlinked from its aggregate before its own object is deleted, so
                // the aggregate never keeps a reference to a deleted workload.
                coherenceService.removeWorkload(aggregateKey, fileshareKey);
            }

            // Remove workload from coherent cache
            coherenceService.deleteObject(fileshareKey);
        }
        messageLogger.info(String.format("deleted volume: %s, svm: %s, cluster: %s",
                fileshareName, vserverName, cluster.getName()));
    }
}
