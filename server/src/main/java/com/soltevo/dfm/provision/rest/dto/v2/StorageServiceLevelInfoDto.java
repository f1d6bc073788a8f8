/*
 * Summary view of a performance service level. It carries identity, counts of workloads by
 * conformance state, capacity and IOPS usage, and an expected latency that is kept out of JSON. It
 * extends Spring HATEOAS RepresentationModel, so hypermedia links can be attached and serialized
 * with it. It implements Serializable. A Dozer @Mapping lets one field be filled from a
 * differently named source property. equals and hashCode start from the inherited link-based
 * comparison and then fold in the DTO's own fields. Two instances are therefore equal only if
 * their links match as well.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.dozer.Mapping;
import org.springframework.hateoas.RepresentationModel;

/**
 * Raw RepresentationModel supertype: instances can carry links, and those links take part in
 * equality through super.equals and super.hashCode.
 */
@JsonPropertyOrder
@ApiModel(value = "PerformanceServiceLevelInfo")
public class StorageServiceLevelInfoDto extends RepresentationModel implements Serializable {

    @ApiModelProperty(value = "Unique identifier of the Performance Service Level.", readOnly = true)
    @JsonProperty(value = "uuid")
    private String uuid;

    @ApiModelProperty(value = "Name of the Performance Service Level.", readOnly = true)
    @JsonProperty(value = "name")
    private String name;

    /**
     * Total workload count, written as workload_count; no code here checks it against the sum of
     * the conformance counts.
     */
    @ApiModelProperty(value = "Number of workloads managed by this Performance Service Level.", readOnly = true)
    @JsonProperty(value = "workload_count")
    private Long workloadCount;

    @ApiModelProperty(value = "Number of conformant workloads managed by this Performance Service Level.", readOnly = true)
    @JsonProperty(value = "conformant_workload_count")
    private Long conformantWorkloadCount;

    @ApiModelProperty(value = "Number of non-conformant workloads managed by this Performance Service Level.", readOnly = true)
    @JsonProperty(value = "non_conformant_workload_count")
    private Long nonConformantWorkloadCount;

    /**
     * Dozer copies this field to and from a property named unknownStatusWorkloadCount on the other
     * side of the mapping, while JSON uses workload_with_unknown_status_count.
     */
    @ApiModelProperty(value = "Number of workloads with unknown conformance status managed by this Performance Service Level.", readOnly = true)
    @JsonProperty(value = "workload_with_unknown_status_count")
    @Mapping("unknownStatusWorkloadCount")
    private Long workloadWithUnknownStatusCount;

    @ApiModelProperty(value = "Used capacity for this Performance Service Level.", readOnly = true)
    @JsonProperty(value = "capacity_used")
    private Long usedCapacity;

    @ApiModelProperty(value = "Available capacity for this Performance Service Level.", readOnly = true)
    @JsonProperty(value = "capacity_available")
    private Long availableCapacity;

    /**
     * Used IOPS written as iops_used, held as a Float unlike the Long capacity values.
     */
    @ApiModelProperty(value = "Total IOPS being used by this Performance Service Level.", readOnly = true)
    @JsonProperty(value = "iops_used")
    private Float usedIops;

    /**
     * Available IOPS written as iops_available, also a Float.
     */
    @ApiModelProperty(value = "Total IOPS available for this Performance Service Level.", readOnly = true)
    @JsonProperty(value = "iops_available")
    private Float availableIops;

    /**
     * Kept out of JSON output, but still set through its accessors and still included in equals
     * and hashCode.
     */
    @JsonIgnore
    private Float expectedLatency;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getWorkloadCount() {
        return workloadCount;
    }

    public void setWorkloadCount(Long workloadCount) {
        this.workloadCount = workloadCount;
    }

    public Long getConformantWorkloadCount() {
        return conformantWorkloadCount;
    }

    public void setConformantWorkloadCount(Long conformantWorkloadCount) {
        this.conformantWorkloadCount = conformantWorkloadCount;
    }

    public Long getNonConformantWorkloadCount() {
        return nonConformantWorkloadCount;
    }

    public void setNonConformantWorkloadCount(Long nonConformantWorkloadCount) {
        this.nonConformantWorkloadCount = nonConformantWorkloadCount;
    }

    public Long getWorkloadWithUnknownStatusCount() {
        return workloadWithUnknownStatusCount;
    }

    public void setWorkloadWithUnknownStatusCount(Long workloadWithUnknownStatusCount) {
        this.workloadWithUnknownStatusCount = workloadWithUnknownStatusCount;
    }

    public Long getUsedCapacity() {
        return usedCapacity;
    }

    public void setUsedCapacity(Long usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

    public Long getAvailableCapacity() {
        return availableCapacity;
    }

    public void setAvailableCapacity(Long availableCapacity) {
        this.availableCapacity = availableCapacity;
    }

    public Float getUsedIops() {
        return usedIops;
    }

    public void setUsedIops(Float usedIops) {
        this.usedIops = usedIops;
    }

    public Float getAvailableIops() {
        return availableIops;
    }

    public void setAvailableIops(Float availableIops) {
        this.availableIops = availableIops;
    }

    public Float getExpectedLatency() {
        return expectedLatency;
    }

    public void setExpectedLatency(Float expectedLatency) {
        this.expectedLatency = expectedLatency;
    }

    /**
     * Starts from the inherited hash of the links, then folds each listed field in with result =
     * 31 * result + h, where h is 0 for null. For example, with an inherited hash L and a null
     * name, the first step gives 31 * L.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Seeding from super.hashCode keeps the hash consistent with equals, which also defers to
        // the inherited link comparison.
        int result = super.hashCode();
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((uuid == null) ? 0 : uuid.hashCode());
        result = prime * result + ((workloadCount == null) ? 0 : workloadCount.hashCode());
        result = prime * result + ((conformantWorkloadCount == null) ? 0 : conformantWorkloadCount.hashCode());
        result = prime * result + ((nonConformantWorkloadCount == null) ? 0 : nonConformantWorkloadCount.hashCode());
        result = prime * result + ((nonConformantWorkloadCount == null) ? 0 : nonConformantWorkloadCount.hashCode());
        result = prime * result + ((usedCapacity == null) ? 0 : usedCapacity.hashCode());
        result = prime * result + ((availableCapacity == null) ? 0 : availableCapacity.hashCode());
        result = prime * result + ((usedIops == null) ? 0 : usedIops.hashCode());
        result = prime * result + ((availableIops == null) ? 0 : availableIops.hashCode());
        result = prime * result + ((expectedLatency == null) ? 0 : expectedLatency.hashCode());
        return result;
    }

    /**
     * Checks identity first, then the inherited link equality, then the exact runtime class, then
     * each field in turn with a null-safe comparison. Float fields compare with Float.equals, so
     * 0.0f and -0.0f count as different while two NaN values count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Defers to RepresentationModel first; objects with different links are never equal,
        // whatever their field values.
        if (!super.equals(obj))
            return false;
        // Exact class match rather than instanceof, so a subclass instance never equals a plain
        // instance.
        if (getClass() != obj.getClass())
            return false;
        // Safe cast, because the class check above has already confirmed the runtime type.
        StorageServiceLevelInfoDto other = (StorageServiceLevelInfoDto) obj;
        // Null-safe pattern used for each field: both null counts as a match, and only one null
        // counts as a mismatch.
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (uuid == null) {
            if (other.uuid != null)
                return false;
        } else if (!uuid.equals(other.uuid))
            return false;
        if (workloadCount == null) {
            if (other.workloadCount != null)
                return false;
        } else if (!workloadCount.equals(other.workloadCount))
            return false;
        if (conformantWorkloadCount == null) {
            if (other.conformantWorkloadCount != null)
                return false;
        } else if (!conformantWorkloadCount.equals(other.conformantWorkloadCount))
            return false;
        if (nonConformantWorkloadCount == null) {
            if (other.nonConformantWorkloadCount != null)
                return false;
        } else if (!nonConformantWorkloadCount.equals(other.nonConformantWorkloadCount))
            return false;
        if (usedCapacity == null) {
            if (other.usedCapacity != null)
                return false;
        } else if (!usedCapacity.equals(other.usedCapacity))
            return false;
        if (availableCapacity == null) {
            if (other.availableCapacity != null)
                return false;
        } else if (!availableCapacity.equals(other.availableCapacity))
            return false;
        if (usedIops == null) {
            if (other.usedIops != null)
                return false;
        } else if (!usedIops.equals(other.usedIops))
            return false;
        if (availableIops == null) {
            if (other.availableIops != null)
                return false;
        } else if (!availableIops.equals(other.availableIops))
            return false;
        if (expectedLatency == null) {
            if (other.expectedLatency != null)
                return false;
        } else if (!expectedLatency.equals(other.expectedLatency))
            return false;
        // Reached only when the links and every compared field match.
        return true;
    }

}
