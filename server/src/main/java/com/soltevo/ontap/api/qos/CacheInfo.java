/*
 * Holds one cache policy record as a mutable bean of two strings and six Boolean flags, declared
 * by its @Typedef as cache-info, the type name the request and response classes give in their
 * @Type values. Each field has an annotated setter, a plain getter and a with-method that assigns
 * the same field and returns this, so chained calls change this object rather than a copy. Every
 * field may be null, and equals and hashCode cover all eight fields in the same order.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cache-info")
public class CacheInfo implements Serializable {
	
	/**
	 * Fixed at 1L, so the serialization runtime does not derive an ID from the class shape, and
	 * adding or removing fields leaves this ID unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String cacheClass;
	private String cachePolicyName;
	/**
	 * Boxed Boolean, like the five flags below, so null stays distinct from false; isZapiDefault
	 * returns it as is, and unboxing a null result into a boolean throws NullPointerException.
	 */
	private Boolean zapiDefault;
	private Boolean lopriData;
	private Boolean metaData;
	private Boolean normalData;
	private Boolean randomwriteData;
	private Boolean readaheadData;
	
	@Element("cache-class")
	@Type("qos-class")
	@Optional
	@Internable
	public void setCacheClass(String cacheClass) {
		this.cacheClass = cacheClass;
	}
	public String getCacheClass() {
		return this.cacheClass;
	}
	public CacheInfo withCacheClass(String cacheClass) {
		this.cacheClass = cacheClass;
		return this;
	}
	
	@Element("cache-policy-name")
	@Type("string")
	@Optional
	public void setCachePolicyName(String cachePolicyName) {
		this.cachePolicyName = cachePolicyName;
	}
	public String getCachePolicyName() {
		return this.cachePolicyName;
	}
	public CacheInfo withCachePolicyName(String cachePolicyName) {
		this.cachePolicyName = cachePolicyName;
		return this;
	}
	
	@Element("is-default")
	@Type("boolean")
	@Optional
	public void setZapiDefault(Boolean zapiDefault) {
		this.zapiDefault = zapiDefault;
	}
	public Boolean isZapiDefault() {
		return this.zapiDefault;
	}
	public CacheInfo withZapiDefault(Boolean zapiDefault) {
		this.zapiDefault = zapiDefault;
		return this;
	}
	
	@Element("is-lopri-data")
	@Type("boolean")
	@Optional
	public void setLopriData(Boolean lopriData) {
		this.lopriData = lopriData;
	}
	public Boolean isLopriData() {
		return this.lopriData;
	}
	public CacheInfo withLopriData(Boolean lopriData) {
		this.lopriData = lopriData;
		return this;
	}
	
	@Element("is-meta-data")
	@Type("boolean")
	@Optional
	public void setMetaData(Boolean metaData) {
		this.metaData = metaData;
	}
	public Boolean isMetaData() {
		return this.metaData;
	}
	public CacheInfo withMetaData(Boolean metaData) {
		this.metaData = metaData;
		return this;
	}
	
	@Element("is-normal-data")
	@Type("boolean")
	@Optional
	public void setNormalData(Boolean normalData) {
		this.normalData = normalData;
	}
	public Boolean isNormalData() {
		return this.normalData;
	}
	public CacheInfo withNormalData(Boolean normalData) {
		this.normalData = normalData;
		return this;
	}
	
	@Element("is-randomwrite-data")
	@Type("boolean")
	@Optional
	public void setRandomwriteData(Boolean randomwriteData) {
		this.randomwriteData = randomwriteData;
	}
	public Boolean isRandomwriteData() {
		return this.randomwriteData;
	}
	public CacheInfo withRandomwriteData(Boolean randomwriteData) {
		this.randomwriteData = randomwriteData;
		return this;
	}
	
	@Element("is-readahead-data")
	@Type("boolean")
	@Optional
	public void setReadaheadData(Boolean readaheadData) {
		this.readaheadData = readaheadData;
	}
	public Boolean isReadaheadData() {
		return this.readaheadData;
	}
	public CacheInfo withReadaheadData(Boolean readaheadData) {
		this.readaheadData = readaheadData;
		return this;
	}
	
	/**
	 * EqualsBuilder treats two nulls as equal and one null as unequal, so a null field matches
	 * only a null field in the other object; the instanceof test also returns false for a null
	 * argument.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CacheInfo))
			return false;
		CacheInfo that = (CacheInfo) obj;
		return new EqualsBuilder().
			append(this.cacheClass, that.cacheClass).
			append(this.cachePolicyName, that.cachePolicyName).
			append(this.zapiDefault, that.zapiDefault).
			append(this.lopriData, that.lopriData).
			append(this.metaData, that.metaData).
			append(this.normalData, that.normalData).
			append(this.randomwriteData, that.randomwriteData).
			append(this.readaheadData, that.readaheadData).
			isEquals();
	}
	
	/**
	 * Appends the same eight fields as equals, so equal objects hash alike; every field is
	 * mutable, so changing one after the object is stored in a hash set or used as a map key
	 * leaves it under its old hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().
			append(this.cacheClass).
			append(this.cachePolicyName).
			append(this.zapiDefault).
			append(this.lopriData).
			append(this.metaData).
			append(this.normalData).
			append(this.randomwriteData).
			append(this.readaheadData).
			toHashCode();
	}
	
}
