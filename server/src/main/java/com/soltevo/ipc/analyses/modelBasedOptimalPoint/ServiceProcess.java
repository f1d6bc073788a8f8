package com.soltevo.ipc.analyses.modelBasedOptimalPoint;

import java.util.HashMap;
import java.util.Map;

/**
 * Service configuration (or parameter) for optimal point model-based optimal point model
 */

public class ServiceProcess {

    /**
     * The maps are keyed by the same class names that mix uses ("hiPri", "lowPri", "CP", and so
     * on); ComputeCV reads them together, so the keys should match across the maps.
     */
    private Map<String, Double> sum; // see notations in doc
    private Map<String, Double> sumSq;   // see notations in doc
    private Map<String, Double> count;   // see notations in doc
    private double serviceTime; // mean service time; x_bar
    private Map<String, Boolean> mix; // the Boolean value shows if specific priority (noKP, hiPri, lowPri) or certain type of customer (CP) is included in the queue; parameter as indicator to trigger call of CV^2 computer routine
    /**
     * cv is only kept through setCv and getCv here; the engine computes its own CV from the sums
     * and does not read this field.
     */
    private double cv; // predicted cv


    /**
     * Default constructor (empty)
     */
    public ServiceProcess(){
    }

    /**
     * Full input constructor
     * @param sum	    sums of service time; type = Map<String, Double>
     * @param sumSq	    sums of service time squared;  type = Map<String, Double>
     * @param count 	counts of services; type = Map<String, Double>
     * @param serviceTime	mean of service time (x_bar); type = double
     * @param mix	    Boolean value shows if specific priority ("noKP", "hiPri", "lowPri") or certain type of customer ("CP") is included in the queue; type:Map<String, Boolean>
     */
    public ServiceProcess(
    		Map<String, Double> sum,
    		Map<String, Double> sumSq,
    		Map<String, Double> count,
    		Map<String, Boolean> mix,
    		double serviceTime) {
        // The maps are stored by reference, not copied, so later changes made by the caller are
        // seen by this object.
        this.sum = sum;
        this.sumSq = sumSq;
        this.count = count;
        this.mix = mix;
        this.serviceTime = serviceTime;
    }

    /**
     * Alternative input constructor
     * @param sum	    sums of service time; type = Map<String, Double>
     * @param sumSq	    sums of service time squared;  type = Map<String, Double>
     * @param count 	counts of services; type = Map<String, Double>
     * @param serviceTime	mean of service time (x_bar); type = double
     * @param resourceType  sub-module that consume this resource, takes string value of "Disk" or "CPU"
     */
    public ServiceProcess(
    		Map<String, Double> sum,
    		Map<String, Double> sumSq,
    		Map<String, Double> count,
    		double serviceTime,
            String resourceType) {
        this.sum = sum;
        this.sumSq = sumSq;
        this.count = count;
        this.serviceTime = serviceTime;
        // default in ServiceProcess
        this.mix = new HashMap<String, Boolean>(3);
        // "CPU" turns on all three classes. Any other string, including "Disk", keeps only hiPri.
        // A null resourceType throws NullPointerException.
        if (resourceType.equals("CPU")) {
            this.mix.put("hiPri", true);
            this.mix.put("lowPri", true);
            this.mix.put("CP", true);
        } else {
            this.mix.put("hiPri", true);
            this.mix.put("lowPri", false);
            this.mix.put("CP", false);
        }
    }


    /**
     * Getter method for service sums
     * @return sum	    sums of service time; type = Map<String, Double>
     */
    public Map<String, Double> getSum() {
        return sum;
    }

    /**
     * Setter method for service sums
     * @param sum	    sums of service time; type = Map<String, Double>
     */
    public void setSum(Map<String, Double> sum) {
        this.sum = sum;
    }

    /**
     * Getter method for service sum of squared
     * @return sumSq	    sums of service time squared;  type = Map<String, Double>
     */
    public Map<String, Double> getSumSq() {
        return sumSq;
    }

    /**
     * Setter method for service sum of squared
     * @param sumSq	    sums of service time squared;  type = Map<String, Double>
     */
    public void setSumSq(Map<String, Double> sumSq) {
        this.sumSq = sumSq;
    }

    /**
     * Getter method for service counts
     * @return count 	counts of services; type = Map<String, Double>
     */
    public Map<String, Double> getCount() {
        return count;
    }

    /**
     * Setter method for service counts
     * @param count 	counts of services; type = Map<String, Double>
     */
    public void setCount(Map<String, Double> count) {
        this.count = count;
    }

    /**
     * Getter method for service mix
     * @return mix	    Boolean value shows if specific priority or certain type of customer is included in the queue; type:Map<String, Boolean>
     */
    public Map<String, Boolean> getMix() {
        return mix;
    }

    /**
     * Setter method for service mix
     * @param mix	    Boolean value shows if specific priority or certain type of customer is included in the queue; type:Map<String, Boolean>
     */
    public void setMix(Map<String, Boolean> mix) {
        this.mix = mix;
    }

    /**
     * Getter method for overall service CV
     * @return cv  overall service cv
     */
    public double getCv() {
        return cv;
    }

    /**
     * Setter method for overall service CV
     * @param cv  overall service cv
     */
    public void setCv(double cv) {
        this.cv = cv;
    }

    /**
     * Getter method for service mean
     * @return serviceTime	mean of service time (x_bar); type = double
     */
    public double getServiceTime() {
        return serviceTime;
    }

    /**
     * Setter method for service mean
     * @param serviceTime	mean of service time (x_bar); type = double
     */
    public void setServiceTime(double serviceTime) {
        this.serviceTime = serviceTime;
    }

}
