package com.soltevo.ontap.api.securitykeymanager;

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
 * Paged listing request for "security-key-manager-get-iter", typed by KeyManagerInfo so that query
 * and desiredAttributes use the same record shape as the results.
 */
@Api(value = "security-key-manager-get-iter")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerGetIterRequest
    implements GetIterAPIRequest<SecurityKeyManagerGetIterResponse, KeyManagerInfo>, Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Null means no desired-attributes element, and the docs state that then every attribute comes
   * back.
   */
  private KeyManagerInfo desiredAttributes;
  /**
   * Boxed so that null can mean "not sent", letting the server use its own default page size.
   */
  private Integer maxRecords;
  /**
   * A template KeyManagerInfo whose set attributes act as match criteria; null returns all
   * records, up to the page limit.
   */
  private KeyManagerInfo query;
  /**
   * Null or empty on the first call; after that, pass the nextTag from the previous response to
   * fetch the next page.
   */
  private String tag;

  /**
   * <p>
   * specifies the attributes that will be part of the response. 
   * If not present, all attributes will be part of the response.
   *
   * <p><br><b>Required: </b><i>false</i><br>
   * <b>XML name: </b><i>desired-attributes</i><br>
   * <b>Attributes: </b><i>non-creatable, non-modifiable</i>
   *
   * @param desiredAttributes
   */
  @Override
  @Input("desired-attributes")
  @Type("key-manager-info")
  @Optional
  public void setDesiredAttributes(KeyManagerInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  /**
   * Part of the GetIterAPIRequest contract, so generic paging code can read it.
   */
  @Override
  public KeyManagerInfo getDesiredAttributes() {
    return desiredAttributes;
  }
  @Override
  public SecurityKeyManagerGetIterRequest withDesiredAttributes(KeyManagerInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * <p>
   * The maximum number of records to return in this call.
   *
   * <p><br><b>Required: </b><i>false</i><br>
   * <b>XML name: </b><i>max-records</i><br>
   * <b>Attributes: </b><i>non-creatable, non-modifiable</i>
   *
   * @param maxRecords
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max="2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  public Integer getMaxRecords() {
    return maxRecords;
  }
  @Override
  public SecurityKeyManagerGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * <p>
   * A query that specifies which objects to return.
   * A query could be specified on any number of attributes in the Key-manager object.
   * All Key-manager objects matching this query up to the maximum number of records specified in max records attribute above (or by default) will be returned.
   *
   * <p><br><b>Required: </b><i>false</i><br>
   * <b>XML name: </b><i>query</i><br>
   * <b>Attributes: </b><i>non-creatable, non-modifiable</i>
   *
   * @param query
   */
  @Override
  @Input("query")
  @Type("key-manager-info")
  @Optional
  public void setQuery(KeyManagerInfo query) {
    this.query = query;
  }
  @Override
  public KeyManagerInfo getQuery() {
    return query;
  }
  @Override
  public SecurityKeyManagerGetIterRequest withQuery(KeyManagerInfo query) {
    this.query = query;
    return this;
  }

  /**
   * <p>
   * The continuation tag for the Zephyr-ZAPI get iterator.
   * This is obtained as the next-tag field of the previous call to the Zephyr-ZAPI get iterator.
   * This field should be empty in the initial call to the Zephyr-ZAPI get iterator (i.e. when it is being called to obtain the first record, or the first set of records).
   *
   * <p><br><b>Required: </b><i>false</i><br>
   * <b>XML name: </b><i>tag</i><br>
   * <b>Attributes: </b><i>non-creatable, non-modifiable</i>
   *
   * @param tag
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }
  public String getTag() {
    return tag;
  }
  /**
   * Generic iterators use this to move to the next page by copying the response's nextTag into the
   * request.
   */
  @Override
  public SecurityKeyManagerGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * Compares all four inputs, so requests for different pages (different tags) are never equal.
   */
  @Override
  public boolean equals(Object obj) {

    if (obj == this) return true;
    if (!(obj instanceof SecurityKeyManagerGetIterRequest)) return false;

    SecurityKeyManagerGetIterRequest other = (SecurityKeyManagerGetIterRequest) obj;
    return new EqualsBuilder().append(desiredAttributes, other.desiredAttributes)
        .append(maxRecords, other.maxRecords).append(query, other.query).append(tag, other.tag).isEquals();
  }

  /**
   * Hashes the same four fields that equals compares, in the same order.
   */
  @Override
  public int hashCode() {

    return new HashCodeBuilder().append(desiredAttributes)
        .append(maxRecords).append(query).append(tag).toHashCode();
  }
}
