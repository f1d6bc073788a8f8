/*
 * Presents one cluster's protection row as a read-only view over a ClusterProtectionGridData
 * object for JSON and grid export. Jackson serializes each public getter under a snake_case name,
 * except the wrapped object itself, which is hidden by JsonIgnore. Each getter reads the wrapped
 * object on every call. Some getters turn stored codes into display or property-file keys, and
 * several return an empty string when their value is absent.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterDiagnosisStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterType;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.domain.resource.RelationshipEnum;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.HealthStatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.ClusterProtectionGridData;
import com.soltevo.ipc.services.aggregation.domain.MccEventSummaryDto;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class MetroclusterProtectionInventory {

	/**
	 * The constructor does not null-check this. Every getter except getClusterProtectionGridData
	 * dereferences it, so a null here fails on the first such call.
	 */
	private ClusterProtectionGridData clusterProtectionGridData;

	/**
	 * Returned in place of null by getStatus, getObjectLocation, getSystemHealth and getType when
	 * the stored value is absent.
	 */
	private static final String EMPTY_STRING = "";

	public MetroclusterProtectionInventory(ClusterProtectionGridData clusterProtectionGridData) {
		this.clusterProtectionGridData = clusterProtectionGridData;
	}

	@JsonIgnore
	public ClusterProtectionGridData getClusterProtectionGridData() {
		return clusterProtectionGridData;
	}

	public Long getId() {
		return clusterProtectionGridData.getClusterId();
	}

	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getCluster() {
		return new ResourceObject(clusterProtectionGridData.getClusterId(), clusterProtectionGridData.getName());
	}

	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getPartnerCluster() {
		return new ResourceObject(clusterProtectionGridData.getPartnerClusterId(),
				clusterProtectionGridData.getPartnerClusterName());
	}

	@GridExportFormatter(formatterClass = HealthStatusExportFieldFormatter.class)
	public String getStatus() {
		// The stored health status is used as an index into HealthStatus.values(). A value of 0
		// selects the first constant, and a value outside the array's range throws
		// ArrayIndexOutOfBoundsException. The result is a display-name key, not displayed text.
		return (clusterProtectionGridData.getHealthStatus() != null)
				? HealthStatus.values()[clusterProtectionGridData.getHealthStatus()].getDisplayNameKey()
				: EMPTY_STRING;
	}

	public int getNodeCount() {
		return clusterProtectionGridData.getNodeCount();
	}

	public int getRemoteClusterNodeCount() {
		return clusterProtectionGridData.getRemoteClusterNodeCount();
	}

	public String getObjectLocation() {
		return clusterProtectionGridData.getLocation() != null ? clusterProtectionGridData.getLocation() : EMPTY_STRING;
	}

	public String getSystemHealth() {
		// Converts the stored diagnosis value to its ClusterDiagnosisStatus constant, then builds
		// a property-file key from the enum's simple class name and that constant's name.
		return (clusterProtectionGridData.getDiagnosisStatus() != null)
				? EnumKeyDisplayUtils.getPropertyFileKey(ClusterDiagnosisStatus.class.getSimpleName(),
						ClusterDiagnosisStatus.fromOntapValue(clusterProtectionGridData.getDiagnosisStatus()).name())
				: EMPTY_STRING;
	}

	public String getMediators() {
		// A null mediator name maps to NOT_MAPPED, which reaches the last branch and so returns
		// null rather than an empty string.
		RelationshipEnum mediators = clusterProtectionGridData.getMediators() != null
				? RelationshipEnum.getByName(clusterProtectionGridData.getMediators())
				: RelationshipEnum.NOT_MAPPED;

		// Only NOT_APPLICABLE and NOT_CONFIGURED are replaced by display strings; any other value
		// is returned as the raw stored name.
		if (mediators == RelationshipEnum.NOT_APPLICABLE) {
			return RelationshipEnum.NOT_APPLICABLE.getDisplayString();
		} else if (mediators == RelationshipEnum.NOT_CONFIGURED) {
			return RelationshipEnum.NOT_CONFIGURED.getDisplayString();
		} else {
			return clusterProtectionGridData.getMediators();
		}
	}

	public Boolean getMediatorStatus() {
		return clusterProtectionGridData.getMediatorStatus();
	}

	public String getMediatorPeerConnectivity() {
		return clusterProtectionGridData.getMediatorPeerConnectivity();
	}

	public String getSwitchOverStatus() {
		return clusterProtectionGridData.getSwitchOverStatus();
	}

	public String getType() {
		// Built the same way as getSystemHealth, but uses ClusterType for both the enum lookup and
		// the key prefix.
		return (clusterProtectionGridData.getType() != null)
				? EnumKeyDisplayUtils.getPropertyFileKey(ClusterType.class.getSimpleName(),
						ClusterType.fromOntapValue(clusterProtectionGridData.getType()).name())
				: EMPTY_STRING;

	}

	public MccEventSummaryDto getMccEventSummary() {
		return clusterProtectionGridData.getMccEventSummaryDto();
	}

}
