package com.soltevo.narwhal.tsa.tsaServices;

import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;

/**
 * Holds one point's analysis result; a fresh instance reads as normal with error GOOD and all
 * values null until set.
 */
public class NormalityOutput {

	/** flag to check if a data point is normal or not */
	private boolean isNormal = true;

	/** actual value of what is read in by the poll */
	private Float actualValue;
	/** predicted value of what should be read in by the poll */
	private Float predictedValue;
	/** upperBound of what should be read in by the poll */
	private Float upperBound;
	/** lowerBound of what should be read in by the poll */
	private Float lowerBound;
	/** absolute upperBound of what should be read in by the poll */
	private Float absUpperBound;
	/** absolute lowerBound of what should be read in by the poll */
	private Float absLowerBound;
	/** error code gives details if TSA succeeded or if it failed, or skipped */
	private TsaErrorCodes error = TsaErrorCodes.GOOD;
	
	/**
	 * Package-private, so only classes in this package can create one.
	 */
	NormalityOutput() {
	
	}
	/**
	 * @return the isNormal
	 */
	public boolean getIsNormal() {
		return isNormal;
	}
	/**
	 * @param isNorm the isNormal to set
	 */
	public void setIsNormal(boolean isNorm) {
		// Not tied to the bounds: setting the values does not update this flag.
		this.isNormal = isNorm;
	}
	/**
	 * @return the actualValue
	 */
	public Float getActualValue() {
		return actualValue;
	}
	/**
	 * @param actualVal the actualValue to set
	 */
	public void setActualValue(Float actualVal) {
		this.actualValue = actualVal;
	}
	/**
	 * @return the predictedValue
	 */
	public Float getPredictedValue() {
		return predictedValue;
	}
	/**
	 * @param predictedVal the predictedValue to set
	 */
	public void setPredictedValue(Float predictedVal) {
		this.predictedValue = predictedVal;
	}
	/**
	 * @return the upperBound
	 */
	public Float getUpperBound() {
		return upperBound;
	}
	/**
	 * @param upperBnd the upperBound to set
	 */
	public void setUpperBound(Float upperBnd) {
		this.upperBound = upperBnd;
	}
	/**
	 * @return the lowerBound
	 */
	public Float getLowerBound() {
		return lowerBound;
	}
	/**
	 * @param lowerBnd the lowerBound to set
	 */
	public void setLowerBound(Float lowerBnd) {
		this.lowerBound = lowerBnd;
	}
	/**
	 * @return the absUpperBound
	 */
	public Float getAbsUpperBound() {
		return absUpperBound;
	}
	/**
	 * @param absUpperBnd the absUpperBound to set
	 */
	public void setAbsUpperBound(Float absUpperBnd) {
		this.absUpperBound = absUpperBnd;
	}
	/**
	 * @return the absLowerBound
	 */
	public Float getAbsLowerBound() {
		return absLowerBound;
	}
	/**
	 * @param absLowerBnd the absLowerBound to set
	 */
	public void setAbsLowerBound(Float absLowerBnd) {
		this.absLowerBound = absLowerBnd;
	}
	
	/**
	 * @return the error
	 */
	public TsaErrorCodes getTsaErrorCode() {
		return error;
	}
	/**
	 * @param tsaErr the error to set
	 */
	public void setTsaErrorCode(TsaErrorCodes tsaErr) {
		// No null check here, so null can replace the GOOD default.
		this.error = tsaErr;
	}
}
