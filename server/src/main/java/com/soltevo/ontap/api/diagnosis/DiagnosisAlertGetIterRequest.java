/*
 * Carries the inputs of a paged alert listing: a query record that picks which alerts to return, a
 * desired-attributes record that picks which fields to fill in, a per-call record limit, and a
 * tag. It implements GetIterAPIRequest, typed with its response class and with DiagnosisAlertInfo
 * as the record type. The interface's with-methods are overridden to return this class, so chained
 * calls keep the concrete type. For a later page, the tag is set to the next-tag value taken from
 * the previous DiagnosisAlertGetIterResponse.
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

/**
 * Retrieves the list of one or more message definitions flagged as alerts that are available in
 * various diagnostic subsystems on the cluster
 *
 */
@Api("diagnosis-alert-get-iter")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiagnosisAlertGetIterRequest
    implements GetIterAPIRequest<DiagnosisAlertGetIterResponse, DiagnosisAlertInfo>,
    Serializable {

  private static final long serialVersionUID = 1L;

  private DiagnosisAlertInfo desiredAttributes;

  // Declared as Integer rather than int, so null can stand for a limit that was never set.
  private Integer maxRecords;

  // Uses the same record type as desiredAttributes: here the record gives the values to match,
  // while in desiredAttributes it names the fields to return.
  private DiagnosisAlertInfo query;

  // Null on a first call; each later call takes the tag from the previous response.
  private String tag;

  /**
   * The fields to be returned from query
   */
  @Override
  @Input("desired-attributes")
  @Type("diagnosis-alert-info")
  @Optional
  public void setDesiredAttributes(DiagnosisAlertInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public DiagnosisAlertInfo getDesiredAttributes() {

    return this.desiredAttributes;
  }

  @Override
  public DiagnosisAlertGetIterRequest withDesiredAttributes(DiagnosisAlertInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * Max number of records to retrieve per call
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "100")
  public void setMaxRecords(Integer maxRecords) {
    // The value is stored as given, because the setter does not enforce the declared 1 to 100
    // range; setMaxRecords(500), for example, keeps 500.
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {

    return this.maxRecords;
  }

  @Override
  public DiagnosisAlertGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * A query that specifies which objects to return
   */
  @Override
  @Input("query")
  @Type("diagnosis-alert-info")
  @Optional
  public void setQuery(DiagnosisAlertInfo query) {
    this.query = query;
  }

  @Override
  public DiagnosisAlertInfo getQuery() {

    return this.query;
  }

  @Override
  public DiagnosisAlertGetIterRequest withQuery(DiagnosisAlertInfo query) {
    this.query = query;
    return this;
  }

  /**
   * Tag from previous call
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {

    return this.tag;
  }

  @Override
  public DiagnosisAlertGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (! (obj instanceof DiagnosisAlertGetIterRequest) ) {
			return false;
		}
		DiagnosisAlertGetIterRequest that = (DiagnosisAlertGetIterRequest) obj;
    // desiredAttributes and query are compared by their own equals. Two requests with the same
    // query but different tags, for example, are not equal.
    return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
        .append(this.maxRecords, that.maxRecords).append(this.query, that.query)
        .append(this.tag, that.tag).isEquals();
  }

  @Override
  public int hashCode() {

    return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords)
        .append(this.query).append(this.tag).toHashCode();
  }

}
