/*
 * Starts splitting a cloned volume from its parent on the cluster and records the ONTAP job ID
 * that the start call returns. execute loads the cluster by ID, calls the injected clone service
 * directly, and stores the returned ID in a TaskOutput field. An API failure is logged with
 * cluster, SVM and clone names and rethrown as InternalErrorException.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.OntapVolumeCloneService;
import com.soltevo.dfm.provision.MsgKey;

import jakarta.inject.Inject;

import java.math.BigInteger;

import org.springframework.transaction.annotation.Transactional;

/**
 * Start the job to split a clone from its parent.
 */
@SpecifiesTaskType(TaskType.PROVISION_VOLUME_CLONE_SPLIT)
public class StartSplitCloneVolumeTask implements Task {
    private static final SystemLogger logger = SystemLogger.getLogger(StartSplitCloneVolumeTask.class);

    private long clusterId;
    private String parentSvmName;
    private String cloneVolumeName;

    /**
     * Annotated TaskOutput and set only when the start call succeeds. After a failure it keeps
     * whatever it held, which is null on a fresh task.
     */
    @TaskOutput
    private BigInteger ontapJobId;

    @Inject
    private transient OntapVolumeCloneService ontapVolumeCloneService;
    
    @Inject
    private transient ClusterEntityManager clusterEntityManager;

    /**
     * Constructor.
     *
     * @param clusterId The cluster ID of where parent svm lives.
     * @param parentSvmName Name of the svm where parent volume lives.
     * @param cloneVolumeName Name of the clone volume which is to be split from its parent.
     */
    public StartSplitCloneVolumeTask(long clusterId, String parentSvmName, String cloneVolumeName) {
        this.clusterId = clusterId;
        this.parentSvmName = parentSvmName;
        this.cloneVolumeName = cloneVolumeName;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_VOLUME_CLONE_SPLIT.name();
    }

    @Override
    public String getDescription() {
        return String.format("Split clone from parent volume - clone volume %s", cloneVolumeName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
    	Cluster cluster = clusterEntityManager.findById(clusterId);
        try {
            // The clone service is injected directly rather than fetched from the factory, so no
            // ClusterInfo is built for this call.
            ontapJobId = ontapVolumeCloneService.startToSplitCloneFromParent(cluster, parentSvmName, cloneVolumeName);
        } catch (ApiExecutionException aee) {
            // The localized exception message carries only the clone name and the API message, so
            // the cluster and SVM names are logged here.
            logger.error("Unable to split clone volume. Cluster name - %s, parentSvmName - %s, cloneVolumeName - %s",
                    cluster.getName(), parentSvmName, cloneVolumeName);
            throw new InternalErrorException(MsgKey.UNABLE_TO_SPLIT_CLONE_VOLUME
                    .localize(cloneVolumeName, aee.getMessage()), aee);
        }
    }
}
