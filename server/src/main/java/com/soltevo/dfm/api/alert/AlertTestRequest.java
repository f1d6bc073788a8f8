/*
 * Request for alert-test, naming by name or id the alert for which a test alert is generated.
 * Unlike the same input on the list start request, the name-or-id input is not marked optional
 * here. The setter and the fluent withAlertNameOrId write one field, which equals and hashCode
 * use.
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
import com.soltevo.dfm.api.NameOrId;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The API to generate a test alert.
 */
@Api( "alert-test" )
@Privilege( "Storage.Administer" )
@Status( StatusEnum.UNSUPPORTED )
@Errno( "EALERTDOESNOTEXIST" )
public class AlertTestRequest implements APIRequest<AlertTestResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until set through either writer. The value is held by reference.
	 */
	private NameOrId alertNameOrId;

	@Input( "alert-name-or-id" )
	@Type( "object-name-or-id" )
	public void setAlertNameOrId(NameOrId alertNameOrId) {
		this.alertNameOrId = alertNameOrId;
	}

	public NameOrId getAlertNameOrId() {
		return alertNameOrId;
	}

	public AlertTestRequest withAlertNameOrId(NameOrId alertNameOrId) {
		this.alertNameOrId = alertNameOrId;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ( ! (obj instanceof AlertTestRequest) ) {
			return false;
		}

		AlertTestRequest that = (AlertTestRequest) obj;
		// Comparison uses NameOrId's own equals, and two requests with the field unset compare
		// equal.
		return
			new EqualsBuilder()
				.append(this.alertNameOrId, that.alertNameOrId)
				.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.alertNameOrId);
		return hcb.toHashCode();
	}

}
