/*
 * Holds the one input of the "cluster-application-record-delete" call, the record name, which the
 * setter's annotations map to the "record-name" string input of 1 to 256 characters. The setter
 * and the chaining with-method both write that same field, and equals and hashCode look only at
 * it, so two requests naming the same record count as equal.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * This API specifies the deletion of an Instaconfig_Record.
 * </p>
 */
@Api("cluster-application-record-delete")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
  "EINTERNALERROR", "EOBJECTNOTFOUND"
})
public class ClusterApplicationRecordDeleteRequest implements APIRequest<ClusterApplicationRecordDeleteResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private String recordName;


  /**
   * @param recordName Name of the record to be deleted.
   */
  @Input("record-name")
  @Type("string")
  @Range(min = "1", max = "256")
  public void setRecordName(String recordName) {
    this.recordName = recordName;
  }


  /**
   * @return Name of the record to be deleted.
   */
  public String getRecordName() {
    return recordName;
  }


  /**
   * @param recordName Name of the record to be deleted.
   */
  public ClusterApplicationRecordDeleteRequest withRecordName(String recordName) {
    this.recordName = recordName;
    // Returning this lets callers build and fill the request in one expression.
    return this;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ClusterApplicationRecordDeleteRequest)) {
      return false;
    }
    ClusterApplicationRecordDeleteRequest that = (ClusterApplicationRecordDeleteRequest) obj;
    // EqualsBuilder compares nulls without throwing, so two requests that both lack a name are
    // equal.
    return new EqualsBuilder().append(this.recordName, that.recordName).isEquals();
  }

  @Override
  public int hashCode() {
    // Built from the same single field as equals, so equal requests always share a hash code.
    return new HashCodeBuilder().append(recordName).toHashCode();
  }

}
