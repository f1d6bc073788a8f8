/*
 * Defines the fixed set of policy types, each with a key into two localized bundles (name and
 * details), a count of suggested actions and a QoS flag. Several constants share one key, so they
 * resolve to the same localized text. getByName turns an incoming name, in any letter case, into a
 * constant: it first strips the QoS group prefix and matches QoS types by leading text, then falls
 * back to an exact constant-name lookup. isContinuousTCIPolicy builds on getByName, and
 * getAllTCIPolicyTypeNames lists every constant name.
 */
package com.soltevo.ipc.domain.common;

import com.google.common.collect.Sets;
import com.soltevo.ipc.common.util.LoadBundle;

import java.text.MessageFormat;
import java.util.Set;

import org.apache.log4j.Logger;

public enum TCIPolicyType {

    /**
     * The string is the bundle key, and the number is how many suggested actions the policy has.
     * Node and headroom constants with the same scope share a key, and the base-utilization
     * constant has zero actions.
     */
    TCI_NODE_UTILIZATION_SINGLE_NODE_POLICY("Node_over_utilized", 2),
    TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY("Node_over_utilized", 2),
    TCI_NODE_UTILIZATION_HA_PAIR_POLICY("Node_HA_pair_over_utilized", 2),
    TCI_HEADROOM_UTILIZATION_HA_PAIR_POLICY("Node_HA_pair_over_utilized", 2),
    TCI_HEADROOM_UTILIZATION_HA_PAIR_MAXSAN_POLICY("Node_HA_pair_over_utilized", 2),
    TCI_AGGREGATE_MAX_DATA_DISK_UTILIZATION_POLICY("Aggregate_over_utilized", 1),
    TCI_NODE_MIN_AGGREGATE_LAYOUT_FACTOR_POLICY("disk_fragmentation", 2),
    TCI_NODE_MAX_DATA_DISK_UTILIZATION_BASE_POLICY("Node_disk_utilization_base", 0),

    /**
     * These four constants are the only ones built with isQos set to true. getByName can also
     * reach them through the prefixed group names.
     */
    QOS_MAX_IOPS_POLICY("qos_max_iops_policy", 2, true),
    QOS_MAX_MBPS_POLICY("qos_max_mbps_policy", 2, true),
    QOS_MAX_IOPS_PER_TB_POLICY("qos_max_iops_per_tb_policy", 2, true),
    QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY("qos_max_iops_blocksize_per_tb_policy", 2, true),

    TCI_AGGREGATE_UNDER_DISK_RECONSTRUCTION_POLICY("disk_reconstruction", 1),
    TCI_DISK_SHELF_FIBRE_CHANNEL_LOOP_UTILIZATION_POLICY("FC_over_utilized", 1),
    TCI_AGGREGATE_FREE_SPACE_POLICY("Low_disk_space", 2),
    TCI_VOLUME_STORAGE_EFFICIENCY_POLICY("volume_storage_efficiency_policy", 1);

    private static final Logger logger = Logger.getLogger(TCIPolicyType.class);

    /**
     * Prefix that getByName strips before it matches a QoS type by leading text.
     */
    public static final String POLICY_NAME = "QOS_POLICY_GROUP_";

    /**
     * Lookup key used in both bundles, so getFriendlyName and getFriendlyDescription read the same
     * key from different bundles.
     */
    private final String friendlyNameKey;

    // this Policy will have this many suggested actions (always be fixed)
    private final int numOfSuggestedActions;

    // If TCIPolicy is a QOS TCIPolicy
    private final boolean isQos;

    /**
     * Bundle base names passed to LoadBundle. Names and details are kept in separate bundles under
     * the same keys.
     */
    private static String i18NBaseName = "/i18n/tcipolicy/TCIPolicyNames";
    private static String i18NDetailsBaseName = "/i18n/tcipolicy/TCIPolicyDetails";

    /**
     * Two-argument form used by every non-QoS constant, which defaults isQos to false.
     */
    private TCIPolicyType(String friendlyNameKey, final int numOfSuggestedActions) {
        this(friendlyNameKey, numOfSuggestedActions, false);
    }

    private TCIPolicyType(String friendlyNameKey, final int numOfSuggestedActions, final boolean isQos) {
        this.friendlyNameKey = friendlyNameKey;
        this.numOfSuggestedActions = numOfSuggestedActions;
        this.isQos = isQos;
    }

    /**
     * @return localized friendly name
     */
    public String getFriendlyName() {
        // Looks up the key in the names bundle each time it is called. Nothing is cached on the
        // enum.
        return LoadBundle.getBundleValue(i18NBaseName, this.friendlyNameKey);
    }

    /**
     * @return friendly name key
     */
    public String getFriendlyNameKey() {
        return friendlyNameKey;
    }


    /**
     * @return localized friendly description
     */
    public String getFriendlyDescription() {
        return LoadBundle.getBundleValue(i18NDetailsBaseName, this.friendlyNameKey);
    }

    /**
     * Get Number of suggested action for a policy
     *
     * @return numOfSuggestedActions
     */
    public int getNumOfSuggestedActions() {
        return numOfSuggestedActions;
    }

    public boolean isQos() {
        return isQos;
    }

    /**
     * Return TCIPolicy of the given name
     *
     * @param name
     *            TCI Policy Type names
     * @return TCIPolicyType, or null if no type matches
     */
    public static TCIPolicyType getByName(final String name) {

        // Upper-casing lets any letter case match the constant names. A null name throws
        // NullPointerException here, before the try block below.
        String upperCaseName = name.toUpperCase();

        // remove the prefix "QOS_POLICY_GROUP_" and match the QOS policy by its leading name
        if (upperCaseName.startsWith(POLICY_NAME)) {

            // replace removes every occurrence of the prefix, not just the leading one. The
            // remainder is then matched against constant names, which toString returns because it
            // is not overridden.
            upperCaseName = upperCaseName.replace(POLICY_NAME, "");

            // Matching by startsWith accepts trailing text after the constant name. For example
            // "qos_policy_group_qos_max_mbps_policy_vol1" upper-cases and strips to
            // "QOS_MAX_MBPS_POLICY_VOL1" and returns QOS_MAX_MBPS_POLICY.
            if (upperCaseName.startsWith(QOS_MAX_IOPS_PER_TB_POLICY.toString())) {
                return QOS_MAX_IOPS_PER_TB_POLICY;
            } else if (upperCaseName.startsWith(QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY.toString())) {
                return QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY;
            } else if (upperCaseName.startsWith(QOS_MAX_MBPS_POLICY.toString())) {
                return QOS_MAX_MBPS_POLICY;
            } else if (upperCaseName.startsWith(QOS_MAX_IOPS_POLICY.toString())) {
                return QOS_MAX_IOPS_POLICY;
            }
        }

        // This is reached for names without the prefix, and for prefixed names whose remainder
        // matched no QoS type, so the stripped remainder must then equal a constant name exactly.
        // When it does not, valueOf throws, the name is logged, and null is returned instead of an
        // exception.
        try {
            return TCIPolicyType.valueOf(upperCaseName);
        } catch (Exception e) {
            logger.error(
                    MessageFormat.format("Failed to find TCIPolicyType with name of: {0}", upperCaseName));
            return null;
        }
    }

    /**
     * @param name
     *            TCI Policy Type name
     * @return true if the named policy is a node utilization or headroom policy
     */
    public static boolean isContinuousTCIPolicy(final String name) {
        // An unknown name makes getByName return null (after logging an error), and this method
        // then reports false.
        TCIPolicyType type = getByName(name);
        if (type == null) {
            return false;
        }
        // Exactly five constants count as continuous: the node-utilization and headroom types for
        // a single node and for an HA pair, including the MAXSAN headroom variant.
        switch (type) {
            case TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY:
            case TCI_NODE_UTILIZATION_SINGLE_NODE_POLICY:
            case TCI_HEADROOM_UTILIZATION_HA_PAIR_POLICY:
            case TCI_HEADROOM_UTILIZATION_HA_PAIR_MAXSAN_POLICY:
            case TCI_NODE_UTILIZATION_HA_PAIR_POLICY:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * @return names of all policy types
     */
    public static Set<String> getAllTCIPolicyTypeNames() {
        // Builds a new HashSet on each call, so its iteration order is unspecified. It holds
        // constant names, not bundle keys.
        Set<String> tciPolicyTypeNames = Sets.newHashSet();
        for (TCIPolicyType value : values()) {
            tciPolicyTypeNames.add(value.name());
        }
        return tciPolicyTypeNames;
    }
}
