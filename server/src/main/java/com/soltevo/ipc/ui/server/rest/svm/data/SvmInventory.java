/*
 * Presents one aggregated SVM record as a REST model described for Swagger. Each getter reads the
 * wrapped SVMInventoryData when it is called, converts units or builds id-name ResourceObject
 * pairs, and Jackson serialises the getters under snake_case names. The GridExportFormatter
 * annotations attach a formatter to each exported grid column. No state is kept beyond the wrapped
 * record.
 */
package com.soltevo.ipc.ui.server.rest.svm.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.LatencyExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.StatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ThresholdPolicyExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.SVMInventoryData;
import com.soltevo.ipc.ui.server.rest.common.data.IPerfInventory;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns data about the Storage Virtual Machine (SVM) inventory.
 *
 */
@ApiModel(value = "SVM")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class SvmInventory implements IPerfInventory{

    /**
     * This is the only state. Every getter dereferences it, so it must be non-null before any
     * getter is called.
     */
    private SVMInventoryData aggregatedSVMData;

    /**
     * The reference is kept rather than copied, so later changes to the record show up in the
     * serialised output.
     */
    public SvmInventory(final SVMInventoryData aggregatedSVMData) {
        this.aggregatedSVMData = aggregatedSVMData;
    }

    @ApiModelProperty(value = "SVM ID", required = true)
    public long getId() { return aggregatedSVMData.getObjid(); }
    
    /**
     * The stored event severity type is mapped to a ResourceSeverityState on every call. The grid
     * export renders it with the status formatter.
     */
    @ApiModelProperty(value = "The current status of a storage virtual machine. Attribute: sortable, filterable. Possible values ", required = true)
    @GridExportFormatter(formatterClass = StatusExportFieldFormatter.class)
    public ResourceSeverityState getStatus() { return ResourceSeverityState.translateEventNotificationLevel(aggregatedSVMData.getEventSeverityType()); }

    @ApiModelProperty(value = "Latency, IOPS, MBps, Utilization are based on hourly samples averaged over the previous " +
    " numberOfHours.", required = true)
    @Override
    public int getNumberOfHours() { return aggregatedSVMData.getNumberOfHours(); }

    /**
     * The SVM is emitted as an id-name pair built from the same object id that getId returns, so
     * the id appears both on its own and inside svm.
     */
    @ApiModelProperty(value = "SVM name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() { return new ResourceObject(aggregatedSVMData.getObjid(), aggregatedSVMData.getElementName()); }
    
    /**
     * The stored latency is passed in as microseconds and converted to milliseconds. For example,
     * a stored 2500 is reported as 2.5.
     */
    @ApiModelProperty(value = "The average response time for all I/O requests, expressed in milliseconds per operation. " +
    "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = LatencyExportFieldFormatter.class)
    public Float getLatency() { return Unit.convert(aggregatedSVMData.getLatency(), Unit.MICROSECOND, Unit.MILLISECOND); }

    /**
     * Ops are returned as stored, with no unit conversion, unlike latency and throughput.
     */
    @ApiModelProperty(value = "The input/output operations per second for the SVM. " +
        "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getIops() { return aggregatedSVMData.getOps(); }

    /**
     * The stored data value is treated as bytes and converted to megabytes.
     */
    @ApiModelProperty(value = "The throughput on the SVM, measured in megabytes per second. " +
    "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getMbps() { return Unit.convert(aggregatedSVMData.getData(), Unit.BYTE, Unit.MEGABYTE); }

    /**
     * Free capacity is widened to double before the bytes-to-gigabytes conversion. As a result
     * this column and total capacity are primitive doubles, while the rate columns are Float.
     */
    @ApiModelProperty(value = "The unused storage capacity of the SVM, in gigabytes. " +
        "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public double getAvailableCapacity() { return Unit.convert((double) aggregatedSVMData.getFreeCapacity(), Unit.BYTE, Unit.GIGABYTE); }

    @ApiModelProperty(value = "The total storage capacity of the SVM, in gigabytes. " +
        "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public double getTotalCapacity() { return Unit.convert((double) aggregatedSVMData.getTotalCapacity(), Unit.BYTE, Unit.GIGABYTE); }

    @ApiModelProperty(value = "Cluster name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() { return new ResourceObject(aggregatedSVMData.getClusterId(), aggregatedSVMData.getClusterName()); }

    @ApiModelProperty(value = "Fully qualified domain name or the IP address of the cluster", required = true)
    public String getClusterFqdn() { return  aggregatedSVMData.getClusterFqdn(); }
    
    @ApiModelProperty(value = "The user-defined performance threshold policy, or policies, that are active on this storage " +
    "object. Attribute: searchable, filterable", dataType = "List")
    @GridExportFormatter(formatterClass = ThresholdPolicyExportFieldFormatter.class)
    public List<ResourceObject> getPolicies() {
    	// A new list is built on each call, so callers can modify it without affecting later
    	// calls.
    	List<ResourceObject> policies = new ArrayList<>();
    	List<Long> policyIds = aggregatedSVMData.getThresholdPolicyId();
    	List<String> policyNames = aggregatedSVMData.getThresholdPolicyName();
    	// If either list is null, the SVM is reported with an empty policy list rather than null.
    	if (policyIds != null && policyNames != null) {
	        // The ids list sets the count, and id i is paired with name i. Both lists are
	        // therefore expected to be index-aligned, with at least as many names as ids.
	        for (int i=0; i<policyIds.size(); i++) {
	        	policies.add(new ResourceObject(policyIds.get(i), policyNames.get(i)));
	        }
    	}
    	return policies;
    }
}
