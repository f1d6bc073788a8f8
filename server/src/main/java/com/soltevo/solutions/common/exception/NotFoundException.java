package com.soltevo.solutions.common.exception;

/**
 * Implementation of a not found Exception.
 * This exception should be thrown when a resource is not found.
 */
public class NotFoundException extends Exception {
	private String type;
	private String id;
	private String developerMessage;

	/**
	 * Nothing is passed to Exception, so getMessage() is null; callers read type and id instead.
	 */
	public NotFoundException(String type, String id) {
		this.type = type;
		this.id = id;
	}

	/**
	 * developerMessage is kept in its own field, not in getMessage().
	 */
	public NotFoundException(String type, String id, String developerMessage) {
		this.type = type;
		this.id = id;
		this.developerMessage = developerMessage;
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getDeveloperMessage() {
		return developerMessage;
	}
}
