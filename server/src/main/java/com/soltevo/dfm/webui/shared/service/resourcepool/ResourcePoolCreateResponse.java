/*
 * Serializable result of ResourcePoolActionService.create, carrying the new pool's id together
 * with a list of FailureSourceAndReason entries reported alongside it. The no-argument constructor
 * and setters let GWT serialization rebuild it, and both fields stay null until set.
 */
package com.soltevo.dfm.webui.shared.service.resourcepool;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("restriction")
public class ResourcePoolCreateResponse implements Serializable {

	private Long resourcePoolId;
	private List<FailureSourceAndReason> failures;

	public ResourcePoolCreateResponse() {
		super();
	}

	public ResourcePoolCreateResponse(Long resourcePoolId, List<FailureSourceAndReason> failures) {
		super();
		this.resourcePoolId = resourcePoolId;
		this.failures = failures;
	}

	public Long getResourcePoolId() {
		return resourcePoolId;
	}

	public void setResourcePoolId(Long resourcePoolId) {
		this.resourcePoolId = resourcePoolId;
	}

	public List<FailureSourceAndReason> getFailures() {
		return failures;
	}

	public void setFailures(List<FailureSourceAndReason> failures) {
		this.failures = failures;
	}
}
