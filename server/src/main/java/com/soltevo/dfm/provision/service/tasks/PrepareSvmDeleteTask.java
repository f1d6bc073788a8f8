/*
 * Builds a task graph that removes an SVM, first deleting its CIFS server when one is configured.
 * execute looks up the cluster and asks the CIFS server service for the SVM's configured server
 * name; a non-empty name adds a DeleteCifsServerTask that the DeleteSvmTask then depends on,
 * otherwise the SVM deletion is the only task. getTaskGraph returns null until execute has run.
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
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsServerService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.apache.commons.lang.StringUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * {@link MetaTask} to delete a SVM on the cluster.
 * 
 */
@SpecifiesTaskType(TaskType.PROVISION_PREPARE_SVM_DELETE)
public class PrepareSvmDeleteTask implements MetaTask {
    
    /**
     * Logger
     */
    private static final SystemLogger logger = SystemLogger.getLogger(PrepareSvmDeleteTask.class);
    
    /**
     * Holds metatask task graph
     */
    private TaskGraph metaTaskGraph;

    /**
     * The SVM key.
     */
    private String svmKey;
    
    /**
     * The cluster ID.
     */
    @TaskInput
    private long clusterId;

    /**
     * The SVM name.
     */
    @TaskInput
    private String svmName;

    /**
     * The Ontap outbound service factory.
     */
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Domain object entity manager.
     */
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Constructor.
     * @param clusterId 
     * @param svmName 
     * @param svmKey  
     */
    public PrepareSvmDeleteTask(long clusterId, String svmName, String svmKey) {
        // Unlike clusterId and svmName, svmKey carries no @TaskInput annotation; it is only passed
        // on to DeleteSvmTask.
        this.svmKey = svmKey;
        this.clusterId = clusterId;
        this.svmName = svmName;
    }

    /**
     * @return a reference to the {@link TaskGraph} that has the CIFS server and
     * SVM deletion tasks
     */
    @Override
    public TaskGraph getTaskGraph() {
        return metaTaskGraph;
    }
    
    /**
     * @return the name string for this task
     */
    @Override
    public String getName() {
        return TaskType.PROVISION_PREPARE_SVM_DELETE.name();
    }

    /**
     * @return A description string for this task.
     */
    @Override
    public String getDescription() {
        return "Prepare SVM for deletion";
    }
    
    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // A new graph per execute call, so a rerun does not keep tasks from an earlier one.
        metaTaskGraph = new TaskGraph();
        // Stays null when no CIFS server is found, which decides below whether the SVM delete gets
        // a predecessor.
        Task lastTask = null;
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapCifsServerService ontapCifsServerService = (IOntapCifsServerService) ontapOutboundServiceFactory
                .getServiceByType(ServiceType.CIFS_SERVER_SERVICE, new ClusterInfo(cluster));

        String cifsServerName = ontapCifsServerService.getConfiguredCifsServer(cluster,
                svmName);
        // StringUtils.isNotEmpty is false for both null and an empty name, so either result skips
        // CIFS server deletion entirely.
        if (StringUtils.isNotEmpty(cifsServerName)) {
            DeleteCifsServerTask deleteCifsServerTask = new DeleteCifsServerTask(clusterId, svmName,
                    cifsServerName, true);
            metaTaskGraph.addTask(deleteCifsServerTask).withTaskGuard(
                    TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = deleteCifsServerTask;
            logger.info("Deleting the cifs server %s on svm %s", cifsServerName, svmName);
        }
        logger.info("Deleting the SVM %s", svmName);
        DeleteSvmTask deleteSvmTask = new DeleteSvmTask(clusterId,svmName,svmKey);
        // With a CIFS server, the SVM delete waits on the server delete under
        // ALL_PREDECESSORS_SUCCEEDED; without one it is the graph's sole task and has no
        // predecessor.
        if (null==lastTask) {
            metaTaskGraph.addTask(deleteSvmTask).withTaskGuard(
                    TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        }
        else {
            metaTaskGraph.addTask(deleteSvmTask).withPredecessor(lastTask).withTaskGuard(
                    TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        }
    }
}
