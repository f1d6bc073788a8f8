/*
 * Carries the inputs of a cache-policy-get call that answers with CachePolicyGetResponse: the name
 * of one cache policy and an optional desired-attributes CacheInfo. The name setter lacks
 * @Optional, unlike desiredAttributes, and the @Errno list names EOBJECTNOTFOUND as well as
 * EINTERNALERROR.
 */
package com.soltevo.ontap.api.qos;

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

@Api("cache-policy-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CachePolicyGetRequest implements APIRequest<CachePolicyGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	// Nothing here checks for null or empty; both the setter and the with-method store any string,
	// including null.
	private String cachePolicyName;
	private CacheInfo desiredAttributes;
	
	@Input("cache-policy-name")
	@Type("string")
	public void setCachePolicyName(String cachePolicyName) {
		this.cachePolicyName = cachePolicyName;
	}
	public String getCachePolicyName() {
		return cachePolicyName;
	}
	public CachePolicyGetRequest withCachePolicyName(String cachePolicyName) {
		this.cachePolicyName = cachePolicyName;
		return this;
	}
	
	@Input("desired-attributes")
	@Type("cache-info")
	@Optional
	public void setDesiredAttributes(CacheInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public CacheInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	public CachePolicyGetRequest withDesiredAttributes(CacheInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CachePolicyGetRequest))
			return false;
		CachePolicyGetRequest that = (CachePolicyGetRequest) obj;
		// Compares desiredAttributes by CacheInfo.equals, so a null on one side and a CacheInfo
		// with all fields null on the other are unequal.
		return new EqualsBuilder().
			append(this.cachePolicyName, that.cachePolicyName).
			append(this.desiredAttributes, that.desiredAttributes).
			isEquals();
	}
	
	// Uses the same two fields in the same order as equals, so equal requests get equal hashes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().
			append(this.cachePolicyName).
			append(this.desiredAttributes).
			toHashCode();
	}
	
}
