/*
 * Removes the mapping between a LUN and an initiator group on a cluster through the ONTAP LUN
 * service. clusterId, svmName and lunPath are task inputs. The two-argument constructor leaves
 * them for earlier tasks to supply, while the four-argument one takes them from a Cluster and a
 * vserver name. execute loads the cluster, gets its LUN service and issues one unmap call, letting
 * any failure propagate.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapLunService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_LUN_UNMAP)
public class LunIgroupUnMapTask implements Task {
    private final static SystemLogger logger = SystemLogger.getLogger(LunIgroupUnMapTask.class);

    @TaskInput
    private long clusterId;

    @TaskInput
    private String svmName;

    @TaskInput
    private String lunPath;

    private String igroupName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    public LunIgroupUnMapTask(String lunPath, String igroupName) {
        this.lunPath = lunPath;
        this.igroupName = igroupName;
    }

    /**
     * Only the cluster's object id is kept, so execute reloads the Cluster by id.
     */
    public LunIgroupUnMapTask(Cluster cluster, String lunPath, String initiatorGroupName, String vserverName) {
        this.igroupName = initiatorGroupName;
        this.svmName = vserverName;
        this.lunPath = lunPath;
        this.clusterId = cluster.getObjectId();
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_LUNMAP.name();
    }

    @Override
    public String getDescription() {
        return String.format("Unmapping LUN path %s with igroup %s ", lunPath, igroupName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapLunService ontapLunService = (IOntapLunService) ontapOutboundServiceFactory.getServiceByType(
                ServiceType.LUN_SERVICE, new ClusterInfo(cluster));

        logger.info("Unmapping igroup %s from lun", igroupName);
        // Unlike the mapping task, no ONTAP error is translated here; failures reach the job as
        // thrown.
        ontapLunService.lunUnMap(cluster, svmName, lunPath, igroupName);
    }

}
