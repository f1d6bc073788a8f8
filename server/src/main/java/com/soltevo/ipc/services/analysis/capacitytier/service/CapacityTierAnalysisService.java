/*
 * Exposes the capacity tier DAO to the rest of the server by passing each call straight through to
 * the injected ICapacityTierAnalysisDao. Only the single-record insert carries @Transactional at
 * this layer, while the list insert and the cold-volume query run without it here.
 */
package com.soltevo.ipc.services.analysis.capacitytier.service;

import com.soltevo.ipc.domain.analysis.capacitytier.CapacityTierAnalysisData;
import com.soltevo.ipc.services.analysis.capacitytier.dao.ICapacityTierAnalysisDao;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CapacityTierAnalysisService implements ICapacityTierAnalysisService {

    @Inject
    private ICapacityTierAnalysisDao dao;

    @Override
    @Transactional
    public CapacityTierAnalysisData insertCapacityTierAnalysisData(CapacityTierAnalysisData capacityTierAnalysisData) {
        return dao.insertCapacityTierAnalysisData(capacityTierAnalysisData);
    }

    @Override
    public void insertCapacityTierAnalysisDataList(List<CapacityTierAnalysisData> capacityTierAnalysisDataList) {
        dao.insertCapacityTierAnalysisDataList(capacityTierAnalysisDataList);
    }

    @Override
    public Set<Long> getLatestColdDataVolumes() {
        return dao.getLatestColdDataVolumes();
    }
}
