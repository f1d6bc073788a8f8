/*
 * Shapes one LUN for list responses of the REST API, reusing the cluster, SVM, volume,
 * service-level and policy detail types nested in WorkloadListDto. Jackson omits null fields, and
 * HATEOAS names a collection of these "records". The LUN identifier is exposed as "key" through
 * hand-written accessors, and the snapshot policy is held for server code but never serialized.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.ClusterDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.ProvisioningPolicyDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.SnapshotPolicyDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.StorageServiceLevelDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.SvmDetails;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.VolumeDetails;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.springframework.hateoas.server.core.Relation;

/**
 * <p>
 * Dto used to return list of Luns provisioned through REST API
 */
@Relation(collectionRelation = "records")
@Getter
@Setter
@JsonInclude(value = NON_NULL)
@JsonSerialize
@NoArgsConstructor
@ApiModel("LunListDto")
public class LunListDto {

    /**
     * Lombok accessors are turned off for this field; getKey and setKey below stand in, so Jackson
     * sees the property as "key", not "lunKey".
     */
    @ApiModelProperty(value = "Unique identifier of the LUN")
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private String lunKey;

    @ApiModelProperty(value = "Name or Label of the LUN")
    private String name;

    @ApiModelProperty(value = "Full path of the LUN")
    private String path;

    @ApiModelProperty(value = "Cluster on which the workload is hosted")
    private ClusterDetails cluster;

    @ApiModelProperty(value = "Storage virtual machine on which the workload is hosted")
    private SvmDetails svm;

    @ApiModelProperty(value = "Volume on which the workload is hosted")
    private VolumeDetails volume;

    /**
     * The assigned and recommended levels share one detail type and differ only in their JSON
     * names.
     */
    @JsonProperty("assigned_performance_service_level")
    @ApiModelProperty(value = "Details of Performance Service Level policy assigned to the workload")
    private StorageServiceLevelDetails assignedSsl;

    @JsonProperty("recommended_performance_service_level")
    @ApiModelProperty(value = "Details of Performance Service Level policy recommended for the workload")
    private StorageServiceLevelDetails recommendedSsl;

    @JsonProperty("assigned_storage_efficiency_policy")
    @ApiModelProperty(value = "Details of Storage Efficiency Policy assigned to the workload")
    private ProvisioningPolicyDetails assignedProvisioningPolicy;

    @JsonIgnore
    private SnapshotPolicyDetails assignedSnapshotPolicy;

    @JsonProperty("capacity_total")
    @ApiModelProperty(value = "Capacity of the LUN in MB")
    private Long capacityInMB;

    /**
     * Jackson derives the property name from this getter, so a LUN whose lunKey is "abc" is
     * written as "key": "abc".
     */
    public String getKey() {
        return lunKey;
    }

    public void setKey(final String lunKey) {
        this.lunKey = lunKey;
    }
}
