/*
 * Carries the inputs of the av-on-demand-report-upload call, a destination string and a report id,
 * and is bound to AvOnDemandReportUploadResponse through its APIRequest type argument. Each field
 * has an annotated setter, a getter and a chaining with-method, and equals and hashCode compare
 * both fields.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("av-on-demand-report-upload")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AvOnDemandReportUploadRequest implements APIRequest<AvOnDemandReportUploadResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Stored as given; no format of the destination is checked here.
	private String destination;
	private Long id;

	@Input("destination")
	@Type("string")
	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getDestination() {
		return this.destination;
	}

	public AvOnDemandReportUploadRequest withDestination(String destination) {
		this.destination = destination;
		return this;
	}

	// The 0..2^32-1 bound matches the id of the report record. The value is held as a Long because
	// 4294967295 exceeds the int range, and the bound is not enforced in this setter.
	@Input("id")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public AvOnDemandReportUploadRequest withId(Long id) {
		this.id = id;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AvOnDemandReportUploadRequest)) {
			return false;
		}
		AvOnDemandReportUploadRequest rhs = (AvOnDemandReportUploadRequest) obj;
		// Two requests are equal when destination and id both match, with nulls matching nulls.
		return new EqualsBuilder()
				.append(this.destination, rhs.destination)
				.append(this.id, rhs.id)
				.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.destination)
				.append(this.id)
				.toHashCode();
	}
}
