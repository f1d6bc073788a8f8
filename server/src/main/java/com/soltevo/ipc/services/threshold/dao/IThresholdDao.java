/*
 * Contract for threshold storage: reading thresholds all at once, by policy, by id, grouped under
 * their policy id or limited to those needing a breach-rate check, plus inserting, updating and
 * deleting them and mapping policy ids to threshold ids.
 */
package com.soltevo.ipc.services.threshold.dao;

import com.soltevo.ipc.domain.threshold.Threshold;

import java.util.List;
import java.util.Map;

/**
 * Operations involving the policy threshold configurations.
 */
public interface IThresholdDao
{
    List<Threshold> getThresholdList();

    List<Threshold> getThresholdListByPolicy(long policyId);

    Map<Long, List<Threshold>> getThresholdListById();

    List<Threshold> getThresholdNeedBreachRateCheck();

    Threshold insertThreshold(Threshold threshold);

    Threshold updateThreshold(Threshold threshold);

    void deleteThreshold(long thresholdId);

    List<Threshold> getThresholdById(long thresholdId);

    Threshold updateTCIThreshold(Threshold threshold);

    List<Long> getThresholdIdsByPolicyIds(List<Long> policyIds);
}
