/*
 * Holds the outputs of the name-mapping-unix-group-get-iter call: a list of UnixGroupInfo records,
 * a next-tag string and a record count. It is linked back to the request class through its
 * GetIterAPIResponse type parameters. Fields are filled by the annotated setters or by chaining
 * with-methods, and the list has both a List form and a varargs form. The count is stored
 * separately, and nothing here ties it to the list's size.
 */
package com.soltevo.ontap.api.namemapping;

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

@Api("name-mapping-unix-group-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND",
        "E_NS_CONFIG_FILEONLY_GROUP_ALT_CMD"})
public class NameMappingUnixGroupGetIterResponse implements
    GetIterAPIResponse<NameMappingUnixGroupGetIterRequest, UnixGroupInfo>,
    Serializable {

  private static final long serialVersionUID = 1L;

  // attributes-list
  @Output("attributes-list")
  @Type("unix-group-info[]")
  @Optional
  public void setAttributesList(List<UnixGroupInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<UnixGroupInfo> getAttributesList() {
    return this.attributesList;
  }

  // Stored by reference from setAttributesList or the List overload. Later changes made through
  // the caller's list therefore show up here and in equals and hashCode.
  private List<UnixGroupInfo> attributesList;

  /**
   * <p>attributes-list</p>
   *
   * @param attributesList to set
   * @return this object
   */
  public NameMappingUnixGroupGetIterResponse
      withAttributesList(List<UnixGroupInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  // A bare null argument matches both this overload and the List one, so it does not compile
  // without a cast.
  public NameMappingUnixGroupGetIterResponse
      withAttributesList(UnixGroupInfo... attributesList) {
    // Arrays.asList only wraps the array, so copying into a new ArrayList gives a resizable list
    // that no longer shares the caller's array. With no arguments the result is an empty list; a
    // single null element gives a list of size 1 holding null.
    this.attributesList = new ArrayList<UnixGroupInfo>(
        Arrays.asList(attributesList));
    return this;
  }

  // next-tag
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return this.nextTag;
  }

  private String nextTag;

  /**
   * <p>next-tag</p>
   *
   * @param nextTag to set
   * @return this object
   */
  public NameMappingUnixGroupGetIterResponse
      withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // num-records
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return this.numRecords;
  }

  // Boxed, so it may be null. Unlike the other two outputs, its setter lacks @Optional, and its
  // annotated range starts at 0.
  private Integer numRecords;

  /**
   * <p>num-records</p>
   *
   * @param numRecords to set
   * @return this object
   */
  public NameMappingUnixGroupGetIterResponse
      withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  // The list is compared through List.equals, so two responses holding the same records in a
  // different order are not equal.
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof NameMappingUnixGroupGetIterResponse)) {
      return false;
    }

    NameMappingUnixGroupGetIterResponse rhs =
        (NameMappingUnixGroupGetIterResponse) object;
    return new EqualsBuilder()
        .append(this.attributesList, rhs.attributesList)
        .append(this.nextTag, rhs.nextTag)
        .append(this.numRecords, rhs.numRecords)
        .isEquals();
  }

  // Hashes the list through List.hashCode, which depends on element order, matching the
  // order-sensitive equality above.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(attributesList)
        .append(nextTag)
        .append(numRecords)
        .toHashCode();
  }
}
