package com.soltevo.ontap.api.kerberos;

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
 * One page of kerberos-config results. The numRecords range of 0 to 200 mirrors the request's
 * maxRecords ceiling.
 */
@Api("kerberos-config-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class KerberosConfigGetIterResponse implements GetIterAPIResponse<KerberosConfigGetIterRequest,KerberosConfigInfo>,Serializable {
  private static final long serialVersionUID = 1L;

  // May be null even when numRecords is 0, because the element is optional.
  private List<KerberosConfigInfo> attributesList;

  /**
   * Attributes of all the vservers currently associated with the Kerberos service
   * @return the attributesList */
  public List<KerberosConfigInfo> getAttributesList() {
    return attributesList;
  }

  /**
   * Attributes of all the vservers currently associated with the Kerberos service
   * @param attributesList 
   */
  @Output("attributes-list")
  @Type("kerberos-config-info[]")
  @Optional
  public void setAttributesList(List<KerberosConfigInfo> attributesList) {
    this.attributesList = attributesList;
  }

  /**
   * Attributes of all the vservers currently associated with the Kerberos service
   * @param attributesList 
   */

  public KerberosConfigGetIterResponse withAttributesList(List<KerberosConfigInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * Attributes of all the vservers currently associated with the Kerberos service
   * @param attributesList 
   */

  public KerberosConfigGetIterResponse withAttributesList(KerberosConfigInfo... attributesList) {
    // The copy into a new ArrayList detaches the list from the varargs array.
    this.attributesList = new ArrayList<KerberosConfigInfo>(Arrays.asList(attributesList));
    return this;
  }

  // A null value means the last chunk has been returned. Otherwise, pass it as the tag of the next
  // request.
  private String nextTag;

  /**
   * Tag used for fetching the next set of entries from a previous invocation of &quot;kerberos-config-get-iter&quot;
   * @return the nextTag */
  public String getNextTag() {
    return nextTag;
  }

  /**
   * Tag used for fetching the next set of entries from a previous invocation of &quot;kerberos-config-get-iter&quot;
   * @param nextTag 
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  /**
   * Tag used for fetching the next set of entries from a previous invocation of &quot;kerberos-config-get-iter&quot;
   * @param nextTag 
   */

  public KerberosConfigGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // This is the only output without @Optional, so a reply is expected to carry it. The Integer can
  // still be null before it is set.
  private Integer numRecords;

  /**
   * Number of kerberos-config objects in the result
   * @return the numRecords */
  public Integer getNumRecords() {
    return numRecords;
  }

  /**
   * Number of kerberos-config objects in the result
   * @param numRecords 
   */
  @Output("num-records")
  @Type("integer")
  @Range(min="0",max="200")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  /**
   * Number of kerberos-config objects in the result
   * @param numRecords 
   */

  public KerberosConfigGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }


  // Null-safe comparison over all three fields, mirrored in hashCode.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof KerberosConfigGetIterResponse)) { return false; }
    KerberosConfigGetIterResponse that = (KerberosConfigGetIterResponse) obj;
    EqualsBuilder equalsBuilder = new EqualsBuilder();
    equalsBuilder.append(this.attributesList, that.attributesList);
    equalsBuilder.append(this.nextTag, that.nextTag);
    equalsBuilder.append(this.numRecords, that.numRecords);
    return equalsBuilder.isEquals();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
    hashCodeBuilder.append(this.attributesList);
    hashCodeBuilder.append(this.nextTag);
    hashCodeBuilder.append(this.numRecords);
    return hashCodeBuilder.toHashCode();
  }
}
