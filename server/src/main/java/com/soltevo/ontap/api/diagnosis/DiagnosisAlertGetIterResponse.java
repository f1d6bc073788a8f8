/*
 * Holds one page of results from the paged alert listing: the records returned, a count, and a tag
 * for fetching the next page. It implements GetIterAPIResponse, typed with
 * DiagnosisAlertGetIterRequest and the same DiagnosisAlertInfo record type. The records can be set
 * from a list, which is stored as the same object, or from varargs, which are copied into a new
 * ArrayList. equals and hashCode use all three fields.
 */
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
 * Retrieves the list of one or more message definitions flagged as alerts that are available in
 * various diagnostic subsystems on the cluster
 *
 */
@Api("diagnosis-alert-get-iter")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiagnosisAlertGetIterResponse
    implements GetIterAPIResponse<DiagnosisAlertGetIterRequest, DiagnosisAlertInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  private List<DiagnosisAlertInfo> attributesList;

  private String nextTag;

  // Declared with a 0 to 100 range; unlike the other two outputs, its setter carries no optional
  // marker. Nothing here checks that it matches the size of attributesList.
  private Integer numRecords;

  /**
   * Attributes of diagnosis alerts.
   */
  @Output("attributes-list")
  @Type("diagnosis-alert-info[]")
  @Optional
  public void setAttributesList(List<DiagnosisAlertInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<DiagnosisAlertInfo> getAttributesList() {

    return this.attributesList;
  }

  public DiagnosisAlertGetIterResponse withAttributesList(
      List<DiagnosisAlertInfo> attributesList) {
    // The caller's list object itself is stored. Later changes made through that list show up here
    // and change the results of equals and hashCode.
    this.attributesList = attributesList;
    return this;
  }

  public DiagnosisAlertGetIterResponse withAttributesList(DiagnosisAlertInfo... attributesList) {
    // Arrays.asList gives a fixed-size view backed by the array, so copying it into a new
    // ArrayList gives a resizable list that is separate from the caller's array.
    // withAttributesList(a, b), for example, stores a two-element list that can still grow, and a
    // call with no arguments stores an empty list rather than null.
    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
    return this;
  }

  /**
   * Tag for next invocation
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {

    return this.nextTag;
  }

  public DiagnosisAlertGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * Number of records
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "100")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {

    return this.numRecords;
  }

  public DiagnosisAlertGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (! (obj instanceof DiagnosisAlertGetIterResponse) ) {
			return false;
		}
		DiagnosisAlertGetIterResponse that = (DiagnosisAlertGetIterResponse) obj;
    // The lists are compared with List.equals, which goes element by element in order, so [a, b]
    // and [b, a] are not equal.
    return new EqualsBuilder().append(this.attributesList, that.attributesList)
        .append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
  }

  @Override
  public int hashCode() {

    return
        new HashCodeBuilder().append(this.attributesList).append(this.nextTag)
            .append(this.numRecords).toHashCode();
  }

}
