package com.soltevo.ontap.api.securitykeymanager;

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
 * One page of "security-key-manager-get-iter" results, paired with
 * SecurityKeyManagerGetIterRequest.
 */
@Api(value = "security-key-manager-get-iter")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerGetIterResponse
    implements GetIterAPIResponse<SecurityKeyManagerGetIterRequest, KeyManagerInfo>, Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * May be null when no records are returned, since the element is optional; check for null before
   * iterating.
   */
  private List<KeyManagerInfo> attributesList;

  /**
   * Null or empty means there are no more pages; any other value should be passed as the tag of
   * the next request.
   */
  private String nextTag;

  /**
   * Required on the wire, but it can still be null if the response was built without it; the
   * declared minimum is 0.
   */
  private Integer numRecords;

  /**
   * <p>
   * attributes list
   *
   * <p><br><b>Required: </b><i>false</i><br>
   * <b>XML name: </b><i>attributes-list</i><br>
   * <b>Attributes: </b><i>non-creatable, non-modifiable</i>
   *
   * @param attributesList
   */
  @Output("attributes-list")
  @Type("key-manager-info[]")
  @Optional
  public void setAttributesList(List<KeyManagerInfo> attributesList) {
    this.attributesList = attributesList;
  }
  public List<KeyManagerInfo> getAttributesList() {
    return attributesList;
  }
  /**
   * Stores the given list itself, not a copy, so later changes to that list show through this
   * response.
   */
  public SecurityKeyManagerGetIterResponse withAttributesList(List<KeyManagerInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }
  /**
   * Varargs form: copies the items into a new ArrayList, so the list can be changed without
   * affecting the caller's array; called with no arguments it gives an empty list.
   */
  public SecurityKeyManagerGetIterResponse withAttributesList(KeyManagerInfo... attributesList) {
    this.attributesList = new ArrayList<KeyManagerInfo>(Arrays.asList(attributesList));
    return this;
  }

  /**
   * <p>
   * The continuation tag for the Zephyr-ZAPI get iterator.
   * If this is value is empty, it means there are no more records to return. 
   * If the value is returned, 
   * then records were returned and there might be more. 
   * In this case, the client can continue the operation by providing this value to the tag field of the next call to the Zephyr-ZAPI iterator.
   *
   * <p><br><b>Required: </b><i>false</i><br>
   * <b>XML name: </b><i>next-tag</i><br>
   * <b>Attributes: </b><i>non-creatable, non-modifiable</i>
   *
   * @param nextTag
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }
  public String getNextTag() {
    return nextTag;
  }
  public SecurityKeyManagerGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * <p>
   * The number of records returned in this call.
   *
   * <p><br><b>Required: </b><i>true</i><br>
   * <b>XML name: </b><i>num-records</i><br>
   * <b>Attributes: </b><i>non-creatable, non-modifiable</i>
   *
   * @param numRecords
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max="2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }
  public Integer getNumRecords() {
    return numRecords;
  }
  public SecurityKeyManagerGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  /**
   * Lists are compared element by element in order, so the same records in a different order are
   * not equal.
   */
  @Override
  public boolean equals(Object obj) {

    if (obj == this) return true;
    if (!(obj instanceof SecurityKeyManagerGetIterResponse)) return false;

    SecurityKeyManagerGetIterResponse other = (SecurityKeyManagerGetIterResponse) obj;
    return new EqualsBuilder().append(attributesList, other.attributesList)
        .append(nextTag, other.nextTag).append(numRecords, other.numRecords).isEquals();
  }

  /**
   * Uses the same three fields as equals.
   */
  @Override
  public int hashCode() {

    return new HashCodeBuilder().append(attributesList)
        .append(nextTag).append(numRecords).toHashCode();
  }
}
