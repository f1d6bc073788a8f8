package com.soltevo.ontap.api.vservermigrate;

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
 * <p>
 * Retrieves information for the source and destination volumes for
 * all volumes related to all the running vserver migrate relationships.
 * </p>
 */
@Api("vserver-migrate-volume-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class VserverMigrateVolumeGetIterRequest implements GetIterAPIRequest<VserverMigrateVolumeGetIterResponse, VserverMigrateVolumeInfo>, Serializable {
 // desiredAttributes and query share one type; one chooses which fields come back, the other
 // filters records.
 private static final long serialVersionUID = 1L;
 private VserverMigrateVolumeInfo desiredAttributes;
 // The declared range goes to 2^32-1, but an Integer stops at 2^31-1, so only values from 1 to
 // 2147483647 can be set.
 private Integer maxRecords;
 private VserverMigrateVolumeInfo query;
 private String tag;




    /**
     * <p>
     * Specify the attributes that should be returned.
     * If not present, all attributes for which data is available will be returned.
     * </p>
     */
    @Override
    @Input("desired-attributes")
    @Type("vserver-migrate-volume-info")
    @Optional
public void setDesiredAttributes(VserverMigrateVolumeInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; }

 // Null means no desired-attributes element, and all available attributes are then returned.
 @Override
 public VserverMigrateVolumeInfo getDesiredAttributes() { return desiredAttributes; }

  @Override
  public VserverMigrateVolumeGetIterRequest withDesiredAttributes(VserverMigrateVolumeInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes; return this;
  }

    /**
     * <p>
     * The maximum number of records to return in this call.
     * </p>
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
public void setMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; }

 public Integer getMaxRecords() { return maxRecords; }

  // These with-methods override the iterator request interface so a generic pager can chain calls
  // on this type.
  @Override
  public VserverMigrateVolumeGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords; return this;
  }

    /**
     * <p>
     * A query that specifies which objects to return.
     * A query could be specified on any number of attributes in the vserver_migrate_volume_info object.
     * All vserver_migrate_volume_info objects that match the query are returned.
     * To return a subset of all the qualifying objects use the desired-attributes input.
     * To obtain the next set of qualifying objects, use a tag returned by this API.
     * </p>
     */
    @Override
    @Input("query")
    @Type("vserver-migrate-volume-info")
    @Optional
public void setQuery(VserverMigrateVolumeInfo query) { this.query = query; }

 @Override
 public VserverMigrateVolumeInfo getQuery() { return query; }

  @Override
  public VserverMigrateVolumeGetIterRequest withQuery(VserverMigrateVolumeInfo query) {
    this.query = query; return this;
  }

    /**
     * <p>
     * Tag returned in a previous call to obtain the next set of objects.
     * </p>
     */
    @Input("tag")
    @Type("string")
    @Optional
public void setTag(String tag) { this.tag = tag; }

 // A null tag starts from the first record; to page on, pass the next-tag from the previous
 // response.
 public String getTag() { return tag; }

  @Override
  public VserverMigrateVolumeGetIterRequest withTag(String tag) {
    this.tag = tag; return this;
  }


    // Includes tag, so requests for different pages of the same query are not equal.
    @Override
public boolean equals(Object obj) {
  if (obj == this) return true;
  if (!(obj instanceof VserverMigrateVolumeGetIterRequest)) return false;
  VserverMigrateVolumeGetIterRequest that = (VserverMigrateVolumeGetIterRequest)obj;
  return new EqualsBuilder()
  .append(this.desiredAttributes, that.desiredAttributes)
  .append(this.maxRecords, that.maxRecords)
  .append(this.query, that.query)
  .append(this.tag, that.tag)
  .isEquals();
  }

    @Override
  public int hashCode() {
  return new HashCodeBuilder()
  .append(desiredAttributes)
  .append(maxRecords)
  .append(query)
  .append(tag)
  .toHashCode();
  }
}
