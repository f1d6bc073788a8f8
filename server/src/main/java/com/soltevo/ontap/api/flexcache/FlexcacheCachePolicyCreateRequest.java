package com.soltevo.ontap.api.flexcache;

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
 * This API is used to create a FlexCache cache policy.
 */

@Api(value="flexcache-cache-policy-create")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR"})
public class FlexcacheCachePolicyCreateRequest implements APIRequest<FlexcacheCachePolicyCreateResponse>, Serializable {

	// The serialized form depends on the field set, so adding, removing or retyping a field
	// changes what earlier serialized requests deserialize into.
	private static final long serialVersionUID = 1L;

	private String cachePolicyName;
	// Held as a boxed Long so that null can mean "not sent". Range 0 to 2^32-1 seconds (0 to
	// 4294967295) does not fit in an int, which is why this is a Long rather than an Integer.
	private Long delegLruTimeout;
	// A Boolean rather than a boolean, so that an unset option stays null instead of being sent as
	// false.
	private Boolean preferLocalCache;
	// Optional. When true, the matching response carries the created policy back to the caller.
	private Boolean returnRecord;
	// The directory and file TTLs are not marked @Optional, unlike the metafile, other and
	// symbolic TTLs. Callers should set both before sending.
	private Long timeToLiveDirectories;
	private Long timeToLiveFiles;
	// The metafile, other and symbolic TTLs are optional. They share the 0 to 2^32-1 second range
	// of the required TTLs.
	private Long timeToLiveMetafiles;
	private Long timeToLiveOther;
	private Long timeToLiveSymbolic;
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

	// The with* setters assign the same field as the plain setter and return this, so one request
	// can be built in a single chained expression.
	public FlexcacheCachePolicyCreateRequest withCachePolicyName(String cachePolicyName) {
		this.cachePolicyName = cachePolicyName;
		return this;
	}

	/**
	 * Set the deleg_lru_timeout of the API.
	 * 
	 * Delegated LRU timeout (in seconds) 
	 * 
	 * 
	 */
	@Input(value="deleg-lru-timeout")
	@Type(value="integer")
	@Optional
	@Range(min="0", max="2^32-1")

	public void setDelegLruTimeout(Long delegLruTimeout) {
		this.delegLruTimeout = delegLruTimeout;
	}

	public Long getDelegLruTimeout() {
		return this.delegLruTimeout;
	}

	public FlexcacheCachePolicyCreateRequest withDelegLruTimeout(Long delegLruTimeout) {
		this.delegLruTimeout = delegLruTimeout;
		return this;
	}

	/**
	 * Set the prefer_local_cache of the API.
	 * 
	 * If this option is enabled, the Storage Efficiency 
	 * of local cache is utilized when possible.
	 * 
	 * 
	 */
	@Input(value="prefer-local-cache")
	@Type(value="boolean")
	@Optional

	public void setPreferLocalCache(Boolean preferLocalCache) {
		this.preferLocalCache = preferLocalCache;
	}

	// The getter for a Boolean field is named is* rather than get*. A field left unset returns
	// null, not false.
	public Boolean isPreferLocalCache() {
		return this.preferLocalCache;
	}

	public FlexcacheCachePolicyCreateRequest withPreferLocalCache(Boolean preferLocalCache) {
		this.preferLocalCache = preferLocalCache;
		return this;
	}

	/**
	 * Set the return_record of the API.
	 * 
	 * If set to true, returns the flexcache-cache-policy on 
	 * successful creation 
	 * 
	 */
	@Input(value="return-record")
	@Type(value="boolean")
	@Optional

	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	public Boolean isReturnRecord() {
		return this.returnRecord;
	}

	public FlexcacheCachePolicyCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	/**
	 * Set the time_to_live_directories of the API.
	 * 
	 * Amount of time, in seconds, to keep a directory in the 
	 * data cache 
	 * 
	 * 
	 */
	@Input(value="time-to-live-directories")
	@Type(value="integer")
	@Range(min="0", max="2^32-1")

	public void setTimeToLiveDirectories(Long timeToLiveDirectories) {
		this.timeToLiveDirectories = timeToLiveDirectories;
	}

	public Long getTimeToLiveDirectories() {
		return this.timeToLiveDirectories;
	}

	public FlexcacheCachePolicyCreateRequest withTimeToLiveDirectories(Long timeToLiveDirectories) {
		this.timeToLiveDirectories = timeToLiveDirectories;
		return this;
	}

	/**
	 * Set the time_to_live_files of the API.
	 * 
	 * Amount of time, in seconds, to keep a file in the data cache 
	 * 
	 * 
	 */
	@Input(value="time-to-live-files")
	@Type(value="integer")
	@Range(min="0", max="2^32-1")

	public void setTimeToLiveFiles(Long timeToLiveFiles) {
		this.timeToLiveFiles = timeToLiveFiles;
	}

	public Long getTimeToLiveFiles() {
		return this.timeToLiveFiles;
	}

	public FlexcacheCachePolicyCreateRequest withTimeToLiveFiles(Long timeToLiveFiles) {
		this.timeToLiveFiles = timeToLiveFiles;
		return this;
	}

	/**
	 * Set the time_to_live_metafiles of the API.
	 * 
	 * Amount of time, in seconds, to keep a metafile in the 
	 * data cache 
	 * 
	 */
	@Input(value="time-to-live-metafiles")
	@Type(value="integer")
	@Optional
	@Range(min="0", max="2^32-1")

	public void setTimeToLiveMetafiles(Long timeToLiveMetafiles) {
		this.timeToLiveMetafiles = timeToLiveMetafiles;
	}

	public Long getTimeToLiveMetafiles() {
		return this.timeToLiveMetafiles;
	}

	public FlexcacheCachePolicyCreateRequest withTimeToLiveMetafiles(Long timeToLiveMetafiles) {
		this.timeToLiveMetafiles = timeToLiveMetafiles;
		return this;
	}

	/**
	 * Set the time_to_live_other of the API.
	 * 
	 * Amount of time, in seconds, to keep other, non- 
	 * symbolic lookups, in the data cache 
	 * 
	 */
	@Input(value="time-to-live-other")
	@Type(value="integer")
	@Optional
	@Range(min="0", max="2^32-1")

	public void setTimeToLiveOther(Long timeToLiveOther) {
		this.timeToLiveOther = timeToLiveOther;
	}

	public Long getTimeToLiveOther() {
		return this.timeToLiveOther;
	}

	public FlexcacheCachePolicyCreateRequest withTimeToLiveOther(Long timeToLiveOther) {
		this.timeToLiveOther = timeToLiveOther;
		return this;
	}

	/**
	 * Set the time_to_live_symbolic of the API.
	 * 
	 * Amount of time, in seconds, to keep a symbolic in the 
	 * data cache 
	 * 
	 */
	@Input(value="time-to-live-symbolic")
	@Type(value="integer")
	@Optional
	@Range(min="0", max="2^32-1")

	public void setTimeToLiveSymbolic(Long timeToLiveSymbolic) {
		this.timeToLiveSymbolic = timeToLiveSymbolic;
	}

	public Long getTimeToLiveSymbolic() {
		return this.timeToLiveSymbolic;
	}

	public FlexcacheCachePolicyCreateRequest withTimeToLiveSymbolic(Long timeToLiveSymbolic) {
		this.timeToLiveSymbolic = timeToLiveSymbolic;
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

	public FlexcacheCachePolicyCreateRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	// Every field takes part in equality, so two requests match only when all ten values match.
	// Two unset (null) values count as equal.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		else if(!(obj instanceof FlexcacheCachePolicyCreateRequest)) {
			return false;
		}
		FlexcacheCachePolicyCreateRequest that = (FlexcacheCachePolicyCreateRequest) obj;
		return new EqualsBuilder()
			.append(this.cachePolicyName, that.cachePolicyName)
			.append(this.delegLruTimeout, that.delegLruTimeout)
			.append(this.preferLocalCache, that.preferLocalCache)
			.append(this.returnRecord, that.returnRecord)
			.append(this.timeToLiveDirectories, that.timeToLiveDirectories)
			.append(this.timeToLiveFiles, that.timeToLiveFiles)
			.append(this.timeToLiveMetafiles, that.timeToLiveMetafiles)
			.append(this.timeToLiveOther, that.timeToLiveOther)
			.append(this.timeToLiveSymbolic, that.timeToLiveSymbolic)
			.append(this.vserver, that.vserver)

			.isEquals();
	}

	// Uses the same ten fields as equals, which keeps equal requests hashing alike. Any field
	// added to one method must be added to the other.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.cachePolicyName)
			.append(this.delegLruTimeout)
			.append(this.preferLocalCache)
			.append(this.returnRecord)
			.append(this.timeToLiveDirectories)
			.append(this.timeToLiveFiles)
			.append(this.timeToLiveMetafiles)
			.append(this.timeToLiveOther)
			.append(this.timeToLiveSymbolic)
			.append(this.vserver)
			.toHashCode();
	}

}
