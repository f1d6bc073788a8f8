package com.soltevo.narwhal.sigma;

import com.soltevo.narwhal.util.MathUtils;

import java.util.List;

/**
 * Calculates SIGMA based threshold forecasts given statistics parameters
 */
public class SigmaAnalysis {

    /**
     * Static helper class only; not meant to be instantiated.
     */
    private SigmaAnalysis() { }

    /**
     * calculates the average, std deviation, and threshold bounds based sigma given statistics parameters
     * automatically takes into account previous statistics data to weigh current point
     *
     * @param val time series value to add to statistics
     * @param mean previous statistic
     * @param meanSquares previous statistic
     * @param prevCount previous statistic
     * @param sigmaFactor
     * @param minValuePercent
     * @param minValue
     *
     * @return SIGMA analysis result containing calculated statistics and thresholds
     *
     * @see SigmaAnalysisResult
     * @see SigmaAnalysis#analyze(List, float, float, int, float, float, float)
     */
    public static SigmaAnalysisResult analyze(float val, float mean, float meanSquares, int prevCount, float sigmaFactor, float minValuePercent, float minValue) {
        return calculateSigma(val, mean, meanSquares, prevCount, sigmaFactor, minValuePercent, minValue);
    }

    /**
     * same as {@link SigmaAnalysis#analyze(float, float, float, int, float, float, float)} but with defaults for minValuePercent and minValue
     *
     * @param val
     * @param mean
     * @param meanSquares
     * @param prevCount
     * @param sigmaFactor
     * @return SIGMA analysis result containing calculated statistics and thresholds
     *
     * @see SigmaAnalysis#analyze(float, float, float, int, float, float, float)
     */
    public static SigmaAnalysisResult analyze(float val, float mean, float meanSquares, int prevCount, float sigmaFactor) {
        // Defaults: the band is never narrower than 5% of the mean or 1.0, whichever is larger.
        return SigmaAnalysis.analyze(val, mean, meanSquares, prevCount, sigmaFactor, 0.05f, 1.0f);
    }

    /**
     * same as {@link SigmaAnalysis#analyze(float, float, float, int, float, float, float)} except it accepts a list of floats as time series values
     *
     * @param tsList
     * @param mean
     * @param meanSquares
     * @param prevCount
     * @param sigmaFactor
     * @param minValuePercent
     * @param minValue
     * @return SIGMA analysis result containing calculated statistics and thresholds
     *
     * @see SigmaAnalysis#analyze(float, float, float, int, float, float, float)
     */
    public static SigmaAnalysisResult analyze(List<Float> tsList, float mean, float meanSquares, int prevCount, float sigmaFactor, float minValuePercent, float minValue) {
        return calculateSigma(tsList, mean, meanSquares, prevCount, sigmaFactor, minValuePercent, minValue);
    }

    /**
     * same as {@link SigmaAnalysis#analyze(float, float, float, int, float)} except it accepts a list of floats as time series values
     * @param tsList
     * @param mean
     * @param meanSquares
     * @param prevCount
     * @param sigmaFactor
     * @return SIGMA analysis result containing calculated statistics and thresholds
     *
     * @see SigmaAnalysis#analyze(float, float, float, int, float)
     */
    public static SigmaAnalysisResult analyze(List<Float> tsList, float mean, float meanSquares, int prevCount, float sigmaFactor) {
        return SigmaAnalysis.analyze(tsList, mean, meanSquares, prevCount, sigmaFactor, 0.05f, 1.0f);
    }

    /**
     * same as {@link SigmaAnalysis#analyze(List, float, float, int, float, float, float)} except it accepts no previous statistics data
     *
     * @param tsList
     * @param sigmaFactor
     * @param minValuePercent
     * @param minValue
     * @return SIGMA analysis result containing calculated statistics and thresholds
     *
     * @see SigmaAnalysis#analyze(List, float, float, int, float, float, float)
     */
    public static SigmaAnalysisResult analyze(List<Float> tsList, float sigmaFactor, float minValuePercent, float minValue) {
        // Zero previous count makes the zero mean and meanSquares contribute nothing, so only the
        // list values count.
        return calculateSigma(tsList, 0, 0, 0, sigmaFactor, minValuePercent, minValue);
    }

    /**
     * same as {@link SigmaAnalysis#analyze(List, float, float, int, float)} except it accepts no previous statistics data
     *
     * @param tsList
     * @param sigmaFactor
     * @return SIGMA analysis result containing calculated statistics and thresholds
     *
     * @see SigmaAnalysis#analyze(List, float, float, int, float)
     */
    public static SigmaAnalysisResult analyze(List<Float> tsList, float sigmaFactor) {
        // Sigma factor reaches the list overload as its mean argument and 0.05 as meanSquares, so
        // the defaults shift by one slot and no history is dropped in.
        return SigmaAnalysis.analyze(tsList, 0, 0, 0, sigmaFactor, 0.05f, 1.0f);
    }

    /**
     * calculates the average, std deviation, and threshold bounds based sigma given statistics parameters only basing the threshold off of the current data (no previous weighting)
     *
     * @param avg average of current data
     * @param sqavg average of all current data squared
     * @param count count of current data points used to calculate statistics
     * @param sigmaFactor
     * @param minValuePercent
     * @param minValue
     * @return SIGMA analysis result containing calculated statistics and thresholds
     *
     * @see SigmaAnalysisResult
     */
    private static SigmaAnalysisResult calculateSigma(float avg, float sqavg, int count, float sigmaFactor, float minValuePercent, float minValue) {
        // Variance as E[x^2] - E[x]^2; e.g. values 2 and 4 give sqavg 10, avg 3, variance 1. Float
        // rounding can push this slightly below zero for near-constant data.
        float calc = sqavg - avg * avg;

        // Negative or zero variance is clamped so Math.sqrt never sees a negative input and
        // returns NaN.
        float sigma;

        // std deviation is zero unless the variance is positive
        if (calc <= 0.0f)
            sigma = 0.0f;
        else
            sigma = (float) Math.sqrt(calc);

        // Half-width is the largest of the absolute floor, the percent of the mean and sigmaFactor
        // sigmas. Example: avg 100, sigma 4, factor 3, percent 0.05, floor 1 gives max(1, 5, 12) =
        // 12. A negative avg makes the percent term negative, so it then never wins.
        float bound = Math.max(minValue, Math.max(avg * minValuePercent, sigmaFactor * sigma));

        // Bounds are symmetric around the mean; the lower bound may go below zero.
        float ub = avg + bound;

        float lb = avg - bound;

        return new SigmaAnalysisResult(ub, lb, sigma, avg, sqavg, count);
    }

    /**
     * calculates the average, std deviation, and threshold bounds based sigma given statistics parameters
     * automatically takes into account previous statistics date to weigh current point
     *
     * @param val time series data point value to add to retrieve statistics
     * @param mean previous statistic
     * @param meanSquares previous statistic
     * @param prevCount previous statistic
     * @param sigmaFactor
     * @param minValuePercent
     * @param minBoundAbsolute
     * @return SIGMA analysis result containing calculated statistics and thresholds
     *
     */
    protected static SigmaAnalysisResult calculateSigma(float val, float mean, float meanSquares, int prevCount, float sigmaFactor, float minValuePercent, float minBoundAbsolute) {
        // Folds the new point into the running mean and running mean of squares using the previous
        // count as weight.
        float avg = MathUtils.calculateWeightedAverage(val, mean, prevCount);
        float avgsq = MathUtils.calculateWeightedAverage(val * val, meanSquares, prevCount);

        // Count grows by one for the single added point.
        return calculateSigma(avg, avgsq, prevCount + 1, sigmaFactor, minValuePercent, minBoundAbsolute);
    }

    /**
     * same as {@link SigmaAnalysis#calculateSigma(float, float, float, int, float, float, float)} for list of values
     *
     * @param tsList
     * @param mean
     * @param meanSquares
     * @param prevCount
     * @param sigmaFactor
     * @param minValuePercent
     * @param minBoundAbsolute
     * @return SIGMA analysis result containing calculated statistics and thresholds
     *
     */
    protected static SigmaAnalysisResult calculateSigma(List<Float> tsList, float mean, float meanSquares, int prevCount, float sigmaFactor, float minValuePercent, float minBoundAbsolute) {
        // Rebuilds the running sums from the averages so new points can be added exactly once
        // each.
        float sum = mean * prevCount;
        float sqSum = meanSquares * prevCount;

        int count = prevCount;

        for(Float val : tsList) {

            // Null entries are skipped and do not raise the count.
            if (val != null) {
                sum += val;
                sqSum += val * val;

                count++;
            }
        }

        // If prevCount is zero and the list has no non-null values, count is zero and avg and
        // sqavg become NaN (0/0), which flows into the bounds.
        float avg = sum / (float) count;
        float sqavg = sqSum / (float) count;

        return calculateSigma(avg, sqavg, count, sigmaFactor, minValuePercent, minBoundAbsolute);
    }
}
