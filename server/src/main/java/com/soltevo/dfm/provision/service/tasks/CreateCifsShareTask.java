/*
 * Creates one CIFS share on a named SVM of a cluster. It loads the Cluster entity by id, asks the
 * outbound service factory for the CIFS share service bound to that cluster, and passes it the SVM
 * name, share name and share path. The share name is derived from the path at construction, so the
 * task output is already set before execute runs.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsShareService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.service.ProvisionUtils;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_CIFS_SHARE)
public class CreateCifsShareTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(CreateCifsServerTask.class);

    @TaskInput
    private long clusterId;

    @TaskInput
    private String svmName;

    private String cifsSharePath;

    @TaskOutput
    private String cifsShareName;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Sets only the path and the derived share name. clusterId and svmName keep their defaults (0
     * and null) here, yet execute uses both, and getDescription shows whatever svmName holds.
     */
    public CreateCifsShareTask(String cifsSharePath) {
        this.cifsSharePath = cifsSharePath;
        this.cifsShareName = ProvisionUtils.getCifsShareName(cifsSharePath);
    }

    public CreateCifsShareTask(long clusterId, String svmName, String cifsSharePath) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.cifsSharePath = cifsSharePath;
        this.cifsShareName = ProvisionUtils.getCifsShareName(cifsSharePath);
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_CREATE_CIFS_SHARE.name();
    }

    @Override
    public String getDescription() {
        return String.format("Create a CIFS share in SVM %s", svmName);
    }

    /**
     * Runs in a read-only transaction. The only database access here is the cluster lookup; the
     * share itself is created through the outbound service.
     */
    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        // The service is resolved on each call from the loaded cluster, so it always targets the
        // cluster found for clusterId at that moment.
        IOntapCifsShareService ontapCifsShareService = (IOntapCifsShareService) ontapOutboundServiceFactory
                .getServiceByType(ServiceType.CIFS_SHARE_SERVICE, new ClusterInfo(cluster));
        ontapCifsShareService.createCifsShare(cluster, svmName, cifsShareName, cifsSharePath);
        logger.info("creating CifsShare %s, svm %s, cluster %s, cifsSharePath %s", cifsShareName, svmName, cluster.getName(), cifsSharePath);
    }

}
