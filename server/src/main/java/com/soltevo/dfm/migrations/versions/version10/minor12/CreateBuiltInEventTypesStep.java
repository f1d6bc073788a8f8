/*
 * Supplies the base migration step with a fixed table of built-in performance event types and the
 * two entity type names under which they are stored. Each entry goes through the short
 * newEventType form, which adds no event type category and stores ImpactArea and Category by name.
 * Each value goes through the short newEventTypeValue form, which takes the impact level from the
 * severity and stores both as ordinals with a trap OID. Three-value entries list incident
 * (CRITICAL), warning (WARNING) and incident-cleared (NORMAL). Two-value entries pair one warning
 * or information value with incident-cleared.
 */
package com.soltevo.dfm.migrations.versions.version10.minor12;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.versions.version10.minor12.VersionEventConstants.Category;
import com.soltevo.dfm.migrations.versions.version10.minor12.VersionEventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version10.minor12.VersionEventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version10.minor12.VersionEventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Migration step that registers the built-in performance event types for this schema minor
 * version. It imports the enums from this version's own VersionEventConstants, so the stored names
 * and ordinals follow that snapshot and not any later constants class.
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStep {

    /**
     * One entry per built-in event type. The positional arguments after the category are, in
     * order: ignoreDuplicates (false), maxDuplicatesToSwallow (MAX_IGNORE_NOT_APPLICABLE),
     * multiCurrent (true), autoReset (false) and allowBuiltInAlert (false). Every entry here uses
     * the same values.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] {

            // aggregate.latency
            newEventType("aggregate.latency", ImmutableSet.of("aggregate"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "aggregate-latency-incident", Severity.CRITICAL, OcumMib.Traps.ocumAggregateLatencyIncident),
                newEventTypeValue("warning", "aggregate-latency-warning", Severity.WARNING, OcumMib.Traps.ocumAggregateLatencyWarning),
                newEventTypeValue("incident-cleared", "aggregate-latency-cleared", Severity.NORMAL, OcumMib.Traps.ocumAggregateLatencyCleared),
            }),
            // aggregate.iops
            newEventType("aggregate.iops", ImmutableSet.of("aggregate"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "aggregate-iops-incident", Severity.CRITICAL, OcumMib.Traps.ocumAggregateIopsIncident),
                newEventTypeValue("warning", "aggregate-iops-warning", Severity.WARNING, OcumMib.Traps.ocumAggregateIopsWarning),
                newEventTypeValue("incident-cleared", "aggregate-iops-cleared", Severity.NORMAL, OcumMib.Traps.ocumAggregateIopsCleared),
             }),
            // aggregate.mbps
            newEventType("aggregate.mbps", ImmutableSet.of("aggregate"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "aggregate-mbps-incident", Severity.CRITICAL, OcumMib.Traps.ocumAggregateMbpsIncident),             
                newEventTypeValue("warning", "aggregate-mbps-warning", Severity.WARNING, OcumMib.Traps.ocumAggregateMbpsWarning),
                newEventTypeValue("incident-cleared", "aggregate-mbps-cleared", Severity.NORMAL, OcumMib.Traps.ocumAggregateMbpsCleared),
             }),
            // aggregate.perf.capacity.used
            newEventType("aggregate.perf.capacity.used", ImmutableSet.of("aggregate"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "aggregate-perf-capacity-used-incident", Severity.CRITICAL, OcumMib.Traps.ocumAggregatePerfCapacityUsedIncident),
                newEventTypeValue("warning", "aggregate-perf-capacity-used-warning", Severity.WARNING, OcumMib.Traps.ocumAggregatePerfCapacityUsedWarning),
                newEventTypeValue("incident-cleared", "aggregate-perf-capacity-used-cleared", Severity.NORMAL, OcumMib.Traps.ocumAggregatePerfCapacityUsedCleared),
            }),
            // aggregate.utilization
            newEventType("aggregate.utilization", ImmutableSet.of("aggregate"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "aggregate-utilization-incident", Severity.CRITICAL, OcumMib.Traps.ocumAggregateUtilizationIncident),
                newEventTypeValue("warning", "aggregate-utilization-warning", Severity.WARNING, OcumMib.Traps.ocumAggregateUtilizationWarning),
                newEventTypeValue("incident-cleared", "aggregate-utilization-cleared", Severity.NORMAL, OcumMib.Traps.ocumAggregateUtilizationCleared),
            }),  
      
            // node.latency
            newEventType("node.latency", ImmutableSet.of("cluster_node"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "node-latency-incident", Severity.CRITICAL, OcumMib.Traps.ocumNodeLatencyIncident),
                newEventTypeValue("warning", "node-latency-warning", Severity.WARNING, OcumMib.Traps.ocumNodeLatencyWarning),
                newEventTypeValue("incident-cleared", "node-latency-cleared", Severity.NORMAL, OcumMib.Traps.ocumNodeLatencyCleared),
             }),      
            // node.iops
            newEventType("node.iops", ImmutableSet.of("cluster_node"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "node-iops-incident", Severity.CRITICAL, OcumMib.Traps.ocumNodeIopsIncident),
                newEventTypeValue("warning", "node-iops-warning", Severity.WARNING, OcumMib.Traps.ocumNodeIopsWarning),
                newEventTypeValue("incident-cleared", "node-iops-cleared", Severity.NORMAL, OcumMib.Traps.ocumNodeIopsCleared),
            }),
            // node.mbps
            newEventType("node.mbps", ImmutableSet.of("cluster_node"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "node-mbps-incident", Severity.CRITICAL, OcumMib.Traps.ocumNodeMbpsIncident),
                newEventTypeValue("warning", "node-mbps-warning", Severity.WARNING, OcumMib.Traps.ocumNodeMbpsWarning),
                newEventTypeValue("incident-cleared", "node-mbps-cleared", Severity.NORMAL, OcumMib.Traps.ocumNodeMbpsCleared),
            }),
            // node.perf.capacity.used
            newEventType("node.perf.capacity.used", ImmutableSet.of("cluster_node"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "node-perf-capacity-used-incident", Severity.CRITICAL, OcumMib.Traps.ocumNodePerfCapacityUsedIncident),
                newEventTypeValue("warning", "node-perf-capacity-used-warning", Severity.WARNING, OcumMib.Traps.ocumNodePerfCapacityUsedWarning),
                newEventTypeValue("incident-cleared", "node-perf-capacity-used-cleared", Severity.NORMAL, OcumMib.Traps.ocumNodePerfCapacityUsedCleared),
            }),
            // node.perf.capacity.used.takeover
            newEventType("node.perf.capacity.used.takeover", ImmutableSet.of("cluster_node"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "node-perf-capacity-used-takeover-incident", Severity.CRITICAL, OcumMib.Traps.ocumNodePerfCapacityUsedTakeoverIncident),
                newEventTypeValue("warning", "node-perf-capacity-used-takeover-warning", Severity.WARNING, OcumMib.Traps.ocumNodePerfCapacityUsedTakeoverWarning),
                newEventTypeValue("incident-cleared", "node-perf-capacity-used-takeover-cleared", Severity.NORMAL, OcumMib.Traps.ocumNodePerfCapacityUsedTakeoverCleared),
            }),
            // node.utilization
            newEventType("node.utilization", ImmutableSet.of("cluster_node"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "node-utilization-incident", Severity.CRITICAL, OcumMib.Traps.ocumNodeUtilizationIncident),
                newEventTypeValue("warning", "node-utilization-warning", Severity.WARNING, OcumMib.Traps.ocumNodeUtilizationWarning),
                newEventTypeValue("incident-cleared", "node-utilization-cleared", Severity.NORMAL, OcumMib.Traps.ocumNodeUtilizationCleared),
            }),          
            
            // cluster.iops
            newEventType("cluster.iops", ImmutableSet.of("cluster"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "cluster-iops-incident", Severity.CRITICAL, OcumMib.Traps.ocumClusterIopsIncident),
                newEventTypeValue("warning", "cluster-iops-warning", Severity.WARNING, OcumMib.Traps.ocumClusterIopsWarning),
                newEventTypeValue("incident-cleared", "cluster-iops-cleared", Severity.NORMAL, OcumMib.Traps.ocumClusterIopsCleared),
             }),
            // cluster.mbps
            newEventType("cluster.mbps", ImmutableSet.of("cluster"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "cluster-mbps-incident", Severity.CRITICAL, OcumMib.Traps.ocumClusterMbpsIncident),             
                newEventTypeValue("warning", "cluster-mbps-warning", Severity.WARNING, OcumMib.Traps.ocumClusterMbpsWarning),
                newEventTypeValue("incident-cleared", "cluster-mbps-cleared", Severity.NORMAL, OcumMib.Traps.ocumClusterMbpsCleared),
             }),
            
            // network.port.utilization
            newEventType("network.port.utilization", ImmutableSet.of("network_port"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "network_port-utilization-incident", Severity.CRITICAL, OcumMib.Traps.ocumNetworkPortUtilizationIncident),
                newEventTypeValue("warning", "network-port-utilization-warning", Severity.WARNING, OcumMib.Traps.ocumNetworkPortUtilizationWarning),
                newEventTypeValue("incident-cleared", "network-port-utilization-cleared", Severity.NORMAL, OcumMib.Traps.ocumNetworkPortUtilizationCleared),
            }),    
            // network.port.mbps
            newEventType("network.port.mbps", ImmutableSet.of("network_port"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "network-port-mbps-incident", Severity.CRITICAL, OcumMib.Traps.ocumNetworkPortMbpsIncident),
                newEventTypeValue("warning", "network-port-mbps-warning", Severity.WARNING, OcumMib.Traps.ocumNetworkPortMbpsWarning),
                newEventTypeValue("incident-cleared", "network-port-mbps-cleared", Severity.NORMAL, OcumMib.Traps.ocumNetworkPortMbpsCleared),
             }),
            // svm.latency
            newEventType("svm.latency", ImmutableSet.of("vserver"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "svm-latency-incident", Severity.CRITICAL, OcumMib.Traps.ocumSvmLatencyIncident),
                newEventTypeValue("warning", "svm-latency-warning", Severity.WARNING, OcumMib.Traps.ocumSvmLatencyWarning),
                newEventTypeValue("incident-cleared", "svm-latency-cleared", Severity.NORMAL, OcumMib.Traps.ocumSvmLatencyCleared),
             }),
            // svm.iops
            newEventType("svm.iops", ImmutableSet.of("vserver"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "svm-iops-incident", Severity.CRITICAL, OcumMib.Traps.ocumSvmIopsIncident),
                newEventTypeValue("warning", "svm-iops-warning", Severity.WARNING, OcumMib.Traps.ocumSvmIopsWarning),
                newEventTypeValue("incident-cleared", "svm-iops-cleared", Severity.NORMAL, OcumMib.Traps.ocumSvmIopsCleared),
            }),
            // svm.mbps
            newEventType("svm.mbps", ImmutableSet.of("vserver"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "svm-mbps-incident", Severity.CRITICAL, OcumMib.Traps.ocumSvmMbpsIncident),
                newEventTypeValue("warning", "svm-mbps-warning", Severity.WARNING, OcumMib.Traps.ocumSvmMbpsWarning),
                newEventTypeValue("incident-cleared", "svm-mbps-cleared", Severity.NORMAL, OcumMib.Traps.ocumSvmMbpsCleared),
            }),
            // volume.latency
            newEventType("volume.latency", ImmutableSet.of("volume"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "volume-latency-incident", Severity.CRITICAL, OcumMib.Traps.ocumVolumeLatencyIncident),
                newEventTypeValue("warning", "volume-latency-warning", Severity.WARNING, OcumMib.Traps.ocumVolumeLatencyWarning),
                newEventTypeValue("incident-cleared", "volume-latency-cleared", Severity.NORMAL, OcumMib.Traps.ocumVolumeLatencyCleared),
             }),
            // volume.iops
            newEventType("volume.iops", ImmutableSet.of("volume"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "volume-iops-incident", Severity.CRITICAL, OcumMib.Traps.ocumVolumeIopsIncident),
                newEventTypeValue("warning", "volume-iops-warning", Severity.WARNING, OcumMib.Traps.ocumVolumeIopsWarning),
                newEventTypeValue("incident-cleared", "volume-iops-cleared", Severity.NORMAL, OcumMib.Traps.ocumVolumeIopsCleared),
            }),
            // volume.mbps
            newEventType("volume.mbps", ImmutableSet.of("volume"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "volume-mbps-incident", Severity.CRITICAL, OcumMib.Traps.ocumVolumeMbpsIncident),
                newEventTypeValue("warning", "volume-mbps-warning", Severity.WARNING, OcumMib.Traps.ocumVolumeMbpsWarning),
                newEventTypeValue("incident-cleared", "volume-mbps-cleared", Severity.NORMAL, OcumMib.Traps.ocumVolumeMbpsCleared),
            }),
            // volume.cache.miss.ratio
            newEventType("volume.cache.miss.ratio", ImmutableSet.of("volume"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "volume-cache-miss-ratio-incident", Severity.CRITICAL, OcumMib.Traps.ocumVolumeCacheMissRatioIncident),
                newEventTypeValue("warning", "volume-cache-miss-ratio-warning", Severity.WARNING, OcumMib.Traps.ocumVolumeCacheMissRatioWarning),
                newEventTypeValue("incident-cleared", "volume-cache-miss-ratio-cleared", Severity.NORMAL, OcumMib.Traps.ocumVolumeCacheMissRatioCleared),
            }), 
            // volume.latency.iops
            newEventType("volume.latency.iops", ImmutableSet.of("volume"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "volume-latency-iops-incident", Severity.CRITICAL, OcumMib.Traps.ocumVolumeLatencyIopsIncident),
                newEventTypeValue("warning", "volume-latency-iops-warning", Severity.WARNING, OcumMib.Traps.ocumVolumeLatencyIopsWarning),
                newEventTypeValue("incident-cleared", "volume-latency-iops-cleared", Severity.NORMAL, OcumMib.Traps.ocumVolumeLatencyIopsCleared),
            }),
            // volume.latency.mbps 
            newEventType("volume.latency.mbps", ImmutableSet.of("volume"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "volume-latency-mbps-incident", Severity.CRITICAL, OcumMib.Traps.ocumVolumeLatencyMbpsIncident),
                newEventTypeValue("warning", "volume-latency-mbps-warning", Severity.WARNING, OcumMib.Traps.ocumVolumeLatencyMbpsWarning),
                newEventTypeValue("incident-cleared", "volume-latency-mbps-cleared", Severity.NORMAL, OcumMib.Traps.ocumVolumeLatencyMbpsCleared),
            }),
            // volume.latency.aggregate.perf.capacity.used
            newEventType("volume.latency.aggregate.perf.capacity.used", ImmutableSet.of("volume"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "volume-latency-aggregate-perf-capacity-used-incident", Severity.CRITICAL, OcumMib.Traps.ocumVolumeLatencyAggregatePerfCapacityUsedIncident),
                newEventTypeValue("warning", "volume-latency-aggregate-perf-capacity-used-warning", Severity.WARNING, OcumMib.Traps.ocumVolumeLatencyAggregatePerfCapacityUsedWarning),
                newEventTypeValue("incident-cleared", "volume-latency-aggregate-perf-capacity-used-cleared", Severity.NORMAL, OcumMib.Traps.ocumVolumeLatencyAggregatePerfCapacityUsedCleared),
            }),
            // volume.latency.aggregate.utilization
            newEventType("volume.latency.aggregate.utilization", ImmutableSet.of("volume"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "volume-latency-aggregate-utilization-incident", Severity.CRITICAL, OcumMib.Traps.ocumVolumeLatencyAggregateUtilizationIncident),
                newEventTypeValue("warning", "volume-latency-aggregate-utilization-warning", Severity.WARNING, OcumMib.Traps.ocumVolumeLatencyAggregateUtilizationWarning),
                newEventTypeValue("incident-cleared", "volume-latency-aggregate-utilization-cleared", Severity.NORMAL, OcumMib.Traps.ocumVolumeLatencyAggregateUtilizationCleared),
            }),
            // volume.latency.node.perf.capacity.used
            newEventType("volume.latency.node.perf.capacity.used", ImmutableSet.of("volume"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "volume-latency-node-perf-capacity-used-incident", Severity.CRITICAL, OcumMib.Traps.ocumVolumeLatencyNodePerfCapacityUsedIncident),
                newEventTypeValue("warning", "volume-latency-node-perf-capacity-used-warning", Severity.WARNING, OcumMib.Traps.ocumVolumeLatencyNodePerfCapacityUsedWarning),
                newEventTypeValue("incident-cleared", "volume-latency-node-perf-capacity-used-cleared", Severity.NORMAL, OcumMib.Traps.ocumVolumeLatencyNodePerfCapacityUsedCleared),
            }),
            // volume.latency.node.perf.capacity.used.takeover
            newEventType("volume.latency.node.perf.capacity.used.takeover", ImmutableSet.of("volume"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "volume-latency-node-perf-capacity-used-takeover-incident", Severity.CRITICAL, OcumMib.Traps.ocumVolumeLatencyAggregatePerfCapacityUsedTakeoverIncident),
                newEventTypeValue("warning", "volume-latency-node-perf-capacity-used-takeover-warning", Severity.WARNING, OcumMib.Traps.ocumVolumeLatencyAggregatePerfCapacityUsedTakeoverWarning),
                newEventTypeValue("incident-cleared", "volume-latency-node-perf-capacity-used-takeover-cleared", Severity.NORMAL, OcumMib.Traps.ocumVolumeLatencyAggregatePerfCapacityUsedTakeoverCleared),
            }),
            // volume.latency.node.utilization
            newEventType("volume.latency.node.utilization", ImmutableSet.of("volume"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "volume-latency-node-utilization-incident", Severity.CRITICAL, OcumMib.Traps.ocumVolumeLatencyNodeUtilizationIncident),
                newEventTypeValue("warning", "volume-latency-node-utilization-warning", Severity.WARNING, OcumMib.Traps.ocumVolumeLatencyNodeUtilizationWarning),
                newEventTypeValue("incident-cleared", "volume-latency-node-utilization-cleared", Severity.NORMAL, OcumMib.Traps.ocumVolumeLatencyNodeUtilizationCleared),
            }),
            // lun.latency
            newEventType("lun.latency", ImmutableSet.of("lun"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "lun-latency-incident", Severity.CRITICAL, OcumMib.Traps.ocumLunLatencyIncident),
                newEventTypeValue("warning", "lun-latency-warning", Severity.WARNING, OcumMib.Traps.ocumLunLatencyWarning),
                newEventTypeValue("incident-cleared", "lun-latency-cleared", Severity.NORMAL, OcumMib.Traps.ocumLunLatencyCleared),
            }),
            // lun.iops
            newEventType("lun.iops", ImmutableSet.of("lun"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "lun-iops-incident", Severity.CRITICAL, OcumMib.Traps.ocumLunIopsIncident),
                newEventTypeValue("warning", "lun-iops-warning", Severity.WARNING, OcumMib.Traps.ocumLunIopsWarning),
                newEventTypeValue("incident-cleared", "lun-iops-cleared", Severity.NORMAL, OcumMib.Traps.ocumLunIopsCleared),
            }),
            // lun.mbps
            newEventType("lun.mbps", ImmutableSet.of("lun"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "lun-mbps-incident", Severity.CRITICAL, OcumMib.Traps.ocumLunMbpsIncident),
                newEventTypeValue("warning", "lun-mbps-warning", Severity.WARNING, OcumMib.Traps.ocumLunMbpsWarning),
                newEventTypeValue("incident-cleared", "lun-mbps-cleared", Severity.NORMAL, OcumMib.Traps.ocumLunMbpsCleared),
            }),
            // lun.latency.iops
            newEventType("lun.latency.iops", ImmutableSet.of("lun"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "lun-latency-iops-incident", Severity.CRITICAL, OcumMib.Traps.ocumLunLatencyIopsIncident),
                newEventTypeValue("warning", "lun-latency-iops-warning", Severity.WARNING, OcumMib.Traps.ocumLunLatencyIopsWarning),
                newEventTypeValue("incident-cleared", "lun-latency-iops-cleared", Severity.NORMAL, OcumMib.Traps.ocumLunLatencyIopsCleared),
            }),
            // lun.latency.mbps
            newEventType("lun.latency.mbps", ImmutableSet.of("lun"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "lun-latency-mbps-incident", Severity.CRITICAL, OcumMib.Traps.ocumLunLatencyMbpsIncident),
                newEventTypeValue("warning", "lun-latency-mbps-warning", Severity.WARNING, OcumMib.Traps.ocumLunLatencyMbpsWarning),
                newEventTypeValue("incident-cleared", "lun-latency-mbps-cleared", Severity.NORMAL, OcumMib.Traps.ocumLunLatencyMbpsCleared),
            }),
            // lun.latency.aggregate.perf.capacity.used
            newEventType("lun.latency.aggregate.perf.capacity.used", ImmutableSet.of("lun"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "lun-latency-aggregate-perf-capacity-used-incident", Severity.CRITICAL, OcumMib.Traps.ocumLunLatencyAggregatePerfCapacityUsedIncident),
                newEventTypeValue("warning", "lun-latency-aggregate-perf-capacity-used-warning", Severity.WARNING, OcumMib.Traps.ocumLunLatencyAggregatePerfCapacityUsedWarning),
                newEventTypeValue("incident-cleared", "lun-latency-aggregate-perf-capacity-used-cleared", Severity.NORMAL, OcumMib.Traps.ocumLunLatencyAggregatePerfCapacityUsedCleared),
            }),
            // lun.latency.aggregate.utilization
            newEventType("lun.latency.aggregate.utilization", ImmutableSet.of("lun"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "lun-latency-aggregate-utilization-incident", Severity.CRITICAL, OcumMib.Traps.ocumLunLatencyAggregateUtilizationIncident),
                newEventTypeValue("warning", "lun-latency-aggregate-utilization-warning", Severity.WARNING, OcumMib.Traps.ocumLunLatencyAggregateUtilizationWarning),
                newEventTypeValue("incident-cleared", "lun-latency-aggregate-utilization-cleared", Severity.NORMAL, OcumMib.Traps.ocumLunLatencyAggregateUtilizationCleared),
            }),
            // lun.latency.node.perf.capacity.used
            newEventType("lun.latency.node.perf.capacity.used", ImmutableSet.of("lun"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "lun-latency-node-perf-capacity-used-incident", Severity.CRITICAL, OcumMib.Traps.ocumLunLatencyNodePerfCapacityUsedIncident),
                newEventTypeValue("warning", "lun-latency-node-perf-capacity-used-warning", Severity.WARNING, OcumMib.Traps.ocumLunLatencyNodePerfCapacityUsedWarning),
                newEventTypeValue("incident-cleared", "lun-latency-node-perf-capacity-used-cleared", Severity.NORMAL, OcumMib.Traps.ocumLunLatencyNodePerfCapacityUsedCleared),
            }),
            // lun.latency.node.perf.capacity.used.takeover
            newEventType("lun.latency.node.perf.capacity.used.takeover", ImmutableSet.of("lun"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "lun-latency-node-perf-capacity-used-takeover-incident", Severity.CRITICAL, OcumMib.Traps.ocumLunLatencyAggregatePerfCapacityUsedTakeoverIncident),
                newEventTypeValue("warning", "lun-latency-node-perf-capacity-used-takeover-warning", Severity.WARNING, OcumMib.Traps.ocumLunLatencyAggregatePerfCapacityUsedTakeoverWarning),
                newEventTypeValue("incident-cleared", "lun-latency-node-perf-capacity-used-takeover-cleared", Severity.NORMAL, OcumMib.Traps.ocumLunLatencyAggregatePerfCapacityUsedTakeoverCleared),
            }),
            // lun.latency.node.utilization
            newEventType("lun.latency.node.utilization", ImmutableSet.of("lun"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "lun-latency-node-utilization-incident", Severity.CRITICAL, OcumMib.Traps.ocumLunLatencyNodeUtilizationIncident),
                newEventTypeValue("warning", "lun-latency-node-utilization-warning", Severity.WARNING, OcumMib.Traps.ocumLunLatencyNodeUtilizationWarning),
                newEventTypeValue("incident-cleared", "lun-latency-node-utilization-cleared", Severity.NORMAL, OcumMib.Traps.ocumLunLatencyNodeUtilizationCleared),
            }),

            // network.lif.mbps
            newEventType("network.lif.mbps", ImmutableSet.of("network_lif"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "lif-mbps-incident", Severity.CRITICAL, OcumMib.Traps.ocumNetworkLifMbpsIncident),
                newEventTypeValue("warning", "network_lif-mbps-warning", Severity.WARNING, OcumMib.Traps.ocumNetworkLifMbpsWarning),
                newEventTypeValue("incident-cleared", "network_lif-mbps-cleared", Severity.NORMAL, OcumMib.Traps.ocumNetworkLifMbpsCleared),
            }),

            // fcp.port.utilization
            newEventType("fcp.port.utilization", ImmutableSet.of("fcp_port"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "fcp_port-utilization-incident", Severity.CRITICAL, OcumMib.Traps.ocumFcpPortUtilizationIncident),
                newEventTypeValue("warning", "fcp-port-utilization-warning", Severity.WARNING, OcumMib.Traps.ocumFcpPortUtilizationWarning),
                newEventTypeValue("incident-cleared", "fcp-port-utilization-cleared", Severity.NORMAL, OcumMib.Traps.ocumFcpPortUtilizationCleared),
            }),    
            // fcp.port.mbps
            newEventType("fcp.port.mbps", ImmutableSet.of("fcp_port"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "fcp-port-mbps-incident", Severity.CRITICAL, OcumMib.Traps.ocumFcpPortMbpsIncident),
                newEventTypeValue("warning", "fcp-port-mbps-warning", Severity.WARNING, OcumMib.Traps.ocumFcpPortMbpsWarning),
                newEventTypeValue("incident-cleared", "fcp-port-mbps-cleared", Severity.NORMAL, OcumMib.Traps.ocumFcpPortMbpsCleared),
            }),    
            
            // aggregate.disks.over.utilized
            newEventType("aggregate.disks.over.utilized", ImmutableSet.of("aggregate"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("warning", "aggregate-disks-over-utilized-warning", Severity.WARNING, OcumMib.Traps.ocumAggregateDisksOverUtilizedWarning),
                newEventTypeValue("incident-cleared", "aggregate-disks-over-utilized-cleared", Severity.NORMAL, OcumMib.Traps.ocumAggregateDisksOverUtilizedCleared),
            }),
            // node.ha.pair.over.utilized
            newEventType("node.ha.pair.over.utilized", ImmutableSet.of("cluster_node"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("information", "node-ha-pair-over-utilized-information", Severity.INFORMATION, OcumMib.Traps.ocumNodeHaPairOverUtilizedInformation),
                newEventTypeValue("incident-cleared", "node-ha-pair-over-utilized-cleared", Severity.NORMAL, OcumMib.Traps.ocumNodeHaPairOverUtilizedCleared),
            }),
            // node.disk.fragmentation
            newEventType("node.disk.fragmentation", ImmutableSet.of("cluster_node"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("warning", "node-disk-fragmentation-warning", Severity.WARNING, OcumMib.Traps.ocumNodeDiskFragmentationWarning),
                newEventTypeValue("incident-cleared", "node-disk-fragmentation-cleared", Severity.NORMAL, OcumMib.Traps.ocumNodeDiskFragmentationCleared),
            }),

            // node.over.utilized
            newEventType("node.over.utilized", ImmutableSet.of("cluster_node"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("warning", "node-over-utilized-warning", Severity.WARNING, OcumMib.Traps.ocumNodeOverUtilizedWarning),
                newEventTypeValue("incident-cleared", "node-over-utilized-cleared", Severity.NORMAL, OcumMib.Traps.ocumNodeOverUtilizedCleared),
            }),
            // cluster.dynamic.event
            newEventType("cluster.dynamic.event", ImmutableSet.of("cluster"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("warning", "cluster-dynamic-event-warning", Severity.WARNING, OcumMib.Traps.ocumClusterDynamicEventWarning),
                newEventTypeValue("incident-cleared", "cluster-dynamic-event-cleared", Severity.NORMAL, OcumMib.Traps.ocumClusterDynamicEventCleared),
            }),
            // node.dynamic.event
            newEventType("node.dynamic.event", ImmutableSet.of("cluster_node"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("warning", "node-dynamic-event-warning", Severity.WARNING, OcumMib.Traps.ocumNodeDynamicEventWarning),
                newEventTypeValue("incident-cleared", "node-dynamic-event-cleared", Severity.NORMAL, OcumMib.Traps.ocumNodeDynamicEventCleared),
            }),
            // aggregate.dynamic.event
            newEventType("aggregate.dynamic.event", ImmutableSet.of("aggregate"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("warning", "aggregate-dynamic-event-warning", Severity.WARNING, OcumMib.Traps.ocumAggregateDynamicEventWarning),
                newEventTypeValue("incident-cleared", "aggregate-dynamic-event-cleared", Severity.NORMAL, OcumMib.Traps.ocumAggregateDynamicEventCleared),
            }),

            // fcp.lif.mbps
            newEventType("fcp.lif.mbps", ImmutableSet.of("fcp_lif"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
                newEventTypeValue("incident", "fcp-lif-mbps-incident", Severity.CRITICAL, OcumMib.Traps.ocumFcpLifMbpsIncident),
                newEventTypeValue("warning", "fcp-lif-mbps-warning", Severity.WARNING, OcumMib.Traps.ocumFcpLifMbpsWarning),
                newEventTypeValue("incident-cleared", "fcp-lif-mbps-cleared", Severity.NORMAL, OcumMib.Traps.ocumFcpLifMbpsCleared),
            })
    };

    /**
     * Every entry names exactly one source type, such as aggregate, cluster_node, vserver or
     * volume, and its event type name starts with a prefix for that type.
     */
    @Override
    protected EventType[] getEventTypes() {
        // Returns the same static array on every call without copying it. Any element a caller
        // replaces stays replaced for later calls in the same class loader.
        return EVENT_TYPES;
    }

    /**
     * The name is returned as a fixed literal rather than derived from a class, so it does not
     * follow later renames in other code.
     */
    @Override
    protected String entityTypeNameForBuiltInEventType() {
        // Entity type name under which the base step stores each event type row. It must match the
        // name the platform registers for that entity.
        return "platform.event.BuiltInEventType";
    }

    /**
     * This is a fixed literal like the one above, and the two names differ only in the trailing
     * Value.
     */
    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        // Entity type name under which the base step stores each event type value row. It is kept
        // separate from the event type name above.
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Short form used by every entry in the table. It leaves the event type category unset and
     * forwards all other arguments unchanged.
     */
    private static EventType newEventType(final String name, final Set<String> sourceTypeNames, final ImpactArea impactArea, final Category category, final boolean ignoreDuplicates,
            final Integer maxDuplicatesToSwallow, final boolean multiCurrent, final boolean autoReset, final boolean allowBuiltInAlert, final EventTypeValue... values) {

        // The (String) cast on null picks the overload whose fifth parameter is the String event
        // type category. With a bare null there, the call would be resolved against the wrong
        // parameter list or fail to compile. Every entry built through this overload therefore has
        // no event type category.
        return newEventType(name, sourceTypeNames, impactArea, category, (String) null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Full form that turns the enums into the plain strings EventType holds. The values varargs
     * array is handed on as given.
     */
    private static EventType newEventType(final String name, final Set<String> sourceTypeNames, final ImpactArea impactArea, final Category category, final String eventTypeCategory,
            final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow, final boolean multiCurrent, final boolean autoReset, final boolean allowBuiltInAlert,
            final EventTypeValue... values) {

        // Impact area and category are stored by their enum name(), so renaming a constant changes
        // the stored text. A null enum is passed on as null instead of failing on name().
        return new EventType(name, sourceTypeNames, impactArea == null ? null : impactArea.name(), category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow,
                multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Full form taking an explicit impact level. Neither severity nor impactLevel may be null,
     * because ordinal() is called on both.
     */
    private static EventTypeValue newEventTypeValue(final String internalName, final String uniqueName, final Severity severity, final ImpactLevel impactLevel, final OID trapOid) {

        // Severity and impact level are stored as enum ordinals, not names. Reordering or
        // inserting constants in the Severity or ImpactLevel enum of this package would change the
        // integers this step writes.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid);
    }

    /**
     * Short form used by every value in the table. It derives the impact level from the severity.
     */
    private static EventTypeValue newEventTypeValue(final String internalName, final String uniqueName, final Severity severity, final OID trapOid) {

        // Impact level is not given per value here; it always comes from the severity's own
        // getImpactLevel. Passing a null severity throws before anything is built.
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
    }
}
