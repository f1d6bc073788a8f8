package com.soltevo.ipc.analyses.modelBasedOptimalPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  ModelBasedOptimalPointEngine is a class to tie all other classes together, to run the full model based optimal point procedure and return the outputs as a ModelBasedCurve object
 */

public class ModelBasedOptimalPointEngine {

    // input members
    private ArrivalProcess arrivals; // arrival configuration
    private ServiceProcess services; // service object data
    private boolean isKLB;  // true if making prediction for KLB mode
    private String method;  // method to be used, "mixture" (using CV^2 as interpolater)
    private boolean reWeight;  // true if reweight latency to account for different sample size
    private double serviceTimeDecreaseUtil; // if KLB mode is on, the utilization above which service time starts to improve
    private double serviceTimeDecreaseRate; // if KLB mode is on, the improvement rate of service time in KLB mode
    private double arrivalCVIncreaseRate; // if KLB mode is on, the increase rate of arrival CV in KLB mode
    private int nServer;    // number of servers

    // output members
    private ModelBasedCurve modelBasedCurve; // output curve with cv, service time, optimal point, and latency and utilization array
    private boolean success = true;             // status of engine method, default is true, set to false if the CV is infinite or NaN or the queue model is not recognized
    private List<String> err = new ArrayList<>(); // error messages collected during the engine run, empty by default

    /* **************************************************************************/

    /**
     * Default no input constructor
     */
    public ModelBasedOptimalPointEngine() {}

    /**
     * Constructor given only arrivals, services, nServer
     * @param arrivals  the arrival object, containing sum, sumsqr, count, mix, ...
     * @param services  the service object, containing sum, sumsqr, count ,mix, service time, ...
     * @param nServer   the number of server
     */
    public ModelBasedOptimalPointEngine(ArrivalProcess arrivals, ServiceProcess services, int nServer) {
        this.setArrivals(arrivals);
        this.setServices(services);
        this.setNServer(nServer);
        // set default setting
        this.setIsKLB(false);
        this.setMethod("mixture");
        this.setReWeight(true);
        this.setServiceTimeDecreaseRate(1);
        this.setServiceTimeDecreaseUtil(0.9);
    }

    /**
     * Constructor given arrivals, services, nServer, isKLB, method, and reWeight
     * @param arrivals  the arrival object, containing sum, sumsqr, count, mix, ...
     * @param services  the service object, containing sum, sumsqr, count ,mix, service time, ...
     * @param nServer   the number of server
     * @param isKLB     boolean variable for whether KLB mode is on
     * @param method    string variable about the method to be used
     * @param reWeight  boolean variable for whether latency should be reweighted
     */
    public ModelBasedOptimalPointEngine(ArrivalProcess arrivals, ServiceProcess services, int nServer, boolean isKLB, String method, boolean reWeight) {
        this.setArrivals(arrivals);
        this.setServices(services);
        this.setNServer(nServer);
        this.setIsKLB(isKLB);
        this.setMethod(method);
        this.setReWeight(reWeight);
        // set default setting
        this.setServiceTimeDecreaseRate(1);
        this.setServiceTimeDecreaseUtil(0.9);
    }

    /* **************************************************************************/

    /**
     * Method to run its workflow on the arrivals and services objects the engine is holding
     * @return ModelBasedCurve object including cv, service time, optimal point, and latency array
     */
    public ModelBasedCurve computeOptimalPoint() {

        // Each call builds a new curve and point, and computeHybridOptimalPoint does the same; the
        // engine keeps only the most recent curve in modelBasedCurve.
        ModelBasedCurve curve = new ModelBasedCurve();

        ModelBasedOptimalPoint optimalPoint = new ModelBasedOptimalPoint();
        double[] latency;
        double[] utilization;

        double serviceTime;
        double aCV;
        double sCV;

        // The mean service time is read as given and never checked; it scales every point of the
        // latency curve.
        serviceTime = this.services.getServiceTime();

        // The utilization grid has 99 points, 0.01 to 0.99, sorted ascending; 1.0 is left out, and
        // the binary searches in the hybrid method rely on this ordering.
        utilization = new double[99];
        for (int i = 0; i < utilization.length; i++) {
            utilization[i] = (i + 1.0) / 100;
        }

        // A CV that is infinite or NaN is replaced by 1 so the curve can still be computed;
        // success is set to false and a message is added to err. Once false, success is never set
        // back to true by this class.
        aCV = ComputeCV.computeMixtureCV(this.arrivals.getSum(), this.arrivals.getSumSq(), this.arrivals.getCount(), this.arrivals.getMix(), this.reWeight);
        if(Double.isInfinite(aCV)){
            this.setSuccess(false);
            this.err.add("Arrival CV computation error: CV is infinite ");
            aCV = 1;
        } else if (Double.isNaN(aCV)){
            this.setSuccess(false);
            this.err.add("Arrival CV computation error: CV NaN ");
            aCV = 1;
        }

        sCV = ComputeCV.computeMixtureCV(this.services.getSum(), this.services.getSumSq(), this.services.getCount(), this.services.getMix(), this.reWeight);
        if(Double.isInfinite(sCV)){
            this.setSuccess(false);
            this.err.add("Service CV computation error: CV is infinite ");
            sCV = 1;
        } else if (Double.isNaN(sCV)){
            this.setSuccess(false);
            this.err.add("Service CV computation error: CV NaN ");
            sCV = 1;
        }

        // Only "mixture" is accepted, and nServer must be 1 or more; any other method, or nServer
        // of 0 or below, falls to the error branch. The CVs are passed squared, so a CV of 1.5
        // becomes 2.25.
        if (this.method.equals("mixture") && this.nServer == 1) {

            // calculate the latency curve
            latency = ComputeCurve.gg1(
                    utilization,
                    serviceTime,
                    aCV * aCV,
                    sCV * sCV,
                    this.isKLB,
                    this.serviceTimeDecreaseUtil,
                    this.serviceTimeDecreaseRate);

        } else if (this.method.equals("mixture") && this.nServer > 1 ) {
            //calculate the latency curve
            latency = ComputeCurve.ggn(
                    utilization,
                    serviceTime,
                    aCV * aCV,
                    sCV * sCV,
                    this.nServer,
                    this.isKLB,
                    this.serviceTimeDecreaseUtil,
                    this.serviceTimeDecreaseRate);

        } else{
            this.setSuccess(false);
            this.err.add("Queue model not recognized");
            // With no model, the returned curve has null latency and utilization arrays and an
            // optimal point that was never filled in, so callers must check success before using
            // it.
            latency = null;
            utilization = null;

            curve.setArrivalCV(aCV);
            curve.setServiceCV(sCV);
            curve.setServiceTime(serviceTime);
            curve.setOptimalPoint(optimalPoint);
            curve.setLatencyArray(latency);
            curve.setUtilizationArray(utilization);

            // pass the curve to the engine
            this.setModelBasedCurve(curve);
            return curve;
        }

        // get optimal point
        double[] opt = HalfLatencyRule.computeOptimalPoint(utilization, latency);
        optimalPoint.setUtilizaiton(opt[0]);
        optimalPoint.setLatency(opt[1]);
        optimalPoint.setConfidance(100.0);

        // update curve object
        curve.setArrivalCV(aCV);
        curve.setServiceCV(sCV);
        curve.setServiceTime(serviceTime);
        curve.setOptimalPoint(optimalPoint);
        curve.setLatencyArray(latency);
        curve.setUtilizationArray(utilization);

        // update engine
        this.setModelBasedCurve(curve);

        return curve;
    }



    /**
     * Method to get optimal point from the observations stitched with the predicted curve
     * @param observedUtilization the observed utilization data points
     * @param observedLatency the observed latency data points
     * @return ModelBasedCurve object including cv, service time, optimal point, and latency array
     */
    public ModelBasedCurve computeHybridOptimalPoint(double[] observedUtilization, double[] observedLatency) {

        ModelBasedCurve curve = new ModelBasedCurve();

        ModelBasedOptimalPoint optimalPoint = new ModelBasedOptimalPoint();
        double[] latency;
        double[] utilization;

        double serviceTime;
        double aCV;
        double sCV;

        serviceTime = this.services.getServiceTime();

        utilization = new double[99];
        for (int i = 0; i < utilization.length; i++) {
            utilization[i] = (i + 1.0) / 100;
        }

        aCV = ComputeCV.computeMixtureCV(this.arrivals.getSum(), this.arrivals.getSumSq(), this.arrivals.getCount(), this.arrivals.getMix(), this.reWeight);
        if(Double.isInfinite(aCV)){
            this.setSuccess(false);
            this.err.add("Arrival CV computation error: CV is infinite ");
            aCV = 1;
        } else if (Double.isNaN(aCV)){
            this.setSuccess(false);
            this.err.add("Arrival CV computation error: CV NaN ");
            aCV = 1;
        }

        sCV = ComputeCV.computeMixtureCV(this.services.getSum(), this.services.getSumSq(), this.services.getCount(), this.services.getMix(), this.reWeight);
        if(Double.isInfinite(sCV)){
            this.setSuccess(false);
            this.err.add("Service CV computation error: CV is infinite ");
            sCV = 1;
        } else if (Double.isNaN(sCV)){
            this.setSuccess(false);
            this.err.add("Service CV computation error: CV NaN ");
            sCV = 1;
        }

        if (this.method.equals("mixture") && this.nServer == 1) {

            // calculate the latency curve
            latency = ComputeCurve.gg1(
                    utilization,
                    serviceTime,
                    aCV * aCV,
                    sCV * sCV,
                    this.isKLB,
                    this.serviceTimeDecreaseUtil,
                    this.serviceTimeDecreaseRate);

        } else if (this.method.equals("mixture") && this.nServer > 1 ) {
            //calculate the latency curve
            latency = ComputeCurve.ggn(
                    utilization,
                    serviceTime,
                    aCV * aCV,
                    sCV * sCV,
                    this.nServer,
                    this.isKLB,
                    this.serviceTimeDecreaseUtil,
                    this.serviceTimeDecreaseRate);

        } else{
            this.setSuccess(false);
            this.err.add("Queue model not recognized");
            latency = null;
            utilization = null;

            curve.setArrivalCV(aCV);
            curve.setServiceCV(sCV);
            curve.setServiceTime(serviceTime);
            curve.setOptimalPoint(optimalPoint);
            curve.setLatencyArray(latency);
            curve.setUtilizationArray(utilization);

            // pass the curve to the engine
            this.setModelBasedCurve(curve);
            return curve;
        }

        // observedUtilization must hold at least one point and be ascending, and observedLatency
        // must be at least as long; the last observed point picks where the predicted curve takes
        // over.
        int nObs = observedUtilization.length;
        // stitch observations with predictions
        double[] latencyHybrid;
        double[] utilizationHybrid;
        // find the condition
        int ind  = Arrays.binarySearch(utilization, observedUtilization[nObs-1]);
        // On an exact grid match the predicted curve is shifted by a constant so its value at that
        // point equals the last observation. The hybrid then keeps the predictions after ind. For
        // example, nObs 10 and ind 49 give 10 + 99 - 50 = 59 points.
        if (ind >= 0){

            double deltaLat = latency[ind] - observedLatency[nObs-1];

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
                latencyHybrid[i] = latency[ind+j]-deltaLat; // shift to match the observations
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
            // Between grid points the insertion point is the first grid value above the
            // observation, and the shift aligns the mean of the two neighbouring predictions with
            // it. For example, an observation at 0.505 gives ind 50, at utilization 0.51.
            ind = -ind-1;// find the upper nearest point index

            double deltaLat = (latency[ind] + latency[ind-1]) / 2 - observedLatency[nObs-1];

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
                latencyHybrid[i] = latency[ind+j]-deltaLat; // shift to match the observations
                utilizationHybrid[i] = utilization[ind+j];
                j++;
            }

        }

        // get optimal point
        double[] opt = HalfLatencyRule.computeOptimalPoint(utilizationHybrid, latencyHybrid);
        optimalPoint.setUtilizaiton(opt[0]);
        optimalPoint.setLatency(opt[1]);
        optimalPoint.setConfidance(100.0);

        // update curve object
        curve.setArrivalCV(aCV);
        curve.setServiceCV(sCV);
        curve.setServiceTime(serviceTime);
        curve.setOptimalPoint(optimalPoint);
        curve.setLatencyArray(latency);
        curve.setUtilizationArray(utilization);

        // update engine
        this.setModelBasedCurve(curve);

        return curve;
    }



    /**
     * Method to get the utilization corresponding to a given custom latency
     * @param customLatency the custom latency
     * @return utilization corresponding to the custom latency, or the negative insertion point if it lies outside the curve
     */
    public double customOptimalPoint(double customLatency){
        // Run computeOptimalPoint or computeHybridOptimalPoint first, or modelBasedCurve is null
        // here. The latency array must be ascending for binarySearch to work. The out-of-range
        // returns are negative sentinels, not utilizations: -1 below the curve and -(length+1)
        // above it, for example -100 for 99 points.
        int ind = Arrays.binarySearch(this.modelBasedCurve.getLatencyArray(), customLatency);

        // if customLatency has corresponding utilization, return that utilization
        // if not, choose the smaller index and the bigger index
        if (ind >= 0) {
            return this.modelBasedCurve.getUtilizationArray()[ind];
        }
        else if (ind == -this.modelBasedCurve.getLatencyArray().length - 1){
            // customLatency is above the whole curve
            return -this.modelBasedCurve.getLatencyArray().length - 1;
        }
        else if (ind == -1){
            // customLatency is below the whole curve
            return -1;
        }
        else {
            // choose the nearest index
            return (this.modelBasedCurve.getUtilizationArray()[-ind - 2] + this.modelBasedCurve.getUtilizationArray()[-ind - 1]) / 2;
        }
    }

    /* **************************************************************************/

    /**
     * Getter method for ModelBasedCurve object
     * @return ModelBasedCurve object including cv, service time, optimal point, and latency array
     */
    public ModelBasedCurve getModelBasedCurve() {
        return modelBasedCurve;
    }

    /**
     * Setter method for ModelBasedCurve object
     * @param modelBasedCurve ModelBasedCurve object including cv, service time, optimal point, and latency array
     */
    public void setModelBasedCurve(ModelBasedCurve modelBasedCurve) {
        this.modelBasedCurve = modelBasedCurve;
    }


    /**
     * Setter method for numerical value of nServer
     * @param nServer   the number of servers
     */
    public void setNServer(int nServer) { this.nServer = nServer; }

    /**
     * Getter method for numerical value of nServer
     * @return nServer  the number of servers
     */
    public int getNServer() { return nServer; }

    /**
     * Setter method for boolean value of isKLB
     * @param isKLB boolean variable for whether KLB mode is on
     */
    public void setIsKLB(boolean isKLB) { this.isKLB = isKLB; }

    /**
     * Getter method for boolean value of isKLB
     * @return boolean variable for whether KLB mode is on
     */
    public boolean getIsKLB() { return isKLB; }

    /**
     * Setter method for boolean value of reWeight
     * @param reWeight boolean variable for whether latency should be reweighted
     */
    public void setReWeight(boolean reWeight) { this.reWeight = reWeight; }

    /**
     * Getter method for boolean value of reWeight
     * @return reWeight boolean variable for whether latency should be reweighted
     */
    public boolean getReWeight() { return reWeight; }

    /**
     * Getter method for method parameter
     * @return string variable about the method to be used
     */
    public String getMethod(){return method;}

    /**
     * Setter method for method parameter
     * @param method string variable about the method to be used
     */
    public void setMethod(String method){this.method = method;}

    /**
     * Getter method for err object
     * @return err object which stored information of errors
     */
    public List<String> getErr() {
        return err;
    }

    /**
     * Setter method for err object
     * By default, it is an empty list.
     * @param err list of error descriptions
     */
    public void setErr(List<String> err) {
        this.err = err;
    }

    /**
     * Getter method for status of the engine's method
     * @return true if no error is encountered during method execution, otherwise false
     */
    public boolean getSuccess() {
        return success;
    }

    /**
     * Setter method for status of the engine's method
     * It is supposed to be set only if an error is found during the engine run. By default, it should give true.
     * @param success corresponding error flag in the method execution
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Getter method for arrivals object
     * @return arrivals object containing sum, sum^2, count, mix, ...
     */
    public ArrivalProcess getArrivals() {
        return arrivals;
    }

    /**
     * Setter method for arrivals object
     * @param arrivals object containing sum, sum^2, count, mix, ...
     */
    public void setArrivals(ArrivalProcess arrivals) {
        this.arrivals = arrivals;
    }

    /**
     * Getter method for services object
     * @return services object containing sum, sum^2, count, mix, service time, ...
     */
    public ServiceProcess getServices() {
        return services;
    }

    /**
     * Setter method for services object
     * @param services object containing sum, sum^2, count ,mix, service time, ...
     */
    public void setServices(ServiceProcess services) {
        this.services = services;
    }

    /**
     * Getter method for serviceTimeDecreaseUtil
     * @return serviceTimeDecreaseUtil the minimum utilization that triggers the service time improvement
     */
    public double getServiceTimeDecreaseUtil() {
        return serviceTimeDecreaseUtil;
    }

    /**
     * Setter method for the serviceTimeDecreaseUtil
     * @param serviceTimeDecreaseUtil the minimum utilization that triggers the service time improvement
     */
    public void setServiceTimeDecreaseUtil(double serviceTimeDecreaseUtil) {
        this.serviceTimeDecreaseUtil = serviceTimeDecreaseUtil;
    }

    /**
     * Getter method for the serviceTimeDecreaseRatio
     * @return serviceTimeDecreaseRatio the improvement ratio specified by users
     */
    public double getServiceTimeDecreaseRate() {
        return serviceTimeDecreaseRate;
    }

    /**
     * Setter method for the serviceTimeDecreaseRatio
     * @param serviceTimeDecreaseRatio improvement ratio specified by users
     */
    public void setServiceTimeDecreaseRate(double serviceTimeDecreaseRatio) {
        this.serviceTimeDecreaseRate = serviceTimeDecreaseRatio;
    }

    /**
     * Getter method for the arrivalCVIncreaseRate
     * @return arrivalCVIncreaseRate the increase ratio specified by users
     */
    public double getArrivalCVIncreaseRate() {
        return arrivalCVIncreaseRate;
    }

    /**
     * Setter method for the arrivalCVIncreaseRate
     * @param arrivalCVIncreaseRate increase ratio specified by users
     */
    public void setArrivalCVIncreaseRate(double arrivalCVIncreaseRate) {
        this.arrivalCVIncreaseRate = arrivalCVIncreaseRate;
    }

}
