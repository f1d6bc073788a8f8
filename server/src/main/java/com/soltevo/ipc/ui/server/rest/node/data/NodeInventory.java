/*
 * Builds the node row of a performance inventory for REST responses, wrapping a NodeInventoryData
 * and documenting each property for Swagger through ApiModelProperty. Getters read the wrapped
 * data on each call. Latency is converted from microseconds to milliseconds, throughput from
 * kilobytes to megabytes, and capacities from bytes to gigabytes. Node, cluster and threshold
 * policies are turned into ResourceObject links for grid export. The headroomSupported flag, fixed
 * at construction, only affects the node link: when false, that link lists the two headroom
 * statistic types as unsupported.
 */
package com.soltevo.ipc.ui.server.rest.node.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.LatencyExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.StatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ThresholdPolicyExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.NodeInventoryData;
import com.soltevo.ipc.ui.server.rest.common.data.IPerfInventory;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel(value="Node")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class NodeInventory implements IPerfInventory {

    /**
     * Source of every reported value; set only by the constructor.
     */
    private NodeInventoryData aggregatedNodeData;
    /**
     * When false, getNode marks USED_HEADROOM and USED_NODE_HA_HEADROOM as unsupported on the node
     * resource.
     */
    private boolean headroomSupported;

    public NodeInventory(NodeInventoryData aggregatedNodeData, boolean headroomSupported) {
        this.aggregatedNodeData = aggregatedNodeData;
        this.headroomSupported = headroomSupported;
    }

    @ApiModelProperty(value = "Node ID", required = true)
    public long getId() {
        // The id comes from the data's objid, the same value used for the node link in getNode.
        return aggregatedNodeData.getObjid();
    }

    @ApiModelProperty(value = "The current status of a node. Attribute: sortable, filterable. Possible values ", required = true)
    @GridExportFormatter(formatterClass = StatusExportFieldFormatter.class)
    public ResourceSeverityState getStatus() {
        // Translates the stored event severity into a ResourceSeverityState, which
        // StatusExportFieldFormatter renders in exports.
        return ResourceSeverityState.translateEventNotificationLevel(aggregatedNodeData.getEventSeverity());
    }

    @Override
    @ApiModelProperty(value = "Latency, IOPS, MBps, Utilization are based on hourly samples averaged over the previous  numberOfHours.", required = true)
    public int getNumberOfHours() {
        // Required by IPerfInventory; it reports the averaging window behind the latency, IOPS,
        // MBps and utilization values.
        return aggregatedNodeData.getNumberOfHours();
    }

    @ApiModelProperty(value = "Node name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getNode() {
        // A new list is built on each call. When headroom is supported it stays empty rather than
        // null, so the resource always carries a list.
        List<StatType> unsupportedStatisticTypes = new ArrayList<StatType>();
        if(!headroomSupported) {
            unsupportedStatisticTypes.add(StatType.USED_HEADROOM);
            unsupportedStatisticTypes.add(StatType.USED_NODE_HA_HEADROOM);
        }
        return new ResourceObject(aggregatedNodeData.getObjid(), aggregatedNodeData.getElementName(), unsupportedStatisticTypes);
    }

    @ApiModelProperty(value = "Cluster name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        // The cluster link carries no unsupported statistic types.
        return new ResourceObject(aggregatedNodeData.getClusterId(), aggregatedNodeData.getClusterName());
    }

    @ApiModelProperty(value = "Fully qualified domain name or the IP address of the cluster", required = true)
    public String getClusterFqdn() {
        return aggregatedNodeData.getClusterFqdn();
    }

    @ApiModelProperty(value ="The average response time for all I/O requests on the node, expressed in milliseconds per operation. Attribute: searchable, filterable", required = true)
    @GridExportFormatter(formatterClass = LatencyExportFieldFormatter.class)
    public Float getLatency() {
        // Source latency is in microseconds, for example 2500 µs becomes 2.5 ms.
        return Unit.convert(aggregatedNodeData.getLatency(), Unit.MICROSECOND, Unit.MILLISECOND);
    }

    @ApiModelProperty(value ="The average input/output operations per second on the node. Attribute: searchable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getIops() {
        // IOPS is passed through unconverted.
        return aggregatedNodeData.getOps();
    }

    @ApiModelProperty(value ="The throughput on the node, measured in megabytes per second. Attribute: searchable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getMbps() {
        // Source throughput is in kilobytes and is converted to megabytes to match the mbps
        // property.
        return Unit.convert(aggregatedNodeData.getThroughput(), Unit.KILOBYTE, Unit.MEGABYTE);
    }

    @ApiModelProperty(value ="The unused storage capacity of the node, in gigabytes. Attribute: searchable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public double getAvailableCapacity() {
        // The free byte count is widened to double before conversion, so the gigabyte result keeps
        // its fractional part.
        return Unit.convert((double) aggregatedNodeData.getFreeCapacity(), Unit.BYTE, Unit.GIGABYTE);
    }

    @ApiModelProperty(value ="The total storage capacity of the node, in gigabytes.Attribute: searchable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public double getTotalCapacity() {
        // Total capacity gets the same double widening and byte-to-gigabyte conversion.
        return Unit.convert((double) aggregatedNodeData.getTotalCapacity(), Unit.BYTE, Unit.GIGABYTE);
    }

    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getUtilization() {
        // Passed through unconverted, and unlike its neighbours it has no ApiModelProperty
        // description.
        return aggregatedNodeData.getNodeUtilization();
    }

    @ApiModelProperty(value ="The available input/output operations on the node. Attribute: searchable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getAvailableOps() {
        return aggregatedNodeData.getAvailableOps();
    }

    @ApiModelProperty(value ="The percentage of performance capacity that is being consumed by the node.", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getUsedHeadroom() {
        // Returned whatever headroomSupported is; the flag only affects the unsupported types
        // listed on the node link.
        return aggregatedNodeData.getUsedHeadroom();
    }

    @ApiModelProperty(value ="The percentage of read operations on the node that are satisfied by cache, instead of being returned from the disk. Attribute: searchable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getFlashCacheReadsPercent() {
        return aggregatedNodeData.getFlashCacheReadsPct();
    }

    @ApiModelProperty(value ="The user-defined performance threshold policy, or policies, that are active on this storage object. Attribute: searchable, filterable", dataType= "List")
    @GridExportFormatter(formatterClass = ThresholdPolicyExportFieldFormatter.class)
    public List<ResourceObject> getPolicies() {
        // Pairs ids and names by index, so ids [7, 9] with names ["a", "b"] give (7, "a") and (9,
        // "b"). The loop runs over the id list, so extra names are ignored. If either list is
        // null, the result is an empty list, never null.
        List<ResourceObject> policies = new ArrayList<ResourceObject>();
        List<Long> policyIds = aggregatedNodeData.getThresholdPolicyId();
        List<String> policyNames = aggregatedNodeData.getThresholdPolicyName();
        if (policyIds != null && policyNames != null) {
            for(int i=0; i< policyIds.size(); i++) {
                policies.add(new ResourceObject(policyIds.get(i), policyNames.get(i)));
            }
        }
        return policies;
    }


}
