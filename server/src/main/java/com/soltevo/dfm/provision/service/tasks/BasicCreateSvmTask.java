/*
 * A data task that creates an SVM on a cluster and records the outcome in a coherence change
 * record. execute opens a change record for the SVM name and IPspace, then creates the vserver
 * with a root volume named after the SVM. It builds a vserver resource key from the cluster uuid
 * and the new vserver uuid, and marks the record succeeded with that key. If the creation block
 * throws, the record is marked failed with an empty key and the exception is rethrown. getData
 * then exposes the key as an "svmKey" TaskDataDto.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord;
import com.soltevo.ipc.services.coherence.ICoherenceService;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_SVM)
public class BasicCreateSvmTask implements DataTask {

    private static final SystemLogger logger = SystemLogger.getLogger(CreateSvmTask.class);

    private long clusterId;
    private String rootVolumeAggregateName;
    private String ipSpaceName;
    private String svmName;
    private String rootVolumeSecurityStyle;
    /**
     * Null until execute completes; getData returns it as is.
     */
    private TaskDataDto taskDataDto;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient ICoherenceService coherenceService;

    public BasicCreateSvmTask(long clusterId, String rootVolumeAggregateName, String ipSpaceName, String svmName, String rootVolumeSecurityStyle) {
        this.clusterId = clusterId;
        this.rootVolumeAggregateName = rootVolumeAggregateName;
        this.ipSpaceName = ipSpaceName;
        this.svmName = svmName;
        this.rootVolumeSecurityStyle = rootVolumeSecurityStyle;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_CREATE_SVM.name();
    }

    @Override
    public String getDescription() {
        return String.format("Create an SVM %s", svmName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // Opened first so that the catch block below has a record id it can mark FAILED.
        Long changeRecordId = coherenceService.createChangeRecord(clusterId, svmName, ElementType.VSERVER, ipSpaceName);
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        String svmResourceKey;
        try {
            IOntapVserverService ontapVserverService = (IOntapVserverService) ontapOutboundServiceFactory.getServiceByType(
                    ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
            // The root volume is placed on rootVolumeAggregateName with the given security style
            // in the IPspace; the returned uuid identifies the new vserver.
            String vServerUuid = ontapVserverService.createVserver(cluster, svmName, getRootVolume(), rootVolumeAggregateName, rootVolumeSecurityStyle, ipSpaceName);
            // The key uses the cluster uuid as its domain and stores the new vserver's uuid in its
            // "uuid" property.
            svmResourceKey = new ResourceKey.Builder()
                    .withDomain(cluster.getUuid())
                    .withResourceType(ResourceType.VSERVER)
                    .withProperty("uuid", vServerUuid).build().toString();
            logger.info("SVM '%s' -> uuid '%s', Cluster '%s'(%d)", svmName, vServerUuid, cluster.getName(), clusterId);
        } catch (Exception e) {
            logger.error("Could not create SVM '%s' on cluster '%s'(%d): %s", svmName, cluster.getName(), clusterId, e.toString());
            // Uses an empty resource key because no SVM key was built; the original exception is
            // rethrown so the task still fails.
            coherenceService.updateChangeRecord(changeRecordId, "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);
            throw e;
        }
        logger.info("SVM '%s' -> Resourcekey '%s', Cluster '%s'(%d)", svmName, svmResourceKey, cluster.getName(), clusterId);
        coherenceService.updateChangeRecord(changeRecordId, svmResourceKey, CoherenceChangeRecord.ChangeRecordStatus.SUCCEEDED);
        taskDataDto = new TaskDataDto("svmKey", svmResourceKey);
    }

    private String getRootVolume() {
        // For svmName "vs1" the root volume is "vs1_root".
        return String.format("%s_root", svmName);
    }

    @Override
    public Object getData() {
        return taskDataDto;
    }

}
