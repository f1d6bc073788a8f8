package com.soltevo.ontap.api.cluster;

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
 * This API generates a list of Instaconfig_Records in which each entry consists of the name, value and timestamp of the creation of an
 * Instaconfig_Record.
 * </p>
 */
@Api("cluster-application-record-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
  "EINTERNALERROR"
})
public class ClusterApplicationRecordGetIterRequest implements GetIterAPIRequest<ClusterApplicationRecordGetIterResponse, ClusterApplicationRecordInfo>, Serializable {

  // Bump this if the serialized field set changes.
  private static final long serialVersionUID = 1L;

  // A record template: the fields set here choose what each returned record holds. Null leaves the
  // choice to the server.
  private ClusterApplicationRecordInfo desiredAttributes;


  // Declared range is 1 to 100 per call; null leaves the page size to the server.
  private Integer maxRecords;


  // Same type as desiredAttributes, but here the set fields act as a filter instead of a
  // projection.
  private ClusterApplicationRecordInfo query;


  // Null starts a fresh iteration; to fetch the next page, pass the nextTag from the previous
  // response.
  private String tag;


  /**
   * @param desiredAttributes Specify attributes to be returned.
   */
  @Override
  @Input("desired-attributes")
  @Type("cluster-application-record-info")
  @Optional
  public void setDesiredAttributes(ClusterApplicationRecordInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }


  /**
   * @return Specify attributes to be returned.
   */
  @Override
  public ClusterApplicationRecordInfo getDesiredAttributes() {
    return desiredAttributes;
  }


  /**
   * @param desiredAttributes Specify attributes to be returned.
   */
  @Override
  public ClusterApplicationRecordGetIterRequest withDesiredAttributes(ClusterApplicationRecordInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }


  /**
   * @param maxRecords The maximum number of records to return in this call.
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "100")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }


  /**
   * @return The maximum number of records to return in this call.
   */
  public Integer getMaxRecords() {
    return maxRecords;
  }


  /**
   * @param maxRecords The maximum number of records to return in this call.
   */
  @Override
  public ClusterApplicationRecordGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }


  /**
   * @param query Specify the query to be used to filter Instaconfig_Records the query syntax is as defined by the repository.
   */
  @Override
  @Input("query")
  @Type("cluster-application-record-info")
  @Optional
  public void setQuery(ClusterApplicationRecordInfo query) {
    this.query = query;
  }


  /**
   * @return Specify the query to be used to filter Instaconfig_Records the query syntax is as defined by the repository.
   */
  @Override
  public ClusterApplicationRecordInfo getQuery() {
    return query;
  }


  /**
   * @param query Specify the query to be used to filter Instaconfig_Records the query syntax is as defined by the repository.
   */
  @Override
  public ClusterApplicationRecordGetIterRequest withQuery(ClusterApplicationRecordInfo query) {
    this.query = query;
    return this;
  }


  /**
   * @param tag The type of iteration state being used.
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }


  /**
   * @return The type of iteration state being used.
   */
  public String getTag() {
    return tag;
  }


  /**
   * @param tag The type of iteration state being used.
   */
  @Override
  public ClusterApplicationRecordGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  // Includes tag, so the same query at different pages gives unequal requests.
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ClusterApplicationRecordGetIterRequest)) {
      return false;
    }
    ClusterApplicationRecordGetIterRequest that = (ClusterApplicationRecordGetIterRequest) obj;
    return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
  }

}
