package com.soltevo.ipc.services.threshold.dao;

import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.threshold.dao.rowmappers.ThresholdPolicyRowMapperAlias;
import com.soltevo.ipc.services.threshold.dao.rowmappers.ThresholdRowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

/******************************************************************************
 * Extractor used for the ThresholdPolicy and Threshold compound entity
 * 
 * This extractor is used to map the returned resultset into a ThresholdPolicy
 * object which includes a list of all Thresholds which are associated with it
 ******************************************************************************/
public class ThresholdPolicyExtractor implements ResultSetExtractor<Map<Long, ThresholdPolicy>> {
	ThresholdPolicyRowMapperAlias policyMapper;
	ThresholdRowMapper thresholdMapper;

	public ThresholdPolicyExtractor() {
		policyMapper = new ThresholdPolicyRowMapperAlias();
		thresholdMapper = new ThresholdRowMapper();
	}

	/**
	 * Extract results into the map
	 * 
	 * @param rs
	 */
	@Override
	public Map<Long, ThresholdPolicy> extractData(ResultSet rs) throws SQLException, DataAccessException {
		// rowNum is never incremented, so both mappers always receive 0.
		int rowNum = 0;
		Map<Long, ThresholdPolicy> policyMap = new LinkedHashMap<Long, ThresholdPolicy>();
		while (rs.next()) {
			ThresholdPolicy policy;
			Threshold threshold;

			policy = policyMapper.mapRow(rs, rowNum);
			// Every row is read as both a policy and a threshold, as in a policy joined to its
			// thresholds.
			threshold = thresholdMapper.mapRow(rs, rowNum);
			List<Threshold> thresholds = null;
			if (policy != null) {
				// The first row for a policy id keeps the policy object; later rows only add
				// thresholds to it.
				if (!policyMap.containsKey(policy.getId())) {
					policyMap.put(policy.getId(), policy);
				}
				policy = policyMap.get(policy.getId());

				if (policy.getThresholds() != null) {
					thresholds = policy.getThresholds();
				} else {
					thresholds = new ArrayList<Threshold>();
					policy.setThresholds(thresholds);
				}
				// A null threshold id marks a policy row without a threshold, which leaves the
				// policy with an empty list instead of a null one.
				if (threshold.getId() != null) {
					thresholds.add(threshold);
				}
			}
		}
		// LinkedHashMap keeps policies in the order the result set first returned them, so any SQL
		// ordering is preserved.
		return policyMap;
	}
}
