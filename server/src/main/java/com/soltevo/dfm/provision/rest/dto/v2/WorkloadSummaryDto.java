/*
 * Carries a workload summary for a REST response: a description, a workload count, capacity and
 * IOPS figures, and the conformance and performance-service-level summaries. Capacity and IOPS are
 * grouped into the nested SizeDetails and IopsDetails objects, which Jackson writes as the "space"
 * and "iops" objects. Values are stored exactly as the caller sets them. Nothing here computes
 * used or available from the total, so keeping them consistent is left to whoever fills the
 * object.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.springframework.hateoas.server.core.Relation;

@JsonSerialize
@JsonPropertyOrder
@Relation(collectionRelation = "records")
public class WorkloadSummaryDto
{
    @JsonProperty("description")
    private String description;

    @JsonProperty("total_workload_count")
    private Long totalWorkloadCount;

    /**
     * Serialized under "space" rather than the field name, so renaming the Java field leaves the
     * JSON unchanged, while changing this value changes the key that clients read.
     */
    @JsonProperty("space")
    private SizeDetails sizeDetails;

    @JsonProperty("iops")
    private IopsDetails iopsDetails;

    @JsonProperty("conformance_summary")
    private ConformanceSummaryDto conformanceSummaryDto;

    @JsonProperty("performance_service_level_summary")
    private PerformanceServiceLevelSummaryDto performanceServiceLevelSummaryDto;

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public Long getTotalWorkloadCount()
    {
        return totalWorkloadCount;
    }

    public void setTotalWorkloadCount(Long totalWorkloadCount)
    {
        this.totalWorkloadCount = totalWorkloadCount;
    }

    public SizeDetails getSizeDetails()
    {
        return sizeDetails;
    }

    public void setSizeDetails(SizeDetails sizeDetails)
    {
        this.sizeDetails = sizeDetails;
    }

    public IopsDetails getIopsDetails()
    {
        return iopsDetails;
    }

    public void setIopsDetails(IopsDetails iopsDetails)
    {
        this.iopsDetails = iopsDetails;
    }

    public ConformanceSummaryDto getConformanceSummaryDto()
    {
        return conformanceSummaryDto;
    }

    public void setConformanceSummaryDto(ConformanceSummaryDto conformanceSummaryDto)
    {
        this.conformanceSummaryDto = conformanceSummaryDto;
    }

    public PerformanceServiceLevelSummaryDto getPerformanceServiceLevelSummaryDto()
    {
        return performanceServiceLevelSummaryDto;
    }

    public void setPerformanceServiceLevelSummaryDto(PerformanceServiceLevelSummaryDto performanceServiceLevelSummaryDto)
    {
        this.performanceServiceLevelSummaryDto = performanceServiceLevelSummaryDto;
    }

    /**
     * IOPS figures are Float, so fractional rates are kept, but a Float holds only about seven
     * significant digits and very large totals are rounded.
     */
    public static class IopsDetails
    {
        @JsonProperty("total")
        private Float totalIops;

        @JsonProperty("used")
        private Float usedIops;

        @JsonProperty("available")
        private Float availableIops;

        /**
         * Sets all three values at once. The class declares no no-argument constructor, so each
         * instance gets its total, used and available figures together, and any of them may be
         * null.
         */
        public IopsDetails(Float totalIops, Float usedIops, Float availableIops)
        {
            this.totalIops = totalIops;
            this.usedIops = usedIops;
            this.availableIops = availableIops;
        }

        public Float getTotalIops()
        {
            return totalIops;
        }

        public void setTotalIops(Float totalIops)
        {
            this.totalIops = totalIops;
        }

        public Float getUsedIops()
        {
            return usedIops;
        }

        public void setUsedIops(Float usedIops)
        {
            this.usedIops = usedIops;
        }

        public Float getAvailableIops()
        {
            return availableIops;
        }

        public void setAvailableIops(Float availableIops)
        {
            this.availableIops = availableIops;
        }
    }

    /**
     * Capacity figures are Long, unlike the Float IOPS figures, so only whole units are carried.
     * The unit is whatever the caller supplies.
     */
    public static class SizeDetails
    {
        /**
         * The total is written under "size", while used and available keep their names, so the
         * object reads {"size", "used", "available"}.
         */
        @JsonProperty("size")
        private Long totalCapacity;

        @JsonProperty("used")
        private Long usedCapacity;

        @JsonProperty("available")
        private Long availableCapacity;

        public SizeDetails(Long totalCapacity, Long usedCapacity, Long availableCapacity)
        {
            this.totalCapacity = totalCapacity;
            this.usedCapacity = usedCapacity;
            this.availableCapacity = availableCapacity;
        }

        public Long getTotalCapacity()
        {
            return totalCapacity;
        }

        public void setTotalCapacity(Long totalCapacity)
        {
            this.totalCapacity = totalCapacity;
        }

        public Long getUsedCapacity()
        {
            return usedCapacity;
        }

        public void setUsedCapacity(Long usedCapacity)
        {
            this.usedCapacity = usedCapacity;
        }

        public Long getAvailableCapacity()
        {
            return availableCapacity;
        }

        public void setAvailableCapacity(Long availableCapacity)
        {
            this.availableCapacity = availableCapacity;
        }
    }
}
