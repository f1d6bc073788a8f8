/*
 * Wraps one LunInventoryData record and exposes it as a REST model for one LUN, with Jackson
 * writing the getter properties in snake_case. Each getter reads the record on every call and
 * sometimes reshapes the value: ids are paired with names into ResourceObject links, the severity
 * type is translated into a status, and byte counts are converted to megabytes or gigabytes. The
 * two constructor values beyond the record only affect two links. headroomSupported controls which
 * statistic types the LUN link marks as unsupported, and qosPolicyGroupviewId is passed into the
 * QoS policy group link. Nothing is cached, so each call builds new objects.
 */
package com.soltevo.ipc.ui.server.rest.lun.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.StatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ThresholdPolicyExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.LunInventoryData;
import com.soltevo.ipc.ui.server.rest.common.data.IPerfInventory;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "LUN")
@JsonNaming(value = PropertyNamingStrategies.SnakeCaseStrategy.class)
public class LunInventory implements IPerfInventory {
    /**
     * Source record for every getter; each getter dereferences it directly, so it must be non-null
     * before any getter is called.
     */
    private final LunInventoryData lunInventoryData;
    /**
     * When false, getLun marks the two headroom statistic types as unsupported on the LUN link; no
     * other getter reads it.
     */
    private boolean headroomSupported;
    /**
     * Read only by getQosPolicyGroup, which passes it as the third ResourceObject argument;
     * because it is a boxed Long, a null passes through unchanged.
     */
    private Long qosPolicyGroupviewId;


    public LunInventory(final LunInventoryData lunInventoryData, boolean headroomSupported, Long qosPolicyGroupViewId) {
        this.lunInventoryData = lunInventoryData;
        this.headroomSupported = headroomSupported;
        this.qosPolicyGroupviewId = qosPolicyGroupViewId;
    }

    @ApiModelProperty(value = "LUN ID", required = true)
    public long getId() {
        return lunInventoryData.getObjid();
    }

    @ApiModelProperty(value = "The current status of a LUN. Attribute: sortable, filterable. Possible values ", required = true)
    @GridExportFormatter(formatterClass = StatusExportFieldFormatter.class)
    public ResourceSeverityState getStatus() {
        // The status is not stored; it is derived on each call by mapping the record's event
        // severity type through translateEventNotificationLevel.
        return ResourceSeverityState.translateEventNotificationLevel(lunInventoryData.getEventSeverityType());
    }

    @Override
    @ApiModelProperty(value = "Latency, IOPS, MBps, Utilization are based on hourly samples averaged over the previous  numberOfHours.", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public int getNumberOfHours() {
        return lunInventoryData.getNumberOfHours();
    }

    @ApiModelProperty(value = "LUN name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getLun() {
        // A new list is built on every call; when headroom is supported it stays empty, so the LUN
        // link lists no unsupported types.
        List<StatType> unsupportedStatisticTypes = new ArrayList<>();
        if (headroomSupported == false) {
            unsupportedStatisticTypes.add(StatType.USED_HEADROOM);
            unsupportedStatisticTypes.add(StatType.USED_NODE_HA_HEADROOM);
        }
        // Unlike the other links, this uses the three-argument ResourceObject constructor, which
        // carries the unsupported statistic types.
        return new ResourceObject(lunInventoryData.getObjid(), lunInventoryData.getName(), unsupportedStatisticTypes);
    }

    @ApiModelProperty(value = "Cluster name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        return new ResourceObject(lunInventoryData.getClusterId(), lunInventoryData.getClusterName());
    }

    @ApiModelProperty(value = "Fully qualified domain name or the IP address of the cluster", required = true)
    public String getClusterFqdn() {
        return lunInventoryData.getClusterFqdn();
    }

    @ApiModelProperty(value = "Node name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getNode() {
        return new ResourceObject(lunInventoryData.getNodeId(), lunInventoryData.getNodeName());
    }

    @ApiModelProperty(value = "SVM name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() {
        return new ResourceObject(lunInventoryData.getSvmId(), lunInventoryData.getSvmName());
    }

    @ApiModelProperty(value = "Aggregate name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getAggregate() {
        return new ResourceObject(lunInventoryData.getAggregateId(), lunInventoryData.getAggregateName());
    }

    @ApiModelProperty(value = "Volume name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getVolume() {
        return new ResourceObject(lunInventoryData.getVolumeId(), lunInventoryData.getVolumeName());
    }

    @ApiModelProperty(value = "The user-defined performance threshold policy, or policies, that are active on this storage object. Attribute: searchable, filterable", dataType = "List")
    @GridExportFormatter(formatterClass = ThresholdPolicyExportFieldFormatter.class)
    public List<ResourceObject> getPolicies() {
        // Ids and names arrive as two parallel lists paired by index; for ids [7, 9] and names
        // ["a", "b"] the result is (7, "a") then (9, "b").
        List<ResourceObject> policies = new ArrayList<>();
        List<Long> policyIds = lunInventoryData.getThresholdPolicyId();
        List<String> policyNames = lunInventoryData.getThresholdPolicyName();
        // If either list is null, the result is an empty list rather than null.
        if (policyIds != null && policyNames != null) {
            // The loop runs over the id list only, so the name list must be at least as long; any
            // extra names are ignored.
            for (int i = 0; i < policyIds.size(); i++) {
                policies.add(new ResourceObject(policyIds.get(i), policyNames.get(i)));
            }
        }
        return policies;
    }

    @ApiModelProperty(value = "The QoS policy group associated with the volume. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getQosPolicyGroup() {
        // The view id comes from the constructor rather than from the record, so two wrappers of
        // the same record can differ here.
        return new ResourceObject(lunInventoryData.getQosPolicyGroupId(), lunInventoryData.getQosPolicyGroup(), qosPolicyGroupviewId);
    }

    @ApiModelProperty(value = "The average response time for all I/O requests, expressed in milliseconds per operation. Attribute: sortable, filterable", required = true)
    public Float getLatency() {
        return lunInventoryData.getLatency();
    }

    @ApiModelProperty(value = "The input/output operations per second for the LUN. Attribute: sortable, filterable", required = true)
    public Float getIops() {
        return lunInventoryData.getOps();
    }

    @ApiModelProperty(value = "The throughput on the LUN, measured in megabytes per second. Attribute: sortable, filterable", required = true)
    public Float getMbps() {
        // Throughput is converted from bytes to megabytes on each read; the record value itself is
        // never changed.
        return Unit.convert(lunInventoryData.getThroughput(), Unit.BYTE, Unit.MEGABYTE);
    }

    @ApiModelProperty(value = "The unused storage capacity of the LUN, in gigabytes. Attribute: sortable, filterable", required = true)
    public double getAvailableCapacity() {
        // The value is widened to double before the byte-to-gigabyte conversion, so the double
        // result keeps any fractional gigabytes.
        return Unit.convert((double) lunInventoryData.getFreeCapacity(), Unit.BYTE, Unit.GIGABYTE);
    }

    @ApiModelProperty(value = "The total storage capacity of the LUN, in gigabytes. Attribute: sortable, filterable", required = true)
    public double getTotalCapacity() {
        // The same byte-to-gigabyte conversion as getAvailableCapacity, applied here to total
        // capacity.
        return Unit.convert((double) lunInventoryData.getTotalCapacity(), Unit.BYTE, Unit.GIGABYTE);
    }
}
