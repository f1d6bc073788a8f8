/*
 * Immutable-except-filename record of one collected item, which ManifestBuilder turns into a
 * single manifest row.
 */
package com.soltevo.mcctb.autosupport.manifest;

public class ManifestEntry {

	private String fileName;
	private ContentType contentType;
	private Subsystem subsystem;
	private Status status;
	/**
	 * Boxed so the size and time can be absent; ManifestBuilder then writes null for that column.
	 */
	private Long sizeCollected;
	private Long timeCollected;
	private String error;

	public ManifestEntry(String fileName, ContentType contentType, Subsystem subsystem, Status status, Long sizeCollected, Long timeCollected, String error) {
		this.fileName = fileName;
		this.contentType = contentType;
		this.subsystem = subsystem;
		this.status = status;
		this.sizeCollected = sizeCollected;
		this.timeCollected = timeCollected;
		this.error = error;
	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * fileName is the only field that can change after construction.
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public ContentType getContentType() {
		return contentType;
	}

	public Subsystem getSubsystem() {
		return subsystem;
	}

	public Status getStatus() {
		return status;
	}

	public Long getSizeCollected() {
		return sizeCollected;
	}

	public Long getTimeCollected() {
		return timeCollected;
	}

	public String getError() {
		return error;
	}
}
