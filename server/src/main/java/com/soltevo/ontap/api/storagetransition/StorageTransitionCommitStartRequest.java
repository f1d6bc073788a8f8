/*
 * Carries the inputs of the storage-transition-commit-start call: the aggregates to commit,
 * optional error names to ignore, and the session id of the commit session. The APIRequest type
 * parameter and the shared @Api name pair it with its response type. Each input has a setter, a
 * getter and a with-method that returns this request. The two lists also have varargs with-methods
 * that copy their arguments into a new ArrayList. equals and hashCode cover all three inputs.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-transition-commit-start")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EFILER_NOT_HEALTHY", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class StorageTransitionCommitStartRequest implements APIRequest<StorageTransitionCommitStartResponse>, Serializable{

	private static final long serialVersionUID = 1L;
	 
	private List<TransCommitInfo> aggrTransCommitAttr;
	private List<String> ignoreErrors;
	private String sessionId;
	
	// This input and session-id have no @Optional marker, unlike ignore-errors. The class itself
	// does not check that they are set before use.
	@Input("aggr-trans-commit-attr")
	@Type("trans-commit-info[]")
	/**
	* A list of aggregates that need to be transition committed.
	*/
	public void setAggrTransCommitAttr(List<TransCommitInfo> aggrTransCommitAttr) {
		this.aggrTransCommitAttr = aggrTransCommitAttr;
	}
	public List<TransCommitInfo> getAggrTransCommitAttr() {
		return this.aggrTransCommitAttr;
	}
	// Keeps the caller's list reference rather than a copy, so edits to that list after the call
	// change this request.
	public StorageTransitionCommitStartRequest withAggrTransCommitAttr(List<TransCommitInfo> aggrTransCommitAttr) {
		this.aggrTransCommitAttr = aggrTransCommitAttr;
		return this;
	}
	public StorageTransitionCommitStartRequest withAggrTransCommitAttr(TransCommitInfo... aggrTransCommitAttr) {
		this.aggrTransCommitAttr = new ArrayList<>(Arrays.asList(aggrTransCommitAttr));
		return this;
	}
	
	// The wire type is a list of trans-commit-ignore-error values, but they are held here as plain
	// strings. Any string is accepted.
	@Input("ignore-errors")
	@Type("trans-commit-ignore-error[]")
	@Optional
	/**
	* A list of errors that need to be ignored.
	*/
	public void setIgnoreErrors(List<String> ignoreErrors) {
		this.ignoreErrors = ignoreErrors;
	}
	public List<String> getIgnoreErrors() {
		return this.ignoreErrors;
	}
	public StorageTransitionCommitStartRequest withIgnoreErrors(List<String> ignoreErrors) {
		this.ignoreErrors = ignoreErrors;
		return this;
	}
	public StorageTransitionCommitStartRequest withIgnoreErrors(String... ignoreErrors) {
		this.ignoreErrors = new ArrayList<>(Arrays.asList(ignoreErrors));
		return this;
	}
	
	// The element is typed uuid, yet the field is a String with no format check.
	@Input("session-id")
	@Type("uuid")
	/**
	* The session-id of the transition commit session
	*/
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public String getSessionId() {
		return this.sessionId;
	}
	public StorageTransitionCommitStartRequest withSessionId(String sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageTransitionCommitStartRequest))
			return false;
		StorageTransitionCommitStartRequest that = (StorageTransitionCommitStartRequest) obj;
		return new EqualsBuilder().append(this.aggrTransCommitAttr, that.aggrTransCommitAttr)
			.append(this.ignoreErrors, that.ignoreErrors)
			.append(this.sessionId, that.sessionId)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.aggrTransCommitAttr)
			.append(this.ignoreErrors)
			.append(this.sessionId)
			.toHashCode();
	}
}
