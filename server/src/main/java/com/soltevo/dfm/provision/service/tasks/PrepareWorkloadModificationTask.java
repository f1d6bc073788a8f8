/*
 * Checks, before a performance service level is assigned to or removed from a fileshare or LUN
 * workload, that the change can be applied, and throws if it cannot. Each constructor builds one
 * form and sets isLun, which picks the patch parameter to test and the name used in messages.
 * execute looks up the cluster by id and gets a LUN service for it. It then rejects a service
 * level change on a fileshare whose volume holds LUNs. Unless the level is being unassigned, it
 * also asks the provisioning service whether the named aggregate supports the level. Every
 * rejection is a ProvisioningException tied to the performance_service_level_uuid field.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.impl.task.ModifyLunTask;
import com.soltevo.dfm.impl.task.TaskUtils;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapLunService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.LunModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.util.FileshareUtil;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.analyses.provision.IProvisioningService;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ocf.rest.mvc.exceptions.ProvisioningException;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Task for prepare work performed before modification of the
 * workload (Performance Service Policy Assignment/Unassignment)
 */
@SpecifiesTaskType(TaskType.PROVISION_WORKLOAD_PREPARE_MODIFY)
public class PrepareWorkloadModificationTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(PrepareWorkloadModificationTask.class);

    @TaskOutput
    private long clusterId;

    @TaskOutput
    private String svmName;

    /**
     * False from the fileshare constructor and true from the LUN constructor. It decides which
     * patch parameter the service level checks read and whether lunPath or fileshareName names the
     * workload in messages.
     */
    @TaskOutput
    private boolean isLun;

    /**
     * Only one of patchParameter and lunPatchParameter is set per instance and the other stays
     * null, which is why both service level predicates test for null before comparing.
     */
    @TaskOutput
    private FileshareUtil.FilesharePatchParameter patchParameter;

    @TaskOutput
    private ModifyLunTask.LunPatchParameter lunPatchParameter;

    @TaskOutput
    private String workloadKey;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient AggregateEntityManager aggregateEntityManager;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient IProvisioningService provisioningService;

    @Inject
    private transient IStorageServiceLevelService storageServiceLevelService;
    @Inject
    private transient TaskMessageLogger messageLogger;

    /**
     * The fileshare constructor and the LUN constructor both set this field, but the LUN-volume
     * check in execute reads it only for a fileshare instance.
     */
    private String fileshareName;
    private String lunPath;
    private String aggregateName;
    /**
     * Either the uuid of the level to apply or the TaskUtils UNASSIGNED marker. The marker makes
     * execute skip the aggregate placement check.
     */
    private String storageServiceLevelUuid;

    /**
     * Fileshare form: lunPath and lunPatchParameter stay null, and isLun is false.
     */
    public PrepareWorkloadModificationTask(final long clusterId,
                                           final String svmName,
                                           final FileshareUtil.FilesharePatchParameter patchParameter,
                                           final String fileShareName,
                                           final String aggregateName,
                                           final String storageServiceLevelUuid,
                                           final String workloadKey) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.isLun = false;
        this.patchParameter = patchParameter;
        this.fileshareName = fileShareName;
        this.aggregateName = aggregateName;
        this.storageServiceLevelUuid = storageServiceLevelUuid;
        this.workloadKey = workloadKey;
    }

    /**
     * LUN form: patchParameter stays null, and lunPath becomes the workload name in error
     * messages.
     */
    public PrepareWorkloadModificationTask(final long clusterId,
                                           final String svmName,
                                           final ModifyLunTask.LunPatchParameter lunPatchParameter,
                                           final String fileShareName,
                                           final String aggregateName,
                                           final String storageServiceLevelUuid,
                                           final String lunPath,
                                           final String workloadKey) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.isLun = true;
        this.lunPatchParameter = lunPatchParameter;
        this.fileshareName = fileShareName;
        this.aggregateName = aggregateName;
        this.storageServiceLevelUuid = storageServiceLevelUuid;
        this.lunPath = lunPath;
        this.workloadKey = workloadKey;
    }

    public String getName() {
        return TaskType.PROVISION_WORKLOAD_PREPARE_MODIFY.name();
    }

    public String getDescription() {
        // For a LUN instance this yields "Prepare for 'LUN' modification"; otherwise the word is
        // 'Fileshare'.
        return String.format("Prepare for '%s' modification", isLun ? "LUN" : "Fileshare");
    }

    /**
     * True only for a fileshare instance whose patch targets the service level (SSL); any other
     * patch parameter needs no preparation here.
     */
    private boolean isFileShareSslOperation() {
        return !isLun && (null != patchParameter) &&
               patchParameter.equals(FileshareUtil.FilesharePatchParameter.SSL);
    }

    private boolean isLunSslOperation() {
        return isLun && (null != lunPatchParameter) &&
               lunPatchParameter.equals(ModifyLunTask.LunPatchParameter.SSL);
    }

    @Override
    public void execute() {
        Cluster cluster;
        // The same cluster object feeds the LUN service lookup, the LUN listing and the aggregate
        // lookup, so all three refer to one cluster.
        cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        String workloadName;

        // workloadName is used only to build log and error messages in the aggregate checks.
        if (isLun) {
            workloadName = lunPath;
        } else {
            workloadName = fileshareName;
        }
        // The factory returns a service for the requested type, and the cast relies on LUN_SERVICE
        // producing an IOntapLunService.
        IOntapLunService ontapLunService = (IOntapLunService) ontapOutboundServiceFactory
            .getServiceByType(ServiceType.LUN_SERVICE, new ClusterInfo(cluster));

        // A service level cannot go on a fileshare whose volume already holds LUNs. The volume
        // named by fileshareName is listed, and a null or empty list lets the task continue.
        if (isFileShareSslOperation()) {
            List<LunModel> lunInfo = ontapLunService.getLunsByVolumeName(cluster, svmName, fileshareName);
            // Any count above zero rejects; for example, one LUN in the volume is enough to throw.
            // The message is written to the task log and the system log before the exception.
            if ((null != lunInfo) && (lunInfo.size() > NumberUtils.INTEGER_ZERO)) {
                messageLogger.info(String.format(
                    "Cannot apply the specified service level to the file share with name %s as the volume contains LUN(s)",
                    fileshareName));
                logger.error("Cannot apply the specified service level to the file share name %s as the volume contails LUN(s)", fileshareName);
                throw new ProvisioningException(MsgKey.CANNOT_APPLY_SSL_ON_FILESHARE_AS_IT_CONTAINS_LUNS
                    .localize(fileshareName), "performance_service_level_uuid");
            }
        }

        // The second check covers service level patches of both kinds but is skipped for
        // unassignment, because there is then no level whose placement needs checking.
        if ((isFileShareSslOperation() || isLunSslOperation()) &&
            !(storageServiceLevelUuid.equals(TaskUtils.UnassignedValue.UNASSIGNED.toString()))) {
            StorageServiceLevel storageServiceLevel =
                storageServiceLevelService.getStorageServiceLevelByUuid(storageServiceLevelUuid);

            // The aggregate must exist under this name in this cluster. If it does not, the error
            // is raised before the provisioning service is consulted and names the level, the
            // workload and the aggregate.
            Aggregate aggregate = aggregateEntityManager.findAggregateInClusterByName(aggregateName, cluster);
            if (null == aggregate) {
                logger.error("Cannot apply performance service level with name %s for workload %s on aggregate %s", storageServiceLevel.getName(), workloadName,
                    aggregateName);
                throw new ProvisioningException(
                    MsgKey.CANNOT_APPLY_SSL_FOR_WORKLOAD_ON_AGGREGATE.localize(storageServiceLevel.getName(),
                        workloadName, aggregateName), "performance_service_level_uuid");
            }
            // The provisioning service judges placement from the workload key, the level uuid and
            // the aggregate's resource key as a string. A CannotProvisionException here means the
            // aggregate cannot meet the level.
            try {
                provisioningService.checkPlacementSupportsSsl(workloadKey, storageServiceLevelUuid,
                    aggregate.getResourceKey().toString());
            } catch (CannotProvisionException e) {
                // The localized failure text and the reason text are joined by a bare "."; for
                // example, "A" and "B" give "A.B", with no space between them.
                String errorMessage =
                    MsgKey.CANNOT_APPLY_SSL_FOR_WORKLOAD_ON_AGGREGATE.localize(storageServiceLevel.getName(),
                        workloadName, aggregateName) + "." +
                    ProvisionUtils.getProvisionExceptionReasonMessage(e.getReason()).localize();
                logger.error("Cannot apply performance service level with name %s for workload %s on aggregate %s", storageServiceLevel.getName(), workloadName,
                    aggregateName);
                throw new ProvisioningException(errorMessage, "performance_service_level_uuid");
            }
        }
    }
}
