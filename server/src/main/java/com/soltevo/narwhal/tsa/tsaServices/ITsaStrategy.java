package com.soltevo.narwhal.tsa.tsaServices;

import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisOutput;

/**
 * Strategy for post-processing of the upper and lower bounds of a TSA output.
 * Components (objects) that return multiple classRefs may have different bounds
 * to set for each classRef.
 */
public interface ITsaStrategy<C> {
    /**
     * Implementations adjust the upper and lower bounds in the supplied output.
     */
    public void postProcessUpperAndLowerBounds(TsaCoreAnalysisOutput avgTsaOutput);
    public void postProcessUpperAndLowerBounds(TsaCoreAnalysisOutput avgTsaOutput, boolean isUtilization, boolean isPositiveImpact);
    public void postProcessUpperAndLowerBounds(TsaCoreAnalysisOutput avgTsaOutput, C classRef);
    public void postProcessUpperAndLowerBounds(TsaCoreAnalysisOutput avgTsaOutput, C classRef, float skewValue);

    /**
     * Bounds can be looked up either per classRef or by the utilization and impact flags.
     */
    public float getMinBoundAbsolute(C classRef);
    public float getMinBoundPercent(C classRef);
    public float getMinBoundAbsolute(boolean isUtilization, boolean isPositiveImpact);
    public float getMinBoundPercent(boolean isUtilization, boolean isPositiveImpact);
}
