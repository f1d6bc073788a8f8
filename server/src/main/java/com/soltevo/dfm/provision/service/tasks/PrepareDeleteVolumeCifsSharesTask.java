/*
 * Builds, when executed, a task graph that deletes every CIFS share found on one volume of an SVM.
 * The constructor stores the cluster ID, SVM name and volume name. execute looks up the cluster,
 * asks the CIFS share service for the shares on that volume, and adds one DeleteCifsShareTask per
 * share, chained in list order. getTaskGraph returns null until execute has run, and an empty
 * graph when no shares are found.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.MetaTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsShareService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.CifsShareModel;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * This task is for deleting cifs shares exist on a particular volume.
 */
@SpecifiesTaskType(TaskType.PROVISION_PREPARE_DELETE_VOLUME_CIFS_SHARES)
public class PrepareDeleteVolumeCifsSharesTask implements MetaTask {
    private static final SystemLogger logger = SystemLogger
            .getLogger(PrepareDeleteVolumeCifsSharesTask.class);

    /**
     * Set only by the constructor; execute reads all three to find the cluster, query its shares
     * and build each delete task.
     */
    private long clusterId;
    private String svmName;
    private String volumeName;
    /**
     * Created anew by each execute call and handed out by getTaskGraph; null before execute runs.
     */
    private TaskGraph metaTaskGraph;
    
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    
    /**
     * Domain object entity manager.
     */
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
  
    /**
     * Constructor
     * 
     * @param clusterId
     * @param svmName
     * @param volumeName
     */
    public PrepareDeleteVolumeCifsSharesTask(long clusterId, String svmName, String volumeName) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.volumeName = volumeName;
    }
    
    /**
     * Returns reference to task graph
     */
    @Override
    public TaskGraph getTaskGraph() {
        return metaTaskGraph;
    }

    /**
     * Returns task name
     */
    @Override
    public String getName() {
        return TaskType.PROVISION_PREPARE_DELETE_VOLUME_CIFS_SHARES.name();
    }

    /**
     * Returns task description
     */
    @Override
    public String getDescription() {
        return "Finding the CIFS shares on the volume for deletion";
    }

    @Override
    @Transactional(readOnly=true)
    public void execute() {
        // A fresh graph is made here so a repeated execute replaces, rather than adds to, the
        // previous set of delete tasks.
        metaTaskGraph = new TaskGraph();
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapCifsShareService ontapCifsShareService = 
                (IOntapCifsShareService) ontapOutboundServiceFactory.getServiceByType(ServiceType.CIFS_SHARE_SERVICE, new ClusterInfo(cluster));
        List<CifsShareModel> cifsShareList = ontapCifsShareService.getCifsSharesByVolumeName(cluster, svmName, volumeName);
         // CollectionUtils.isNotEmpty treats a null list like an empty one, so a null result from
         // the share service reaches the else branch and only logs.
         if(CollectionUtils.isNotEmpty(cifsShareList)){
            logger.info("Found %d CIFS shares on the volume %s", cifsShareList.size(), volumeName);
             Task lastTask = null;
             for(CifsShareModel cifsShare : cifsShareList){
                 logger.info("Deleting CIFS share %s with path %s", cifsShare.getName(),cifsShare.getPath());
                 DeleteCifsShareTask deleteCifsShareTask = new DeleteCifsShareTask(clusterId, svmName, cifsShare.getName());
                // The first share's delete has no predecessor; each later one waits on the
                // previous, so shares A, B, C give the chain A then B then C, each guarded by
                // ALL_PREDECESSORS_SUCCEEDED.
                if (lastTask != null) {
                    metaTaskGraph.addTask(deleteCifsShareTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED).withPredecessor(lastTask);
                }
                else {
                    metaTaskGraph.addTask(deleteCifsShareTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                }
                lastTask = deleteCifsShareTask;
            }
         }
         else {
             logger.info("No CIFS shares found on the Volume %s for deletion", volumeName);
         }
    }

}
