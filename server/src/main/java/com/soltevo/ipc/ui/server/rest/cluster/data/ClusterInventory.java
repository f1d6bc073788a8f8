/*
 * Read-only view over one ClusterInventoryData that supplies a cluster's row in a performance
 * inventory, as an IPerfInventory. Getters forward identity and version fields, derive a
 * ResourceSeverityState from the stored event severity, convert throughput from kilobytes to
 * megabytes and capacities from bytes to gigabytes, and zip parallel id and name lists into
 * threshold-policy objects. Values come from the wrapped object on each call, with nothing cached.
 * Annotated getters name the grid-export formatter for their column.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.StatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ThresholdPolicyExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.ClusterInventoryData;
import com.soltevo.ipc.ui.server.rest.common.data.IPerfInventory;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Inventory model for the details of clusters
 *
 */
@ApiModel("Cluster")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class ClusterInventory implements IPerfInventory {
   /**
    * Set only by the constructor. No getter checks it for null, so a null source makes every
    * getter throw NullPointerException.
    */
   private ClusterInventoryData aggregatedClusterData;

   public ClusterInventory(ClusterInventoryData aggregatedClusterData) {
      this.aggregatedClusterData = aggregatedClusterData;
   }

   @ApiModelProperty(value = "Cluster ID", required = true)
   public long getId() {
      // Objid serves both as this id and as the id inside the cluster ResourceObject.
      return aggregatedClusterData.getObjid();
   }

   @ApiModelProperty(value = "Cluster name. Attribute: searchable, sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
   public ResourceObject getCluster() {
      return new ResourceObject(aggregatedClusterData.getObjid(), aggregatedClusterData.getName());
   }

   @ApiModelProperty(value = "Fully qualified domain name or the IP address of the cluster", required = true)
   public String getClusterFqdn() {
      return aggregatedClusterData.getClusterFqdn();
   }

   @ApiModelProperty(value = "The current status of a cluster. Attribute: sortable, filterable. Possible values ", required = true)
   @GridExportFormatter(formatterClass = StatusExportFieldFormatter.class)
   public ResourceSeverityState getStatus() {
      // ResourceSeverityState translates the stored event severity on each call, and the status
      // export formatter renders the result in grid exports.
      return ResourceSeverityState
         .translateEventNotificationLevel(aggregatedClusterData.getEventSeverityType());
   }

   @Override
   @ApiModelProperty(value = "Latency, IOPS, MBps, Utilization are based on hourly samples averaged over the previous  numberOfHours.", required = true)
   public int getNumberOfHours() {
      // Required by IPerfInventory. It tells clients how many hourly samples the IOPS, throughput
      // and utilization figures are averaged over.
      return aggregatedClusterData.getNumberOfHours();
   }

   @ApiModelProperty(value = "The host name or IP address (IPv4 or IPv6) of the cluster management LIF.", required = true)
   public String getNetworkAddress() {
      return aggregatedClusterData.getManagementIp();
   }

   @ApiModelProperty(value = "Version of ONTAP used in the system. Attribute: searchable, sortable, filterable", required = true)
   public String getOsVersion() {
      return aggregatedClusterData.getVersion();
   }

   @ApiModelProperty(value = "The number of nodes in the cluster. Attribute: sortable, filterable", required = true)
   public int getNodeCount() {
      return aggregatedClusterData.getNodeCount();
   }

   @ApiModelProperty(value = "The input/output operations per second on the cluster. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
   public Float getIops() {
      return aggregatedClusterData.getOps();
   }
   @ApiModelProperty(value = "The throughput on the cluster, measured in megabytes per second. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
   public Float getMbps() {
      // Throughput is held in kilobytes and converted to megabytes here, so the value matches the
      // mbps property name.
      return Unit.convert(aggregatedClusterData.getThroughput(), Unit.KILOBYTE, Unit.MEGABYTE);
   }

   @ApiModelProperty(value = "The unused storage capacity for this cluster, in gigabytes. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
   public double getAvailableCapacity() {
      // Free capacity is held in bytes and converted to gigabytes. getTotalCapacity applies the
      // same cast and conversion to the total.
      return Unit.convert((double) aggregatedClusterData.getFreeCapacity(), Unit.BYTE, Unit.GIGABYTE);
   }

   @ApiModelProperty(value = "The total storage capacity for this cluster, in gigabytes. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
   public double getTotalCapacity() {
      return Unit.convert((double) aggregatedClusterData.getTotalCapacity(), Unit.BYTE, Unit.GIGABYTE);
   }

   @ApiModelProperty(value = "The user-defined performance threshold policy, or policies, that are active on this storage object. Attribute: searchable, filterable", dataType="List")
   @GridExportFormatter(formatterClass = ThresholdPolicyExportFieldFormatter.class)
   public List<ResourceObject> getPolicies() {
      // Pairs the i-th id with the i-th name, so both lists must have the same order. For example,
      // ids [7, 9] with names [a, b] give policies (7, a) and (9, b). A names list shorter than
      // ids makes get throw IndexOutOfBoundsException, and extra names are ignored.
      final List<ResourceObject> policies = new ArrayList<>();
      List<Long> policyIds = aggregatedClusterData.getThresholdPolicyId();
      List<String> policyNames = aggregatedClusterData.getThresholdPolicyName();
      // If either list is null, the method returns an empty list rather than null.
      if (policyIds != null && policyNames != null) {
         for (int i = 0; i < policyIds.size(); i++) {
            policies.add(new ResourceObject(policyIds.get(i), policyNames.get(i)));
         }
      }
      return policies;
   }
}
