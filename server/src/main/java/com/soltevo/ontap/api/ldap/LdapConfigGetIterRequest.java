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

/**
 * 
 * Display LDAP configuration of all data Vserver in 
 * the cluster.<br>
 * 
 */
@SuppressWarnings("all")

@Api("ldap-config-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class LdapConfigGetIterRequest implements GetIterAPIRequest<LdapConfigGetIterResponse, LdapConfig>, Serializable {

  // Bump this when the serialized fields change.
  private static final long serialVersionUID = 1L;

  /**
   * 
   * The output fields of LdapConfig to be returned.
   * 
   * @return desiredAttributes
   *
   */
  private LdapConfig desiredAttributes;
  // Template of the output fields wanted. Null means no restriction is sent.
  @Input("desired-attributes")
  @Type("ldap-config")
  @Optional
  public void setDesiredAttributes(LdapConfig desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  public LdapConfig getDesiredAttributes() {
    return this.desiredAttributes;
  }
  public LdapConfigGetIterRequest withDesiredAttributes(LdapConfig desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * 
   * The maximum number of records to return in this call.
   *       
   *       Range: 1-2^32-1.<br>
   * 
   * @return maxRecords
   *
   */
  private java.lang.Integer maxRecords;
  // The @Range lower bound is 1, so 0 or a negative value falls outside the declared range. Null
  // leaves the element out of the request.
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1", max="2^32-1")
  public void setMaxRecords(java.lang.Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  public java.lang.Integer getMaxRecords() {
    return this.maxRecords;
  }
  public LdapConfigGetIterRequest withMaxRecords(java.lang.Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * 
   * A query that specifies which objects to return.
   * A query could be specified on any number of attributes in the LdapConfig object.
   * 
   * @return query
   *
   */
  private LdapConfig query;
  // Fields set on this LdapConfig act as filters, and null fields do not filter. A null query
  // selects all records.
  @Input("query")
  @Type("ldap-config")
  @Optional
  public void setQuery(LdapConfig query) {
    this.query = query;
  }
  public LdapConfig getQuery() {
    return this.query;
  }
  public LdapConfigGetIterRequest withQuery(LdapConfig query) {
    this.query = query;
    return this;
  }

  /**
   * 
   * Tag from the previous iteration.
   * All the records in a table are not returned in a single
   * iteration.
   * A tag indicating that more records exist can be found in
   * the output of an iteration of the operation.
   * The same tag can be passed into the next iteration
   * to retrieve more records present in the database.
   * 
   * @return tag
   *
   */
  private java.lang.String tag;
  // Pass the nextTag from the previous response to resume. Null starts from the beginning.
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(java.lang.String tag) {
    this.tag = tag;
  }
  public java.lang.String getTag() {
    return this.tag;
  }
  // Mutates and returns this instance. When paging with one reused request, set the new tag before
  // each call.
  public LdapConfigGetIterRequest withTag(java.lang.String tag) {
    this.tag = tag;
    return this;
  }

  // EqualsBuilder and HashCodeBuilder
  public boolean equals(Object obj) {
      if (obj == this)
        return true;
      if (!(obj instanceof LdapConfigGetIterRequest)) {
        return false;
      }
      LdapConfigGetIterRequest other = (LdapConfigGetIterRequest) obj;
      // All four inputs are compared. Two requests that differ only in tag are different pages.
      return new EqualsBuilder()
        .append(desiredAttributes, other.desiredAttributes)
        .append(maxRecords, other.maxRecords)
        .append(query, other.query)
        .append(tag, other.tag)
        .isEquals();
  }

  public int hashCode() {
      // Uses the same fields as equals.
      return new HashCodeBuilder()
        .append(desiredAttributes)
        .append(maxRecords)
        .append(query)
        .append(tag)
        .toHashCode();
  }

}
