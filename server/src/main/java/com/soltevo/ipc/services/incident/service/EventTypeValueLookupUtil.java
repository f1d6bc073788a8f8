/*
 * Builds a fixed table from composite lookup keys to event type text once, when the class is
 * initialized, and answers lookups against it. Each key combines an EventType, a value in the
 * third slot, a primary element and stat type, an optional secondary element and stat type, and a
 * Notification.Level. For TCI and QoS rows the third slot holds the friendly name key of a
 * TCIPolicyType. The static block is the only writer of the map, and getEventTypeValue only reads
 * it, returning null when no stored key equals the caller's. Callers must therefore put null in
 * every slot that the matching row leaves null.
 */
package com.soltevo.ipc.services.incident.service;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class for looking up the event type text used in the incident
 * service.
 * 
 * The event type text for each event is selected based on the event type,
 * the TCI policy, the impacted resources and stats and the notification
 * level.
 * 
 */
public final class EventTypeValueLookupUtil {

  /**
   * Holds the event type text, keyed by EventTypeValueKey. The null initializer runs first and the
   * static block below then replaces it, because field initializers and static blocks execute in
   * textual order. Class initialization finishes before any static method of the class can run, so
   * getEventTypeValue always sees the fully populated map. Nothing in this class writes to it
   * after the static block.
   */
  private static Map<EventTypeValueKey, String> eventTypeCache = null;

  static {
    // HashMap.put replaces the value when an equal key is already present. If two rows below ever
    // built equal keys, the later string would win with no error, so each new row needs a key that
    // differs from every existing one in at least one slot.
    eventTypeCache = new HashMap<EventTypeValueKey, String>();

    // These local aliases for the EventType constants fill the first key slot and exist only
    // inside this block. A row filed under the wrong alias would be unreachable for callers that
    // build keys with the intended event type.
    EventType staticAnalysis = EventType.STATIC_THRESHOLD;
    // The TCI policy rows and the QoS policy rows share this alias. TCI rows are told apart by the
    // policy friendly name key alone, with null element and stat slots. QoS rows also fill the
    // primary element and stat slots.
    EventType tciAnalysis = EventType.TCI;
    // Only the two dynamic threshold rows use this alias, and they leave every slot but the level
    // null. A dynamic lookup therefore needs nulls in slots two to seven as well.
    EventType dynamicAnalysis = EventType.DYNAMIC_THRESHOLD;
    // Conformance latency rows cover two element types, VOLUME and LUN, and each has only a
    // WARNING row and a NONE row.
    EventType conformanceLatency = EventType.CONFORMANCE_LATENCY;
    // The QoS policy conformance rows exist only for VOLUME paired with AVG_TOTAL_IOPS, so a LUN
    // key under this event type returns null.
    EventType conformanceQoSPolicy = EventType.CONFORMANCE_QOS;
    // Node imbalance rows are keyed on the CLUSTER element with the
    // USED_HEADROOM_NO_INTERNAL_WORKLOADS stat, even though the text names nodes.
    EventType conformanceNodeImbalance = EventType.CONFORMANCE_NODE_IMBALANCE;
    // The single-node PCU rows use the same stat as node imbalance but the CLUSTER_NODE element.
    // Both the event type slot and the element slot keep the two groups apart.
    EventType conformancePCUSingleNode = EventType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE;
    // Capacity imbalance rows pair the CLUSTER element with CAPACITY_USED and have only warning
    // and cleared levels.
    EventType capacityImbalance = EventType.CAPACITY_IMBALANCE;
    
    // CRITICAL selects the texts ending in "critical-threshold-breached", and only the static
    // threshold rows use it. A CRITICAL lookup for a TCI, QoS, dynamic, conformance or capacity
    // imbalance key therefore returns null.
    Notification.Level incidentLevel = Notification.Level.CRITICAL;
    // Every EventType alias above has at least one WARNING row. Outside the static threshold
    // block, WARNING and NONE are almost the only levels present.
    Notification.Level riskLevel = Notification.Level.WARNING;
    // INFORMATIONAL appears in a single row, the TCI node HA pair policy, and that policy has no
    // WARNING row. A WARNING lookup for that policy returns null, and so does an INFORMATIONAL
    // lookup for any other key.
    Notification.Level infoLevel = Notification.Level.INFORMATIONAL;
    // NONE marks the cleared state. Each breach row in this table has a NONE row with the same
    // other slots, and its text ends in "cleared".
    Notification.Level noneLevel = Notification.Level.NONE;

    /**
     * Static threshold event types
     */

    // Type: aggregate
    // Sub type: AVG_LATENCY_MICROSEC_PER_OP

    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.AGGREGATE, StatType.AVG_LATENCY_MICROSEC_PER_OP, null, null,
        incidentLevel), "aggregate-latency-critical-threshold-breached");

    // This key equals the critical row above except in the last slot, so the three aggregate
    // latency rows differ only by level. Passing WARNING gets the warning text, while
    // INFORMATIONAL, which has no row here, gets null.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.AGGREGATE, StatType.AVG_LATENCY_MICROSEC_PER_OP, null, null,
        riskLevel), "aggregate-latency-warning-threshold-breached");

    // The NONE row gives the aggregate latency cleared text. Without it, a NONE lookup for this
    // element and stat would return null.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.AGGREGATE, StatType.AVG_LATENCY_MICROSEC_PER_OP, null, null,
        noneLevel), "aggregate-latency-cleared");

    // Type: aggregate
    // Sub type: AVG_TOTAL_IOPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.AGGREGATE, StatType.AVG_TOTAL_IOPS, null, null,
        incidentLevel), "aggregate-iops-critical-threshold-breached");

    // For example, (STATIC_THRESHOLD, null, null, AGGREGATE, AVG_TOTAL_IOPS, null, null, WARNING)
    // returns "aggregate-iops-warning-threshold-breached".
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.AGGREGATE, StatType.AVG_TOTAL_IOPS, null, null, riskLevel),
        "aggregate-iops-warning-threshold-breached");

    // The sixth and seventh slots stay null because this is a single-stat condition. The compound
    // volume and LUN rows further down fill those slots instead.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.AGGREGATE, StatType.AVG_TOTAL_IOPS, null, null, noneLevel),
        "aggregate-iops-cleared");

    // Type: aggregate
    // Sub type: AVG_TOTAL_MBPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.AGGREGATE, StatType.AVG_TOTAL_MBPS, null, null,
        incidentLevel), "aggregate-mbps-critical-threshold-breached");

    // Only the fifth slot separates the aggregate throughput group from the aggregate IOPS group.
    // A WARNING key with AVG_TOTAL_IOPS there would return the IOPS text instead.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.AGGREGATE, StatType.AVG_TOTAL_MBPS, null, null, riskLevel),
        "aggregate-mbps-warning-threshold-breached");

    // This row completes the aggregate MBPS triplet. Each static single-stat group in this block
    // follows the same pattern of CRITICAL, WARNING and NONE rows.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.AGGREGATE, StatType.AVG_TOTAL_MBPS, null, null, noneLevel),
        "aggregate-mbps-cleared");

    // Type: aggregate
    // Sub type: USED_HEADROOM
    eventTypeCache
        .put(new EventTypeValueKey(staticAnalysis, null, null,
            ElementType.AGGREGATE, StatType.USED_HEADROOM, null, null,
            incidentLevel),
            "aggregate-perf-capacity-used-critical-threshold-breached");

    // USED_HEADROOM on an aggregate maps to the "perf-capacity-used" texts. The stat constant and
    // the text use different words, so keep both in mind when searching for a row.
    eventTypeCache
        .put(new EventTypeValueKey(staticAnalysis, null, null,
            ElementType.AGGREGATE, StatType.USED_HEADROOM, null, null,
            riskLevel),
            "aggregate-perf-capacity-used-warning-threshold-breached");

    // Aggregate used headroom is cleared only by a NONE key whose other slots match the two rows
    // above exactly.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.AGGREGATE, StatType.USED_HEADROOM, null, null, noneLevel),
        "aggregate-perf-capacity-used-cleared");

    // Type: aggregate
    // Sub type: UTILIZATION
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.AGGREGATE, StatType.UTILIZATION_PERCENT, null, null,
        incidentLevel), "aggregate-utilization-critical-threshold-breached");

    // UTILIZATION_PERCENT is the stat constant behind the "UTILIZATION" label above. A key built
    // with any other stat misses these three rows.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.AGGREGATE, StatType.UTILIZATION_PERCENT, null, null,
        riskLevel), "aggregate-utilization-warning-threshold-breached");

    // This row completes the AGGREGATE single-stat groups: latency, IOPS, MBPS, used headroom and
    // utilization. AGGREGATE appears again only as the secondary element of compound rows and as
    // the implied subject of one TCI policy.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.AGGREGATE, StatType.UTILIZATION_PERCENT, null, null,
        noneLevel), "aggregate-utilization-cleared");

    // Type: cluster
    // Sub type: AVG_TOTAL_IOPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER, StatType.AVG_TOTAL_IOPS, null, null,
        incidentLevel), "cluster-iops-critical-threshold-breached");

    // In this block CLUSTER has rows only for AVG_TOTAL_IOPS and AVG_TOTAL_MBPS. A static CLUSTER
    // latency, headroom or utilization lookup therefore returns null.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER, StatType.AVG_TOTAL_IOPS, null, null, riskLevel),
        "cluster-iops-warning-threshold-breached");

    // For example, (STATIC_THRESHOLD, null, null, CLUSTER, AVG_TOTAL_IOPS, null, null, NONE)
    // returns "cluster-iops-cleared".
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER, StatType.AVG_TOTAL_IOPS, null, null, noneLevel),
        "cluster-iops-cleared");

    // Type: cluster
    // Sub type: AVG_TOTAL_MBPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER, StatType.AVG_TOTAL_MBPS, null, null,
        incidentLevel), "cluster-mbps-critical-threshold-breached");

    // The conformance node-imbalance rows and the capacity-imbalance rows also use CLUSTER, but
    // with other stats and event types. Those rows cannot collide with this one.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER, StatType.AVG_TOTAL_MBPS, null, null, riskLevel),
        "cluster-mbps-warning-threshold-breached");

    // This row closes the static CLUSTER rows. CLUSTER appears again only under the conformance
    // and capacity imbalance event types near the end of the block.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER, StatType.AVG_TOTAL_MBPS, null, null, noneLevel),
        "cluster-mbps-cleared");

    // Type: cluster-node
    // Sub type: AVG_LATENCY_MICROSEC_PER_OP
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.AVG_LATENCY_MICROSEC_PER_OP, null,
        null, incidentLevel), "node-latency-critical-threshold-breached");

    // CLUSTER_NODE is the element type behind every "node-" text in this block, including the
    // groups labelled "Type: node".
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.AVG_LATENCY_MICROSEC_PER_OP, null,
        null, riskLevel), "node-latency-warning-threshold-breached");

    // Node latency has no compound group of its own. CLUSTER_NODE shows up in compound rows only
    // in the sixth slot, behind a VOLUME or LUN primary element.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.AVG_LATENCY_MICROSEC_PER_OP, null,
        null, noneLevel), "node-latency-cleared");

    // Type: cluster-node
    // Sub type: AVG_TOTAL_IOPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.AVG_TOTAL_IOPS, null, null,
        incidentLevel), "node-iops-critical-threshold-breached");

    // For example, (STATIC_THRESHOLD, null, null, CLUSTER_NODE, AVG_TOTAL_IOPS, null, null,
    // WARNING) returns "node-iops-warning-threshold-breached".
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.AVG_TOTAL_IOPS, null, null,
        riskLevel), "node-iops-warning-threshold-breached");

    // This is the node IOPS cleared row. Like the others, it matches only when the secondary slots
    // are null.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.AVG_TOTAL_IOPS, null, null,
        noneLevel), "node-iops-cleared");

    // Type: node
    // Sub type: AVG_TOTAL_MBPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.AVG_TOTAL_MBPS, null, null,
        incidentLevel), "node-mbps-critical-threshold-breached");

    // Node throughput warning. The ELEMENT slot, CLUSTER_NODE here, is all that separates this row
    // from the aggregate and cluster MBPS warnings above.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.AVG_TOTAL_MBPS, null, null,
        riskLevel), "node-mbps-warning-threshold-breached");

    // This is the cleared counterpart of the node MBPS warning, reached with NONE in the last
    // slot.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.AVG_TOTAL_MBPS, null, null,
        noneLevel), "node-mbps-cleared");

    // Type: node
    // Sub type: USED_HEADROOM
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.USED_HEADROOM, null, null,
        incidentLevel), "node-perf-capacity-used-critical-threshold-breached");

    // CLUSTER_NODE with USED_HEADROOM is also the secondary pair in several volume and LUN
    // compound rows. Here the secondary slots are null, so this single-stat row and those compound
    // rows never match the same key.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.USED_HEADROOM, null, null,
        riskLevel), "node-perf-capacity-used-warning-threshold-breached");

    // This NONE row completes the node used headroom triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.USED_HEADROOM, null, null,
        noneLevel), "node-perf-capacity-used-cleared");

    // Type: node
    // Sub type: USED_NODE_HA_HEADROOM
    eventTypeCache
        .put(new EventTypeValueKey(staticAnalysis, null, null,
            ElementType.CLUSTER_NODE, StatType.USED_NODE_HA_HEADROOM, null,
            null, incidentLevel),
            "node-perf-capacity-used-takeover-critical-threshold-breached");

    // USED_NODE_HA_HEADROOM maps to the "takeover" texts. Only the stat slot separates these rows
    // from the plain USED_HEADROOM rows above.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.USED_NODE_HA_HEADROOM, null, null,
        riskLevel), "node-perf-capacity-used-takeover-warning-threshold-breached");

    // This NONE row gives the takeover headroom cleared text, with the same element and stat as
    // the two rows above.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.USED_NODE_HA_HEADROOM, null, null,
        noneLevel), "node-perf-capacity-used-takeover-cleared");

    // Type: node
    // Sub type: UTILIZATION
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.UTILIZATION_PERCENT, null, null,
        incidentLevel), "node-utilization-critical-threshold-breached");

    // Node utilization warning. CLUSTER_NODE appears again below under the single-node PCU
    // conformance type, with a different stat.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.UTILIZATION_PERCENT, null, null,
        riskLevel), "node-utilization-warning-threshold-breached");

    // This is the last CLUSTER_NODE row in the static threshold block.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.CLUSTER_NODE, StatType.UTILIZATION_PERCENT, null, null,
        noneLevel), "node-utilization-cleared");

    // Type: svm
    // Sub type: AVG_LATENCY_MICROSEC_PER_OP
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VSERVER, StatType.AVG_LATENCY_MICROSEC_PER_OP, null, null,
        incidentLevel), "svm-latency-critical-threshold-breached");

    // The element slot holds VSERVER while the texts begin with "svm-". Keys must use the enum
    // constant, not the text prefix.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VSERVER, StatType.AVG_LATENCY_MICROSEC_PER_OP, null, null,
        riskLevel), "svm-latency-warning-threshold-breached");

    // SVM latency cleared. VSERVER has only latency, IOPS and MBPS groups, so a VSERVER
    // utilization or headroom lookup returns null.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VSERVER, StatType.AVG_LATENCY_MICROSEC_PER_OP, null, null,
        noneLevel), "svm-latency-cleared");

    // Type: svm
    // Sub type: AVG_TOTAL_IOPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VSERVER, StatType.AVG_TOTAL_IOPS, null, null,
        incidentLevel), "svm-iops-critical-threshold-breached");

    // For example, (STATIC_THRESHOLD, null, null, VSERVER, AVG_TOTAL_IOPS, null, null, WARNING)
    // returns "svm-iops-warning-threshold-breached".
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VSERVER, StatType.AVG_TOTAL_IOPS, null, null, riskLevel),
        "svm-iops-warning-threshold-breached");

    // This NONE row completes the SVM IOPS triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VSERVER, StatType.AVG_TOTAL_IOPS, null, null, noneLevel),
        "svm-iops-cleared");

    // Type: svm
    // Sub type: AVG_TOTAL_MBPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VSERVER, StatType.AVG_TOTAL_MBPS, null, null,
        incidentLevel), "svm-mbps-critical-threshold-breached");

    // SVM throughput warning, keyed by VSERVER and AVG_TOTAL_MBPS.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VSERVER, StatType.AVG_TOTAL_MBPS, null, null, riskLevel),
        "svm-mbps-warning-threshold-breached");

    // This row closes the VSERVER rows. VSERVER does not appear anywhere else in the table.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VSERVER, StatType.AVG_TOTAL_MBPS, null, null, noneLevel),
        "svm-mbps-cleared");

    // Type: network_port
    // Sub type: UTILIZATION
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NETWORK_PORT, StatType.UTILIZATION_PERCENT, null, null,
        incidentLevel),
        "network_port-utilization-critical-threshold-breached");

    // The key holds NETWORK_PORT with UTILIZATION_PERCENT and WARNING. The returned text is
    // whatever string is stored here, character for character, and lookups never change it.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NETWORK_PORT, StatType.UTILIZATION_PERCENT, null, null,
        riskLevel), "network-port-utilization-warning-threshold-breached");

    // Network port utilization cleared. Ports have no latency or IOPS rows, so such lookups return
    // null.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NETWORK_PORT, StatType.UTILIZATION_PERCENT, null, null,
        noneLevel), "network-port-utilization-cleared");

    // Type: network_port
    // Sub type: AVG_TOTAL_MBPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NETWORK_PORT, StatType.AVG_TOTAL_MBPS, null, null,
        incidentLevel), "network-port-mbps-critical-threshold-breached");

    // Network port throughput warning, keyed by NETWORK_PORT and AVG_TOTAL_MBPS.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NETWORK_PORT, StatType.AVG_TOTAL_MBPS, null, null,
        riskLevel), "network-port-mbps-warning-threshold-breached");

    // This NONE row completes the network port MBPS triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NETWORK_PORT, StatType.AVG_TOTAL_MBPS, null, null,
        noneLevel), "network-port-mbps-cleared");

    // Type: fcp_port
    // Sub type: UTILIZATION
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.FCP_PORT, StatType.UTILIZATION_PERCENT, null, null,
        incidentLevel), "fcp_port-utilization-critical-threshold-breached");

    // FCP port utilization warning. Only the element slot, FCP_PORT instead of NETWORK_PORT,
    // separates it from the network port row.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.FCP_PORT, StatType.UTILIZATION_PERCENT, null, null,
        riskLevel), "fcp-port-utilization-warning-threshold-breached");

    // This NONE row completes the FCP port utilization triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.FCP_PORT, StatType.UTILIZATION_PERCENT, null, null,
        noneLevel), "fcp-port-utilization-cleared");

    // Type: fcp_port
    // Sub type: AVG_TOTAL_MBPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.FCP_PORT, StatType.AVG_TOTAL_MBPS, null, null,
        incidentLevel), "fcp-port-mbps-critical-threshold-breached");

    // For example, (STATIC_THRESHOLD, null, null, FCP_PORT, AVG_TOTAL_MBPS, null, null, WARNING)
    // returns "fcp-port-mbps-warning-threshold-breached".
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.FCP_PORT, StatType.AVG_TOTAL_MBPS, null, null, riskLevel),
        "fcp-port-mbps-warning-threshold-breached");

    // This row closes the FCP port rows, which cover only utilization and MBPS.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.FCP_PORT, StatType.AVG_TOTAL_MBPS, null, null, noneLevel),
        "fcp-port-mbps-cleared");

    // Type: network_lif
    // Sub type: AVG_TOTAL_MBPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NETWORK_LIF, StatType.AVG_TOTAL_MBPS, null, null,
        incidentLevel), "network_lif-mbps-critical-threshold-breached");

    // NETWORK_LIF has only an AVG_TOTAL_MBPS group. Any other stat for this element returns null.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NETWORK_LIF, StatType.AVG_TOTAL_MBPS, null, null, riskLevel),
        "network_lif-mbps-warning-threshold-breached");

    // This NONE row completes the network LIF MBPS triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NETWORK_LIF, StatType.AVG_TOTAL_MBPS, null, null, noneLevel),
        "network_lif-mbps-cleared");

    // Type: fcp_lif
    // Sub type: AVG_TOTAL_MBPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.FCP_LIF, StatType.AVG_TOTAL_MBPS, null, null,
        incidentLevel), "fcp-lif-mbps-critical-threshold-breached");

    // FCP_LIF also has only a throughput group, keyed by AVG_TOTAL_MBPS.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.FCP_LIF, StatType.AVG_TOTAL_MBPS, null, null, riskLevel),
        "fcp-lif-mbps-warning-threshold-breached");

    // This is the cleared counterpart of the FCP LIF MBPS breach rows.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.FCP_LIF, StatType.AVG_TOTAL_MBPS, null, null, noneLevel),
        "fcp-lif-mbps-cleared");

    // Type: nvmf_fc_lif
    // Sub type: AVG_TOTAL_MBPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NVMF_FC_LIF, StatType.AVG_TOTAL_MBPS, null, null,
        incidentLevel), "nvmf-fc-lif-mbps-critical-threshold-breached");

    // NVMF_FC_LIF is a separate element constant from FCP_LIF, so keys for the two never match
    // each other's rows.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NVMF_FC_LIF, StatType.AVG_TOTAL_MBPS, null, null,
        riskLevel), "nvmf-fc-lif-mbps-warning-threshold-breached");

    // This row closes the LIF groups. Each LIF type has only the three MBPS rows.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NVMF_FC_LIF, StatType.AVG_TOTAL_MBPS, null, null, noneLevel),
        "nvmf-fc-lif-mbps-cleared");

    // Type: volume
    // Sub type: AVG_LATENCY_MICROSEC_PER_OP
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP, null, null,
        incidentLevel), "volume-latency-critical-threshold-breached");

    // Volume latency warning, the single-stat form. Its secondary slots are null, unlike the
    // compound volume latency rows further down.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP, null, null,
        riskLevel), "volume-latency-warning-threshold-breached");

    // Volume latency cleared. A key that also fills the secondary pair skips this row and reaches
    // a compound group instead.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP, null, null,
        noneLevel), "volume-latency-cleared");

    // Type: volume
    // Sub type: AVG_TOTAL_IOPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_TOTAL_IOPS, null, null,incidentLevel), "volume-iops-critical-threshold-breached");

    // For example, (STATIC_THRESHOLD, null, null, VOLUME, AVG_TOTAL_IOPS, null, null, WARNING)
    // returns "volume-iops-warning-threshold-breached".
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_TOTAL_IOPS, null, null, riskLevel),
        "volume-iops-warning-threshold-breached");

    // This NONE row completes the volume IOPS triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_TOTAL_IOPS, null, null, noneLevel),
        "volume-iops-cleared");

    // Type: volume
    // Sub type: AVG_TOTAL_MBPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_TOTAL_MBPS, null, null,incidentLevel), "volume-mbps-critical-threshold-breached");

    // Volume throughput warning, keyed by VOLUME and AVG_TOTAL_MBPS.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_TOTAL_MBPS, null, null, riskLevel),
        "volume-mbps-warning-threshold-breached");

    // This NONE row completes the volume MBPS triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_TOTAL_MBPS, null, null, noneLevel),
        "volume-mbps-cleared");

    // Type: volume
    // Sub type: CACHE_MISS_RATIO
    eventTypeCache
        .put(new EventTypeValueKey(staticAnalysis, null, null,
            ElementType.VOLUME, StatType.CACHE_MISS_RATIO_PERCENT, null, null,
            incidentLevel),
            "volume-cache-miss-ratio-critical-threshold-breached");

    // CACHE_MISS_RATIO_PERCENT is the stat for these rows, and only VOLUME has them.
    eventTypeCache
        .put(new EventTypeValueKey(staticAnalysis, null, null,
            ElementType.VOLUME, StatType.CACHE_MISS_RATIO_PERCENT, null, null,
            riskLevel),
            "volume-cache-miss-ratio-warning-threshold-breached");

    // This row closes the volume single-stat groups. The rows that follow are compound rows.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.CACHE_MISS_RATIO_PERCENT, null, null,
        noneLevel), "volume-cache-miss-ratio-cleared");

    // Type: volume
    // Sub type: Compound with IOPS latency
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.VOLUME, StatType.AVG_TOTAL_IOPS, incidentLevel),
        "volume-latency-iops-critical-threshold-breached");

    // These compound rows pair VOLUME/AVG_LATENCY_MICROSEC_PER_OP with VOLUME/AVG_TOTAL_IOPS. A
    // key with both pairs set reaches only this group, and a key with the secondary slots null
    // reaches only the single-stat latency group.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.VOLUME, StatType.AVG_TOTAL_IOPS, riskLevel),
        "volume-latency-iops-warning-threshold-breached");

    // Compound latency-plus-IOPS cleared. Reversing the pairs, with IOPS first and latency second,
    // builds a different key that has no row.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.VOLUME, StatType.AVG_TOTAL_IOPS, noneLevel),
        "volume-latency-iops-cleared");

    // Type: volume
    // Sub type: Compound with MBPS latency
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.VOLUME, StatType.AVG_TOTAL_MBPS, incidentLevel),
        "volume-latency-mbps-critical-threshold-breached");

    // Latency paired with volume throughput. Only the seventh slot, AVG_TOTAL_MBPS instead of
    // AVG_TOTAL_IOPS, separates this group from the one above.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.VOLUME, StatType.AVG_TOTAL_MBPS, riskLevel),
        "volume-latency-mbps-warning-threshold-breached");

    // This NONE row completes the volume latency-plus-MBPS triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.VOLUME, StatType.AVG_TOTAL_MBPS, noneLevel),
        "volume-latency-mbps-cleared");

    // Type: volume
    // Sub type: Compound with AGGREGATE Used Headroom
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.AGGREGATE, StatType.USED_HEADROOM, incidentLevel),
        "volume-latency-aggregate-perf-capacity-used-critical-threshold-breached");

    // Here the secondary element differs from the primary. The volume latency is paired with an
    // AGGREGATE USED_HEADROOM stat.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.AGGREGATE, StatType.USED_HEADROOM, riskLevel),
        "volume-latency-aggregate-perf-capacity-used-warning-threshold-breached");

    // For example, (STATIC_THRESHOLD, null, null, VOLUME, AVG_LATENCY_MICROSEC_PER_OP, AGGREGATE,
    // USED_HEADROOM, NONE) returns "volume-latency-aggregate-perf-capacity-used-cleared".
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.AGGREGATE, StatType.USED_HEADROOM, noneLevel),
        "volume-latency-aggregate-perf-capacity-used-cleared");

    // Type: volume
    // Sub type: Compound with AGGREGATE Utilization
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.AGGREGATE, StatType.UTILIZATION_PERCENT, incidentLevel),
        "volume-latency-aggregate-utilization-critical-threshold-breached");

    // Volume latency paired with aggregate UTILIZATION_PERCENT, at WARNING.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.AGGREGATE, StatType.UTILIZATION_PERCENT, riskLevel),
        "volume-latency-aggregate-utilization-warning-threshold-breached");

    // This NONE row completes the volume latency-plus-aggregate-utilization triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.AGGREGATE, StatType.UTILIZATION_PERCENT, noneLevel),
        "volume-latency-aggregate-utilization-cleared");

    // Type: volume
    // Sub type: Compound with NODE Used Headroom
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.CLUSTER_NODE, StatType.USED_HEADROOM, incidentLevel),
        "volume-latency-node-perf-capacity-used-critical-threshold-breached");

    // Volume latency paired with a CLUSTER_NODE USED_HEADROOM secondary. It shares the secondary
    // pair with the single-stat node rows but not the primary pair.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.CLUSTER_NODE, StatType.USED_HEADROOM, riskLevel),
        "volume-latency-node-perf-capacity-used-warning-threshold-breached");

    // This NONE row completes the volume latency-plus-node-headroom triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.CLUSTER_NODE, StatType.USED_HEADROOM, noneLevel),
        "volume-latency-node-perf-capacity-used-cleared");

    // Type: volume
    // Sub type: Compound with NODE Used Headroom for Node Takeover
    eventTypeCache
        .put(new EventTypeValueKey(staticAnalysis, null, null,
            ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
            ElementType.CLUSTER_NODE, StatType.USED_NODE_HA_HEADROOM,
            incidentLevel),
            "volume-latency-node-perf-capacity-used-takeover-critical-threshold-breached");

    // Only the seventh slot, USED_NODE_HA_HEADROOM, separates the takeover compound texts from the
    // node headroom compound group above.
    eventTypeCache
        .put(new EventTypeValueKey(staticAnalysis, null, null,
            ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
            ElementType.CLUSTER_NODE, StatType.USED_NODE_HA_HEADROOM,
            riskLevel),
            "volume-latency-node-perf-capacity-used-takeover-warning-threshold-breached");

    // This is the cleared counterpart of the volume latency-plus-node-takeover rows.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.CLUSTER_NODE, StatType.USED_NODE_HA_HEADROOM, noneLevel),
        "volume-latency-node-perf-capacity-used-takeover-cleared");

    // Type: volume
    // Sub type: Compound with NODE Utilization
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.CLUSTER_NODE, StatType.UTILIZATION_PERCENT, incidentLevel),
        "volume-latency-node-utilization-critical-threshold-breached");

    // Volume latency paired with node UTILIZATION_PERCENT, at WARNING.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.CLUSTER_NODE, StatType.UTILIZATION_PERCENT, riskLevel),
        "volume-latency-node-utilization-warning-threshold-breached");

    // This row closes the volume compound groups. Every compound row in this block uses
    // AVG_LATENCY_MICROSEC_PER_OP as its primary stat.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.CLUSTER_NODE, StatType.UTILIZATION_PERCENT, noneLevel),
        "volume-latency-node-utilization-cleared");

    // Type: lun
    // Sub type: AVG_LATENCY_MICROSEC_PER_OP
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP, null, null,
        incidentLevel), "lun-latency-critical-threshold-breached");

    // LUN latency warning, the single-stat form with null secondary slots.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP, null, null,
        riskLevel), "lun-latency-warning-threshold-breached");

    // This NONE row completes the LUN latency triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP, null, null,
        noneLevel), "lun-latency-cleared");

    // Type: lun
    // Sub type: AVG_TOTAL_IOPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_TOTAL_IOPS, null, null,
        incidentLevel), "lun-iops-critical-threshold-breached");

    // For example, (STATIC_THRESHOLD, null, null, LUN, AVG_TOTAL_IOPS, null, null, WARNING)
    // returns "lun-iops-warning-threshold-breached".
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_TOTAL_IOPS, null, null, riskLevel),
        "lun-iops-warning-threshold-breached");

    // This NONE row completes the LUN IOPS triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_TOTAL_IOPS, null, null, noneLevel),
        "lun-iops-cleared");

    // Type: lun
    // Sub type: AVG_TOTAL_MBPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_TOTAL_MBPS, null, null,
        incidentLevel), "lun-mbps-critical-threshold-breached");

    // LUN throughput warning. LUN has no cache miss ratio rows, so that stat returns null for this
    // element.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_TOTAL_MBPS, null, null, riskLevel),
        "lun-mbps-warning-threshold-breached");

    // This NONE row completes the LUN MBPS triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_TOTAL_MBPS, null, null, noneLevel),
        "lun-mbps-cleared");

    // Type: lun
    // Sub type: Compound with IOPS latency
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP, ElementType.LUN,
        StatType.AVG_TOTAL_IOPS, incidentLevel),
        "lun-latency-iops-critical-threshold-breached");

    // This LUN compound group mirrors the volume one, with LUN in both the primary and secondary
    // element slots.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP, ElementType.LUN,
        StatType.AVG_TOTAL_IOPS, riskLevel),
        "lun-latency-iops-warning-threshold-breached");

    // This NONE row completes the LUN latency-plus-IOPS triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP, ElementType.LUN,
        StatType.AVG_TOTAL_IOPS, noneLevel), "lun-latency-iops-cleared");

    // Type: lun
    // Sub type: Compound with MBPS latency
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP, ElementType.LUN,
        StatType.AVG_TOTAL_MBPS, incidentLevel),
        "lun-latency-mbps-critical-threshold-breached");

    // LUN latency paired with LUN AVG_TOTAL_MBPS, at WARNING.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP, ElementType.LUN,
        StatType.AVG_TOTAL_MBPS, riskLevel),
        "lun-latency-mbps-warning-threshold-breached");

    // This is the cleared counterpart of the LUN latency-plus-MBPS rows.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP, ElementType.LUN,
        StatType.AVG_TOTAL_MBPS, noneLevel), "lun-latency-mbps-cleared");

    // Type: lun
    // Sub type: Compound with AGGREGATE Used Headroom
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.AGGREGATE, StatType.USED_HEADROOM, incidentLevel),
        "lun-latency-aggregate-perf-capacity-used-critical-threshold-breached");

    // LUN latency with an AGGREGATE USED_HEADROOM secondary pair. Only the fourth slot separates
    // it from the matching volume row.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.AGGREGATE, StatType.USED_HEADROOM, riskLevel),
        "lun-latency-aggregate-perf-capacity-used-warning-threshold-breached");

    // This NONE row completes the LUN latency-plus-aggregate-headroom triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.AGGREGATE, StatType.USED_HEADROOM, noneLevel),
        "lun-latency-aggregate-perf-capacity-used-cleared");

    // Type: lun
    // Sub type: Compound with AGGREGATE Utilization
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.AGGREGATE, StatType.UTILIZATION_PERCENT, incidentLevel),
        "lun-latency-aggregate-utilization-critical-threshold-breached");

    // LUN latency paired with aggregate UTILIZATION_PERCENT, at WARNING.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.AGGREGATE, StatType.UTILIZATION_PERCENT, riskLevel),
        "lun-latency-aggregate-utilization-warning-threshold-breached");

    // This NONE row completes the LUN latency-plus-aggregate-utilization triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.AGGREGATE, StatType.UTILIZATION_PERCENT, noneLevel),
        "lun-latency-aggregate-utilization-cleared");

    // Type: lun
    // Sub type: Compound with NODE Used Headroom
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.CLUSTER_NODE, StatType.USED_HEADROOM, incidentLevel),
        "lun-latency-node-perf-capacity-used-critical-threshold-breached");

    // LUN latency paired with node USED_HEADROOM, at WARNING.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.CLUSTER_NODE, StatType.USED_HEADROOM, riskLevel),
        "lun-latency-node-perf-capacity-used-warning-threshold-breached");

    // For example, (STATIC_THRESHOLD, null, null, LUN, AVG_LATENCY_MICROSEC_PER_OP, CLUSTER_NODE,
    // USED_HEADROOM, NONE) returns "lun-latency-node-perf-capacity-used-cleared".
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.CLUSTER_NODE, StatType.USED_HEADROOM, noneLevel),
        "lun-latency-node-perf-capacity-used-cleared");

    // Type: lun
    // Sub type: Compound with NODE Used Headroom for Node Takeover
    eventTypeCache
        .put(new EventTypeValueKey(staticAnalysis, null, null,
            ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
            ElementType.CLUSTER_NODE, StatType.USED_NODE_HA_HEADROOM,
            incidentLevel),
            "lun-latency-node-perf-capacity-used-takeover-critical-threshold-breached");

    // LUN latency paired with the node HA takeover headroom stat, at WARNING.
    eventTypeCache
        .put(new EventTypeValueKey(staticAnalysis, null, null,
            ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
            ElementType.CLUSTER_NODE, StatType.USED_NODE_HA_HEADROOM,
            riskLevel),
            "lun-latency-node-perf-capacity-used-takeover-warning-threshold-breached");

    // This NONE row completes the LUN latency-plus-takeover triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.CLUSTER_NODE, StatType.USED_NODE_HA_HEADROOM, noneLevel),
        "lun-latency-node-perf-capacity-used-takeover-cleared");

    // Type: lun
    // Sub type: Compound with NODE Utilization
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.CLUSTER_NODE, StatType.UTILIZATION_PERCENT, incidentLevel),
        "lun-latency-node-utilization-critical-threshold-breached");

    // LUN latency paired with node UTILIZATION_PERCENT, at WARNING.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.CLUSTER_NODE, StatType.UTILIZATION_PERCENT, riskLevel),
        "lun-latency-node-utilization-warning-threshold-breached");

    // This row closes the LUN compound groups, which match the volume compound groups one for one.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.CLUSTER_NODE, StatType.UTILIZATION_PERCENT, noneLevel),
        "lun-latency-node-utilization-cleared");

    // Type: nvme namespace
    // Sub type: AVG_LATENCY_MICROSEC_PER_OP
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NAMESPACE, StatType.AVG_LATENCY_MICROSEC_PER_OP, null, null,
        incidentLevel), "nvme-namespace-latency-critical-threshold-breached");

    // NAMESPACE is the element type behind the "nvme-namespace-" texts. This is its single-stat
    // latency warning.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NAMESPACE, StatType.AVG_LATENCY_MICROSEC_PER_OP, null, null,
        riskLevel), "nvme-namespace-latency-warning-threshold-breached");

    // This NONE row completes the namespace latency triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NAMESPACE, StatType.AVG_LATENCY_MICROSEC_PER_OP, null, null,
        noneLevel), "nvme-namespace-latency-cleared");

    // Type: nvme namespace
    // Sub type: AVG_TOTAL_IOPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NAMESPACE, StatType.AVG_TOTAL_IOPS, null, null,
        incidentLevel), "nvme-namespace-iops-critical-threshold-breached");

    // For example, (STATIC_THRESHOLD, null, null, NAMESPACE, AVG_TOTAL_IOPS, null, null, WARNING)
    // returns "nvme-namespace-iops-warning-threshold-breached".
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NAMESPACE, StatType.AVG_TOTAL_IOPS, null, null, riskLevel),
        "nvme-namespace-iops-warning-threshold-breached");

    // This NONE row completes the namespace IOPS triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NAMESPACE, StatType.AVG_TOTAL_IOPS, null, null, noneLevel),
        "nvme-namespace-iops-cleared");

    // Type: nvme namespace
    // Sub type: AVG_TOTAL_MBPS
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NAMESPACE, StatType.AVG_TOTAL_MBPS, null, null,
        incidentLevel), "nvme-namespace-mbps-critical-threshold-breached");

    // Namespace throughput warning, keyed by NAMESPACE and AVG_TOTAL_MBPS.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NAMESPACE, StatType.AVG_TOTAL_MBPS, null, null, riskLevel),
        "nvme-namespace-mbps-warning-threshold-breached");

    // This NONE row completes the namespace MBPS triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NAMESPACE, StatType.AVG_TOTAL_MBPS, null, null, noneLevel),
        "nvme-namespace-mbps-cleared");

    // Type: nvme namespace
    // Sub type: Compound with IOPS latency
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NAMESPACE, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.NAMESPACE, StatType.AVG_TOTAL_IOPS, incidentLevel),
        "nvme-namespace-latency-iops-critical-threshold-breached");

    // Namespace compound rows pair latency only with namespace IOPS or MBPS. There are no
    // aggregate or node secondary pairs for NAMESPACE.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NAMESPACE, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.NAMESPACE, StatType.AVG_TOTAL_IOPS, riskLevel),
        "nvme-namespace-latency-iops-warning-threshold-breached");

    // This NONE row completes the namespace latency-plus-IOPS triplet.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NAMESPACE, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.NAMESPACE, StatType.AVG_TOTAL_IOPS, noneLevel),
        "nvme-namespace-latency-iops-cleared");

    // Type: nvme namespace
    // Sub type: Compound with MBPS latency
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NAMESPACE, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.NAMESPACE, StatType.AVG_TOTAL_MBPS, incidentLevel),
        "nvme-namespace-latency-mbps-critical-threshold-breached");

    // Namespace latency paired with namespace AVG_TOTAL_MBPS, at WARNING.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NAMESPACE, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.NAMESPACE, StatType.AVG_TOTAL_MBPS, riskLevel),
        "nvme-namespace-latency-mbps-warning-threshold-breached");

    // This row is the last static threshold entry. Everything after it uses other event types, and
    // none of those use CRITICAL.
    eventTypeCache.put(new EventTypeValueKey(staticAnalysis, null, null,
        ElementType.NAMESPACE, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        ElementType.NAMESPACE, StatType.AVG_TOTAL_MBPS, noneLevel),
        "nvme-namespace-latency-mbps-cleared");

    /**
     * TCI event types
     */

    // AGGREGATE_MAX_DATA_DISK_UTILIZATION_POLICY Warning
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.TCI_AGGREGATE_MAX_DATA_DISK_UTILIZATION_POLICY.getFriendlyNameKey(),
        null, null, null, null, riskLevel),
        "aggregate-disks-over-utilized-warning-threshold-breached");

    // AGGREGATE_MAX_DATA_DISK_UTILIZATION_POLICY Cleared
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.TCI_AGGREGATE_MAX_DATA_DISK_UTILIZATION_POLICY.getFriendlyNameKey(),
        null, null, null, null, noneLevel),
        "aggregate-disks-over-utilized-cleared");

    // NODE_UTILIZATION_SINGLE_NODE_POLICY Warning
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.TCI_NODE_UTILIZATION_SINGLE_NODE_POLICY.getFriendlyNameKey(),
        null, null, null, null, riskLevel),
        "node-over-utilized-warning-threshold-breached");

    // NODE_UTILIZATION_SINGLE_NODE_POLICY Cleared
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.TCI_NODE_UTILIZATION_SINGLE_NODE_POLICY.getFriendlyNameKey(),
        null, null, null, null, noneLevel), "node-over-utilized-cleared");

    // NODE_UTILIZATION_HA_PAIR_POLICY informational
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.TCI_NODE_UTILIZATION_HA_PAIR_POLICY.getFriendlyNameKey(),
        null, null, null, null, infoLevel),
        "node-ha-pair-over-utilized-informational-threshold-breached");

    // NODE_UTILIZATION_HA_PAIR_POLICY Cleared
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.TCI_NODE_UTILIZATION_HA_PAIR_POLICY.getFriendlyNameKey(),
        null, null, null, null, noneLevel),
        "node-ha-pair-over-utilized-cleared");

    // NODE_MIN_AGGREGATE_LAYOUT_FACTOR_POLICY Warning
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.TCI_NODE_MIN_AGGREGATE_LAYOUT_FACTOR_POLICY.getFriendlyNameKey(),
        null, null, null, null, riskLevel),
        "node-disk-fragmentation-warning-threshold-breached");

    // NODE_MIN_AGGREGATE_LAYOUT_FACTOR_POLICY Cleared
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.TCI_NODE_MIN_AGGREGATE_LAYOUT_FACTOR_POLICY.getFriendlyNameKey(),
        null, null, null, null, noneLevel),
        "node-disk-fragmentation-cleared");
    
    //TCI_VOLUME_STORAGE_EFFICIENCY_POLICY Warning
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
            TCIPolicyType.TCI_VOLUME_STORAGE_EFFICIENCY_POLICY.getFriendlyNameKey(), 
            null, null, null, null, riskLevel),
            "volume-abnormal-storage-efficiency-warning");
        
    //TCI_VOLUME_STORAGE_EFFICIENCY_POLICY Cleared
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
            TCIPolicyType.TCI_VOLUME_STORAGE_EFFICIENCY_POLICY.getFriendlyNameKey(), 
            null, null, null, null, noneLevel),
            "volume-abnormal-storage-efficiency-cleared");

    /**
     * Dynamic threshold event type
     */
    eventTypeCache.put(new EventTypeValueKey(dynamicAnalysis,
        null,
        null, null, null, null, null, riskLevel), "dynamic-event-warning");
    // The dynamic cleared row. Its key differs from the dynamic warning row only by level, and no
    // element or stat slot is filled.
    eventTypeCache.put(new EventTypeValueKey(dynamicAnalysis,
        null,
        null, null, null, null, null, noneLevel), "dynamic-event-cleared");

    /*
     * QOS policy acting as TCI event types : BEGIN
     */

    // Type: volume
    // Sub type: AVG_TOTAL_IOPS - POLICY_MAX_IOPS
    eventTypeCache
        .put(new EventTypeValueKey(tciAnalysis, null,
            TCIPolicyType.QOS_MAX_IOPS_POLICY.getFriendlyNameKey(),
            ElementType.VOLUME, StatType.AVG_TOTAL_IOPS, null, null, riskLevel),
            "qos-volume-max-iops-warning-threshold-breached");

    // For QoS rows the third slot holds QOS_MAX_IOPS_POLICY's friendly name key and the element
    // and stat slots are filled. A key built with the policy key but null element and stat returns
    // null.
    eventTypeCache.put(
        new EventTypeValueKey(tciAnalysis, null,
            TCIPolicyType.QOS_MAX_IOPS_POLICY.getFriendlyNameKey(),
            ElementType.VOLUME, StatType.AVG_TOTAL_IOPS, null, null, noneLevel),
        "qos-volume-max-iops-cleared");

    // Type: volume
    // Sub type: AVG_TOTAL_MBPS - POLICY_MAX_MBPS
    eventTypeCache
        .put(new EventTypeValueKey(tciAnalysis, null,
            TCIPolicyType.QOS_MAX_MBPS_POLICY.getFriendlyNameKey(),
            ElementType.VOLUME, StatType.AVG_TOTAL_MBPS, null, null, riskLevel),
            "qos-volume-max-mbps-warning-threshold-breached");

    // This NONE row is the volume max MBPS QoS cleared text, keyed by QOS_MAX_MBPS_POLICY, VOLUME
    // and AVG_TOTAL_MBPS.
    eventTypeCache.put(
        new EventTypeValueKey(tciAnalysis, null,
            TCIPolicyType.QOS_MAX_MBPS_POLICY.getFriendlyNameKey(),
            ElementType.VOLUME, StatType.AVG_TOTAL_MBPS, null, null, noneLevel),
        "qos-volume-max-mbps-cleared");

    // Type: lun
    // Sub type: AVG_TOTAL_IOPS - POLICY_MAX_IOPS
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.QOS_MAX_IOPS_POLICY.getFriendlyNameKey(), ElementType.LUN,
        StatType.AVG_TOTAL_IOPS, null, null, riskLevel),
        "qos-lun-max-iops-warning-threshold-breached");
    
    // This row reuses the QOS_MAX_IOPS_POLICY key with LUN instead of VOLUME. The element slot
    // decides between the LUN and volume QoS texts.
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.QOS_MAX_IOPS_POLICY.getFriendlyNameKey(), ElementType.LUN, 
        StatType.AVG_TOTAL_IOPS, null, null, noneLevel),
        "qos-lun-max-iops-cleared");

    // Type: lun
    // Sub type: AVG_TOTAL_MBPS - POLICY_MAX_MBPS
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.QOS_MAX_MBPS_POLICY.getFriendlyNameKey(), ElementType.LUN,
        StatType.AVG_TOTAL_MBPS, null, null, riskLevel),
        "qos-lun-max-mbps-warning-threshold-breached");
    
    // This is the LUN max MBPS QoS cleared row. Like the other QoS rows, it has no CRITICAL
    // counterpart.
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.QOS_MAX_MBPS_POLICY.getFriendlyNameKey(), ElementType.LUN, 
        StatType.AVG_TOTAL_MBPS, null, null, noneLevel),
        "qos-lun-max-mbps-cleared");

    // Type: volume
    // Sub type: IOPS Per TB - POLICY_MAX_IOPS_PER_TB
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.QOS_MAX_IOPS_PER_TB_POLICY.getFriendlyNameKey(), ElementType.VOLUME,
        StatType.IOPS_PER_TB, null, null, riskLevel),
        "qos-volume-max-iops/tb-warning-threshold-breached");

    // Cleared row for the IOPS-per-TB QoS policy, keyed by VOLUME and IOPS_PER_TB. Its warning
    // text is built on a different pattern, so compare strings rather than assume one from the
    // other.
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.QOS_MAX_IOPS_PER_TB_POLICY.getFriendlyNameKey(), ElementType.VOLUME,
        StatType.IOPS_PER_TB, null, null, noneLevel),
        "qos-volume-max-iops-per-tb-cleared");


    // Type: volume
    // Sub type: IOPS with block size per TB - POLICY_MAX_IOPS_WITH_BLOCKSIZE_PER_TB
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY.getFriendlyNameKey(), ElementType.VOLUME,
        StatType.IOPS_WITH_BLOCKSIZE_PER_TB, null, null, riskLevel),
        "qos-volume-max-iops-blocksize-per-tb-warning");

    // This NONE row closes the QoS group, keyed by the block-size-aware per-TB policy with VOLUME
    // and IOPS_WITH_BLOCKSIZE_PER_TB.
    eventTypeCache.put(new EventTypeValueKey(tciAnalysis, null,
        TCIPolicyType.QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY.getFriendlyNameKey(),
        ElementType.VOLUME, StatType.IOPS_WITH_BLOCKSIZE_PER_TB,
        null, null, noneLevel),
        "qos-volume-max-iops-blocksize-per-tb-cleared");

    /*
     * QOS policy acting as TCI: END
     */

    /*
     * Conformance event types : BEGIN
     */

    // Type: volume
    // Sub type: AVG_LATENCY_MICROSEC_PER_OP
    eventTypeCache.put(new EventTypeValueKey(conformanceLatency, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        null, null, riskLevel),
        "conformance-latency-volume-warning");

    // For example, (CONFORMANCE_LATENCY, null, null, VOLUME, AVG_LATENCY_MICROSEC_PER_OP, null,
    // null, NONE) returns "conformance-latency-volume-cleared". The same key under
    // STATIC_THRESHOLD returns "volume-latency-cleared" instead.
    eventTypeCache.put(new EventTypeValueKey(conformanceLatency, null, null,
        ElementType.VOLUME, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        null, null, noneLevel),
        "conformance-latency-volume-cleared");

    // Type: lun
    // Sub type: AVG_LATENCY_MICROSEC_PER_OP
    eventTypeCache.put(new EventTypeValueKey(conformanceLatency, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP,
        null, null, riskLevel),
        "conformance-latency-lun-warning");

    // This NONE row completes the LUN conformance latency pair. Only the first slot separates it
    // from the static LUN latency cleared row.
    eventTypeCache.put(new EventTypeValueKey(conformanceLatency, null, null,
        ElementType.LUN, StatType.AVG_LATENCY_MICROSEC_PER_OP, 
        null, null, noneLevel),
        "conformance-latency-lun-cleared");

    // Type: volume
    // Sub type: AVG_TOTAL_IOPS
    eventTypeCache.put(new EventTypeValueKey(conformanceQoSPolicy, null, null,
        ElementType.VOLUME, StatType.AVG_TOTAL_IOPS,
        null, null, riskLevel),
        "conformance-qos-policy-warning");

    // This is the cleared row for QoS policy conformance. It exists only for VOLUME with
    // AVG_TOTAL_IOPS.
    eventTypeCache.put(new EventTypeValueKey(conformanceQoSPolicy, null, null,
        ElementType.VOLUME, StatType.AVG_TOTAL_IOPS,
        null, null, noneLevel),
        "conformance-qos-policy-cleared");

    // Type: cluster
    // Sub type: USED_HEADROOM_NO_INTERNAL_WORKLOADS
    eventTypeCache.put(new EventTypeValueKey(conformanceNodeImbalance, null, null,
        ElementType.CLUSTER, StatType.USED_HEADROOM_NO_INTERNAL_WORKLOADS,
        null, null, riskLevel),
        "conformance-node-imbalance-warning");

    // This NONE row completes the node imbalance conformance pair, keyed on CLUSTER and
    // USED_HEADROOM_NO_INTERNAL_WORKLOADS.
    eventTypeCache.put(new EventTypeValueKey(conformanceNodeImbalance, null, null,
        ElementType.CLUSTER, StatType.USED_HEADROOM_NO_INTERNAL_WORKLOADS,
        null, null, noneLevel),
        "conformance-node-imbalance-cleared");

    // Type: cluster_node
    // Sub type: USED_HEADROOM_NO_INTERNAL_WORKLOADS
    eventTypeCache.put(new EventTypeValueKey(conformancePCUSingleNode, null, null,
        ElementType.CLUSTER_NODE, StatType.USED_HEADROOM_NO_INTERNAL_WORKLOADS,
        null, null, riskLevel),
        "conformance-pcu-utilization-single-node-warning");

    // This is the single-node PCU utilization cleared row, keyed on CLUSTER_NODE with the same
    // stat as node imbalance.
    eventTypeCache.put(new EventTypeValueKey(conformancePCUSingleNode, null, null,
        ElementType.CLUSTER_NODE, StatType.USED_HEADROOM_NO_INTERNAL_WORKLOADS,
        null, null, noneLevel),
        "conformance-pcu-utilization-single-node-cleared");

    /*
     * Conformance event types : END
     */

    /*
     * Capacity Imbalance event types
     */

    // Type: cluster
    // Sub type: CAPACITY_USED
    eventTypeCache.put(new EventTypeValueKey(capacityImbalance, null, null,
            ElementType.CLUSTER, StatType.CAPACITY_USED,
            null, null, riskLevel),
            "capacity-imbalance-warning");

    // This is the capacity imbalance cleared row and the last entry written. The map is complete
    // once the static block returns.
    eventTypeCache.put(new EventTypeValueKey(capacityImbalance, null, null,
            ElementType.CLUSTER, StatType.CAPACITY_USED,
            null, null, noneLevel),
            "capacity-imbalance-cleared");
  }

  /**
   * The constructor is private and empty, so no instance can be created from outside. All state
   * and the one lookup method are static.
   */
  private EventTypeValueLookupUtil() {
  }

  /**
   * This method returns the event type text stored under a key equal to eventKey, or null when no
   * row matches. Examples of a null result are a missing level such as CRITICAL for a TCI key, or
   * a slot filled that the row leaves null. The method never modifies the map, so repeated calls
   * with equal keys return the same string.
   */
  public static String getEventTypeValue(EventTypeValueKey eventKey) {
    // Matching relies on EventTypeValueKey's hashCode and equals, so only a key that those methods
    // treat as equal to a stored one finds its text. A null eventKey returns null because no null
    // key is ever stored.
    return eventTypeCache.get(eventKey);
  }
}
