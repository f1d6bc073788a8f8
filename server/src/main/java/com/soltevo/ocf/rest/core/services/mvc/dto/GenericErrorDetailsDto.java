/*
 * Describes one error as a numeric code, a Spring HttpStatus, an error message, a developer
 * message and an exception name. Callers build it by chaining with-methods that each set one field
 * and return this, for example new
 * GenericErrorDetailsDto().withErrorCode(404).withHttpStatus(HttpStatus.NOT_FOUND).
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import org.springframework.http.HttpStatus;

public class GenericErrorDetailsDto {
	/**
	 * errorCode and httpStatus are set independently and nothing here ties them together, so they
	 * can disagree; an unset code reads 0.
	 */
	private int		errorCode;
	private HttpStatus	httpStatus;
	private String		errorMessage;
	private String		developerMessage;
	private String		exceptionName;
	public int getErrorCode() {
		return errorCode;
	}
	public GenericErrorDetailsDto withErrorCode(int errorCode) {
		this.errorCode = errorCode;
		return this;
	}
	public HttpStatus getHttpStatus() {
		return httpStatus;
	}
	public GenericErrorDetailsDto withHttpStatus(HttpStatus httpStatus) {
		this.httpStatus = httpStatus;
		return this;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public GenericErrorDetailsDto withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}
	public String getDeveloperMessage() {
		return developerMessage;
	}
	public GenericErrorDetailsDto withDeveloperMessage(String developerMessage) {
		this.developerMessage = developerMessage;
		return this;
	}
	public String getExceptionName() {
		return exceptionName;
	}
	public GenericErrorDetailsDto withExceptionName(String exceptionName) {
		this.exceptionName = exceptionName;
		return this;
	}

}
