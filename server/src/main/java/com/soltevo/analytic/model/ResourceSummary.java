package com.soltevo.analytic.model;

/**
 * What every summary of an object's samples holds: the object id and the start and end time of the
 * summed period, as the query gives them.
 */
public class ResourceSummary {

	private Long objid;
	private String startTime;
	private String endTime;

	public ResourceSummary(Long objid, String startTime, String endTime) {
		this.objid = objid;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public Long getObjid() {
		return objid;
	}

	public void setObjid(Long objid) {
		this.objid = objid;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
