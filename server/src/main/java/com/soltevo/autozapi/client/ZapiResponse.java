/*
 * Base type for ZAPI call results. It holds the passed or failed status with its error code and
 * reason, and it keeps the invocation that produced it, so closing the response closes that
 * invocation.
 */
package com.soltevo.autozapi.client;

public abstract class ZapiResponse {

	public enum Status {
		PASSED("passed"), FAILED("failed");

		private String zapiValue;

		Status(String zapiValue) {
			this.zapiValue = zapiValue;
		}

		public String getZapiValue() {
			return zapiValue;
		}

		static Status parse(String zapiValue) {
			for (Status status : values()) {
				// Matching ignores case, so "PASSED" maps to PASSED; any other text, including
				// null, falls through to the exception.
				if (status.zapiValue.equalsIgnoreCase(zapiValue)) {
					return status;
				}
			}

			throw new IllegalArgumentException("Unknown ZAPI status value: " + zapiValue);
		}
	}

	private final Status status;
	private final Integer errorCode;
	private final String errorReason;
	protected final ZapiInvocation<?> zapiInvocation;

	protected ZapiResponse(Status status, Integer errorCode, String errorReason, ZapiInvocation<?> zapiInvocation) {
		this.status = status;
		this.errorCode = errorCode;
		this.errorReason = errorReason;
		this.zapiInvocation = zapiInvocation;
	}

	public Status getStatus() {
		return status;
	}

	public Integer getErrorCode() {
		return errorCode;
	}

	public String getErrorReason() {
		return errorReason;
	}

	/**
	 * Closes the underlying ZAPI invocation.
	 */
	public void close() {
		this.zapiInvocation.close();
	}

	/**
	 * Calls {@code close()} on the given response if it is not {@code null}.
	 */
	public static void closeQuietly(ZapiResponse zapiResponse) {
		if (zapiResponse != null) {
			zapiResponse.close();
		}
	}

}
