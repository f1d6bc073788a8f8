/*
 * Holds the reply to the start of an iterated listing: a record count and a tag, each set through
 * a plain setter or a chaining with-method that returns this. The tag links the later calls:
 * createIterNextRequest and createIterEndRequest each build a new request that carries the current
 * tag, so the tag must be set before either is called or the request is built with null. equals
 * and hashCode both use the same two fields.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-adapter-zone-list-iter-start")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND","EINTERNALERROR"})

 public class FcpAdapterZoneListIterStartResponse implements IterStartAPIResponse<FcpAdapterZoneListIterStartRequest>, Serializable
{
  private static final long serialVersionUID = 1L;

  // Stays null until set; the annotation on its setter declares the permitted range as 0 through
  // 2^32-1.
  private Integer records;

  @Output("records")
  @Type("integer")
  @Range( min ="0", max="2^32-1")
  public void setRecords(Integer records) {
    this.records = records;
  }
  public Integer getRecords() {
    return records;
  }
  public FcpAdapterZoneListIterStartResponse withRecords(Integer records){
      this.records = records;
      return this;
  }

  // Links the next and end requests to this listing; it is passed on unchanged by both factory
  // methods below.
  private String tag;

  @Output("tag")
  @Type("string")
  public void setTag(String tag) {
    this.tag = tag;
  }
  public String getTag() {
    return tag;
  }
  public FcpAdapterZoneListIterStartResponse withTag(String tag){
      this.tag = tag;
      return this;
  }

  // The instanceof check lets a subclass instance compare equal; each field matches only if both
  // values are null or both are equal, so a reply with a null tag never equals one with a set tag.
  @Override
  public boolean equals(Object obj) {
    if(obj == this)
      return true;
    if(!(obj instanceof FcpAdapterZoneListIterStartResponse))
      return false;

    FcpAdapterZoneListIterStartResponse rhs = (FcpAdapterZoneListIterStartResponse) obj;

    return new EqualsBuilder()
        .append(this.records, rhs.records)
        .append(this.tag, rhs.tag)
        .isEquals();
  }

  // Appends the same fields in the same order as equals, so replies that are equal always give the
  // same hash.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.records)
        .append(this.tag)
        .toHashCode();
  }

  // Each call builds a separate request object, so calling twice gives two requests with the same
  // tag.
  public IterNextAPIRequest<?> createIterNextRequest() {
    return new FcpAdapterZoneListIterNextRequest().withTag(tag);
  }

  // The end request uses the same tag as the next request, so both act on the listing this reply
  // started.
  public IterEndAPIRequest<?> createIterEndRequest() {
    return new FcpAdapterZoneListIterEndRequest().withTag(tag);
  }
}
