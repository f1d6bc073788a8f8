package com.soltevo.ontap.api.fileserviceaudit;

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
 * fileservice-audit-config-get-iter request container class.
 *
 * <p>This ZAPI is used to get the global audit config information. This ZAPI is able
 * to return global audit configuration for all Vservers and the specific Vserver
 * by using the query element.</p>
*/
@Api("fileservice-audit-config-get-iter")
@Family({"ontap-cluster",
  "ontap-vserver"})
// start of static status fields
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
// end of static status fields
@SuppressWarnings("all")
public class FileserviceAuditConfigGetIterRequest implements GetIterAPIRequest<FileserviceAuditConfigGetIterResponse, FileserviceAuditConfig>, Serializable {
  // This fixed UID keeps earlier serialized forms readable; changing it breaks their
  // deserialization.
  private static final long serialVersionUID = 1L;

  // This selects which attributes the iterator returns. Null leaves the element unset.
  private FileserviceAuditConfig desiredAttributes;
  // Integer tops out at 2147483647, below the declared 2^32-1 bound.
  private Integer maxRecords;
  // The query uses the same record type as the results; its set fields act as filters, for example
  // to pick one Vserver.
  private FileserviceAuditConfig query;
  // For the first call this is null. Later calls pass the next-tag from the previous response to
  // continue.
  private String tag;

  // widget <element name="desired-attributes" type="fileservice-audit-config"/>

  /**
   * Sets the value for the input element "desired-attributes",
   * and the format of the data is "fileservice-audit-config"
   * <p></p>
   * @param desiredAttributes 
   */
  @Override
  @Input("desired-attributes")
  @Type("fileservice-audit-config")
  @Optional
  public void setDesiredAttributes(FileserviceAuditConfig desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  /**
   * Gets the value for the input element "desired-attributes",
   * and the format of the data is "fileservice-audit-config"
   * <p></p>
   */
  @Override
  public FileserviceAuditConfig getDesiredAttributes() {
    return this.desiredAttributes;
  }

  /**
   * Sets the value for the input element "desired-attributes",
   * and the format of the data is "fileservice-audit-config"
   * <p></p>
   * @param desiredAttributes 
   */
  @Override
  public FileserviceAuditConfigGetIterRequest withDesiredAttributes(
      FileserviceAuditConfig desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // widget <element name="max-records" type="integer"/>

  /**
   * Sets the value for the input element "max-records",
   * and the format of the data is "integer"
   * <p>The maximum number of records to return in this call.
   * Default: 20</p>
   * <p>Possible value:</p>
   * <ul>
   *  <li>integer - Range: [1..2^32-1]</li>
   * </ul>
   * @param maxRecords 
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    // The documented default of 20 applies only when this is left null.
    this.maxRecords = maxRecords;
  }

  /**
   * Gets the value for the input element "max-records",
   * and the format of the data is "integer"
   * <p>The maximum number of records to return in this call.
   * Default: 20</p>
   * <p>Possible value:</p>
   * <ul>
   *  <li>integer - Range: [1..2^32-1]</li>
   * </ul>
   */
  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  /**
   * Sets the value for the input element "max-records",
   * and the format of the data is "integer"
   * <p>The maximum number of records to return in this call.
   * Default: 20</p>
   * <p>Possible value:</p>
   * <ul>
   *  <li>integer - Range: [1..2^32-1]</li>
   * </ul>
   * @param maxRecords 
   */
  @Override
  public FileserviceAuditConfigGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  // widget <element name="query" type="fileservice-audit-config"/>

  /**
   * Sets the value for the input element "query",
   * and the format of the data is "fileservice-audit-config"
   * <p></p>
   * @param query 
   */
  @Override
  @Input("query")
  @Type("fileservice-audit-config")
  @Optional
  public void setQuery(FileserviceAuditConfig query) {
    this.query = query;
  }

  /**
   * Gets the value for the input element "query",
   * and the format of the data is "fileservice-audit-config"
   * <p></p>
   */
  @Override
  public FileserviceAuditConfig getQuery() {
    return this.query;
  }

  /**
   * Sets the value for the input element "query",
   * and the format of the data is "fileservice-audit-config"
   * <p></p>
   * @param query 
   */
  @Override
  public FileserviceAuditConfigGetIterRequest withQuery(FileserviceAuditConfig query) {
    this.query = query;
    return this;
  }

  // widget <element name="tag" type="string"/>

  /**
   * Sets the value for the input element "tag",
   * and the format of the data is "string"
   * <p>Specifies the tag value from where to continue fetching records.
   * Default: null</p>
   * @param tag 
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  /**
   * Gets the value for the input element "tag",
   * and the format of the data is "string"
   * <p>Specifies the tag value from where to continue fetching records.
   * Default: null</p>
   */
  public String getTag() {
    return this.tag;
  }

  /**
   * Sets the value for the input element "tag",
   * and the format of the data is "string"
   * <p>Specifies the tag value from where to continue fetching records.
   * Default: null</p>
   * @param tag 
   */
  @Override
  public FileserviceAuditConfigGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }
  // equals and hashCode must cover the same four fields.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // The instanceof check admits subclasses.
    if (!(obj instanceof FileserviceAuditConfigGetIterRequest)) {
      return false;
    }
    FileserviceAuditConfigGetIterRequest rhs = ((FileserviceAuditConfigGetIterRequest) obj);
    // desiredAttributes and query are compared with their own equals methods.
    return new EqualsBuilder()
      .append(this.desiredAttributes, rhs.desiredAttributes)
      .append(this.maxRecords, rhs.maxRecords)
      .append(this.query, rhs.query)
      .append(this.tag, rhs.tag)
      .isEquals();
  }

  // Mutating query or desiredAttributes after hashing changes this value.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.tag)
      .toHashCode();
  }
}
