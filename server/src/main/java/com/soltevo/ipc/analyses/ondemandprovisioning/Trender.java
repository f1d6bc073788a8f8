/*
 * Estimates capacity figures from time series of measurements, each method handling points whose
 * value is null by dropping them or filling them in. A percentile is found by sorting the values
 * and indexing at fraction times the count. A trend-based estimate fills gaps, fits a line through
 * LinearTrendAnalysis, projects that line forward and adds the 95th-percentile distance of the
 * points from the line. All methods are static, and the private constructor keeps the class from
 * being instantiated.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning;

import com.soltevo.ipc.analyses.ondemandprovisioning.domain.Pair;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeSeries;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeSeriesDataPoint;
import com.soltevo.ipc.analyses.ondemandprovisioning.domain.Triple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Trender {

    private static final Logger LOGGER = LoggerFactory.getLogger(Trender.class);

    private Trender() {
        LOGGER.debug("Trender is instantiated!");
    }

    /**
     * Copies the non-null values in order, sorts them ascending and returns the one at position
     * floor(fraction * count).
     */
    public static double computeTimeSeriesPercentageValue(TimeSeries ts, final double fraction) {
        List<Double> tsList = new ArrayList<>();
        int k = 0;
        for (int i = 0; i < ts.getTimeSeries().size(); i++) {
            if (ts.getTimeSeries().get(i).getValue() == null) {

            } else {
                tsList.add(k, ts.getTimeSeries().get(i).getValue());
                k++;
            }
        }

        Collections.sort(tsList);
        // With 20 non-null values and a fraction of 0.95, the index is 19, which is the largest
        // value. The fraction must be in [0, 1) and at least one value must be non-null, otherwise
        // get throws IndexOutOfBoundsException.
        int index = (int) (fraction * tsList.size());
        return tsList.get(index);
    }

    public static double computeBasedUponHeadroom(TimeSeries tsHeadroom) {
        final double fraction = 0.95;
        final double headroom = computeTimeSeriesPercentageValue(tsHeadroom, fraction);
        return headroom;
    }

    /**
     * Ranks the headroom points in Pair's natural order and picks the one at the fraction
     * position. It then returns the headroom, utilisation and IOPS values found at that point's
     * original position, so all three series must be aligned index for index.
     */
    public static Triple computeBasedUponHeadroom(TimeSeries tsHeadroom, TimeSeries tsUtil, TimeSeries tsIOPS, double fraction) {
        List<Pair> pList = new ArrayList<>();

        for (int i = 0; i < tsHeadroom.getTimeSeries().size(); i++) {
            Pair pp = new Pair(i, tsHeadroom.getTimeSeries().get(i).getValue());
            pList.add(pp);
        }

        Collections.sort(pList);

        int index = (int) (fraction * pList.size());
        // The Pair keeps its position in the unsorted series, so the pick can be mapped back to
        // the other two series.
        final int originalIndex = pList.get(index).index;

        Triple tr = new Triple(tsHeadroom.getTimeSeries().get(originalIndex).getValue(), tsUtil.getTimeSeries().get(originalIndex).getValue(), tsIOPS.getTimeSeries().get(originalIndex).getValue());

        return tr;
    }

    public static LinearTrend computeLinearTrend(TimeSeries ts) {
        final int numPtsTotal = ts.getTimeSeries().size();

        double[] tsd = new double[numPtsTotal];

        for (int i = 0; i < numPtsTotal; i++) {
            if (ts.getTimeSeries().get(i).getValue() == null) {
                // A null at position 0 takes the first non-null value in the series, and a later
                // null repeats the value before it. If every value is null, the array stays all
                // 0.0.
                if (i <= 0) {
                    for (int j = 0; j < numPtsTotal; j++) {
                        if (ts.getTimeSeries().get(j).getValue() == null) {

                        } else {
                            tsd[i] = ts.getTimeSeries().get(j).getValue();
                            break;
                        }
                    }
                } else {
                    tsd[i] = tsd[i - 1];
                }
            } else {
              tsd[i] = ts.getTimeSeries().get(i).getValue();
            }
        }

        LinearTrend tr = LinearTrendAnalysis.doLinearTrendAnalysis(tsd, numPtsTotal);

        return tr;
    }

    public static double computeCapacityBasedUponLinearTrend(TimeSeries ts) {
        final LinearTrend lt = computeLinearTrend(ts);

        final int isize = ts.getTimeSeries().size();

        final int daysIntoFuture = 200;
        final int timeIntervalInMinutes = 15;
        final double fraction = 0.95;

        // compute extrapolated point
        final int pointsPerDay = (60 * 24) / timeIntervalInMinutes;

        double m = lt.getSlope();
        double b = lt.getIntercept();

        if (m < 0) {
            m = 0;
        }

        // At 15-minute samples there are 96 points a day, so the line is evaluated 19,200 points
        // past the end. For example, with 2,880 points, slope 0.01 and intercept 100, the result
        // is 100 + 0.01 × 22,080 = 320.8. Clamping the slope at 0 keeps this projection from
        // falling below the intercept.
        final double trendValue = b + m * (isize + daysIntoFuture * pointsPerDay);

        // percentile of the vertical distances from the trend line
        List<Double> vertDist = new ArrayList<>();
        double sum = 0;

        int k = 0;
        for (int i = 0; i < isize; i++) {
            if (ts.getTimeSeries().get(i).getValue() == null) {

            } else {
                // Distances are measured from the fitted line, before any slope clamping.
                vertDist.add(k, Math.abs(ts.getTimeSeries().get(i).getValue() - (lt.getSlope() * i + b)));
                sum += vertDist.get(k);
                k++;
            }
        }

        Collections.sort(vertDist);

        // This is the 95th-percentile gap, taken with the same floor indexing as above, and it is
        // added on top of the projected trend value.
        final double increment = vertDist.get((int) (fraction * vertDist.size()));

        return trendValue + increment;
    }
}
