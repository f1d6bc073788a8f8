package com.soltevo.ontap.api.vscan;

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

/**
 * Paged query request for vscan-on-access-policy-get-iter. To fetch the next page, copy the
 * response's next-tag into tag and keep the same query.
 */
@Api("vscan-on-access-policy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND", "E_OA_POLICY_NOT_FOUND"})
public class VscanOnAccessPolicyGetIterRequest implements GetIterAPIRequest<VscanOnAccessPolicyGetIterResponse, VscanOnAccessPolicyInfo>, Serializable {
  private static final long serialVersionUID = 1L;
  // Works as a template: the fields set on it choose which attributes come back.
  private VscanOnAccessPolicyInfo desiredAttributes;  // optional
  // Declared range is 1 to 2^32-1, but an Integer only holds values up to 2^31-1, so larger values
  // cannot be set here. Zero or negative values fall outside the declared range. Null leaves the
  // page size to the default.
  private Integer maxRecords;  // optional
  // Works as a filter template; fields left null do not constrain the match.
  private VscanOnAccessPolicyInfo query;  // optional
  // Null asks for the first page; any other value is the opaque next-tag from the previous
  // response.
  private String tag;  // optional

  @Override
  @Input("desired-attributes")
  @Type("vscan-on-access-policy-info")
  @Optional
  public void setDesiredAttributes(VscanOnAccessPolicyInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public VscanOnAccessPolicyInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  /**
   * <p>Specify the attributes that should be returned.</p>
   * <p>If not present, all attributes for which information is available will be returned.</p>
   * <p>If present, only the desired attributes for which information is available will be returned.</p>
   */
  @Override
  public VscanOnAccessPolicyGetIterRequest withDesiredAttributes(VscanOnAccessPolicyInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // The range annotation declares the limits but is not checked in this setter, which stores any
  // value.
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  /**
   * <p>The maximum number of records to return in this call.</p>
   * <p>If the number of records found exceeds the supplied or default value, then a &quot;next-tag&quot; field will be included in the response.</p>
   * <p>The client may use the &quot;next-tag&quot; field in a subsequent call to get the next set of records.</p>
   */
  @Override
  public VscanOnAccessPolicyGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Override
  @Input("query")
  @Type("vscan-on-access-policy-info")
  @Optional
  public void setQuery(VscanOnAccessPolicyInfo query) {
    this.query = query;
  }

  @Override
  public VscanOnAccessPolicyInfo getQuery() {
    return query;
  }

  /**
   * <p>A query that specifies which objects to return.</p>
   * <p>A query is specified in the form of &quot;attribute=value&quot;, or &quot;attribute=query-pattern&quot;.</p>
   */
  @Override
  public VscanOnAccessPolicyGetIterRequest withQuery(VscanOnAccessPolicyInfo query) {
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

  /**
   * <p>The next-tag value is used to continue from where the previous &quot;get&quot; left off.</p>
   * <p>It is an opaque string that is used internally to keep track of the current record that was read.</p>
   * <p>This value is returned in a call to &quot;get-iter&quot; if there are more records than can be returned in a single call.</p>
   */
  @Override
  public VscanOnAccessPolicyGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  // Equality covers the tag, so requests for different pages of the same query differ.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VscanOnAccessPolicyGetIterRequest)) {
      return false;
    }
    VscanOnAccessPolicyGetIterRequest that = (VscanOnAccessPolicyGetIterRequest) obj;
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .append(this.maxRecords, that.maxRecords)
      .append(this.query, that.query)
      .append(this.tag, that.tag)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(desiredAttributes)
      .append(maxRecords)
      .append(query)
      .append(tag)
      .toHashCode();
  }

}
