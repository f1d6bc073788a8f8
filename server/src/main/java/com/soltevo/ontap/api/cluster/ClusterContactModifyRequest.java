/*
 * Input for the cluster-contact-modify call, holding the same fourteen contact strings as
 * ClusterContact. Each string is bound by an annotated setter to an input name with a type, an
 * optional flag and a range, and has a getter and a chaining with-method that assigns the same
 * field. The generic parameter pairs the class with ClusterContactModifyResponse as its reply.
 * Nothing here checks ranges or requires any field, so a request with every field null can be
 * built; equals and hashCode cover all fourteen fields.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-contact-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterContactModifyRequest implements APIRequest<ClusterContactModifyResponse>, Serializable {
	// Fixed serial version; changing it stops previously serialized requests from deserializing.
	private static final long serialVersionUID = 1L;
	// The fields mirror ClusterContact's names and annotation values but are declared separately,
	// so a field added here is not picked up by that class, nor by equals and hashCode below
	// unless it is appended there too.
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
	
	// Annotated with Input where ClusterContact uses Element; the range of 2 to 105 is only
	// declared, and the setter stores null, empty or over-long strings as given.
	@Input("address")
	@Type("string")
	@Optional
	@Range(min="2", max="105")
	public void setAddress(String val) {
		this.address = val;
	}
	
	public String getAddress() {
		return address;
	}
	
	// Returns this after the assignment, so new
	// ClusterContactModifyRequest().withCity(c).withZipCode(z) builds one request with two fields
	// set and the other twelve null.
	public ClusterContactModifyRequest withAddress(String val) {
		this.address = val;
		return this;
	}
	
	@Input("business-name")
	@Type("string")
	@Optional
	@Range(min="2", max="50")
	public void setBusinessName(String val) {
		this.businessName = val;
	}
	
	public String getBusinessName() {
		return businessName;
	}
	
	public ClusterContactModifyRequest withBusinessName(String val) {
		this.businessName = val;
		return this;
	}
	
	@Input("city")
	@Type("string")
	@Optional
	@Range(min="2", max="50")
	public void setCity(String val) {
		this.city = val;
	}
	
	public String getCity() {
		return city;
	}
	
	public ClusterContactModifyRequest withCity(String val) {
		this.city = val;
		return this;
	}
	
	// Only country has the country-code type, no range and the Internable marker; its value is
	// stored unchanged.
	@Input("country")
	@Type("country-code")
	@Optional
	@Internable
	public void setCountry(String val) {
		this.country = val;
	}
	
	public String getCountry() {
		return country;
	}
	
	public ClusterContactModifyRequest withCountry(String val) {
		this.country = val;
		return this;
	}
	
	@Input("primary-alt-phone")
	@Type("string")
	@Optional
	@Range(min="4", max="16")
	public void setPrimaryAltPhone(String val) {
		this.primaryAltPhone = val;
	}
	
	public String getPrimaryAltPhone() {
		return primaryAltPhone;
	}
	
	public ClusterContactModifyRequest withPrimaryAltPhone(String val) {
		this.primaryAltPhone = val;
		return this;
	}
	
	@Input("primary-email")
	@Type("string")
	@Optional
	@Range(min="2", max="100")
	public void setPrimaryEmail(String val) {
		this.primaryEmail = val;
	}
	
	public String getPrimaryEmail() {
		return primaryEmail;
	}
	
	public ClusterContactModifyRequest withPrimaryEmail(String val) {
		this.primaryEmail = val;
		return this;
	}
	
	@Input("primary-name")
	@Type("string")
	@Optional
	@Range(min="2", max="50")
	public void setPrimaryName(String val) {
		this.primaryName = val;
	}
	
	public String getPrimaryName() {
		return primaryName;
	}
	
	public ClusterContactModifyRequest withPrimaryName(String val) {
		this.primaryName = val;
		return this;
	}
	
	// The phone inputs share a range of 4 to 16, yet a three-character value is still accepted
	// here because no check runs.
	@Input("primary-phone")
	@Type("string")
	@Optional
	@Range(min="4", max="16")
	public void setPrimaryPhone(String val) {
		this.primaryPhone = val;
	}
	
	public String getPrimaryPhone() {
		return primaryPhone;
	}
	
	public ClusterContactModifyRequest withPrimaryPhone(String val) {
		this.primaryPhone = val;
		return this;
	}
	
	@Input("secondary-alt-phone")
	@Type("string")
	@Optional
	@Range(min="4", max="16")
	public void setSecondaryAltPhone(String val) {
		this.secondaryAltPhone = val;
	}
	
	public String getSecondaryAltPhone() {
		return secondaryAltPhone;
	}
	
	public ClusterContactModifyRequest withSecondaryAltPhone(String val) {
		this.secondaryAltPhone = val;
		return this;
	}
	
	@Input("secondary-email")
	@Type("string")
	@Optional
	@Range(min="2", max="100")
	public void setSecondaryEmail(String val) {
		this.secondaryEmail = val;
	}
	
	public String getSecondaryEmail() {
		return secondaryEmail;
	}
	
	public ClusterContactModifyRequest withSecondaryEmail(String val) {
		this.secondaryEmail = val;
		return this;
	}
	
	@Input("secondary-name")
	@Type("string")
	@Optional
	@Range(min="2", max="50")
	public void setSecondaryName(String val) {
		this.secondaryName = val;
	}
	
	public String getSecondaryName() {
		return secondaryName;
	}
	
	public ClusterContactModifyRequest withSecondaryName(String val) {
		this.secondaryName = val;
		return this;
	}
	
	@Input("secondary-phone")
	@Type("string")
	@Optional
	@Range(min="4", max="16")
	public void setSecondaryPhone(String val) {
		this.secondaryPhone = val;
	}
	
	public String getSecondaryPhone() {
		return secondaryPhone;
	}
	
	public ClusterContactModifyRequest withSecondaryPhone(String val) {
		this.secondaryPhone = val;
		return this;
	}
	
	@Input("state")
	@Type("string")
	@Optional
	@Range(min="2", max="55")
	public void setState(String val) {
		this.state = val;
	}
	
	public String getState() {
		return state;
	}
	
	public ClusterContactModifyRequest withState(String val) {
		this.state = val;
		return this;
	}
	
	// Zip code has the narrowest declared range, 2 to 10; as with the rest, the setter assigns
	// without checking.
	@Input("zip-code")
	@Type("string")
	@Optional
	@Range(min="2", max="10")
	public void setZipCode(String val) {
		this.zipCode = val;
	}
	
	public String getZipCode() {
		return zipCode;
	}
	
	public ClusterContactModifyRequest withZipCode(String val) {
		this.zipCode = val;
		return this;
	}
	
	// EqualsBuilder compares each pair null-safely: two nulls match and null against a value does
	// not, so requests that leave the same fields unset and set the rest alike compare equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		// Returns false for null and for other types, while a subclass instance passes this test
		// and is compared by its fields.
		if (!(obj instanceof ClusterContactModifyRequest)) {
			return false;
		}

		ClusterContactModifyRequest that = (ClusterContactModifyRequest)obj;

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

	// Hashes the same fields in the same order as equals, so equal requests hash alike; changing a
	// field after the request is used as a hash key strands it under its old hash.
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
