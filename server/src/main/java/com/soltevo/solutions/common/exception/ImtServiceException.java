package com.soltevo.solutions.common.exception;

import org.json.simple.JSONObject;

/*
 * Generic Exception thrown by FlexPodIMT Service, carrying a developer message
 * and optional developer data.
 */
public class ImtServiceException extends Exception {
	private String developerMessage;
	/**
	 * Never set by a constructor, so it stays null until setDeveloperData is called.
	 */
	private JSONObject developerData;

	/**
	 *
	 * @param message developer message
	 */
	public ImtServiceException(String message) {
		// The message passed to Exception and developerMessage start out equal;
		// setDeveloperMessage changes only the latter, so getMessage() keeps the original text.
		super(message);
		this.developerMessage = message;
	}

	/**
	 *
	 * @param message developer message
	 * @param e Exception can optionally be wrapped around a root cause exception
	 */
	public ImtServiceException(String message, Throwable e) {
		// Passing the cause up keeps its stack trace in getCause() and in printed traces.
		super(message, e);
		this.developerMessage = message;
	}

	/**
	 *
	 * @return developer message
	 */
	public String getDeveloperMessage() {
		return developerMessage;
	}

	/**
	 *
	 * @param developerMessage set the developer message
	 */
	public void setDeveloperMessage(String developerMessage) {
		this.developerMessage = developerMessage;
	}

	/**
	 *
	 * @return optional developer data
	 */
	public JSONObject getDeveloperData() {
		return developerData;
	}

	/**
	 *
	 * @param developerData optional developer data to set for this exception
	 */
	public void setDeveloperData(JSONObject developerData) {
		this.developerData = developerData;
	}
}
