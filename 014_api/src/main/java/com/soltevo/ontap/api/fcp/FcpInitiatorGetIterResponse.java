/*
 * Holds the outputs of fcp-initiator-get-iter: a list of FcpAdapterInitiatorsInfo records, a
 * next-tag string and a record count. Fields are filled through annotated setters or chained with
 * methods and read through getters, and the generic parameters pair this response with
 * FcpInitiatorGetIterRequest. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-initiator-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class FcpInitiatorGetIterResponse
implements GetIterAPIResponse<FcpInitiatorGetIterRequest, FcpAdapterInitiatorsInfo>,
          Serializable {
  private static final long serialVersionUID = 1L;
  // Null until set. The list setter keeps the caller's list itself, while the varargs with method
  // builds a fresh ArrayList.
  private List<FcpAdapterInitiatorsInfo> attributesList;
  private String nextTag;
  // Declared range 0 to 100 and, unlike the other two outputs, not marked optional; the setters
  // store the value unchecked, and nothing here ties it to the list size.
  private Integer numRecords;

  @Output("attributes-list")
  @Type("fcp-adapter-initiators-info[]")
  @Optional
  public void setAttributesList(List<FcpAdapterInitiatorsInfo> val) {
    // Stores the reference, not a copy, so later changes to the caller's list show in this
    // response and in its equals and hashCode.
    this.attributesList = val;
  }

  public List<FcpAdapterInitiatorsInfo> getAttributesList() {
    return this.attributesList;
  }

  public FcpInitiatorGetIterResponse withAttributesList(List<FcpAdapterInitiatorsInfo> val) {
    this.attributesList = val;
    return this;
  }

  public FcpInitiatorGetIterResponse withAttributesList(FcpAdapterInitiatorsInfo... val) {
    // Arrays.asList only wraps the array, so copying into an ArrayList makes the list growable and
    // detached from the array; called with no arguments it yields an empty list, not null.
    this.attributesList = new ArrayList<FcpAdapterInitiatorsInfo>(Arrays.asList(val));
    return this;
  }

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String val) {
    this.nextTag = val;
  }

  public String getNextTag() {
    return this.nextTag;
  }

  public FcpInitiatorGetIterResponse withNextTag(String val) {
    this.nextTag = val;
    return this;
  }

  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "100")
  public void setNumRecords(Integer val) {
    this.numRecords = val;
  }

  public Integer getNumRecords() {
    return this.numRecords;
  }

  public FcpInitiatorGetIterResponse withNumRecords(Integer val) {
    this.numRecords = val;
    return this;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof FcpInitiatorGetIterResponse)) {
      return false;
    }

    FcpInitiatorGetIterResponse that = (FcpInitiatorGetIterResponse)obj;

    // List equality is element by element in order, so the same records in another order make two
    // responses unequal.
    return (new EqualsBuilder()).append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
  }

  public int hashCode() {
    return (new HashCodeBuilder()).append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
  }
}
