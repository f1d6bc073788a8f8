/*
 * Adapts one AggregateInventoryData row to the performance-inventory shape of IPerfInventory,
 * exposed over REST, described for Swagger through ApiModel annotations, and used in grid exports.
 * The headroomSupported flag given to the constructor affects only getAggregate, where it marks
 * used headroom as an unsupported statistic on the aggregate's ResourceObject. Getters convert
 * units on the fly: latency goes from microseconds to milliseconds, throughput from bytes to
 * megabytes, and capacities from bytes to gigabytes. IOPS, available ops, utilization and used
 * headroom pass through unchanged, and Jackson emits every getter under a snake_case name, for
 * example getNumberOfHours as number_of_hours.
 */
package com.soltevo.ipc.ui.server.rest.aggregate.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.LatencyExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.StatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ThresholdPolicyExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.AggregateInventoryData;
import com.soltevo.ipc.ui.server.rest.common.data.IPerfInventory;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel("Aggregate")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class AggregateInventory implements IPerfInventory {
    /**
     * The wrapped record, read on every call. No getter stores a derived value, so the output
     * always reflects the record's current contents.
     */
    private final AggregateInventoryData aggregatedAggregateData;
    /**
     * Only getAggregate reads this flag. It is not final, but nothing in this class changes it
     * after construction.
     */
    private boolean headroomSupported;

	public AggregateInventory(final AggregateInventoryData aggregatedAggregateData, final boolean headroomSupported) {
        this.aggregatedAggregateData = aggregatedAggregateData;
        this.headroomSupported = headroomSupported;
    }

    @ApiModelProperty(value = "Aggregate ID", required = true)
    public long getId() {
        return aggregatedAggregateData.getObjid();
    }

    @ApiModelProperty(value = "The current status of an aggregate. Attribute: sortable, filterable. Possible values ", required = true)
    @GridExportFormatter(formatterClass = StatusExportFieldFormatter.class)
    public ResourceSeverityState getStatus() {
        // The record's event severity is translated into a ResourceSeverityState, which
        // StatusExportFieldFormatter renders in exports.
        return ResourceSeverityState.translateEventNotificationLevel(aggregatedAggregateData.getEventSeverityType());
    }

    @ApiModelProperty(value = "Latency, IOPS, MBps, Utilization are based on hourly samples averaged over the previous  numberOfHours.", required = true)
    @Override
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public int getNumberOfHours() {
        // The number of hourly samples averaged into the latency, IOPS, MBps and utilization
        // values. It is required by IPerfInventory.
        return aggregatedAggregateData.getNumberOfHours();
    }

    @ApiModelProperty(value = "Aggregate name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getAggregate() {
        // A new list is built on each call, so no caller shares it. Example: with
        // headroomSupported false the list is [USED_HEADROOM]; with true it stays empty and no
        // statistic is flagged.
        List<StatType> unsupportedStatisticTypes = new ArrayList<>();
        if (!headroomSupported) {
            unsupportedStatisticTypes.add(StatType.USED_HEADROOM);
        }
        return new ResourceObject(aggregatedAggregateData.getObjid(), aggregatedAggregateData.getName(), unsupportedStatisticTypes);
    }

    @ApiModelProperty(value = "The average response time for all I/O requests on the aggregate, expressed in milliseconds per operation.", required = true)
    @GridExportFormatter(formatterClass = LatencyExportFieldFormatter.class)
    public Float getLatency() {
        // Converts the stored latency from microseconds to milliseconds, matching the
        // per-operation milliseconds described in the API model.
        return Unit.convert(aggregatedAggregateData.getLatency(), Unit.MICROSECOND, Unit.MILLISECOND);
    }

    @ApiModelProperty(value = "The input/output operations per second on the aggregate.", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getIops() {
        // The record's ops value is exposed unchanged under the iops name.
        return aggregatedAggregateData.getOps();
    }

    @ApiModelProperty(value = "The available input/output operations on the aggregate. Attribute: searchable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getAvailableOps() {
        return aggregatedAggregateData.getAvailableOps();
    }

    @ApiModelProperty(value = "The throughput on the aggregate, measured in megabytes per second.", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getMbps() {
        // Converts the stored throughput from bytes to megabytes so it matches the MBps column.
        return Unit.convert(aggregatedAggregateData.getThroughput(), Unit.BYTE, Unit.MEGABYTE);
    }

    @ApiModelProperty(value = "The percentage of time for which the aggregate is busy.", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getUtilization() {
        return aggregatedAggregateData.getUtilization();
    }

    @ApiModelProperty(value = "The percentage of performance capacity that is being used by the aggregate.", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getUsedHeadroom() {
        return aggregatedAggregateData.getUsedHeadroom();
    }

    @ApiModelProperty(value = "The unused storage capacity for this aggregate, in gigabytes.", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public double getAvailableCapacity() {
        // Casts the free byte count to double and converts it to gigabytes. The return type is
        // primitive, and unlike the health view there is no null branch.
        return Unit.convert((double) aggregatedAggregateData.getFreeCapacity(), Unit.BYTE, Unit.GIGABYTE);
    }

    @ApiModelProperty(value = "The total storage capacity for this aggregate, in gigabytes.", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public double getTotalCapacity() {
        // Converts the total byte count to gigabytes the same way as available capacity.
        return Unit.convert((double) aggregatedAggregateData.getTotalCapacity(), Unit.BYTE, Unit.GIGABYTE);
    }

    @ApiModelProperty(value = "Indicates if the inactive data reporting engine is enabled on this aggregate.", required = true)
    public String getAggregateInactiveDataReporting() {
        String inactiveDataReporting = aggregatedAggregateData.isInactiveDataReportingEnabled();
        // A missing value is replaced by the localized UNDEF text from the common i18n bundle, so
        // this column is never null.
        if (inactiveDataReporting == null) {
            return LoadBundle.getBundleValue("i18n/common/common", "UNDEF");
        }
        return inactiveDataReporting;
    }

    @ApiModelProperty(value = "Cluster name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        return new ResourceObject(aggregatedAggregateData.getClusterId(), aggregatedAggregateData.getClusterName());
    }

    @ApiModelProperty(value = "Fully qualified domain name or the IP address of the cluster", required = true)
    public String getClusterFqdn() {
        return aggregatedAggregateData.getClusterFqdn();
    }

    @ApiModelProperty(value = "Node name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getNode() {
        return new ResourceObject(aggregatedAggregateData.getNodeId(), aggregatedAggregateData.getNodeName());
    }

    @ApiModelProperty(value = "The user-defined performance threshold policy, or policies, that are active on this storage object. Attribute: searchable, filterable", dataType = "List")
    @GridExportFormatter(formatterClass = ThresholdPolicyExportFieldFormatter.class)
    public List<ResourceObject> getPolicies() {
        List<ResourceObject> policies = new ArrayList<>();
        List<Long> policyIds = aggregatedAggregateData.getThresholdPolicyId();
        List<String> policyNames = aggregatedAggregateData.getThresholdPolicyName();

        // Ids and names are paired by position, and if either list is null the result is an empty
        // list rather than null. Example: ids [3, 7] with names ["p1", "p2"] give
        // ResourceObject(3, "p1") and ResourceObject(7, "p2").
        if (policyIds != null && policyNames != null) {
            for (int i = 0; i < policyIds.size(); i++) {
                policies.add(new ResourceObject(policyIds.get(i), policyNames.get(i)));
            }
        }
        return policies;
    }

    @ApiModelProperty(value = "Represents the type of aggregate.", required = true)
    public String getAggregateType() {
        // Returns the display string of the aggregate type held in the record.
        return aggregatedAggregateData.getAggregateType().getDisplayString();
    }

    @ApiModelProperty(value = "The aggregate type. Attribute: sortable, filterable. Possible values ", required = true, allowableValues = "HDD, SSD, SSD_FABRICPOOL, HYBRID, HYBRID_FLASH_POOL, LUN_FLEXARRAY, VMDISK_SDS, VMDISK_FABRICPOOL")
    public String getAggregateDerivedType() {
        // Returns the display string of the derived type. The allowableValues in the annotation
        // list the values documented to clients.
        return aggregatedAggregateData.getAggregateDerivedType().getDisplayString();
    }
}
