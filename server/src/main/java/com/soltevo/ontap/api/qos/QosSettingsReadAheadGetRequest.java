/*
 * Holds the inputs of the single-record qos-settings-read-ahead-get call: the name of the
 * read-ahead setting and an optional template of desired attributes. The fields are set through
 * setters or chaining with-methods. The generic parameter pairs this request with
 * QosSettingsReadAheadGetResponse. Unlike the get-iter request, it implements plain APIRequest and
 * takes no query, record limit or tag. Its @Errno list includes EOBJECTNOTFOUND.
 */
package com.soltevo.ontap.api.qos;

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

@Api("qos-settings-read-ahead-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class QosSettingsReadAheadGetRequest implements APIRequest<QosSettingsReadAheadGetResponse>, Serializable {


	private static final long serialVersionUID = 1L;
	
	// Uses the same info type that the get-iter request uses for its query and desired attributes.
	private QosSettingsReadAheadInfo desiredAttributes;
	private String readAheadSettingName;

	
	@Input("desired-attributes")
	@Type("qos-settings-read-ahead-info")
	@Optional
	public void setDesiredAttributes(QosSettingsReadAheadInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public QosSettingsReadAheadInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	public QosSettingsReadAheadGetRequest withDesiredAttributes(QosSettingsReadAheadInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("read-ahead-setting-name")
	@Type("string")
	public void setReadAheadSettingName(String readAheadSettingName) {
		this.readAheadSettingName = readAheadSettingName;
	}
	public String getReadAheadSettingName() {
		return this.readAheadSettingName;
	}
	public QosSettingsReadAheadGetRequest withReadAheadSettingName(String readAheadSettingName) {
		this.readAheadSettingName = readAheadSettingName;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QosSettingsReadAheadGetRequest))
			return false;
		final QosSettingsReadAheadGetRequest other = (QosSettingsReadAheadGetRequest) obj;
		// Equality needs both the template and the name to match, each compared null-safely.
		return new EqualsBuilder()
				.append(this.desiredAttributes, other.desiredAttributes)
				.append(this.readAheadSettingName, other.readAheadSettingName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes both fields, which keeps it consistent with equals.
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.readAheadSettingName)
				.toHashCode();
	}
}
