/*
 * Carries one performance service level out through the REST layer as JSON, with nested blocks for
 * IOPS targets, space usage and expected latency. Callers build the outer object by chaining its
 * setters, most of which return this, and attach nested objects. The nested objects can only be
 * created through their all-argument constructors, since none has a no-argument one. Jackson
 * renames most fields to snake_case keys and drops the internal id, so the JSON names differ from
 * the Java names throughout.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.enums.PeakIopsAllocationPolicyProvision;

import org.springframework.hateoas.server.core.Relation;

@JsonSerialize
@JsonPropertyOrder
@Relation(collectionRelation = "records")
public class PerformanceServiceLevelDto {

    @JsonIgnore
    private Long id;

    /**
     * Exposed under the JSON name "key" rather than "uuid", e.g. {"key": "..."}.
     */
    @JsonProperty("key")
    private String uuid;

    private String name;

    private String description;

    @JsonProperty("iops")
    private IopsDetails iopsDetails;

    @JsonProperty("space")
    private SpaceDetails spaceDetails;

    @JsonProperty("latency")
    private LatencyDetails latencyDetails;

    /**
     * Boxed Boolean, so null is possible alongside true and false, and anything reading it must
     * handle all three.
     */
    @JsonProperty("system_defined")
    private Boolean systemDefined;

    /**
     * Both timestamps are held as already formatted strings; this class neither parses them nor
     * checks their format.
     */
    @JsonProperty("create_time")
    private String createTime;

    @JsonProperty("update_time")
    private String updateTime;

    @JsonProperty("workload_count")
    private Long workloadCount;

    public Long getId() {

        return id;
    }

    /**
     * Unlike the other setters of this class, this one returns void, so it cannot sit inside a
     * setter chain.
     */
    public void setId(final Long id) {

        this.id = id;
    }

    public String getUuid() {

        return uuid;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * PerformanceServiceLevelDto().setUuid(u).setName(n).setDescription(d).
     */
    public PerformanceServiceLevelDto setUuid(final String uuid) {

        this.uuid = uuid;
        return this;
    }

    public String getName() {

        return name;
    }

    public PerformanceServiceLevelDto setName(final String name) {

        this.name = name;
        return this;
    }

    public String getDescription() {

        return description;
    }

    public PerformanceServiceLevelDto setDescription(final String description) {

        this.description = description;
        return this;
    }

    public IopsDetails getIopsDetails() {

        return iopsDetails;
    }

    public PerformanceServiceLevelDto setIopsDetails(final IopsDetails iopsDetails) {

        this.iopsDetails = iopsDetails;
        return this;
    }

    public SpaceDetails getSpaceDetails() {

        return spaceDetails;
    }

    public PerformanceServiceLevelDto setSpaceDetails(final SpaceDetails spaceDetails) {

        this.spaceDetails = spaceDetails;
        return this;
    }

    public LatencyDetails getLatencyDetails() {

        return latencyDetails;
    }

    public PerformanceServiceLevelDto setLatencyDetails(
            final LatencyDetails latencyDetails) {

        this.latencyDetails = latencyDetails;
        return this;
    }

    public Boolean getSystemDefined() {

        return systemDefined;
    }

    public PerformanceServiceLevelDto setSystemDefined(
            final Boolean systemDefined) {

        this.systemDefined = systemDefined;
        return this;
    }

    public String getCreateTime() {

        return createTime;
    }

    public PerformanceServiceLevelDto setCreateTime(final String createTime) {

        this.createTime = createTime;
        return this;
    }

    public String getUpdateTime() {

        return updateTime;
    }

    public PerformanceServiceLevelDto setUpdateTime(final String updateTime) {

        this.updateTime = updateTime;
        return this;
    }

    public Long getWorkloadCount() {

        return workloadCount;
    }

    public PerformanceServiceLevelDto setWorkloadCount(
            final Long workloadCount) {

        this.workloadCount = workloadCount;
        return this;
    }

    /**
     * IOPS targets scaled per terabyte plus a floor value, written under "iops". The constructor
     * sets the four named values and leaves conformancePolicyUuid null.
     */
    public static class IopsDetails {

        @JsonProperty("peak_iops_per_tb")
        private Long peakIopsPerTb;

        @JsonProperty("expected_iops_per_tb")
        private Long expectedIopsPerTb;

        @JsonProperty("absolute_min_iops")
        private Long absoluteMinIops;

        @JsonProperty("peak_iops_allocation_policy")
        private PeakIopsAllocationPolicyProvision peakIopsAllocationPolicy;

        @JsonIgnore
        @JsonProperty("conformance_policy_uuid")
        private String conformancePolicyUuid;

        public IopsDetails(final Long peakIopsPerTb,
                final Long expectedIopsPerTb, final Long absoluteMinIops,
                final PeakIopsAllocationPolicyProvision peakIopsAllocationPolicy) {

            this.peakIopsPerTb = peakIopsPerTb;
            this.expectedIopsPerTb = expectedIopsPerTb;
            this.absoluteMinIops = absoluteMinIops;
            this.peakIopsAllocationPolicy = peakIopsAllocationPolicy;
        }

        public Long getPeakIopsPerTb() {

            return peakIopsPerTb;
        }

        public void setPeakIopsPerTb(final Long peakIopsPerTb) {

            this.peakIopsPerTb = peakIopsPerTb;
        }

        public Long getExpectedIopsPerTb() {

            return expectedIopsPerTb;
        }

        public void setExpectedIopsPerTb(final Long expectedIopsPerTb) {

            this.expectedIopsPerTb = expectedIopsPerTb;
        }

        public Long getAbsoluteMinIops() {

            return absoluteMinIops;
        }

        public void setAbsoluteMinIops(final Long absoluteMinIops) {

            this.absoluteMinIops = absoluteMinIops;
        }

        public PeakIopsAllocationPolicyProvision getPeakIopsAllocationPolicy() {

            return peakIopsAllocationPolicy;
        }

        public void setPeakIopsAllocationPolicy(
                final PeakIopsAllocationPolicyProvision peakIopsAllocationPolicy) {

            this.peakIopsAllocationPolicy = peakIopsAllocationPolicy;
        }

        @JsonIgnore
        public String getConformancePolicyUuid() {

            return conformancePolicyUuid;
        }

        public void setConformancePolicyUuid(
                final String conformancePolicyUuid) {

            this.conformancePolicyUuid = conformancePolicyUuid;
        }
    }

    /**
     * Capacity figures written under "space", with the Java names mapped to the shorter keys
     * "used" and "available". No unit and no relation between the two values is enforced here.
     */
    public static class SpaceDetails {
        @JsonProperty("used")
        private Long usedCapacity;

        @JsonProperty("available")
        private Long availableCapacity;

        public SpaceDetails(final Long usedCapacity,
                final Long availableCapacity) {

            this.usedCapacity = usedCapacity;
            this.availableCapacity = availableCapacity;
        }

        public Long getUsedCapacity() {

            return usedCapacity;
        }

        public void setUsedCapacity(final Long usedCapacity) {

            this.usedCapacity = usedCapacity;
        }

        public Long getAvailableCapacity() {

            return availableCapacity;
        }

        public void setAvailableCapacity(final Long availableCapacity) {

            this.availableCapacity = availableCapacity;
        }

    }

    /**
     * A single expected latency value written as "latency": {"expected": ...}. Being a Float, it
     * may be null or fractional.
     */
    public static class LatencyDetails {

        @JsonProperty("expected")
        private Float expectedLatency;

        public LatencyDetails(final Float expectedLatency) {

            this.expectedLatency = expectedLatency;
        }

        public Float getExpectedLatency() {

            return expectedLatency;
        }

        public void setExpectedLatency(final Float expectedLatency) {

            this.expectedLatency = expectedLatency;
        }

    }
}
