/*
 * Holds the result of the security-key-manager-key-get-iter call: a list of key records, a next
 * tag and a record count, each set through a setter annotated with its output element name and
 * type. The generic parameters pair it with SecurityKeyManagerKeyGetIterRequest and the same
 * record type. The list can be set two ways: one method keeps the caller's list object, and the
 * other copies varargs into a new list. equals and hashCode both use all three fields.
 */
package com.soltevo.ontap.api.securitykeymanagerkey;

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

@Api("security-key-manager-key-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerKeyGetIterResponse implements GetIterAPIResponse<SecurityKeyManagerKeyGetIterRequest,SecurityKeyManagerKeyInfo>,Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * May be null, an empty list, or the exact list object handed to the setter or the List
   * overload; no copy is made there, so later changes to that list show through here.
   */
  private List<SecurityKeyManagerKeyInfo> attributesList;
  private String nextTag;
  private Integer numRecords;

  // Field accessors.
  // attributesList
  @Output("attributes-list")
  @Type("security-key-manager-key-info[]")
  @Optional
  public void setAttributesList(List<SecurityKeyManagerKeyInfo> attributesList) {
    this.attributesList = attributesList;
  }
  
  public List<SecurityKeyManagerKeyInfo> getAttributesList() {
    return this.attributesList;
  }
  
  public SecurityKeyManagerKeyGetIterResponse withAttributesList(List<SecurityKeyManagerKeyInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }
  
  /**
   * Copies the varargs into a new ArrayList, so the stored list can grow or shrink, unlike the
   * fixed-size Arrays.asList view, and later writes to the array do not reach it.
   * withAttributesList(a, b) stores a list of size 2; with no arguments it stores an empty list,
   * not null.
   */
  public SecurityKeyManagerKeyGetIterResponse withAttributesList(SecurityKeyManagerKeyInfo ...attributesList) {
    this.attributesList = new ArrayList<SecurityKeyManagerKeyInfo>(Arrays.asList(attributesList));
    return this;
  }

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }
  
  public String getNextTag() {
    return this.nextTag;
  }
  
  public SecurityKeyManagerKeyGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }
  
  public Integer getNumRecords() {
    return this.numRecords;
  }
  
  public SecurityKeyManagerKeyGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if ( !(obj instanceof SecurityKeyManagerKeyGetIterResponse) ) {
      return false;
    }
    SecurityKeyManagerKeyGetIterResponse that = (SecurityKeyManagerKeyGetIterResponse)obj;
    EqualsBuilder eb = new EqualsBuilder();
    // Lists compare through List.equals, element by element and in order, so the same records in a
    // different order make two responses unequal.
    eb.append(this.attributesList, that.attributesList);
    eb.append(this.nextTag, that.nextTag);
    eb.append(this.numRecords, that.numRecords);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    // Uses the same three fields as equals, so equal responses hash alike; adding to the stored
    // list after hashing changes the hash.
    hcb.append(this.attributesList);
    hcb.append(this.nextTag);
    hcb.append(this.numRecords);
    return hcb.toHashCode();
  }

}
