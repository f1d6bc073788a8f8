package com.soltevo.ontap.api.kerberos;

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
 * Paged getter. The first call sends query and maxRecords, and each later call sends the nextTag
 * from the previous response as tag.
 */
@Api("kerberos-config-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class KerberosConfigGetIterRequest implements GetIterAPIRequest<KerberosConfigGetIterResponse,KerberosConfigInfo>,Serializable {
  private static final long serialVersionUID = 1L;

  // A template object whose non-null fields select the attributes to return. It is typed the same
  // as query but read differently.
  private KerberosConfigInfo desiredAttributes;

  /**
   * Specify the fields to return.
   * @return the desiredAttributes */
  @Override
  public KerberosConfigInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  /**
   * Specify the fields to return.
   * @param desiredAttributes 
   */
  @Override
  @Input("desired-attributes")
  @Type("kerberos-config-info")
  @Optional
  public void setDesiredAttributes(KerberosConfigInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  /**
   * Specify the fields to return.
   * @param desiredAttributes 
   */

  @Override
  public KerberosConfigGetIterRequest withDesiredAttributes(KerberosConfigInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // The declared range is 1 to 200, and the setter does not check it. A null value leaves the page
  // size to the default stated above.
  private Integer maxRecords;

  /**
   * The maximum number of records to return in this call. Default: 20
   * @return the maxRecords */
  public Integer getMaxRecords() {
    return maxRecords;
  }

  /**
   * The maximum number of records to return in this call. Default: 20
   * @param maxRecords 
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1",max="200")
  public void setMaxRecords(Integer maxRecords) {
    // Unlike withMaxRecords, this setter carries no @Override.
    this.maxRecords = maxRecords;
  }

  /**
   * The maximum number of records to return in this call. Default: 20
   * @param maxRecords 
   */

  @Override
  public KerberosConfigGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  // Non-null fields act as match criteria. A null query matches every kerberos-config object.
  private KerberosConfigInfo query;

  /**
   * A query that specifies which objects to return. A query can be specified on any number of attributes in the kerberos-config object.  All kerberos-config objects matching this query up to &quot;max-records&quot; will be returned.
   * @return the query */
  @Override
  public KerberosConfigInfo getQuery() {
    return query;
  }

  /**
   * A query that specifies which objects to return. A query can be specified on any number of attributes in the kerberos-config object.  All kerberos-config objects matching this query up to &quot;max-records&quot; will be returned.
   * @param query 
   */
  @Override
  @Input("query")
  @Type("kerberos-config-info")
  @Optional
  public void setQuery(KerberosConfigInfo query) {
    this.query = query;
  }

  /**
   * A query that specifies which objects to return. A query can be specified on any number of attributes in the kerberos-config object.  All kerberos-config objects matching this query up to &quot;max-records&quot; will be returned.
   * @param query 
   */

  @Override
  public KerberosConfigGetIterRequest withQuery(KerberosConfigInfo query) {
    this.query = query;
    return this;
  }

  // Set this only on follow-up calls, using nextTag from the previous response. Changing the query
  // between chunks falls outside what the description covers.
  private String tag;

  /**
   * Tag from a previous invocation of the API to iterate records in chunks. Specify "tag" only if this is a second invocation of the API in order to retrieve the next set of records for the query specified in the original invocation of the API. &quot;max-records&quot; can be specified to override the chunk size returned by the original API invocation.
   * @return the tag */
  public String getTag() {
    return tag;
  }

  /**
   * Tag from a previous invocation of the API to iterate records in chunks. Specify "tag" only if this is a second invocation of the API in order to retrieve the next set of records for the query specified in the original invocation of the API. &quot;max-records&quot; can be specified to override the chunk size returned by the original API invocation.
   * @param tag 
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  /**
   * Tag from a previous invocation of the API to iterate records in chunks. Specify "tag" only if this is a second invocation of the API in order to retrieve the next set of records for the query specified in the original invocation of the API. &quot;max-records&quot; can be specified to override the chunk size returned by the original API invocation.
   * @param tag 
   */

  @Override
  public KerberosConfigGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }


  // Compares all four fields with null-safe equality. It must stay aligned with the fields
  // appended in hashCode.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof KerberosConfigGetIterRequest)) { return false; }
    KerberosConfigGetIterRequest that = (KerberosConfigGetIterRequest) obj;
    EqualsBuilder equalsBuilder = new EqualsBuilder();
    equalsBuilder.append(this.desiredAttributes, that.desiredAttributes);
    equalsBuilder.append(this.maxRecords, that.maxRecords);
    equalsBuilder.append(this.query, that.query);
    equalsBuilder.append(this.tag, that.tag);
    return equalsBuilder.isEquals();
  }

  // Appends the same four fields as equals.
  @Override
  public int hashCode() {
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
    hashCodeBuilder.append(this.desiredAttributes);
    hashCodeBuilder.append(this.maxRecords);
    hashCodeBuilder.append(this.query);
    hashCodeBuilder.append(this.tag);
    return hashCodeBuilder.toHashCode();
  }
}
