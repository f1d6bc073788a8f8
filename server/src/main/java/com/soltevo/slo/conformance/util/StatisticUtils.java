package com.soltevo.slo.conformance.util;

public final class StatisticUtils {
	public static final float FLOAT_EQUAL_ACCEPT_DIFF = 0.00001F;

	private StatisticUtils() {

	}

	/**
	 * Checks whether two float values are equal within an absolute or
	 * relative (to num1) tolerance of FLOAT_EQUAL_ACCEPT_DIFF
	 */
	public static boolean floatEquals(float num1, float num2) {
		// Absolute tolerance first: 1.000001 vs 1.000005 differ by 0.000004, which is within
		// 0.00001, so they are equal.
		float absDelta = Math.abs(num1 - num2);
		// equal if the absolute difference is within the tolerance
		if (absDelta <= StatisticUtils.FLOAT_EQUAL_ACCEPT_DIFF) {
			return true;
		}

		// difference (absDelta) is larger than the tolerance
		if (Math.abs(num1) <= StatisticUtils.FLOAT_EQUAL_ACCEPT_DIFF) {
			// num1 is (near) zero, so a relative comparison is not meaningful
			return false;
		}

		// check % difference with respect to num1
		return Math.abs(absDelta / num1) <= StatisticUtils.FLOAT_EQUAL_ACCEPT_DIFF;
	}
}
