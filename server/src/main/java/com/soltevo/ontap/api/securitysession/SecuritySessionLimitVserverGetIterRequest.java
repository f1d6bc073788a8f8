/*
 * Holds the inputs of "security-session-limit-vserver-get-iter" as four optional fields, bound by
 * setter annotations to wire names and declared types. It has the same shape as the user get-iter
 * request, but its query and desired-attributes fields hold SessionVserverLimitsInfo, matching the
 * second generic parameter, while the first ties it to SecuritySessionLimitVserverGetIterResponse.
 * Setters or chained with-methods fill it, and equals and hashCode read all four fields.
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

@Api("security-session-limit-vserver-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(
  value = "EINTERNALERROR"
)
public class SecuritySessionLimitVserverGetIterRequest implements GetIterAPIRequest<SecuritySessionLimitVserverGetIterResponse,SessionVserverLimitsInfo>, Serializable
{
  /**
   * Changing this value stops previously serialized instances from deserializing.
   */
  private static final long serialVersionUID = 1L;
  
  private SessionVserverLimitsInfo desiredAttributes;
  @Override
  @Input("desired-attributes")
  @Type("session-vserver-limits-info")
  @Optional
  public void setDesiredAttributes(SessionVserverLimitsInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; }
  @Override
  public SessionVserverLimitsInfo getDesiredAttributes() { return desiredAttributes; }
  @Override
  public SecuritySessionLimitVserverGetIterRequest withDesiredAttributes(SessionVserverLimitsInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  private Integer maxRecords;
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; }
  public Integer getMaxRecords() { return maxRecords; }
  @Override
  public SecuritySessionLimitVserverGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  private SessionVserverLimitsInfo query;
  @Override
  @Input("query")
  @Type("session-vserver-limits-info")
  @Optional
  public void setQuery(SessionVserverLimitsInfo query) { this.query = query; }
  @Override
  public SessionVserverLimitsInfo getQuery() { return query; }
  @Override
  public SecuritySessionLimitVserverGetIterRequest withQuery(SessionVserverLimitsInfo query) {
    this.query = query;
    return this;
  }

  private String tag;
  /**
   * The tag is stored as given; in this class only equals and hashCode read it.
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) { this.tag = tag; }
  public String getTag() { return tag; }
  @Override
  public SecuritySessionLimitVserverGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
        return true;
    if (!(obj instanceof SecuritySessionLimitVserverGetIterRequest)) {
       return false;
    }
    SecuritySessionLimitVserverGetIterRequest rhs = ((SecuritySessionLimitVserverGetIterRequest) obj);
    // Compares the four fields in the same order that hashCode appends them; a query or
    // desired-attributes value counts as equal only through SessionVserverLimitsInfo's own equals.
    return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(maxRecords, rhs.maxRecords)
            .append(query, rhs.query)
            .append(tag, rhs.tag)
            .isEquals();
        }
      @Override
      public int hashCode() {
    // Hashing all four fields keeps it in line with equals, but a request changed after being
    // stored in a hash-based collection no longer sits under its current hash.
    return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
        }
}
