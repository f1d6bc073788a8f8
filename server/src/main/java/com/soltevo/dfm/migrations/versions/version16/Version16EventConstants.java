/*
 * Collects static string constants and small enums for a set of event types. Most string families
 * give a dotted type key, then for each state a short internal value and a longer unique name:
 * type "cluster.ssl.fips" has internal "enabled" and unique "cluster-ssl-fips-enabled". The enums
 * stand apart from the strings, except Severity, which ties each level to an ImpactLevel.
 * Everything is static and final, so nothing needs an instance or any order of calls.
 */
package com.soltevo.dfm.migrations.versions.version16;

/**
 * Being abstract with a private constructor, the class can never be instantiated, and no top-level
 * class can extend it, so members are reached only through the class name.
 */
public abstract class Version16EventConstants {
    /**
     * Internal values such as "warning" and "incident-cleared" repeat across families, so only the
     * pair of type key and internal value identifies a state; the warning unique name here is the
     * type with dots turned to hyphens plus "-warning".
     */
    public static final String CONFORMANCE_NODE_IMBALANCE_TYPE = "conformance.node.imbalance";
    public static final String CONFORMANCE_NODE_IMBALANCE_WARNING_INTERNAL = "warning";
    public static final String CONFORMANCE_NODE_IMBALANCE_WARNING_UNIQUE = "conformance-node-imbalance-warning";
    /**
     * The cleared unique name ends in "-cleared" rather than repeating the internal
     * "incident-cleared", so unique names cannot be rebuilt from type and internal value; each is
     * a literal that must be matched exactly.
     */
    public static final String CONFORMANCE_NODE_IMBALANCE_CLEARED_INTERNAL = "incident-cleared";
    public static final String CONFORMANCE_NODE_IMBALANCE_CLEARED_UNIQUE = "conformance-node-imbalance-cleared";
    public static final String CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE_TYPE = "conformance.pcu.utilization.single.node";
    public static final String CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE_WARNING_INTERNAL = "warning";
    public static final String CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE_WARNING_UNIQUE = "conformance-pcu-utilization-single-node-warning";
    public static final String CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE_CLEARED_INTERNAL = "incident-cleared";
    public static final String CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE_CLEARED_UNIQUE = "conformance-pcu-utilization-single-node-cleared";
    /**
     * This family uses a camelCase internal value, and its unique name is the very same string as
     * its type key.
     */
    public static final String WAFL_CA_RESYNC_COMPLETED_TYPE = "wafl.ca.resync.complete";
    public static final String WAFL_CA_RESYNC_COMPLETED_INTERNAL = "waflCaResyncComplete";
    public static final String WAFL_CA_RESYNC_COMPLETED_UNIQUE = "wafl.ca.resync.complete";
    /**
     * From here on the type keys carry no _TYPE suffix; the bare constant holds the dotted key and
     * the _INTERNAL/_UNIQUE pairs hang off it.
     */
    public static final String SSL_FIPS = "cluster.ssl.fips";
    public static final String SSL_FIPS_ENABLED_INTERNAL = "enabled";
    public static final String SSL_FIPS_ENABLED_UNIQUE = "cluster-ssl-fips-enabled";
    public static final String SSL_FIPS_DISABLED_INTERNAL = "disabled";
    public static final String SSL_FIPS_DISABLED_UNIQUE = "cluster-ssl-fips-disabled";
    /**
     * Standalone strings that belong to no type/state family: one hyphenated key and two
     * capitalised display-style labels.
     */
    public static final String EVENTS_INVENTORY = "events-inventory";
    public static final String PROTECTION_RESYNC_COMPLETED = "Protection Resync Completed";
    public static final String PROTECTION_CATEGORY = "Protection";
    /**
     * Same text as Version16Utils.SECURITY but a separate constant; it also differs from
     * ImpactArea.SECURITY.name(), which yields "SECURITY".
     */
    public static final String SECURITY = "Security";
    public static final String NTP_SERVER_COUNT = "cluster.security.ntp.server.count";
    public static final String NTP_SERVER_COUNT_LOW_INTERNAL = "low";
    public static final String NTP_SERVER_COUNT_LOW_UNIQUE = "cluster-security-ntp-server-count-low";
    public static final String NTP_SERVER_COUNT_OK_INTERNAL = "ok";
    public static final String NTP_SERVER_COUNT_OK_UNIQUE = "cluster-security-ntp-server-count-ok";
    /**
     * Unlike the low/ok pair above, this family's states are "info" and "normal", each appended to
     * the hyphenated type for its unique name, as in
     * "cluster-security-ntp-server-info-count-normal".
     */
    public static final String NTP_SERVER_INFO_COUNT = "cluster.security.ntp.server.info.count";
    public static final String NTP_SERVER_INFO_COUNT_VALUE_INTERNAL = "info";
    public static final String NTP_SERVER_INFO_COUNT_VALUE_UNIQUE = "cluster-security-ntp-server-info-count-info";
    public static final String NTP_SERVER_INFO_COUNT_NORMAL_INTERNAL = "normal";
    public static final String NTP_SERVER_INFO_COUNT_NORMAL_UNIQUE = "cluster-security-ntp-server-info-count-normal";
    public static final String CLUSTER_TELNET = "cluster.telnet";
    public static final String CLUSTER_TELNENT_DISABLED_INTERNAL = "disabled";
    public static final String CLUSTER_TELNENT_DISABLED_UNIQUE = "cluster-telnet-disabled";
    public static final String CLUSTER_TELNET_ENABLED_INTERNAL = "enabled";
    public static final String CLUSTER_TELNET_ENABLED_UNIQUE = "cluster-telnet-enabled";
    public static final String DEFAULT_ADMIN = "cluster.default.admin";
    public static final String DEFAULT_ADMIN_ENABLED_INTERNAL = "enabled";
    public static final String DEFAULT_ADMIN_ENABLED_UNIQUE = "cluster-default-admin-enabled";
    public static final String DEFAULT_ADMIN_DISABLED_INTERNAL = "disabled";
    public static final String DEFAULT_ADMIN_DISABLED_UNIQUE = "cluster-default-admin-disabled";
    public static final String CLUSTER_AUDIT_LOG = "cluster.audit.log";
    public static final String CLUSTER_AUDIT_LOG_ENCRYPTED_INTERNAL = "encrypted";
    public static final String CLUSTER_AUDIT_LOG_ENCRYPTED_UNIQUE = "cluster-audit-log-encrypted";
    public static final String CLUSTER_AUDIT_LOG_UNENCRYPTED_INTERNAL = "unencrypted";
    public static final String CLUSTER_AUDIT_LOG_UNENCRYPTED_UNIQUE = "cluster-audit-log-unencrypted";
    /**
     * These unique names insert "removed" after the hyphenated type, e.g.
     * "cluster-asup-private-data-removed-enabled", so they are not simply type plus internal
     * value.
     */
    public static final String ASUP_PRIVATE_DATA_REMOVED = "cluster.asup.private.data";
    public static final String ASUP_PRIVATE_DATA_REMOVED_ENABLED_INTERNAL = "enabled";
    public static final String ASUP_PRIVATE_DATA_REMOVED_ENABLED_UNIQUE = "cluster-asup-private-data-removed-enabled";
    public static final String ASUP_PRIVATE_DATA_REMOVED_DISABLED_INTERNAL = "disabled";
    public static final String ASUP_PRIVATE_DATA_REMOVED_DISABLED_UNIQUE = "cluster-asup-private-data-removed-disabled";
    public static final String LOGIN_BANNER = "cluster.login.banner";
    public static final String LOGIN_BANNER_ENABLED_INTERNAL = "enabled";
    public static final String LOGIN_BANNER_ENABLED_UNIQUE = "cluster-login-banner-enabled";
    public static final String LOGIN_BANNER_DISABLED_INTERNAL = "disabled";
    public static final String LOGIN_BANNER_DISABLED_UNIQUE = "cluster-login-banner-disabled";
    /**
     * The SAN, FCP and igroup families use another scheme: the type ends in ".status", the state
     * value is camelCase, and the unique name is a dotted key such as
     * "san.access.scsi.command.maximum.transfer.length.breach".
     */
    public static final String SAN_ACCESS_SCSI_COMMAND_MAXIMUM_TRANSFER_LENGTH_STATUS = "san.access.scsi.command.maximum.transfer.length.status";
    public static final String SAN_ACCESS_SCSI_COMMAND_MAXIMUM_TRANSFER_LENGTH_BREACH = "sanAccessScsiCommandMaximumTransferLengthBreach";
    public static final String SAN_ACCESS_SCSI_COMMAND_MAXIMUM_TRANSFER_LENGTH_BREACH_UNIQUE = "san.access.scsi.command.maximum.transfer.length.breach";
    public static final String SAN_ACCESS_SCSI_COMMAND_MAXIMUM_TRANSFER_LENGTH_ALL_OK = "sanAccessScsiCommandMaximumTransferLengthAllOK";
    public static final String SAN_ACCESS_SCSI_COMMAND_MAXIMUM_TRANSFER_LENGTH_ALL_OK_UNIQUE = "san.access.scsi.command.maximum.transfer.length.all.ok";
    public static final String ACTIVE_ACTIVE_SAN_STATE_STATUS = "active.active.san.state.status";
    public static final String ACTIVE_ACTIVE_SAN_STATE_ENABLED = "activeActiveSanStateEnabled";
    public static final String ACTIVE_ACTIVE_SAN_STATE_ENABLED_UNIQUE = "active.active.san.state.enabled";
    public static final String ACTIVE_ACTIVE_SAN_STATE_DISABLED = "activeActiveSanStateDisabled";
    public static final String ACTIVE_ACTIVE_SAN_STATE_DISABLED_UNIQUE = "active.active.san.state.disabled";
    /**
     * This status type has three states rather than two: error-threshold breach, warning-threshold
     * breach and all-OK.
     */
    public static final String FCP_PORT_COMMAND_THRESHOLD_STATUS = "fcp.port.command.threshold.status";
    public static final String FCP_PORT_COMMAND_ERROR_THRESHOLD_BREACH = "fcpPortCommandErrorThresholdBreach";
    public static final String FCP_PORT_COMMAND_ERROR_THRESHOLD_BREACH_UNIQUE = "fcp.port.command.error.threshold.breach";
    public static final String FCP_PORT_COMMAND_WARNING_THRESHOLD_BREACH = "fcpPortCommandWarningThresholdBreach";
    public static final String FCP_PORT_COMMAND_WARNING_THRESHOLD_BREACH_UNIQUE = "fcp.port.command.warning.threshold.breach";
    public static final String FCP_PORT_COMMAND_THRESHOLD_ALL_OK = "fcpPortCommandThresholdAllOk";
    public static final String FCP_PORT_COMMAND_THRESHOLD_ALL_OK_UNIQUE = "fcp.port.command.threshold.all.ok";
    public static final String CLUSTER_SSH_CIPHERS = "cluster.ssh.ciphers";
    public static final String CLUSTER_SSH_CIPHERS_INSECURE_INTERNAL = "insecure";
    public static final String CLUSTER_SSH_CIPHERS_INSECURE_UNIQUE = "cluster-ssh-ciphers-insecure";
    public static final String CLUSTER_SSH_CIPHERS_SECURE_INTERNAL = "secure";
    public static final String CLUSTER_SSH_CIPHERS_SECURE_UNIQUE = "cluster-ssh-ciphers-secure";
    public static final String ASUP_HTTPS_CONFIGURED = "cluster.asup.https.configured";
    public static final String ASUP_HTTPS_CONFIGURED_ENABLED_INTERNAL = "enabled";
    public static final String ASUP_HTTPS_CONFIGURED_ENABLED_UNIQUE = "cluster-asup-https-configured-enabled";
    public static final String ASUP_HTTPS_CONFIGURED_DISABLED_INTERNAL = "disabled";
    public static final String ASUP_HTTPS_CONFIGURED_DISABLED_UNIQUE = "cluster-asup-https-configured-disabled";
    public static final String CLUSTER_PEER_ENCRYPTED = "cluster.peer.encrypted";
    public static final String CLUSTER_PEER_ENCRYPTED_ENABLED_INTERNAL = "enabled";
    public static final String CLUSTER_PEER_ENCRYPTED_ENABLED_UNIQUE = "cluster-peer-encrypted-enabled";
    public static final String CLUSTER_PEER_ENCRYPTED_DISABLED_INTERNAL = "disabled";
    public static final String CLUSTER_PEER_ENCRYPTED_DISABLED_UNIQUE = "cluster-peer-encrypted-disabled";
    public static final String VSERVER_LOGIN_BANNER = "vserver.login.banner";
    public static final String VSERVER_LOGIN_BANNER_ENABLED_INTERNAL = "enabled";
    public static final String VSERVER_LOGIN_BANNER_ENABLED_UNIQUE = "vserver-login-banner-enabled";
    public static final String VSERVER_LOGIN_BANNER_DISABLED_INTERNAL = "disabled";
    public static final String VSERVER_LOGIN_BANNER_DISABLED_UNIQUE = "vserver-login-banner-disabled";
    public static final String VSERVER_SSH_CIPHERS = "vserver.ssh.ciphers";
    public static final String VSERVER_SSH_CIPHERS_INSECURE_INTERNAL = "insecure";
    public static final String VSERVER_SSH_CIPHERS_INSECURE_UNIQUE = "vserver-ssh-ciphers-insecure";
    public static final String VSERVER_SSH_CIPHERS_SECURE_INTERNAL = "secure";
    public static final String VSERVER_SSH_CIPHERS_SECURE_UNIQUE = "vserver-ssh-ciphers-secure";
    public static final String VSERVER_AUDIT_LOG = "vserver.audit.log";
    public static final String VSERVER_AUDIT_LOG_ENABLED_INTERNAL = "enabled";
    public static final String VSERVER_AUDIT_LOG_ENABLED_UNIQUE = "vserver-audit-log-enabled";
    public static final String VSERVER_AUDIT_LOG_DISABLED_INTERNAL = "disabled";
    public static final String VSERVER_AUDIT_LOG_DISABLED_UNIQUE = "vserver-audit-log-disabled";
    public static final String IGROUP_SUPPORTED_OS_TYPE_STATUS = "igroup.supported.os.type.status";
    public static final String IGROUP_UNSUPPORTED_OS_TYPE = "igroupUnsupportedOsType";
    public static final String IGROUP_UNSUPPORTED_OS_TYPE_UNIQUE = "igroup.unsupported.os.type";
    public static final String IGROUP_SUPPORTED_OS_TYPE_ALL_OK = "igroupSupportedOsTypeAllOk";
    public static final String IGROUP_SUPPORTED_OS_TYPE_ALL_OK_UNIQUE = "igroup.supported.os.type.all.ok";
    /**
     * Here the state values are the plain words "down" and "up", and each unique name appends its
     * word to the dotted type, giving "lun.node.path.status.down".
     */
    public static final String LUN_NODE_PATH_STATUS = "lun.node.path.status";
    public static final String LUN_NODE_PATH_STATUS_DOWN = "down";
    public static final String LUN_NODE_PATH_STATUS_UP = "up";
    public static final String LUN_NODE_PATH_STATUS_DOWN_UNIQUE = "lun.node.path.status.down";
    public static final String LUN_NODE_PATH_STATUS_UP_UNIQUE = "lun.node.path.status.up";
    /**
     * The MySQL family pairs a dotted type with a camelCase state value and a hyphenated unique
     * name such as "mysql-log-file-size-warning".
     */
    public static final String MYSQL_LOG_FILE_SIZE_EVENT_TYPE = "mysql.log.file.size";
    public static final String MYSQL_LOG_FILE_SIZE_VALUE_NORMAL = "mysqlLogFileSizeNormal";
    public static final String MYSQL_LOG_FILE_SIZE_NORMAL_UNIQUE = "mysql-log-file-size-normal";
    public static final String MYSQL_LOG_FILE_SIZE_VALUE_WARNING = "mysqlLogFileSizeWarning";
    public static final String MYSQL_LOG_FILE_SIZE_WARNING_UNIQUE = "mysql-log-file-size-warning";
    /**
     * Display-style labels; MYSQL_LOG_FILE_SIZE shares its name with Category.MYSQL_LOG_FILE_SIZE,
     * but nothing in this class links the two.
     */
    public static final String SCALEMONITOR = "ScaleMonitor";
    public static final String MYSQL_LOG_FILE_SIZE = "Mysql Log File Size";

    /**
     * Six areas an event can affect; name() returns the uppercase identifier, e.g. "PROTECTION",
     * not the "Protection" text of PROTECTION_CATEGORY.
     */
    public enum ImpactArea {
        AVAILABILITY,
        CAPACITY,
        CONFIGURATION,
        PERFORMANCE,
        SECURITY,
        PROTECTION
    }

    /**
     * Each severity carries a fixed ImpactLevel, so five severities fold into three levels: NORMAL
     * and INFORMATION give EVENT, WARNING and ERROR give RISK, and CRITICAL gives INCIDENT.
     * Referring to ImpactLevel before its declaration further down is legal because nested types
     * are visible throughout the enclosing class.
     */
    public enum Severity {
        NORMAL(ImpactLevel.EVENT),
        INFORMATION(ImpactLevel.EVENT),
        WARNING(ImpactLevel.RISK),
        ERROR(ImpactLevel.RISK),
        CRITICAL(ImpactLevel.INCIDENT);
        
        /**
         * Final and set once by the constructor, so a constant's level cannot change at runtime.
         */
        private final ImpactLevel impactLevel;

        Severity(ImpactLevel impactLevel) {
            this.impactLevel = impactLevel;
        }

        /**
         * Returns the stored level; for example, Severity.ERROR.getImpactLevel() gives
         * ImpactLevel.RISK.
         */
        public ImpactLevel getImpactLevel() {
            return this.impactLevel;
        }
    }

    /**
     * The declaration order EVENT, RISK, INCIDENT fixes ordinal() as 0, 1, 2 and decides
     * compareTo, so inserting or reordering constants changes both.
     */
    public enum ImpactLevel {
        EVENT,
        RISK,
        INCIDENT
    }

    /**
     * Two output formats; valueOf("PDF") succeeds, but valueOf("pdf") throws
     * IllegalArgumentException because enum lookup is exact and case-sensitive.
     */
    public enum InventoryViewFormat {
        PDF,
        CSV
    }

    /**
     * Category constants hold no text, so name() gives the uppercase identifier, e.g.
     * "PROTECTION_RESYNC_COMPLETED", not the "Protection Resync Completed" label above; OTHERS is
     * declared last.
     */
    public enum Category {
        MIRROR_VAULT_LAG,
        MIRROR_VAULT_UNHEALTHY,
        MIRROR_VAULT_BROKEN,
        PERFORMANCE_INCIDENT,
        PROTECTION_RESYNC_COMPLETED,
        VSERVER_LUNS_NOTFULLY_ACCESSIBLE,
        MYSQL_LOG_FILE_SIZE,
        OTHERS
    }

    /**
     * Private, so only code inside this class could create an instance; since the class is also
     * abstract, none is ever made.
     */
    private Version16EventConstants() {
    }
}
