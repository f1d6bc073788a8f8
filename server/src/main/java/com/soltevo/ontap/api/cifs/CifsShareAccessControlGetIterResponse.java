package com.soltevo.ontap.api.cifs;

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
 * The cifs-share-access-control-get-iter API returns a list of cifs share access control
 * @see CifsShareAccessControlGetIterRequest
 */

@Api("cifs-share-access-control-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsShareAccessControlGetIterResponse implements GetIterAPIResponse<CifsShareAccessControlGetIterRequest,CifsShareAccessControl> , Serializable{
  // Kept at 1L so serialized responses stay readable while the fields stay compatible.
  private static final long serialVersionUID = 1L;

  // Optional output, so it can be null when no records come back; callers should check for null
  // before iterating.
  private List<CifsShareAccessControl> attributesList;

  /**
   * Get attributes-list.
   * The list of CIFS share access control.
   */
  @Output("attributes-list")
  @Type("cifs-share-access-control[]")
  @Optional
  public void setAttributesList(List<CifsShareAccessControl> attributesList) {
    // Keeps the caller's list itself, so later changes to that list show through this response.
    this.attributesList = attributesList;
  }
  public List<CifsShareAccessControl> getAttributesList() {
    return attributesList;
  }

  /**
   * Set attributes-list.
   * The list of CIFS share access control.
   */
  public CifsShareAccessControlGetIterResponse withAttributesList(List<CifsShareAccessControl> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * Set attributes-list array.
   * The list of CIFS share access control.
   */
  public CifsShareAccessControlGetIterResponse withAttributesList(CifsShareAccessControl... attributesList) {
    // Copies the array into a new ArrayList, so the list can grow and shrink and does not write
    // back into the array; an empty call gives an empty list, not null.
    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
    return this;
  }

  // Optional; a null value means there are no more pages to fetch, and a non-null value is passed
  // as tag on the next request.
  private String nextTag;

  /**
   * Get next-tag.
   * Tag that can be used to retrieve next set of records in a subsequent call.
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }
  public String getNextTag() {
    return nextTag;
  }

  /**
   * Set next-tag.
   * Tag that can be used to retrieve next set of records in a subsequent call.
   */
  public CifsShareAccessControlGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // Required output with range 0 to 2^32-1, though an Integer only reaches 2^31-1; for example 0
  // goes with an empty or null list.
  private Integer numRecords;

  /**
   * Get num-records.
   * Number of records available.
   */
  @Output("num-records")
  @Type("integer")
  @Range(min="0",max="2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }
  public Integer getNumRecords() {
    return numRecords;
  }

  /**
   * Set num-records.
   * Number of records available.
   */
  public CifsShareAccessControlGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    if(!(obj instanceof CifsShareAccessControlGetIterResponse)) {
      return false;
    }
    CifsShareAccessControlGetIterResponse that = (CifsShareAccessControlGetIterResponse)obj;
    // Lists are compared with List.equals, so the same records in a different order make two
    // responses unequal.
    EqualsBuilder eb = new EqualsBuilder();
    eb.append(attributesList, that.attributesList);
    eb.append(nextTag, that.nextTag);
    eb.append(numRecords, that.numRecords);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    // Same fields as equals, so the list's order also changes the hash.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(attributesList);
    hcb.append(nextTag);
    hcb.append(numRecords);
    return hcb.toHashCode();
  }
}
