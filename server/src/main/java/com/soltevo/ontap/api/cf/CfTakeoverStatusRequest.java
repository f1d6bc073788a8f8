/*
 * Collects the inputs of the cf-takeover-status iterative call: a TakeoverStatus query, a
 * TakeoverStatus of desired attributes, a record limit and a tag. The methods marked @Override
 * come from GetIterAPIRequest, whose generic parameters tie this request to
 * CfTakeoverStatusResponse and TakeoverStatus. The tag is a string input, and the paired response
 * returns a next-tag string. All four inputs are marked optional, so a request with every field
 * null is a valid instance.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cf-takeover-status")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGR_FAILED_LIMBO", "EAGGR_MIGRATE_CORE", "EAGGR_MIGRATE_FOREIGN", "EAGGR_MIGRATE_HA_MSG_ERR", "EAGGR_MIGRATE_OFFLINE", "EAGGR_MIGRATE_OFFLINE_FAILED", "EAGGR_MIGRATE_ONLINE_FAILED", "EAGGR_MIGRATE_ONLINE_TIMEOUT", "EAGGR_MIGRATE_PRECOMMIT_FAILED", "EAGGR_MIGRATE_RESTRICTED", "EAGGR_MIGRATE_VETO", "ENODISKSFOUND", "ENOT_BOTH_PLEX_ONLINE", "ENOT_SFO_HA_POLICY", "ESERVICENOTINITIALIZED", "E_BDFU_FAILED_AGGR_MIGRATION_DEST", "E_BDFU_FAILED_AGGR_MIGRATION_SOURCE", "E_NETRA_CHK_FAILED"})
public class CfTakeoverStatusRequest implements GetIterAPIRequest<CfTakeoverStatusResponse,TakeoverStatus>, Serializable {

  private static final long serialVersionUID = 1L;

  private TakeoverStatus desiredAttributes;

  private Integer maxRecords;

  private TakeoverStatus query;

  private String tag;

  @Override
  @Input("desired-attributes")
  @Type("takeover-status")
  @Optional
  public void setDesiredAttributes(TakeoverStatus desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public TakeoverStatus getDesiredAttributes() {
    return desiredAttributes;
  }

  @Override
  public CfTakeoverStatusRequest withDesiredAttributes(TakeoverStatus desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // The range allows 1 to 100, so 0 is outside it even though the response's num-records range
  // starts at 0. This setter itself stores any Integer, including null, without checking.
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1",max="100")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  @Override
  public CfTakeoverStatusRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Override
  @Input("query")
  @Type("takeover-status")
  @Optional
  public void setQuery(TakeoverStatus query) {
    this.query = query;
  }

  @Override
  public TakeoverStatus getQuery() {
    return query;
  }

  @Override
  public CfTakeoverStatusRequest withQuery(TakeoverStatus query) {
    this.query = query;
    return this;
  }

  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return tag;
  }

  @Override
  public CfTakeoverStatusRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof CfTakeoverStatusRequest))
      return false;
    CfTakeoverStatusRequest that = (CfTakeoverStatusRequest) obj;
    // Compares all four fields null-safely. The two TakeoverStatus fields are compared with their
    // own equals, so that class decides when two queries or attribute sets match.
    return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields in the same order as equals, so equal requests hash alike.
    return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
  }

}
