/*
 * Request for the igroup-set-attribute call. It names an initiator group, an attribute and the
 * value to give it, all as strings and none marked @Optional. Each input has an annotated setter,
 * a getter and a with-method returning this for chaining. APIRequest pairs the class with
 * IgroupSetAttributeResponse, which repeats its families, status and @Errno codes.
 */
package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("igroup-set-attribute")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_ALUA_FCP_TRANSPORT_TYPE_CONFLICT","EVDISK_ERROR_ALUA_ISCSI_TRANSPORT_TYPE_CONFLICT","EVDISK_ERROR_ALUA_NOT_SUPPORTED","EVDISK_ERROR_IGROUP_ALREADY_THROTTLED","EVDISK_ERROR_IGROUP_NOT_THROTTLED","EVDISK_ERROR_INITGROUP_INVALID_ATTR_MODE_CONFIG","EVDISK_ERROR_INITGROUP_INVALID_ATTR_MODE_VALUE","EVDISK_ERROR_INITGROUP_INVALID_ATTR_TYPE","EVDISK_ERROR_INITGROUP_MISSING_ARGS","EVDISK_ERROR_INITGROUP_WRONG_TYPE","EVDISK_ERROR_NO_ISCSI_THROTTLES","EVDISK_ERROR_NO_SUCH_INITGROUP","EVDISK_ERROR_PARTNER_HAS_DIFFERENT_OS_TYPE","EVDISK_ERROR_PARTNER_NOT_REACHABLE","EVDISK_ERROR_THROTTLE_BEING_DELETED","EVDISK_ERROR_THROTTLE_TOO_MUCH","E_SAN_NOT_READY"}) 
public class IgroupSetAttributeRequest implements APIRequest<IgroupSetAttributeResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// The only input that carries @Internable besides the usual annotations. The value is stored
	// exactly as passed.
	private String attribute;

	@Input("attribute")
	@Type("string")
	@Internable
	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	public String getAttribute() {
		return attribute;
	}

	public IgroupSetAttributeRequest withAttribute(String attribute) {
		this.attribute = attribute;
		return this;
	}

	// Names the group the attribute applies to. It is stored as given and stays null until a
	// setter assigns it.
	private String initiatorGroupName;

	@Input("initiator-group-name")
	@Type("string")
	public void setInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
	}

	public String getInitiatorGroupName() {
		return initiatorGroupName;
	}

	public IgroupSetAttributeRequest withInitiatorGroupName(String initiatorGroupName) {
		this.initiatorGroupName = initiatorGroupName;
		return this;
	}

	// Kept as a string whatever the attribute is, so any conversion of the value happens outside
	// this class.
	private String value;

	@Input("value")
	@Type("string")
	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public IgroupSetAttributeRequest withValue(String value) {
		this.value = value;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof IgroupSetAttributeRequest))
			return false;

		IgroupSetAttributeRequest that = (IgroupSetAttributeRequest) obj;
		// All three fields must match, with null matching null. attribute, group name and value
		// are compared in the same order hashCode appends them.
		return new EqualsBuilder().append(this.attribute, that.attribute)
				.append(this.initiatorGroupName, that.initiatorGroupName).append(this.value, that.value).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same three fields that equals compares, so equal requests always produce the
		// same hash.
		return new HashCodeBuilder().append(attribute).append(initiatorGroupName).append(value).toHashCode();
	}
}
