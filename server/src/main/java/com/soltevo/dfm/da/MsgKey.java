/*
 * Binds the data-access messages (users, events, options, objects, resource pools and more) to
 * property keys, and formats them by passing the constant and its arguments to
 * MessageBundle.localizeMessage. Each constant carries one final key, set by the enum constructor
 * during class initialisation. getPropertyName returns that key unchanged, and localize adds no
 * logic of its own. Constants are listed alphabetically by name. The enum shares its simple name
 * with MsgKey types in other packages, so code that uses more than one must qualify it.
 */
package com.soltevo.dfm.da;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for da-messages.properties.
 */
@Bundle("com/soltevo/dfm/da/da-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/da/da-messages.properties */
{
    /**
     * Each key is the first word, a dot, then the remaining words joined in camel case, so
     * CUSTOMER_METRIC_RETRIEVE_ERROR gives "customer.metricRetrieveError".
     */
    CUSTOMER_METRIC_RETRIEVE_ERROR("customer.metricRetrieveError"),
    DATABASE_FAILED_TO_ADD_USER("database.failedToAddUser"),
    DATABASE_FAILED_TO_DELETE_USER("database.failedToDeleteUser"),
    DATABASE_FAILED_TO_UPDATE_ACCESS_DETAIL("database.failedToUpdateAccessDetail"),
    DATABASE_USERNAME_TOO_LONG("database.usernameTooLong"),
    DATABASE_USER_ALREADY_EXISTS("database.userAlreadyExists"),
    DATABASE_USER_DOES_NOT_EXIST("database.userDoesNotExist"),
    DATAPOLICY_PARSING_FAILED("datapolicy.parsingFailed"),
    DOMAIN_OBJECT_NOT_FOUND_BY_ID("domain.objectNotFoundById"),
    EVENT_EXTERNAL_CAPACITY_TIER_AVAILABILITY_REMEDIAL_ACTION("event.externalCapacityTierAvailabilityRemedialAction"),
    EVENT_EXTERNAL_CAPACITY_TIER_AVAILABILITY_TRIGGER_CONDITION("event.externalCapacityTierAvailabilityTriggerCondition"),
    EVENT_EXTERNAL_CAPACITY_TIER_PARTIAL_AVAILABILITY_REMEDIAL_ACTION("event.externalCapacityTierPartialAvailabilityRemedialAction"),
    EVENT_EXTERNAL_CAPACITY_TIER_PARTIAL_AVAILABILITY_TRIGGER_CONDITION("event.externalCapacityTierPartialAvailabilityTriggerCondition"),
    EVENT_NOT_FOUND("event.notFound"),
    /**
     * Only the first word selects the prefix, so these event option constants sit under "event."
     * rather than "option.": EVENT_OPTION_CURRENT_EVENT_CACHE_ENABLED gives
     * "event.optionCurrentEventCacheEnabled".
     */
    EVENT_OPTION_CURRENT_EVENT_BATCH_LOADER_BATCH_SIZE("event.optionCurrentEventBatchLoaderBatchSize"),
    EVENT_OPTION_CURRENT_EVENT_CACHE_ENABLED("event.optionCurrentEventCacheEnabled"),
    EVENT_SNMP_TRAP_MESSAGE("event.snmpTrapMessage"),
    FAVORITE_COUNT_BREACHED("favorite.countBreached"),
    GRAPH_PERIOD_NOT_FOUND("graph.periodNotFound"),
    GROUP_NAME_ALREADY_EXISTS("group.nameAlreadyExists"),
    GROWTH_RATE_ARRAYS_NOT_SAME_SIZE("growth.rateArraysNotSameSize"),
    HOST_AMBIGUOUS_NAME("host.ambiguousName"),
    /**
     * Words already joined in the constant stay joined in the key, so IDPSERVER_DOESNOT_EXIST
     * gives "idpserver.doesnotExist".
     */
    IDPSERVER_DOESNOT_EXIST("idpserver.doesnotExist"),
    IDPSERVER_EXISTS("idpserver.exists"),
    LDAPSERVER_DOESNOT_EXIST("ldapserver.doesnotExist"),
    LDAPSERVER_EXISTS("ldapserver.exists"),
    MCC_DR_EVENT_CLUSTER_STATUS_MESSAGE("mcc.drEventClusterStatusMessage"),
    MCC_DR_EVENT_CONFIG_STATUS_MESSAGE("mcc.drEventConfigStatusMessage"),
    MCC_LINKS_BRIDGE_STACK_DOWN_MESSAGE("mcc.linksBridgeStackDownMessage"),
    MCC_LINKS_DOWN_MESSAGE("mcc.linksDownMessage"),
    MCC_LINKS_NUMBER_MULTIPLE_VERB("mcc.linksNumberMultipleVerb"),
    MCC_LINKS_NUMBER_ONEOUTOFMULTIPLE_VERB("mcc.linksNumberOneoutofmultipleVerb"),
    MCC_LINKS_NUMBER_SINGLE_VERB("mcc.linksNumberSingleVerb"),
    MCC_LINKS_SEPERATOR_MESSAGE("mcc.linksSeperatorMessage"),
    OBJECT_AMBIGUOUS("object.ambiguous"),
    OBJECT_INCORRECT_TYPE("object.incorrectType"),
    OBJECT_NOT_FOUND_BY_ID("object.notFoundById"),
    OBJECT_NOT_FOUND_BY_RESOURCE_KEY("object.notFoundByResourceKey"),
    OBJECT_NOT_NAMED_RESOURCE("object.notNamedResource"),
    OBJECT_NO_RESOLVER_FOUND("object.noResolverFound"),
    OBJECT_NO_RESOLVER_TYPE("object.noResolverType"),
    /**
     * Declaration order fixes ordinal(), so inserting a constant shifts the ordinal and compareTo
     * result of every constant after it.
     */
    OPTION_AGGR_GROWTH_EVENT_MIN_CHANGE_PCT("option.aggrGrowthEventMinChangePct"),
    OPTION_ALERT_ALLOW_DEFAULT("option.alertAllowDefault"),
    OPTION_AUDIT_VOLUME_EVENT_ENABLE("option.auditVolumeEventEnable"),
    OPTION_BLOCK_NAS_PROTOCOL_FOR_ALL_SAN_ARRAY_CONFIGURED_CLUSTERS("option.blockNasProtocolForAllSanArrayConfiguredClusters"),
    OPTION_COLLECTOR_SYSTEM_HEALTH_MONITOR_MAX_TIME_INTERVAL("option.collectorSystemHealthMonitorMaxTimeInterval"),
    OPTION_DATA_COLLECTOR_SETTINGS_PATH("option.dataCollectorSettingsPath"),
    OPTION_EMBEDDED_STORAGE_CONTROLLER("option.embeddedStorageController"),
    OPTION_FAVORITES_COUNT("option.favoritesCount"),
    OPTION_GROWTH_RATE_SENSITIVITY("option.growthRateSensitivity"),
    OPTION_HISTORY_ANALYSIS_ENABLED("option.historyAnalysisEnabled"),
    OPTION_HISTORY_ANALYSIS_INTERVAL("option.historyAnalysisInterval"),
    OPTION_HISTORY_CONSOLIDATION_ENABLED("option.historyConsolidationEnabled"),
    OPTION_HISTORY_CONSOLIDATION_INTERVAL("option.historyConsolidationInterval"),
    OPTION_HISTORY_DEFAULT_ANALYSIS_INTERVAL("option.historyDefaultAnalysisInterval"),
    OPTION_HISTORY_DEFAULT_CONSOLIDATION_INTERVAL("option.historyDefaultConsolidationInterval"),
    OPTION_LDAP_GROUP_OID("option.ldapGroupOid"),
    OPTION_LDAP_UID_OID("option.ldapUidOid"),
    OPTION_LOGIN_ATTEMPT_THRESHOLD("option.loginAttemptThreshold"),
    OPTION_MFA_ENABLED("option.mfaEnabled"),
    OPTION_NODE_ROOT_VOL_SPACE_NEARLY_FULL("option.nodeRootVolSpaceNearlyFull"),
    OPTION_NOT_VALID_FOR_OBJECT_TYPE("option.notValidForObjectType"),
    OPTION_OIDC_ENABLED("option.oidcEnabled"),
    OPTION_PASSWORD_RESET_TOKEN_EXPIRATION("option.passwordResetTokenExpiration"),
    OPTION_PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_ENABLED("option.protectionSnapmirrorThresholdLagErrorEnabled"),
    OPTION_PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_PCT("option.protectionSnapmirrorThresholdLagErrorPct"),
    OPTION_PROTECTION_SNAPMIRROR_THRESHOLD_LAG_WARNING_ENABLED("option.protectionSnapmirrorThresholdLagWarningEnabled"),
    OPTION_PROTECTION_SNAPMIRROR_THRESHOLD_LAG_WARNING_PCT("option.protectionSnapmirrorThresholdLagWarningPct"),
    OPTION_QTREE_SPACE_THRESHOLDS_ENABLED("option.qtreeSpaceThresholdsEnabled"),
    OPTION_ROOT_AGGREGATE_EVENT_GENERATION_ENABLED("option.rootAggregateEventGenerationEnabled"),
    OPTION_SAML_IDP_METADATA_ACCESS_URL("option.samlIdpMetadataAccessUrl"),
    /**
     * SNAP_MIRROR splits into two camel-case words here, giving
     * "option.snapMirrorTransferHistoryPurgeAge", while PROTECTION_SNAPMIRROR above keeps
     * "Snapmirror" as one word.
     */
    OPTION_SNAP_MIRROR_TRANSFER_HISTORY_PURGE_AGE("option.snapMirrorTransferHistoryPurgeAge"),
    OPTION_SNAP_MIRROR_TRANSFER_HISTORY_PURGE_INTERVAL("option.snapMirrorTransferHistoryPurgeInterval"),
    OPTION_THRESHOLD_CLUSTER_FABRIC_POOL_LICENSE_CAPACITY_LIMIT("option.thresholdClusterFabricPoolLicenseCapacityLimit"),
    OPTION_THRESHOLD_QTREE_SPACE_FULL("option.thresholdQtreeSpaceFull"),
    OPTION_THRESHOLD_QTREE_SPACE_NEARLY_FULL("option.thresholdQtreeSpaceNearlyFull"),
    OPTION_THRESHOLD_VOL_SPACE_NEARLY_FULL("option.thresholdVolSpaceNearlyFull"),
    OPTION_UM_SAML_METADATA_GENERATION_DISABLED("option.umSamlMetadataGenerationDisabled"),
    OPTION_VALUE_LESS_THAN_ERROR("option.valueLessThanError"),
    OPTION_VALUE_RANGE_ERROR("option.valueRangeError"),
    OPTION_VOL_GROWTH_EVENT_MIN_CHANGE_PCT("option.volGrowthEventMinChangePct"),
    QUOTA_TYPE_GROUP("quota.typeGroup"),
    QUOTA_TYPE_USER("quota.typeUser"),
    RBAC_ANOTHER_ADMIN_SHOULD_PRESENT("rbac.anotherAdminShouldPresent"),
    RBAC_USER_CANNOT_CHANGE_PASSWORD("rbac.userCannotChangePassword"),
    RBAC_USER_LOCKING_SELF("rbac.userLockingSelf"),
    RBAC_USER_NO_PERMISSION_LOCK_USER("rbac.userNoPermissionLockUser"),
    RESOURCE_POOL_AGGREGATE_ALREADY_CONTAINED("resource.poolAggregateAlreadyContained"),
    RESOURCE_POOL_AGGREGATE_IN_PRECOMMIT_STATE("resource.poolAggregateInPrecommitState"),
    RESOURCE_POOL_AGGREGATE_NOT_CONTAINED("resource.poolAggregateNotContained"),
    RESOURCE_POOL_ALREADY_EXISTS("resource.poolAlreadyExists"),
    SCRIPT_FILE_NOT_FOUND("script.fileNotFound"),
    SNAPLOCK_EXPIRYTIME_NA("snaplock.expirytimeNa"),
    /**
     * UNABLE_TO_SORT and UNABLE_TO_SORT_ATTRIBUTE share the prefix "unable."; the extra word turns
     * "toSort" into "toSortAttribute".
     */
    UNABLE_TO_SORT("unable.toSort"),
    UNABLE_TO_SORT_ATTRIBUTE("unable.toSortAttribute"),
    /**
     * The last constant ends with a semicolon because the enum body continues with a field and
     * methods.
     */
    VALID_TYPE_MUST("valid.typeMust");

    /**
     * Final and set once per constant, so the key cannot change at run time.
     */
    private final String propertyName;

    /**
     * Enum constructors are implicitly private; this one runs once per constant when the class is
     * initialised.
     */
    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        // Returns the dotted key, for example "valid.typeMust" for VALID_TYPE_MUST; renaming the
        // constant alone leaves it unchanged.
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        // Hands over the constant, not the key string, with params as given; localize() with no
        // arguments passes an empty array, not null.
        return MessageBundle.localizeMessage(this, params);
    }
}
