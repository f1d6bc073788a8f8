/*
 * Applies changes to an SVM on a cluster as a job task. The constructor stores the cluster id and
 * the SvmModel. Later, execute loads the Cluster entity, asks the outbound factory for the vserver
 * service bound to that cluster, and passes the model to modifyVserver. No exception is caught
 * here, so a failure in the lookup or in the call propagates out of execute.
 */
package com.soltevo.datacenter.api.provision.tasks;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SvmModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.DATACENTER_SVM_MODIFY)
public class ModifySvmTask implements Task {

    private long clusterId;
    private SvmModel svmModel;

    /**
     * The constructor does not set the injected fields. They are transient, so default Java
     * serialization skips them, and execute relies on injection having filled them before it runs.
     */
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    public ModifySvmTask(long clusterId, SvmModel svmModel) {
        this.clusterId = clusterId;
        this.svmModel = svmModel;
    }

    @Override
    public String getName() {
        return TaskType.DATACENTER_SVM_MODIFY.name();
    }

    @Override
    public String getDescription() {
        return String.format("Modify SVM %s", svmModel.getName());
    }

    /**
     * The read-only transaction covers the entity lookup. The SVM change reaches the cluster
     * through the outbound service, not through any entity write here.
     */
    @Transactional(readOnly = true)
    @Override
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        IOntapVserverService ontapVserverService = ontapOutboundServiceFactory.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        ontapVserverService.modifyVserver(cluster, svmModel);
    }

}
