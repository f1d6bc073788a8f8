/*
 * Carries the inputs of the flexcache-cache-policy-get call, typed to
 * FlexcacheCachePolicyGetResponse: the policy name and vserver that pick one policy, and an
 * optional FlexcacheCachePolicyInfo template in desiredAttributes. Unlike the get-iter request it
 * has no query, tag or max-records, so it names one policy directly rather than paging through a
 * list. Setters and with-methods write the same fields, and the with-methods return this for
 * chaining.
 */
package com.soltevo.ontap.api.flexcache;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is used to display information about a FlexCache cache policy.
 */

@Api(value="flexcache-cache-policy-get")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FlexcacheCachePolicyGetRequest implements APIRequest<FlexcacheCachePolicyGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String cachePolicyName;
	// Only this input is marked optional; it is null until set, and the FlexcacheCachePolicyInfo
	// is held by reference, so editing that object after setting it changes this request too.
	private FlexcacheCachePolicyInfo desiredAttributes;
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

	public FlexcacheCachePolicyGetRequest withCachePolicyName(String cachePolicyName) {
		this.cachePolicyName = cachePolicyName;
		return this;
	}

	/**
	 * Set the desired_attributes of the API.
	 * 
	 * 
	 */
	@Input(value="desired-attributes")
	@Type(value="flexcache-cache-policy-info")
	@Optional

	public void setDesiredAttributes(FlexcacheCachePolicyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public FlexcacheCachePolicyInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public FlexcacheCachePolicyGetRequest withDesiredAttributes(FlexcacheCachePolicyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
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

	public FlexcacheCachePolicyGetRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	// All three fields take part, so two requests for the same policy and vserver differ if their
	// desiredAttributes differ; that comparison, and the matching hash, rely on
	// FlexcacheCachePolicyInfo's own equals and hashCode.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		else if(!(obj instanceof FlexcacheCachePolicyGetRequest)) {
			return false;
		}
		FlexcacheCachePolicyGetRequest that = (FlexcacheCachePolicyGetRequest) obj;
		return new EqualsBuilder()
			.append(this.cachePolicyName, that.cachePolicyName)
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.vserver, that.vserver)

			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.cachePolicyName)
			.append(this.desiredAttributes)
			.append(this.vserver)
			.toHashCode();
	}

}
