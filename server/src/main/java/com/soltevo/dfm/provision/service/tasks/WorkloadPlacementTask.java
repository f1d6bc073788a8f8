/*
 * Chooses a cluster, node and aggregate that can hold a requested capacity under a storage service
 * level, as a job task of type PROVISION_WORKLOAD_PLACEMENT. The constructors fix all inputs.
 * execute picks one of four provisioning-service lookups, depending on the strategy and on whether
 * an aggregate key was given, and copies the chosen IDs into the three @TaskOutput fields. A
 * CannotProvisionException from any lookup becomes an InternalErrorException. Its text comes from
 * generateErrorMessage, which resolves keys to names through the injected SSL, aggregate and
 * coherence services, followed by the localized reason.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.analyses.provision.IProvisioningService;
import com.soltevo.ipc.analyses.provision.SelectedResources;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.resource.service.IAggregateService;

import jakarta.inject.Inject;

import org.apache.commons.lang3.StringUtils;

@SpecifiesTaskType(TaskType.PROVISION_WORKLOAD_PLACEMENT)
public class WorkloadPlacementTask implements Task {
    private static final SystemLogger logger = SystemLogger.getLogger(WorkloadPlacementTask.class);
    /**
     * Requested size. It is passed unchanged to every lookup and is shown in MB in error messages.
     */
    private long capacityInBytes;
    /**
     * UUID of the storage service level. generateErrorMessage resolves it through
     * getStorageServiceLevelByUuid.
     */
    private String sslKey;
    private String aggregateKey; // if aggregateKey is not provided, placement will be decided by the Provisioning
                                 // Service
    @Inject
    private transient IProvisioningService provisioningService;
    @Inject
    private transient IStorageServiceLevelService storageServiceLevelService;
    @Inject
    private transient IAggregateService aggregateService;
    @Inject
    private transient ICoherenceService coherenceService;
    @TaskOutput
    private long clusterId;
    @TaskOutput
    private long nodeId;
    @TaskOutput
    private long aggregateId;

    /**
     * Read only when provisioningStrategy is not TENANT; the TENANT branches ignore it.
     */
    private String svmKey;
    private ProvisionUtils.Strategy provisioningStrategy;
    /**
     * Null when the first constructor is used. Only findBestAvailableResourcesForSvmAndAggr
     * receives it.
     */
    private Long deltaCapacityInBytes;

    public WorkloadPlacementTask(String key, long capacityInBytes, String aggrkey, String svmKey,
        ProvisionUtils.Strategy provStrategy) {
        this.capacityInBytes = capacityInBytes;
        this.sslKey = key;
        this.aggregateKey = aggrkey;
        this.svmKey = svmKey;
        this.provisioningStrategy = provStrategy;
        this.deltaCapacityInBytes = null;
    }

    public WorkloadPlacementTask(String key, long capacityInBytes, String aggrkey, String svmKey,
        ProvisionUtils.Strategy provStrategy, Long deltaCapacityInBytes) {
        this.capacityInBytes = capacityInBytes;
        this.sslKey = key;
        this.aggregateKey = aggrkey;
        this.svmKey = svmKey;
        this.provisioningStrategy = provStrategy;
        this.deltaCapacityInBytes = deltaCapacityInBytes;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_WORKLOAD_PLACEMENT.name();
    }

    @Override
    public String getDescription() {
        return MsgKey.BEST_PRACTICES.localize();
    }

    @Override
    public void execute() {
        SelectedResources resources = null;
        // provisioningStrategy must not be null, because equals is called on it. TENANT chooses
        // between the SSL-only and the SSL-plus-aggregate lookups; every other strategy goes
        // through the SVM lookups.
        if (provisioningStrategy.equals(ProvisionUtils.Strategy.TENANT)) {
            if (aggregateKey != null) {
                try {
                    resources =
                        provisioningService.findBestAvailableResourcesForAggr(sslKey, capacityInBytes, aggregateKey);
                } catch (CannotProvisionException e) {
                    // svmKey is passed as null, so the message is built from the SSL name, the
                    // capacity and the aggregate name only.
                    String errorMsg =
                        generateErrorMessage(MsgKey.CANNOT_PROVISION_WITH_SSL_CAPACITY_AGGREGATE, sslKey, null,
                            aggregateKey, capacityInBytes) + ProvisionUtils
                                .getProvisionExceptionReasonMessage(e.getReason()).localize();
                    logger.error(errorMsg);
                    throw new InternalErrorException(errorMsg);
                }
            } else { // aggregateKey is null, so we let Provision Service decide for us
                try {
                    resources = provisioningService.findBestAvailableResourcesForSsl(sslKey, capacityInBytes);
                } catch (CannotProvisionException e) {
                    // With only the SSL key set, generateErrorMessage falls to its two-argument
                    // form: SSL name and capacity in MB.
                    String errorMsg = generateErrorMessage(MsgKey.CANNOT_PROVISION_WITH_SSL_CAPACITY, sslKey, null,
                        null, capacityInBytes) + ProvisionUtils.getProvisionExceptionReasonMessage(e.getReason())
                            .localize();
                    logger.error(errorMsg);
                    throw new InternalErrorException(errorMsg);
                }
            }
        } else { // provisioningStrategy is not Tenant
            // Without an aggregate key, the provisioning service picks placement within the given
            // SVM.
            if (aggregateKey == null) {
                try {
                    resources = provisioningService.findBestAvailableResourcesForSvm(sslKey, capacityInBytes, svmKey);
                } catch (CannotProvisionException e) {
                    String errorMsg =
                        generateErrorMessage(MsgKey.CANNOT_PROVISION_WITH_SSL_CAPACITY_SVM, sslKey, svmKey, null,
                            capacityInBytes) + ProvisionUtils.getProvisionExceptionReasonMessage(e.getReason())
                                .localize();
                    logger.error(errorMsg);
                    throw new InternalErrorException(errorMsg);
                }
            } else {
                try {
                    // The only lookup that also receives deltaCapacityInBytes, which may be null.
                    resources = provisioningService
                        .findBestAvailableResourcesForSvmAndAggr(sslKey, capacityInBytes, deltaCapacityInBytes,
                            svmKey, aggregateKey);
                } catch (CannotProvisionException e) {
                    String errorMsg =
                        generateErrorMessage(MsgKey.CANNOT_PROVISION_WITH_SSL_CAPACITY_AGGREGATE_SVM, sslKey, svmKey,
                            aggregateKey, capacityInBytes) + ProvisionUtils
                                .getProvisionExceptionReasonMessage(e.getReason()).localize();
                    logger.error(errorMsg);
                    throw new InternalErrorException(errorMsg);
                }
            }
        }
        // A lookup that returns null instead of throwing still fails the task, with
        // COULD_NOT_FIND_RESOURCES.
        if (resources != null) {
            clusterId = resources.getClusterId();
            nodeId = resources.getNodeId();
            aggregateId = resources.getAggregateId();
            logger.info("Selected resources - clusterId: %s, node: %s, aggregateId: %s", clusterId, nodeId,
                aggregateId);
        } else {
            logger.error(MsgKey.COULD_NOT_FIND_RESOURCES.localize());
            throw new InternalErrorException(MsgKey.COULD_NOT_FIND_RESOURCES.localize());
        }
    }

    /**
     * Builds the localized failure text. Each non-null key is looked up to get its display name
     * and then formatted together with the key. The number of message arguments depends on which
     * of the aggregate and SVM names came out non-blank. The parameters shadow the fields of the
     * same names, so the caller decides which keys appear.
     */
    private String generateErrorMessage(MsgKey msgKey, String sslKey, String svmKey, String aggregateKey,
        long capacity) {
        String errorMessage = "";
        String sslName = "";
        String svmName = "";
        String aggrName = "";
        if (sslKey != null) {
            StorageServiceLevel sslObject = storageServiceLevelService.getStorageServiceLevelByUuid(sslKey);
            if (sslObject != null) {
                sslName = sslObject.getName();
            }
            // The formatting runs even when the lookup found nothing, so the key still appears
            // alongside an empty name.
            sslName = ProvisionUtils.makeResourceKeyWithNameKeyFormat(sslName, sslKey);
        }
        if (svmKey != null) {
            CoherenceElement coherenceObject = coherenceService.getObject(svmKey);
            if (coherenceObject != null) {
                svmName = coherenceObject.getName();
            }
            svmName = ProvisionUtils.makeResourceKeyWithNameKeyFormat(svmName, svmKey);
        }
        if (aggregateKey != null) {
            Aggregate aggrObject = aggregateService.getAggregateByResourceKey(aggregateKey);
            if (aggrObject != null) {
                aggrName = aggrObject.getName();
            }
            aggrName = ProvisionUtils.makeResourceKeyWithNameKeyFormat(aggrName, aggregateKey);
        }
        // Argument order is SSL name, MB, aggregate, SVM. Example: svmKey null and aggregateKey
        // set gives three arguments (SSL name, MB, aggregate name); both set gives four.
        if (!StringUtils.isBlank(aggrName) && !StringUtils.isBlank(svmName)) {
            errorMessage =
                msgKey.localize(sslName, ProvisionUtils.convertBytesToMB(capacity), aggrName, svmName);
        } else if (!StringUtils.isBlank(aggrName)) {
            errorMessage = msgKey.localize(sslName, ProvisionUtils.convertBytesToMB(capacity), aggrName);
        } else if (!StringUtils.isBlank(svmName)) {
            errorMessage = msgKey.localize(sslName, ProvisionUtils.convertBytesToMB(capacity), svmName);
        } else {
            errorMessage = msgKey.localize(sslName, ProvisionUtils.convertBytesToMB(capacity));
        }
        return errorMessage;
    }
}
