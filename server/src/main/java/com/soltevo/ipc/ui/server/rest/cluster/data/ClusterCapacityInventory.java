/*
 * Read-only view that wraps one StorageSummaryData and exposes its cluster identity and capacity
 * figures as JSON properties and grid-export columns. Nearly every getter forwards straight to the
 * wrapped object, so values are read when serialized, not copied at construction. Two getters
 * derive their values: aggregate and volume unused capacity subtract used from total, clamp a
 * negative result to zero and fall back to the total when used is missing. Annotated getters name
 * the formatter the grid export applies, and the HATEOAS relation names collections of these
 * objects clusterInventoryList.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.StorageSummaryData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

/**
 * Inventory model for the capacity details of clusters
 *
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Relation(collectionRelation = "clusterInventoryList")
public class ClusterCapacityInventory {

   /**
    * Set only by the constructor. No getter checks it for null, so a null summary makes every
    * getter throw NullPointerException.
    */
   private StorageSummaryData storageSummaryData;

   public ClusterCapacityInventory(StorageSummaryData storageSummaryData) {
      this.storageSummaryData = storageSummaryData;
   }

   @ApiModelProperty(value = "Cluster ID", required = true)
   public long getId() {
         // The same summary id feeds both this property and the id inside the cluster
         // ResourceObject.
         return storageSummaryData.getId();
   }

   @ApiModelProperty(value = "Cluster name. Attribute: searchable, sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
   public ResourceObject getCluster() {
      // Builds a new ResourceObject on each call that pairs the id with the cluster name, and the
      // resource export formatter renders that pair in grid exports.
      return new ResourceObject(storageSummaryData.getId(), storageSummaryData.getClusterName());
   }

   @ApiModelProperty(value = "Fully qualified domain name or the IP address of the cluster", required = true)
   public String getClusterFqdn() {
         return storageSummaryData.getClusterFqdn();
   }

   @ApiModelProperty(value = "Cluster resource key. Attribute: sortable, filterable", required = true)
   public String getResourceKey() {
         return storageSummaryData.getResourceKey();
   }

   @ApiModelProperty(value = "HA pair value obtained by forming two nodes. Attribute: searchable, sortable, filterable", required = true)
   public String getHaPair() {
         return storageSummaryData.getHaPair();
   }

   @ApiModelProperty(value = "Version of ONTAP used in the system. Attribute: searchable, sortable, filterable", required = true)
   public String getOsVersion() {
         // Serialized as os_version even though the source is the ONTAP version field, so renaming
         // this getter would change the JSON key clients read.
         return storageSummaryData.getOntapVersion();
   }

   @ApiModelProperty(value = "Name of the hardware model. Attribute: searchable, sortable, filterable", required = true)
   public String getModel() {
         return storageSummaryData.getModel();
   }


   @ApiModelProperty(value = "The unconfigured capacity of disks in TB whose container type is other than aggregate, broken, spare, or shared. This capacity is always higher than the physical capacity of the disk in ONTAP. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
   public Double getUnconfiguredRawCapacity() {
         return storageSummaryData.getUnconfiguredRawCapacity();
   }

   @ApiModelProperty(value = "The total physical capacity in TB of all disks in the array. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
   public Double getRawCapacity() {
         return storageSummaryData.getRawCapacity();
   }

   @ApiModelProperty(value = "The capacity used by data on the aggregates in TB. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
   public Double getAggregateUsedCapacity() {
         return storageSummaryData.getAggregateUsedCapacity();
   }

   @ApiModelProperty(value = "The capacity for storing data on the aggregates in TB. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
   public Double getAggregateTotalCapacity() {
         // Named aggregate_total_capacity but reads getAggregateCapacity.
         // getAggregateUnusedCapacity calls this getter, not the summary, so both share one
         // source.
         return storageSummaryData.getAggregateCapacity();
   }


   @ApiModelProperty(value = "The capacity that might be available for storing additional data on the aggregates in TB. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
   public Double getAggregateUnusedCapacity() {
      // Worked cases: total 10.0 and used 4.0 give 6.0; total 4.0 and used 10.0 give -6.0, clamped
      // to 0.0; total 10.0 and used null give 10.0; total null gives null whatever used holds.
      Double unusedCapacity;
      if (getAggregateTotalCapacity() != null && getAggregateUsedCapacity() != null) {
         unusedCapacity = getAggregateTotalCapacity() - getAggregateUsedCapacity();
         if (unusedCapacity.doubleValue() >= 0) {
            // Unboxing and reboxing returns the same value as unusedCapacity itself.
            return (unusedCapacity).doubleValue();
         }

         // Reached when the reported used capacity exceeds the total, and it keeps the column
         // non-negative.
         return 0.0d;
      }

      if (getAggregateTotalCapacity() != null && getAggregateUsedCapacity() == null) {
         return getAggregateTotalCapacity();
      }

      // Reached only when the total is null, so a missing total hides the unused figure even if
      // used is known.
      return null;

   }

   /**
    * Unlike its neighbours it has no ApiModelProperty annotation, so it gets no description or
    * required flag from one. It still takes the metric export formatter.
    */
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
   public Double getLogicalSpaceUsed() {
      return  storageSummaryData.getLogicalSpaceUsedCapacity();
   }

   @ApiModelProperty(value = "The data reduction due to compression and deduplication without snapshot value.Attribute: sortable, filterable", required = true)
   public String getDataReduction() {
      // Returned as a String, unlike the numeric capacities, and carries no metric export
      // formatter.
      return storageSummaryData.getDataReduction();
   }

   @ApiModelProperty(value = "The total data reduction due to compression and deduplication.Attribute: sortable, filterable", required = true)
   public String getTotalDataReduction() {
      return storageSummaryData.getTotalDataReduction();
   }
   // Volumes
   @ApiModelProperty(value = "The total capacity of the volumes (used plus unused) in TB. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getVolumeTotalCapacity() {
         return storageSummaryData.getVolumeCapacity();
   }

   @ApiModelProperty(value = "The used capacity of the volumes in TB. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getVolumeUsedCapacity() {
         return storageSummaryData.getVolumeUsedCapacity();
   }

   @ApiModelProperty(value = "The unused capacity of the volumes in TB. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
   public Double getVolumeUnusedCapacity() {
      // Same rules as getAggregateUnusedCapacity: total 5.0 and used 2.5 give 2.5; used 7.0 gives
      // 0.0; used null gives 5.0; total null gives null.
      Double unusedCapacity;
      if (getVolumeTotalCapacity() != null && getVolumeUsedCapacity() != null) {
         unusedCapacity = getVolumeTotalCapacity() - getVolumeUsedCapacity();
         if (unusedCapacity.doubleValue() >= 0) {
            // Returns the boxed Double as is, whereas the aggregate version unboxes first. Both
            // paths yield the same value.
            return unusedCapacity;
         }

         return 0.0d;
      }

      if (getVolumeTotalCapacity() != null && getVolumeUsedCapacity() == null) {
         return getVolumeTotalCapacity();
      }

      return null;

   }


   @ApiModelProperty(value = "The capacity of volumes that have SnapMirror and SnapVault enabled in TB. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getVolumeProtectionCapacity() {
         return storageSummaryData.getVolumeProtectionCapacity();
   }

   @ApiModelProperty(value = "The capacity of LUNs that are mapped in TB. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getAllocatedLunCapacity() {
         return storageSummaryData.getAllocatedLunCapacity();
   }

   @ApiModelProperty(value = "The capacity of the LUNs not mapped to the Host in TB. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getUnallocatedLunCapacity() {
         return storageSummaryData.getUnallocatedLunCapacity();
   }


   @ApiModelProperty(value = "The space used by data in the cloud tier in TB for storage providers. Attribute: sortable, filterable", required = true)
   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getTotalExternalCapacityTierSpaceUsed() {
         return storageSummaryData.getTotalExternalCapacityTierSpaceUsed();
   }

   @ApiModelProperty(value = "Contact information for the cluster", required = true)
   public String getObjectContact() {
         // Contact and location pass through unchanged, so a null stays null here.
         // ClusterHealthInventory, by contrast, swaps null for an empty string.
         return storageSummaryData.getContact();
   }

   @ApiModelProperty(value = "Location of the cluster", required = true)
   public String getObjectLocation() {
         return storageSummaryData.getLocation();
   }

}
