/*
 * Holds the inputs of the "security-session-limit-user-get-iter" call as four optional fields,
 * each bound by annotations on its setter to a wire name and a declared type. Callers fill it
 * through the plain setters or through the with-methods, which assign the field and return this so
 * calls can chain. The generic parameters tie it to SecuritySessionLimitUserGetIterResponse and to
 * SessionUserLimitsInfo, the type that both the query and desired-attributes fields hold. equals
 * and hashCode read all four fields, so two requests with the same inputs compare equal.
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

@Api("security-session-limit-user-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(
  value = "EINTERNALERROR"
)
public class SecuritySessionLimitUserGetIterRequest implements GetIterAPIRequest<SecuritySessionLimitUserGetIterResponse,SessionUserLimitsInfo>, Serializable
{
  /**
   * Changing this value makes previously serialized instances fail to deserialize with an
   * InvalidClassException.
   */
  private static final long serialVersionUID = 1L;
  
  private SessionUserLimitsInfo desiredAttributes;
  @Override
  @Input("desired-attributes")
  @Type("session-user-limits-info")
  @Optional
  public void setDesiredAttributes(SessionUserLimitsInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; }
  @Override
  public SessionUserLimitsInfo getDesiredAttributes() { return desiredAttributes; }
  @Override
  public SecuritySessionLimitUserGetIterRequest withDesiredAttributes(SessionUserLimitsInfo desiredAttributes) {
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
  public SecuritySessionLimitUserGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  private SessionUserLimitsInfo query;
  @Override
  @Input("query")
  @Type("session-user-limits-info")
  @Optional
  public void setQuery(SessionUserLimitsInfo query) { this.query = query; }
  @Override
  public SessionUserLimitsInfo getQuery() { return query; }
  @Override
  public SecuritySessionLimitUserGetIterRequest withQuery(SessionUserLimitsInfo query) {
    this.query = query;
    return this;
  }

  /**
   * The tag is kept exactly as set and is never parsed here; only equals and hashCode read it.
   */
  private String tag;
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) { this.tag = tag; }
  public String getTag() { return tag; }
  @Override
  public SecuritySessionLimitUserGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
        return true;
    if (!(obj instanceof SecuritySessionLimitUserGetIterRequest)) {
       return false;
    }
    SecuritySessionLimitUserGetIterRequest rhs = ((SecuritySessionLimitUserGetIterRequest) obj);
    // EqualsBuilder compares each pair in the listed order and handles nulls, so two requests with
    // all fields null are equal.
    return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(maxRecords, rhs.maxRecords)
            .append(query, rhs.query)
            .append(tag, rhs.tag)
            .isEquals();
        }
      @Override
      public int hashCode() {
    // Appends the same four fields as equals so equal requests get equal hashes; because the
    // fields are mutable, a request changed after being put in a hash-based collection stays filed
    // under its old hash.
    return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
        }
}
