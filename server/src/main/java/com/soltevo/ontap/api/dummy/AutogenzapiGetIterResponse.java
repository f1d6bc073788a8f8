package com.soltevo.ontap.api.dummy;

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
 * This API returns a list of auto generation objects which match the query.
 */
@Api("autogenzapi-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class AutogenzapiGetIterResponse
    implements GetIterAPIResponse<AutogenzapiGetIterRequest, AutogenzapiInfo>, Serializable {

  /**
   * The value is fixed at 1. Changing the fields without bumping it breaks the serialized form
   * without warning.
   */
  private static final long serialVersionUID = 1L;

  /**
   * A null list means no attributes-list was present, which is distinct from an empty list.
   */
  private List<AutogenzapiInfo> attributesList;
  private String                nextTag;
  private Integer               numRecords;

  /**
   * Sets the attributes-list field of the AutogenzapiGetIterResponse.
   * <p>
   * <b>Optional</b>
   * 
   * @param attributesList
   *     The contents of this structure is dependent on the caller information.
   */
  @Output("attributes-list")
  @Type("autogenzapi-info[]")
  @Optional
  public void setAttributesList(List<AutogenzapiInfo> attributesList) {
    // The caller's list is kept as is, so later changes the caller makes show up through this
    // response.
    this.attributesList = attributesList;
  }

  /**
   * Gets the attributes-list field of the AutogenzapiGetIterResponse.
   * 
   * @return attributesList
   */
  public List<AutogenzapiInfo> getAttributesList() {
    return attributesList;
  }

  /**
   * Sets the attributes-list field of the AutogenzapiGetIterResponse.
   * 
   * @param attributesList
   *     The contents of this structure is dependent on the caller information.
   * @return this object
   * @see #setAttributesList(List)
   */
  public AutogenzapiGetIterResponse withAttributesList(List<AutogenzapiInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * Sets the attributes-list field of the AutogenzapiGetIterResponse.
   * 
   * @param attributesList
   *     The contents of this structure is dependent on the caller information.
   * @return this object
   * @see #setAttributesList(List)
   */
  public AutogenzapiGetIterResponse withAttributesList(AutogenzapiInfo... attributesList) {
    // The varargs are copied into a new ArrayList, so the list can be resized and is detached from
    // the array. Passing a null array throws a NullPointerException.
    this.attributesList = new ArrayList<AutogenzapiInfo>(Arrays.asList(attributesList));
    return this;
  }

  /**
   * Sets the next-tag field of the AutogenzapiGetIterResponse.
   * <p>
   * <b>Optional</b>
   * 
   * @param nextTag
   *     This tag is used to indicate where in the list of objects to continue.
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    // Null means there is no further page. Otherwise, pass the value as the tag of the next
    // request.
    this.nextTag = nextTag;
  }

  /**
   * Gets the next-tag field of the AutogenzapiGetIterResponse.
   * 
   * @return nextTag
   */
  public String getNextTag() {
    return nextTag;
  }

  /**
   * Sets the next-tag field of the AutogenzapiGetIterResponse.
   * 
   * @param nextTag
   *     This tag is used to indicate where in the list of objects to continue.
   * @return this object
   * @see #setNextTag(String)
   */
  public AutogenzapiGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * Sets the num-records field of the AutogenzapiGetIterResponse.
   * 
   * @param numRecords
   *     The number of objects.
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "100")
  public void setNumRecords(Integer numRecords) {
    // The 0 to 100 range is not checked here, and the value is not kept in step with the size of
    // the list.
    this.numRecords = numRecords;
  }

  /**
   * Gets the num-records field of the AutogenzapiGetIterResponse.
   * 
   * @return numRecords
   */
  public Integer getNumRecords() {
    return numRecords;
  }

  /**
   * Sets the num-records field of the AutogenzapiGetIterResponse.
   * 
   * @param numRecords
   *     The number of objects.
   * @return this object
   * @see #setNumRecords(Integer)
   */
  public AutogenzapiGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof AutogenzapiGetIterResponse)) {
      return false;
    }

    AutogenzapiGetIterResponse that = (AutogenzapiGetIterResponse) obj;
    // Lists compare by order and elements. A null list and an empty list are not equal.
    return new EqualsBuilder().append(attributesList, that.attributesList).append(nextTag, that.nextTag)
        .append(numRecords, that.numRecords).isEquals();
  }

  @Override
  public int hashCode() {
    // The hash covers the same fields as equals, and it shifts if the referenced list is mutated.
    return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
  }

}
