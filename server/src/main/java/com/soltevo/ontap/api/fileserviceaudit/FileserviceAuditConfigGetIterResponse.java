package com.soltevo.ontap.api.fileserviceaudit;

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

/**
 * Return container class for fileservice-audit-config-get-iter.
 *
*/
@Api("fileservice-audit-config-get-iter")
@Family({"ontap-cluster",
  "ontap-vserver"})
// start of static status fields
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
// end of static status fields
@SuppressWarnings("all")
public class FileserviceAuditConfigGetIterResponse implements GetIterAPIResponse<FileserviceAuditConfigGetIterRequest, FileserviceAuditConfig>, Serializable {
  // This fixed UID keeps earlier serialized forms readable; changing it breaks their
  // deserialization.
  private static final long serialVersionUID = 1L;

  // This may be null when no records are returned, since the element is optional.
  private List<FileserviceAuditConfig> attributesList;
  // Pass this value as the tag of the next get-iter request to fetch the following page. Null is
  // permitted, since the element is optional.
  private String nextTag;
  // This is the only output not marked @Optional, so every response is expected to carry it. It
  // may still exceed Integer range per the declared bound.
  private Integer numRecords;

  // widget <element name="attributes-list" type="fileservice-audit-config[]"/>

  /**
   * Sets the value for the output element "attributes-list",
   * and the format of the data is "fileservice-audit-config[]"
   * <p></p>
   * @param attributesList 
   */
  @Output("attributes-list")
  @Type("fileservice-audit-config[]")
  @Optional
  public void setAttributesList(List<FileserviceAuditConfig> attributesList) {
    // The list is stored by reference, not copied.
    this.attributesList = attributesList;
  }

  /**
   * Gets the value for the output element "attributes-list",
   * and the format of the data is "fileservice-audit-config[]"
   * <p></p>
   */
  public List<FileserviceAuditConfig> getAttributesList() {
    return this.attributesList;
  }

  /**
   * Sets the value for the output element "attributes-list",
   * and the format of the data is "fileservice-audit-config[]"
   * <p></p>
   * @param attributesList 
   */
  public FileserviceAuditConfigGetIterResponse withAttributesList(
      List<FileserviceAuditConfig> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * Sets the value for the output element "attributes-list",
   * and the format of the data is "fileservice-audit-config[]"
   * <p></p>
   * @param attributesList 
   */
  public FileserviceAuditConfigGetIterResponse withAttributesList(FileserviceAuditConfig... attributesList) {
    // The varargs form copies into a new modifiable ArrayList. A null array throws
    // NullPointerException.
    this.attributesList = new ArrayList<FileserviceAuditConfig>(Arrays.asList(attributesList));
    return this;
  }

  // widget <element name="next-tag" type="string"/>

  /**
   * Sets the value for the output element "next-tag",
   * and the format of the data is "string"
   * <p>Tag to continue iterating from.</p>
   * @param nextTag 
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  /**
   * Gets the value for the output element "next-tag",
   * and the format of the data is "string"
   * <p>Tag to continue iterating from.</p>
   */
  public String getNextTag() {
    return this.nextTag;
  }

  /**
   * Sets the value for the output element "next-tag",
   * and the format of the data is "string"
   * <p>Tag to continue iterating from.</p>
   * @param nextTag 
   */
  public FileserviceAuditConfigGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // widget <element name="num-records" type="integer"/>

  /**
   * Sets the value for the output element "num-records",
   * and the format of the data is "integer"
   * <p>Number of records returned by this call.</p>
   * <p>Possible value:</p>
   * <ul>
   *  <li>integer - Range: [0..2^32-1]</li>
   * </ul>
   * @param numRecords 
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    // Nothing here checks that the count matches the size of attributesList.
    this.numRecords = numRecords;
  }

  /**
   * Gets the value for the output element "num-records",
   * and the format of the data is "integer"
   * <p>Number of records returned by this call.</p>
   * <p>Possible value:</p>
   * <ul>
   *  <li>integer - Range: [0..2^32-1]</li>
   * </ul>
   */
  public Integer getNumRecords() {
    return this.numRecords;
  }

  /**
   * Sets the value for the output element "num-records",
   * and the format of the data is "integer"
   * <p>Number of records returned by this call.</p>
   * <p>Possible value:</p>
   * <ul>
   *  <li>integer - Range: [0..2^32-1]</li>
   * </ul>
   * @param numRecords 
   */
  public FileserviceAuditConfigGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }
  // Two responses are equal only if their lists match element by element in order, and their tags
  // and counts also match.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof FileserviceAuditConfigGetIterResponse)) {
      return false;
    }
    FileserviceAuditConfigGetIterResponse rhs = ((FileserviceAuditConfigGetIterResponse) obj);
    return new EqualsBuilder()
      .append(this.attributesList, rhs.attributesList)
      .append(this.nextTag, rhs.nextTag)
      .append(this.numRecords, rhs.numRecords)
      .isEquals();
  }

  // This hashes the same three fields as equals.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.attributesList)
      .append(this.nextTag)
      .append(this.numRecords)
      .toHashCode();
  }
}
