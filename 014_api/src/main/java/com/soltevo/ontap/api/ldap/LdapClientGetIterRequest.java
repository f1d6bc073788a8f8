/*
 * Holds the inputs of the ldap-client-get-iter call as four optional fields, and each field has
 * three access paths: a setter that carries its wire name, type and range annotations, a getter,
 * and a with- method that writes the same field and returns this for chaining. The class stores
 * whatever it is given and checks nothing itself. Two LdapClient values serve as the query and the
 * desired-attributes template. equals and hashCode both cover all four fields.
 */
package com.soltevo.ontap.api.ldap;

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

@Api("ldap-client-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LdapClientGetIterRequest
    implements GetIterAPIRequest<LdapClientGetIterResponse, LdapClient>, Serializable {

  private static final long serialVersionUID = 1L;

  private LdapClient desiredAttributes;
  private Integer maxRecords;
  private LdapClient query;
  private String tag;

  @Input("desired-attributes")
  @Type("ldap-client")
  @Optional
  @Override
  public void setDesiredAttributes(LdapClient desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public LdapClient getDesiredAttributes() {
    return desiredAttributes;
  }

  // This writes the same field as setDesiredAttributes, so whichever of the two runs last wins.
  // Returning this lets calls chain, e.g. new
  // LdapClientGetIterRequest().withMaxRecords(50).withTag(t).
  @Override
  public LdapClientGetIterRequest withDesiredAttributes(LdapClient desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // The declared range 1 to 100 is metadata only; the setter stores any Integer, null included.
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "100")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  @Override
  public LdapClientGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Input("query")
  @Type("ldap-client")
  @Optional
  @Override
  public void setQuery(LdapClient query) {
    this.query = query;
  }

  @Override
  public LdapClient getQuery() {
    return query;
  }

  @Override
  public LdapClientGetIterRequest withQuery(LdapClient query) {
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
  public LdapClientGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LdapClientGetIterRequest)) {
      return false;
    }
    LdapClientGetIterRequest that = (LdapClientGetIterRequest) obj;
    // Fields are compared with their own equals, so two distinct requests built from the same
    // values are equal, and a null field matches only null.
    return new EqualsBuilder()
        .append(desiredAttributes, that.desiredAttributes)
        .append(maxRecords, that.maxRecords)
        .append(query, that.query)
        .append(tag, that.tag)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the HashCodeBuilder defaults 17 and 37; when all four fields are null, each append
    // multiplies by 37, giving 17 * 37^4 = 31860737.
    return new HashCodeBuilder()
        .append(desiredAttributes)
        .append(maxRecords)
        .append(query)
        .append(tag)
        .toHashCode();
  }
}
