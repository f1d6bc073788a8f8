/*
 * Describes one page request of the diagnosis-subsystem-config-get-iter call: a query record, a
 * desired-attributes record, a page size and a tag. GetIterAPIRequest's type parameters pair it
 * with DiagnosisSubsystemConfigGetIterResponse and DiagnosisSubsystemConfigInfo records. The
 * members marked @Override come from that interface, so code written against the interface can
 * fill the request without knowing this call. Setters store values as given, and equals and
 * hashCode cover all four fields.
 */
package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("diagnosis-subsystem-config-get-iter")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiagnosisSubsystemConfigGetIterRequest implements GetIterAPIRequest<DiagnosisSubsystemConfigGetIterResponse, DiagnosisSubsystemConfigInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// The query and desiredAttributes fields share the record type DiagnosisSubsystemConfigInfo.
	// Both are optional and stay null if never set.
	private DiagnosisSubsystemConfigInfo desiredAttributes;
	private Integer maxRecords;
	private DiagnosisSubsystemConfigInfo query;
	private String tag;
	
	@Override
	@Input("desired-attributes")
	@Type("diagnosis-subsystem-config-info")
	@Optional
	public void setDesiredAttributes(DiagnosisSubsystemConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public DiagnosisSubsystemConfigInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public DiagnosisSubsystemConfigGetIterRequest withDesiredAttributes(DiagnosisSubsystemConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The declared range is 1..100, yet the value is stored unchecked; for example,
	// setMaxRecords(500) keeps 500.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	@Override
	public DiagnosisSubsystemConfigGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("diagnosis-subsystem-config-info")
	@Optional
	public void setQuery(DiagnosisSubsystemConfigInfo query) {
		this.query = query;
	}
	@Override
	public DiagnosisSubsystemConfigInfo getQuery() {
		return query;
	}
	@Override
	public DiagnosisSubsystemConfigGetIterRequest withQuery(DiagnosisSubsystemConfigInfo query) {
		this.query = query;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	// withTag overrides the interface, while setTag and getTag carry no @Override; all three work
	// on the one tag field.
	@Override
	public DiagnosisSubsystemConfigGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DiagnosisSubsystemConfigGetIterRequest)) return false;
		DiagnosisSubsystemConfigGetIterRequest that = (DiagnosisSubsystemConfigGetIterRequest) obj;
		// Nested records are compared with their own equals, so this result depends on how
		// DiagnosisSubsystemConfigInfo defines equality. If that type only inherits identity
		// equality, two separately built requests compare unequal.
		return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes).append(maxRecords, that.maxRecords)
				.append(query, that.query).append(tag, that.tag).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
	}
}
