/*
 * Read-only view over one ClusterHealthData that turns its raw codes and flags into display
 * strings for JSON and grid export. Health status and communication status are held as numeric
 * codes that index their enum's constants. Diagnosis status is mapped through fromOntapValue. Most
 * text getters replace a null source value with an empty string. Like the capacity view, it reads
 * the wrapped object on every call and shares the clusterInventoryList collection relation.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterDiagnosisStatus;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.domain.resource.ClusterTypeEnum;
import com.soltevo.ipc.inventory.dto.formatters.DateTimeExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.HealthStatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.ClusterHealthData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import org.springframework.hateoas.server.core.Relation;

/**
 * Inventory model for the details of clusters
 */
@Relation(collectionRelation = "clusterInventoryList")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class ClusterHealthInventory {

   private ClusterHealthData clusterHealthData;

   private static final String EMPTY_STRING = "";

   public ClusterHealthInventory(ClusterHealthData clusterHealthData) {
      this.clusterHealthData = clusterHealthData;
   }

    public Long getId() {
        return clusterHealthData.getId();
    }

   @GridExportFormatter(formatterClass = HealthStatusExportFieldFormatter.class)
   public String getStatus() {
       // The health code is used as an index into HealthStatus.values(), so it must match the
       // enum's declaration order. For example, code 2 selects the third constant's display key,
       // and a code outside the range throws ArrayIndexOutOfBoundsException.
       return clusterHealthData.getHealthStatus() != null ? HealthStatus.values()[clusterHealthData.getHealthStatus().intValue()].getDisplayNameKey() : EMPTY_STRING;
   }

   @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
   public ResourceObject getCluster() {
      return new ResourceObject(clusterHealthData.getId(), clusterHealthData.getName());
   }

   public String getClusterFqdn() {
       return clusterHealthData.getFqdn() != null ? clusterHealthData.getFqdn(): EMPTY_STRING;
   }

   public String getCommunicationStatus() {
      // Uses the same index lookup into DataSourceCommunicationStatus. The constant's name and the
      // enum's simple name then go to EnumKeyDisplayUtils to build a property-file key, rather
      // than using a display key.
      return clusterHealthData.getCommunicationStatus() != null ? EnumKeyDisplayUtils.getPropertyFileKey(DataSourceCommunicationStatus.class.getSimpleName(), DataSourceCommunicationStatus.values()[clusterHealthData.getCommunicationStatus().intValue()].name()) : EMPTY_STRING;
	}

	public String getSystemHealth() {
       // The diagnosis value is not an index: fromOntapValue maps it to a constant, whose name
       // then builds the property-file key the same way.
       return clusterHealthData.getDiagnosisStatus() != null ? EnumKeyDisplayUtils.getPropertyFileKey(ClusterDiagnosisStatus.class.getSimpleName(), ClusterDiagnosisStatus.fromOntapValue(clusterHealthData.getDiagnosisStatus()).name()) : EMPTY_STRING;
	}


	@GridExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
	public long getLastRefreshedTime() {
       // Primitive long that grid export formats as a date-time, while JSON receives the raw
       // number.
       return clusterHealthData.getLastUpdateTime();
   }


   public String getFipsEnabled(){
      // Yields the YES or NO display string from BooleanTypeEnum rather than a JSON boolean.
      // getIsMetroCluster follows the same pattern.
      return clusterHealthData.getSslFipsEnabled() ? BooleanTypeEnum.YES.getDisplayString() : BooleanTypeEnum.NO.getDisplayString();
   }

   @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
   public Double getLogicalSpaceUsed() {
      return  clusterHealthData.getLogicalSpaceUsed();
   }

   public String getOsVersion(){
      return this.clusterHealthData.getShortOSVersion() != null ? clusterHealthData.getShortOSVersion(): EMPTY_STRING;
   }

   public int getNodeCount() {
      return clusterHealthData.getNumberOfNodes();
   }

   public String getNetworkAddress() {
       return clusterHealthData.getPrimaryHostName() != null ? clusterHealthData.getPrimaryHostName(): EMPTY_STRING;
   }

   public String getObjectLocation() {
      return clusterHealthData.getLocation() != null ? clusterHealthData.getLocation() : EMPTY_STRING;
   }

   public String getObjectContact() {
      return clusterHealthData.getContact() != null ? clusterHealthData.getContact() : EMPTY_STRING;
   }

   public  String getPersonality() {
      // Only SAN-optimized clusters get a personality label. Every other cluster shows an empty
      // string.
      return  clusterHealthData.getIsSanOptimized() ? ClusterTypeEnum.ALL_SAN_ARRAY.getDisplayString() : EMPTY_STRING;
   }

   public String getIsMetroCluster(){
      return clusterHealthData.getIsMetroCluster() ? BooleanTypeEnum.YES.getDisplayString() : BooleanTypeEnum.NO.getDisplayString();
   }
}
