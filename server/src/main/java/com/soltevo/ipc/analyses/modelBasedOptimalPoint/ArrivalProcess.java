package com.soltevo.ipc.analyses.modelBasedOptimalPoint;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds per task type statistics ("hiPri", "lowPri", "CP") plus the flags saying which types take
 * part in the mixture CV.
 */
public class ArrivalProcess {

	private Map<String, Double> sum;

	private Map<String, Double> sumSq;

	private Map<String, Double> count;

	private Map<String, Boolean> mix;

	private double cv;

	public ArrivalProcess() {
	}

	/**
	 * The maps are stored by reference, so later changes by the caller are visible here.
	 */
	public ArrivalProcess(Map<String, Double> sum, Map<String, Double> sumSq, Map<String, Double> count,
			Map<String, Boolean> mix) {
		this.sum = sum;
		this.sumSq = sumSq;
		this.count = count;
		this.mix = mix;
	}

	public ArrivalProcess(Map<String, Double> sum, Map<String, Double> sumSq, Map<String, Double> count,
			String resourceType) {
		this.sum = sum;
		this.sumSq = sumSq;
		this.count = count;
		this.mix = new HashMap<String, Boolean>(3);
		// Only "CPU" mixes all three task types; any other resource type counts high priority
		// tasks alone. A null resourceType throws NullPointerException.
		if (resourceType.equals("CPU")) {
			mix.put("hiPri", true);
			mix.put("lowPri", true);
			mix.put("CP", true);
		} else {
			mix.put("hiPri", true);
			mix.put("lowPri", false);
			mix.put("CP", false);
		}
	}

	/**
	 * @return the sum
	 */
	public Map<String, Double> getSum() {
		return sum;
	}

	/**
	 * @param sum
	 *            the sum to set
	 */
	public void setSum(Map<String, Double> sum) {
		this.sum = sum;
	}

	/**
	 * @return the sumSq
	 */
	public Map<String, Double> getSumSq() {
		return sumSq;
	}

	/**
	 * @param sumSq
	 *            the sumSq to set
	 */
	public void setSumSq(Map<String, Double> sumSq) {
		this.sumSq = sumSq;
	}

	/**
	 * @return the count
	 */
	public Map<String, Double> getCount() {
		return count;
	}

	/**
	 * @param count
	 *            the count to set
	 */
	public void setCount(Map<String, Double> count) {
		this.count = count;
	}

	/**
	 * @return the mix
	 */
	public Map<String, Boolean> getMix() {
		return mix;
	}

	/**
	 * @param mix
	 *            the mix to set
	 */
	public void setMix(Map<String, Boolean> mix) {
		this.mix = mix;
	}

	/**
	 * @return the cv
	 */
	public double getCv() {
		return cv;
	}

	/**
	 * @param cv
	 *            the cv to set
	 */
	public void setCv(double cv) {
		this.cv = cv;
	}
}
