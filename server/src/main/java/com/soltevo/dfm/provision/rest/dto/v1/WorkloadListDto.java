/*
 * Describes one workload row in a workload listing, as a REST response body: its identity and
 * type, its conformance to its Performance Service Level policy, where it is hosted, its assigned
 * and recommended policies, and 15-day IOPS, latency and used-capacity statistics. The fields are
 * filled through the setters or by Dozer, whose @Mapping entries tie a few fields to source
 * properties with other names. Jackson then writes them out under the snake_case keys given by
 * @JsonProperty. The nested static classes hold hosting and policy references as small
 * name-plus-key or name-plus-uuid pairs, each built in one constructor call. The Swagger
 * annotations supply the API documentation text.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.WorkloadType;
import com.soltevo.ipc.domain.provision.WorkloadView;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.dozer.Mapping;
import org.springframework.hateoas.server.core.Relation;

/**
 * Spring HATEOAS uses "records" as the relation name when a collection of these objects is
 * embedded in a hypermedia response. NON_NULL drops null reference fields from this class's JSON.
 * The float metrics are primitives, so they are always written, as 0.0 when never set.
 */
@Relation(collectionRelation = "records")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize
@ApiModel("WorkloadListDto")
public class WorkloadListDto {
    @ApiModelProperty("Name of the workload")
    @Mapping("workloadName")
    private String name;

    /**
     * Dozer fills this from workloadKey, and it is written under the key "key".
     */
    @ApiModelProperty("Unique identifier of the workload")
    @Mapping("workloadKey")
    private String key;

    @ApiModelProperty("Type of the workload")
    private WorkloadType type;

    /**
     * Enum declared on WorkloadView. When it is null, the key is left out of the output instead of
     * being written as null.
     */
    @JsonProperty("conformance_status")
    @ApiModelProperty(value = "Status of conformance of workload to its Performance Service Level policy")
    private WorkloadView.ConformanceStatus conformanceStatus;

    /**
     * Its description ties it to a non-conforming status, but nothing in this class enforces that
     * pairing. A null value is simply omitted from the JSON.
     */
    @JsonProperty("conformance_status_details")
    @ApiModelProperty("Workload performance details when it is not conforming to Performance Service Level policy")
    private ConformanceStatusDetails conformanceStatusDetails;

    @ApiModelProperty("Cluster on which the workload is hosted")
    private ClusterDetails cluster;

    @ApiModelProperty("Storage virtual machine on which the workload is hosted")
    private SvmDetails svm;

    @ApiModelProperty("Volume on which the workload is hosted")
    private VolumeDetails volume;

    /**
     * The assigned and recommended levels share the StorageServiceLevelDetails type but are
     * separate references. Their JSON keys use performance_service_level wording rather than the
     * Ssl field names.
     */
    @JsonProperty("assigned_performance_service_level")
    @ApiModelProperty("Details of Performance Service Level policy assigned to the workload")
    private StorageServiceLevelDetails assignedSsl;

    @JsonProperty("recommended_performance_service_level")
    @ApiModelProperty("Details of Performance Service Level policy recommended for the workload")
    private StorageServiceLevelDetails recommendedSsl;

    /**
     * The JSON key and the Swagger model call this a storage efficiency policy, while the Java
     * names say provisioning policy. Both refer to this one field.
     */
    @JsonProperty("assigned_storage_efficiency_policy")
    @ApiModelProperty("Details of Storage Efficiency Policy assigned to the workload")
    private ProvisioningPolicyDetails assignedProvisioningPolicy;

    @JsonIgnore
    private SnapshotPolicyDetails assignedSnapshotPolicy;

    /**
     * Dozer reads this from iops95th. An unset value stays 0.0 and is still serialized, so the
     * output cannot tell it apart from a measured zero.
     */
    @JsonProperty("iops_95th_percentile")
    @Mapping("iops95th")
    @ApiModelProperty("95th percentile of average IOPS over the last 15 days")
    private float iops95thPercentile;

    @JsonProperty("iops_average")
    @Mapping("iopsAvg")
    @ApiModelProperty("Average of IOPS over the last 15 days")
    private float iopsAverage;

    @JsonProperty("iops_median")
    @ApiModelProperty("Median or 50th percentile of IOPS over the last 15 days")
    private float iopsMedian;

    @JsonProperty("iops_max")
    @ApiModelProperty("Maximum of IOPS over the last 15 days")
    private float iopsMax;

    /**
     * Latency values are in milliseconds. Dozer maps this one from latency95th, and latencyAverage
     * below from latencyAvg.
     */
    @JsonProperty("latency_95th_percentile")
    @Mapping("latency95th")
    @ApiModelProperty("95th percentile of average latency over the last 15 days. Unit is milliseconds.")
    private float latency95thPercentile;

    @JsonProperty("latency_average")
    @Mapping("latencyAvg")
    @ApiModelProperty("Average of latency over the last 15 days. Unit is milliseconds.")
    private float latencyAverage;

    @JsonProperty("latency_median")
    @ApiModelProperty("Median or 50th percentile of latency over the last 15 days. Unit is milliseconds.")
    private float latencyMedian;

    @JsonProperty("latency_max")
    @ApiModelProperty("Maximum of latency over the last 15 days. Unit is milliseconds.")
    private float latencyMax;

    /**
     * Capacity figures are megabytes held in a float, which stores whole numbers exactly only up
     * to 16,777,216. For example, 16,777,217 MB is stored as 16,777,216.0, so very large values
     * lose their lowest digits.
     */
    @JsonProperty("capacity_used_95th_percentile")
    @ApiModelProperty("95th percentile of average used storage capacity over the last 15 days." +
            " Unit is megabytes.")
    private float capacityUsed95thPercentile;

    @JsonProperty("capacity_used_average")
    @ApiModelProperty("Average of used storage capacity over the last 15 days." +
            " Unit is megabytes.")
    private float capacityUsedAverage;

    @JsonProperty("capacity_used_median")
    @ApiModelProperty("Median or 50th percentile of used storage capacity over the last 15 days." +
            " Unit is megabytes.")
    private float capacityUsedMedian;

    @JsonProperty("capacity_used_max")
    @ApiModelProperty("Maximum of used storage capacity over the last 15 days." +
            " Unit is megabytes.")
    private float capacityUsedMax;

    /**
     * Allocated capacity, which is separate from the used-capacity statistics above. capacityUsed
     * below is a single used total, not a 15-day statistic.
     */
    @JsonProperty("capacity_total")
    @ApiModelProperty("Total storage capacity allocated to the workload. Unit is megabytes.")
    private float capacityTotal;

    @JsonProperty("capacity_used")
    @ApiModelProperty("Total storage capacity used by the workload. Unit is megabytes.")
    private float capacityUsed;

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

    public WorkloadType getType() {
        return type;
    }

    public void setType(WorkloadType type) {
        this.type = type;
    }

    public WorkloadView.ConformanceStatus getConformanceStatus() {
        return conformanceStatus;
    }

    public void setConformanceStatus(WorkloadView.ConformanceStatus conformanceStatus) {
        this.conformanceStatus = conformanceStatus;
    }

    public ConformanceStatusDetails getConformanceStatusDetails() {
        return conformanceStatusDetails;
    }

    public void setConformanceStatusDetails(ConformanceStatusDetails conformanceStatusDetails) {
        this.conformanceStatusDetails = conformanceStatusDetails;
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

    public VolumeDetails getVolume() {
        return volume;
    }

    public void setVolume(VolumeDetails volume) {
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

    public float getIops95thPercentile() {
        return iops95thPercentile;
    }

    public void setIops95thPercentile(float iops95thPercentile) {
        this.iops95thPercentile = iops95thPercentile;
    }

    public float getIopsAverage() {
        return iopsAverage;
    }

    public void setIopsAverage(float iopsAverage) {
        this.iopsAverage = iopsAverage;
    }

    public float getIopsMedian() {
        return iopsMedian;
    }

    public void setIopsMedian(float iopsMedian) {
        this.iopsMedian = iopsMedian;
    }

    public float getIopsMax() {
        return iopsMax;
    }

    public void setIopsMax(float iopsMax) {
        this.iopsMax = iopsMax;
    }

    public float getLatency95thPercentile() {
        return latency95thPercentile;
    }

    public void setLatency95thPercentile(float latency95thPercentile) {
        this.latency95thPercentile = latency95thPercentile;
    }

    public float getLatencyAverage() {
        return latencyAverage;
    }

    public void setLatencyAverage(float latencyAverage) {
        this.latencyAverage = latencyAverage;
    }

    public float getLatencyMedian() {
        return latencyMedian;
    }

    public void setLatencyMedian(float latencyMedian) {
        this.latencyMedian = latencyMedian;
    }

    public float getLatencyMax() {
        return latencyMax;
    }

    public void setLatencyMax(float latencyMax) {
        this.latencyMax = latencyMax;
    }

    public float getCapacityUsed95thPercentile() {
        return capacityUsed95thPercentile;
    }

    public void setCapacityUsed95thPercentile(float capacityUsed95thPercentile) {
        this.capacityUsed95thPercentile = capacityUsed95thPercentile;
    }

    public float getCapacityUsedAverage() {
        return capacityUsedAverage;
    }

    public void setCapacityUsedAverage(float capacityUsedAverage) {
        this.capacityUsedAverage = capacityUsedAverage;
    }

    public float getCapacityUsedMedian() {
        return capacityUsedMedian;
    }

    public void setCapacityUsedMedian(float capacityUsedMedian) {
        this.capacityUsedMedian = capacityUsedMedian;
    }

    public float getCapacityUsedMax() {
        return capacityUsedMax;
    }

    public void setCapacityUsedMax(float capacityUsedMax) {
        this.capacityUsedMax = capacityUsedMax;
    }

    public float getCapacityTotal() {
        return capacityTotal;
    }

    public void setCapacityTotal(float capacityTotal) {
        this.capacityTotal = capacityTotal;
    }

    public float getCapacityUsed() {
        return capacityUsed;
    }

    public void setCapacityUsed(float capacityUsed) {
        this.capacityUsed = capacityUsed;
    }

    /**
     * Latency target and violation figures that explain a non-conforming status. All four values
     * are boxed, so any of them can be null. There is no no-argument constructor, so all four are
     * supplied together through the constructor.
     */
    public static class ConformanceStatusDetails {
        @JsonProperty("target_latency")
        @ApiModelProperty("Latency target for the IOs in the workload based on the selected Performance Service Level."
                + " Unit is milliseconds.")
        private Float targetLatency;

        @JsonProperty("avg_violated_latency")
        @ApiModelProperty("Average latency of the periods of time that the target latency is violated")

        private Float avgViolatedLatency;

        /**
         * Holds a whole-number percentage; for example, 20 stands for 20 percent of the observed
         * time.
         */
        @JsonProperty("latency_risk_threshold_percent")
        @ApiModelProperty("The percentage of time over which the latency target for the workload should be violated" +
                " before the workload is marked non-conforming")
        private Integer latencyRiskThresholdPercent;

        /**
         * Serialized as latency_observation_duration although the Java name says window. Renaming
         * the field or its accessors does not change the JSON key, and the key does not follow
         * them.
         */
        @JsonProperty("latency_observation_duration")
        @ApiModelProperty("The minimum period of time over which the latency violation needs to occur before " +
                "the workload is marked non-conforming")
        private Integer latencyObservationWindow;

        /**
         * Arguments are positional and two pairs share a type. Swapping targetLatency with
         * avgViolatedLatency, or swapping the two Integers, still compiles but puts the values
         * under the wrong JSON keys.
         */
        public ConformanceStatusDetails(Float targetLatency, Float avgViolatedLatency,
                Integer latencyRiskThresholdPercent, Integer latencyObservationWindow) {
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

        public void setLatencyRiskThresholdPercent(Integer latencyRiskThresholdPercent) {
            this.latencyRiskThresholdPercent = latencyRiskThresholdPercent;
        }

        public Integer getLatencyObservationWindow() {
            return latencyObservationWindow;
        }

        public void setLatencyObservationWindow(Integer latencyObservationWindow) {
            this.latencyObservationWindow = latencyObservationWindow;
        }
    }

    /**
     * ClusterDetails, SvmDetails and VolumeDetails have the same shape, a name and a key written
     * as "name" and "key". Each is a separate type with its own Swagger descriptions.
     */
    public static class ClusterDetails {
        @ApiModelProperty("Name of the cluster")
        private String name;

        @ApiModelProperty("Unique identifier of the cluster")
        private String key;

        /**
         * Name comes first and key second. Both are Strings, so a call with them swapped still
         * compiles.
         */
        public ClusterDetails(String name, String key) {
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

    public static class SvmDetails {
        @ApiModelProperty("Name of the storage virtual machine")
        private String name;

        @ApiModelProperty("Unique identifier of the storage virtual machine")
        private String key;

        public SvmDetails(String name, String key) {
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

    public static class VolumeDetails {
        @ApiModelProperty("Name of the volume")
        private String name;

        @ApiModelProperty("Unique identifier of the volume")
        private String key;

        public VolumeDetails(String name, String key) {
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
     * Swagger documents this type as PerformanceServiceLevelDetails, matching the
     * performance_service_level JSON keys of the fields that hold it.
     */
    @ApiModel("PerformanceServiceLevelDetails")
    public static class StorageServiceLevelDetails {
        @ApiModelProperty("Name of the Performance Service Level policy")
        private String name;

        @ApiModelProperty("Unique identifier of the Performance Service Level policy")
        private String uuid;

        /**
         * Boxed Long, so a level without IOPS figures carries null instead of 0.
         */
        @ApiModelProperty("Peak IOPS for the workload")
        private Long peakIops;

        @ApiModelProperty("Expected IOPS for the workload")
        private Long expectedIops;

        /**
         * peakIops comes before expectedIops. Both are Long, so the compiler does not catch a call
         * that swaps them.
         */
        public StorageServiceLevelDetails(String name, String uuid,
                                          Long peakIops, Long expectedIops) {
            this.name = name;
            this.uuid = uuid;
            this.peakIops = peakIops;
            this.expectedIops = expectedIops;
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

    /**
     * Swagger shows this type as StorageEfficiencyPolicyDetails. Unlike the location types, it is
     * identified by a uuid rather than a key.
     */
    @ApiModel("StorageEfficiencyPolicyDetails")
    public static class ProvisioningPolicyDetails {
        @ApiModelProperty("Name of the Storage Efficiency Policy")
        private String name;

        @ApiModelProperty("Unique identifier of the Storage Efficiency Policy")
        private String uuid;

        public ProvisioningPolicyDetails(String name, String uuid) {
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

    @ApiModel("SnapshotPolicyDetails")
    public static class SnapshotPolicyDetails {
        @ApiModelProperty("Name of the Snaspshot policy")
        private String name;

        @ApiModelProperty("Unique identifier of the Snaspshot policy")
        private String uuid;

        public SnapshotPolicyDetails(String name, String uuid) {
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
     * Name-plus-key pair for an initiator group, with the same shape as the location types and
     * likewise built in one constructor call.
     */
    public static class IgroupDetails {
        @ApiModelProperty("Name of the initiator group")
        private String name;

        @ApiModelProperty("Unique identifier of the Initiator group")
        private String key;

        public IgroupDetails(String name, String key) {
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
}
