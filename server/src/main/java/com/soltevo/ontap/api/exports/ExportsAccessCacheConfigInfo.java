/*
 * Holds the optional cache settings of one Vserver as a serializable bean: a harvest timeout,
 * failure, negative and positive TTLs, and the Vserver name. Each setter carries the element name,
 * the wire type and, for the integers, the inclusive range. Each property also has a getter and a
 * with-method that writes the same field and returns this, so calls can be chained. Values are
 * stored as given, because the ranges are only declared by annotation and never checked here.
 * Equality and hash code cover all five fields.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* This type models the NFS name service database cache settings at the Vserver level.
*/


@Typedef("exports-access-cache-config-info")
public class ExportsAccessCacheConfigInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed so that null can stand for a setting that was never set; the same holds for the other
	 * three integer fields.
	 */
	private Integer harvestTimeout;

	/**
	* <p>
	*  Harvest timeout of the cache entries.
	* <p>
	*  range: [60..2592000]
	* </p>
	*/
	@Element("harvest-timeout")
	@Type("integer")
	@Optional
	@Range(min="60", max="2592000")
	public void setHarvestTimeout(Integer harvestTimeout) {
		this.harvestTimeout = harvestTimeout;
	}
	public Integer getHarvestTimeout() {
		return this.harvestTimeout;
	}
	/**
	 * Assigns without any range check and returns this, so new
	 * ExportsAccessCacheConfigInfo().withTtlFailure(5).withVserver("vs1") yields one instance with
	 * those two fields set and the other three null.
	 */
	public ExportsAccessCacheConfigInfo withHarvestTimeout(Integer harvestTimeout) {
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
	@Element("ttl-failure")
	@Type("integer")
	@Optional
	@Range(min="1", max="60")
	public void setTtlFailure(Integer ttlFailure) {
		this.ttlFailure = ttlFailure;
	}
	public Integer getTtlFailure() {
		return this.ttlFailure;
	}
	public ExportsAccessCacheConfigInfo withTtlFailure(Integer ttlFailure) {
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
	@Element("ttl-negative")
	@Type("integer")
	@Optional
	@Range(min="60", max="86400")
	public void setTtlNegative(Integer ttlNegative) {
		this.ttlNegative = ttlNegative;
	}
	public Integer getTtlNegative() {
		return this.ttlNegative;
	}
	public ExportsAccessCacheConfigInfo withTtlNegative(Integer ttlNegative) {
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
	@Element("ttl-positive")
	@Type("integer")
	@Optional
	@Range(min="300", max="86400")
	public void setTtlPositive(Integer ttlPositive) {
		this.ttlPositive = ttlPositive;
	}
	public Integer getTtlPositive() {
		return this.ttlPositive;
	}
	public ExportsAccessCacheConfigInfo withTtlPositive(Integer ttlPositive) {
		this.ttlPositive = ttlPositive;
		return this;
	}

	private String vserver;

	/**
	* <p>
	*  The Vserver the configuration applies to.
	* </p>
	*/
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return this.vserver;
	}
	public ExportsAccessCacheConfigInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Returns false for null and for other types, and accepts subclasses because the test is
	 * instanceof; otherwise it compares all five fields pairwise, with two nulls counting as
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof ExportsAccessCacheConfigInfo)) {
			return false;
		}
		ExportsAccessCacheConfigInfo rhs = ((ExportsAccessCacheConfigInfo)obj);
		return new EqualsBuilder()
			.append(this.harvestTimeout, rhs.harvestTimeout)
			.append(this.ttlFailure, rhs.ttlFailure)
			.append(this.ttlNegative, rhs.ttlNegative)
			.append(this.ttlPositive, rhs.ttlPositive)
			.append(this.vserver, rhs.vserver)
			.isEquals();
	}

	/**
	 * Appends the same fields as equals, so equal instances always get equal hash codes.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.harvestTimeout)
			.append(this.ttlFailure)
			.append(this.ttlNegative)
			.append(this.ttlPositive)
			.append(this.vserver)
			.toHashCode();
	}
}
