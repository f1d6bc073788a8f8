package com.soltevo.ipc.analyses.trend;

import java.util.Collection;

import org.apache.commons.math3.fitting.WeightedObservedPoint;

/**
 * Weighted least squares fit of a line y = intercept + slope * x to observed points (the trend lines of
 * TrendUtils; x is a time in milliseconds).
 */
public class WeightedLinearRegression {

    /**
     * The fitted line's coefficients: { intercept, slope }; null when the points do not fix a line (fewer
     * than two distinct x values, or no weight).
     */
    public double[] fit(Collection<WeightedObservedPoint> points) {
        double weightSum = 0.0;
        double xMean = 0.0;
        double yMean = 0.0;
        for (WeightedObservedPoint point : points) {
            weightSum += point.getWeight();
            xMean += point.getWeight() * point.getX();
            yMean += point.getWeight() * point.getY();
        }
        if (weightSum <= 0.0) {
            return null;
        }
        xMean /= weightSum;
        yMean /= weightSum;
        // centred sums, so that x values of the size of epoch milliseconds lose no precision
        double sxx = 0.0;
        double sxy = 0.0;
        for (WeightedObservedPoint point : points) {
            double dx = point.getX() - xMean;
            sxx += point.getWeight() * dx * dx;
            sxy += point.getWeight() * dx * (point.getY() - yMean);
        }
        if (sxx == 0.0) {
            return null;
        }
        double slope = sxy / sxx;
        return new double[] { yMean - slope * xMean, slope };
    }

    /**
     * The fitted line as a function of x and the parameters { intercept, slope }.
     */
    public static class LogFunction {

        public double value(double x, double... parameters) {
            return parameters[0] + parameters[1] * x;
        }
    }
}
