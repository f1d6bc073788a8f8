/*
 * Carries the security dashboard's settings between the API and the option store. Jackson binds
 * snake_case JSON into two nested groups, one for clusters and one for SVMs. asOptions flattens
 * every non-null value into a map keyed by option name. getOptionNames lists the same option
 * names. The cluster group starts as an empty object, while the SVM group stays null until a
 * request supplies it.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.common.option.OptionName;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The security dashboard's settings: which checks of the clusters and of their SVMs are shown, one property per option
 * (keyed by the option's name), serialized in snake_case. On an update only the properties given are set.
 */
@Getter
@Setter
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class SecuritySettingsDto implements Serializable {

    /** never null: the update's check of the minimum number of NTP servers reads it */
    private ClusterSecuritySettings clusterSecuritySettings = new ClusterSecuritySettings();
    /**
     * Null unless the request body has svm_security_settings; while it is null, asOptions adds
     * none of the three SVM options.
     */
    private SVMSecuritySettings svmSecuritySettings;

    /**
     * Jackson uses this no-argument constructor to build the DTO from a request body.
     */
    public SecuritySettingsDto() {
    }

    /** The names of the options this DTO carries. */
    public static Set<String> getOptionNames() {
        // Lists exactly the sixteen options asOptions can put (thirteen cluster, three SVM), so
        // every key of that map is in this set. A new property needs its option added in both
        // places. Each call builds a new set.
        return Stream.of(OptionName.CERTIFICATE_EXPIRY_MONITORING_ENABLED, OptionName.GLOBAL_FIPS_ENABLED,
                OptionName.TELNET_ENABLED, OptionName.RSH_ENABLED, OptionName.MD5_PASSWORD_HASH_ENABLED,
                OptionName.LOGIN_BANNER_ENABLED, OptionName.SSH_CIPHERS_ENABLED, OptionName.NETWORK_TIME_PROTOCOL_ENABLED,
                OptionName.MIN_NTP_SERVERS, OptionName.ASUP_HTTPS_ENABLED, OptionName.LOG_FORWARD_ENABLED,
                OptionName.CLUSTER_PEER_ENCRYPTION_ENABLED, OptionName.DEFAULT_ADMIN_ENABLED,
                OptionName.SVM_AUDIT_LOG_ENABLED, OptionName.SVM_LOGIN_BANNER_ENABLED, OptionName.SVM_SSH_CIPHERS_ENABLED)
                .map(OptionName::getName).collect(Collectors.toSet());
    }

    /**
     * The values given, keyed by option name; properties left out (null) are not in the map.
     */
    public Map<String, Object> asOptions() {
        // A HashMap, so the options come back in no fixed order.
        Map<String, Object> options = new HashMap<>();
        // Checked even though the field starts non-null, because a setter call or a JSON null can
        // replace the object.
        if (clusterSecuritySettings != null) {
            ClusterSecuritySettings c = clusterSecuritySettings;
            put(options, OptionName.CERTIFICATE_EXPIRY_MONITORING_ENABLED, c.getCertificateExpiryStatus());
            put(options, OptionName.GLOBAL_FIPS_ENABLED, c.getGlobalFips());
            put(options, OptionName.TELNET_ENABLED, c.getTelnet());
            put(options, OptionName.RSH_ENABLED, c.getRsh());
            put(options, OptionName.MD5_PASSWORD_HASH_ENABLED, c.getMd5PasswordHash());
            put(options, OptionName.LOGIN_BANNER_ENABLED, c.getLoginBanner());
            put(options, OptionName.SSH_CIPHERS_ENABLED, c.getSshCiphers());
            put(options, OptionName.NETWORK_TIME_PROTOCOL_ENABLED, c.getNetworkTimeProtocol());
            // The only Integer value; every other option here is a Boolean. For example,
            // {"telnet": false, "min_ntp_servers_value": 3} yields just the TELNET_ENABLED and
            // MIN_NTP_SERVERS names, mapped to false and 3.
            put(options, OptionName.MIN_NTP_SERVERS, c.getMinNtpServersValue());
            put(options, OptionName.ASUP_HTTPS_ENABLED, c.getAsupHttps());
            // The cluster's auditLogForward maps to LOG_FORWARD_ENABLED, while the SVM property of
            // the same name maps to SVM_AUDIT_LOG_ENABLED.
            put(options, OptionName.LOG_FORWARD_ENABLED, c.getAuditLogForward());
            put(options, OptionName.CLUSTER_PEER_ENCRYPTION_ENABLED, c.getClusterPeerEncryption());
            put(options, OptionName.DEFAULT_ADMIN_ENABLED, c.getDefaultAdmin());
        }
        if (svmSecuritySettings != null) {
            put(options, OptionName.SVM_AUDIT_LOG_ENABLED, svmSecuritySettings.getAuditLogForward());
            put(options, OptionName.SVM_LOGIN_BANNER_ENABLED, svmSecuritySettings.getLoginBanner());
            put(options, OptionName.SVM_SSH_CIPHERS_ENABLED, svmSecuritySettings.getSshCiphers());
        }
        return options;
    }

    /**
     * Skips only null, so an explicit false or 0 is still put while an absent property is left
     * out.
     */
    private static void put(Map<String, Object> options, OptionName option, Object value) {
        if (value != null) {
            options.put(option.getName(), value);
        }
    }

    /** The checks of the clusters. */
    @Getter
    @Setter
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    public static class ClusterSecuritySettings implements Serializable {
        /**
         * Boxed types let a property missing from the JSON stay null rather than default to false
         * or 0, which is what lets asOptions tell "not given" apart.
         */
        private Boolean certificateExpiryStatus;
        private Boolean globalFips;
        private Boolean telnet;
        private Boolean rsh;
        private Boolean md5PasswordHash;
        private Boolean loginBanner;
        private Boolean sshCiphers;
        private Boolean networkTimeProtocol;
        private Integer minNtpServersValue;
        private Boolean asupHttps;
        private Boolean auditLogForward;
        private Boolean clusterPeerEncryption;
        private Boolean defaultAdmin;
    }

    /** The checks of the SVMs. */
    @Getter
    @Setter
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    public static class SVMSecuritySettings implements Serializable {
        private Boolean auditLogForward;
        private Boolean loginBanner;
        private Boolean sshCiphers;
    }
}
