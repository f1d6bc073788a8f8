/*
 * Holds one set of contact details as a serializable value object: a business name, a postal
 * address, and a primary and a secondary person, each with a name, email, phone and alternate
 * phone, across fourteen independent string fields. Each field has three access paths: an
 * annotated setter that maps it to a hyphenated element name with a type, an optional flag and
 * usually a min/max range; a plain getter; and a with-method that assigns the same field and
 * returns this. No method validates or trims input, and equals and hashCode read all fourteen
 * fields.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-contact")
public class ClusterContact implements Serializable {
	/**
	 * Fixed serial version; changing it stops instances serialized under the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts as null and stays null until a setter or with-method assigns it, so a
	 * null from a getter means the field was never set or was set to null.
	 */
	private String address;
	private String businessName;
	private String city;
	private String country;
	private String primaryAltPhone;
	private String primaryEmail;
	private String primaryName;
	private String primaryPhone;
	private String secondaryAltPhone;
	private String secondaryEmail;
	private String secondaryName;
	private String secondaryPhone;
	private String state;
	private String zipCode;
	
	/**
	 * The range annotation carries min 2 and max 105, but the setter stores whatever it receives,
	 * including null, an empty string or a longer value, so any limit holds only where something
	 * reads the annotations.
	 */
	@Element("address")
	@Type("string")
	@Optional
	@Range(min="2", max="105")
	public void setAddress(String val) {
		this.address = val;
	}
	
	public String getAddress() {
		return address;
	}
	
	/**
	 * Mutates this instance rather than copying it, so new
	 * ClusterContact().withCity(a).withState(b) yields one object with both fields set, and a
	 * shared instance changed this way changes for every holder.
	 */
	public ClusterContact withAddress(String val) {
		this.address = val;
		return this;
	}
	
	@Element("business-name")
	@Type("string")
	@Optional
	@Range(min="2", max="50")
	public void setBusinessName(String val) {
		this.businessName = val;
	}
	
	public String getBusinessName() {
		return businessName;
	}
	
	public ClusterContact withBusinessName(String val) {
		this.businessName = val;
		return this;
	}
	
	@Element("city")
	@Type("string")
	@Optional
	@Range(min="2", max="50")
	public void setCity(String val) {
		this.city = val;
	}
	
	public String getCity() {
		return city;
	}
	
	public ClusterContact withCity(String val) {
		this.city = val;
		return this;
	}
	
	/**
	 * Unlike the other fields, country has the country-code type, no range and the Internable
	 * marker; the setter still stores the string unchanged.
	 */
	@Element("country")
	@Type("country-code")
	@Optional
	@Internable
	public void setCountry(String val) {
		this.country = val;
	}
	
	public String getCountry() {
		return country;
	}
	
	public ClusterContact withCountry(String val) {
		this.country = val;
		return this;
	}
	
	@Element("primary-alt-phone")
	@Type("string")
	@Optional
	@Range(min="4", max="16")
	public void setPrimaryAltPhone(String val) {
		this.primaryAltPhone = val;
	}
	
	public String getPrimaryAltPhone() {
		return primaryAltPhone;
	}
	
	public ClusterContact withPrimaryAltPhone(String val) {
		this.primaryAltPhone = val;
		return this;
	}
	
	@Element("primary-email")
	@Type("string")
	@Optional
	@Range(min="2", max="100")
	public void setPrimaryEmail(String val) {
		this.primaryEmail = val;
	}
	
	public String getPrimaryEmail() {
		return primaryEmail;
	}
	
	public ClusterContact withPrimaryEmail(String val) {
		this.primaryEmail = val;
		return this;
	}
	
	@Element("primary-name")
	@Type("string")
	@Optional
	@Range(min="2", max="50")
	public void setPrimaryName(String val) {
		this.primaryName = val;
	}
	
	public String getPrimaryName() {
		return primaryName;
	}
	
	public ClusterContact withPrimaryName(String val) {
		this.primaryName = val;
		return this;
	}
	
	@Element("primary-phone")
	@Type("string")
	@Optional
	@Range(min="4", max="16")
	public void setPrimaryPhone(String val) {
		this.primaryPhone = val;
	}
	
	public String getPrimaryPhone() {
		return primaryPhone;
	}
	
	public ClusterContact withPrimaryPhone(String val) {
		this.primaryPhone = val;
		return this;
	}
	
	@Element("secondary-alt-phone")
	@Type("string")
	@Optional
	@Range(min="4", max="16")
	public void setSecondaryAltPhone(String val) {
		this.secondaryAltPhone = val;
	}
	
	public String getSecondaryAltPhone() {
		return secondaryAltPhone;
	}
	
	public ClusterContact withSecondaryAltPhone(String val) {
		this.secondaryAltPhone = val;
		return this;
	}
	
	@Element("secondary-email")
	@Type("string")
	@Optional
	@Range(min="2", max="100")
	public void setSecondaryEmail(String val) {
		this.secondaryEmail = val;
	}
	
	public String getSecondaryEmail() {
		return secondaryEmail;
	}
	
	public ClusterContact withSecondaryEmail(String val) {
		this.secondaryEmail = val;
		return this;
	}
	
	@Element("secondary-name")
	@Type("string")
	@Optional
	@Range(min="2", max="50")
	public void setSecondaryName(String val) {
		this.secondaryName = val;
	}
	
	public String getSecondaryName() {
		return secondaryName;
	}
	
	public ClusterContact withSecondaryName(String val) {
		this.secondaryName = val;
		return this;
	}
	
	@Element("secondary-phone")
	@Type("string")
	@Optional
	@Range(min="4", max="16")
	public void setSecondaryPhone(String val) {
		this.secondaryPhone = val;
	}
	
	public String getSecondaryPhone() {
		return secondaryPhone;
	}
	
	public ClusterContact withSecondaryPhone(String val) {
		this.secondaryPhone = val;
		return this;
	}
	
	@Element("state")
	@Type("string")
	@Optional
	@Range(min="2", max="55")
	public void setState(String val) {
		this.state = val;
	}
	
	public String getState() {
		return state;
	}
	
	public ClusterContact withState(String val) {
		this.state = val;
		return this;
	}
	
	@Element("zip-code")
	@Type("string")
	@Optional
	@Range(min="2", max="10")
	public void setZipCode(String val) {
		this.zipCode = val;
	}
	
	public String getZipCode() {
		return zipCode;
	}
	
	public ClusterContact withZipCode(String val) {
		this.zipCode = val;
		return this;
	}
	
	/**
	 * Compares field by field through EqualsBuilder, which treats two nulls as equal and a null
	 * against a value as unequal. For example, two contacts that differ only in zipCode, one null
	 * and one set, compare unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		// The instanceof test also returns false for null, and it lets a subclass instance compare
		// equal when its fields match.
		if (!(obj instanceof ClusterContact)) {
			return false;
		}

		ClusterContact that = (ClusterContact)obj;

		return new EqualsBuilder()
			.append(this.address, that.address)
			.append(this.businessName, that.businessName)
			.append(this.city, that.city)
			.append(this.country, that.country)
			.append(this.primaryAltPhone, that.primaryAltPhone)
			.append(this.primaryEmail, that.primaryEmail)
			.append(this.primaryName, that.primaryName)
			.append(this.primaryPhone, that.primaryPhone)
			.append(this.secondaryAltPhone, that.secondaryAltPhone)
			.append(this.secondaryEmail, that.secondaryEmail)
			.append(this.secondaryName, that.secondaryName)
			.append(this.secondaryPhone, that.secondaryPhone)
			.append(this.state, that.state)
			.append(this.zipCode, that.zipCode)
			.isEquals();
	}

	/**
	 * Appends the same fourteen fields as equals, so equal objects produce equal hashes, and the
	 * append order affects the number produced. Because the fields are mutable, changing one after
	 * the object is placed in a hash-based collection leaves it under its old hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(address)
			.append(businessName)
			.append(city)
			.append(country)
			.append(primaryAltPhone)
			.append(primaryEmail)
			.append(primaryName)
			.append(primaryPhone)
			.append(secondaryAltPhone)
			.append(secondaryEmail)
			.append(secondaryName)
			.append(secondaryPhone)
			.append(state)
			.append(zipCode)
			.toHashCode();
	}
}
