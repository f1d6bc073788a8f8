package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.common.util.Size;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.services.coherence.ICoherenceService;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task implementation for volume/lun resize
 */
@SpecifiesTaskType(TaskType.PROVISION_RESIZE_VOLUME)
public class ResizeVolumeTask implements Task {
    private static final SystemLogger logger = SystemLogger.getLogger(ResizeVolumeTask.class);

    /**
     * Size in bytes; it is handed to the cluster as a byte size and, for file shares, written to
     * the workload cache unchanged.
     */
    private long size;
    private String volumeName;
    private String volumeKey;
    /**
     * Marked as task input, so a value supplied by an earlier task in the job can replace the one
     * set by the constructor.
     */
    @TaskInput
    private boolean isLun;
    /**
     * Only the third constructor sets this; with the other two it stays 0 unless filled as task
     * input before execute runs.
     */
    @TaskInput
    private long clusterId;
    @TaskInput
    private String svmName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private transient ICoherenceService coherenceService;

    /**
     * Instantiates a new resize volume task.
     * 
     * @param volumeName name of the volume
     * @param size the size
     * @param volumeKey volume key
     * @param isLun workload type lun
     */
    public ResizeVolumeTask(String volumeName, long size, String volumeKey, boolean isLun) {
        this.volumeName = volumeName;
        this.size = size;
        this.volumeKey = volumeKey;
        this.isLun = isLun;
    }

    /**
     * Instantiates a new resize volume task.
     *
     * @param volumeName name of the volume
     * @param size the size
     * @param isLun workload type lun
     */
    public ResizeVolumeTask(String volumeName, long size, boolean isLun) {
        this.volumeName = volumeName;
        this.size = size;
        // With no volume key the cache update in execute is called with a null key when the task
        // is not a LUN resize.
        this.volumeKey = null;
        this.isLun = isLun;
    }

    /**
     * Instantiates a new resize volume task.
     *
     * @param clusterId cluster ID
     * @param svmName name of the SVM
     * @param volumeName name of the volume
     * @param size the size
     * @param isLun workload type lun
     */
    public ResizeVolumeTask(long clusterId, String svmName, String volumeName, long size, boolean isLun) {
        this.volumeName = volumeName;
        this.size = size;
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.isLun = isLun;
        this.volumeKey = null;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_RESIZE_VOLUME.name();
    }

    @Override
    public String getDescription() {
        return String.format("Resize %s %s on SVM %s", isLun ? "Volume" : "File share", volumeName, svmName);
    }

    /**
     * Wraps a byte count without conversion, for example 1073741824 stays 1073741824 bytes.
     */
    private Size getOntapSize(Long size) {
        return new Size(size, Size.Unit.B);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // The lookup result is dereferenced at once for logging, so the cluster id must refer to
        // an existing cluster.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        logger.info("cluster '%s', svm '%s', volume '%s', size %d", cluster.getName(), svmName, volumeName, size);
        IOntapVolumeService ontapVolumeService =
                (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE,
                        new ClusterInfo(cluster));
        ontapVolumeService.resizeVolume(cluster, svmName, volumeName, getOntapSize(size));
        // Only file shares have their size mirrored into the workload cache; LUN resizes update
        // the cluster only.
        if (isLun == false) {
            logger.info("updating coherence size for volume '%s', size: %d bytes", volumeKey, size);
            coherenceService.updateWorkloadSize(volumeKey, size);
        }
    }
}
