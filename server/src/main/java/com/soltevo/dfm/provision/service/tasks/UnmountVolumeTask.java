/*
 * Unmounts a volume, named by the fileshare name, from an SVM on a cluster as a job task. execute
 * loads the cluster by id, gets a volume service for that cluster from the outbound factory, calls
 * unmountVolume, and then records a line in the task message log. The system log line is written
 * before the unmount. The task message is written only after unmountVolume returns, so it marks
 * completion. Failures from the lookup or the unmount are not caught here and propagate to the
 * caller.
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

@SpecifiesTaskType(TaskType.PROVISION_UNMOUNT_VOLUME)
public class UnmountVolumeTask implements Task{
    private static final SystemLogger logger = SystemLogger.getLogger(UnmountVolumeTask.class);

    /**
     * Set only by the constructor; the fields are not final, but nothing in this class changes
     * them afterwards.
     */
    private String vserverName;
    private long clusterId;
    private String fileshareName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private transient TaskMessageLogger messageLogger;

    public UnmountVolumeTask(long clusterId, String vserverName, String fileshareName) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.fileshareName = fileshareName;
    }

    @Override
    public String getName() { return TaskType.PROVISION_UNMOUNT_VOLUME.name(); }

    @Override
    public String getDescription() {
        // The cluster is not named, e.g. fileshare fs1 and SVM svm1 give "Unmount fileshare fs1
        // from SVM svm1".
        return String.format("Unmount fileshare %s from SVM %s", fileshareName, vserverName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        logger.info("Unmount volume %s from SVM %s", fileshareName, vserverName);
        // The cast relies on VOLUME_SERVICE yielding an IOntapVolumeService for this cluster.
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService)ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        ontapVolumeService.unmountVolume(cluster, vserverName, fileshareName);
        // If unmountVolume throws, this entry is never written and only the earlier system log
        // line remains.
        messageLogger.info(
                String.format(
                        "unmount volume: %s, svm: %s, cluster: %s",
                        fileshareName,
                        vserverName,
                        cluster.getName()));
    }
}
