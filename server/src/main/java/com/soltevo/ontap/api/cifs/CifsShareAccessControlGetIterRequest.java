package com.soltevo.ontap.api.cifs;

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
 * <p>
 * Retrieves a collection of access controls for CIFS shares. By default, all access control entries for all shares are returned. To get a particular set of entries, use the "query".
 * </p>
 * @see CifsShareAccessControlGetIterResponse
 */

@Api("cifs-share-access-control-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsShareAccessControlGetIterRequest implements GetIterAPIRequest<CifsShareAccessControlGetIterResponse,CifsShareAccessControl>, Serializable {
  // Kept at 1L so serialized iterator requests stay readable while the fields stay compatible.
  private static final long serialVersionUID = 1L;

  // Acts as a template of the attributes wanted in each returned record; when null the call does
  // not narrow the returned fields.
  private CifsShareAccessControl desiredAttributes;

  /**
  * Get desired-attributes.
  * Specifies the attributes that should be returned in the response.
  */
  @Override
  @Input("desired-attributes")
  @Type("cifs-share-access-control")
  @Optional
  public void setDesiredAttributes(CifsShareAccessControl desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  @Override
  public CifsShareAccessControl getDesiredAttributes() {
    return desiredAttributes;
  }

  /**
  * Set desired-attributes.
  * Specifies the attributes that should be returned in the response.
  */
  @Override
  public CifsShareAccessControlGetIterRequest withDesiredAttributes(CifsShareAccessControl desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // The declared range goes up to 2^32-1, but an Integer only reaches 2^31-1, so larger counts
  // cannot be held here; null leaves the page size to the receiving side.
  private Integer maxRecords;

  /**
  * Get max-records.
  * The maximum number of records to return in this call.
  */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1",max="2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  // Not marked @Override, unlike withMaxRecords, so the getter is not part of the shared iterator
  // interface.
  public Integer getMaxRecords() {
    return maxRecords;
  }

  /**
  * Set max-records.
  * The maximum number of records to return in this call.
  */
  @Override
  public CifsShareAccessControlGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  // When null, every access control entry for every share is listed, as the class comment says.
  private CifsShareAccessControl query;

  /**
  * Get query.
  * A query that specifies which objects to retrieve.
  */
  @Override
  @Input("query")
  @Type("cifs-share-access-control")
  @Optional
  public void setQuery(CifsShareAccessControl query) {
    this.query = query;
  }
  @Override
  public CifsShareAccessControl getQuery() {
    return query;
  }

  /**
  * Set query.
  * A query that specifies which objects to retrieve.
  */
  @Override
  public CifsShareAccessControlGetIterRequest withQuery(CifsShareAccessControl query) {
    this.query = query;
    return this;
  }

  // Set from next-tag of the previous response to continue a listing; leave null on the first
  // call.
  private String tag;

  /**
  * Get tag.
  * Tag from a previous call.  Use this field to retrieve the next set of entries in an ongoing
  * operation.  A tag has the format of an API name followed by a hyphen and an opaque string: e.g.
  * "foo-xyz134"
  */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }
  // Not marked @Override, unlike withTag, so the getter is not part of the shared iterator
  // interface.
  public String getTag() {
    return tag;
  }

  /**
  * Set tag.
  * Tag from a previous call.  Use this field to retrieve the next set of entries in an ongoing
  * operation.  A tag has the format of an API name followed by a hyphen and an opaque string: e.g.
  * "foo-xyz134"
  */
  @Override
  public CifsShareAccessControlGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  // Compares the query and desired-attributes objects with their own equals, so they only match as
  // deeply as CifsShareAccessControl compares.
  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    if(!(obj instanceof CifsShareAccessControlGetIterRequest)) {
      return false;
    }
    CifsShareAccessControlGetIterRequest that = (CifsShareAccessControlGetIterRequest)obj;
    EqualsBuilder eb = new EqualsBuilder();
    eb.append(desiredAttributes, that.desiredAttributes);
    eb.append(maxRecords, that.maxRecords);
    eb.append(query, that.query);
    eb.append(tag, that.tag);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    // Same fields in the same order as equals; change both together.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(desiredAttributes);
    hcb.append(maxRecords);
    hcb.append(query);
    hcb.append(tag);
    return hcb.toHashCode();
  }
}
