/*
 * Holds one page of results from the vserver-migrate-volume-get-iter call: the matching volume
 * records, their count, and a tag for fetching the next page. A caller passes getNextTag into
 * VserverMigrateVolumeGetIterRequest.withTag to ask for the following page. The three fields are
 * set independently, so nothing ties numRecords to the size of attributesList.
 */
package com.soltevo.ontap.api.vservermigrate;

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
 * 
 * <p>
 * Retrieves information for the source and destination volumes for
 * all volumes related to all the running vserver migrate relationships.
 * </p>
 */
@Api("vserver-migrate-volume-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class VserverMigrateVolumeGetIterResponse implements GetIterAPIResponse<VserverMigrateVolumeGetIterRequest, VserverMigrateVolumeInfo>, Serializable {
 private static final long serialVersionUID = 1L;
 // Null when never set; the list-taking setters keep the given reference rather than a copy.
 private List<VserverMigrateVolumeInfo> attributesList;
 private String nextTag;
 private Integer numRecords;




    @Output("attributes-list")
    @Type("vserver-migrate-volume-info[]")
    @Optional
public void setAttributesList(List<VserverMigrateVolumeInfo> attributesList) { this.attributesList = attributesList; }

 // Returns the stored list itself; changes made through it alter this response and its hash.
 public List<VserverMigrateVolumeInfo> getAttributesList() { return attributesList; }

  public VserverMigrateVolumeGetIterResponse withAttributesList(List<VserverMigrateVolumeInfo> attributesList) {
    this.attributesList = attributesList; return this;
  }

  // Wraps the arguments in a new ArrayList, so the stored list can grow and is detached from the
  // array; calling it with no arguments gives an empty list.
  public VserverMigrateVolumeGetIterResponse withAttributesList(VserverMigrateVolumeInfo... attributesList) {
      this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
      return this;
  }

    /**
     * <p>
     * Tag for the next set of objects to return.
     * </p>
     */
    @Output("next-tag")
    @Type("string")
    @Optional
public void setNextTag(String nextTag) { this.nextTag = nextTag; }

 public String getNextTag() { return nextTag; }

  public VserverMigrateVolumeGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag; return this;
  }

    /**
     * <p>
     * Number of records returned in this call.
     * </p>
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
public void setNumRecords(Integer numRecords) { this.numRecords = numRecords; }

 // Reports whatever was set, which may be null because the field is an Integer.
 public Integer getNumRecords() { return numRecords; }

  public VserverMigrateVolumeGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords; return this;
  }


    @Override
public boolean equals(Object obj) {
  if (obj == this) return true;
  if (!(obj instanceof VserverMigrateVolumeGetIterResponse)) return false;
  VserverMigrateVolumeGetIterResponse that = (VserverMigrateVolumeGetIterResponse)obj;
  // Compares the record lists element by element and in order through List.equals, then the tag
  // and the count.
  return new EqualsBuilder()
  .append(this.attributesList, that.attributesList)
  .append(this.nextTag, that.nextTag)
  .append(this.numRecords, that.numRecords)
  .isEquals();
  }

    @Override
  public int hashCode() {
  // Uses the same three fields as equals, so equal responses hash alike.
  return new HashCodeBuilder()
  .append(attributesList)
  .append(nextTag)
  .append(numRecords)
  .toHashCode();
  }
}
