/*
 * Job task that configures NIS on one SVM of an ONTAP cluster. The constructor stores the cluster
 * id, SVM name, NIS server list and domain. execute loads the Cluster entity and logs the target,
 * then builds an active NIS create request from the domain and servers. It sends that request
 * through the vserver service the outbound factory returns for that cluster.
 */
package com.soltevo.datacenter.api.provision.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.nis.NisCreateRequest;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.DATACENTER_NIS_SCRIPT)
public class CreateNisTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(CreateNisTask.class);

    private long clusterId;

    private String vserverName;

    private List<String> servers;

    private String domain;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    public CreateNisTask(long clusterId, String vserverName, List<String> servers, String domain) {
        this.clusterId = clusterId;
        this.vserverName = vserverName;
        // The list is kept by reference, so changes the caller makes to it before execute runs
        // show up in the request.
        this.servers = servers;
        this.domain = domain;
    }

    @Override
    public String getName() {
        return TaskType.DATACENTER_NIS_SCRIPT.name();
    }

    @Override
    public String getDescription() {
        // For example, vserverName svm1 gives "Creating Nis svm1".
        return String.format("Creating Nis %s", vserverName);
    }

    @Transactional(readOnly = true)
    @Override
    public void execute() {
        final Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        logger.info("Creating Nis, cluster %s, vserver %s", cluster.getName(), vserverName);
        // The request is always marked active, so the NIS configuration is created enabled; no
        // constructor argument changes this.
        NisCreateRequest nisCreateRequest = new NisCreateRequest().
                withNisDomain(domain).
                withNisServers(servers).
                withActive(true);

        IOntapVserverService ontapVserverService = ontapOutboundServiceFactory.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));

        ontapVserverService.createNis(cluster, vserverName, nisCreateRequest);
    }
}
