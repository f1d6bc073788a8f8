/*
 * Carries the optional inputs of cluster-identity-modify: a new contact, location and name for the
 * cluster, under the same names as the matching ClusterIdentityInfo properties. The serial number
 * and the uuids have no field here, so this request cannot carry them. Its generic parameter pairs
 * it with ClusterIdentityModifyResponse, and all three fields feed equals and hashCode.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-identity-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterIdentityModifyRequest implements APIRequest<ClusterIdentityModifyResponse>, Serializable {
  private static final long serialVersionUID = 1L;


  // Each field stays null until set. The setters also accept null, which returns a field to the
  // unset state.
  private String clusterContact;
  private String clusterLocation;
  private String clusterName;

  /**
   * @propertyDescription (Optional) Administrative contact information for the cluster.
   * @propertyType optional.
   */
  @Input("cluster-contact")
  @Type("string")
  @Optional
  public void setClusterContact(String clusterContact) {
    this.clusterContact = clusterContact;
  }
  public String getClusterContact() {
    return this.clusterContact;
  }
  // Returns this same object, so a chain like withClusterName(...).withClusterLocation(...) builds
  // one request step by step. Calling a with-method twice keeps only the last value.
  public ClusterIdentityModifyRequest withClusterContact(String clusterContact) {
    this.clusterContact = clusterContact;
    return this;
  }

  /**
   * @propertyDescription (Optional) Location of the cluster.
   * @propertyType optional.
   */
  @Input("cluster-location")
  @Type("string")
  @Optional
  public void setClusterLocation(String clusterLocation) {
    this.clusterLocation = clusterLocation;
  }
  public String getClusterLocation() {
    return this.clusterLocation;
  }
  public ClusterIdentityModifyRequest withClusterLocation(String clusterLocation) {
    this.clusterLocation = clusterLocation;
    return this;
  }

  /**
   * @propertyDescription (Optional) A user-settable human-readable name for the cluster.
   * @propertyType optional.
   */
  @Input("cluster-name")
  @Type("string")
  @Optional
  public void setClusterName(String clusterName) {
    this.clusterName = clusterName;
  }
  public String getClusterName() {
    return this.clusterName;
  }
  public ClusterIdentityModifyRequest withClusterName(String clusterName) {
    this.clusterName = clusterName;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof ClusterIdentityModifyRequest))
      return false;
    ClusterIdentityModifyRequest that = (ClusterIdentityModifyRequest)obj;
    // All three fields must match, with null matching null. A request that sets only a name is
    // therefore not equal to one that sets the same name plus a location.
    return new EqualsBuilder()
      .append(this.clusterContact, that.clusterContact)
      .append(this.clusterLocation, that.clusterLocation)
      .append(this.clusterName, that.clusterName)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // The hash follows the same three fields in the same order, so equal requests always get equal
    // hashes. With all fields null it is 17 * 37 * 37 * 37 = 861101.
    return new HashCodeBuilder()
      .append(this.clusterContact)
      .append(this.clusterLocation)
      .append(this.clusterName)
      .toHashCode();
  }
}
