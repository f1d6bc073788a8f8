/*
 * Describes one file share as a record in a list response: key, name, cluster, SVM, assigned and
 * recommended performance service levels, total capacity and assigned storage efficiency policy.
 * It also holds an assigned snapshot policy that stays out of the JSON but can be set and read in
 * code, so one object carries that value beside the serialized fields. Like the single file share
 * form it has only plain accessors, and null fields are dropped from output.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.ClusterDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.ProvisioningPolicyDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.SnapshotPolicyDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.StorageServiceLevelDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.SvmDetails;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

/**
 * Under Spring HATEOAS a collection of these is rendered under the records relation name instead
 * of a name derived from the class.
 */
@Relation(collectionRelation = "records")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize
@ApiModel(value = "FileshareListDto")
public class FileshareListDto {

	@ApiModelProperty(value = "Unique identifier of the file share")
	private String key;

	@ApiModelProperty(value = "Name of the file share")
	private String name;

	@ApiModelProperty(value = "Cluster on which the workload is hosted")
	private ClusterDetails cluster;

	@JsonProperty(value = "assigned_performance_service_level")
	@ApiModelProperty(value = "Details of Performance Service Level policy assigned to the workload")
	private StorageServiceLevelDetails assignedSsl;

	/**
	 * Assigned and recommended levels use the same nested type, told apart only by their JSON
	 * names.
	 */
	@JsonProperty(value = "recommended_performance_service_level")
    @ApiModelProperty(value = "Details of Performance Service Level policy recommended for the workload")
    private StorageServiceLevelDetails recommendedSsl;

	/**
	 * Same capacity_total name and megabyte unit as the single file share form, so list and detail
	 * outputs agree.
	 */
	@JsonProperty(value = "capacity_total")
	@ApiModelProperty(value = "Capacity of the file share in MB")
	private Long capacityInMB;

	@ApiModelProperty(value = "Storage virtual machine on which the workload is hosted")
	private SvmDetails svm;

	/**
	 * The JSON name speaks of storage efficiency while the Java field and type say provisioning
	 * policy.
	 */
	@JsonProperty(value = "assigned_storage_efficiency_policy")
  @ApiModelProperty(value = "Details of Storage Efficiency Policy assigned to the workload")
  private ProvisioningPolicyDetails assignedProvisioningPolicy;

	/**
	 * Ignored by Jackson in both directions, so it never appears in a list response and is reached
	 * only through its getter and setter.
	 */
	@JsonIgnore
	private SnapshotPolicyDetails assignedSnapshotPolicy;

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

	/**
	 * Despite the parameter name, it takes full service level details, not only an identifier.
	 */
	public void setAssignedSsl(
			StorageServiceLevelDetails storageServiceLevelUuid) {
		this.assignedSsl = storageServiceLevelUuid;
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

	/**
	 * Readable in code though excluded from JSON; it stays null unless a caller sets it.
	 */
	public SnapshotPolicyDetails getAssignedSnapshotPolicy() {
		return assignedSnapshotPolicy;
	}

	public void setAssignedSnapshotPolicy(SnapshotPolicyDetails assignedSnapshotPolicy) {
		this.assignedSnapshotPolicy = assignedSnapshotPolicy;
	}
}
