/*
 * Sets one snapshot autodelete parameter on a volume. execute looks up the cluster, gets the
 * cluster's volume service from the factory and passes the parameter name and value through
 * unchanged.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * TaskImpl to set volume snapshot autodelete param.
 */
@SpecifiesTaskType(TaskType.PROVISION_SET_VOLUME_SNAPSHOT_AUTODELETE_PARAM)
public class SetVolumeSnapshotAutodeleteParamTask implements Task {

    /**
     * clusterId and svmName carry TaskInput and are not set by the constructor, so they must be
     * populated before execute runs. The volume and parameter fields come only from the
     * constructor.
     */
    @TaskInput
    private long clusterId;

    @TaskInput
    private String svmName;

    private String volumeName;
    private String paramName;
    private String paramValue;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Constructor.
     * 
     * @param volumeName - Name of volume to set parameter on
     * @param paramName - Name of parameter to set
     * @param paramValue - Value to set parameter to
     */
    public SetVolumeSnapshotAutodeleteParamTask(String volumeName, String paramName, String paramValue) {

        this.volumeName = volumeName;
        this.paramName = paramName;
        this.paramValue = paramValue;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_SET_VOLUME_SNAPSHOT_AUTODELETE_PARAM.name();
    }

    @Override
    public String getDescription() {
        return "Set volume snapshot autodelete param";
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapVolumeService ontapVolumeService =
                (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE,
                        new ClusterInfo(cluster));
        // The parameter name and value are passed as plain strings; this task neither checks nor
        // converts them. Nothing is caught here, so exceptions from the lookup or the call
        // propagate unchanged.
        ontapVolumeService.setSnapshotAutodeleteParam(cluster, svmName, volumeName, paramName, paramValue);
    }

}
