package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
public class DiagnosisAlertDefinitionGetIterResponse implements GetIterAPIResponse<DiagnosisAlertDefinitionGetIterRequest, DiagnosisAlertDefinitionInfo>, Serializable {
	
	private static final long serialVersionUID = 1L;
	// May be null when no records were returned, since the element is optional. Callers should
	// check for null rather than expect an empty list.
	private List<DiagnosisAlertDefinitionInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	/**
	 * Setter. The list of alert definitions matching the query.
	 * 			To be prepared to receive one or more alert definitions, the
	 * 			client application must query the api. The maximum number of
	 * 			definitions returned depends on client application request.
	 * <br>Attributes: required-out.modify-note.
	 */
	@Output("attributes-list")
	@Type("diagnosis-alert-definition-info[]")
	@Optional
	public void setAttributesList(List<DiagnosisAlertDefinitionInfo> attributesList) {
		// Stores the caller's list reference as given, so later changes to that list show up in
		// this response.
		this.attributesList = attributesList;
	}
	
	/**
	 * Getter. The list of alert definitions matching the query.
	 * 			To be prepared to receive one or more alert definitions, the
	 * 			client application must query the api. The maximum number of
	 * 			definitions returned depends on client application request.
	 */
	public List<DiagnosisAlertDefinitionInfo> getAttributesList() {
		return this.attributesList;
	}
	
	/**
	 * Fluent setter. The list of alert definitions matching the query.
	 * 			To be prepared to receive one or more alert definitions, the
	 * 			client application must query the api. The maximum number of
	 * 			definitions returned depends on client application request.
	 * <br>Attributes: required-out.modify-note.
	 */
	public DiagnosisAlertDefinitionGetIterResponse withAttributesList(List<DiagnosisAlertDefinitionInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	
	/**
	 * Fluent setter. The list of alert definitions matching the query.
	 * 			To be prepared to receive one or more alert definitions, the
	 * 			client application must query the api. The maximum number of
	 * 			definitions returned depends on client application request.
	 * <br>Attributes: required-out.modify-note.
	 */
	public DiagnosisAlertDefinitionGetIterResponse withAttributesList(DiagnosisAlertDefinitionInfo... attributesList) {
		// Copies the varargs into a new ArrayList so that add and remove work; the fixed-size
		// Arrays.asList view alone would reject them. A null array argument throws a
		// NullPointerException.
		this.attributesList = new ArrayList<DiagnosisAlertDefinitionInfo>(Arrays.asList(attributesList));
		return this;
	}
	
	/**
	 * Setter. The tag is an opaque string value vended by the
	 * 			system to be used for subsequent calls to track the iteration.
	 * <br>Attributes: required-out.modify-note.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		// Null or absent means no further pages. Any other value is passed back as the tag on the
		// next request.
		this.nextTag = nextTag;
	}
	
	/**
	 * Getter. The tag is an opaque string value vended by the
	 * 			system to be used for subsequent calls to track the iteration.
	 */
	public String getNextTag() {
		return this.nextTag;
	}
	
	/**
	 * Fluent setter. The tag is an opaque string value vended by the
	 * 			system to be used for subsequent calls to track the iteration.
	 * <br>Attributes: required-out.modify-note.
	 */
	public DiagnosisAlertDefinitionGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	/**
	 * Setter. The number of records returned in this call.
	 * <br>Attributes: required-out.modify-note.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		// The range annotation allows 0 to 100; 0 is permitted, so an empty page is a valid reply.
		this.numRecords = numRecords;
	}
	
	/**
	 * Getter. The number of records returned in this call.
	 */
	public Integer getNumRecords() {
		return this.numRecords;
	}
	
	/**
	 * Fluent setter. The number of records returned in this call.
	 * <br>Attributes: required-out.modify-note.
	 */
	public DiagnosisAlertDefinitionGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof DiagnosisAlertDefinitionGetIterResponse)) {
			return false;
		}
		DiagnosisAlertDefinitionGetIterResponse rhs = ((DiagnosisAlertDefinitionGetIterResponse) obj);
		// Compares the list element by element through its own equals, so order matters and a null
		// list differs from an empty one.
		return new EqualsBuilder()
					.append(attributesList, rhs.attributesList)
					.append(nextTag, rhs.nextTag)
					.append(numRecords, rhs.numRecords).isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
					.append(attributesList)
					.append(nextTag)
					.append(numRecords).toHashCode();
	}
}
