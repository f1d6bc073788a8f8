/*
 * Renames performance event types in ocum.eventtypevalue by rewriting their uniqueName column.
 * Most names come from a fixed array and get a new name derived by a suffix rule, while three
 * names that do not fit that rule are mapped by hand afterwards. Each rename is a separate
 * parameterised UPDATE, and an old name that matches no row changes nothing.
 */
package com.soltevo.dfm.migrations.versions.version11.minor4;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

public class PerformanceEventUniqueNameUpdateStep implements MigrationStep {

    /**
     * Old names to rename; getNewUniqueName turns a name ending in warning into the warning form
     * and, for any other name, replaces incident with the critical form.
     */
    private String[] perfEventNames = {"aggregate-latency-incident",
            "aggregate-latency-warning-threshold-breached", "aggregate-iops-incident", "aggregate-iops-warning",
            "aggregate-mbps-incident", "aggregate-mbps-warning", "aggregate-perf-capacity-used-incident",
            "aggregate-perf-capacity-used-warning", "aggregate-utilization-incident", "aggregate-utilization-warning",
            "node-latency-incident", "node-latency-warning", "node-iops-incident", "node-iops-warning", "node-mbps-incident",
            "node-mbps-warning", "node-perf-capacity-used-incident", "node-perf-capacity-used-warning",
            "node-perf-capacity-used-takeover-incident", "node-perf-capacity-used-takeover-warning",
            "node-utilization-incident", "node-utilization-warning", "cluster-iops-incident", "cluster-iops-warning",
            "cluster-mbps-incident", "cluster-mbps-warning", "network_port-utilization-incident",
            "network-port-utilization-warning", "network-port-mbps-incident", "network-port-mbps-warning",
            "svm-latency-incident", "svm-latency-warning", "svm-iops-incident", "svm-iops-warning", "svm-mbps-incident",
            "svm-mbps-warning", "volume-latency-incident", "volume-latency-warning", "volume-iops-incident",
            "volume-iops-warning", "volume-mbps-incident", "volume-mbps-warning",
            "volume-cache-miss-ratio-incident", "volume-cache-miss-ratio-warning", "volume-latency-iops-incident",
            "volume-latency-iops-warning", "volume-latency-mbps-incident", "volume-latency-mbps-warning",
            "volume-latency-aggregate-perf-capacity-used-incident", "volume-latency-aggregate-perf-capacity-used-warning",
            "volume-latency-aggregate-utilization-incident", "volume-latency-aggregate-utilization-warning",
            "volume-latency-node-perf-capacity-used-incident", "volume-latency-node-perf-capacity-used-warning",
            "volume-latency-node-perf-capacity-used-takeover-incident",
            "volume-latency-node-perf-capacity-used-takeover-warning", "volume-latency-node-utilization-incident",
            "volume-latency-node-utilization-warning", "lun-latency-incident", "lun-latency-warning", "lun-iops-incident",
            "lun-iops-warning", "lun-mbps-incident", "lun-mbps-warning", "lun-latency-iops-incident",
            "lun-latency-iops-warning", "lun-latency-mbps-incident", "lun-latency-mbps-warning",
            "lun-latency-aggregate-perf-capacity-used-incident", "lun-latency-aggregate-perf-capacity-used-warning",
            "lun-latency-aggregate-utilization-incident", "lun-latency-aggregate-utilization-warning",
            "lun-latency-node-perf-capacity-used-incident", "lun-latency-node-perf-capacity-used-warning",
            "lun-latency-node-perf-capacity-used-takeover-incident", "lun-latency-node-perf-capacity-used-takeover-warning",
            "lun-latency-node-utilization-incident", "lun-latency-node-utilization-warning", "lif-mbps-incident",
            "network_lif-mbps-warning", "fcp_port-utilization-incident", "fcp-port-utilization-warning",
            "fcp-port-mbps-incident", "fcp-port-mbps-warning",  "aggregate-disks-over-utilized-warning",
            "node-disk-fragmentation-warning", "node-over-utilized-warning",
            "cluster-dynamic-event-warning", "node-dynamic-event-warning","aggregate-dynamic-event-warning",
            "fcp-lif-mbps-incident","fcp-lif-mbps-warning","qos-volume-max-iops-warning","qos-volume-max-mbps-warning",
            "qos-lun-max-iops-warning","qos-lun-max-mbps-warning"
    };

    /**
     * First parameter is the new name and the second the old one, so callers must pass them in
     * that order.
     */
    private static final String SQL_UPDATE_PERF_EVENT_NAME = "UPDATE ocum.eventtypevalue SET uniqueName=? WHERE uniqueName=?";

    
    @Inject
    private JDBCTemplate jdbcTemplate;

    
    @Override
    public void migrate() {
      
        for (String eventName : perfEventNames) {
            // For example node-iops-warning becomes node-iops-warning-threshold-breached, and
            // node-iops-incident becomes node-iops-critical-threshold-breached.
            jdbcTemplate.update(SQL_UPDATE_PERF_EVENT_NAME, new Object[] { getNewUniqueName(eventName), eventName});
        }
        // Edge Case
        jdbcTemplate.update(SQL_UPDATE_PERF_EVENT_NAME, new Object[] { "qos-volume-max-iops-per-tb-warning", "qos-volume-max-iops/tb-warning-threshold-breached" });
        // These hand-mapped pairs run the other way: old names that already carry a long suffix,
        // some with a slash, are shortened, e.g. qos-lun-max-iops/tb-warning-threshold-breached
        // becomes qos-lun-max-iops-per-tb-warning.
        jdbcTemplate.update(SQL_UPDATE_PERF_EVENT_NAME, new Object[] { "qos-lun-max-iops-per-tb-warning", "qos-lun-max-iops/tb-warning-threshold-breached" });
        // Here the informational-threshold-breached suffix becomes information, a form the suffix
        // rule never produces.
        jdbcTemplate.update(SQL_UPDATE_PERF_EVENT_NAME, new Object[] { "node-ha-pair-over-utilized-information", "node-ha-pair-over-utilized-informational-threshold-breached" });

    }
    
    /**
     * String.replace swaps every occurrence, not just the suffix, so a name holding the word twice
     * would change in both places; the endsWith check only picks which word gets replaced.
     */
    private String getNewUniqueName(String eventName) {
        if (eventName.endsWith("warning")) {
            return eventName.replace("warning", "warning-threshold-breached");
        } 
        return eventName.replace("incident", "critical-threshold-breached");
    }
}
