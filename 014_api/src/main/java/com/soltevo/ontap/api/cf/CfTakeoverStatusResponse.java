/*
 * Carries the result of the cf-takeover-status iterative call: a list of TakeoverStatus records,
 * an optional next-tag string and a record count. Each output is bound through an annotated
 * setter. Each field also has a getter and a with-method that returns this same instance, so
 * setter-style and chained filling work on one object. equals and hashCode cover the same three
 * fields in the same order, which keeps equal responses hashing alike.
 */
package com.soltevo.ontap.api.cf;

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
 * The API name, family, status and error list match those on CfTakeoverStatusRequest. The generic
 * parameters pair this response with that request and with TakeoverStatus as the record type.
 */
@Api("cf-takeover-status")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGR_FAILED_LIMBO", "EAGGR_MIGRATE_CORE", "EAGGR_MIGRATE_FOREIGN", "EAGGR_MIGRATE_HA_MSG_ERR", "EAGGR_MIGRATE_OFFLINE", "EAGGR_MIGRATE_OFFLINE_FAILED", "EAGGR_MIGRATE_ONLINE_FAILED", "EAGGR_MIGRATE_ONLINE_TIMEOUT", "EAGGR_MIGRATE_PRECOMMIT_FAILED", "EAGGR_MIGRATE_RESTRICTED", "EAGGR_MIGRATE_VETO", "ENODISKSFOUND", "ENOT_BOTH_PLEX_ONLINE", "ENOT_SFO_HA_POLICY", "ESERVICENOTINITIALIZED", "E_BDFU_FAILED_AGGR_MIGRATION_DEST", "E_BDFU_FAILED_AGGR_MIGRATION_SOURCE", "E_NETRA_CHK_FAILED"})
public class CfTakeoverStatusResponse implements GetIterAPIResponse<CfTakeoverStatusRequest,TakeoverStatus>, Serializable {

  private static final long serialVersionUID = 1L;

  private List<TakeoverStatus> attributesList;

  private String nextTag;

  private Integer numRecords;

  @Output("attributes-list")
  @Type("takeover-status[]")
  @Optional
  public void setAttributesList(List<TakeoverStatus> attributesList) {
    this.attributesList = attributesList;
  }

  public List<TakeoverStatus> getAttributesList() {
    return attributesList;
  }

  // Stores the caller's list itself, so later changes the caller makes to that list show up here;
  // passing null leaves the field null.
  public CfTakeoverStatusResponse withAttributesList(List<TakeoverStatus> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  // Copies the varargs array into a new ArrayList, so the stored list can grow or shrink, unlike
  // the fixed-size view from Arrays.asList. Calling with no arguments stores an empty list rather
  // than null.
  public CfTakeoverStatusResponse withAttributesList(TakeoverStatus... attributesList) {
    this.attributesList = new ArrayList<TakeoverStatus>(Arrays.asList(attributesList));
    return this;
  }

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return nextTag;
  }

  public CfTakeoverStatusResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // Unlike the other two outputs, this one is not marked optional. Its range allows 0 to 100,
  // while the request's max-records allows 1 to 100.
  @Output("num-records")
  @Type("integer")
  @Range(min="0",max="100")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return numRecords;
  }

  public CfTakeoverStatusResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof CfTakeoverStatusResponse))
      return false;
    CfTakeoverStatusResponse that = (CfTakeoverStatusResponse) obj;
    // EqualsBuilder compares each pair null-safely, and two nulls count as equal. The lists are
    // compared with List.equals, so the same records in a different order make two responses
    // unequal.
    return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
  }

}
