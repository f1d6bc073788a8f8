/*
 * Holds one analysed object's id, element type and timestamp, plus the result lists gathered for
 * it, where each addAnalysisResult call appends one more list.
 */
package com.soltevo.ipc.analyses.common;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.List;

public class AnalysisObject {

    private final long objectId;
    private final ElementType objectType;
    private final long timestamp;

    /**
     * Starts empty and grows in call order; each inner list is stored as the reference passed in,
     * so later changes to it show here.
     */
    private final List<List<AnalysisThresholdResult>> analysisResults = Lists.newArrayList();

    public AnalysisObject(long objectId, ElementType objectType, long timestamp) {
        this.objectId = objectId;
        this.objectType = objectType;
        this.timestamp = timestamp;
    }

    /**
     * @return the objectId
     */
    public long getObjectId() {
        return objectId;
    }

    /**
     * @return the objectType
     */
    public ElementType getObjectType() {
        return objectType;
    }

    /**
     * @return the timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * @return the analysisResults
     */
    public List<List<AnalysisThresholdResult>> getAnalysisResults() {
        // Returns the live mutable list, so callers' changes alter this object's results.
        return analysisResults;
    }

    public void addAnalysisResult(List<AnalysisThresholdResult> analysisResult) {
        this.analysisResults.add(analysisResult);
    }
}
