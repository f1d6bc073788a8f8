/*
 * Represents one security-key-manager-key-get-iter request as a mutable bean with four optional
 * inputs: desired attributes, maximum records, query and tag. Annotations on the class and on each
 * setter declare the call name, family, status and error name, plus each input's element name,
 * type and range. Each field can be set through a plain setter or a chained with method, and both
 * paths write the same field. equals and hashCode both use all four fields. The generic parameters
 * bind the request to its response class and to SecurityKeyManagerKeyInfo as the record type.
 */
package com.soltevo.ontap.api.securitykeymanagerkey;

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

@Api("security-key-manager-key-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerKeyGetIterRequest implements GetIterAPIRequest<SecurityKeyManagerKeyGetIterResponse,SecurityKeyManagerKeyInfo>,Serializable {

  /**
   * Fixed serial version for Java serialization; all four field types are Serializable, and
   * SecurityKeyManagerKeyInfo declares it too.
   */
  private static final long serialVersionUID = 1L;

  /**
   * All four fields start as null and stay null until a setter or with method runs; nothing here
   * supplies defaults.
   */
  private SecurityKeyManagerKeyInfo desiredAttributes;
  private Integer maxRecords;
  private SecurityKeyManagerKeyInfo query;
  private String tag;

  // Field accessors.
  @Override
  @Input("desired-attributes")
  @Type("security-key-manager-key-info")
  @Optional
  public void setDesiredAttributes(SecurityKeyManagerKeyInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  
  @Override
  public SecurityKeyManagerKeyInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }
  
  @Override
  public SecurityKeyManagerKeyGetIterRequest withDesiredAttributes(SecurityKeyManagerKeyInfo desiredAttributes) {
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
  public SecurityKeyManagerKeyGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Override
  @Input("query")
  @Type("security-key-manager-key-info")
  @Optional
  public void setQuery(SecurityKeyManagerKeyInfo query) {
    this.query = query;
  }
  
  @Override
  public SecurityKeyManagerKeyInfo getQuery() {
    return this.query;
  }
  
  @Override
  public SecurityKeyManagerKeyGetIterRequest withQuery(SecurityKeyManagerKeyInfo query) {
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
  public SecurityKeyManagerKeyGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if ( !(obj instanceof SecurityKeyManagerKeyGetIterRequest) ) {
      return false;
    }
    SecurityKeyManagerKeyGetIterRequest that = (SecurityKeyManagerKeyGetIterRequest)obj;
    // EqualsBuilder compares each pair with equals and treats two nulls as equal, so an unset
    // field matches only another unset field.
    EqualsBuilder eb = new EqualsBuilder();
    eb.append(this.desiredAttributes, that.desiredAttributes);
    eb.append(this.maxRecords, that.maxRecords);
    eb.append(this.query, that.query);
    eb.append(this.tag, that.tag);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals, so equal requests get equal hashes; the fields are
    // mutable, so changing one after the request is used as a map key or set member changes its
    // hash.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(this.desiredAttributes);
    hcb.append(this.maxRecords);
    hcb.append(this.query);
    hcb.append(this.tag);
    return hcb.toHashCode();
  }

}
