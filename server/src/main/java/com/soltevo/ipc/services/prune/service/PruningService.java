/*
 * Removes aged or cluster-specific data by handing the work to injected DAOs and services. The
 * time-based prune passes one cutoff to six pruning DAOs in a fixed order. It runs in a REQUIRED
 * transaction, so it joins a caller's transaction or starts one that all six calls share. The
 * retention variant prunes only acquisition info. The cluster variant removes topology and
 * threshold policy data for one cluster. Every collaborator is set through an @Autowired setter,
 * so each field stays null until Spring injects it.
 */
package com.soltevo.ipc.services.prune.service;

import com.soltevo.ipc.services.bp.dao.IBpEventDao;
import com.soltevo.ipc.services.prune.dao.IAcquisitionInfoPruningDao;
import com.soltevo.ipc.services.prune.dao.ICapacityTierAnalysisPruningDao;
import com.soltevo.ipc.services.prune.dao.IForecastPruningDao;
import com.soltevo.ipc.services.prune.dao.IOPMChangeRecordPruningDao;
import com.soltevo.ipc.services.prune.dao.IThresholdPolicyPruningDao;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = false)
public class PruningService implements IPruningService {
	private IAcquisitionInfoPruningDao acquisitionInfoPruningDao;
	private IOPMChangeRecordPruningDao changeRecordPruningDao;
	private IForecastPruningDao forecastPruningDao;
	private IObjTopologyService objTopologyService;
	private IThresholdPolicyService thresholdPolicyService;
	private IThresholdPolicyPruningDao thresholdPolicyPruningDao;
	private IBpEventDao bpEventDao;
	private ICapacityTierAnalysisPruningDao capacityTierAnalysisPruningDao;

	/**
	 * Every DAO receives the same cutoff. The method returns this service instance, not a count or
	 * other result of the deletions.
	 */
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public Object pruneOpmDb(Date pruneTime) {
		acquisitionInfoPruningDao.prune(pruneTime);
		forecastPruningDao.prune(pruneTime);
		changeRecordPruningDao.prune(pruneTime);
		thresholdPolicyPruningDao.prune(pruneTime);
		bpEventDao.prune(pruneTime);
		capacityTierAnalysisPruningDao.prune(pruneTime);
		return this;
	}

	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void pruneOpmDbForRetentionPolicy(Date pruneTime) {
		acquisitionInfoPruningDao.pruneForDataRetention(pruneTime);
	}

	@Override
	public void pruneOpmDb(Long clusterId) {
		// Topology is deleted first, then QoS threshold policies, then the threshold policy
		// mappings, all keyed by the same cluster id.
		objTopologyService.deleteTopologyByCluster(clusterId);
		thresholdPolicyService.deleteQoSThresholdPolicies(clusterId);
		thresholdPolicyService.deleteThresholdPolicyMappingByClusterId(clusterId);
	}

	@Autowired
	public void setOPMChangeRecordPruningDao(IOPMChangeRecordPruningDao changeRecordPruningDao) {
		this.changeRecordPruningDao = changeRecordPruningDao;
	}

	@Autowired
	public void setAcquisitionInfoPruningDao(IAcquisitionInfoPruningDao acquisitionInfoPruningDao) {
		this.acquisitionInfoPruningDao = acquisitionInfoPruningDao;
	}

	@Autowired
	public void setForecastPruningDao(IForecastPruningDao forecastPruningDao) {
		this.forecastPruningDao = forecastPruningDao;
	}

	@Autowired
	public void setObjTopologyService(IObjTopologyService objTopologyService) {
		this.objTopologyService = objTopologyService;
	}

	@Autowired
	public void setThresholdPolicyService(IThresholdPolicyService thresholdPolicyService) {
		this.thresholdPolicyService = thresholdPolicyService;
	}

	@Autowired
	public void setThresholdPolicyPruningDao(IThresholdPolicyPruningDao thresholdPolicyPruningDao) {
		this.thresholdPolicyPruningDao = thresholdPolicyPruningDao;
	}

	@Autowired
	public void setBpEventDao(IBpEventDao bpEventDao) {
		this.bpEventDao = bpEventDao;
	}

	@Autowired
	public void setCapacityTierAnalysisPruningDao(ICapacityTierAnalysisPruningDao capacityTierAnalysisPruningDao) {
		this.capacityTierAnalysisPruningDao = capacityTierAnalysisPruningDao;
	}
}
