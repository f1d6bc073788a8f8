/*
 * Deletes threshold policies together with their dependent rows. prune by time gets policy ids by
 * delete time from the policy DAO and passes them to the id-based prune. That prune removes
 * mapping rows, then threshold rows, and the policies themselves last. The five collaborators are
 * injected through setters and must all be set before either prune runs.
 */
package com.soltevo.ipc.services.prune.dao;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.services.threshold.dao.IThresholdDao;
import com.soltevo.ipc.services.threshold.dao.IThresholdPolicyDao;
import com.soltevo.ipc.services.threshold.dao.IThresholdPolicyMappingDao;
import com.soltevo.ipc.services.threshold.dao.rowmappers.ThresholdPolicyColumn;
import com.soltevo.ipc.services.threshold.dao.rowmappers.ThresholdTable;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ThresholdPolicyPruningDao extends PruningDao implements IThresholdPolicyPruningDao {

	private IThresholdPolicyDao thresholdPolicyDao;
	private IThresholdDao thresholdDao;
	private IThresholdPolicyMappingDao thresholdMappingDao;
	private IThresholdPruningDao thresholdPruningDao;
	private IThresholdPolicyMappingPruningDao thresholdMappingPruningDao;

	/**
	 * Table and column names come from the threshold enums instead of literals.
	 */
	public ThresholdPolicyPruningDao() {
		super(ThresholdTable.THRESHOLD_POLICY.getValue(),
				ThresholdPolicyColumn.DELETE_TIME.getName(), ThresholdPolicyColumn.ID.getName());
	}

	@Override
	public void prune(Date time) {
		// Unlike the base, a null time is rejected here, before the policy DAO is queried.
		Preconditions.checkArgument(time != null, "Time is null");
		// Fetch the policy ids selected by their delete time.
		List<Long> policyIds = thresholdPolicyDao.getPolicyIdsByDeleteTime(time);
		prune(policyIds);
	}

	@Override
	public void prune(List<Long> policyIds) {
		// A null or empty list stops before any lookup or delete.
		if (policyIds == null || policyIds.isEmpty()) {
			return;
		}
		// First, Prune threshold policy mapping table
		List<Long> thresoldMappingIds =
				thresholdMappingDao.getThresholdPolicyMappingIdsByPolicyIds(policyIds);
		thresholdMappingPruningDao.prune(thresoldMappingIds);

		// Prune threshold ids which has given policy id.
		List<Long> thresholdIds = thresholdDao.getThresholdIdsByPolicyIds(policyIds);
		thresholdPruningDao.prune(thresholdIds);

		// Finally, Prune the given policy ids.
		super.prune(policyIds);
	}

	/**
	 * Setter injection; the field stays null until Spring calls it.
	 */
	@Autowired
	public void setThresholdDao(IThresholdDao thresholdDao) {
		this.thresholdDao = thresholdDao;
	}

	@Autowired
	public void setThresholdMappingDao(IThresholdPolicyMappingDao thresholdMappingDao) {
		this.thresholdMappingDao = thresholdMappingDao;
	}

	@Autowired
	public void setThresholdPolicyDao(IThresholdPolicyDao thresholdPolicyDao) {
		this.thresholdPolicyDao = thresholdPolicyDao;
	}

	@Autowired
	public void setThresholdPruningDao(IThresholdPruningDao thresholdPruningDao) {
		this.thresholdPruningDao = thresholdPruningDao;
	}

	@Autowired
	public void setThresholdMappingPruningDao(
			IThresholdPolicyMappingPruningDao thresholdMappingPruningDao) {
		this.thresholdMappingPruningDao = thresholdMappingPruningDao;
	}
}
