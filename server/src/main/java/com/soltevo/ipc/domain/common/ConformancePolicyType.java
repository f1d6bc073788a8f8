/*
 * Names the conformance policy types and resolves their localized names and descriptions from two
 * resource bundles, using one shared key per constant. Lookups by constant name go through
 * getByName, which accepts lower or mixed case.
 */
package com.soltevo.ipc.domain.common;

import com.google.common.collect.Sets;
import com.soltevo.ipc.common.util.LoadBundle;

import java.text.MessageFormat;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Policy name enum
 */
public enum ConformancePolicyType {
    CONFORMANCE_QOS("QoS Conformance"),
    CONFORMANCE_LATENCY("Workload Latency Conformance"),
    CONFORMANCE_CLUSTER_IMBALANCE("Cluster Imbalance Conformance"),
    CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE("PCU Single Node Conformance");

    private static final Logger logger = Logger.getLogger(ConformancePolicyType.class);

    /**
     * Text such as "QoS Conformance" is the lookup key in both the names bundle and the details
     * bundle, not the displayed text itself.
     */
    private final String friendlyNameKey;

    private static String i18NBaseName = "/i18n/tcipolicy/TCIPolicyNames";

    private static String i18NDetailsBaseName = "/i18n/tcipolicy/TCIPolicyDetails";

    ConformancePolicyType(String friendlyNameKey) {
        this.friendlyNameKey = friendlyNameKey;
    }

    public String getFriendlyName() {
        return LoadBundle.getBundleValue(i18NBaseName, friendlyNameKey);
    }

    public String getFriendlyNameKey() {
        return this.friendlyNameKey;
    }

    public String getFriendlyDescription() {
        return LoadBundle.getBundleValue(i18NDetailsBaseName, friendlyNameKey);
    }

    public static ConformancePolicyType getByName(String name) {
        // Upper-casing lets "conformance_qos" resolve to CONFORMANCE_QOS; an unknown name is
        // logged and yields null rather than an exception.
        String nameToUpperCase = name.toUpperCase();
        try {
            return ConformancePolicyType.valueOf(nameToUpperCase);
        } catch (Exception e) {
            logger.error(MessageFormat.format("Failed to find Conformance PolicyType with name of: {0}", nameToUpperCase));
        }
        return null;
    }

    /**
     * Returns set containing all types as Strings
     *
     * @return
     */
    public static Set<String> getAllPolicyTypeNames() {
        // Holds constant names such as "CONFORMANCE_QOS", not friendly keys, and the hash set
        // gives no ordering.
        Set<String> policyTypeNames = Sets.newHashSet();
        for (ConformancePolicyType ct : ConformancePolicyType.values()) {
            policyTypeNames.add(ct.name());
        }

        return policyTypeNames;
    }
}
// ConformancePolicyType
