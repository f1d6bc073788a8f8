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
@Api("autogenzapi3-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class Autogenzapi3GetIterResponse
    implements GetIterAPIResponse<Autogenzapi3GetIterRequest, Autogenzapi3Info>, Serializable {

  /**
   * The value is fixed at 1. Changing the fields without bumping it breaks compatibility of the
   * serialized form without warning.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Null means the response carried no attributes-list, which is distinct from an empty list.
   */
  private List<Autogenzapi3Info> attributesList;
  private String                 nextTag;
  private Integer                numRecords;

  /**
   * Sets the attributes-list field of the Autogenzapi3GetIterResponse.
   * <p>
   * <b>Optional</b>
   * 
   * @param attributesList
   *     The contents of this structure is dependent on the caller information.
   */
  @Output("attributes-list")
  @Type("autogenzapi3-info[]")
  @Optional
  public void setAttributesList(List<Autogenzapi3Info> attributesList) {
    // The list is stored by reference, so changes the caller makes to it later are visible through
    // this response.
    this.attributesList = attributesList;
  }

  /**
   * Gets the attributes-list field of the Autogenzapi3GetIterResponse.
   * 
   * @return attributesList
   */
  public List<Autogenzapi3Info> getAttributesList() {
    return attributesList;
  }

  /**
   * Sets the attributes-list field of the Autogenzapi3GetIterResponse.
   * 
   * @param attributesList
   *     The contents of this structure is dependent on the caller information.
   * @return this object
   * @see #setAttributesList(List)
   */
  public Autogenzapi3GetIterResponse withAttributesList(List<Autogenzapi3Info> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * Sets the attributes-list field of the Autogenzapi3GetIterResponse.
   * 
   * @param attributesList
   *     The contents of this structure is dependent on the caller information.
   * @return this object
   * @see #setAttributesList(List)
   */
  public Autogenzapi3GetIterResponse withAttributesList(Autogenzapi3Info... attributesList) {
    // The varargs array is copied into a new ArrayList, so the result can be resized and does not
    // share the caller's array. Passing a null array instead of elements throws a
    // NullPointerException from Arrays.asList.
    this.attributesList = new ArrayList<Autogenzapi3Info>(Arrays.asList(attributesList));
    return this;
  }

  /**
   * Sets the next-tag field of the Autogenzapi3GetIterResponse.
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
    // Null or absent means there are no further pages. Otherwise, pass the value as the tag of the
    // next request.
    this.nextTag = nextTag;
  }

  /**
   * Gets the next-tag field of the Autogenzapi3GetIterResponse.
   * 
   * @return nextTag
   */
  public String getNextTag() {
    return nextTag;
  }

  /**
   * Sets the next-tag field of the Autogenzapi3GetIterResponse.
   * 
   * @param nextTag
   *     This tag is used to indicate where in the list of objects to continue.
   * @return this object
   * @see #setNextTag(String)
   */
  public Autogenzapi3GetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * Sets the num-records field of the Autogenzapi3GetIterResponse.
   * 
   * @param numRecords
   *     The number of objects.
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "100")
  public void setNumRecords(Integer numRecords) {
    // No check is made against the 0 to 100 range here. The value is not tied to the size of
    // attributesList.
    this.numRecords = numRecords;
  }

  /**
   * Gets the num-records field of the Autogenzapi3GetIterResponse.
   * 
   * @return numRecords
   */
  public Integer getNumRecords() {
    return numRecords;
  }

  /**
   * Sets the num-records field of the Autogenzapi3GetIterResponse.
   * 
   * @param numRecords
   *     The number of objects.
   * @return this object
   * @see #setNumRecords(Integer)
   */
  public Autogenzapi3GetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof Autogenzapi3GetIterResponse)) {
      return false;
    }

    Autogenzapi3GetIterResponse that = (Autogenzapi3GetIterResponse) obj;
    // A null list and an empty list are not equal. Lists compare element by element in order.
    return new EqualsBuilder().append(attributesList, that.attributesList).append(nextTag, that.nextTag)
        .append(numRecords, that.numRecords).isEquals();
  }

  @Override
  public int hashCode() {
    // The hash must cover the same fields as equals, and it changes whenever the list that is held
    // by reference is mutated.
    return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
  }

}
