/*
 * Carries the two inputs of the av-on-demand-report-print call, a report id and a vserver name,
 * and is bound to AvOnDemandReportPrintResponse through its APIRequest type argument. The setters,
 * getters and chaining with-methods all write the same two fields, which equals and hashCode
 * compare.
 */
package com.soltevo.ontap.api.antivirus;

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

@Api("av-on-demand-report-print")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AvOnDemandReportPrintRequest implements APIRequest<AvOnDemandReportPrintResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// No range annotation is declared for this id, unlike the 0..2^32-1 bound on the id of the
	// upload request and of the report record.
	private Long id;
	private String vserver;

	@Input("id")
	@Type("integer")
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public AvOnDemandReportPrintRequest withId(Long id) {
		this.id = id;
		return this;
	}

	// Typed as a plain string here, whereas the report record declares vserver with the
	// vserver-name type.
	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public AvOnDemandReportPrintRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AvOnDemandReportPrintRequest)) {
			return false;
		}
		AvOnDemandReportPrintRequest rhs = (AvOnDemandReportPrintRequest) obj;
		// Two requests are equal only when both id and vserver match, with two nulls counting as a
		// match.
		return new EqualsBuilder().append(this.id, rhs.id)
				.append(this.vserver, rhs.vserver)
				.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.id)
				.append(this.vserver)
				.toHashCode();
	}
}
