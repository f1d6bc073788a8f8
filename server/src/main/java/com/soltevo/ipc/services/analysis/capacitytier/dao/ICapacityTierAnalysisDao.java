package com.soltevo.ipc.services.analysis.capacitytier.dao;

import com.soltevo.ipc.domain.analysis.capacitytier.CapacityTierAnalysisData;

import java.util.List;
import java.util.Set;

public interface ICapacityTierAnalysisDao {

    /**
     * persists data in obj to sql database.
     *
     * @param capacityTierAnalysisData - object to persist data from
     * @return object with its id set
     */
    CapacityTierAnalysisData insertCapacityTierAnalysisData(CapacityTierAnalysisData capacityTierAnalysisData);

    /**
     * Persists every element in batches; the ids of the inserted rows are not set on the elements.
     */
    void insertCapacityTierAnalysisDataList(List<CapacityTierAnalysisData> capacityTierAnalysisDataList);

    /**
     * Ids of volumes whose newest analysis shows cold data above zero percent.
     */
    Set<Long> getLatestColdDataVolumes();
}
