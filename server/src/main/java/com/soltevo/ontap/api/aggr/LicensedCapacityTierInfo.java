/*
 * Carries two optional values for the "licensed-capacity-tier-info" typedef: a provider type
 * string and a used-space figure. Each value has an annotated setter, a getter and a chaining
 * with-method, and equality and hashing cover both fields.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(
	"licensed-capacity-tier-info"
)
public class LicensedCapacityTierInfo implements Serializable{

	private static final long serialVersionUID = 1L;

	private String objectStoreProviderType;

	/**
	 * A Long rather than a BigInteger, typed "size" instead of a ranged integer; null means the
	 * element was not supplied.
	 */
	private Long objectStoreUsedSpace;

	@Element(
		"object-store-provider-type"
	)
	@Type(
		"licensedprovidertype"
	)
	@Internable
	@Optional
	public void setObjectStoreProviderType(String objectStoreProviderType) {
		this.objectStoreProviderType = objectStoreProviderType;
	}

	public String getObjectStoreProviderType() {
		return objectStoreProviderType;
	}

	/**
	 * Sets the field and returns this, so calls chain on one instance, as in
	 * withObjectStoreProviderType(t).withObjectStoreUsedSpace(n).
	 */
	public LicensedCapacityTierInfo withObjectStoreProviderType(String objectStoreProviderType) {
		this.objectStoreProviderType = objectStoreProviderType;
		return this;
	}

	@Element(
		"object-store-used-space"
	)
	@Type(
		"size"
	)
	@Optional
	public void setObjectStoreUsedSpace(Long objectStoreUsedSpace) {
		this.objectStoreUsedSpace = objectStoreUsedSpace;
	}

	public Long getObjectStoreUsedSpace() {
		return objectStoreUsedSpace;
	}

	public LicensedCapacityTierInfo withObjectStoreUsedSpace(Long objectStoreUsedSpace) {
		this.objectStoreUsedSpace = objectStoreUsedSpace;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof LicensedCapacityTierInfo) == false) {
			return false;
		}
		LicensedCapacityTierInfo that = ((LicensedCapacityTierInfo) obj);
		// Null-safe comparison of both fields in order: the String compares by content and the
		// Long by value.
		return new EqualsBuilder().append(objectStoreProviderType, that.objectStoreProviderType).append(objectStoreUsedSpace, that.objectStoreUsedSpace).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields in the same order as equals, so equal instances share a hash
		// code.
		return new HashCodeBuilder().append(objectStoreProviderType).append(objectStoreUsedSpace).toHashCode();
	}

}
