/*
 * Exposes one LifInventoryData record as a read-only REST model for a LIF. Each getter reads the
 * wrapped record when it is called, and nothing is cached, so the output follows the record's
 * current state. Jackson writes the getters as snake_case JSON properties, Swagger annotations
 * document them, and GridExportFormatter annotations choose how several of them are rendered in a
 * grid export. Matching id and name pairs for the cluster, nodes, ports, SVM and threshold
 * policies are merged into ResourceObject values. Latency and throughput are converted to display
 * units, and the role is translated through a message bundle.
 */
package com.soltevo.ipc.ui.server.rest.lif.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.LatencyExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.StatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ThresholdPolicyExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.LifInventoryData;
import com.soltevo.ipc.ui.server.rest.common.data.IPerfInventory;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import org.springframework.hateoas.server.core.Relation;

/**
 * JSON representation of LifInventoryData.
 * 
 */
@Relation(collectionRelation = "interfaceInventoryList")
@ApiModel(value = "LIF")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class LifInventory implements IPerfInventory {
    /**
     * Path of the resource bundle that getRole searches, using the role enum constant's name as
     * the key.
     */
    private static final String COMMON_BUNDLE = "/i18n/common/common";
	/**
	 * The single source for every getter. The constructor does not check it, so a null record
	 * makes the first getter call throw NullPointerException.
	 */
	private final LifInventoryData lifInventoryData;

    public LifInventory(final LifInventoryData lifInventoryData) {
        this.lifInventoryData = lifInventoryData;
    }

    @ApiModelProperty(value = "LIF ID", required = true)
    public long getId() {
        // The objid serves as the REST id and is also the id inside the ResourceObject that getLif
        // returns, so the two always match.
        return lifInventoryData.getObjid();
    }

    @ApiModelProperty(value = "The type of the LIF. Attribute: searchable, sortable, filterable. Possible values ", allowableValues = "FCP_LIF, NETWORK_LIF, NVMF_FC_LIF", required = true)
    public String getLifType() {
        // Returns the type enum's display string, not its constant name.
        return this.lifInventoryData.getType().getDisplayString();
    }
    
    @ApiModelProperty(value = "The current status of a LIF. Attribute: sortable, filterable. Possible values ", required = true)
	@GridExportFormatter(formatterClass=StatusExportFieldFormatter.class)
	public ResourceSeverityState getStatus() {
		// Translates the record's event severity level into the ResourceSeverityState that clients
		// and the status export formatter use.
		return ResourceSeverityState.translateEventNotificationLevel(lifInventoryData.getEventSeverityType());
    }
    
    @Override
    @ApiModelProperty(value = "Latency, IOPS, MBps, Utilization are based on hourly samples averaged over the"
            + " previous  numberOfHours.", required = true)
    public int getNumberOfHours() {
        // Passed through unchanged from the record. It implements the IPerfInventory contract that
        // the latency, IOPS and throughput values depend on.
        return lifInventoryData.getNumberOfHours();
    }

    @ApiModelProperty(value = "LIF Name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getLif() {
        // Pairs the LIF id with its name, so exports and clients get both a reference and a label.
        // The node, port, cluster and SVM getters below follow the same pattern.
        return new ResourceObject(lifInventoryData.getObjid(), lifInventoryData.getName());
    }

    @ApiModelProperty(value = "Cluster name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        return new ResourceObject(lifInventoryData.getClusterId(), lifInventoryData.getClusterName());
    }

    @ApiModelProperty(value = "Fully qualified domain name or the IP address of the cluster", required = true)
    public String getClusterFqdn() {
        return this.lifInventoryData.getClusterFqdn();
    }

    @ApiModelProperty(value = "The node to which the LIF was originally associated.", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getHomeNode() {
        return new ResourceObject(lifInventoryData.getHomeNodeId(), lifInventoryData.getHomeNodeName());
    }

    @ApiModelProperty(value = "The node to which the LIF is currently associated. After LIF migration, the current"
            + " node might be different from the home node.", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCurrentNode() {
        return new ResourceObject(lifInventoryData.getCurrentNodeId(), lifInventoryData.getCurrentNodeName());
    }

    @ApiModelProperty(value = "SVM name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() {
        return new ResourceObject(this.lifInventoryData.getSvmId(),this.lifInventoryData.getSvmName());
    }

    @ApiModelProperty(value = "The physical port to which the LIF was originally associated.", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getHomePort() {
        return new ResourceObject(lifInventoryData.getHomePortId(), lifInventoryData.getHomePortName());
    }

    @ApiModelProperty(value = "The physical port to which the LIF is currently associated. After LIF migration,"
            + " the current port might be different from the home port.", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCurrentPort() {
        return new ResourceObject(lifInventoryData.getCurrentPortId(), lifInventoryData.getCurrentPortName());
    }

    @ApiModelProperty(value = "The home node name and the home port name, separated by a colon (:). "
            + "Attribute: searchable, sortable, filterable", required = true)
    public String getHomeLocation() {
        return this.lifInventoryData.getHomeLocation();
    }

    @ApiModelProperty(value = "The current node name and the current port name, separated by a colon (:). "
            + "Attribute: searchable, sortable, filterable", required = true)
    public String getCurrentLocation() {
        return this.lifInventoryData.getCurrentLocation();
    }
    
	@GridExportFormatter(formatterClass=ThresholdPolicyExportFieldFormatter.class)
	public List<ResourceObject> getPolicies() {
		// Always returns a list and never null. If either source list is null, the result is empty
		// rather than partly filled.
		List<ResourceObject> policies = new ArrayList<>();
		List<Long>policyIds = this.lifInventoryData.getThresholdPolicyId();
		List<String>policyNames = this.lifInventoryData.getThresholdPolicyName();
		if ((policyIds != null) && (policyNames != null)) {
			// Ids and names are paired by index, and the loop runs over the id list's size. The
			// name list must therefore have at least as many entries as the id list, or get(i)
			// throws IndexOutOfBoundsException. Any extra names are ignored. For example, ids [7,
			// 9] with names [a, b] give (7,a) and (9,b).
			for (int i = 0; i < policyIds.size(); i++) {
				policies.add(new ResourceObject(policyIds.get(i),policyNames.get(i)));
			}
		}
		return policies;
	}

    @ApiModelProperty(value = "The average response time for all I/O requests, expressed in milliseconds per"
            + " operation. Latency is not applicable to NFS LIFs and CIFS LIFs. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = LatencyExportFieldFormatter.class)
    public Float getLatency() {
        // The record stores latency in microseconds and the API reports milliseconds per
        // operation, so a stored 1500 is returned as 1.5.
        return Unit.convert(lifInventoryData.getLatency(), Unit.MICROSECOND, Unit.MILLISECOND);
    }

    @ApiModelProperty(value = "The input/output operations per second. "
    		+ "IOPS is not applicable to NFS LIFs and CIFS LIFs. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getIops() {
        // Returned without conversion, unlike latency and throughput, because the record's ops
        // value is already a per-second rate that needs no unit change.
        return this.lifInventoryData.getOps();
    }

    @ApiModelProperty(value = "The throughput on the LIF, measured in megabytes per second. Attribute: "
            + "sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getMbps() {
        // The record stores throughput in bytes, and this converts it to megabytes for the mbps
        // property. The conversion factor comes from Unit.
        return Unit.convert(this.lifInventoryData.getThroughput(), Unit.BYTE, Unit.MEGABYTE);
    }

    @ApiModelProperty(value = "The role of the LIF. Attribute: sortable, filterable", required = true)
    public String getRole() {
        // The returned text is the bundle entry keyed by the role enum's constant name, not the
        // name itself. A null role throws NullPointerException before the lookup.
        return LoadBundle.getBundleValue(COMMON_BUNDLE, this.lifInventoryData.getRole().name());
    }
}
