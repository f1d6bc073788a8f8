/*
 * Request for alert-modify, carrying one AlertInfo that describes the alert's new settings. The
 * setter and the fluent withAlertInfo write the same field, and equals and hashCode depend on that
 * single field. The Errno list declares the error codes the call may report, among them missing
 * arguments and invalid times, addresses, severities and users.
 */
package com.soltevo.dfm.api.alert;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The API class to modify the settings of an existing alert.
 */
@Api( "alert-modify" )
@Privilege( "Storage.Administer" )
@Status( StatusEnum.UNSUPPORTED )
@Errno( {
	"EALERTDOESNOTEXIST",
	"EAPIMISSINGARGUMENT",
	"EINVALIDALERTTIME",
	"EINVALIDEMAILADDR",
	"EINVALIDEVENTCLASSEXP",
	"EINVALIDEVENTSEVERITY",
	"EINVALIDINPUT",
	"ENOSUCHEVENT",
	"ENOTFOUNDUSER",
	"ERUNASUNSUPPORTED"
} )
public class AlertModifyRequest implements APIRequest<AlertModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Stored by reference, not copied, so changes made to the AlertInfo after it is set are
	// visible through this request.
	private AlertInfo alertInfo;

	@Input( "alert-info" )
	@Type( "alert-info" )
	public void setAlertInfo(AlertInfo alertInfo) {
		this.alertInfo = alertInfo;
	}

	public AlertInfo getAlertInfo() {
		return alertInfo;
	}

	public AlertModifyRequest withAlertInfo(AlertInfo alertInfo) {
		this.alertInfo = alertInfo;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ( ! (obj instanceof AlertModifyRequest) ) {
			return false;
		}

		AlertModifyRequest that = (AlertModifyRequest) obj;
		// Equality rests on AlertInfo's own equals. Two requests whose alertInfo is null compare
		// equal.
		return
			new EqualsBuilder()
				.append(this.alertInfo, that.alertInfo)
				.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.alertInfo);
		return hcb.toHashCode();
	}

}
