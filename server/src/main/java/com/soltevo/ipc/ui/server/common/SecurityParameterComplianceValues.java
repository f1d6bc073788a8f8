/*
 * Lookup tables of the value each security parameter must show to count as compliant, kept apart
 * for clusters and for storage VMs, plus the set of parameters that are only ever reported as
 * info. All three collections are filled once by the static block when the class is initialized
 * and are then read through the public fields. The lowercase string constants supply the expected
 * text for the values based on BooleanTypeEnum.
 */
package com.soltevo.ipc.ui.server.common;

import com.soltevo.dfm.entity.inventory.ontap.fas.CertificateIssuerType;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.domain.resource.CertificateExpiryStatusEnum;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds the compliant values used to check security parameter values.
 */
public class SecurityParameterComplianceValues {
    /**
     * Keys are parameter names and values the compliant text; for example "telnet" maps to
     * "disabled". The cluster map ends up with 19 entries.
     */
    public static final Map<String, String> CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES = new HashMap<>();
    /**
     * Ends up with 12 entries; insecureSshSettings and loginBanner also appear in the cluster map
     * with the same compliant value.
     */
    public static final Map<String, String> STORAGE_VM_SECURITY_PARAMETER_COMPLIANT_VALUES = new HashMap<>();
    /**
     * Every name added here is also a key of the cluster map.
     */
    public static final Set<String> SECURITY_PARAMETER_ALWAYS_INFO = new HashSet<>();

    /**
     * name() followed by toLowerCase turns ENABLED into "enabled"; each constant below follows the
     * same rule.
     */
    public static final String ENABLED = BooleanTypeEnum.ENABLED.name().toLowerCase();
    public static final String DISABLED = BooleanTypeEnum.DISABLED.name().toLowerCase();
    public static final String ENCRYPTED = BooleanTypeEnum.ENCRYPTED.name().toLowerCase();
    public static final String NO = BooleanTypeEnum.NO.name().toLowerCase();
    public static final String YES = BooleanTypeEnum.YES.name().toLowerCase();
    public static final String CONFIGURED = BooleanTypeEnum.CONFIGURED.name().toLowerCase();
    public static final String UNCONFIGURED = BooleanTypeEnum.UNCONFIGURED.name().toLowerCase();

    static {
        // This block must stay below the string constants: static initializers run in source
        // order, so placed above them it would store null values in the maps.
        populateClusterSecurityComplianceParameters();
        populateStorageVmSecurityComplianceParameters();
        populateAlwaysInfoParameters();
    }

    /**
     * Only static data is held, so the class is not instantiated.
     */
    private SecurityParameterComplianceValues() {}

    private static void populateClusterSecurityComplianceParameters() {
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("telnet", DISABLED);
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("sslFips", ENABLED);
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("insecureSshSettings", NO);
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("loginBanner", ENABLED);
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("ntpServerCount", CONFIGURED);
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("defaultAdmin", DISABLED);
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("ocspEnabled", ENABLED);
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("asup", ENABLED);
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("samlAdmin", CONFIGURED);
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("domainAdmin", CONFIGURED);
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("ldapAdmin", CONFIGURED);
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("certAdmin", CONFIGURED);
        // localAdmin counts as compliant when unconfigured, the reverse of the other admin entries
        // above.
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("localAdmin", UNCONFIGURED);
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("logForward", ENCRYPTED);
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("clusterPeer", ENCRYPTED);
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("rsh", DISABLED);
        // These two values come from getValue() of other enums instead of a lowercased name, so
        // their text follows those enums.
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("certificateIssuerType",
                CertificateIssuerType.CA_SIGNED.getValue());
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("certificateExpiryStatus",
                CertificateExpiryStatusEnum.ACTIVE.getValue());
        CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES.put("isMd5PasswordHashUsed", NO);
    }

    private static void populateStorageVmSecurityComplianceParameters() {
        STORAGE_VM_SECURITY_PARAMETER_COMPLIANT_VALUES.put("insecureSshSettings", NO);
        STORAGE_VM_SECURITY_PARAMETER_COMPLIANT_VALUES.put("loginBanner", ENABLED);
        STORAGE_VM_SECURITY_PARAMETER_COMPLIANT_VALUES.put("auditLog", ENABLED);
        STORAGE_VM_SECURITY_PARAMETER_COMPLIANT_VALUES.put("ldapEncryption", ENABLED);
        STORAGE_VM_SECURITY_PARAMETER_COMPLIANT_VALUES.put("ldapPayloadSigning", ENABLED);
        STORAGE_VM_SECURITY_PARAMETER_COMPLIANT_VALUES.put("ntlmAuthentication", ENABLED);
        STORAGE_VM_SECURITY_PARAMETER_COMPLIANT_VALUES.put("smbEncryptionRequired", YES);
        STORAGE_VM_SECURITY_PARAMETER_COMPLIANT_VALUES.put("smbSigningRequired", YES);
        STORAGE_VM_SECURITY_PARAMETER_COMPLIANT_VALUES.put("chapSettings", ENABLED);
        STORAGE_VM_SECURITY_PARAMETER_COMPLIANT_VALUES.put("kerberos", ENABLED);
        STORAGE_VM_SECURITY_PARAMETER_COMPLIANT_VALUES.put("nisAuthentication", DISABLED);
        STORAGE_VM_SECURITY_PARAMETER_COMPLIANT_VALUES.put("fpolicyStatusActive", YES);
    }

    private static void populateAlwaysInfoParameters() {
        // The following admin parameters are only reported as info
        SECURITY_PARAMETER_ALWAYS_INFO.add("samlAdmin");
        SECURITY_PARAMETER_ALWAYS_INFO.add("domainAdmin");
        SECURITY_PARAMETER_ALWAYS_INFO.add("ldapAdmin");
        SECURITY_PARAMETER_ALWAYS_INFO.add("certAdmin");
        SECURITY_PARAMETER_ALWAYS_INFO.add("localAdmin");
    }
}
