/*
 * Deletes a LUN by path on an SVM and then drops its record from the coherence service. The
 * constructor derives the LUN name from the path once, for use in descriptions and logs. execute
 * resolves the Cluster, looks up the aggregate mapped to the LUN key, and destroys the LUN through
 * the LUN service. Only after that does it remove the workload link and then the LUN object. When
 * lunKey is null or empty, both coherence steps are skipped and only the cluster-side delete runs.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.google.common.base.Strings;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.ontap.outbound.service.IOntapLunService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.rest.util.LunUtil;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.ICoherenceService;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * A {@link Task} that deletes a LUN on cluster
 * @category Task
 */
@SpecifiesTaskType(value = TaskType.PROVISION_DELETE_LUN)
public class DeleteLunTask implements Task {

    private static final SystemLogger logger =  SystemLogger.getLogger(DeleteLunTask.class);

    private String lunName;
    private String lunKey;
    private String path;
    private String vserverName;
    private long clusterId;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient ICoherenceService coherenceService;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient TaskMessageLogger messageLogger;

    /**
     * Initializes a {@link DeleteLunTask}.
     * @param clusterId clusterId
     * @param vserverName vserverName
     * @param lunKey lunKey
     * @param path path
     */
    public DeleteLunTask(long clusterId, String vserverName, String lunKey, String path) {
        // LunUtil extracts the name from the full path; getDescription and both log lines use it.
        this.lunName = LunUtil.getLunNameFromLunPath(path);
        this.path = path;
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        this.lunKey = lunKey;
    }

    /**
     * @see Task#getName()
     */
    @Override
    public String getName() {
        return TaskType.PROVISION_DELETE_LUN.name();
    }

    /**
     * @see Task#getDescription()
     */
    @Override
    public String getDescription() {
        return String.format("Delete a LUN %s with path %s", lunName, path);
    }

    /**
     * @see Task#execute()
     */
    @Override
    @Transactional(readOnly = true)
    public void execute() {
        logger.info(String.format("Deleting the LUN %s with path %s", lunName, path));

        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        // Read before the LUN is destroyed, so the aggregate key is already in hand when the
        // workload link is removed afterwards.
        String aggregateKey = null;
        if (!Strings.isNullOrEmpty(lunKey)) {
            aggregateKey = coherenceService.getMappedObjectKey(lunKey, ElementType.AGGREGATE);
        }

        IOntapLunService ontapLunService = ontapOutboundServiceFactory.getServiceByType(ServiceType.LUN_SERVICE, new ClusterInfo(cluster));

        // Nothing catches failures here, so if the destroy throws, the coherence entries for
        // lunKey are left untouched.
        ontapLunService.destroyLun(cluster, vserverName, path);

        if (!Strings.isNullOrEmpty(lunKey)) {
            // The workload is unlinked from its aggregate before the LUN object itself is deleted.
            coherenceService.removeWorkload(aggregateKey, lunKey);
            coherenceService.deleteObject(lunKey);
        }
        messageLogger.info(String.format("deleted LUN: %s, svm: %s, cluster: %s", lunName, vserverName, cluster.getName()));
    }
}
