/*
 * Holds the reply to diagnosis-alert-definition-get: a single alert definition, paired through its
 * generic parameter with DiagnosisAlertDefinitionGetRequest. The annotated setter maps the
 * attributes output element onto the field. The plain and fluent setters both store the given
 * reference as is, so the response and the caller share that object. Equality and hashing depend
 * only on that one field.
 */
package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Fetch details about an alert definition.
 * 
 * 
 */
@Api("diagnosis-alert-definition-get")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisAlertDefinitionGetResponse implements APIResponse<DiagnosisAlertDefinitionGetRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	// Null until a setter runs; equals then treats two responses with null here as equal.
	private DiagnosisAlertDefinitionInfo attributes;
	
	/**
	 * Setter. The alert definition.
	 * <br>Attributes: required-out.modify-note.
	 */
	@Output("attributes")
	@Type("diagnosis-alert-definition-info")
	public void setAttributes(DiagnosisAlertDefinitionInfo attributes) {
		this.attributes = attributes;
	}
	
	/**
	 * Getter. The alert definition.
	 */
	public DiagnosisAlertDefinitionInfo getAttributes() {
		return this.attributes;
	}
	
	/**
	 * Fluent setter. The alert definition.
	 * <br>Attributes: required-out.modify-note.
	 */
	public DiagnosisAlertDefinitionGetResponse withAttributes(DiagnosisAlertDefinitionInfo attributes) {
		this.attributes = attributes;
		// Returning this lets calls chain, e.g. new
		// DiagnosisAlertDefinitionGetResponse().withAttributes(info) builds and fills a response
		// in one expression.
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof DiagnosisAlertDefinitionGetResponse)) {
			return false;
		}
		DiagnosisAlertDefinitionGetResponse rhs = ((DiagnosisAlertDefinitionGetResponse) obj);
		// For two non-null values EqualsBuilder defers to DiagnosisAlertDefinitionInfo.equals, so
		// this comparison is only as exact as that class's own.
		return new EqualsBuilder()
					.append(attributes, rhs.attributes).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same single field as equals, so equal responses always hash alike.
		return new HashCodeBuilder()
					.append(attributes).toHashCode();
	}
}
