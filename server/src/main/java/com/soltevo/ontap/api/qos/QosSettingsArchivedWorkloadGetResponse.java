/*
 * Holds the qos-settings-archived-workload-info record of the get call in one attributes field.
 * The setter and the fluent with-method write it, the getter reads it, and equals and hashCode use
 * only it.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "qos-settings-archived-workload-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("qos-settings-archived-workload-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class QosSettingsArchivedWorkloadGetResponse implements APIResponse<QosSettingsArchivedWorkloadGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// The type is written fully qualified, but it names the class in this same package, so it
	// means the same as the simple name would.
	private com.soltevo.ontap.api.qos.QosSettingsArchivedWorkloadInfo attributes;

	// The element name "attributes" and the typedef name are carried as annotation values on the
	// setter rather than on the field.
	@Output("attributes")
	@Type("qos-settings-archived-workload-info")
	@Optional
	public void setAttributes(com.soltevo.ontap.api.qos.QosSettingsArchivedWorkloadInfo attributes) {
		this.attributes = attributes;
	}

	public com.soltevo.ontap.api.qos.QosSettingsArchivedWorkloadInfo getAttributes() {
		return this.attributes;
	}

	// Performs the same assignment as setAttributes but returns this, so calls chain on one
	// instance without copying.
	public QosSettingsArchivedWorkloadGetResponse withAttributes(com.soltevo.ontap.api.qos.QosSettingsArchivedWorkloadInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosSettingsArchivedWorkloadGetResponse)) {
			return false;
		}
		QosSettingsArchivedWorkloadGetResponse that = (QosSettingsArchivedWorkloadGetResponse) obj;
		// Two null records are equal and a single null is unequal; otherwise
		// QosSettingsArchivedWorkloadInfo's equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Example: null attributes give 17 * 37 = 629, and a non-null record gives 629 plus its
		// hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
