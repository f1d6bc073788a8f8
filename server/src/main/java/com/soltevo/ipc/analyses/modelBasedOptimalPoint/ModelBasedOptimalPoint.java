package com.soltevo.ipc.analyses.modelBasedOptimalPoint;

/**
 * Plain holder for an optimal point; field and accessor names are spelled as used by callers, so
 * renaming them changes the API.
 */
public class ModelBasedOptimalPoint {

	private double utilizaiton;

	private double latency;

	private double ops;

	private double confidance;

	public ModelBasedOptimalPoint() {

	}

	/**
	 * @return the utilizaiton
	 */
	public double getUtilizaiton() {
		return utilizaiton;
	}

	/**
	 * @param utilizaiton
	 *            the utilizaiton to set
	 */
	public void setUtilizaiton(double utilizaiton) {
		this.utilizaiton = utilizaiton;
	}

	/**
	 * @return the latency
	 */
	public double getLatency() {
		return latency;
	}

	/**
	 * @param latency
	 *            the latency to set
	 */
	public void setLatency(double latency) {
		this.latency = latency;
	}

	/**
	 * @return the ops
	 */
	public double getOps() {
		return ops;
	}

	/**
	 * @param ops
	 *            the ops to set
	 */
	public void setOps(double ops) {
		this.ops = ops;
	}

	/**
	 * @return the confidance
	 */
	public double getConfidance() {
		return confidance;
	}

	/**
	 * @param confidance
	 *            the confidance to set
	 */
	public void setConfidance(double confidance) {
		this.confidance = confidance;
	}

}
