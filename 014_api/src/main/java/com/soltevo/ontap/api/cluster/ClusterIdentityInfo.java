/*
 * Describes a cluster's identity as six optional string properties: contact, location, name,
 * serial number, cluster uuid and replicated-database uuid. Each property has a setter, a getter
 * and a chaining with-method that changes this object and returns it. ClusterIdentityGetRequest
 * uses this type as its desired-attributes template. ClusterIdentityModifyRequest mirrors the
 * first three properties under the same names. equals and hashCode walk all six fields in the same
 * order.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @propertyDescription Node cluster identification information.
 */
@Typedef("cluster-identity-info")
public class ClusterIdentityInfo implements Serializable {
  private static final long serialVersionUID = 1L;


  /**
   * All six fields are null until set, and null marks a property that is absent. The setters store
   * any string, null included, without checking it.
   */
  private String clusterContact;
  private String clusterLocation;
  private String clusterName;
  private String clusterSerialNumber;
  private String clusterUuid;
  private String rdbUuid;

  /**
   * @propertyDescription (Optional) Administrative contact information for the cluster.
   * @propertyType optional.
   */
  @Element("cluster-contact")
  @Type("string")
  @Optional
  public void setClusterContact(String clusterContact) {
    this.clusterContact = clusterContact;
  }
  public String getClusterContact() {
    return this.clusterContact;
  }
  public ClusterIdentityInfo withClusterContact(String clusterContact) {
    this.clusterContact = clusterContact;
    return this;
  }

  /**
   * @propertyDescription (Optional) Location of the cluster.
   * @propertyType optional.
   */
  @Element("cluster-location")
  @Type("string")
  @Optional
  public void setClusterLocation(String clusterLocation) {
    this.clusterLocation = clusterLocation;
  }
  public String getClusterLocation() {
    return this.clusterLocation;
  }
  public ClusterIdentityInfo withClusterLocation(String clusterLocation) {
    this.clusterLocation = clusterLocation;
    return this;
  }

  /**
   * @propertyDescription (Optional) A user-settable human-readable name for the cluster.
   * @propertyType optional.
   */
  @Element("cluster-name")
  @Type("string")
  @Optional
  public void setClusterName(String clusterName) {
    this.clusterName = clusterName;
  }
  public String getClusterName() {
    return this.clusterName;
  }
  public ClusterIdentityInfo withClusterName(String clusterName) {
    this.clusterName = clusterName;
    return this;
  }

  /**
   * @propertyDescription (Optional) A read-only cluster serial number.
   * @propertyType optional.
   */
  @Element("cluster-serial-number")
  @Type("cluster-serial-number")
  @Optional
  public void setClusterSerialNumber(String clusterSerialNumber) {
    // The annotation declares the cluster-serial-number type, but the value is kept as a plain
    // String with no format check. The two uuid setters below behave the same way for their uuid
    // type.
    this.clusterSerialNumber = clusterSerialNumber;
  }
  public String getClusterSerialNumber() {
    return this.clusterSerialNumber;
  }
  public ClusterIdentityInfo withClusterSerialNumber(String clusterSerialNumber) {
    this.clusterSerialNumber = clusterSerialNumber;
    return this;
  }

  /**
   * @propertyDescription (Optional) The uuid of the cluster.
   * @propertyType optional.
   */
  @Element("cluster-uuid")
  @Type("uuid")
  @Optional
  public void setClusterUuid(String clusterUuid) {
    this.clusterUuid = clusterUuid;
  }
  public String getClusterUuid() {
    return this.clusterUuid;
  }
  public ClusterIdentityInfo withClusterUuid(String clusterUuid) {
    this.clusterUuid = clusterUuid;
    return this;
  }

  /**
   * @propertyDescription (Optional) The uuid of the cluster's replicated database.
   * @propertyType optional.
   */
  @Element("rdb-uuid")
  @Type("uuid")
  @Optional
  public void setRdbUuid(String rdbUuid) {
    this.rdbUuid = rdbUuid;
  }
  public String getRdbUuid() {
    return this.rdbUuid;
  }
  public ClusterIdentityInfo withRdbUuid(String rdbUuid) {
    this.rdbUuid = rdbUuid;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof ClusterIdentityInfo))
      return false;
    ClusterIdentityInfo that = (ClusterIdentityInfo)obj;
    // Fields are compared one by one with null-safe equality, so two infos with every field null
    // are equal.
    return new EqualsBuilder()
      .append(this.clusterContact, that.clusterContact)
      .append(this.clusterLocation, that.clusterLocation)
      .append(this.clusterName, that.clusterName)
      .append(this.clusterSerialNumber, that.clusterSerialNumber)
      .append(this.clusterUuid, that.clusterUuid)
      .append(this.rdbUuid, that.rdbUuid)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running total by 37 and adds the field's hash, adding nothing for
    // null. For example, with only clusterName set to "a", the total after the first three fields
    // is 17 * 37 * 37 * 37 + 97 = 861198. The three null fields after it each multiply by 37
    // again, and int overflow wraps the result. Field order therefore matters, and a new field
    // must be added here and in equals together.
    return new HashCodeBuilder()
      .append(this.clusterContact)
      .append(this.clusterLocation)
      .append(this.clusterName)
      .append(this.clusterSerialNumber)
      .append(this.clusterUuid)
      .append(this.rdbUuid)
      .toHashCode();
  }
}
