/*
 * Ensures a QoS policy group exists on an SVM of an ONTAP cluster during provisioning, as a job
 * task. execute loads the cluster, rejects a null SVM name, then picks one of two paths. An
 * adaptive policy group, named and sized from a storage service level, is used when ProvisionUtils
 * reports adaptive QoS applicable and no explicit max throughput was given. Otherwise a fixed QoS
 * policy group is used, with limits taken from the service level and allocated capacity or from
 * explicit throughput values. The chosen name is published through an output field and written
 * into the description, and on a null SVM name or an ONTAP error the reason is stored against the
 * remediation id, if one is set, before a ProvisioningException is thrown.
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
import com.soltevo.dfm.ontap.outbound.service.IOntapQoSAdaptivePolicyGroupService;
import com.soltevo.dfm.ontap.outbound.service.IOntapQoSPolicyGroupService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.services.event.dao.EventRemediationDao;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ocf.rest.mvc.exceptions.ProvisioningException;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_REUSE_QOS_POLICY)
public class CreateQoSPolicyTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(CreateQoSPolicyTask.class);

    /**
     * Starts as a generic text; execute replaces it with the actual policy name only after the
     * ONTAP call succeeds, so getDescription returns different text before and after a successful
     * run.
     */
    private String taskDescription = "Create a QoS policy group or QoS adaptive policy group, as applicable";

    /**
     * Passed both to the adaptive-applicability check and to the fixed-policy name builders, so it
     * can change both the path taken and the resulting name.
     */
    @TaskInput
    private boolean isLun;

    @TaskInput
    private long clusterId;

    @TaskInput
    private String svmName;

    /**
     * Set only on the adaptive path; it stays null when execute takes the fixed-policy path.
     */
    @TaskOutput
    private String qosAdaptivePolicyName;

    /**
     * Set only on the fixed-policy path; it stays null when the adaptive path is taken.
     */
    @TaskOutput
    private String qosPolicyName;

    /**
     * Null for the throughput-based constructors, yet execute still passes it to the service level
     * lookup on every run.
     */
    private String storageServiceLevelUuid;

    /**
     * Any non-null value forces the fixed-policy path even on a cluster where adaptive QoS
     * applies, and it replaces the service-level-derived limit.
     */
    private Long maxThroughputValue;

    /**
     * Null means no minimum: a null minimum string is handed to the policy group service.
     */
    private Long minThroughputValue;

    private String throughputUnit;

    /**
     * When non-null, it overrides whichever fixed-policy name was computed; it has no effect on
     * the adaptive path.
     */
    private String eventType;

    /**
     * When set, every failure message raised by execute is also recorded against this remediation
     * through eventRemediationDao.
     */
    private Long remediationId;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient IStorageServiceLevelService storageServiceLevelService;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient EventRemediationDao eventRemediationDao;

    /**
     * Used only when max throughput is derived from the service level; constructors that do not
     * take it leave it at 0.
     */
    private long allocatedCapacity;

    /**
     * Constructor.
     *
     * @param clusterId provisioning cluster ID
     * @param svmName provisioning vServer name
     * @param storageServiceLevelUuid provisioned storage service level UUID
     */
    public CreateQoSPolicyTask(final long clusterId, final String svmName, final String storageServiceLevelUuid) {

        this.clusterId = clusterId;
        this.svmName = svmName;
        this.storageServiceLevelUuid = storageServiceLevelUuid;
        eventType = null;
    }

    /**
     * Constructor.
     *
     * @param storageServiceLevelUuid provisioned storage service level UUID
     * @param allocatedCapacity storage allocated capacity
     * @param isLun do lun based qos policy
     */
    public CreateQoSPolicyTask(final String storageServiceLevelUuid, final long allocatedCapacity, boolean isLun) {

        this.storageServiceLevelUuid = storageServiceLevelUuid;
        this.allocatedCapacity = allocatedCapacity;
        this.isLun = isLun;
        eventType = null;
    }

    /**
     * Constructor.
     *
     * @param clusterId provisioning cluster ID
     * @param svmName provisioning vServer name
     * @param storageServiceLevelUuid provisioned storage service level UUID
     * @param allocatedCapacity storage allocated capacity
     * @param isLun do lun based qos policy
     */
    public CreateQoSPolicyTask(final long clusterId, final String svmName, final String storageServiceLevelUuid,
            final long allocatedCapacity, boolean isLun) {

        this.clusterId = clusterId;
        this.svmName = svmName;
        this.storageServiceLevelUuid = storageServiceLevelUuid;
        this.allocatedCapacity = allocatedCapacity;
        this.isLun = isLun;
        eventType = null;
    }

    /**
     * Constructor.
     *
     * @param clusterId provisioning cluster id
     * @param svmName provisioning vServer name
     * @param maxThroughputValue max throughput qos value
     * @param minThroughputValue min throughput qos value
     * @param throughputUnit throughput unit
     * @param isLun lun based qos policy
     * @param eventType event Type
     */
    public CreateQoSPolicyTask(final long clusterId, final String svmName, final Long maxThroughputValue,
            final Long minThroughputValue, final String throughputUnit, final boolean isLun, final String eventType) {

        this.clusterId = clusterId;
        this.svmName = svmName;
        this.storageServiceLevelUuid = null;
        this.maxThroughputValue = maxThroughputValue;
        this.minThroughputValue = minThroughputValue;
        this.throughputUnit = throughputUnit;
        this.isLun = isLun;
        this.eventType = eventType;
    }

    /**
     * Same as the explicit-throughput constructor, plus a remediation id so that failures are
     * recorded against that remediation.
     */
    public CreateQoSPolicyTask(final long clusterId, final String svmName, final Long maxThroughputValue,
            final Long minThroughputValue, final String throughputUnit, final boolean isLun, final String eventType,
            final Long remediationId) {

        this.clusterId = clusterId;
        this.svmName = svmName;
        this.storageServiceLevelUuid = null;
        this.maxThroughputValue = maxThroughputValue;
        this.minThroughputValue = minThroughputValue;
        this.throughputUnit = throughputUnit;
        this.isLun = isLun;
        this.eventType = eventType;
        this.remediationId = remediationId;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_CREATE_REUSE_QOS_POLICY.name();
    }

    @Override
    public String getDescription() {
        return taskDescription;
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {

        // The cluster is loaded before the SVM check because the error thrown for a null SVM name
        // uses the cluster's object id.
        final Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        if (svmName == null) {
            final String msg = "vserver name is NULL";
            logger.error(msg);

            // The failure reason is stored before the throw, since nothing after the throw runs.
            if (null != remediationId) {
                eventRemediationDao.setFailureReason(remediationId, msg);
            }
            throw new ProvisioningException(MsgKey.VSERVER_NAME_NULL.localize(cluster.getObjectId()), "svm_key");
        }

        // This service is obtained on every run, but it is only used on the adaptive path.
        IOntapQoSAdaptivePolicyGroupService ontapQoSAdaptivePolicyGroupService = ontapOutboundServiceFactory
                .getServiceByType(ServiceType.ADAPTIVE_QOS_POLICY_GROUP, new ClusterInfo(cluster));

        // The level is fetched unconditionally, including when explicit throughput values make it
        // unused for the limits.
        final StorageServiceLevel storageServiceLevel = storageServiceLevelService
                .getStorageServiceLevelByUuid(storageServiceLevelUuid);

        // Both conditions must hold: for example, on an adaptive-capable cluster with
        // maxThroughputValue 500, execution falls through to the fixed-policy branch.
        if (ProvisionUtils.isAdaptiveQosApplicableOnCluster(cluster, isLun) && maxThroughputValue == null) {
            // The adaptive name combines the service level name, the SVM name and the level's
            // expected latency.
            qosAdaptivePolicyName = ProvisionUtils.getAdaptiveQoSPolicyName(storageServiceLevel.getName(), svmName,
                    storageServiceLevel.getExpectedLatency());
            try {
                // Creates the group only if one with this name does not already exist, sizing it
                // from peak and expected IOPS per TB, the peak allocation policy name and the
                // absolute minimum IOPS.
                ontapQoSAdaptivePolicyGroupService.createQoSAdaptivePolicyGroupIfNotExists(cluster, svmName,
                        qosAdaptivePolicyName, storageServiceLevel.getPeakIopsPerTb(),
                        storageServiceLevel.getExpectedIopsPerTb(),
                        storageServiceLevel.getPeakIopsAllocationPolicy().name(),
                        storageServiceLevel.getAbsoluteMinIops());
            } catch (OntapApiExecutionException e) {
                logger.error("Failed to create QoS Policy Group for svm %s.", svmName);
                if (null != remediationId) {
                    eventRemediationDao.setFailureReason(remediationId, e.getOntapExceptionMessage());
                }
                // The ONTAP error text becomes the user-facing message, with the original
                // exception kept as the cause.
                throw new ProvisioningException(e.getOntapExceptionMessage(), e, null);
            }
            // Reached only after the create-or-reuse call succeeds.
            taskDescription = String.format("Create/reuse QoS adaptive policy group '%s'", qosAdaptivePolicyName);
        } else {
            String maxThroughputStr;

            // Use storage service level for throughput
            if (maxThroughputValue == null) {
                // Derives the ceiling from the service level and the allocated capacity in bytes,
                // so a task built without a capacity uses 0.
                final Long maxThroughput = ProvisionUtils.calculateMaxThroughputForQoSBySizeInBytes(storageServiceLevel,
                        allocatedCapacity);
                maxThroughputStr = ProvisionUtils.getThroughputString(maxThroughput);
                // This name is built from the level name, its expected latency as a float and the
                // LUN flag, without the SVM name.
                qosPolicyName = ProvisionUtils.getQoSPolicyName(storageServiceLevel.getName(),
                        storageServiceLevel.getExpectedLatency().floatValue(), isLun);
            } else {
                // Explicit values are formatted together with throughputUnit; the same unit is
                // applied to the minimum below.
                maxThroughputStr = ProvisionUtils.getThroughputString(maxThroughputValue, throughputUnit);
                // With explicit throughput the name depends only on the LUN flag.
                qosPolicyName = ProvisionUtils.getQoSPolicyName(isLun);
            }
            if (eventType != null) {
                // The event-type name includes the SVM name and replaces either name chosen above.
                qosPolicyName = ProvisionUtils.getQoSPolicyNameEvenType(eventType, svmName);
            }
            String minThorughputStr;
            if (minThroughputValue == null) {
                minThorughputStr = null;
            } else {
                minThorughputStr = ProvisionUtils.getThroughputString(minThroughputValue, throughputUnit);
            }

            IOntapQoSPolicyGroupService ontapQoSPolicyGroupService = ontapOutboundServiceFactory
                    .getServiceByType(ServiceType.QOS_POLICY_GROUP, new ClusterInfo(cluster));

            try {
                // Creates the group only when no group with qosPolicyName exists on the SVM; the
                // min string may be null.
                ontapQoSPolicyGroupService.createQoSPolicyGroupIfNotExists(cluster, svmName, qosPolicyName,
                        maxThroughputStr, minThorughputStr);
            } catch (OntapApiExecutionException e) {
                logger.error("Error while creating QoS Policy Group for svm %s.", svmName);
                if (null != remediationId) {
                    eventRemediationDao.setFailureReason(remediationId, e.getOntapExceptionMessage());
                }
                throw new ProvisioningException(e.getOntapExceptionMessage(), e, null);
            }
            // Reached only after the create call succeeds.
            taskDescription = String.format("Create QoS policy group '%s'", qosPolicyName);
        }

    }

}
