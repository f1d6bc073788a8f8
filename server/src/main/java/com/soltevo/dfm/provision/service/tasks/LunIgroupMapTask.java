/*
 * Maps a LUN to an initiator group on a cluster through the ONTAP LUN service. clusterId, svmName
 * and lunPath are task inputs, so with the three-argument constructor they are left for earlier
 * task outputs to fill before execute. execute obtains the LUN service for the cluster and maps
 * either with an explicit LUN id or lets ONTAP choose one. It translates the missing-LIF error
 * into a localized message.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.common.exception.BaseRuntimeException;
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
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.ontap.api.ErrorEnum;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_LUNMAP)
public class LunIgroupMapTask implements Task {
    private final static SystemLogger logger = SystemLogger.getLogger(LunIgroupMapTask.class);

    /**
     * Left at 0 by the three-argument constructor until task input supplies it.
     */
    @TaskInput
    private long clusterId;

    @TaskInput
    private String svmName;

    @TaskInput
    private String lunPath;
    
    /**
     * igroupName and lunId come only from constructors; a null lunId leaves the LUN id for the
     * cluster to assign.
     */
    private String igroupName;
    private Integer lunId;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    public LunIgroupMapTask(String lunPath, String igroupName, Integer lunId) {
        this.lunPath = lunPath;
        this.igroupName = igroupName;
        this.lunId = lunId;
    }
    
    public LunIgroupMapTask(Long clusterId, String lunPath, String igroupName, Integer lunId, String vserverName) {
        this.clusterId = clusterId;
        this.lunPath = lunPath;
        this.igroupName = igroupName;
        this.lunId = lunId;
        this.svmName = vserverName;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_LUNMAP.name();
    }

    @Override
    public String getDescription() {
        return String.format("Mapping LUN path %s with igroup %s ", lunPath, igroupName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        // The factory returns a service chosen by type, cast here to the LUN service that
        // LUN_SERVICE yields.
        IOntapLunService ontapLunService = (IOntapLunService) ontapOutboundServiceFactory.getServiceByType(
                ServiceType.LUN_SERVICE, new ClusterInfo(cluster));

        try {
            if (lunId == null) {
                // Autogenerate lun id
                logger.info("Mapping igroup %s to lun", igroupName);
                ontapLunService.lunMap(cluster, svmName, lunPath, igroupName);
            } else {
                logger.info("Mapping igroup %s to lun %s", igroupName, lunId);
                ontapLunService.lunMap(cluster, svmName, lunPath, igroupName, lunId);
            }
        } catch (OntapApiExecutionException oae) {
            logger.error(oae.getMessage());
            if (ErrorEnum.E_SAN_MISSING_REQUIRED_LIFS.isCode(oae.getErrorCode())) {

                String errorMessage = MsgKey.VSERVER_LUN_NO_ISCSI_FCP_LIFS.localize(oae.getOntapExceptionMessage());
                throw new BaseRuntimeException(errorMessage, "igroup_key");
            } else {
                throw oae;
            }
        }
    }

}
