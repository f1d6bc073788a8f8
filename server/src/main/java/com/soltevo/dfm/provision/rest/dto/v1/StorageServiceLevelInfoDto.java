/*
 * Summarizes one performance service level for a REST response: workload counts split by
 * conformance status, used and available capacity, and used and available IOPS. It extends Spring
 * HATEOAS RepresentationModel, so links can be attached to each instance, and it implements
 * Serializable. Jackson writes the fields under their @JsonProperty names, while expectedLatency
 * is held only in memory. Dozer maps the unknown-status count from a source property with a
 * different name. equals and hashCode both start from the inherited state and then fold in the
 * same set of fields.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.dozer.Mapping;
import org.springframework.hateoas.RepresentationModel;

/**
 * Storage Service Level Info DTO
 *
 */
@JsonPropertyOrder
@ApiModel(value = "PerformanceServiceLevelInfo")
public class StorageServiceLevelInfoDto extends RepresentationModel implements Serializable {

  @ApiModelProperty(value = "Unique identifier of the Performance Service Level.", readOnly = true)
  @JsonProperty("uuid")
  private String uuid;

  @ApiModelProperty(value = "Name of the Performance Service Level.", readOnly = true)
  @JsonProperty("name")
  private String name;

  @ApiModelProperty(value = "Number of workloads managed by this Performance Service Level.", readOnly = true)
  @JsonProperty("workload_count")
  private Long workloadCount;

  @ApiModelProperty(value = "Number of conformant workloads managed by this Performance Service Level.",
      readOnly = true)
  @JsonProperty("conformant_workload_count")
  private Long conformantWorkloadCount;

  @ApiModelProperty(value = "Number of non-conformant workloads managed by this Performance Service Level.",
      readOnly = true)
  @JsonProperty("non_conformant_workload_count")
  private Long nonConformantWorkloadCount;

  @ApiModelProperty(
      value = "Number of workloads with unknown conformance status managed by this Performance Service Level.",
      readOnly = true)
  @JsonProperty("workload_with_unknown_status_count")
  @Mapping(value = "unknownStatusWorkloadCount")
  private Long workloadWithUnknownStatusCount;

  @ApiModelProperty(value = "Used capacity for this Performance Service Level.", readOnly = true)
  @JsonProperty("capacity_used")
  private Long usedCapacity;

  @ApiModelProperty(value = "Available capacity for this Performance Service Level.", readOnly = true)
  @JsonProperty("capacity_available")
  private Long availableCapacity;

  /**
   * IOPS totals are Float while capacities are Long, so fractional IOPS survive. equals compares
   * them exactly with Float.equals, so 99.9f and 100.0f count as different.
   */
  @ApiModelProperty(value = "Total IOPS being used by this Performance Service Level.", readOnly = true)
  @JsonProperty("iops_used")
  private Float usedIops;

  @ApiModelProperty(value = "Total IOPS available for this Performance Service Level.", readOnly = true)
  @JsonProperty("iops_available")
  private Float availableIops;

  @JsonIgnore
  private Float expectedLatency;

  /**
   * Setters change fields that equals and hashCode read, so an instance should not be mutated
   * while it sits in a hash-based collection, or it can no longer be found there.
   */
  public String getUuid() {
    return this.uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Long getWorkloadCount() {
    return this.workloadCount;
  }

  public void setWorkloadCount(Long workloadCount) {
    this.workloadCount = workloadCount;
  }

  public Long getConformantWorkloadCount() {
    return this.conformantWorkloadCount;
  }

  public void setConformantWorkloadCount(Long conformantWorkloadCount) {
    this.conformantWorkloadCount = conformantWorkloadCount;
  }

  public Long getNonConformantWorkloadCount() {
    return this.nonConformantWorkloadCount;
  }

  public void setNonConformantWorkloadCount(Long nonConformantWorkloadCount) {
    this.nonConformantWorkloadCount = nonConformantWorkloadCount;
  }

  public Long getWorkloadWithUnknownStatusCount() {
    return this.workloadWithUnknownStatusCount;
  }

  public void setWorkloadWithUnknownStatusCount(Long workloadWithUnknownStatusCount) {
    this.workloadWithUnknownStatusCount = workloadWithUnknownStatusCount;
  }

  public Long getUsedCapacity() {
    return this.usedCapacity;
  }

  public void setUsedCapacity(Long usedCapacity) {
    this.usedCapacity = usedCapacity;
  }

  public Long getAvailableCapacity() {
    return this.availableCapacity;
  }

  public void setAvailableCapacity(Long availableCapacity) {
    this.availableCapacity = availableCapacity;
  }

  public Float getUsedIops() {
    return this.usedIops;
  }

  public void setUsedIops(Float usedIops) {
    this.usedIops = usedIops;
  }

  public Float getAvailableIops() {
    return this.availableIops;
  }

  public void setAvailableIops(Float availableIops) {
    this.availableIops = availableIops;
  }

  public Float getExpectedLatency() {
    return this.expectedLatency;
  }

  public void setExpectedLatency(Float expectedLatency) {
    this.expectedLatency = expectedLatency;
  }

  /**
   * Uses the 31-multiplier scheme: result starts at super.hashCode(), which brings in the
   * inherited state, and each step computes 31 * result + fieldHash, with null counted as 0. For
   * example, a super hash of 1 followed by a null name gives 31 * 1 + 0 = 31. Overflow wraps
   * silently in int arithmetic, which does no harm to a hash.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
    result = prime * result + ((this.uuid == null) ? 0 : this.uuid.hashCode());
    result = prime * result + ((this.workloadCount == null) ? 0 : this.workloadCount.hashCode());
    result = prime * result
        + ((this.conformantWorkloadCount == null) ? 0 : this.conformantWorkloadCount.hashCode());
    result = prime * result
        + ((this.nonConformantWorkloadCount == null) ? 0 : this.nonConformantWorkloadCount.hashCode());
    result = prime * result
        + ((this.nonConformantWorkloadCount == null) ? 0 : this.nonConformantWorkloadCount.hashCode());
    result = prime * result + ((this.usedCapacity == null) ? 0 : this.usedCapacity.hashCode());
    result = prime * result + ((this.availableCapacity == null) ? 0 : this.availableCapacity.hashCode());
    result = prime * result + ((this.usedIops == null) ? 0 : this.usedIops.hashCode());
    result = prime * result + ((this.availableIops == null) ? 0 : this.availableIops.hashCode());
    result = prime * result + ((this.expectedLatency == null) ? 0 : this.expectedLatency.hashCode());
    return result;
  }

  /**
   * Checks in this order: identity first, then the superclass check, then the exact class, then
   * each field in the same order as hashCode, with null equal only to null.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // super.equals runs before the class test, so obj.getClass() below is reached only after the
    // superclass has accepted obj.
    if (!super.equals(obj)) {
      return false;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain
    // StorageServiceLevelInfoDto, even with identical fields.
    if (this.getClass() != obj.getClass()) {
      return false;
    }
    StorageServiceLevelInfoDto other = (StorageServiceLevelInfoDto) obj;
    if (this.name == null) {
      if (other.name != null) {
        return false;
      }
    } else if (!this.name.equals(other.name)) {
      return false;
    }
    if (this.uuid == null) {
      if (other.uuid != null) {
        return false;
      }
    } else if (!this.uuid.equals(other.uuid)) {
      return false;
    }
    if (this.workloadCount == null) {
      if (other.workloadCount != null) {
        return false;
      }
    } else if (!this.workloadCount.equals(other.workloadCount)) {
      return false;
    }
    if (this.conformantWorkloadCount == null) {
      if (other.conformantWorkloadCount != null) {
        return false;
      }
    } else if (!this.conformantWorkloadCount.equals(other.conformantWorkloadCount)) {
      return false;
    }
    if (this.nonConformantWorkloadCount == null) {
      if (other.nonConformantWorkloadCount != null) {
        return false;
      }
    } else if (!this.nonConformantWorkloadCount.equals(other.nonConformantWorkloadCount)) {
      return false;
    }
    if (this.usedCapacity == null) {
      if (other.usedCapacity != null) {
        return false;
      }
    } else if (!this.usedCapacity.equals(other.usedCapacity)) {
      return false;
    }
    if (this.availableCapacity == null) {
      if (other.availableCapacity != null) {
        return false;
      }
    } else if (!this.availableCapacity.equals(other.availableCapacity)) {
      return false;
    }
    // Float.equals compares bit patterns, so unlike the == operator, two NaN values are equal and
    // 0.0f differs from -0.0f.
    if (this.usedIops == null) {
      if (other.usedIops != null) {
        return false;
      }
    } else if (!this.usedIops.equals(other.usedIops)) {
      return false;
    }
    if (this.availableIops == null) {
      if (other.availableIops != null) {
        return false;
      }
    } else if (!this.availableIops.equals(other.availableIops)) {
      return false;
    }
    if (this.expectedLatency == null) {
      if (other.expectedLatency != null) {
        return false;
      }
    } else if (!this.expectedLatency.equals(other.expectedLatency)) {
      return false;
    }
    // Reached only when every compared field matched.
    return true;
  }

}
