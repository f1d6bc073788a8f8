package com.soltevo.ocf.rest.core.services.mvc.dto;

/**
 * A data collector configuration file, by its name.
 */
public class DataCollectorConfigResponse {

	private String fileName;

	public DataCollectorConfigResponse(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
