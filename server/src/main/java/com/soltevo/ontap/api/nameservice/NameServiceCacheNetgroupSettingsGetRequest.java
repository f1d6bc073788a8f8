/*
 * The request for the name-service-cache-netgroup-settings-get call, whose single optional input
 * is a NameServiceCacheNetgroupSettingsInfo passed as desired attributes. The response it is
 * paired with returns the same info type. The value can be stored through the annotated setter or
 * the chaining with-method. Equality and hash code depend only on that one field.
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

@Api("name-service-cache-netgroup-settings-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NameServiceCacheNetgroupSettingsGetRequest implements
		APIRequest<NameServiceCacheNetgroupSettingsGetResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	// Null until set. The object is stored by reference, so later changes to the passed info also
	// change what this request holds and what its hash code returns.
	private NameServiceCacheNetgroupSettingsInfo desiredAttributes;
	
	@Input("desired-attributes")
	@Type("name-service-cache-netgroup-settings-info")
	@Optional
	public void setDesiredAttributes(
			NameServiceCacheNetgroupSettingsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public NameServiceCacheNetgroupSettingsInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public NameServiceCacheNetgroupSettingsGetRequest withDesiredAttributes(
			NameServiceCacheNetgroupSettingsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameServiceCacheNetgroupSettingsGetRequest)) {
			return false;
		}
		NameServiceCacheNetgroupSettingsGetRequest that = (NameServiceCacheNetgroupSettingsGetRequest) obj;
		// Two requests with no desired attributes are equal, since EqualsBuilder treats a pair of
		// nulls as a match.
		return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes).isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(desiredAttributes).toHashCode();
	}
	
}
