package com.soltevo.dfm.api.api;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.w3c.dom.DocumentFragment;

@Typedef("response")
public class Response implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * A boxed Long, so null means the response carried no errno element, which the Optional
	 * annotation allows.
	 */
	private Long errno;
	private String reason;
	/**
	 * Transient like Request.args: results are lost on Java serialization, while errno, reason and
	 * status are kept.
	 */
	private transient DocumentFragment results;
	private String status;

	/**
	 * The error number, if any, of the API result status.
	 * 
	 */
	@Element("errno")
	@Type("integer")
	@Optional
	public void setErrno(Long errno) {
		this.errno = errno;
	}

	/**
	 * The error number, if any, of the API result status.
	 * 
	 */
	public Long getErrno() {
		return errno;
	}

	public Response withErrno(Long errno) {
		this.errno = errno;
		return this;
	}

	/**
	 * The reason for the failure, if any, of the API call.
	 * 
	 */
	@Element("reason")
	@Type("string")
	@Optional
	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * The reason for the failure, if any, of the API call.
	 * 
	 */
	public String getReason() {
		return reason;
	}

	public Response withReason(String reason) {
		this.reason = reason;
		return this;
	}

	/**
	 * The results of the API, if any, of the API call.
	 * 
	 */
	@Element("results")
	@Type("xml")
	@Optional
	public void setResults(DocumentFragment results) {
		this.results = results;
	}

	/**
	 * The results of the API, if any, of the API call.
	 * 
	 */
	public DocumentFragment getResults() {
		return results;
	}

	public Response withResults(DocumentFragment results) {
		this.results = results;
		return this;
	}

	/**
	 * The result status of the API call.
	 * 
	 */
	@Element("status")
	@Type("string")
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * The result status of the API call.
	 * 
	 */
	public String getStatus() {
		return status;
	}

	public Response withStatus(String status) {
		this.status = status;
		return this;
	}

	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof Response)) {
			return false;
		}
		final Response that = ((Response) obj);
		// results is compared as a DOM node, so two responses with equal-looking XML may still
		// differ unless they share the same fragment.
		return new EqualsBuilder().append(errno, that.errno).append(reason, that.reason).append(results, that.results).append(status, that.status).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(errno).append(reason).append(results).append(status).toHashCode();
	}
}
