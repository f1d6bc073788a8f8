package com.soltevo.ontap.api.aggr;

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
 * Retrieves attributes of the aggregate RAID resync, such as the maximum number of raid resync
 * allowed for the node. The node in the API refers to the node to which the data aggregate is
 * attached.
 */
@Api("aggr-resync-options-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AggrResyncOptionsGetIterRequest implements GetIterAPIRequest<AggrResyncOptionsGetIterResponse, AggrResyncOptionsInfo>, Serializable {

  // Request for aggr-resync-options-get-iter, which is paged. Each call returns up to maxRecords
  // entries, and the tag links it to the previous page.
  private static final long serialVersionUID = 1L;

  // The same info type serves both as the attribute selector and as the query template. Its node
  // and maxConcurrentResyncsAllowed fields therefore act as a field mask in one role and a filter
  // in the other.
  private AggrResyncOptionsInfo desiredAttributes;
  // Boxed so that null means "not sent", and the server default applies. The @Range allows 1 to
  // 2^32-1, which is wider than Integer can hold, so values above Integer.MAX_VALUE cannot be
  // expressed here.
  private Integer maxRecords;
  private AggrResyncOptionsInfo query;
  private String tag;

  /**
   * The attributes that you want to be returned for the aggregate raid resync options which
   * are specified in API request. If the attributes have to be
   * returned for all the  aggregate raid resync options which are specified, or if the
   * <desired-attributes> element has to be left unspecified, the caller should specify *. Otherwise,
   * the caller should specify a set of attributes (field) under the <desired-attributes> element.
   * (ONTAPI Type: aggr-resync-options-info)
   *
   * @param desiredAttributes The desiredAttributes to set.
   */
  @Override
  @Input("desired-attributes")
  @Type("aggr-resync-options-info")
  @Optional
  public void setDesiredAttributes(AggrResyncOptionsInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public AggrResyncOptionsInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  @Override
  public AggrResyncOptionsGetIterRequest withDesiredAttributes(AggrResyncOptionsInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * The maximum number of records to return in this call.
   * (ONTAPI Type: integer)
   *
   * @param maxRecords The maxRecords to set.
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1",max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    // The setter does not enforce the range. Zero or a negative value is stored as given.
    this.maxRecords = maxRecords;
  }

  // Not annotated @Override, unlike the other accessors. Only the fluent withMaxRecords comes from
  // the interface.
  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  @Override
  public AggrResyncOptionsGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * A query that specifies which objects to return.
   * A query could be specified on any number of attributes in the aggr-resync-options-info object.
   * All objects matching this query up to 'max-records' will be returned.
   * (ONTAPI Type: aggr-resync-options-info)
   *
   * @param query The query to set.
   */
  @Override
  @Input("query")
  @Type("aggr-resync-options-info")
  @Optional
  public void setQuery(AggrResyncOptionsInfo query) {
    // A null query sends no filter, so all objects are matched, up to max-records per page.
    this.query = query;
  }

  @Override
  public AggrResyncOptionsInfo getQuery() {
    return this.query;
  }

  @Override
  public AggrResyncOptionsGetIterRequest withQuery(AggrResyncOptionsInfo query) {
    this.query = query;
    return this;
  }

  /**
   * Tag from a previous aggr-resync-options-get-iter iteration request.
   * For the first iteration request, the tag needs to be
   * unspecified or specified to an empty value.
   * (ONTAPI Type: string)
   *
   * @param tag The tag to set.
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    // Leave null or empty for the first page. For each later page, pass the next-tag from the
    // previous response unchanged.
    this.tag = tag;
  }

  public String getTag() {
    return this.tag;
  }

  @Override
  public AggrResyncOptionsGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AggrResyncOptionsGetIterRequest)) {
      return false;
    }
    AggrResyncOptionsGetIterRequest rhs = (AggrResyncOptionsGetIterRequest) obj;
    // All four inputs take part in equality, so the same query with a different tag counts as a
    // different request.
    return new EqualsBuilder()
            .append(this.desiredAttributes, rhs.desiredAttributes)
            .append(this.maxRecords, rhs.maxRecords)
            .append(this.query, rhs.query)
            .append(this.tag, rhs.tag)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends fields in the same order as equals, so equal requests always produce equal hash
    // codes.
    return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
  }
}
