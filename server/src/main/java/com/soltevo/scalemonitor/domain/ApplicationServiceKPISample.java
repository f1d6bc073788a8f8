/*
 * Accumulates call-duration statistics: a call count, a running total, and the largest and
 * smallest duration seen since the last reset.
 */
package com.soltevo.scalemonitor.domain;

public class ApplicationServiceKPISample {

    private long numberOfCalls;
    private long totalCallDuration;
    /**
     * Starts at Long.MIN_VALUE so that the first sample in addNewSample always replaces it; until
     * then the getter returns this sentinel rather than a real maximum.
     */
    private long maxCallDuration = Long.MIN_VALUE;
    private long minCallDuration = Long.MAX_VALUE;

    /**
     * Restores the same sentinels as the field initialisers, so the next sample sets both extremes
     * again.
     */
    public void resetApplicationServiceKPI() {
		this.numberOfCalls = 0l;
		this.totalCallDuration = 0l;
		this.maxCallDuration = Long.MIN_VALUE;
		this.minCallDuration = Long.MAX_VALUE;
    }

	public long getNumberOfCalls() {
		return numberOfCalls;
	}

	public void setNumberOfCalls(long numberOfCalls) {
		this.numberOfCalls = numberOfCalls;
	}

	public long getTotalCallDuration() {
		return totalCallDuration;
	}

	public void setTotalCallDuration(long totalCallDuration) {
		this.totalCallDuration = totalCallDuration;
	}

	public long getMaxCallDuration() {
		return maxCallDuration;
	}

	public void setMaxCallDuration(long maxCallDuration) {
		this.maxCallDuration = maxCallDuration;
	}

	public long getMinCallDuration() {
		return minCallDuration;
	}

	public void setMinCallDuration(long minCallDuration) {
		this.minCallDuration = minCallDuration;
	}

	/**
	 * Reads and updates the fields under the instance lock so that two concurrent samples cannot
	 * both read the same old total or count. For example, samples 5 then 3 give count 2, total 8,
	 * max 5 and min 3.
	 */
	public void addNewSample(long newDuration) {
	    synchronized (this) {
            this.setTotalCallDuration(this.getTotalCallDuration() + newDuration);
            this.setNumberOfCalls(this.getNumberOfCalls() + 1);

            if (this.getMaxCallDuration() < newDuration) {
                this.setMaxCallDuration(newDuration);
            }
            if (this.getMinCallDuration() > newDuration) {
                this.setMinCallDuration(newDuration);
            }
        }
	}
}
