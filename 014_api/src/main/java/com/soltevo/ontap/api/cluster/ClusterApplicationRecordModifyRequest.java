/*
 * Holds the inputs of the cluster-application-record-modify call: a required record name limited
 * to 1 to 256 characters and an optional value limited to 1 to 1024. Each can be set through a
 * plain setter or through a chaining with-method. The generic parameter ties the class to
 * ClusterApplicationRecordModifyResponse, and equals and hashCode both compare the same two
 * fields.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-application-record-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterApplicationRecordModifyRequest implements APIRequest<ClusterApplicationRecordModifyResponse>, Serializable {
  private static final long serialVersionUID = 1L;


  // Both fields start as null. The setters store whatever they are given, null included, and do
  // not check the lengths declared in the @Range annotations.
  private String recordName;
  private String recordValue;

  /**
   * @propertyDescription (Required) The A record.
   * @propertyType required.
   */
  @Input("record-name")
  @Type("string")
  @Range(min = "1", max = "256")
  public void setRecordName(String recordName) {
    this.recordName = recordName;
  }
  public String getRecordName() {
    return this.recordName;
  }
  // Changes this object and returns it rather than a copy, so a chain such as
  // withRecordName(...).withRecordValue(...) fills one request.
  public ClusterApplicationRecordModifyRequest withRecordName(String recordName) {
    this.recordName = recordName;
    return this;
  }

  /**
   * @propertyDescription (Optional) The IP address for the specified A record.
   * @propertyType optional.
   */
  @Input("record-value")
  @Type("string")
  @Optional
  @Range(min = "1", max = "1024")
  public void setRecordValue(String recordValue) {
    this.recordValue = recordValue;
  }
  public String getRecordValue() {
    return this.recordValue;
  }
  public ClusterApplicationRecordModifyRequest withRecordValue(String recordValue) {
    this.recordValue = recordValue;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof ClusterApplicationRecordModifyRequest))
      return false;
    ClusterApplicationRecordModifyRequest that = (ClusterApplicationRecordModifyRequest)obj;
    // Two requests are equal only when both names and both values match, with two nulls counting
    // as a match. A field added later must be appended both here and in hashCode, or equal
    // requests could hash differently.
    return new EqualsBuilder()
      .append(this.recordName, that.recordName)
      .append(this.recordValue, that.recordValue)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.recordName)
      .append(this.recordValue)
      .toHashCode();
  }
}
