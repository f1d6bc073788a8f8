/*
 * Turns two domain summaries, one for performance headroom and one for storage capacity, into a
 * single response object whose JSON shape Jackson takes from the annotated getters. The
 * constructor is where all data enters: it copies values from each non-null source, rebuilds the
 * disk list as nested CapacityDisk views, and folds cloud tiers into a per-provider usage map. The
 * performance source is read first and the storage source second, so the shared cluster fields
 * hold the storage values when both are given. Setters let callers change values after
 * construction, and no field is computed from another, so every figure is passed through as the
 * sources report it.
 */
package com.soltevo.ipc.ui.server.rest.datacenter.data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.ipc.domain.datacenter.CapacityDiskData;
import com.soltevo.ipc.domain.datacenter.CapacitySummaryData;
import com.soltevo.ipc.domain.datacenter.CloudTierData;
import com.soltevo.ipc.domain.datacenter.PerfCapacitySummaryData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Response view that merges a performance-capacity summary and a storage-capacity summary into one
 * JSON object; either source may be null and its fields then stay null.
 */
public class CapacitySummary {

    /**
     * Filled only from the performance summary; stays null, and is written as JSON null, when that
     * summary is absent.
     */
    private Float usedPerfCapacity;
    private Long perfCapacityRemainingDays;

    /**
     * Each maximum/current pair is copied as reported; no utilisation ratio or headroom is
     * computed from the pair in this class.
     */
    private Float maxIops;
    private Float iops;
    private Long iopsRemainingDays;

    private Float maxMbps;
    private Float mbps;
    private Long mbpsRemainingDays;

    /**
     * Each id/name pair names the node behind the matching remaining-days value, and the pair is
     * always filled from the same source object.
     */
    private Long objidWithLeastPerfCapacityRemainingDays;
    private String nameWithLeastPerfCapacityRemainingDays;

    private Long objidWithLeastIopsRemainingDays;
    private String nameWithLeastIopsRemainingDays;

    private Long objidWithLeastMbpsRemainingDays;
    private String nameWithLeastMbpsRemainingDays;

    /**
     * Copied unchanged from the storage summary, so capAvail is not checked against capTotal minus
     * capUsed here; a caller that sets one of the three through a setter must keep the others
     * consistent itself.
     */
    private Long capUsed;
    private Long capTotal;
    private Long capAvail;
    private String reduction;
    private Long capacityRemainingDays;

    /**
     * Built fresh in the constructor from new CapacityDisk objects, so it shares no element with
     * the domain list it came from.
     */
    private List<CapacityDisk> capacityDiskList;

    /**
     * Only the storage summary supplies the aggregate fields; with a performance summary alone
     * they stay null.
     */
    private Long aggregateId;
    private String aggregateName;

    /**
     * Primitive long, so cluster_id is serialized as 0 rather than omitted or null when neither
     * source sets it.
     */
    private long clusterId;
    private String clusterName;

    /**
     * Keys are cloud provider types and values are the summed used capacity of every tier with
     * that type.
     */
    private Map<String, Long> cloudUsedCapacityProviderMap;

    /**
     * Both arguments are optional; when both are given, the storage summary is applied second and
     * its cluster id and name overwrite those taken from the performance summary.
     */
    public CapacitySummary(PerfCapacitySummaryData perfCapacitySummaryData, CapacitySummaryData capacitySummaryData) {

        // This block writes only performance fields and the cluster pair, so a storage-only
        // summary leaves every performance field null.
        if(perfCapacitySummaryData != null){
            this.maxIops = perfCapacitySummaryData.getMaxIops();
            this.maxMbps = perfCapacitySummaryData.getMaxMbps();
            this.iops = perfCapacitySummaryData.getIops();
            this.mbps = perfCapacitySummaryData.getMbps();
            this.usedPerfCapacity = perfCapacitySummaryData.getUsedPerfCapacity();
            this.iopsRemainingDays = perfCapacitySummaryData.getIopsRemainingDays();
            this.mbpsRemainingDays = perfCapacitySummaryData.getMbpsRemainingDays();
            this.perfCapacityRemainingDays = perfCapacitySummaryData.getPerfCapacityRemainingDays();
            // The source reports node ids and names; here they are stored under the generic
            // objid/name fields and serialized with "nodeid"/"nodename" keys.
            this.setObjidWithLeastPerfCapacityRemainingDays(perfCapacitySummaryData.getNodeIdWithLeastPerfCapacityRemainingDays());
            this.setNameWithLeastPerfCapacityRemainingDays(perfCapacitySummaryData.getNodeNameWithLeastPerfCapacityRemainingDays());
            this.setObjidWithLeastIopsRemainingDays(perfCapacitySummaryData.getNodeIdWithLeastIopsRemainingDays());
            this.setNameWithLeastIopsRemainingDays(perfCapacitySummaryData.getNodeNameWithLeastIopsRemainingDays());
            this.setObjidWithLeastMbpsRemainingDays(perfCapacitySummaryData.getNodeIdWithLeastMbpsRemainingDays());
            this.setNameWithLeastMbpsRemainingDays(perfCapacitySummaryData.getNodeNameWithLeastMbpsRemainingDays());
            // Unboxed into the primitive clusterId, so a null cluster id from the source would
            // throw here.
            this.clusterId = perfCapacitySummaryData.getClusterId();
            this.clusterName = perfCapacitySummaryData.getClusterName();
        }

        // Runs after the performance block on purpose, which is what lets its cluster id and name
        // take precedence.
        if(capacitySummaryData != null){
            this.capUsed = capacitySummaryData.getCapUsed();
            this.capTotal = capacitySummaryData.getCapTotal();
            this.capAvail = capacitySummaryData.getCapAvail();
            this.reduction = capacitySummaryData.getReduction();
            this.capacityRemainingDays = capacitySummaryData.getRemainingDays();
            // Overwrites the cluster values set from the performance summary when both sources are
            // present.
            this.clusterId = capacitySummaryData.getClusterId();
            this.clusterName = capacitySummaryData.getClusterName();
            this.aggregateId = capacitySummaryData.getAggregateId();
            this.aggregateName = capacitySummaryData.getAggregateName();

            // A null disk list leaves capacityDiskList null, which the NON_NULL getter then omits
            // from the JSON; an empty source list yields an empty array instead.
            if(capacitySummaryData.getCapDiskList() != null) {
                // A new list is made only when the source list exists, so an empty source produces
                // an empty JSON array rather than an omitted key.
                this.capacityDiskList = new ArrayList<>();
                // Entries are added in the source list's iteration order, which is the order
                // clients see in capacity_disk_list.
                for(CapacityDiskData diskData : capacitySummaryData.getCapDiskList()) {
                    // Copies each disk entry into a view object; the argument order must match the
                    // CapacityDisk constructor, which takes total before used and available.
                    CapacityDisk capDisk  = new CapacityDisk(diskData.getDiskType(), diskData.getCapTotal(),
                            diskData.getCapUsed(), diskData.getCapAvail(), diskData.getRemainingDays(), diskData.getReduction(),
                            diskData.getTotalLogicalUsed(), diskData.getTotalSavings(), diskData.getAggregateId(), diskData.getAggregateName());
                    this.capacityDiskList.add(capDisk);
                }
            }

            // A null cloud tier list leaves the map null, like the disk list. Tiers of the same
            // provider type are summed.
            if(capacitySummaryData.getCloudTierDataList() != null) {
                // With tiers of type A using 10 and 5 and type B using 7, the merge function
                // yields A=15 and B=7. Because the merge goes through Collectors.toMap, a null
                // used capacity on any tier throws a NullPointerException instead of being
                // skipped.
                this.cloudUsedCapacityProviderMap = capacitySummaryData.getCloudTierDataList().stream().collect(
                        Collectors.toMap(CloudTierData::getProviderType, CloudTierData::getUsedCapacity, Long::sum));
            }
        }
    }

    /**
     * Only this field is marked NON_NULL; every other null field is still written as JSON null.
     */
    @JsonProperty("capacity_disk_list")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public List<CapacityDisk> getCapacityDiskList() {
        // Returns the stored list itself, so a caller that adds to or removes from it changes what
        // is serialized.
        return capacityDiskList;
    }

    public void setCapacityDiskList(List<CapacityDisk> capacityDiskList) {
        this.capacityDiskList = capacityDiskList;
    }

    /**
     * Serialized as a number even when no source set it, because the field is a primitive with a
     * default of 0.
     */
    @JsonProperty("cluster_id")
    public long getClusterId() {
        return clusterId;
    }

    public void setClusterId(long clusterId) {
        this.clusterId = clusterId;
    }

    @JsonProperty("cluster_name")
    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    @JsonProperty("used_perf_capacity")
    public Float getUsedPerfCapacity() {
        return usedPerfCapacity;
    }

    public void setUsedPerfCapacity(Float usedPerfCapacity) {
        this.usedPerfCapacity = usedPerfCapacity;
    }

    /**
     * A remaining-days value from the performance summary, kept apart from
     * storage_capacity_remaining_days, which comes from the storage summary.
     */
    @JsonProperty("perf_capacity_remaining_days")
    public Long getPerfCapacityRemainingDays() {
        return perfCapacityRemainingDays;
    }

    public void setPerfCapacityRemainingDays(Long perfCapacityRemainingDays) {
        this.perfCapacityRemainingDays = perfCapacityRemainingDays;
    }

    @JsonProperty("max_iops")
    public Float getMaxIops() {
        return maxIops;
    }

    /**
     * The parameter name differs from the field, but the value lands in maxIops and is written
     * under max_iops.
     */
    public void setMaxIops(Float totalIops) {
        this.maxIops = totalIops;
    }

    @JsonProperty("iops")
    public Float getIops() {
        return iops;
    }

    /**
     * Stores the value serialized as iops; the parameter name does not change the key.
     */
    public void setIops(Float usedIops) {
        this.iops = usedIops;
    }

    @JsonProperty("iops_remaining_days")
    public Long getIopsRemainingDays() {
        return iopsRemainingDays;
    }

    public void setIopsRemainingDays(Long iopsRemainingDays) {
        this.iopsRemainingDays = iopsRemainingDays;
    }

    /**
     * Lower-case "m" in the getter name; the explicit JsonProperty keeps the key "max_mbps"
     * regardless.
     */
    @JsonProperty("max_mbps")
    public Float getmaxMbps() {
        return maxMbps;
    }

    public void setMaxMbps(Float totalMbps) {
        this.maxMbps = totalMbps;
    }

    @JsonProperty("mbps")
    public Float getMbps() {
        return mbps;
    }

    public void setMbps(Float usedMbps) {
        this.mbps = usedMbps;
    }

    @JsonProperty("mbps_remaining_days")
    public Long getMbpsRemainingDays() {
        return mbpsRemainingDays;
    }

    public void setMbpsRemainingDays(Long mbpsRemainingDays) {
        this.mbpsRemainingDays = mbpsRemainingDays;
    }

    /**
     * These JSON keys are part of the response contract, including their misspellings and the
     * double underscore; renaming them changes what clients receive.
     */
    @JsonProperty("nodeid_with_least_perf_capapcity_remaining_days")
    public Long getObjidWithLeastPerfCapacityRemainingDays() {
        return objidWithLeastPerfCapacityRemainingDays;
    }

    /**
     * The constructor calls this setter, so any logic added here also runs during construction.
     */
    public void setObjidWithLeastPerfCapacityRemainingDays(Long objidPerfCapacity) {
        this.objidWithLeastPerfCapacityRemainingDays = objidPerfCapacity;
    }

    @JsonProperty("nodename_with_least_perf_capapcity_remaining_days")
    public String getNameWithLeastPerfCapacityRemainingDays() {
        return nameWithLeastPerfCapacityRemainingDays;
    }

    public void setNameWithLeastPerfCapacityRemainingDays(String namePerfCapacity) {
        this.nameWithLeastPerfCapacityRemainingDays = namePerfCapacity;
    }

    @JsonProperty("nodeid_with_iops__remaining_days")
    public Long getObjidWithLeastIopsRemainingDays() {
        return objidWithLeastIopsRemainingDays;
    }

    public void setObjidWithLeastIopsRemainingDays(Long objidIops) {
        this.objidWithLeastIopsRemainingDays = objidIops;
    }

    @JsonProperty("nodename_with_iops_remaining_days")
    public String getNameWithLeastIopsRemainingDays() {
        return nameWithLeastIopsRemainingDays;
    }

    public void setNameWithLeastIopsRemainingDays(String nameIops) {
        this.nameWithLeastIopsRemainingDays = nameIops;
    }

    @JsonProperty("nodeid_with_mbps_remaining_days")
    public Long getObjidWithLeastMbpsRemainingDays() {
        return objidWithLeastMbpsRemainingDays;
    }

    public void setObjidWithLeastMbpsRemainingDays(Long objidMbps) {
        this.objidWithLeastMbpsRemainingDays = objidMbps;
    }

    @JsonProperty("nodename_with_mbps_remaining_days")
    public String getNameWithLeastMbpsRemainingDays() {
        return nameWithLeastMbpsRemainingDays;
    }

    public void setNameWithLeastMbpsRemainingDays(String nameMbps) {
        this.nameWithLeastMbpsRemainingDays = nameMbps;
    }

    /**
     * Storage capacity values have getters here and setters further down, away from the
     * performance fields.
     */
    @JsonProperty("storage_capacity_used")
    public Long getCapUsed() {
        return capUsed;
    }

    @JsonProperty("storage_capacity_total")
    public Long getCapTotal() {
        return capTotal;
    }

    @JsonProperty("storage_capacity_available")
    public Long getCapAvail() {
        return capAvail;
    }

    /**
     * Passed through as the source string, so clients receive whatever text format the storage
     * summary uses, not a number.
     */
    @JsonProperty("reduction_ratio")
    public String getReduction() {
        return reduction;
    }

    @JsonProperty("storage_capacity_remaining_days")
    public Long getCapacityRemainingDays() {
        return capacityRemainingDays;
    }

    @JsonProperty("aggregate_id")
    public Long getAggregateId() {
        return aggregateId;
    }

    @JsonProperty("aggregate_name")
    public String getAggregateName() {
        return aggregateName;
    }

    /**
     * No NON_NULL rule applies here, so with no storage summary or no cloud tiers the key is still
     * present with a null value.
     */
    @JsonProperty("cloud_used_capacity_provider_map")
    public Map<String, Long> getCloudUsedCapacityProviderMap() {
        return cloudUsedCapacityProviderMap;
    }

    public void setCapUsed(Long capUsed) {
        this.capUsed = capUsed;
    }

    public void setCapTotal(Long capTotal) {
        this.capTotal = capTotal;
    }

    public void setCapAvail(Long capAvail) {
        this.capAvail = capAvail;
    }

    public void setReduction(String reduction) {
        this.reduction = reduction;
    }

    /**
     * Overrides the value the constructor copied from the storage summary's remaining days.
     */
    public void setCapacityRemainingDays(Long capacityRemainingDays) {
        this.capacityRemainingDays = capacityRemainingDays;
    }

    /**
     * Changes only the summary-level aggregate; the aggregate fields on each CapacityDisk entry
     * are left as they are.
     */
    public void setAggregateId(Long aggregateId) {
        this.aggregateId = aggregateId;
    }

    /**
     * Per-disk-type capacity breakdown built from CapacityDiskData; each entry carries its own
     * aggregate id and name.
     */
    public static class CapacityDisk {

        private String diskType;
        private Long capTotalDiskType;
        private Long capUsedDiskType;
        private Long capAvailDiskType;
        private Long remainingDaysDiskType;
        /**
         * Reduction is kept as a String and passed through unchanged, never parsed as a number.
         */
        private String reductionDiskType;
        private Long totalLogicalUsed;
        private Long totalSavings;
        private Long aggregateId;
        private String aggregateName;


        /**
         * Accepts nulls for every argument and does no validation; each value is stored exactly as
         * passed and serialized under its own key.
         */
        public CapacityDisk(String diskType, Long capTotal, Long capUsed, Long capAvail, Long remainingDays,
                            String reduction, Long totalLogicalUsed, Long totalSavings, Long aggregateId, String aggregateName) {
            this.diskType = diskType;
            this.capTotalDiskType = capTotal;
            this.capUsedDiskType = capUsed;
            this.capAvailDiskType = capAvail;
            this.remainingDaysDiskType = remainingDays;
            this.totalLogicalUsed = totalLogicalUsed;
            this.totalSavings = totalSavings;
            this.reductionDiskType = reduction;
            this.aggregateId = aggregateId;
            this.aggregateName = aggregateName;
        }

        /**
         * Per-disk keys drop the storage_ prefix used by the outer summary, so capacity_total here
         * matches storage_capacity_total one level up.
         */
        @JsonProperty("disk_type")
        public String getDiskType() {
            return diskType;
        }

        @JsonProperty("capacity_total")
        public Long getCapTotalDiskType() {
            return capTotalDiskType;
        }

        @JsonProperty("capacity_used")
        public Long getCapUsedDiskType() {
            return capUsedDiskType;
        }

        @JsonProperty("capacity_available")
        public Long getCapAvailDiskType() {
            return capAvailDiskType;
        }

        /**
         * A per-disk-type remaining-days figure that may differ from the summary-level
         * storage_capacity_remaining_days.
         */
        @JsonProperty("remaining_days")
        public Long getRemainingDaysDiskType() {
            return remainingDaysDiskType;
        }

        /**
         * Same "reduction_ratio" key as the outer summary, but scoped to this disk type.
         */
        @JsonProperty("reduction_ratio")
        public String getReductionDiskType() {
            return reductionDiskType;
        }

        @JsonProperty("aggregate_id")
        public Long getAggregateId() {
            return aggregateId;
        }

        @JsonProperty("aggregate_name")
        public String getAggregateName() {
            return aggregateName;
        }

        /**
         * None of these setters is called by the outer constructor; they exist for changes after a
         * disk entry has been built.
         */
        public void setDiskType(String diskType) {
            this.diskType = diskType;
        }

        public void setCapTotalDiskType(Long capTotalDiskType) {
            this.capTotalDiskType = capTotalDiskType;
        }

        public void setCapUsedDiskType(Long capUsedDiskType) {
            this.capUsedDiskType = capUsedDiskType;
        }

        public void setCapAvailDiskType(Long capAvailDiskType) {
            this.capAvailDiskType = capAvailDiskType;
        }

        public void setRemainingDaysDiskType(Long remainingDaysDiskType) {
            this.remainingDaysDiskType = remainingDaysDiskType;
        }

        public void setReductionDiskType(String reductionDiskType) {
            this.reductionDiskType = reductionDiskType;
        }

        public void setAggregateId(Long aggregateId) {
            this.aggregateId = aggregateId;
        }

        public void setAggregateName(String aggregateName) {
            this.aggregateName = aggregateName;
        }

        /**
         * Serialized as logical_capacity_used, distinct from capacity_used, which holds the
         * physical used figure passed in as capUsed.
         */
        @JsonProperty("logical_capacity_used")
        public Long getTotalLogicalUsed() {
            return totalLogicalUsed;
        }

        public void setTotalLogicalUsed(Long totalLogicalUsed) {
            this.totalLogicalUsed = totalLogicalUsed;
        }

        /**
         * Copied from the disk data's total savings and serialized as total_savings, with no link
         * in this class to the reduction_ratio string.
         */
        @JsonProperty("total_savings")
        public Long getTotalSavings() {
            return totalSavings;
        }

        public void setTotalSavings(Long totalSavings) {
            this.totalSavings = totalSavings;
        }
    }
}
