/*
 * Forms the input of name-service-cache-unix-user-settings-get, linked through APIRequest to
 * NameServiceCacheUnixUserSettingsGetResponse. Its one optional field holds a
 * NameServiceCacheUnixUserSettingsInfo, the same type the response returns under attributes.
 * equals and hashCode read only that field.
 */
package com.soltevo.ontap.api.nameservice;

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

//   desired-attributes
//     Attributes of the name-service cache user information configured inside a vserver.
@Api("name-service-cache-unix-user-settings-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NameServiceCacheUnixUserSettingsGetRequest implements APIRequest<NameServiceCacheUnixUserSettingsGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private NameServiceCacheUnixUserSettingsInfo desiredAttributes;

	// The info object is stored by reference. Later calls to its with-methods therefore also
	// change what this request holds.
	@Input("desired-attributes")
	@Optional
	@Type("name-service-cache-unix-user-settings-info")
	public void setDesiredAttributes(NameServiceCacheUnixUserSettingsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public NameServiceCacheUnixUserSettingsInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	// Assigns the field and returns this, so a request can be created and given its desired
	// attributes in one expression.
	public NameServiceCacheUnixUserSettingsGetRequest withDesiredAttributes(NameServiceCacheUnixUserSettingsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	// Null and foreign types fail the instanceof check. Equality then depends only on the two info
	// objects, compared field by field through their own equals.
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof NameServiceCacheUnixUserSettingsGetRequest))
			return false;
		NameServiceCacheUnixUserSettingsGetRequest rhs = (NameServiceCacheUnixUserSettingsGetRequest) obj;
		return new EqualsBuilder()
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.isEquals();
	}
	// A null field gives 17 × 37 = 629. Otherwise the info's hashCode, built from its six fields,
	// is added after the multiplication.
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.toHashCode();
	}
}
