/*
 * Result holder for activity analysis. It keeps per-point ActivityType classifications, daily
 * averages with their date labels, an overall average, a threshold, a confidence level and a max.
 * Both constructors create empty growable lists for activityPoints, dailyAverages and
 * dailyAverageLabels, so the addTo methods work straight away. The actual points and labels are
 * kept by reference as given.
 */
package com.soltevo.narwhal.tsa.domain;

import com.soltevo.narwhal.tsa.enums.AkEnumTsa;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TsaCoreActivityOutput {
    
    /**
     * Each constant pairs an integer code with a display name; for example, active has code 2 and
     * name "active". The display name of inactive is spelled "inActive", so compare by code or
     * constant rather than by display string.
     */
    public enum ActivityType implements AkEnumTsa {
        
        unknown(0,"activity unknown"),
        inactive(1,"inActive"),
        active(2,"active");

        private final int value;
        private final String displayName;

        private ActivityType(int value, String name) {
            this.value = value;
            this.displayName = name;
        }

        public int value() {
            return value;
        }

        public String displayName() {
            return displayName;
        }
    }

    private List<ActivityType> activityPoints;
    private List<?> actualPoints;
    private List<?> actualPointLabels;
    /**
     * dailyAverages and dailyAverageLabels are parallel by index. Nothing here keeps them the same
     * length, so each add to one needs a matching add to the other for pairs to line up.
     */
    private List<Float> dailyAverages;
    private List<Date> dailyAverageLabels;
    private Float average;
    private Float threshold;
    private Integer confidenceLevel;
    /**
     * Neither constructor sets max, so getMax returns null until setMax is called.
     */
    private Float max;

    public TsaCoreActivityOutput() {
        this.actualPoints = null;
        this.actualPointLabels = null;
        this.activityPoints = new ArrayList<>();
        this.dailyAverageLabels = new ArrayList<>();
        this.dailyAverages = new ArrayList<>();
        this.average = 0f;
        this.threshold = 0f;
        this.confidenceLevel = 0;
    }

    /**
     * threshold.floatValue() unboxes the Integer, so a null threshold throws NullPointerException;
     * 500 becomes 500.0f.
     */
    public TsaCoreActivityOutput(List<?> pp, List<?> labels, Integer threshold) {
        this.activityPoints = new ArrayList<>();
        this.dailyAverageLabels = new ArrayList<>();
        this.actualPoints = pp;
        this.actualPointLabels = labels;
        this.dailyAverages = new ArrayList<>();
        this.average = 0f;
        this.threshold = threshold.floatValue();
        this.confidenceLevel = 0;
    }

    /**
     * The live list is returned, typed as List<?>, so callers can read it but cannot add through
     * this reference without a cast.
     */
    public List<?> getActivityPoints() {
        return activityPoints;
    }

    /**
     * Replacing the list with null makes a later addToActivityPoint throw NullPointerException.
     */
    public void setActivityPoints(List<ActivityType> pp) {
        this.activityPoints = pp;
    }

    /**
     * Points are appended in call order, so index i matches the i-th classified point.
     */
    public void addToActivityPoint(ActivityType pp) {
        this.activityPoints.add(pp);
    }

    public List<?> getDailyAverageLabels() {
        return dailyAverageLabels;
    }

    public void setDailyAverageLabels(List<Date> apl) {
        this.dailyAverageLabels = apl;
    }

    public void addToDailyAverageLabels(Date label) {
        this.dailyAverageLabels.add(label);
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

    public List<Float> getDailyAverages() {
        return dailyAverages;
    }

    public void setDailyAverages(List<Float> avg) {
        this.dailyAverages = avg;
    }

    public void addToDailyAverages(Float avg) {
        this.dailyAverages.add(avg);
    }

    public Float getAverage() {
        return average;
    }

    public void setAverage(Float average) {
        this.average = average;
    }

    public Float getThreshold() {
        return threshold;
    }

    public void setThreshold(Float threshold) {
        this.threshold = threshold;
    }

    public Integer getConfidenceLevel() {
        return confidenceLevel;
    }

    public void setConfidenceLevel(Integer conf) {
        this.confidenceLevel = conf;
    }

    public Float getMax() {
        return max;
    }

    public void setMax(Float max) {
        this.max = max;
    }
}
