/*
 * Binds the generic pruning DAO to threshold_policy_mapping, pruning by endTime cutoff or by id
 * list.
 */
package com.soltevo.ipc.services.prune.dao;

import org.springframework.stereotype.Repository;

@Repository
public class ThresholdPolicyMappingPruningDao extends PruningDao implements IThresholdPolicyMappingPruningDao {

	public ThresholdPolicyMappingPruningDao() {
		super("threshold_policy_mapping", "endTime", "id");
	}
}
