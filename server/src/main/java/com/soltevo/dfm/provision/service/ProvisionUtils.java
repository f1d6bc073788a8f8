/*
 * Static helpers for storage provisioning that build names for storage objects, convert
 * capacities, derive QoS IOPS limits, validate keys and filters, and map failure reasons to
 * messages. Names are assembled from fixed prefixes, caller values and, where uniqueness matters,
 * the current time in milliseconds, then passed through sanitizeString. The QoS limit methods
 * convert an allocated size to terabytes and scale the service level's per-terabyte IOPS, with the
 * absolute minimum as a floor. Key checks parse the canonical key, compare its resource type and
 * look the element up in the coherence service, throwing a REST exception whose target names the
 * offending field. The class holds no mutable state, so its methods can be called in any order
 * from any thread.
 */
package com.soltevo.dfm.provision.service;

import com.google.common.base.Strings;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSpaceGuarantee;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.impl.task.TaskUtils;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.ontap.outbound.service.IOntapLicenseService;
import com.soltevo.dfm.protect.exception.ProvisioningException;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterOperator;
import com.soltevo.ocf.rest.resource.FilterParameter;

import jakarta.annotation.Nullable;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Has a private constructor and only static members, so it is never instantiated.
 */
public class ProvisionUtils {

    private static final SystemLogger logger = SystemLogger.getLogger(ProvisionUtils.class);

    /**
     * Default-route destinations returned by getNetworkDestination, picked by the address family
     * of the gateway address.
     */
    public static final String NETWORK_ROUTE_DESTINATION_IPV4 = "0.0.0.0/0";
    public static final String NETWORK_ROUTE_DESTINATION_IPV6 = "::/0";

    /**
     * 1,048,576, used both to turn MB into bytes and bytes into MB, and to turn MB into TB (MB /
     * 1024 gives GB, / 1024 again gives TB).
     */
    public static final long CONVERSION_FACTOR = 1024 * 1024;
    /**
     * The first factor is a long literal, so the 2^40 product is computed in long arithmetic; four
     * int factors would overflow int.
     */
    public static final long CONVERSION_FACTOR_BYTES_TO_TB = 1024L * 1024 * 1024 * 1024;
    /**
     * Names that start with this prefix followed by SEPERATOR are what isManagedQos treats as
     * managed QoS policy groups.
     */
    public static final String NSLM_PREFIX = "NSLM";
    public static final String LUN_PREFIX = "LUN";
    public static final String VOLUME_PREFIX = "VOL";
    public static final String LIF_PREFIX = "LIF";
    public static final String SEPERATOR = "_";
    public static final String STORAGE_EFFICIENCY_POLICY = "Storage Efficiency Policy";

    
    private static final String IOPS="IOPS";
    private static final String SPLIT_REGEX = "/";

    private ProvisionUtils() {
    }

    /**
     * Pick tenant key from Svm Name. svm_tenantkey[_adkey].
     * 
     * @param svmName
     *            : Name of the SVM to get tenant Key if any.
     * @return tenantKey portion from the svm name
     */
    public static String getTenantKeyFromSvmName(String svmName) {
        // Given "svm_t1_ad9", the text after the prefix is "t1_ad9", and the first "_"-separated
        // part, "t1", is returned. Names without the prefix yield null.
        String svmNamePrefix = getSvmNamePrefix();
        if (svmName.startsWith(svmNamePrefix)) {
            return svmName.substring(svmNamePrefix.length()).split(SEPERATOR)[0];
        }
        return null;
    }

    /**
     * svm_
     */
    public static String getSvmNamePrefix() {
        return "svm_";
    }

    /**
     * svr_
     */
    public static String getCifsServerNamePrefix() {
        return "svr_";
    }

    public static String getSvmName(String tenantKey) {
        // Empty or null keys are logged and return null rather than throwing, so callers must
        // handle a null name.
        if (Strings.isNullOrEmpty(tenantKey)) {
            logger.error("Tenant key is null or empty, cannot get svm name.");
            return null;
        }

        return String.format("%s%s", getSvmNamePrefix(), tenantKey);
    }

    public static String getSvmName(String tenantKey, String activeDirectoryId) {
        if (Strings.isNullOrEmpty(tenantKey)) {
            logger.error("Tenant key is null or empty, cannot get svm name.");
            return null;
        }
        // With an Active Directory id the name is "svm_t1_ad9", otherwise "svm_t1", which is the
        // layout getTenantKeyFromSvmName parses back.
        return activeDirectoryId != null ? String.format("%s%s%s%s", getSvmNamePrefix(), tenantKey, SEPERATOR,
                activeDirectoryId) : String.format("%s%s", getSvmNamePrefix(), tenantKey);

    }

    /**
     * @param cifsSharePath
     * @return cifsShareName
     */
    public static String getCifsShareName(String cifsSharePath) {
        if (Strings.isNullOrEmpty(cifsSharePath)) {
            logger.error("Cifs share path is null or empty, cannot get cifs share name.");
            return null;
        }
        // Strips every leading slash, so "//share/a" becomes "share/a"; inner slashes are kept.
        return cifsSharePath.replaceAll("^/+", "");
    }

    public static String getCifsServerName() {
        // The ten random alphanumeric characters make each call produce a different server name,
        // so the result cannot be rebuilt later from inputs.
        return String.format("%s%s", getCifsServerNamePrefix(),
                RandomStringUtils.randomAlphanumeric(10));
    }

    public static String getIpSpaceName(String provisioningKey) {
        if (Strings.isNullOrEmpty(provisioningKey)) {
            logger.error("Provisioning Key is null or empty, cannot get IP space name.");
            return null;
        }

        // Produces "ips_" + key, the form getBroadcastDomainName expects.
        return String.format("ips_%s", provisioningKey);
    }

    /**
     * @param ipSpaceName
     * @return broadcastDomainName
     */
    public static String getBroadcastDomainName(String ipSpaceName) {
        if (Strings.isNullOrEmpty(ipSpaceName)) {
            logger.error("Ip space name is null or empty, cannot get broadcast domain name.");
            return null;
        }
        // "ips_k" becomes "bd_k"; names without the "ips_" prefix are returned unchanged as the
        // broadcast domain name.
        if (ipSpaceName.startsWith("ips_")) {
            return String.format("bd_%s", ipSpaceName.split("ips_")[1]);
        }
        return ipSpaceName;
    }

    /**
     * This method creates adaptive QoS policy name in following way -
     * NSLM_svm-name_service-level-name_expected-latency.
     *
     * @param storageServiceLevelName
     * @param svmName
     * @return adaptive qos policy name.
     */
    public static String getAdaptiveQoSPolicyName(String storageServiceLevelName, String svmName,
            Float expectedLatency) {
        if (Strings.isNullOrEmpty(storageServiceLevelName)) {
            logger.error("Performance Service Level name is null or empty, cannot get QoS policy name.");
            return null;
        }

        if (Strings.isNullOrEmpty(svmName)) {
            logger.error("SVM name is null or empty, cannot get QoS policy name.");
            return null;
        }

        // For svm "svm_a", level "Extreme Performance" and latency 0.5 this gives
        // "NSLM_svm_a_Extreme Performance_0.5", sanitized to "NSLM_svm_a_Extreme_Performance_0_5".
        // A null latency is formatted as the text "null".
        String aqpgName = sanitizeString(
                String.format("NSLM_%s_%s_%s", svmName, storageServiceLevelName, expectedLatency));
        logger.debug(String.format("Construced adaptive QoS policy name is : %s", aqpgName));
        return aqpgName;
    }

    /**
     * Only spaces and dots become underscores; hyphens and other characters pass through
     * unchanged.
     */
    private static String sanitizeString(String name) {
        return name.replace(" ", SEPERATOR).replace(".", SEPERATOR);
    }

    /**
     * This method creates QoS policy name in following way -
     * NSLM_storage-service-level-name_latency_type-of-volume_time-stamp.
     *
     * @param storageServiceLevelName
     * @param isLun
     * @return
     */
    public static String getQoSPolicyName(String storageServiceLevelName, float expectedLatency, boolean isLun) {
        if (Strings.isNullOrEmpty(storageServiceLevelName)) {
            logger.error("Performance Service Level name is null or empty, cannot get QoS policy name.");
            return null;
        }

        // The suffix is the millisecond clock from getObjectCounter, so the name depends on when
        // it is called and cannot be rebuilt from the inputs alone.
        String qpgName = sanitizeString(String.format("NSLM_%s_%s_%s_%s", storageServiceLevelName, expectedLatency,
                getQosNamingPrefix(isLun), getObjectCounter()));
        logger.debug(String.format("Constructed QoS policy name is : %s", qpgName));
        return qpgName;
    }

    /**
     * This method creates QoS policy name in following way -
     * NSLM_type-of-volume_time-stamp.
     *
     *
     * @param isLun
     * @return
     */
    public static String getQoSPolicyName(boolean isLun) {

        // Gives "NSLM_LUN_<millis>" or "NSLM_VOL_<millis>", which isManagedQos recognizes by its
        // prefix.
        String qpgName = sanitizeString(
                String.format("%s_%s_%s", NSLM_PREFIX, getQosNamingPrefix(isLun), getObjectCounter()));
        logger.debug(String.format("Constructed QoS policy name is : %s", qpgName));
        return qpgName;
    }
    public static String getQoSPolicyNameEvenType(String eventType,String resourceName) {
        String qpgName;
        // One timestamp is taken up front, so every branch uses the same time value.
        long time= new Date().getTime();
        final  String REMEDIATION_PCU = "REMEDIATION_PCU";
        final  String PCU_EVENT_KEY = "conformance-pcu-utilization-single-node-warning";
        final  String REMEDIATION_DYN = "REMEDIATION_DYN";
        final  String DYN_EVENT_KEY = "dynamic-event-warning";
        final  String REMEDIATION_ = "REMEDIATION_";

        // The event key "dynamic-event-warning" with resource "vol1" yields
        // "REMEDIATION_DYN_vol1_<millis>"; these names lack the "NSLM_" prefix, so isManagedQos
        // reports them as unmanaged.
        if(eventType.equals(PCU_EVENT_KEY)){
            qpgName = sanitizeString(
                    String.format("%s_%s_%s", REMEDIATION_PCU,resourceName,time));

        }
        else if(eventType.equals(DYN_EVENT_KEY)){
            qpgName = sanitizeString(
                    String.format("%s_%s_%s", REMEDIATION_DYN,resourceName,time));

        }
        else {
            // Because the prefix already ends in "_", other events produce a double underscore,
            // e.g. "REMEDIATION__foo_vol1_<millis>".
            qpgName = sanitizeString(
                    String.format("%s_%s_%s_%s", REMEDIATION_, eventType,resourceName,time));
        }

        logger.debug(String.format("Constructed QoS policy name is : %s", qpgName));
        return qpgName;
    }
    /**
     * Millisecond wall-clock time as text, shared by every name builder that needs a time-varying
     * suffix.
     */
    private static String getObjectCounter() {
        return Long.toString(Calendar.getInstance().getTimeInMillis());
    }

    private static String getQosNamingPrefix(boolean isLun) {
        return isLun ? LUN_PREFIX : VOLUME_PREFIX;
    }

    /**
     * @param svmName
     * @return rootVolumeName
     */
    public static String getRootVolumeName(String svmName) {
        if (Strings.isNullOrEmpty(svmName)) {
            logger.error("SVM name is null or empty, cannot get root volume name.");
            return null;
        }

        // "svm_t1" becomes "svm_t1_root".
        return String.format("%s_root", svmName);
    }

    /**
     * Gets the export policy name.
     *
     * @return the default Export policy name
     */
    public static String getDefaultExportPolicyName() {
        return "default";
    }

    public static void addTaskToTaskGraph(TaskGraph taskGraph, Task currentTask, Task previousTask) {
        // With no predecessor the task is added unguarded; otherwise it is linked after
        // previousTask with the ALL_PREDECESSORS_SUCCEEDED guard, which lets callers chain tasks
        // by passing the last task they added.
        if (previousTask == null) {
            taskGraph.addTask(currentTask);
        } else {
            taskGraph.addTask(currentTask).withPredecessor(previousTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        }
    }

    /**
     * Gets the default snapshot policy name.
     *
     * @return the default snapshot policy name
     */
    public static String getDefaultSnapshotPolicyName() {
        return "default";
    }

    // Strategy to identify the allocation of svm
    public static enum Strategy {
        /**
         * The two ways a provisioning request names its target: a specific storage VM key or a
         * tenant key.
         */
        STORAGEVM, TENANT
    }

    /**
     * inspect the storageVm and tenant key to determine the strategy to be
     * adopted : a) If svm key is present then its SVM strategy i.e. pick the
     * cluster which has svm configured.
     *
     * b) if svm key is null and tenants key is present then its tenant strategy
     * i.e. pick SVM configured thru the tenant key.
     *
     * If both svm key and tenant key are null then throw an exception.
     *
     * @param storageVMKey
     * @param tenantKey
     * @return
     * @throws BaseException
     */
    public static Strategy identifyStrategy(String storageVMKey, String tenantKey) throws BaseException {

        // When both keys are supplied the storage VM key wins, because it is checked before the
        // tenant fallback.
        if (Strings.isNullOrEmpty(storageVMKey) && Strings.isNullOrEmpty(tenantKey)) {
            throw new BaseException(MsgKey.VSERVER_AND_TENANT_CANNOT_BE_NULL.localize(), "");
        }
        if (!Strings.isNullOrEmpty(storageVMKey)) {
            return Strategy.STORAGEVM;
        }
        return Strategy.TENANT;
    }

    /**
     * validate the passed resourceKey and ensure that its contained in ocsm db.
     *
     * @param coherenceService
     * @param resourceKey
     *            : Key to validate
     * @param expectedResourceType
     *            : parentKey - Key type that is expected to verify against
     *            resource
     * @throws BaseException
     */
    public static void validateResourceKey(final ICoherenceService coherenceService, String resourceKey,
            String expectedResourceType) throws BaseException {

        String target;
        String resourceTypeForReporting = expectedResourceType;

        // Maps the expected type to the request field reported in errors: "vserver" reports
        // "svm_key" and the label "SVM", "cluster_key" reports itself, and anything else reports
        // "key".
        switch (expectedResourceType) {
        case "vserver":
            target = "svm_key";
            resourceTypeForReporting = "SVM";
            break;
        case "cluster_key":
            target = "cluster_key";
            break;
        default:
            target = "key";
            break;
        }

        // validate the key belongs to the expected resourceType.
        String resourceType = getResourceType(resourceKey, target).toString();
        if (expectedResourceType.equals(resourceType)) {
            // validate the element is available in OCSM database.
            CoherenceElement element = coherenceService.getObject(resourceKey);
            if (element == null) {
                throw new ResourceUnavailableException(
                        MsgKey.KEY_NOT_FOUND.localize(resourceTypeForReporting, resourceKey), target);
            }
        } else {
            throw new ResourceUnavailableException(
                    MsgKey.CANNOT_PROVISION_INVALID_KEY.localize(resourceKey, resourceTypeForReporting), target);
        }
    }

    /**
     * @param resourceKey
     * @param target
     * @return resource type encoded into resourceKey
     * @throws InvalidInputException
     */
    private static ResourceType getResourceType(String resourceKey, String target) throws InvalidInputException {
        try {
            // Only ApiExecutionException from parsing is turned into an input error; other
            // exceptions propagate unchanged.
            return ResourceKey.fromCanonicalForm(resourceKey).getResourceType();
        } catch (ApiExecutionException ex) {
            throw new InvalidInputException(MsgKey.KEY_INVALID_FORMAT.localize(resourceKey), target);
        }
    }

    /**
     * Returns the corresponding "key" to use based on provisioning strategy.
     * 
     * @param tenantKey
     * @param storageVMKey
     * @param provisioningStrategy
     * @return
     */
    public static String getKeyToUseFromProvisioningStrategy(String tenantKey, String storageVMKey,
            Strategy provisioningStrategy) {
        if (provisioningStrategy == null) {
            return null;
        }
        // There is no fallback between strategies: TENANT with an empty tenant key returns null
        // even if a storage VM key is present.
        if (provisioningStrategy.equals(Strategy.TENANT) && !Strings.isNullOrEmpty(tenantKey)) {
            return tenantKey;
        } else if (provisioningStrategy.equals(Strategy.STORAGEVM) && !Strings.isNullOrEmpty(storageVMKey)) {
            return storageVMKey;
        }
        return null;
    }

    public static String createUniqueKeyFromSVMKey(String storageVMKey) {
        if (!Strings.isNullOrEmpty(storageVMKey)) {
            // Takes the "uuid" property of the parsed key with hyphens removed, so "12ab-34cd"
            // becomes "12ab34cd"; a missing uuid or empty key yields null.
            ResourceKey storageVMResourceKey = ResourceKey.fromCanonicalForm(storageVMKey);
            if (!Strings.isNullOrEmpty(storageVMResourceKey.getProperty("uuid"))) {
                return storageVMResourceKey.getProperty("uuid").replace("-", "");
            }
        }
        return null;
    }

    public static String getSanitizedProvisioningKey(String provisioningKey, Strategy provisioningStrategy) {
        // For STORAGEVM the key is replaced by its hyphen-free uuid; for TENANT it is returned as
        // is.
        if (provisioningStrategy.equals(Strategy.STORAGEVM)) {
            return createUniqueKeyFromSVMKey(provisioningKey);
        }
        return provisioningKey;
    }

    public static Long convertMBtoBytes(Long capacityInMB) {
        // 5 MB becomes 5 × 1,048,576 = 5,242,880 bytes.
        return capacityInMB * CONVERSION_FACTOR;
    }

    public static double convertMBtoTB(Long capacityInMB) {
        // 2,097,152 MB becomes 2.0 TB; the double cast keeps fractional terabytes instead of
        // truncating.
        return capacityInMB / (double) CONVERSION_FACTOR;
    }

    public static Long convertBytesToMB(Long capacityInBytes) {
        // A null size is reported as 0 MB rather than failing.
        if (capacityInBytes == null) {
            return 0L;
        }

        double capacityInMegaBytes = capacityInBytes / (double) CONVERSION_FACTOR;

        // Rounds up, so any remainder counts as a whole MB: 1 byte gives 1 MB and 1,048,577 bytes
        // give 2 MB.
        Double ceiledValue = Math.ceil(capacityInMegaBytes);

        return ceiledValue.longValue();
    }

    public static long calculateMaxThroughputForQoS(StorageServiceLevel storageServiceLevel, long allocatedCapacity) {
        // allocatedCapacity is in MB. With 6144 peak IOPS/TB and a 500 IOPS floor, 524,288 MB (0.5
        // TB) gives 3072, while 10,240 MB (about 0.0098 TB) gives about 60, which the floor lifts
        // to 500.
        double resourceSizeInTerabytes = convertMBtoTB(allocatedCapacity);
        return Math.round(Math.ceil(Math.max(storageServiceLevel.getAbsoluteMinIops(),
                storageServiceLevel.getPeakIopsPerTb() * resourceSizeInTerabytes)));
    }

    public static String getThroughputString(@Nullable Long throughPutValue) {
        // 100 gives "100IOPS"; null stays null so an absent limit is not turned into text.
        return null == throughPutValue ? null : throughPutValue.toString() + "IOPS";
    }
   
    public static String getThroughputString(@Nullable Long throughPutValue, String unit) {
        // 100 with "MBps" gives "100MBps".
        return null == throughPutValue ? null :String.format("%d%s", throughPutValue, unit);
    }

    public static long calculateMinThroughputForQoS(StorageServiceLevel storageServiceLevel, long allocatedCapacity) {
        double resourceSizeInTerabytes = convertMBtoTB(allocatedCapacity);
        // Same formula as the maximum but scaled by the expected rather than the peak IOPS per TB.
        // The ceil rounds any fractional IOPS up before conversion to long.
        return Math.round(Math.ceil(Math.max(storageServiceLevel.getAbsoluteMinIops(),
                storageServiceLevel.getExpectedIopsPerTb() * resourceSizeInTerabytes)));
    }

    public static String getReusableExportPolicyName(String nameTag, String storageVMName) {
        String exportPolicyName = "";
        // A blank tag is left out entirely, giving "NSLM_svm1_<millis>" instead of
        // "NSLM_svm1__<millis>".
        if (StringUtils.isBlank(nameTag)) {
            exportPolicyName = String.format("NSLM_%s_%s", storageVMName, System.currentTimeMillis());
        } else {
            exportPolicyName = String.format("NSLM_%s_%s_%s", storageVMName, nameTag, System.currentTimeMillis());
        }
        return sanitizeString(exportPolicyName);
    }

    public static String getExportPolicyName(String fileshareName, String storageVMName) {
        String exportPolicyName = "";
        // "svm1" and share "fs1" give "NSLM_svm1_fs1_<millis>", then spaces and dots become
        // underscores.
        exportPolicyName = String.format("NSLM_%s_%s_%s", storageVMName, fileshareName, System.currentTimeMillis());
        return sanitizeString(exportPolicyName);
    }

    public static String getAccessEndpointName(String storageVMName) {
        // Gives "NSLM_LIF_svm1_<millis>", so each call yields a new name for the same storage VM.
        String lifName = String.format("NSLM_%s_%s_%s", LIF_PREFIX, storageVMName, System.currentTimeMillis());
        return sanitizeString(lifName);
    }

    /**
     * Returns localized messages for different reasons for provisioning failure.
     *
     * @param reason
     * @return
     */
    public static MsgKey getProvisionExceptionReasonMessage(CannotProvisionException.CannotProvisionReason reason) {

        // Several reasons can share one message key (both SSL key reasons map to the same key);
        // reasons not listed here fall through to the null return below.
        switch (reason) {
        case NULL_SSL_KEY:
        case NO_SSL_FOUND_FOR_SSL_KEY:
            return MsgKey.STORAGE_SERVICE_LEVEL_NOT_FOUND;

        case NO_NODES_FOUND:
            return MsgKey.CANNOT_PROVISION_REASON_NO_NODES_FOUND;

        case NO_SVM_FOUND_FOR_SVM_KEY:
            return MsgKey.VSERVER_KEY_NOT_FOUND;

        case NO_AGGR_FOUND_FOR_AGGR_KEY:
            return MsgKey.AGGREGATE_KEY_NOT_FOUND;

        case NO_AGGR_FOUND_FOR_LUN_KEY:
            return MsgKey.AGGREGATE_NOT_FOUND_FOR_LUN;

        case AGGR_NOT_IN_SVM:
            return MsgKey.CANNOT_PROVISION_REASON_AGGR_NOT_IN_SVM;

        case NULL_LATENCY_FOR_SSL_KEY:
            return MsgKey.CANNOT_PROVISION_REASON_NULL_LATENCY_SSL;

        case NULL_IOPS_PER_TB_FOR_SSL_KEY:
            return MsgKey.CANNOT_PROVISION_REASON_NULL_IOPS_PER_TB_SSL;

        case ALL_RESOURCES_FILTERED_BY_IOPS:
            return MsgKey.CANNOT_PROVISION_REASON_RESOURCES_FILTERED_BY_IOPS;

        case NO_PORTS_FOUND:
            return MsgKey.CANNOT_PROVISION_REASON_NO_PORTS_FOUND;

        case INVALID_ARGUMENTS:
            return MsgKey.INVALID_COMBINATION_OF_ARGUMENTS;

        case NODE_MAX_VOLUME_COUNT_REACHED:
            return MsgKey.CANNOT_PROVISION_REASON_NODE_MAX_VOLUME_COUNT_REACHED;

        case ALL_RESOURCES_FILTERED_BY_LATENCY:
            return MsgKey.CANNOT_PROVISION_REASON_ALL_RESOURCES_FILTERED_BY_LATENCY;

        case NO_WORKLOAD_FOUND_FOR_WORKLOAD_KEY:
            return MsgKey.CANNOT_PROVISION_REASON_WORKLOAD_NOT_FOUND_FOR_KEY;

        case NULL_CAPACITY_ALLOCATED_FOR_WORKLOAD_KEY:
            return MsgKey.CANNOT_PROVISION_REASON_WORKLOAD_NULL_CAPACITY_ALLOCATED_FOR_KEY;

        case ALL_RESOURCES_FILTERED_BY_SIZE:
            return MsgKey.CANNOT_PROVISION_REASON_ALL_RESOURCES_FILTERED_BY_SIZE;

        case NULL_AGGR_KEY:
            return MsgKey.CANNOT_PROVISION_REASON_AGGREGATE_KEY_NULL;

        case NODE_NOT_HEALTHY:
            return MsgKey.CANNOT_PROVISION_REASON_NODE_NOT_HEALTHY;

        case AGGR_NOT_SUPPORTED:
            return MsgKey.CANNOT_PROVISION_REASON_AGGR_NOT_SUPPORTED;

        case AGGR_IS_SNAPLOCK:
            return MsgKey.CANNOT_PROVISION_REASON_AGGR_IS_SNAPLOCK;

        case RESOURCE_STATS_NOT_FOUND:
            return MsgKey.CANNOT_PROVISION_REASON_RESOURCE_STATS_NOT_FOUND;

        case NULL_RESOURCE_SSL:
            return MsgKey.CANNOT_PROVISION_REASON_NULL_RESOURCE_SSL;

        case NULL_RESOURCE_LATENCY:
            return MsgKey.CANNOT_PROVISION_REASON_NULL_RESOURCE_LATENCY;

        case NODE_HAS_NO_AGGR:
            return MsgKey.CANNOT_PROVISION_REASON_NODE_HAS_NO_AGGR;

        case AGGR_CAPACITY_NULL:
            return MsgKey.CANNOT_PROVISION_REASON_AGGR_CAPACITY_NULL;

        case NULL_RESOURCE_MAX_OPS:
            return MsgKey.CANNOT_PROVISION_REASON_NULL_RESOURCE_MAX_OPS;

        case NULL_RESOURCE_EXPECTED_OPS:
            return MsgKey.CANNOT_PROVISION_REASON_NULL_RESOURCE_EXPECTED_OPS;
        case NO_REASON:
            return MsgKey.CANNOT_PROVISION_REASON_NO_REASON;
        }
        return null;

    }

    /**
     * If Volume guarantee is set to anything other than volume, the space is
     * thin provisioned.
     * 
     * @param ontapSpaceGuarantee
     *            The space guarantee such as volume, file, None, Lun
     * 
     * @return true if the volume space is thin provisioned false otherwise.
     */
    public static boolean isSpaceThinProvisioned(String ontapSpaceGuarantee) {
        // The comparison is exact and null-safe: a null guarantee is not equal to the volume
        // value, so it counts as thin provisioned.
        return !StringUtils.equals(ontapSpaceGuarantee, VolumeSpaceGuarantee.VOLUME.toOntapValue());
    }

    /**
     * Builds a time-stamped name for a volume that hosts a LUN.
     * 
     * @return
     */
    public static String getVolumeNameForLun() {

        // Gives "NSLM_VOL_LUN_<millis>", which starts with the managed prefix.
        return NSLM_PREFIX + SEPERATOR + VOLUME_PREFIX + SEPERATOR + LUN_PREFIX + SEPERATOR + getObjectCounter();
    }

    public static String getVolumeNameForLunWithTag(String volumeTag) {

        // The tag is used verbatim after "NSLM_", with no sanitizing and no timestamp, so equal
        // tags produce equal names.
        return NSLM_PREFIX + SEPERATOR + volumeTag;
    }

    /**
     * Given clusterUuid, node uuid, vlan name
     * 
     * @param clusterUuid
     * @param nodeUuid
     * @param vlanName
     * @return
     */
    public static String getVlanResourceKey(String clusterUuid, String nodeUuid, String vlanName) {
        // The key's domain is the cluster uuid, its type NETWORK_PORT, and node and port are
        // stored as the "cluster_node_uuid" and "port" properties.
        ResourceKey vlanRk = new ResourceKey.Builder().withDomain(clusterUuid)
                .withResourceType(ResourceType.NETWORK_PORT).withProperty("cluster_node_uuid", nodeUuid)
                .withProperty("port", vlanName).build();

        return vlanRk.toString();
    }

    /**
     * Given isLun parameter which will tell if the volume is for a file/block
     * 
     * @param isLun
     * @return string indicating the type of volume
     */
    public static String isVolumeOrFileshare(boolean isLun) {
        return isLun ? "volume" : "fileshare";
    }

    public enum RestOperation {

        GET_ALL, GET, POST, PATCH, DELETE

    }

    public static void validateCoherenceElement(CoherenceElement coherenceElement, String elementKey,
            ElementType elementType) throws ResourceUnavailableException {
        // A missing element and an element of another type raise the same not-found message with
        // target "key", so callers cannot tell the two cases apart from the exception.
        if (null == coherenceElement) {
            throw new ResourceUnavailableException(MsgKey.ELEMENT_NOT_FOUND.localize(elementType.toString(), elementKey),
                    "key");
        }
        if (coherenceElement.getElementType() != elementType) {
            throw new ResourceUnavailableException(MsgKey.ELEMENT_NOT_FOUND.localize(elementType.toString(), elementKey),
                    "key");
        }
    }

    public static String makeResourceKeyWithNameKeyFormat(String name, String key) {
        String resourceKeyFormat = key;
        if (!StringUtils.isBlank(name)) {
            // "vol1" and key "k" give "vol1[k]"; a blank name returns the bare key.
            resourceKeyFormat = String.format("%s[%s]", name, key);
        }
        return resourceKeyFormat;
    }

    /**
     * 
     * @param cluster
     *            : cluster for which adaptive QOS should be needed or not.
     * @param isLun
     *            : LUN or Volume?
     * @return
     */
    public static boolean isAdaptiveQosApplicableOnCluster(Cluster cluster, boolean isLun) {
        // Checks adaptive QoS support separately for LUNs and for volumes, delegating each case to
        // its own TaskUtils check.
        if (isLun) {
            return TaskUtils.clusterSupportsAdaptiveQosForLun(cluster);
        }
        return TaskUtils.clusterSupportsAdaptiveQos(cluster);
    }

    public static boolean isManagedQos(String qosPolicyGroupName) {
        // Null-safe: a null policy name is not managed. Names from getQoSPolicyName and
        // getAdaptiveQoSPolicyName match, and remediation names do not.
        return StringUtils.startsWith(qosPolicyGroupName, NSLM_PREFIX + SEPERATOR);
    }

    public static String extractLunName(String lunPath) {
        if (StringUtils.isBlank(lunPath))
            return "";
        // "/vol/v1/lun1" gives "lun1"; a path without '/' is returned whole because lastIndexOf
        // gives -1.
        return lunPath.substring(lunPath.lastIndexOf('/') + 1);
    }

    public static String extractVolumeName(String lunPath) {
        if (StringUtils.isBlank(lunPath))
            return "";
        // Expects a path with at least two slashes: "/vol/v1/lun1" splits to ["", "vol", "v1",
        // "lun1"], and index 2 is the volume name "v1".
        String[] splitStrings = lunPath.split(SPLIT_REGEX);
        return splitStrings[2];
    }

    public static String getPhysicalPort(String portName) {
        int index = portName.indexOf('-');
        // Text before the first '-' is the physical port: "e0a-100" gives "e0a", and a name
        // without '-' is unchanged.
        return index == -1 ? portName : portName.substring(0, index);
    }

    public static String getPartnerLifName(String lifName) {
        // "lif1" becomes "lif1_Partner".
        return lifName.concat(SEPERATOR).concat("Partner");
    }

    /**
     * Get cluster for svm
     *
     * @param svmKey
     *            SVM key
     */
    public static Cluster getClusterForSvm(ICoherenceService coherenceService,
            DomainObjectEntityManager domainObjectEntityManager, String svmKey) {
        // Resolves the storage VM through the coherence service to get its cluster id, then loads
        // the Cluster entity by that id.
        long clusterId = coherenceService.getObject(svmKey).getClusterId();
        return domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
    }

    public static void checkForLicenseValidation(IOntapLicenseService ontapLicenseService, Cluster cluster,
            List<String> licenses) {
        StringBuilder strBdr = new StringBuilder();
        // Checks every license before failing so one exception names all missing ones: if "fcp"
        // and "iscsi" are both invalid the message gets "FCP and ISCSI". An empty list never
        // throws.
        for (String license : licenses) {
            if (!ontapLicenseService.isLicenseValid(cluster, license)) {
                if (strBdr.length() != 0) {
                    strBdr.append(" and ");
                }
                strBdr.append(license.toUpperCase());
            }
        }
        if (strBdr.length() != 0) {
            throw new ProvisioningException(MsgKey.LICENSE_NOT_AVAILABLE.localize(strBdr.toString(), cluster.getName()),
                    "");
        }

    }

    public static String buildHANodeLifName(String primaryIpAddress, String lifName, boolean isHaLifCreation,
            boolean isWWNPN) {
        // A partner name is built only for HA creation, and then only when a primary IP is given
        // or the interface is WWPN-based; otherwise the result is null.
        if ((isHaLifCreation && StringUtils.isNotBlank(primaryIpAddress)) || (isHaLifCreation && isWWNPN)) {
            return ProvisionUtils.getPartnerLifName(lifName);
        }
        return null;
    }

    public static void validateAllowedOperatorsAreGtOrLt(List<FilterParameter> filterParameters,
            List<AttributeType> restrictedAttributes) throws OperationInvalidException {
        for (FilterParameter filterParameter : filterParameters) {
            // Only filters on restricted attributes are checked; they may use only GREATER_THAN or
            // LESS_THAN, and the first filter that breaks this throws with its operator id as the
            // target.
            if (restrictedAttributes.contains(filterParameter.getAttributeType())
                    && (!filterParameter.getOperator().equals(FilterOperator.GREATER_THAN)
                            && !filterParameter.getOperator().equals(FilterOperator.LESS_THAN))) {
                String allowedOperators = FilterOperator.GREATER_THAN.getId() + ","
                        + FilterOperator.LESS_THAN.getId();
                throw new OperationInvalidException(MsgKey.QUERY_PARAM_OPERATOR_UNSUPPORTED
                        .localize(filterParameter.getAttributeType().getSnakeId(), allowedOperators),
                        filterParameter.getOperator().getId());
            }
        }
    }

    public static void validateCapacityTotalValue(List<FilterParameter> filters) throws InvalidInputException {
        for (FilterParameter fileterParam : filters) {
            // Only CAPACITY_TOTAL filters are checked, and their value must parse as a long:
            // "10GB", an empty string or null all raise InvalidInputException.
            if (fileterParam.getAttributeType().equals(AttributeType.CAPACITY_TOTAL)) {
                String value = fileterParam.getValue();
                try {
                    Long.parseLong(value);
                } catch (NumberFormatException ne) {
                    throw new InvalidInputException(MsgKey.FILTER_INVALID_VALUE_PROVIDED.localize(value),
                            AttributeType.CAPACITY_TOTAL.getSnakeId());
                }

            }
        }

    }

    public static String formatDate(DateTime dateTime) {
        String formattedDateTime = null;
        if (dateTime != null) {
            // Prints ISO 8601 with milliseconds after shifting to UTC, so the offset appears as
            // "Z" whatever the input's zone; a null input yields null.
            DateTimeFormatter dateTimeFormatter = ISODateTimeFormat.dateTime();
            formattedDateTime = dateTimeFormatter.print(dateTime.toDateTime(DateTimeZone.UTC));
        }
        return formattedDateTime;
    }

    public static double convertBytestoTB(Long capacityInBytes) {
        // 1,099,511,627,776 bytes gives 1.0 TB.
        return capacityInBytes / (double) CONVERSION_FACTOR_BYTES_TO_TB;
    }

    public static long calculateMinThroughputForQoSBySizeInBytes(StorageServiceLevel storageServiceLevel,
            long allocatedCapacityInBytes) {
        // Same as calculateMinThroughputForQoS except that the size is in bytes: 549,755,813,888
        // bytes is 0.5 TB.
        double resourceSizeInTerabytes = convertBytestoTB(allocatedCapacityInBytes);
        return Math.round(Math.ceil(Math.max(storageServiceLevel.getAbsoluteMinIops(),
                storageServiceLevel.getExpectedIopsPerTb() * resourceSizeInTerabytes)));
    }

    public static long calculateMaxThroughputForQoSBySizeInBytes(StorageServiceLevel storageServiceLevel,
            long allocatedCapacity) {
        double resourceSizeInTerabytes = convertBytestoTB(allocatedCapacity);
        // Byte-based twin of calculateMaxThroughputForQoS, using the peak IOPS per TB with the
        // absolute minimum as a floor.
        return Math.round(Math.ceil(Math.max(storageServiceLevel.getAbsoluteMinIops(),
                storageServiceLevel.getPeakIopsPerTb() * resourceSizeInTerabytes)));
    }

    public static String getSvmUuidFromKey(String vserverKey) {
        // Returns the text after the last '=', so "a=b=c" gives "c"; with no '=' the whole key is
        // returned, and null or empty gives "".
        return StringUtils.isNotEmpty(vserverKey)
                ? vserverKey.substring(vserverKey.lastIndexOf('=') + 1, vserverKey.length()) : "";
    }

    public static List<String> getStringList(String comaSeperatedString) {

        // Splits on commas and trims the whitespace around them, so "a , b,c" gives ["a","b","c"].
        // The list from Arrays.asList has a fixed size, and blank input yields null, not an empty
        // list.
        return StringUtils.isBlank(comaSeperatedString) ? null : Arrays.asList(comaSeperatedString.split("\\s*,\\s*"));
    }

    /**
     * compares two given list of T items and returns true if both the list is same.
     *
     * @param <T>
     * @param list1
     * @param list2
     * @return
     */
    public static <T> boolean isListsEqual(List<T> list1, List<T> list2) {
        // Two nulls are equal and one null is not. Otherwise sizes must match and every element of
        // list1 must occur in list2, so order is ignored: [a,b] equals [b,a].
        if (Objects.isNull(list1) && Objects.isNull(list2)) {
            return true;
        }
        if (Objects.nonNull(list1) && Objects.nonNull(list2)) {
            if (list1.size() != list2.size()) {
                return false;
            } else {
                return list1.stream().allMatch(str -> list2.contains(str));
            }
        }
        return false;
    }

    public static String getNetworkDestination(String networkAddress) {
        String routeDestination = "";
        try {
            InetAddress address = InetAddress.getByName(networkAddress);
            if (address instanceof Inet4Address) {
                routeDestination = NETWORK_ROUTE_DESTINATION_IPV4;
            } else if (address instanceof Inet6Address) {
                routeDestination = NETWORK_ROUTE_DESTINATION_IPV6;
            }
            return routeDestination;
        } catch (UnknownHostException e) {

            throw new BaseRuntimeException(MsgKey.INVALID_NETWORK_ADDRESS.localize(), "");
        }
    }

    public static void validateResourceKeyForVServer(final ICoherenceService coherenceService, String storageVMKey)
            throws BaseException {
        try {
            // Delegates with "vserver" as the expected type, so the SVM label and "svm_key" target
            // apply.
            ProvisionUtils.validateResourceKey(coherenceService, storageVMKey, "vserver");
        } catch (ResourceUnavailableException e) {
            String target = e.getTarget();
            // Only the not-found error's target is renamed to the dotted "svm.key" form; other
            // exceptions from the validation propagate unchanged.
            if (StringUtils.isNotBlank(target) && target.equals("svm_key")) {
                target = "svm.key";
            }
            throw new ResourceUnavailableException(e.getMessage(), target);
        }
    }
}
