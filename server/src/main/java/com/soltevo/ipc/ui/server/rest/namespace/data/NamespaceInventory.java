/*
 * Wraps one NamespaceInventoryData record as a REST model that Jackson writes with snake_case
 * property names and Swagger documents. Each getter reads the wrapped record on every call;
 * several also translate the value: the event severity becomes a ResourceSeverityState, the raw
 * state name becomes a display string, byte counts become megabytes or gigabytes, and the parallel
 * policy id and name lists become id/name ResourceObject pairs. The headroom flag given to the
 * constructor is read only by getNamespace, which uses it to mark two headroom statistic types as
 * unsupported. The GridExportFormatter annotations choose how each annotated column is formatted
 * when the grid is exported.
 */
package com.soltevo.ipc.ui.server.rest.namespace.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.Namespace;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.LatencyExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.StatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ThresholdPolicyExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.NamespaceInventoryData;
import com.soltevo.ipc.ui.server.rest.common.data.IPerfInventory;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel("Namespace")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class NamespaceInventory implements IPerfInventory{

    /**
     * Source of every value this model exposes; nothing is cached, so each getter reflects the
     * record's current contents.
     */
    private final NamespaceInventoryData nameSpaceInventoryData;
    /**
     * Set once in the constructor and read only when building the namespace ResourceObject.
     */
    private boolean headroomSupported;

    public NamespaceInventory(NamespaceInventoryData nameSpaceInventoryData, boolean headroomSupported) {
        this.nameSpaceInventoryData = nameSpaceInventoryData;
        this.headroomSupported =headroomSupported;
    }

    @ApiModelProperty(value = "Namespace ID", required = true)
    public long getId() {
        return nameSpaceInventoryData.getObjid();
    }

    @ApiModelProperty(value = "The current status of a namespace. Attribute: sortable, filterable. Possible values ",
            required = true)
    @GridExportFormatter(formatterClass = StatusExportFieldFormatter.class)
    public ResourceSeverityState getStatus() {
        // The stored event severity is mapped to the UI severity state on each call rather than
        // stored in translated form.
        return ResourceSeverityState.translateEventNotificationLevel(nameSpaceInventoryData.getEventSeverityType());
    }

    @ApiModelProperty(value = "The state of the namespace. Attribute: sortable, filterable. Possible values ",
    		allowableValues = "online, offline, nvfail, space-error",
    				required = true)
    public String getState() {
        // The raw state name kept in the record is looked up in Namespace.NamespaceState, and the
        // value's display string is returned instead of the stored name.
        return Namespace.NamespaceState.getByName(nameSpaceInventoryData.getState()).getDisplayString();

    }

    @Override
    @ApiModelProperty(value = "Latency, IOPS, MBps, Utilization are based on hourly samples "
            + "averaged over the previous  numberOfHours.",
            required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public int getNumberOfHours() {
        return nameSpaceInventoryData.getNumberOfHours();
    }

    @ApiModelProperty(value = "The path of the Namespace.",
            required = true)
    public String getPath() {
        // The path is the record's name, the same value used as the display name in getNamespace.
        return nameSpaceInventoryData.getName();
    }

    @ApiModelProperty(value = "The subsystem of the Namespace."
                                        + "Attribute: searchable, sortable, filterable",
                      required = true)
    public String getSubsystem() {
        return nameSpaceInventoryData.getSubsystem();
    }

    @ApiModelProperty(value = "Namespace name. Attribute: searchable, sortable, filterable",
            required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getNamespace() {
        // Starts empty, so when headroom is supported the namespace object carries no exclusions;
        // when it is not, the list becomes [USED_HEADROOM, USED_NODE_HA_HEADROOM], and clients are
        // told those statistics do not apply to this namespace.
        List<StatType> unsupportedStatisticTypes = new ArrayList<>();
        if (!headroomSupported){
            unsupportedStatisticTypes.add(StatType.USED_HEADROOM);
            unsupportedStatisticTypes.add(StatType.USED_NODE_HA_HEADROOM);
        }
        return new ResourceObject(nameSpaceInventoryData.getObjid(),
                nameSpaceInventoryData.getName(),unsupportedStatisticTypes);
    }

    @ApiModelProperty(value = "Cluster name. Attribute: searchable, sortable, filterable",
            required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        // Built with the two-argument constructor, so no statistic types are marked unsupported
        // for the cluster.
        return new ResourceObject(nameSpaceInventoryData.getClusterId(),
                nameSpaceInventoryData.getClusterName());
    }

    @ApiModelProperty(value = "Fully qualified domain name or the IP address of the cluster",
            required = true)
    public String getClusterFqdn() {
        return nameSpaceInventoryData.getClusterFqdn();
    }

    @ApiModelProperty(value = "SVM name. Attribute: searchable, sortable, filterable",
            required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() {
        return new ResourceObject(nameSpaceInventoryData.getSvmId(), nameSpaceInventoryData.getSvmName());
    }

    @ApiModelProperty(value = "Volume name. Attribute: searchable, sortable, filterable",
            required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getVolume() {
        return new ResourceObject(nameSpaceInventoryData.getVolumeId(), nameSpaceInventoryData.getVolumeName());
    }

    @ApiModelProperty(value = "The user-defined performance threshold policy, or policies, "
                    + "that are active on this storage object."
                    + " Attribute: searchable, filterable", dataType = "List")
    @GridExportFormatter(formatterClass = ThresholdPolicyExportFieldFormatter.class)
    public List<ResourceObject> getPolicies() {
        // Pairs ids and names by position, so both lists must be in the same order, and the names
        // list must hold at least as many entries as the ids list because names.get(i) is called
        // for each id index. For example, ids [7, 9] with names [gold, silver] give (7, gold) and
        // (9, silver). If either list is null, an empty list is returned rather than null.
        List<ResourceObject> policies = new ArrayList<ResourceObject>();
        List<Long> policyIds = nameSpaceInventoryData.getThresholdPolicyId();
        List<String> policyNames = nameSpaceInventoryData.getThresholdPolicyName();
        if(policyIds != null && policyNames != null)
        {
            for (int i=0; i<policyIds.size(); i++)
            {
                policies.add(new ResourceObject(policyIds.get(i), policyNames.get(i)));
            }
        }
        return policies;
    }    
    
    @ApiModelProperty(value = "The average response time for all I/O requests on the Namespace, expressed in milliseconds per operation. "
            + "Attribute: sortable, filterable",
            required = true)
    @GridExportFormatter(formatterClass =  LatencyExportFieldFormatter.class)
    public Float getLatency() {
        return nameSpaceInventoryData.getLatency();
    }

    @ApiModelProperty(value = "The input/output operations per second for the Namespace. "
            + "Attribute: sortable, filterable",
            required = true)
    @GridExportFormatter(formatterClass =  MetricExportFieldFormatter.class)
    public Float getIops() {
        return nameSpaceInventoryData.getOps();
    }

    @ApiModelProperty(value = "The throughput on the Namespace, measured in megabytes per second. "
            + "Attribute: sortable, filterable",
            required = true)
    @GridExportFormatter(formatterClass =  MetricExportFieldFormatter.class)
    public Float getMbps() {
        // The record holds throughput in bytes per second, and Unit.convert scales it to megabytes
        // for the MBps column.
        return Unit.convert(nameSpaceInventoryData.getThroughput(), Unit.BYTE, Unit.MEGABYTE);
    }

    @ApiModelProperty(value = "The unused storage capacity of the Namespace, in gigabytes. "
            + "Attribute: sortable, filterable",
            required = true)
    @GridExportFormatter(formatterClass =  MetricExportFieldFormatter.class)
    public double getAvailableCapacity() {
    	  // The cast to double selects the double form of Unit.convert, so the free byte count is
    	  // returned as gigabytes in a double.
    	  return Unit.convert((double) nameSpaceInventoryData.getFreeCapacity(), Unit.BYTE, Unit.GIGABYTE);
    }

    @ApiModelProperty(value = "The total storage capacity of the Namespace, in gigabytes.",
            required = true)
    @GridExportFormatter(formatterClass =  MetricExportFieldFormatter.class)
    public double getTotalCapacity() {
    	 // Converted from bytes to gigabytes the same way as the available capacity, so the two
    	 // values are comparable.
    	 return  Unit.convert((double) nameSpaceInventoryData.getTotalCapacity(), Unit.BYTE, Unit.GIGABYTE);
    }

}
