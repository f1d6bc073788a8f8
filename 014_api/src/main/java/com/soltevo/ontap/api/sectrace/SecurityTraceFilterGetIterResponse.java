package com.soltevo.ontap.api.sectrace;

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
 * Response for security-trace-filter-get-iter: one page of filter records plus paging state.
 */
@Api("security-trace-filter-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class SecurityTraceFilterGetIterResponse
  implements GetIterAPIResponse<SecurityTraceFilterGetIterRequest, SecurityTraceFilterAttributes>, Serializable {


  private static final long serialVersionUID = 1L;


  // May be null when no records are returned, because it is optional. Callers should check for
  // null before iterating.
  private List<SecurityTraceFilterAttributes> attributesList;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>attributes-list</i><br>
   * 
   * @return
   */
  public List<SecurityTraceFilterAttributes> getAttributesList() {
    return attributesList;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>attributes-list</i><br>
   * 
   * @param attributesList
   */
  @Output("attributes-list")
  @Type("security-trace-filter-attributes[]")
  @Optional
  public void setAttributesList(List<SecurityTraceFilterAttributes> attributesList) {
    this.attributesList = attributesList;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>attributes-list</i><br>
   * 
   * @param attributesList
   * @return This builder object
   */
  public SecurityTraceFilterGetIterResponse withAttributesList(List<SecurityTraceFilterAttributes> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>attributes-list</i><br>
   * 
   * @param attributesList comma separated list of values
   * @return This builder object
   */
  public SecurityTraceFilterGetIterResponse withAttributesList(SecurityTraceFilterAttributes... attributesList) {
    // Copies into a new ArrayList, because Arrays.asList is fixed-size and would throw on add.
    // Calling it with no arguments gives an empty list, not null, and passing a null array throws
    // NullPointerException.
    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
    return this;
  }

  // Null or absent on the last page. Loop by feeding it back as the request tag until it is
  // missing.
  private String nextTag;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>next-tag</i><br>
   * Tag for the next call. If specified in the next call's 'tag' field,
   * the next call will continue from where this call left off. Not present
   * in the last call of the command.<br>
   * 
   * @return Tag for the next call. If specified in the next call's 'tag' field, the next call will continue from where this call left off. Not present in the last call of the command.
   */
  public String getNextTag() {
    return nextTag;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>next-tag</i><br>
   * Tag for the next call. If specified in the next call's 'tag' field,
   * the next call will continue from where this call left off. Not present
   * in the last call of the command.<br>
   * 
   * @param nextTag Tag for the next call. If specified in the next call's 'tag' field, the next call will continue from where this call left off. Not present in the last call of the command.
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>next-tag</i><br>
   * Tag for the next call. If specified in the next call's 'tag' field,
   * the next call will continue from where this call left off. Not present
   * in the last call of the command.<br>
   * 
   * @param nextTag Tag for the next call. If specified in the next call's 'tag' field, the next call will continue from where this call left off. Not present in the last call of the command.
   * @return This builder object
   */
  public SecurityTraceFilterGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // Required output in [0..100]. For example, a maxRecords of 100 caps it at 100. It should match
  // the size of attributesList, although nothing here enforces that.
  private Integer numRecords;


  /**
   * <b>xml name:</b> <i>num-records</i><br>
   * Number of records returned in this call<br>
   * <b>range:</b> [0..100]<br>
   * 
   * @return Number of records returned in this call
   */
  public Integer getNumRecords() {
    return numRecords;
  }


  /**
   * <b>xml name:</b> <i>num-records</i><br>
   * Number of records returned in this call<br>
   * <b>range:</b> [0..100]<br>
   * 
   * @param numRecords Number of records returned in this call
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "100")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  /**
   * <b>xml name:</b> <i>num-records</i><br>
   * Number of records returned in this call<br>
   * <b>range:</b> [0..100]<br><br>
   * 
   * @param numRecords Number of records returned in this call
   * @return This builder object
   */
  public SecurityTraceFilterGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }



  /**
   * Compare two objects for equality
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SecurityTraceFilterGetIterResponse)) {
      return false;
    }
    SecurityTraceFilterGetIterResponse that = (SecurityTraceFilterGetIterResponse) obj;
    // List equality depends on order and on each element's equals.
    return new EqualsBuilder()
      .append(attributesList, that.attributesList)
      .append(nextTag, that.nextTag)
      .append(numRecords, that.numRecords)
      .isEquals();
  }

  /**
   * A hash code implementation
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(attributesList)
      .append(nextTag)
      .append(numRecords)
      .toHashCode();
  }
}
