/*
 * Describes one file share as a JSON object: its key and name, hosting cluster and SVM, assigned
 * and recommended performance service levels, total capacity, assigned storage efficiency policy
 * and access control. It is a plain bean with one getter and one setter per field and no other
 * logic. The nested cluster, SVM, service level and policy types are reused from WorkloadListDto,
 * so the shapes match the workload list. Because of the class-level NON_NULL rule, any field left
 * unset is dropped from the JSON rather than written as null.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.ClusterDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.ProvisioningPolicyDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.StorageServiceLevelDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.SvmDetails;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Null fields are omitted when serialized, so a partly filled object produces a shorter document
 * rather than explicit nulls.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize
@ApiModel(value = "FileshareDto")
public class FileshareDto {

	@ApiModelProperty(value = "Unique identifier of the file share")
	private String key;

	@ApiModelProperty(value = "Name of the file share")
	private String name;

	@ApiModelProperty(value = "Cluster on which the file share is hosted")
	private ClusterDetails cluster;

	/**
	 * The assigned and recommended levels share one nested type but map to separate JSON names;
	 * the Java side says Ssl while the JSON says performance_service_level.
	 */
	@JsonProperty(value = "assigned_performance_service_level")
	@ApiModelProperty(value = "Details of Performance Service Level policy assigned to the file share")
	private StorageServiceLevelDetails assignedSsl;

	@JsonProperty(value = "recommended_performance_service_level")
	@ApiModelProperty(value = "Details of Performance Service Level policy recommended for the file share")
	private StorageServiceLevelDetails recommendedSsl;

	/**
	 * Written as capacity_total, while the update request reads capacity_in_mb; the value is kept
	 * in megabytes exactly as the setter receives it, with no unit conversion here.
	 */
	@JsonProperty(value = "capacity_total")
	@ApiModelProperty(value = "Capacity of the file share in MB")
	private Long capacityInMB;

	@ApiModelProperty(value = "The SVM on which the file share is hosted")
	private SvmDetails svm;

	/**
	 * Serialized under the storage efficiency name even though the Java field and type speak of a
	 * provisioning policy.
	 */
	@JsonProperty(value = "assigned_storage_efficiency_policy")
    @ApiModelProperty(value = "Details of Storage Efficiency Policy assigned to the file share")
    private ProvisioningPolicyDetails assignedProvisioningPolicy;

	/**
	 * Nested access settings written under access_control; when left null the key is left out
	 * entirely.
	 */
	@ApiModelProperty(value = "Provide access to the file share")
	@JsonProperty(value = "access_control")
	private AccessControlDto accessControl;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public ClusterDetails getCluster() {
		return cluster;
	}

	public void setCluster(ClusterDetails cluster) {
		this.cluster = cluster;
	}

	public SvmDetails getSvm() {
		return svm;
	}

	public void setSvm(SvmDetails svm) {
		this.svm = svm;
	}

	public StorageServiceLevelDetails getAssignedSsl() {
		return assignedSsl;
	}

	public void setAssignedSsl(
			StorageServiceLevelDetails storageServiceLevelDetails) {
		this.assignedSsl = storageServiceLevelDetails;
	}

    public StorageServiceLevelDetails getRecommendedSsl() {
        return recommendedSsl;
    }

    public void setRecommendedSsl(StorageServiceLevelDetails recommendedSsl) {
        this.recommendedSsl = recommendedSsl;
    }

    public Long getCapacityInMB() {
		return capacityInMB;
	}

	public void setCapacityInMB(Long capacity) {
		this.capacityInMB = capacity;
	}

    public ProvisioningPolicyDetails getAssignedProvisioningPolicy() {
        return assignedProvisioningPolicy;
    }

    public void setAssignedProvisioningPolicy(ProvisioningPolicyDetails provisioningPolicy) {
        this.assignedProvisioningPolicy = provisioningPolicy;
    }

	public AccessControlDto getAccessControl() {
		return accessControl;
	}

	public void setAccessControl(AccessControlDto accessControl) {
		this.accessControl = accessControl;
	}

}
