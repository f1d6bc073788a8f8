/*
 * Represents one security-session-application-stats-get-iter request as a mutable bean with four
 * optional inputs: desired attributes, maximum records, query and tag. Class and setter
 * annotations declare the call name, family, status, error name and each input's element name,
 * type and range. Setters and chained with methods write the same fields, and equals and hashCode
 * compare exactly those four. The generic parameters bind this request to
 * SecuritySessionApplicationStatsGetIterResponse and to SessionApplicationStatsInfo as the record
 * type, which also types the query and desired-attributes inputs.
 */
package com.soltevo.ontap.api.securitysession;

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

@Api("security-session-application-stats-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionApplicationStatsGetIterRequest implements GetIterAPIRequest<SecuritySessionApplicationStatsGetIterResponse,SessionApplicationStatsInfo>,Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Every field starts as null and keeps whatever value was last set; no defaults are applied
   * here.
   */
  private SessionApplicationStatsInfo desiredAttributes;
  private Integer maxRecords;
  private SessionApplicationStatsInfo query;
  private String tag;

  // Field accessors.
  @Override
  @Input("desired-attributes")
  @Type("session-application-stats-info")
  @Optional
  public void setDesiredAttributes(SessionApplicationStatsInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  
  @Override
  public SessionApplicationStatsInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }
  
  @Override
  public SecuritySessionApplicationStatsGetIterRequest withDesiredAttributes(SessionApplicationStatsInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }
  
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  
  public Integer getMaxRecords() {
    return this.maxRecords;
  }
  
  @Override
  public SecuritySessionApplicationStatsGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Override
  @Input("query")
  @Type("session-application-stats-info")
  @Optional
  public void setQuery(SessionApplicationStatsInfo query) {
    this.query = query;
  }
  
  @Override
  public SessionApplicationStatsInfo getQuery() {
    return this.query;
  }
  
  @Override
  public SecuritySessionApplicationStatsGetIterRequest withQuery(SessionApplicationStatsInfo query) {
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
    return this.tag;
  }
  
  @Override
  public SecuritySessionApplicationStatsGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if ( !(obj instanceof SecuritySessionApplicationStatsGetIterRequest) ) {
      return false;
    }
    SecuritySessionApplicationStatsGetIterRequest that = (SecuritySessionApplicationStatsGetIterRequest)obj;
    // Each pair is compared with equals, and two nulls count as equal, so a request with no query
    // equals one with no query only when the other three fields also match.
    EqualsBuilder eb = new EqualsBuilder();
    eb.append(this.desiredAttributes, that.desiredAttributes);
    eb.append(this.maxRecords, that.maxRecords);
    eb.append(this.query, that.query);
    eb.append(this.tag, that.tag);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals, keeping the two consistent; because the fields are
    // mutable, changing one after the request is stored in a hash-based collection changes its
    // hash.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(this.desiredAttributes);
    hcb.append(this.maxRecords);
    hcb.append(this.query);
    hcb.append(this.tag);
    return hcb.toHashCode();
  }

}
