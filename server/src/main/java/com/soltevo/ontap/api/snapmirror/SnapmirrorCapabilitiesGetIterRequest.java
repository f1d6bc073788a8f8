package com.soltevo.ontap.api.snapmirror;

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
 * This API gets snapmirror-capabilities-info objects for multiple endpoints,
 * matching all of the specified criteria. A user can specify the field and
 * value to query the endpoint capabilities information.
 * 
 * <p>Inputs:
 * <ul>
 * <li>query: the query used to identify the objects to be returned.
 *     This element is optional.
 * <li>maxRecords: maximum number of records to return in a single call.
 *     Restrictions: Minimum: 1. Maximum: 4294967295.
 *     This element is optional.
 * <li>desiredAttributes: the attributes that should be returned in the
 *     response. This element is optional.
 * <li>tag: the tag from the last call; for subsequent calls, copy the value
 *     of the "next-tag" obtained from the previous call.
 *     This element is optional.
 * </ul>
 */
@Api("snapmirror-capabilities-get-iter")

@Family({ "ontap-cluster", "ontap-vserver" })

@Status(StatusEnum.PUBLIC)

@Errno({ "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED" })
public class SnapmirrorCapabilitiesGetIterRequest implements GetIterAPIRequest<SnapmirrorCapabilitiesGetIterResponse, SnapmirrorCapabilitiesInfo>, Serializable {

  // Changing this value makes previously serialized requests fail to deserialize.
  private static final long serialVersionUID = 1L;


  // Template of the info type that names which attributes come back in the response, not which
  // records match.
  private SnapmirrorCapabilitiesInfo desiredAttributes;

  @Override
  @Input("desired-attributes")
  @Type("snapmirror-capabilities-info")
  @Optional
  public void setDesiredAttributes(SnapmirrorCapabilitiesInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public SnapmirrorCapabilitiesInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  @Override
  public SnapmirrorCapabilitiesGetIterRequest withDesiredAttributes(SnapmirrorCapabilitiesInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }


  // Null leaves the element unset; when set it must lie in 1..2^32-1 per the range below.
  private Integer maxRecords;

  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  @Override
  public SnapmirrorCapabilitiesGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }


  private SnapmirrorCapabilitiesInfo query;

  @Override
  @Input("query")
  @Type("snapmirror-capabilities-info")
  @Optional
  public void setQuery(SnapmirrorCapabilitiesInfo query) {
    this.query = query;
  }

  @Override
  public SnapmirrorCapabilitiesInfo getQuery() {
    return query;
  }

  @Override
  public SnapmirrorCapabilitiesGetIterRequest withQuery(SnapmirrorCapabilitiesInfo query) {
    this.query = query;
    return this;
  }


  // Leave null on the first call; on each following call copy here the next-tag of the previous
  // response.
  private String tag;

  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return tag;
  }

  // Like the other with-methods, this mutates and returns the same instance, so a reused request
  // carries its old tag into the next call.
  @Override
  public SnapmirrorCapabilitiesGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }


  // The same four fields must appear in hashCode, or equal requests could hash apart. The
  // instanceof check also accepts subclasses, and a null field compares equal only to null.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SnapmirrorCapabilitiesGetIterRequest)) return false;
    SnapmirrorCapabilitiesGetIterRequest that = (SnapmirrorCapabilitiesGetIterRequest) obj;
    EqualsBuilder eb = new EqualsBuilder();
    eb.append(this.desiredAttributes, that.desiredAttributes);
    eb.append(this.maxRecords, that.maxRecords);
    eb.append(this.query, that.query);
    eb.append(this.tag, that.tag);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(this.desiredAttributes);
    hcb.append(this.maxRecords);
    hcb.append(this.query);
    hcb.append(this.tag);
    return hcb.toHashCode();
  }
}
