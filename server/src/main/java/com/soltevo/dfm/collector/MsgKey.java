/*
 * Maps each collector message key to its property name in the collector-messages bundle named by
 * the Bundle annotation. Each constant passes its property name to the constructor, which stores
 * it in a final field. getPropertyName returns that name, localize hands the constant and its
 * parameters to MessageBundle.localizeMessage, and parseKey turns a property name back into its
 * constant. The keys fall into groups by prefix: cluster, datasource, discovery, inventory,
 * option, ssl, user, validation, vcenter and vmware.
 */
package com.soltevo.dfm.collector;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for collector-messages.properties.
 */
@Bundle("com/soltevo/dfm/collector/collector-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/collector/collector-messages.properties */
{
    /**
     * Cluster keys cover access, address lookup, adding, contact, credentials, responses, ports,
     * protocols and MetroCluster configuration; the add variants are separate keys from the
     * general ones, e.g. CLUSTER_ADD_DUPLICATE next to CLUSTER_EXISTS.
     */
    CLUSTER_ACCESSDENIED("cluster.accessdenied"),
    CLUSTER_ADDRESS_NOT_FOUND("cluster.addressNotFound"),
    CLUSTER_ADD_BAD_LIF("cluster.addBadLif"),
    CLUSTER_ADD_CANNOT_BE_CONTACTED("cluster.addCannotBeContacted"),
    CLUSTER_ADD_CREDENTIAL_FAILURE("cluster.addCredentialFailure"),
    CLUSTER_ADD_DUPLICATE("cluster.addDuplicate"),
    CLUSTER_ADD_INTERNAL_ERROR("cluster.addInternalError"),
    CLUSTER_BAD_ZAPI_RESPONSE("cluster.badZapiResponse"),
    CLUSTER_CANNOT_BE_CONTACTED("cluster.cannotBeContacted"),
    CLUSTER_CANNOT_BE_CONTACTED_OR_TIMEOUT("cluster.cannotBeContactedOrTimeout"),
    CLUSTER_CANNOT_COMMUNICATE("cluster.cannotCommunicate"),
    CLUSTER_CREDENTIAL_FAILURE("cluster.credentialFailure"),
    CLUSTER_EDIT_SUCCEEDED_WITH_INTERNAL_ERROR("cluster.editSucceededWithInternalError"),
    CLUSTER_EXISTS("cluster.exists"),
    CLUSTER_INVALID_PORT("cluster.invalidPort"),
    CLUSTER_INVALID_TRANSPORT_PROTOCOL("cluster.invalidTransportProtocol"),
    CLUSTER_MCC_NOT_PROPERLY_CONFIGURED("cluster.mccNotProperlyConfigured"),
    CLUSTER_MCC_REFRESH_INTERNAL_ERROR("cluster.mccRefreshInternalError"),
    CLUSTER_NOT_EXIST("cluster.notExist"),
    CLUSTER_UNSUPPORTED("cluster.unsupported"),
    /**
     * Data source keys, whose property names start with datasource.
     */
    DATASOURCE_EXISTS("datasource.exists"),
    DATASOURCE_FORCE_ACQUISITION("datasource.forceAcquisition"),
    DATASOURCE_HOSTNAME_FOUND("datasource.hostnameFound"),
    DATASOURCE_NOT_EXIST("datasource.notExist"),
    DATASOURCE_TYPE_NOT_SUPPORTED("datasource.typeNotSupported"),
    DATASOURCE_UUID_ERROR("datasource.uuidError"),
    DISCOVERY_MALFORMED_CANONICAL_STRING("discovery.malformedCanonicalString"),
    INVENTORY_CHANGES_NOTIFY_UNABLE("inventory.changesNotifyUnable"),
    INVENTORY_DELETE_NOTIFY_UNABLE("inventory.deleteNotifyUnable"),
    INVENTORY_WAITS_CHANGE_PROCESS("inventory.waitsChangeProcess"),
    MALFORMED_URL_ERROR("malformed.urlError"),
    /**
     * Option keys name their property as option. followed by the constant's words in camel case,
     * as in OPTION_SOCKET_CONNECTION_TIMEOUT with option.socketConnectionTimeout.
     */
    OPTION_APIS_COLLECTION_ENABLED("option.apisCollectionEnabled"),
    OPTION_APPLICATION_RECONCILIATION_NOTIFY_TIMEOUT("option.applicationReconciliationNotifyTimeout"),
    OPTION_COLLECTION_COMPLETE_THREAD_POOL_CORE_SIZE("option.collectionCompleteThreadPoolCoreSize"),
    OPTION_COLLECTION_COMPLETE_THREAD_POOL_MAX_SIZE("option.collectionCompleteThreadPoolMaxSize"),
    OPTION_COLLECTION_COMPLETE_TIMEOUT("option.collectionCompleteTimeout"),
    OPTION_COLLECTOR_CHECK_DATA_SOURCE_ADDRESS("option.collectorCheckDataSourceAddress"),
    OPTION_COLLECTOR_NOTIFY_TIMEOUT("option.collectorNotifyTimeout"),
    OPTION_COLLECTOR_NUM_BUILDER_THREADS("option.collectorNumBuilderThreads"),
    OPTION_COLLECTOR_PERFORMANCE_CLOCK_POLLING_ENABLED("option.collectorPerformanceClockPollingEnabled"),
    OPTION_COLLECTOR_PERFORMANCE_ENABLED("option.collectorPerformanceEnabled"),
    OPTION_COLLECTOR_PERFORMANCE_HISTORICAL_LOAD_TIMEOUT("option.collectorPerformanceHistoricalLoadTimeout"),
    OPTION_COLLECTOR_PERFORMANCE_INIT_LOAD_HOURS("option.collectorPerformanceInitLoadHours"),
    OPTION_COLLECTOR_PERFORMANCE_MISSING_LOAD_HOURS("option.collectorPerformanceMissingLoadHours"),
    OPTION_COLLECTOR_PERFORMANCE_POLL_INTERVAL("option.collectorPerformancePollInterval"),
    OPTION_COLLECTOR_PERFORMANCE_RECORDING_SAMPLES("option.collectorPerformanceRecordingSamples"),
    OPTION_COLLECTOR_POLL_INTERVAL("option.collectorPollInterval"),
    OPTION_COLLECTOR_QOS_ENABLED("option.collectorQosEnabled"),
    OPTION_COLLECTOR_SNAPSHOTS_ENABLED("option.collectorSnapshotsEnabled"),
    OPTION_INVENTORY_CHANGE_BUCKET_SIZE("option.inventoryChangeBucketSize"),
    OPTION_INVENTORY_CHANGE_THREAD_POOL_CORE_SIZE("option.inventoryChangeThreadPoolCoreSize"),
    OPTION_INVENTORY_CHANGE_THREAD_POOL_MAX_SIZE("option.inventoryChangeThreadPoolMaxSize"),
    OPTION_INVENTORY_CHANGE_TIMEOUT("option.inventoryChangeTimeout"),
    OPTION_RECONCILE_INVENTORY("option.reconcileInventory"),
    OPTION_RECONCILIATION_THREAD_POOL_CORE_SIZE("option.reconciliationThreadPoolCoreSize"),
    OPTION_RECONCILIATION_THREAD_POOL_MAX_SIZE("option.reconciliationThreadPoolMaxSize"),
    OPTION_SOCKET_CONNECTION_TIMEOUT("option.socketConnectionTimeout"),
    OPTION_VCENTER_CONNECTION_TIMEOUT("option.vcenterConnectionTimeout"),
    OPTION_VCENTER_SOCKET_CONNECTION_TIMEOUT("option.vcenterSocketConnectionTimeout"),
    /**
     * SSL certificate and connection keys.
     */
    SSL_CERTIFICATE_INVALID("ssl.certificateInvalid"),
    SSL_CERTIFICATE_READ_ERROR("ssl.certificateReadError"),
    SSL_CONNECTION_ISSUE("ssl.connectionIssue"),
    USER_QUOTA_USERS_ALL_USERS("user.quotaUsersAllUsers"),
    VALIDATION_OPERATION_NOT_SUPPORTED("validation.operationNotSupported"),
    /**
     * vCenter keys, including version checks and UUID errors, followed by the vmware device type
     * key.
     */
    VCENTER_API_ERROR("vcenter.apiError"),
    VCENTER_CONNECTION_ERROR("vcenter.connectionError"),
    VCENTER_EXISTS("vcenter.exists"),
    VCENTER_MIN_SUPPORTED_VERSION_ERROR("vcenter.minSupportedVersionError"),
    VCENTER_NULL_VERSION_ERROR("vcenter.nullVersionError"),
    VCENTER_UUID_ERROR("vcenter.uuidError"),
    VMWARE_DEVICE_TYPE_NOT_SUPPORTED("vmware.deviceTypeNotSupported");

    /**
     * The bundle key for this constant. Nothing checks that it is unique among the constants; if
     * two shared a name, parseKey would return the one declared first.
     */
    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * How the parameters fill the message text is up to MessageBundle; none may be given.
     */
    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Finds the constant whose property name equals the argument by scanning values() in
     * declaration order, so the lookup time grows with the number of constants. The match is exact
     * and case-sensitive, e.g. "cluster.exists" gives CLUSTER_EXISTS, but "Cluster.exists" does
     * not match.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // Reached when no constant matches, including for a null argument, since equals(null) is
        // false for each stored name.
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
