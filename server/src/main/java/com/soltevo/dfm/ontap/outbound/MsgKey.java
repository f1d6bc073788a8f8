/*
 * Ties each message constant to a property key of the ontap-outbound-messages bundle named by
 * @Bundle. localize turns a constant into text through MessageBundle, and parseKey maps a property
 * key back to its constant.
 */
package com.soltevo.dfm.ontap.outbound;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for ontap-outbound-messages.properties.
 */
@Bundle("com/soltevo/dfm/ontap/outbound/ontap-outbound-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/ontap/outbound/ontap-outbound-messages.properties */
{
    /**
     * Each string is the property key this constant stands for. getPropertyName returns it, and
     * parseKey matches against it, so changing one changes both.
     */
    DS_CACHE_DATASOURCE_DELETED("ds.cacheDatasourceDeleted"),
    DS_CACHE_DATASOURCE_UPDATED("ds.cacheDatasourceUpdated"),
    DS_WITH_UUID_NOT_EXIST("ds.withUuidNotExist"),
    MCC_MONITOR_FAILED("mcc.monitorFailed"),
    NDMP_SERVER_LEGACY_MODE("ndmp.serverLegacyMode"),
    OPTION_MAX_CONCURRENT_API_CALLS("option.maxConcurrentApiCalls"),
    OPTION_MINIMUM_ONTAP_VERSION_FOR_REST_OUTBOUND("option.minimumOntapVersionForRestOutbound"),
    OPTION_SNMP_OUTBOUND_TRAP_AUTHENTICATION_PASSWORD("option.snmpOutboundTrapAuthenticationPassword"),
    OPTION_SNMP_OUTBOUND_TRAP_AUTHENTICATION_PROTOCOL("option.snmpOutboundTrapAuthenticationProtocol"),
    OPTION_SNMP_OUTBOUND_TRAP_COMMUNITY("option.snmpOutboundTrapCommunity"),
    OPTION_SNMP_OUTBOUND_TRAP_HOST("option.snmpOutboundTrapHost"),
    OPTION_SNMP_OUTBOUND_TRAP_PORT("option.snmpOutboundTrapPort"),
    OPTION_SNMP_OUTBOUND_TRAP_PRIVACY_PASSWORD("option.snmpOutboundTrapPrivacyPassword"),
    OPTION_SNMP_OUTBOUND_TRAP_PRIVACY_PROTOCOL("option.snmpOutboundTrapPrivacyProtocol"),
    OPTION_SNMP_OUTBOUND_TRAP_SECURITY_NAME("option.snmpOutboundTrapSecurityName"),
    OPTION_SNMP_OUTBOUND_TRAP_VERSION("option.snmpOutboundTrapVersion"),
    OPTION_ZAPI_CONNECT_TIMEOUT("option.zapiConnectTimeout"),
    OPTION_ZAPI_DEFAULT_ITER_BATCH_SIZE("option.zapiDefaultIterBatchSize"),
    OPTION_ZAPI_READ_TIMEOUT("option.zapiReadTimeout"),
    OUTBOUND_SERVICE_NOT_FOUND("outbound.serviceNotFound"),
    OUTBOUND_SERVICE_REST_NOTSUPPORTED("outbound.serviceRestNotsupported"),
    RESTORE_VOLUME_BUSY_RETRY("restore.volumeBusyRetry"),
    SNAPMIRROR_INTER_CLUSTER_CREATE_NOT_PEERED("snapmirror.interClusterCreateNotPeered"),
    SNMP_SEND_ERROR("snmp.sendError"),
    UNKNOWN_JOB_HISTORY_EVENT_TYPE("unknown.jobHistoryEventType");

    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        // Hands this constant and the caller's parameters to MessageBundle, which looks the key up
        // in the bundle named above.
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Scans every constant in declaration order with a case-sensitive exact match on the property
     * key. For example, "snmp.sendError" returns SNMP_SEND_ERROR, while "SNMP_SEND_ERROR" or
     * "snmp.senderror" matches nothing. A null argument also matches nothing, because equals(null)
     * is false.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // With no match, the method throws IllegalArgumentException rather than returning null, so
        // callers never have to check for a null key.
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
