/*
 * Carries the inputs of a flexcache-get call: a cache volume name and an optional FlexcacheInfo of
 * desired attributes. Each input has a setter, a getter and a with-method that sets it and returns
 * this for chaining. equals and hashCode use both fields in the same order.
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

@Api("flexcache-get")
@Family("ontap-vserver")
@Status(value = StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR" , "EOBJECTNOTFOUND"})
public class FlexcacheGetRequest implements APIRequest <FlexcacheGetResponse> , Serializable {
	private static final long serialVersionUID = 1L;
	private String cacheVolume;
	// Stays null until set, and is the only input marked optional.
	private FlexcacheInfo desiredAttributes;

	// Not marked optional, yet the setter stores null or an empty string without complaint; any
	// required-check has to happen elsewhere.
	@Input("cache-volume")
	@Type("string")
	public void setCacheVolume(String cacheVolume) {
		this.cacheVolume = cacheVolume;
	}
	public String getCacheVolume(){
		return cacheVolume;
	}
	public FlexcacheGetRequest withCacheVolume(String cacheVolume) {
		this.cacheVolume = cacheVolume;
		return this;
	}

	@Input("desired-attributes")
	@Type("flexcache-info")
	@Optional
	public void setDesiredAttributes(FlexcacheInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public FlexcacheInfo getDesiredAttributes(){
		return desiredAttributes;
	}
	public FlexcacheGetRequest withDesiredAttributes(FlexcacheInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof FlexcacheGetRequest)) return false;
		FlexcacheGetRequest that = (FlexcacheGetRequest)obj;
		// Null-safe comparison, so two requests with the same volume and both templates null are
		// equal.
		return new EqualsBuilder().append(this.cacheVolume, that.cacheVolume).append(this.desiredAttributes, that.desiredAttributes).isEquals();
	}

	@Override
	public int hashCode() {
		// With both fields null the hash is 17*37=629 and then 629*37=23273; setting either field
		// changes it, so don't mutate a request while it sits in a hash-based collection.
		return new HashCodeBuilder().append(this.cacheVolume).append(this.desiredAttributes).toHashCode();
	}
}
