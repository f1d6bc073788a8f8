/*
 * Holds the major and minor threshold values for a contention trend, either defaults or values
 * supplied by the caller.
 */
package com.soltevo.ipc.analyses.contention.domain.resources;

import com.soltevo.narwhal.contention.domain.IContentionAnalysisTrend;

public class IpcContentionAnalysisTrend implements IContentionAnalysisTrend {
    
    private final Float majorThreshold;
    private final Float minorThreshold;

    public IpcContentionAnalysisTrend() {
        // Defaults: major 70, minor 60, so the major threshold sits above the minor one.
        this.majorThreshold = Float.valueOf(70.0f);
        this.minorThreshold = Float.valueOf(60.0f);
    }
    
    /**
     * Takes the values as given; no order between them is checked and either may be null.
     */
    public IpcContentionAnalysisTrend(Float majorThreshold, Float minorThreshold){
        this.majorThreshold = majorThreshold;
        this.minorThreshold = minorThreshold;
    }
    
    public Float getMajorThreshold() {
        return this.majorThreshold;
    }

    public Float getMinorThreshold() {
        return this.minorThreshold;
    }

    // For debugging
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(100);
        sb.append("Major Threshold: ").append(this.majorThreshold).append(", ");
        sb.append("Minor Threshold: ").append(this.minorThreshold);
        return sb.toString();
    }

}
