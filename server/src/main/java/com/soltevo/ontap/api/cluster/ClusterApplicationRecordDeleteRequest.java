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

/**
 * Delete a cluster application record
 */
@Api("cluster-application-record-delete")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ClusterApplicationRecordDeleteRequest implements APIRequest<ClusterApplicationRecordDeleteResponse>, Serializable {
  // Fixed by hand so a serialized delete request keeps its form across builds.
  private static final long serialVersionUID = 1L;

  // Required input; the declared length runs from 1 to 256, so an empty name is outside it, though
  // nothing here checks that.
  private String recordName;
  // Optional; when left null the vserver input is simply not sent.
  private String vserver;

  /**
   * Set the record-name value for this ClusterApplicationRecordDeleteRequest object.
   *
   * @param recordName Record name
   *
   */
  @Input("record-name")
  @Type("string")
  @Range(min = "1", max = "256")
  public void setRecordName(String recordName) {
    // No length check is made when storing.
    this.recordName = recordName;
  }

  /**
   * Get the record-name value for this ClusterApplicationRecordDeleteRequest object.
   *
   * @return Record name
   *
   */
  public String getRecordName() {
    return this.recordName;
  }

  /**
   * Set the record-name value for this ClusterApplicationRecordDeleteRequest object.
   *
   * @param recordName Record name
   *
   */
  public ClusterApplicationRecordDeleteRequest withRecordName(String recordName) {
    this.recordName = recordName;
    return this;
  }

  /**
   * Set the vserver value for this ClusterApplicationRecordDeleteRequest object.
   *
   * @param vserver Vserver name
   *
   */
  @Input("vserver")
  @Type("vserverid")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }

  /**
   * Get the vserver value for this ClusterApplicationRecordDeleteRequest object.
   *
   * @return Vserver name
   *
   */
  public String getVserver() {
    return this.vserver;
  }

  /**
   * Set the vserver value for this ClusterApplicationRecordDeleteRequest object.
   *
   * @param vserver Vserver name
   *
   */
  public ClusterApplicationRecordDeleteRequest withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ClusterApplicationRecordDeleteRequest)) {
      return false;
    }
    ClusterApplicationRecordDeleteRequest that = (ClusterApplicationRecordDeleteRequest)obj;
    // Two requests are equal when both name and vserver match, with null matching null.
    return new EqualsBuilder()
      .append(this.recordName, that.recordName)
      .append(this.vserver, that.vserver)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return new HashCodeBuilder()
      .append(this.recordName)
      .append(this.vserver)
      .toHashCode();
  }

}
