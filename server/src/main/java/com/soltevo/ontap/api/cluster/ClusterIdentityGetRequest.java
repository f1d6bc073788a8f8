/*
 * Carries the single optional input of cluster-identity-get: a ClusterIdentityInfo used as a
 * template of the identity properties to return. Per the property description, leaving it null
 * asks for all available properties. Its generic parameter pairs it with
 * ClusterIdentityGetResponse.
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

@Api("cluster-identity-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterIdentityGetRequest implements APIRequest<ClusterIdentityGetResponse>, Serializable {
  private static final long serialVersionUID = 1L;


  // Null until set. The template given to the setter is stored as is, so the caller's later
  // changes to it alter this request and its hash.
  private ClusterIdentityInfo desiredAttributes;

  /**
   * @propertyDescription (Optional) Specify the attributes that should be returned. If not present, all attributes for
   *  which information is available will be returned. If present, only the named attributes
   *  will be returned.
   * @propertyType optional.
   */
  @Input("desired-attributes")
  @Type("cluster-identity-info")
  @Optional
  public void setDesiredAttributes(ClusterIdentityInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  public ClusterIdentityInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }
  public ClusterIdentityGetRequest withDesiredAttributes(ClusterIdentityInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof ClusterIdentityGetRequest))
      return false;
    ClusterIdentityGetRequest that = (ClusterIdentityGetRequest)obj;
    // Equality is delegated to ClusterIdentityInfo.equals. Two requests whose templates set the
    // same fields to the same values are therefore equal even when the templates are different
    // objects.
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .toHashCode();
  }
}
