package com.soltevo.datacenter.api.dtos.exportpolicy;

/**
 * One client match of an export rule (a host name, address, subnet or netgroup).
 */
public class ExportClient {

	private String match;

	public ExportClient(String match) {
		this.match = match;
	}

	public String getMatch() {
		return match;
	}

	public void setMatch(String match) {
		this.match = match;
	}
}
