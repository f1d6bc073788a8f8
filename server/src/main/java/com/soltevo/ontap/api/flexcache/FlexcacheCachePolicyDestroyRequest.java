/*
 * Carries the two string inputs, a cache policy name and a vserver name, that the annotations bind
 * to the flexcache-cache-policy-destroy call, typed to FlexcacheCachePolicyDestroyResponse. Each
 * field can be filled by its setter or by its with-method, which writes the same field and returns
 * this request, so new FlexcacheCachePolicyDestroyRequest().withVserver(v).withCachePolicyName(n)
 * builds one in a single expression. Neither input is marked optional.
 */
package com.soltevo.ontap.api.flexcache;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is used to destroy a FlexCache cache policy.
 */

@Api(value="flexcache-cache-policy-destroy")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FlexcacheCachePolicyDestroyRequest implements APIRequest<FlexcacheCachePolicyDestroyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set; nothing here rejects a null or empty name, so such a request is still built
	// and equals another one left unset.
	private String cachePolicyName;
	private String vserver;

	/**
	 * Set the cache_policy_name of the API.
	 * 
	 * Cache policy name. 
	 * 
	 * 
	 */
	@Input(value="cache-policy-name")
	@Type(value="string")
	public void setCachePolicyName(String cachePolicyName) {
		this.cachePolicyName = cachePolicyName;
	}

	public String getCachePolicyName() {
		return this.cachePolicyName;
	}

	public FlexcacheCachePolicyDestroyRequest withCachePolicyName(String cachePolicyName) {
		this.cachePolicyName = cachePolicyName;
		return this;
	}

	/**
	 * Set the vserver of the API.
	 * 
	 * Name of the vserver to use. 
	 * 
	 * 
	 */
	@Input(value="vserver")
	@Type(value="string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public FlexcacheCachePolicyDestroyRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	// Equality and hash use the same two fields, so two requests naming the same policy on the
	// same vserver act as one map key; a null field matches only another null.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		else if(!(obj instanceof FlexcacheCachePolicyDestroyRequest)) {
			return false;
		}
		FlexcacheCachePolicyDestroyRequest that = (FlexcacheCachePolicyDestroyRequest) obj;
		return new EqualsBuilder()
			.append(this.cachePolicyName, that.cachePolicyName)
			.append(this.vserver, that.vserver)

			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.cachePolicyName)
			.append(this.vserver)
			.toHashCode();
	}

}
