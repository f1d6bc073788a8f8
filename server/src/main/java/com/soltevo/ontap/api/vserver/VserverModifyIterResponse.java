/*
 * Holds the outputs of the vserver-modify-iter call: two lists of VserverModifyIterInfo entries,
 * two counts and a next-tag string, all null until set. Each list can be set from an existing
 * List, which is kept by reference, or from varargs, which are copied into a new ArrayList. equals
 * and hashCode use all five fields. The class carries the same call name and error codes as
 * VserverModifyIterRequest.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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

@Api ("vserver-modify-iter")
@Family ("ontap-cluster")
@Status (StatusEnum.PUBLIC)
@Errno ({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VserverModifyIterResponse implements APIResponse<VserverModifyIterRequest>, Serializable {
  private static final long serialVersionUID = 1L;
  private List<VserverModifyIterInfo> failureList;
  private String nextTag;
  // Long because the declared range 0 to 2^32-1 goes past the largest int; nothing in this class
  // ties either count to the size of its list.
  private Long numFailed;
  private Long numSucceeded;
  private List<VserverModifyIterInfo> successList;

  @Output ("failure-list")
  @Type ("vserver-modify-iter-info[]")
  @Optional
  public void setFailureList(List<VserverModifyIterInfo> failureList) {
    // Stores the caller's list itself, so later edits to that list show up here and change equals
    // and hashCode.
    this.failureList = failureList;
  }

  public List<VserverModifyIterInfo> getFailureList() {
    return this.failureList;
  }

  public VserverModifyIterResponse withFailureList(List<VserverModifyIterInfo> failureList) {
    this.failureList = failureList;
    return this;
  }

  // Copies the arguments into a new ArrayList, so the stored list is independent of the array and
  // can grow. Calling it with no arguments stores an empty list rather than null; a null array
  // throws NullPointerException.
  public VserverModifyIterResponse withFailureList(VserverModifyIterInfo... failureList) {
    this.failureList = new ArrayList<VserverModifyIterInfo>(Arrays.asList(failureList));
    return this;
  }

  @Output ("next-tag")
  @Type ("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return this.nextTag;
  }

  public VserverModifyIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  @Output ("num-failed")
  @Type ("integer")
  @Optional
  @Range (min = "0", max = "2^32-1")
  public void setNumFailed(Long numFailed) {
    this.numFailed = numFailed;
  }

  public Long getNumFailed() {
    return this.numFailed;
  }

  public VserverModifyIterResponse withNumFailed(Long numFailed) {
    this.numFailed = numFailed;
    return this;
  }

  @Output ("num-succeeded")
  @Type ("integer")
  @Optional
  @Range (min = "0", max = "2^32-1")
  public void setNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
  }

  public Long getNumSucceeded() {
    return this.numSucceeded;
  }

  public VserverModifyIterResponse withNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
    return this;
  }

  @Output ("success-list")
  @Type ("vserver-modify-iter-info[]")
  @Optional
  public void setSuccessList(List<VserverModifyIterInfo> successList) {
    this.successList = successList;
  }

  public List<VserverModifyIterInfo> getSuccessList() {
    return this.successList;
  }

  public VserverModifyIterResponse withSuccessList(List<VserverModifyIterInfo> successList) {
    this.successList = successList;
    return this;
  }

  // Copies in the same way as the varargs failure-list overload above.
  public VserverModifyIterResponse withSuccessList(VserverModifyIterInfo... successList) {
    this.successList = new ArrayList<VserverModifyIterInfo>(Arrays.asList(successList));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverModifyIterResponse)) {
      return false;
    }
    VserverModifyIterResponse that = (VserverModifyIterResponse) obj;
    // Lists compare element by element in order through List.equals, so the same entries in a
    // different order make two responses unequal.
    return new EqualsBuilder()
        .append(this.failureList, that.failureList)
        .append(this.nextTag, that.nextTag)
        .append(this.numFailed, that.numFailed)
        .append(this.numSucceeded, that.numSucceeded)
        .append(this.successList, that.successList)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // The builder starts at 17 and multiplies by 37 for each null, so a response with all five
    // fields null hashes to 17 * 37^5 = 1178847269.
    return new HashCodeBuilder()
        .append(this.failureList)
        .append(this.nextTag)
        .append(this.numFailed)
        .append(this.numSucceeded)
        .append(this.successList)
        .toHashCode();
  }
}
