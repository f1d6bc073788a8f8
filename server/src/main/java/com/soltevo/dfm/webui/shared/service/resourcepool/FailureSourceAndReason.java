/*
 * Serializable pair of a failure reason and the ids of the failing sources, returned by
 * addAggregates and carried in ResourcePoolCreateResponse. Sources live in one list; the single-id
 * constructor and setter turn a non-null id into a one-element list and null into an empty list.
 */
package com.soltevo.dfm.webui.shared.service.resourcepool;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class FailureSourceAndReason implements Serializable {

	private String failureReason;
	private List<String> failureSource;

	public FailureSourceAndReason() {
		super();
	}

	public FailureSourceAndReason(String failureReason, List<String> failureSourceIds) {
		this.failureReason = failureReason;
		this.failureSource = failureSourceIds;
	}

	public FailureSourceAndReason(String failureReason, String failureSourceId) {
		this(failureReason, (failureSourceId != null ? Collections.singletonList(failureSourceId)
				: Collections.<String> emptyList()));
	}

	public String getFailureReason() {
		return failureReason;
	}

	public void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}

	public List<String> getFailureSourceIds() {
		return failureSource;
	}

	/**
	 * Returns null for a null or empty list, so after setFailureSourceId(null) this returns null
	 * again.
	 */
	public String getFailureSourceId() {
		return failureSource != null && !failureSource.isEmpty() ? failureSource.get(0) : null;
	}

	public void setFailureSourceIds(List<String> failureSourceIds) {
		this.failureSource = failureSourceIds;
	}

	public void setFailureSourceId(String failureSourceId) {
		this.failureSource = (failureSourceId != null ? Collections.singletonList(failureSourceId)
				: Collections.<String> emptyList());
	}
}
