package com.soltevo.ipc.ui.server.rest.port.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.StatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ThresholdPolicyExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.PortInventoryData;
import com.soltevo.ipc.ui.server.rest.common.data.IPerfInventory;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * IPC Port object data model declaration.
 * 
 */
@ApiModel (value="Port")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class PortInventory implements IPerfInventory  {
    // Bundle path that getRole uses to look up the localized label for the role enum's constant
    // name.
    private static final String COMMON_BUNDLE = "i18n/common/common";

    /** The port inventory data. */
    private final PortInventoryData portInventoryData;

    /**
     * Constructor.
     *
     * @param portInventoryData
     *            the port data
     */
    public PortInventory(PortInventoryData portInventoryData) {
        // The wrapped data is held by reference and read on every getter call, so each value
        // reflects that object's state at the time of serialization.
        this.portInventoryData = portInventoryData;
    }

    @ApiModelProperty(value = "Port ID", required = true)
    public long getId() {
        // Same objid that getPort pairs with the name, so the id and the port resource always
        // point at one object.
        return portInventoryData.getObjid();
    }

    /**
     * Get the Port status.
     *
     * @return the Port status
     */
    @ApiModelProperty(value = "The current status of a port."
            + " Attribute: sortable, filterable."
            + " Possible values ", required=true)
    @GridExportFormatter(formatterClass = StatusExportFieldFormatter.class)
    public ResourceSeverityState getStatus() {
        // Status is derived from the event severity on each call rather than stored, so it follows
        // any change to the underlying severity.
        return ResourceSeverityState.translateEventNotificationLevel(portInventoryData.getEventSeverityType());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @ApiModelProperty(value = "Latency, IOPS, MBps, Utilization are based on hourly samples averaged over the previous "
            + " numberOfHours.",
            required=true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public int getNumberOfHours() {
        return portInventoryData.getNumberOfHours();
    }

    /**
     * Get the name of the port.
     *
     * @return the name of the port
     */
    @ApiModelProperty(value = "Port name."
            + " Attribute: searchable, sortable, filterable", required=true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getPort() {
        // Returned as an id/name pair rather than a plain string so the grid export formatter and
        // clients can link to the port.
        return new ResourceObject(portInventoryData.getObjid(), portInventoryData.getName());
    }

    /**
     * Get the name of the cluster.
     *
     * @return the name of the cluster
     */
    @ApiModelProperty(value = "Cluster name."
            + " Attribute: searchable, sortable, filterable", required=true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        return new ResourceObject(portInventoryData.getClusterId(), portInventoryData.getClusterName());
    }

    /**
     * Get the fully qualified domain name or IP address of the cluster.
     *
     * @return the fully qualified domain name or IP address of the cluster
     */
    @ApiModelProperty(value = "Fully qualified domain name or the IP address of the cluster", required = true)
    public String getClusterFqdn() {
        return portInventoryData.getClusterFqdn();
    }

    /**
     * Gets the name of the node.
     *
     * @return the name of the node
     */
    @ApiModelProperty(value = "Node name."
            + " Attribute: searchable, sortable, filterable", required=true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getNode() {
        return new ResourceObject(portInventoryData.getNodeId(), portInventoryData.getNodeName());
    }

    /**
     * Get the total throughput of the port.
     *
     * @return the throughput of the port
     */
    @ApiModelProperty(value = "The throughput on the port, measured in megabytes per second. "
            + "Attribute: sortable, filterable", required=true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getMbps() {
        // Throughput is held in bytes and reported in megabytes to match the "mbps" property name
        // and its documented unit.
        return Unit.convert(portInventoryData.getThroughput(), Unit.BYTE, Unit.MEGABYTE);
    }

    /**
     * Get the utilization of the port.
     *
     * @return the utilization of the port
     */
    @ApiModelProperty(value = "The percentage of the port\'s available bandwidth that is currently being used. "
            + "Attribute: sortable, filterable", required=true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getUtilization() {
        return portInventoryData.getUtilization();
    }

    /**
     * Get the role of the port.
     *
     * @return the role of the port
     */
    @ApiModelProperty(value = "The role of the port."
            + "Attribute: sortable, filterable", required=true)
    public String getRole() {
        // The enum constant name is the bundle key, so renaming a role constant needs a matching
        // bundle entry. A null role would throw here.
        return LoadBundle.getBundleValue(COMMON_BUNDLE, portInventoryData.getRole().name());
    }


    /**
     * Get the max data transfer rate of the port in Mbps.
     *
     * @return the max data transfer rate of the port in Mbps
     */
    @ApiModelProperty(value = "The maximum data transfer rate in Mbps for the port."
             + " Attribute: sortable, filterable", required=true)
    public Long getSpeed() {
        return portInventoryData.getSpeed();
    }

    /**
     * Get the type of the port.
     *
     * @return the type of the port
     */
    @ApiModelProperty(value = "The type of the port. "
            + "Attribute: sortable, filterable."
            + " Possible values ", required=true)
    public String getPortType() {
        // Uses the type's display string rather than the enum name, so the value is human-readable
        // and not a stable code.
        return portInventoryData.getType().getDisplayString();
    }

    /**
     * @return List of performance threshold policies that are active for the object
     */

    @ApiModelProperty(value = "The user-defined performance threshold policy, or policies, that are active on this storage object."
            + " Attribute: searchable, filterable",
            dataType = "List")
    @GridExportFormatter(formatterClass = ThresholdPolicyExportFieldFormatter.class)
    public List<ResourceObject> getPolicies() {
        // An empty list, never null, is returned when either policy list is missing.
        List<ResourceObject> policies = new  ArrayList<>();
        List<Long> policyIds = portInventoryData.getThresholdPolicyId();
        List<String> policyNames = portInventoryData.getThresholdPolicyName();
        if(policyIds != null && policyNames != null){
            // Ids and names are paired by index and the loop is driven by the id count, so the
            // name list must be at least as long as the id list or get throws
            // IndexOutOfBoundsException.
            for (int i = 0; i < policyIds.size(); i++){
                policies.add(new ResourceObject(policyIds.get(i), policyNames.get(i)));
            }
        }
        return policies;
    }
}
