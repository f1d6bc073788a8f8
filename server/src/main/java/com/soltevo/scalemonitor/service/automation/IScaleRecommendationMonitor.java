package com.soltevo.scalemonitor.service.automation;

import java.util.List;

/**
 * Every monitor in this set clears and refills a per-instance list on each call and never throws;
 * errors are logged instead.
 */
public interface IScaleRecommendationMonitor {
    /**
     * Detect scale threshold breach and provide recommendation
     * @return List{@link RecommendationData}
     */
    List<RecommendationData> detectProblemsAndProvideRecommendation();

    /**
     * Return recommendation key
     * @return the recommendation key
     */
    String recommendationKey();
}
