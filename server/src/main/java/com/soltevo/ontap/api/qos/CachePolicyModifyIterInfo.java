/*
 * Pairs a required CacheInfo key with an optional error code and error message in a mutable bean
 * declared by @Typedef as cache-policy-modify-iter-info. Both equals and hashCode cover all three
 * fields.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cache-policy-modify-iter-info")
public class CachePolicyModifyIterInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Long rather than Integer, so the whole declared range of 0 to 2^32-1 (4294967295) fits,
	 * while an Integer stops at 2147483647.
	 */
	private Long errorCode;
	private String errorMessage;
	private CacheInfo qosSettingsCacheKey;
	
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}
	public Long getErrorCode() {
		return this.errorCode;
	}
	public CachePolicyModifyIterInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}
	
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getErrorMessage() {
		return this.errorMessage;
	}
	public CachePolicyModifyIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}
	
	@Element("qos-settings-cache-key")
	@Type("cache-info")
	public void setQosSettingsCacheKey(CacheInfo qosSettingsCacheKey) {
		this.qosSettingsCacheKey = qosSettingsCacheKey;
	}
	public CacheInfo getQosSettingsCacheKey() {
		return this.qosSettingsCacheKey;
	}
	public CachePolicyModifyIterInfo withQosSettingsCacheKey(CacheInfo qosSettingsCacheKey) {
		this.qosSettingsCacheKey = qosSettingsCacheKey;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CachePolicyModifyIterInfo))
			return false;
		CachePolicyModifyIterInfo that = (CachePolicyModifyIterInfo) obj;
		// A null errorCode or errorMessage matches only null, so an entry with no error set
		// differs from one whose code is 0 or whose message is empty.
		return new EqualsBuilder().
			append(this.errorCode, that.errorCode).
			append(this.errorMessage, that.errorMessage).
			append(this.qosSettingsCacheKey, that.qosSettingsCacheKey).
			isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder().
			append(this.errorCode).
			append(this.errorMessage).
			append(this.qosSettingsCacheKey).
			toHashCode();
	}
	
}
