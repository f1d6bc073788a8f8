package com.soltevo.ipc.analyses.modelBasedOptimalPoint;

import java.util.Arrays;

/**
 * Class for some utilities that might be used in the model based optimal point package
 */
public class Utilities {

    /**
     * Private constructor to prevent instanciation of static class
     */
    private Utilities(){

    }

    /**
     * stitchCurves creates a hybrid latency curve using observations first and then predictions
     * @param observedUtilization the observed utilization data points
     * @param observedLatency the observed latency data points
     * @param latency calculated latency curve
     * @param utilization calculated utilization points corresponding to the calculated latency
     * @return a hybrid curve containing hybridLatency and hybridUtilization
     */
    public static LatencyUtilization stitchCurves(double[] observedUtilization, double[] observedLatency, double[] latency, double[] utilization){

        LatencyUtilization hybridLatencyUtilization = new LatencyUtilization();
        int nObs = observedUtilization.length;
        // stitch observations with predictions
        double[] latencyHybrid;
        double[] utilizationHybrid;
        // find the condition
        int ind  = Arrays.binarySearch(utilization, observedUtilization[nObs-1]);
        if (ind >= 0){

            double deltaLat = observedLatency[nObs-1] / latency[ind];

            // use observations as long as possible
            latencyHybrid = new double[nObs + latency.length-(ind+1)];
            utilizationHybrid = new double[latencyHybrid.length];
            // add back observed latency and utilization
            for (int i = 0; i < nObs; i++){
                latencyHybrid[i] = observedLatency[i];
                utilizationHybrid[i] = observedUtilization[i];
            }
            // use predictions for the rest
            int j = 1;
            for (int i = nObs; i < latencyHybrid.length; i++){
                latencyHybrid[i] = latency[ind+j]*deltaLat; // scale to match the observations
                utilizationHybrid[i] = utilization[ind+j];
                j++;
            }

        }
        else if (ind  == -1 ){
            // use predictions if the last observed point is below the lowest point of the predictions
            latencyHybrid = latency.clone();
            utilizationHybrid = utilization.clone();

        }else if (ind == -utilization.length - 1 ){
            // use observations if the last observed point is above the highest point of the predictions
            latencyHybrid = observedLatency;
            utilizationHybrid = observedUtilization;

        }else {
            ind = -ind-1;// find the upper nearest point index

            // Past the insertion point ind, the ratio uses the average of the two neighbouring
            // predictions, and prediction continues from ind itself, so j starts at 0.
            double deltaLat = observedLatency[nObs-1] / ((latency[ind] + latency[ind-1]) / 2.0);

            // use observations as long as possible
            latencyHybrid = new double[nObs + latency.length- ind];
            utilizationHybrid = new double[latencyHybrid.length];
            // add back observed latency and utilization
            for (int i = 0; i < nObs; i++){
                latencyHybrid[i] = observedLatency[i];
                utilizationHybrid[i] = observedUtilization[i];
            }
            // use predictions for the rest
            int j = 0;
            for (int i = nObs; i < latencyHybrid.length; i++){
                latencyHybrid[i] = latency[ind+j]*deltaLat; // scale to match the observations
                utilizationHybrid[i] = utilization[ind+j];
                j++;
            }

        }

        hybridLatencyUtilization.setLatency(latencyHybrid);
        hybridLatencyUtilization.setUtilization(utilizationHybrid);

        return hybridLatencyUtilization;
    }
}
