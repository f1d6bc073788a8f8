package com.soltevo.ipc.analyses.dataMining;

/**
 * A point of a latency-utilization curve: utilization (a fraction, 0 to 1) and latency.
 */
public class OptimalPoint {

    private final double x;
    private final double y;

    public OptimalPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }
}
