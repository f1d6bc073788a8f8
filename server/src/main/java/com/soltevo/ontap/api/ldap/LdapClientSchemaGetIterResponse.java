/*
 * Holds the result of one ldap-client-schema-get-iter call: a page of LDAP schema templates, a
 * continuation tag and a record count. The annotated setters map each output field to its
 * property, and the with-methods do the same assignment but return this, so a response can be
 * built in one chained expression. Equality and hashing cover all three fields, so two responses
 * match only when the page, tag and count all match.
 */
package com.soltevo.ontap.api.ldap;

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

@Api("ldap-client-schema-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LdapClientSchemaGetIterResponse
        implements GetIterAPIResponse<LdapClientSchemaGetIterRequest, LdapClientSchema>, Serializable {

  // Fixed so serialized instances still deserialize; changing it breaks reading earlier serialized
  // forms.
  private static final long serialVersionUID = 1L;

  private java.util.List<LdapClientSchema> attributesList;
  private java.lang.String nextTag;
  // Boxed Integer, so it stays null until set.
  private java.lang.Integer numRecords;

  /**
   * <i>Optional</i>. List of LDAP schema templates.<br>
   * <b>Type</b>: ldap-client-schema<br>
   */
  @Output("attributes-list")
  @Type("ldap-client-schema[]")
  @Optional
  public void setAttributesList(java.util.List<LdapClientSchema> attributesList) {
    // Keeps the caller's list itself, so later changes to that list show through
    // getAttributesList, equals and hashCode.
    this.attributesList = attributesList;
  }

  /**
   * <i>Optional</i>. List of LDAP schema templates.<br>
   * <b>Type</b>: ldap-client-schema<br>
   */
  public java.util.List<LdapClientSchema> getAttributesList() {
    return attributesList;
  }

  public LdapClientSchemaGetIterResponse withAttributesList(
      java.util.List<LdapClientSchema> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  public LdapClientSchemaGetIterResponse withAttributesList(LdapClientSchema... attributesList) {
    // Copies the varargs into a new ArrayList, so the list can grow and is independent of the
    // array; Arrays.asList alone would be fixed-size and share the array. No arguments gives an
    // empty list, not null.
    this.attributesList = new java.util.ArrayList<>(java.util.Arrays.asList(attributesList));
    return this;
  }

  /**
   * <i>Optional</i>. The continuation tag for the next data fetch.<br>
   * <b>Type</b>: string<br>
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(java.lang.String nextTag) {
    this.nextTag = nextTag;
  }

  /**
   * <i>Optional</i>. The continuation tag for the next data fetch.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getNextTag() {
    return nextTag;
  }

  public LdapClientSchemaGetIterResponse withNextTag(java.lang.String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * Total number of records.<br>
   * <b>Type</b>: integer<br>
   * <b>Range</b>: 0..2<sup>32</sup>-1<br>
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(java.lang.Integer numRecords) {
    this.numRecords = numRecords;
  }

  /**
   * Total number of records.<br>
   * <b>Type</b>: integer<br>
   * <b>Range</b>: 0..2<sup>32</sup>-1<br>
   */
  public java.lang.Integer getNumRecords() {
    return numRecords;
  }

  public LdapClientSchemaGetIterResponse withNumRecords(java.lang.Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // The instanceof test also rejects null and accepts subclasses.
    if (!(obj instanceof LdapClientSchemaGetIterResponse)) {
      return false;
    }
    LdapClientSchemaGetIterResponse that = (LdapClientSchemaGetIterResponse) obj;
    // EqualsBuilder compares each pair null-safely, and lists compare element by element in order.
    return new org.apache.commons.lang.builder.EqualsBuilder()
        .append(attributesList, that.attributesList)
        .append(nextTag, that.nextTag)
        .append(numRecords, that.numRecords)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals so equal responses hash alike; changing a field after
    // putting the object in a hash set moves its hash.
    return new org.apache.commons.lang.builder.HashCodeBuilder()
        .append(attributesList)
        .append(nextTag)
        .append(numRecords)
        .toHashCode();
  }
}
