/*
 * Holds one scale recommendation: a message and a map of supporting data points.
 */
package com.soltevo.scalemonitor.service.automation;

import java.util.Map;

public class RecommendationData {
    private String recommendationMessage;
    /**
     * updateRecommendationList fills this with a single-entry Map.of, which is immutable.
     */
    private Map<String, Object> dataPoints;

    public String getRecommendationMessage() {
        return recommendationMessage;
    }

    public void setRecommendationMessage(String recommendationMessage) {
        this.recommendationMessage = recommendationMessage;
    }

    public Map<String, Object> getDataPoints() {
        return dataPoints;
    }

    public void setDataPoints(Map<String, Object> dataPoints) {
        this.dataPoints = dataPoints;
    }
}
