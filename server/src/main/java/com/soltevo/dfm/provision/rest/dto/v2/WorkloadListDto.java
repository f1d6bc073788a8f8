/*
 * Response item describing one workload for list results. It covers the workload's identity, its
 * conformance state, its cluster, SVM and volume, the assigned and recommended performance service
 * levels, its storage efficiency policy, and IOPS, latency and space statistics. Server code fills
 * it through setters or the nested classes' constructors and chained setters. The nested
 * link-bearing types extend LinkSupport and start with no links. The snapshot policy is carried in
 * Java only and is never serialized.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.enums.ConformanceStatusProvision;
import com.soltevo.dfm.provision.enums.WorkloadTypeProvision;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.LinkSupport;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "records")
@JsonSerialize
public class WorkloadListDto {
    private String name;

    private String key;

    private String uuid;

    private WorkloadTypeProvision type;

    @JsonProperty("conformance_status")
    private ConformanceStatusProvision conformanceStatus;

    @JsonProperty("conformance_status_details")
    private ConformanceStatusDetails conformanceStatusDetails;

    /**
     * Cluster, svm and volume share the ResourceDetailsDto type and differ only in their JSON key.
     */
    private ResourceDetailsDto cluster;

    private ResourceDetailsDto svm;

    private ResourceDetailsDto volume;

    /**
     * The Java names use "Ssl" while the wire keys spell out "performance_service_level". Search
     * by the JSON key when tracing a response field back to this class.
     */
    @JsonProperty("assigned_performance_service_level")
    private StorageServiceLevelDetails assignedSsl;

    @JsonProperty("recommended_performance_service_level")
    private StorageServiceLevelDetails recommendedSsl;

    @JsonProperty("assigned_storage_efficiency_policy")
    private ProvisioningPolicyDetails assignedProvisioningPolicy;

    @JsonIgnore
    private SnapshotPolicyDetails assignedSnapshotPolicy;

    /**
     * The three statistics blocks appear under the short keys "iops", "latency" and "space".
     */
    @JsonProperty("iops")
    private IopsDetails iopsDetails;

    @JsonProperty("latency")
    private LatencyDetails latencyDetails;

    @JsonProperty("space")
    private CapacityDetails capacityDetails;

    /**
     * The no-argument constructor leaves every field null, including the three statistics blocks,
     * until a setter runs.
     */
    public WorkloadListDto() {
    }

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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public WorkloadTypeProvision getType() {
        return type;
    }

    public void setType(WorkloadTypeProvision type) {
        this.type = type;
    }

    public IopsDetails getIopsDetails() {
        return iopsDetails;
    }

    public void setIopsDetails(IopsDetails iopsDetails) {
        this.iopsDetails = iopsDetails;
    }

    public LatencyDetails getLatencyDetails() {
        return latencyDetails;
    }

    public void setLatencyDetails(LatencyDetails latencyDetails) {
        this.latencyDetails = latencyDetails;
    }

    public CapacityDetails getCapacityDetails() {
        return capacityDetails;
    }

    public void setCapacityDetails(CapacityDetails capacityDetails) {
        this.capacityDetails = capacityDetails;
    }

    public ConformanceStatusProvision getConformanceStatus() {
        return conformanceStatus;
    }

    public void setConformanceStatus(ConformanceStatusProvision conformanceStatus) {
        this.conformanceStatus = conformanceStatus;
    }

    public ConformanceStatusDetails getConformanceStatusDetails() {
        return conformanceStatusDetails;
    }

    public void setConformanceStatusDetails(ConformanceStatusDetails conformanceStatusDetails) {
        this.conformanceStatusDetails = conformanceStatusDetails;
    }

    public ResourceDetailsDto getCluster() {
        return cluster;
    }

    public void setCluster(ResourceDetailsDto cluster) {
        this.cluster = cluster;
    }

    public ResourceDetailsDto getSvm() {
        return svm;
    }

    public void setSvm(ResourceDetailsDto svm) {
        this.svm = svm;
    }

    public ResourceDetailsDto getVolume() {
        return volume;
    }

    public void setVolume(ResourceDetailsDto volume) {
        this.volume = volume;
    }

    public StorageServiceLevelDetails getAssignedSsl() {
        return assignedSsl;
    }

    public void setAssignedSsl(StorageServiceLevelDetails assignedSsl) {
        this.assignedSsl = assignedSsl;
    }

    public StorageServiceLevelDetails getRecommendedSsl() {
        return recommendedSsl;
    }

    public void setRecommendedSsl(StorageServiceLevelDetails recommendedSsl) {
        this.recommendedSsl = recommendedSsl;
    }

    public ProvisioningPolicyDetails getAssignedProvisioningPolicy() {
        return assignedProvisioningPolicy;
    }

    public void setAssignedProvisioningPolicy(ProvisioningPolicyDetails assignedProvisioningPolicy) {
        this.assignedProvisioningPolicy = assignedProvisioningPolicy;
    }

    public SnapshotPolicyDetails getAssignedSnapshotPolicy() {
        return assignedSnapshotPolicy;
    }

    public void setAssignedSnapshotPolicy(SnapshotPolicyDetails assignedSnapshotPolicy) {
        this.assignedSnapshotPolicy = assignedSnapshotPolicy;
    }

    /**
     * The only constructor takes all four values at once, so code builds the object whole; the
     * setters allow later edits.
     */
    public static class ConformanceStatusDetails {

        @JsonProperty("target_latency")
        private Float targetLatency;

        @JsonProperty("avg_violated_latency")
        private Float avgViolatedLatency;

        @JsonProperty("latency_risk_threshold_percent")
        private Integer latencyRiskThresholdPercent;

        /**
         * The Java name says "Window" but the JSON key is "latency_observation_duration".
         */
        @JsonProperty("latency_observation_duration")
        private Integer latencyObservationWindow;

        public ConformanceStatusDetails(Float targetLatency, Float avgViolatedLatency, Integer latencyRiskThresholdPercent, Integer latencyObservationWindow) {
            this.targetLatency = targetLatency;
            this.avgViolatedLatency = avgViolatedLatency;
            this.latencyRiskThresholdPercent = latencyRiskThresholdPercent;
            this.latencyObservationWindow = latencyObservationWindow;
        }

        public Float getTargetLatency() {
            return targetLatency;
        }

        public void setTargetLatency(Float targetLatency) {
            this.targetLatency = targetLatency;
        }

        public Float getAvgViolatedLatency() {
            return avgViolatedLatency;
        }

        public void setAvgViolatedLatency(Float avgViolatedLatency) {
            this.avgViolatedLatency = avgViolatedLatency;
        }

        public Integer getLatencyRiskThresholdPercent() {
            return latencyRiskThresholdPercent;
        }

        /**
         * The parameter name drops "Percent", yet the value is stored in the percent field.
         */
        public void setLatencyRiskThresholdPercent(Integer latencyRiskThreshold) {
            this.latencyRiskThresholdPercent = latencyRiskThreshold;
        }

        public Integer getLatencyObservationWindow() {
            return latencyObservationWindow;
        }

        public void setLatencyObservationWindow(Integer latencyObservationWindow) {
            this.latencyObservationWindow = latencyObservationWindow;
        }
    }

    /**
     * The order puts key before name and writes "_links" last, after the two IOPS values.
     */
    @JsonPropertyOrder({"key", "name", "peak_iops", "expected_iops", "_links"})
    public static class StorageServiceLevelDetails extends LinkSupport {
        private String name;
        private String key;
        @JsonProperty("peak_iops")
        private Long peakIops;
        @JsonProperty("expected_iops")
        private Long expectedIops;

        // The base receives an empty Link array, so each instance starts with no links.
        public StorageServiceLevelDetails(String name, String key, Long peakIops, Long expectedIops) {
            super(new Link[0]);
            this.name = name;
            this.key = key;
            this.peakIops = peakIops;
            this.expectedIops = expectedIops;
        }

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

        public Long getPeakIops() {
            return peakIops;
        }

        public void setPeakIops(Long peakIops) {
            this.peakIops = peakIops;
        }

        public Long getExpectedIops() {
            return expectedIops;
        }

        public void setExpectedIops(Long expectedIops) {
            this.expectedIops = expectedIops;
        }
    }

    @JsonPropertyOrder({"key", "name", "_links"})
    public static class ProvisioningPolicyDetails extends LinkSupport {
        private String name;
        private String key;

        // Like StorageServiceLevelDetails, this type starts with an empty Link array and exposes
        // only key, name and links.
        public ProvisioningPolicyDetails(String name, String key) {
            super(new Link[0]);
            this.name = name;
            this.key = key;
        }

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
    }

    /**
     * The order list names "key", but this class holds "uuid", so only "name" and "_links" get
     * fixed positions.
     */
    @JsonPropertyOrder({"name", "key", "_links"})
    public static class SnapshotPolicyDetails extends LinkSupport {
        private String name;
        private String uuid;

        // Stores a uuid rather than a key, and starts with no links.
        public SnapshotPolicyDetails(String name, String uuid) {
            super(new Link[0]);
            this.name = name;
            this.uuid = uuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * Every statistic starts at 0.0f, so a field the server never sets serializes as 0 rather than
     * null.
     */
    public static class IopsDetails {

        /**
         * A key that begins with a digit, "95th_percentile", is allowed because it is a quoted
         * JSON string.
         */
        @JsonProperty("95th_percentile")
        private Float iops95thPercentile = 0.0f;

        @JsonProperty("average")
        private Float iopsAverage = 0.0f;

        @JsonProperty("median")
        private Float iopsMedian = 0.0f;

        @JsonProperty("max")
        private Float iopsMax = 0.0f;

        public Float getIops95thPercentile() {
            return iops95thPercentile;
        }

        /**
         * Each setter takes a primitive float and returns this, so calls chain. For example, new
         * IopsDetails().setIopsMax(120f).setIopsAverage(40f) leaves the median and 95th percentile
         * at 0.0. Passing a null Float throws a NullPointerException on unboxing.
         */
        public IopsDetails setIops95thPercentile(float iops95thPercentile) {
            this.iops95thPercentile = iops95thPercentile;
            return this;
        }

        public Float getIopsAverage() {
            return iopsAverage;
        }

        public IopsDetails setIopsAverage(float iopsAverage) {
            this.iopsAverage = iopsAverage;
            return this;
        }

        public Float getIopsMedian() {
            return iopsMedian;
        }

        public IopsDetails setIopsMedian(float iopsMedian) {
            this.iopsMedian = iopsMedian;
            return this;
        }

        public Float getIopsMax() {
            return iopsMax;
        }

        public IopsDetails setIopsMax(float iopsMax) {
            this.iopsMax = iopsMax;
            return this;
        }
    }

    /**
     * This class mirrors IopsDetails for latency, with the same JSON keys and 0.0f defaults, but
     * it is a separate type.
     */
    public static class LatencyDetails {

        @JsonProperty("95th_percentile")
        private Float latency95thPercentile = 0.0f;

        @JsonProperty("average")
        private Float latencyAverage = 0.0f;

        @JsonProperty("median")
        private Float latencyMedian = 0.0f;

        @JsonProperty("max")
        private Float latencyMax = 0.0f;

        public Float getLatency95thPercentile() {
            return latency95thPercentile;
        }

        /**
         * Like the IOPS setters, these unbox a float and return this for chaining, so a null Float
         * argument throws.
         */
        public LatencyDetails setLatency95thPercentile(float latency95thPercentile) {
            this.latency95thPercentile = latency95thPercentile;
            return this;
        }

        public Float getLatencyAverage() {
            return latencyAverage;
        }

        public LatencyDetails setLatencyAverage(float latencyAverage) {
            this.latencyAverage = latencyAverage;
            return this;
        }

        public Float getLatencyMedian() {
            return latencyMedian;
        }

        public LatencyDetails setLatencyMedian(float latencyMedian) {
            this.latencyMedian = latencyMedian;
            return this;
        }

        public Float getLatencyMax() {
            return latencyMax;
        }

        public LatencyDetails setLatencyMax(float latencyMax) {
            this.latencyMax = latencyMax;
            return this;
        }
    }

    /**
     * The four usage statistics default to 0.0f, but size and used are Longs with no initial
     * value, so they stay null unless set.
     */
    public static class CapacityDetails {

        @JsonProperty("used_95th_percentile")
        private Float capacityUsed95thPercentile = 0.0f;

        @JsonProperty("used_average")
        private Float capacityUsedAverage = 0.0f;

        @JsonProperty("used_median")
        private Float capacityUsedMedian = 0.0f;

        @JsonProperty("used_max")
        private Float capacityUsedMax = 0.0f;

        /**
         * Size and used are whole-number Longs, while the percentile statistics are Floats, so the
         * two groups carry different numeric types in JSON.
         */
        @JsonProperty("size")
        private Long capacityTotal;

        @JsonProperty("used")
        private Long capacityUsed;

        public Float getCapacityUsed95thPercentile() {
            return capacityUsed95thPercentile;
        }

        public CapacityDetails setCapacityUsed95thPercentile(float capacityUsed95thPercentile) {
            this.capacityUsed95thPercentile = capacityUsed95thPercentile;
            return this;
        }

        public Float getCapacityUsedAverage() {
            return capacityUsedAverage;
        }

        public CapacityDetails setCapacityUsedAverage(float capacityUsedAverage) {
            this.capacityUsedAverage = capacityUsedAverage;
            return this;
        }

        public Float getCapacityUsedMedian() {
            return capacityUsedMedian;
        }

        public CapacityDetails setCapacityUsedMedian(float capacityUsedMedian) {
            this.capacityUsedMedian = capacityUsedMedian;
            return this;
        }

        public Float getCapacityUsedMax() {
            return capacityUsedMax;
        }

        public CapacityDetails setCapacityUsedMax(float capacityUsedMax) {
            this.capacityUsedMax = capacityUsedMax;
            return this;
        }

        public Long getCapacityTotal() {
            return capacityTotal;
        }

        /**
         * These two setters take a boxed Long, so null is accepted and stored, unlike the float
         * setters above. They still return this, so they chain in the same way.
         */
        public CapacityDetails setCapacityTotal(Long capacityTotal) {
            this.capacityTotal = capacityTotal;
            return this;
        }

        public Long getCapacityUsed() {
            return capacityUsed;
        }

        public CapacityDetails setCapacityUsed(Long capacityUsed) {
            this.capacityUsed = capacityUsed;
            return this;
        }
    }
}
