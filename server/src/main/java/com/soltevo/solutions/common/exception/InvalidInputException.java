package com.soltevo.solutions.common.exception;

import com.soltevo.common.exception.BaseException;

/**
 * Exception class to used whenever invalid inputs are detected
 * 
 */
public class InvalidInputException extends BaseException {
	 
	/**
	 * Message and target go straight to BaseException; no check is made on either here.
	 */
	public InvalidInputException(String errorMessage, String target) {
		super(errorMessage, target);		 
	}
	
	/**
	 * Same as above, with a root cause kept for chaining.
	 */
	public InvalidInputException(String errorMessage, Throwable throwable, String target) {
		super(errorMessage, throwable, target);
	}
}
