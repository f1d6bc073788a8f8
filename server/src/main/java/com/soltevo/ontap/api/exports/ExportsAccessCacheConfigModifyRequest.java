/*
 * Carries the new cache settings for the exports-access-cache-config-modify call as a serializable
 * request. Through APIRequest it is typed to ExportsAccessCacheConfigModifyResponse, which the
 * annotations tie to the same API name, family and error codes. It mirrors four integer settings
 * of ExportsAccessCacheConfigInfo with the same ranges, but it has no Vserver field. Each setting
 * has an annotated setter, a getter and a chaining with-method, all writing one field without
 * checks. Equality and hash code cover the four settings.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* This API modifies the NFS name service database cache settings at the Vserver level.
*/


@Api("exports-access-cache-config-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class ExportsAccessCacheConfigModifyRequest implements APIRequest<ExportsAccessCacheConfigModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Stays null until set; every input here is marked optional, so any subset of the four,
	// including none, may be left null.
	private Integer harvestTimeout;

	/**
	* <p>
	*  Harvest timeout of the cache entries.
	* <p>
	*  range: [60..2592000]
	* </p>
	*/
	@Input("harvest-timeout")
	@Type("integer")
	@Optional
	@Range(min="60", max="2592000")
	public void setHarvestTimeout(Integer harvestTimeout) {
		this.harvestTimeout = harvestTimeout;
	}
	public Integer getHarvestTimeout() {
		return this.harvestTimeout;
	}
	// Returns this rather than a copy, so chained calls all modify the same request object.
	public ExportsAccessCacheConfigModifyRequest withHarvestTimeout(Integer harvestTimeout) {
		this.harvestTimeout = harvestTimeout;
		return this;
	}

	private Integer ttlFailure;

	/**
	* <p>
	*  TTL of the cache entries when the lookup fails.
	* <p>
	*  range: [1..60]
	* </p>
	*/
	@Input("ttl-failure")
	@Type("integer")
	@Optional
	@Range(min="1", max="60")
	public void setTtlFailure(Integer ttlFailure) {
		this.ttlFailure = ttlFailure;
	}
	public Integer getTtlFailure() {
		return this.ttlFailure;
	}
	public ExportsAccessCacheConfigModifyRequest withTtlFailure(Integer ttlFailure) {
		this.ttlFailure = ttlFailure;
		return this;
	}

	private Integer ttlNegative;

	/**
	* <p>
	*  TTL of the negative cache entries.
	* <p>
	*  range: [60..86400]
	* </p>
	*/
	@Input("ttl-negative")
	@Type("integer")
	@Optional
	@Range(min="60", max="86400")
	public void setTtlNegative(Integer ttlNegative) {
		this.ttlNegative = ttlNegative;
	}
	public Integer getTtlNegative() {
		return this.ttlNegative;
	}
	public ExportsAccessCacheConfigModifyRequest withTtlNegative(Integer ttlNegative) {
		this.ttlNegative = ttlNegative;
		return this;
	}

	private Integer ttlPositive;

	/**
	*<p>
	*  TTL of the positive cache entries.
	* <p>
	*  range: [300..86400]
	* </p>
	*/
	@Input("ttl-positive")
	@Type("integer")
	@Optional
	@Range(min="300", max="86400")
	public void setTtlPositive(Integer ttlPositive) {
		this.ttlPositive = ttlPositive;
	}
	public Integer getTtlPositive() {
		return this.ttlPositive;
	}
	// Assigns without a range check; for example, withTtlPositive(600).withTtlNegative(120) sets
	// two inputs on one instance and leaves the other two null.
	public ExportsAccessCacheConfigModifyRequest withTtlPositive(Integer ttlPositive) {
		this.ttlPositive = ttlPositive;
		return this;
	}

	// Equal when the other object is this class or a subclass and all four settings match
	// pairwise, with nulls counting as equal; null and other types give false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof ExportsAccessCacheConfigModifyRequest)) {
			return false;
		}
		ExportsAccessCacheConfigModifyRequest rhs = ((ExportsAccessCacheConfigModifyRequest)obj);
		return new EqualsBuilder()
			.append(this.harvestTimeout, rhs.harvestTimeout)
			.append(this.ttlFailure, rhs.ttlFailure)
			.append(this.ttlNegative, rhs.ttlNegative)
			.append(this.ttlPositive, rhs.ttlPositive)
			.isEquals();
	}

	// Uses the same four fields as equals, so equal requests keep equal hash codes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.harvestTimeout)
			.append(this.ttlFailure)
			.append(this.ttlNegative)
			.append(this.ttlPositive)
			.toHashCode();
	}
}
