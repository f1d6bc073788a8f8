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

/**
 * Fetch details of alert definition database
 * information.
 * 
 * 
 */
@Api("diagnosis-alert-definition-get-iter")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class DiagnosisAlertDefinitionGetIterRequest implements GetIterAPIRequest<DiagnosisAlertDefinitionGetIterResponse, DiagnosisAlertDefinitionInfo>, Serializable {
	
	// Paged request: keep sending the next tag from each response until none is returned. Query
	// and desired attributes share the info type.
	private static final long serialVersionUID = 1L;
	private DiagnosisAlertDefinitionInfo desiredAttributes;
	private Integer maxRecords;
	private DiagnosisAlertDefinitionInfo query;
	private String tag;
	
	/**
	 * Setter. The desired attributes for the alert
	 * 			definition to be returned.
	 * <br>Attributes: required-in.modify-note.
	 */
	@Override
	@Input("desired-attributes")
	@Type("diagnosis-alert-definition-info")
	@Optional
	public void setDesiredAttributes(DiagnosisAlertDefinitionInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	/**
	 * Getter. The desired attributes for the alert
	 * 			definition to be returned.
	 */
	@Override
	public DiagnosisAlertDefinitionInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	/**
	 * Fluent setter. The desired attributes for the alert
	 * 			definition to be returned.
	 * <br>Attributes: required-in.modify-note.
	 */
	@Override
	public DiagnosisAlertDefinitionGetIterRequest withDesiredAttributes(DiagnosisAlertDefinitionInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/**
	 * Setter. The maximum number of records to return in
	 * 			this call. Default: 20
	 * <br>Attributes: required-in.modify-note.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		// Allowed range is 1 to 100 by annotation, with no check in the setter. Leaving it null
		// lets the server apply its own default.
		this.maxRecords = maxRecords;
	}
	
	/**
	 * Getter. The maximum number of records to return in
	 * 			this call. Default: 20
	 */
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	
	/**
	 * Fluent setter. The maximum number of records to return in
	 * 			this call. Default: 20
	 * <br>Attributes: required-in.modify-note.
	 */
	@Override
	public DiagnosisAlertDefinitionGetIterRequest withMaxRecords(Integer maxRecords) {
		// Unlike setMaxRecords, this method carries Override, so its name and signature are fixed
		// by the iterator request interface.
		this.maxRecords = maxRecords;
		return this;
	}
	
	/**
	 * Setter. The query object that specifies
	 * 			which alertinformation should be returned.
	 * 			You may only restrict on the name of the
	 * 			alert definition.
	 * <br>Attributes: required-in.modify-note.
	 */
	@Override
	@Input("query")
	@Type("diagnosis-alert-definition-info")
	@Optional
	public void setQuery(DiagnosisAlertDefinitionInfo query) {
		this.query = query;
	}
	
	/**
	 * Getter. The query object that specifies
	 * 			which alertinformation should be returned.
	 * 			You may only restrict on the name of the
	 * 			alert definition.
	 */
	@Override
	public DiagnosisAlertDefinitionInfo getQuery() {
		return this.query;
	}
	
	/**
	 * Fluent setter. The query object that specifies
	 * 			which alertinformation should be returned.
	 * 			You may only restrict on the name of the
	 * 			alert definition.
	 * <br>Attributes: required-in.modify-note.
	 */
	@Override
	public DiagnosisAlertDefinitionGetIterRequest withQuery(DiagnosisAlertDefinitionInfo query) {
		// Only the alert definition name is meant to be restricted in the query; other fields set
		// here may not narrow the results.
		this.query = query;
		return this;
	}
	
	/**
	 * Setter. The opaque value that marks where to start
	 * 			retrieving the records on subsequent calls to this API. The
	 * 			tag should be set to the empty string the first time this API
	 * 			is called.
	 * <br>Attributes: required-in.modify-note.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// Null leaves the tag out of the request. Later calls must pass the previous response's
		// next tag unchanged.
		this.tag = tag;
	}
	
	/**
	 * Getter. The opaque value that marks where to start
	 * 			retrieving the records on subsequent calls to this API. The
	 * 			tag should be set to the empty string the first time this API
	 * 			is called.
	 */
	public String getTag() {
		return this.tag;
	}
	
	/**
	 * Fluent setter. The opaque value that marks where to start
	 * 			retrieving the records on subsequent calls to this API. The
	 * 			tag should be set to the empty string the first time this API
	 * 			is called.
	 * <br>Attributes: required-in.modify-note.
	 */
	@Override
	public DiagnosisAlertDefinitionGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof DiagnosisAlertDefinitionGetIterRequest)) {
			return false;
		}
		DiagnosisAlertDefinitionGetIterRequest rhs = ((DiagnosisAlertDefinitionGetIterRequest) obj);
		// Equality includes the tag, so requests for different pages of the same query are not
		// equal.
		return new EqualsBuilder()
					.append(desiredAttributes, rhs.desiredAttributes)
					.append(maxRecords, rhs.maxRecords)
					.append(query, rhs.query)
					.append(tag, rhs.tag).isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
					.append(desiredAttributes)
					.append(maxRecords)
					.append(query)
					.append(tag).toHashCode();
	}
}
