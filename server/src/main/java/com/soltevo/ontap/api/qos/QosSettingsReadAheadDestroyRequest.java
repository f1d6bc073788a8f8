/*
 * Holds the single input of the qos-settings-read-ahead-destroy call, the name of the read-ahead
 * setting. The name is set through a setter or a chaining with-method. The generic parameter pairs
 * this request with QosSettingsReadAheadDestroyResponse. The @Errno list adds EOBJECTNOTFOUND to
 * EINTERNALERROR.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-settings-read-ahead-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class QosSettingsReadAheadDestroyRequest implements APIRequest<QosSettingsReadAheadDestroyResponse>, Serializable {


	private static final long serialVersionUID = 1L;
	
	private String readAheadSettingName;

	
	@Input("read-ahead-setting-name")
	@Type("string")
	public void setReadAheadSettingName(String readAheadSettingName) {
		this.readAheadSettingName = readAheadSettingName;
	}
	public String getReadAheadSettingName() {
		return this.readAheadSettingName;
	}
	public QosSettingsReadAheadDestroyRequest withReadAheadSettingName(String readAheadSettingName) {
		this.readAheadSettingName = readAheadSettingName;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QosSettingsReadAheadDestroyRequest))
			return false;
		final QosSettingsReadAheadDestroyRequest other = (QosSettingsReadAheadDestroyRequest) obj;
		// Equality rests on the name alone; two requests with null names are equal.
		return new EqualsBuilder()
				.append(this.readAheadSettingName, other.readAheadSettingName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same single field, so it stays consistent with equals.
		return new HashCodeBuilder()
				.append(this.readAheadSettingName)
				.toHashCode();
	}
}
