/*
 * Holds a summary of one service level for a REST response: its identity, workload counts by
 * conformance status, capacity usage and IOPS usage, plus the links it inherits from LinkSupport.
 * Jackson renames each field to a snake_case or short key and nests capacity and IOPS under
 * "space" and "iops". Dozer can fill the fields, with one explicit source mapping. equals and
 * hashCode both use the private orEmpty helpers, so a missing nested detail object behaves exactly
 * like one whose values are all null, and the two methods stay consistent.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.LinkSupport;

import org.dozer.Mapping;

/**
 * The order lists Java field names rather than the renamed JSON keys. Jackson accepts either form
 * when sorting, so "uuid" here places the "key" property first.
 */
@JsonPropertyOrder({ "uuid", "name", "workloadCount",
        "conformantWorkloadCount", "nonConformantWorkloadCount",
        "workloadWithUnknownStatusCount", "sizeDetails", "iopsDetails",
        "_links" })
public class PerformanceServiceLevelInfoDto extends LinkSupport {

    // Exposed under the JSON key "key", while getUuid and setUuid keep the Java name.
    @JsonProperty("key")
    private String uuid;

    @JsonProperty("name")
    private String name;

    @JsonProperty("workload_count")
    private Long workloadCount;

    @JsonProperty("conformant_workload_count")
    private Long conformantWorkloadCount;

    @JsonProperty("non_conformant_workload_count")
    private Long nonConformantWorkloadCount;

    // Dozer fills this field from a source property named unknownStatusWorkloadCount, not from a
    // property with the same name. Renaming that source property silently leaves this field null.
    @JsonProperty("workload_with_unknown_status_count")
    @Mapping("unknownStatusWorkloadCount")
    private Long workloadWithUnknownStatusCount;

    // Serialized as a nested object with "used" and "available". iopsDetails uses the same two
    // inner keys under "iops", so clients tell the two apart only by the outer key.
    @JsonProperty("space")
    private SizeDetails sizeDetails;

    @JsonProperty("iops")
    private IopsDetails iopsDetails;

    // Kept out of the JSON but still part of equals and hashCode.
    @JsonIgnore
    private Float expectedLatency;

    // Starts with an empty link array. Links are expected to be added after construction.
    public PerformanceServiceLevelInfoDto() {

        super(new Link[0]);
    }

    public String getUuid() {

        return uuid;
    }

    // Like every setter here except setWorkloadWithUnknownStatusCount, this changes the result of
    // equals and hashCode. Changing the value while the DTO sits in a hash-based set or map key
    // leaves it filed under the old hash.
    public void setUuid(final String uuid) {

        this.uuid = uuid;
    }

    public String getName() {

        return name;
    }

    public void setName(final String name) {

        this.name = name;
    }

    public Long getWorkloadCount() {

        return workloadCount;
    }

    public void setWorkloadCount(final Long workloadCount) {

        this.workloadCount = workloadCount;
    }

    public Long getConformantWorkloadCount() {

        return conformantWorkloadCount;
    }

    public void setConformantWorkloadCount(
            final Long conformantWorkloadCount) {

        this.conformantWorkloadCount = conformantWorkloadCount;
    }

    public Long getNonConformantWorkloadCount() {

        return nonConformantWorkloadCount;
    }

    public void setNonConformantWorkloadCount(
            final Long nonConformantWorkloadCount) {

        this.nonConformantWorkloadCount = nonConformantWorkloadCount;
    }

    public Long getWorkloadWithUnknownStatusCount() {

        return workloadWithUnknownStatusCount;
    }

    public void setWorkloadWithUnknownStatusCount(
            final Long workloadWithUnknownStatusCount) {

        this.workloadWithUnknownStatusCount = workloadWithUnknownStatusCount;
    }

    // The JsonIgnore on the field also keeps this getter out of the JSON, since Jackson merges
    // annotations across a property's field and accessors.
    public Float getExpectedLatency() {

        return expectedLatency;
    }

    public void setExpectedLatency(final Float expectedLatency) {

        this.expectedLatency = expectedLatency;
    }

    public IopsDetails getIopsDetails() {

        return iopsDetails;
    }

    public void setIopsDetails(final IopsDetails iopsDetails) {

        this.iopsDetails = iopsDetails;
    }

    public SizeDetails getSizeDetails() {

        return sizeDetails;
    }

    public void setSizeDetails(final SizeDetails sizeDetails) {

        this.sizeDetails = sizeDetails;
    }

    // IOPS usage for the level. Unlike the capacity figures, these values are Float.
    public static class IopsDetails {
        @JsonProperty("used")
        private Float usedIops;

        @JsonProperty("available")
        private Float availableIops;

        /**
         * Either argument may be null. The outer DTO's equals and hashCode treat a null value here
         * the same as a missing IopsDetails.
         */
        public IopsDetails(final Float usedIops,
                final Float availableIops) {

            this.usedIops = usedIops;
            this.availableIops = availableIops;
        }

        public Float getUsedIops() {

            return usedIops;
        }

        public void setUsedIops(final Float usedIops) {

            this.usedIops = usedIops;
        }

        public Float getAvailableIops() {

            return availableIops;
        }

        public void setAvailableIops(final Float availableIops) {

            this.availableIops = availableIops;
        }
    }

    // Capacity usage for the level, held as Long values and serialized under "space".
    public static class SizeDetails {

        @JsonProperty("used")
        private Long usedCapacity;

        @JsonProperty("available")
        private Long availableCapacity;

        /**
         * Either argument may be null, with the same effect on the outer equals and hashCode as a
         * missing SizeDetails.
         */
        public SizeDetails(final Long usedCapacity,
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

    // The hash is built in the order of fields below, using the usual multiply-by-31 pattern.
    // A null sizeDetails or iopsDetails is hashed as if all of its values were null.
    @Override
    public int hashCode() {

        // Substitutes a fresh all-null object for a missing one, so the nested field reads below
        // cannot throw NullPointerException.
        final SizeDetails sizeDetails = orEmpty(this.sizeDetails);
        final IopsDetails iopsDetails = orEmpty(this.iopsDetails);
        final int prime = 31;
        // Starting from the superclass hash matches equals, which also requires super.equals. With
        // every field here null, each of the eleven steps adds 0, so the result is
        // super.hashCode() multiplied by 31 eleven times, wrapping silently on int overflow.
        int result = super.hashCode();
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((uuid == null) ? 0 : uuid.hashCode());
        result = prime * result
                + ((workloadCount == null) ? 0 : workloadCount.hashCode());
        result = prime * result
                + ((conformantWorkloadCount == null) ? 0
                        : conformantWorkloadCount.hashCode());
        result = prime * result
                + ((nonConformantWorkloadCount == null) ? 0
                        : nonConformantWorkloadCount.hashCode());
        // This repeats the previous step for the same field. workloadWithUnknownStatusCount is
        // never hashed.
        result = prime * result
                + ((nonConformantWorkloadCount == null) ? 0
                        : nonConformantWorkloadCount.hashCode());
        result = prime * result
                + ((sizeDetails.usedCapacity == null) ? 0
                        : sizeDetails.usedCapacity.hashCode());
        result = prime * result
                + ((sizeDetails.availableCapacity == null) ? 0
                        : sizeDetails.availableCapacity.hashCode());
        result = prime * result
                + ((iopsDetails.usedIops == null) ? 0
                        : iopsDetails.usedIops.hashCode());
        result = prime * result
                + ((iopsDetails.availableIops == null) ? 0
                        : iopsDetails.availableIops.hashCode());
        // Because expectedLatency takes part, two DTOs that serialize to identical JSON can still
        // hash differently.
        result = prime * result
                + ((expectedLatency == null) ? 0 : expectedLatency.hashCode());
        return result;
    }

    // Compares name, uuid, the counts, nested capacity and IOPS values, and expectedLatency.
    // workloadWithUnknownStatusCount is not compared. A null nested detail object is compared as
    // if all of its values were null.
    @Override
    public boolean equals(final Object obj) {

        if (this == obj)
            return true;
        // The superclass check runs first and decides the null case, because obj.getClass() below
        // would fail on null if super.equals let it through.
        if (!super.equals(obj))
            return false;
        // Requires the exact same class, so subclasses never equal this type.
        if (getClass() != obj.getClass())
            return false;
        // The cast cannot fail, because the getClass check above has already matched the exact
        // class.
        final PerformanceServiceLevelInfoDto other = (PerformanceServiceLevelInfoDto) obj;
        // Uses the same normalization as hashCode. A DTO with null sizeDetails and one holding new
        // SizeDetails(null, null) are equal and also hash alike.
        final SizeDetails sizeDetails = orEmpty(this.sizeDetails);
        final SizeDetails otherSizeDetails = orEmpty(other.sizeDetails);
        final IopsDetails iopsDetails = orEmpty(this.iopsDetails);
        final IopsDetails otherIopsDetails = orEmpty(other.iopsDetails);
        // Each null-safe block returns false at the first mismatch. Two nulls count as equal, and
        // a null against a value does not. For example, names "gold" and "gold" pass here, and
        // uuid null against "a1" then stops at the next block.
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
        } else if (!conformantWorkloadCount
                .equals(other.conformantWorkloadCount))
            return false;
        if (nonConformantWorkloadCount == null) {
            if (other.nonConformantWorkloadCount != null)
                return false;
        } else if (!nonConformantWorkloadCount
                .equals(other.nonConformantWorkloadCount))
            return false;
        // Capacities are compared with Long.equals, which compares values, so two separate boxed
        // 100L instances match. Comparing them with == would not be reliable for values outside
        // the small boxed cache.
        if (sizeDetails.usedCapacity == null) {
            if (otherSizeDetails.usedCapacity != null)
                return false;
        } else if (!sizeDetails.usedCapacity
                .equals(otherSizeDetails.usedCapacity))
            return false;
        if (sizeDetails.availableCapacity == null) {
            if (otherSizeDetails.availableCapacity != null)
                return false;
        } else if (!sizeDetails.availableCapacity
                .equals(otherSizeDetails.availableCapacity))
            return false;
        // Float.equals compares bit patterns. NaN therefore equals NaN, while 0.0f and -0.0f
        // differ.
        if (iopsDetails.usedIops == null) {
            if (otherIopsDetails.usedIops != null)
                return false;
        } else if (!iopsDetails.usedIops
                .equals(otherIopsDetails.usedIops))
            return false;
        if (iopsDetails.availableIops == null) {
            if (otherIopsDetails.availableIops != null)
                return false;
        } else if (!iopsDetails.availableIops
                .equals(otherIopsDetails.availableIops))
            return false;
        if (expectedLatency == null) {
            if (other.expectedLatency != null)
                return false;
        } else if (!expectedLatency.equals(other.expectedLatency))
            return false;
        // Reached only when every compared field matched.
        return true;
    }

    // With null input, a new empty object is allocated on each call. It is never stored back, so
    // the DTO's own field stays null and getSizeDetails still returns null.
    private static SizeDetails orEmpty(final SizeDetails details) {

        return details == null ? new SizeDetails(null, null) : details;
    }

    // Same contract as the SizeDetails overload: the result is only read, and this.iopsDetails is
    // left unchanged.
    private static IopsDetails orEmpty(final IopsDetails details) {

        return details == null ? new IopsDetails(null, null) : details;
    }

}
