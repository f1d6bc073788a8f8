/*
 * Wraps one SvmSecurityArwGridData row for the anti-ransomware SVM grid. It exposes the id, SVM
 * and cluster pairs, health status, volume count and anti-ransomware state as snake_case JSON. The
 * Relation annotation names the collection svmInventoryList when rows are rendered as a HATEOAS
 * collection. Health and anti-ransomware state are returned as display keys, not raw codes.
 */
package com.soltevo.ipc.ui.server.rest.svm.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.domain.resource.AntiRansomwareStateEnum;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.HealthStatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.SvmSecurityArwGridData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import org.springframework.hateoas.server.core.Relation;

/**
 * Returns data about the SVM Inventory for Security ARW.
 *
 */
@Relation(collectionRelation = "svmInventoryList")
@JsonNaming(value = PropertyNamingStrategies.SnakeCaseStrategy.class)
public class SvmSecurityArwGridInventory{

    /**
     * Every getter reads this object, so it must be non-null.
     */
    private SvmSecurityArwGridData svmSecurityArwGridData;

    public SvmSecurityArwGridInventory(SvmSecurityArwGridData svmSecurityArwGridData) {
    	this.svmSecurityArwGridData = svmSecurityArwGridData;
    }

    public Long getId() { return svmSecurityArwGridData.getId(); }
    
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() {
    	return new ResourceObject(svmSecurityArwGridData.getId(), svmSecurityArwGridData.getName());
    }
    
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() { return new ResourceObject(svmSecurityArwGridData.getClusterId(), svmSecurityArwGridData.getClusterName()); }
    
    @GridExportFormatter(formatterClass = HealthStatusExportFieldFormatter.class)
    public String getStatus() {
    	// The stored health status is used as an index into HealthStatus.values(), so it must be
    	// between 0 and the number of constants minus 1. A null status yields an empty string.
    	return svmSecurityArwGridData.getHealthStatus() != null ? HealthStatus.values()[svmSecurityArwGridData.getHealthStatus().intValue()].getDisplayNameKey() : "";
    }
    
    public Integer getVolumeCount() { return svmSecurityArwGridData.getVolumeCount(); }
    
    public String getAntiRansomwareState() {
    	// A null state is reported as the bare NOT_MAPPED constant name. Any other state is
    	// resolved by name, and that constant's name becomes a property-file key scoped by the
    	// enum's simple name.
    	return svmSecurityArwGridData.getAntiRansomwareState() == null ? AntiRansomwareStateEnum.NOT_MAPPED.name() : 
			EnumKeyDisplayUtils.getPropertyFileKey(AntiRansomwareStateEnum.class.getSimpleName(), 
					AntiRansomwareStateEnum.getByName(svmSecurityArwGridData.getAntiRansomwareState()).name());
    }
}
