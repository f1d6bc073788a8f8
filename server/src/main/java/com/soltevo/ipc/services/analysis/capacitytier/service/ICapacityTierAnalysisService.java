package com.soltevo.ipc.services.analysis.capacitytier.service;

import com.soltevo.ipc.domain.analysis.capacitytier.CapacityTierAnalysisData;

import java.util.List;
import java.util.Set;

public interface ICapacityTierAnalysisService {

    /**
     * persists data in obj to sql database.
     *
     * @param capacityTierAnalysisData - object to persist data from
     * @return object with its id set
     */
    CapacityTierAnalysisData insertCapacityTierAnalysisData(CapacityTierAnalysisData capacityTierAnalysisData);

    /**
     * Persists every element in batches; null or empty lists are ignored by the DAO.
     */
    void insertCapacityTierAnalysisDataList(List<CapacityTierAnalysisData> capacityTierDataList);

    /**
     * Volume ids with cold data in the most recent analysis run.
     */
    Set<Long> getLatestColdDataVolumes();
}
