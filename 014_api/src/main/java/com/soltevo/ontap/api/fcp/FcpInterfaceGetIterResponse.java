/*
 * Holds the outputs of fcp-interface-get-iter: a list of FcpInterfaceInfo records, a next-tag
 * string and a record count. Setters carry the output annotations, with methods mutate and return
 * this, and getters return the stored values. The generic parameters pair this response with
 * FcpInterfaceGetIterRequest. equals and hashCode cover all three fields in one order.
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

@Api("fcp-interface-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class FcpInterfaceGetIterResponse
implements GetIterAPIResponse<FcpInterfaceGetIterRequest, FcpInterfaceInfo>,
          Serializable {
  private static final long serialVersionUID = 1L;
  // Null until set; the List overloads keep the given list, the varargs overload builds its own.
  private List<FcpInterfaceInfo> attributesList;
  private String nextTag;
  private Integer numRecords;

  @Output("attributes-list")
  @Type("fcp-interface-info[]")
  @Optional
  public void setAttributesList(List<FcpInterfaceInfo> val) {
    // Keeps the caller's list itself, so adding to that list afterwards also changes this response
    // and its hash.
    this.attributesList = val;
  }

  public List<FcpInterfaceInfo> getAttributesList() {
    return this.attributesList;
  }

  public FcpInterfaceGetIterResponse withAttributesList(List<FcpInterfaceInfo> val) {
    this.attributesList = val;
    return this;
  }

  public FcpInterfaceGetIterResponse withAttributesList(FcpInterfaceInfo... val) {
    // Copies out of the Arrays.asList view into a new ArrayList, so the result can grow and does
    // not track the array; no arguments give an empty list rather than null.
    this.attributesList = new ArrayList<FcpInterfaceInfo>(Arrays.asList(val));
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

  public FcpInterfaceGetIterResponse withNextTag(String val) {
    this.nextTag = val;
    return this;
  }

  // Declared range 0 to 100 and not marked optional, unlike the other outputs, but the setter
  // stores any Integer and no code here checks it against the list size.
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "100")
  public void setNumRecords(Integer val) {
    this.numRecords = val;
  }

  public Integer getNumRecords() {
    return this.numRecords;
  }

  public FcpInterfaceGetIterResponse withNumRecords(Integer val) {
    this.numRecords = val;
    return this;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof FcpInterfaceGetIterResponse)) {
      return false;
    }

    FcpInterfaceGetIterResponse that = (FcpInterfaceGetIterResponse)obj;

    // nextTag takes part, so two responses holding the same records but different next tags are
    // unequal.
    return (new EqualsBuilder()).append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
  }

  public int hashCode() {
    // With all three fields null this yields 17·37³ = 861,101, since each null append multiplies
    // the running total by 37 and adds nothing.
    return (new HashCodeBuilder()).append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
  }
}
