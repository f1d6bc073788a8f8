/*
 * Holds the input for the api-proxy call: a nested Request naming an API with its XML arguments,
 * the ResourceKey to run it against, and an optional timeout. Callers fill it through setters or
 * chained with-methods. Equality and hash code cover all three fields, so two requests with equal
 * inputs compare equal. Annotations on the class and setters declare the call name, the
 * Storage.Administer privilege, each input's name and type, and the error codes the call may
 * report.
 */
package com.soltevo.dfm.api.api;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Execute the API specified in the request to a target resource key.
 * 
 * 
 */
@Api("api-proxy")
@Privilege("Storage.Administer")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value = {"EAPINOTFOUND", "EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND"})
public class ApiProxyRequest implements APIRequest<ApiProxyResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Nested request holding the API name and its arguments; null until set.
	private Request request;
	private ResourceKey target;
	// Optional input, so it stays null when no timeout is given; the boxed Long keeps "not given"
	// apart from zero.
	private Long timeout;

	/**
	 * The API to call.
	 * 
	 */
	@Input("request")
	@Type("request")
	public void setRequest(Request request) {
		this.request = request;
	}

	/**
	 * The API to call.
	 * 
	 */
	public Request getRequest() {
		return request;
	}

	// Sets the same field as setRequest and returns this, so a request can be built in one chain,
	// e.g. new ApiProxyRequest().withRequest(r).withTarget(k).withTimeout(t).
	public ApiProxyRequest withRequest(Request request) {
		this.request = request;
		return this;
	}

	/**
	 * The target of the API.
	 * 
	 */
	@Input("target")
	@Type("resource-key")
	public void setTarget(ResourceKey target) {
		this.target = target;
	}

	/**
	 * The target of the API.
	 * 
	 */
	public ResourceKey getTarget() {
		return target;
	}

	public ApiProxyRequest withTarget(ResourceKey target) {
		this.target = target;
		return this;
	}

	/**
	 * Timeout value for the API to execute.
	 * 
	 */
	@Input("timeout")
	@Type("integer")
	@Optional
	public void setTimeout(Long timeout) {
		this.timeout = timeout;
	}

	/**
	 * Timeout value for the API to execute.
	 * 
	 */
	public Long getTimeout() {
		return timeout;
	}

	public ApiProxyRequest withTimeout(Long timeout) {
		this.timeout = timeout;
		return this;
	}

	// Equal only when request, target and timeout are all pairwise equal; EqualsBuilder treats two
	// nulls as equal, so fields unset on both sides match.
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof ApiProxyRequest)) {
			return false;
		}
		final ApiProxyRequest that = ((ApiProxyRequest) obj);
		return new EqualsBuilder().append(request, that.request).append(target, that.target).append(timeout, that.timeout).isEquals();
	}

	// Appends the same three fields as equals, in the same order, so equal requests get equal hash
	// codes.
	public int hashCode() {
		return new HashCodeBuilder().append(request).append(target).append(timeout).toHashCode();
	}

}
