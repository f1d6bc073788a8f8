/*
 * Converts per-range workload IOPS data into a JSON response: each map entry becomes a
 * WorkloadIOPSRange holding the entry key as its range description, the total workload count and a
 * copied list of per-disk-type workload counts. Range bounds are not stored separately but are
 * split out of the description text when serialized as range_min and range_max. All conversion
 * happens in the constructors; the setters replace whole fields afterward.
 */
package com.soltevo.ipc.ui.server.rest.datacenter.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.ipc.domain.datacenter.WorkloadIOPSDistributionData;
import com.soltevo.ipc.domain.datacenter.WorkloadIOPSRangeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WorkloadIOPSSummary {

    private List<WorkloadIOPSRange> workloadIOPSSummary = new ArrayList<>();

    /**
     * The map must not be null; ranges are added in the map's own iteration order, so output order
     * depends on the map implementation the caller passes.
     */
    public WorkloadIOPSSummary(Map<String, WorkloadIOPSRangeData> workloadIOPSSummaryData) {
        for(Map.Entry<String, WorkloadIOPSRangeData> entry : workloadIOPSSummaryData.entrySet()){
            WorkloadIOPSRange workloadIOPSRange =
                    new WorkloadIOPSRange(entry.getKey(),
                            entry.getValue().getTotalWorkloadCount(),
                            entry.getValue().getWorkloadIOPSDistributionList());
            this.workloadIOPSSummary.add(workloadIOPSRange);
        }
    }

    @JsonProperty("workload_iops_summary")
    public List<WorkloadIOPSRange> getWorkloadIOPSSummary() {
        return workloadIOPSSummary;
    }

    public void setWorkloadIOPSSummary(List<WorkloadIOPSRange> workloadIOPSSummary) {
        this.workloadIOPSSummary = workloadIOPSSummary;
    }


    /**
     * One IOPS range with its workload total and per-disk-type breakdown; rangeDescription has no
     * getter of its own, so it reaches JSON only through range_min and range_max.
     */
    public static class WorkloadIOPSRange {

        private String rangeDescription;
        private Long totalWorkloadCount;
        private List<WorkloadIOPSDistribution> workloadIOPSDistributionList;

        public WorkloadIOPSRange(String rangeDescription, Long totalWorkloadCount,
                                 List<WorkloadIOPSDistributionData> workloadIOPSDistributionListData) {
            this.rangeDescription = rangeDescription;
            this.totalWorkloadCount = totalWorkloadCount;
            this.workloadIOPSDistributionList = new ArrayList<>();
            // Each data entry is copied into a new WorkloadIOPSDistribution in list order; a null
            // input list throws NullPointerException here.
            for(WorkloadIOPSDistributionData workloadIOPSDistributionData : workloadIOPSDistributionListData) {
                WorkloadIOPSDistribution workloadIOPSDistribution =
                        new WorkloadIOPSDistribution(workloadIOPSDistributionData.getDiskType(),
                                workloadIOPSDistributionData.getWorkloadCount());
                this.workloadIOPSDistributionList.add(workloadIOPSDistribution);
            }
        }

        @JsonProperty("range_min")
        public String getRangeMin() {
            // Expects text like "100 to 500" and takes everything before the first " to", giving
            // "100"; a null description yields null instead of throwing.
            return rangeDescription == null ? rangeDescription :
                    rangeDescription.substring(0, rangeDescription.indexOf(" to"));
        }

        @JsonProperty("range_max")
        public String getRangeMax() {
            // Takes everything after the first "to " by skipping its three characters: for "100 to
            // 500" indexOf returns 4, so the substring starts at 7 and gives "500".
            return rangeDescription == null ? rangeDescription :
                    rangeDescription.substring(rangeDescription.indexOf("to ") + 3);
        }

        @JsonProperty("total_workload_count")
        public Long getTotalWorkloadCount() {
            return totalWorkloadCount;
        }

        @JsonProperty("workload_distribution")
        public List<WorkloadIOPSDistribution> getWorkloadIOPSDistributionList() {
            return workloadIOPSDistributionList;
        }

        public void setTotalWorkloadCount(Long totalWorkloadCount) {
            this.totalWorkloadCount = totalWorkloadCount;
        }

        /**
         * Stores the given list reference as is, without the element-by-element copying the
         * constructor does.
         */
        public void setWorkloadIOPSDistributionList(List<WorkloadIOPSDistribution> workloadIOPSDistributionList) {
            this.workloadIOPSDistributionList = workloadIOPSDistributionList;
        }

        public static class WorkloadIOPSDistribution {

            private String diskType;
            private Long workloadCount;

            public WorkloadIOPSDistribution(String diskType, Long workloadCount) {
                this.diskType = diskType;
                this.workloadCount = workloadCount;
            }

            @JsonProperty("disk_type")
            public String getDiskType() {
                return diskType;
            }

            @JsonProperty("workload_count")
            public Long getWorkloadCount() {
                return workloadCount;
            }

            public void setDiskType(String diskType) {
                this.diskType = diskType;
            }

            public void setWorkloadCount(Long workloadCount) {
                this.workloadCount = workloadCount;
            }
        }

    }
}
