/*
 * Mutable holder for activity-analysis input: raw points, their labels and an IOPS threshold.
 * Lists are stored by reference, not copied, so later changes made by the caller show through the
 * getters.
 */
package com.soltevo.narwhal.tsa.domain;

import java.util.List;

public class TsaCoreActivityInput {

    private List<?> actualPoints;
    private List<?> actualPointLabels;
    private Integer iopsThreshold;

    /**
     * The default leaves both lists null, so readers must check for null before iterating; the
     * threshold starts at 0.
     */
    public TsaCoreActivityInput() {
        this.actualPoints = null;
        this.actualPointLabels = null;
        this.iopsThreshold = 0;
    }

    public TsaCoreActivityInput(List<?> pp, List<?> label, Integer threshold) {
        this.actualPoints = pp;
        this.actualPointLabels = label;
        this.iopsThreshold = threshold;
    }

    public List<?> getActualPoints() {
        return actualPoints;
    }

    public void setActualPoints(List<?> ap) {
        this.actualPoints = ap;
    }

    public List<?> getActualPointLabels() {
        return actualPointLabels;
    }

    public void setActualPointLabels(List<?> apl) {
        this.actualPointLabels = apl;
    }

    public Integer getIopsThreshold() {
        return iopsThreshold;
    }

    public void setIopsThreshold(Integer iops) {
        this.iopsThreshold = iops;
    }

}
