/*
 * Holds the optimal period chosen for the LP function together with an error code for that step.
 */
package com.soltevo.narwhal.tsa.tsaCore;

import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;

public class LpCoefficientData {
	private int optimalPeriod;					// Stores the period that the LP function will use
	/**
	 * Starts as GOOD, so a result whose error code is never set reads as a success.
	 */
	private TsaErrorCodes errorCode = TsaErrorCodes.GOOD;

	public int getOptimalPeriod() {
		return optimalPeriod;
	}
	public void setOptimalPeriod(int optPeriod) {
		this.optimalPeriod = optPeriod;
	}
	public TsaErrorCodes getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(TsaErrorCodes errCode) {
		errorCode = errCode;
	}
}
