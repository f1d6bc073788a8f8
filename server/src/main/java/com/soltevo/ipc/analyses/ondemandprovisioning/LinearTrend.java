package com.soltevo.ipc.analyses.ondemandprovisioning;

public class LinearTrend {

    private Double slope;
    private Double intercept;

    /**
     * A zero trend: flat line at zero, which removing or adding leaves data unchanged.
     */
    public LinearTrend() {
        this.slope = 0.0;
        this.intercept = 0.0;
    }

    /**
     * The first argument is the slope and the second the intercept, whatever the parameter names
     * say.
     */
    public LinearTrend(Double start, Double end) {
        this.slope = start;
        this.intercept = end;
    }

    /**
     * Get slope
     * 
     * @return slope
     */
    public Double getSlope() {
        return slope;
    }

    /**
     * Set slope
     * 
     * @param start the slope
     */
    public void setSlope(Double start) {
        this.slope = start;
    }

    /**
     * Get intercept
     * 
     * @return intercept
     */
    public Double getIntercept() {
        return intercept;
    }

    /**
     * Set intercept
     * 
     * @param end the intercept
     */
    public void setIntercept(Double end) {
        this.intercept = end;
    }   
}
