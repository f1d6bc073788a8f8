/*
 * Holds the outputs of the ldap-client-get-iter call: a list of LdapClient records, a next-tag
 * string and a record count. Each field has a setter carrying its output annotations, a getter and
 * a chaining with- method, and the list field also has a varargs form. The generic parameters pair
 * it with LdapClientGetIterRequest, and equals and hashCode cover all three fields.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ldap-client-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LdapClientGetIterResponse
    implements GetIterAPIResponse<LdapClientGetIterRequest, LdapClient>, Serializable {

  private static final long serialVersionUID = 1L;

  private List<LdapClient> attributesList;
  private String nextTag;
  private Integer numRecords;

  @Output("attributes-list")
  @Type("ldap-client[]")
  @Optional
  public void setAttributesList(List<LdapClient> attributesList) {
    this.attributesList = attributesList;
  }

  // Returns the stored list itself, so changes the caller makes to it are seen by this response.
  public List<LdapClient> getAttributesList() {
    return attributesList;
  }

  // Keeps the caller's list object rather than copying it, so later edits to that list show up
  // here.
  public LdapClientGetIterResponse withAttributesList(List<LdapClient> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  // Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
  // the passed array; calling it with no arguments stores an empty list, not null.
  public LdapClientGetIterResponse withAttributesList(LdapClient... attributesList) {
    this.attributesList = new ArrayList<LdapClient>(Arrays.asList(attributesList));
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

  public LdapClientGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // Unlike the other two outputs, this one is not marked optional; its declared range 0 to 100
  // matches the upper bound of max-records in the request.
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "100")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return numRecords;
  }

  public LdapClientGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LdapClientGetIterResponse)) {
      return false;
    }
    LdapClientGetIterResponse that = (LdapClientGetIterResponse) obj;
    // Lists are compared through List.equals, element by element and in order, so the same records
    // in another order make two responses unequal.
    return new EqualsBuilder()
        .append(attributesList, that.attributesList)
        .append(nextTag, that.nextTag)
        .append(numRecords, that.numRecords)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(attributesList)
        .append(nextTag)
        .append(numRecords)
        .toHashCode();
  }
}
