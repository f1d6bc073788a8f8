package com.soltevo.narwhal.contention.domain;

/**
 * indicates if this object is a driver, victim or other.
 * 
 */
public enum ContentionAnalysisWLContenderType {
	/**
	 * Codes run 0 to 4 in declaration order, each one more than the previous constant.
	 */
	DRIVER(0),
	VICTIM(DRIVER.toInt()+1),
	OTHER(VICTIM.toInt()+1),
	INSIGNIFICANT(OTHER.toInt()+1),
	/**
	 * MAX has the code one past the last real type, 4.
	 */
	MAX(INSIGNIFICANT.toInt()+1);
	
	private final int value;
	ContentionAnalysisWLContenderType(int val) {
		this.value=val;
	}
	public int toInt() {
		return value;
	}
	

}
