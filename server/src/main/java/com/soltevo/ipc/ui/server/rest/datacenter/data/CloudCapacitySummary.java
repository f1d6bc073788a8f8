/*
 * Builds a JSON-ready cloud capacity summary from cloud tier records: a map from provider type to
 * used capacity plus the sum of all used capacities, both computed once in the constructor.
 */
package com.soltevo.ipc.ui.server.rest.datacenter.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.ipc.domain.datacenter.CloudTierData;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CloudCapacitySummary {
    private Map<String, Long> cloudUsedCapacityProviderMap;
    private Long cloudTotalUsedCapacity;

    /**
     * A null list leaves both fields null; an empty list gives an empty map and a total of 0.
     */
    public CloudCapacitySummary(List<CloudTierData> cloudTierDataList) {
        if (cloudTierDataList != null) {
            // toMap throws IllegalStateException when two records share a provider type; records
            // (A,10) and (B,5) give {A=10, B=5} and, below, a total of 15.
            this.cloudUsedCapacityProviderMap = cloudTierDataList.stream().collect(Collectors
                    .toMap(CloudTierData::getProviderType, CloudTierData::getUsedCapacity));
            this.cloudTotalUsedCapacity = cloudTierDataList.stream()
                    .collect(Collectors.summingLong(CloudTierData::getUsedCapacity));
        }
    }

    @JsonProperty("cloud_used_capacity_provider_map")
    public Map<String, Long> getCloudUsedCapacityProviderMap() {
        return cloudUsedCapacityProviderMap;
    }

    @JsonProperty("cloud_total_used_capacity")
    public Long getCloudTotalUsedCapacity() {
        return cloudTotalUsedCapacity;
    }
}
