/*
 * Carries the single optional input of cluster-ha-get: a ClusterHaInfo used as a template of the
 * attributes to return. Per the property description, a null template asks for all available
 * attributes. Equality and hashing rest on ClusterHaInfo's own equals and hashCode.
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

@Api("cluster-ha-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterHaGetRequest implements APIRequest<ClusterHaGetResponse>, Serializable {
  private static final long serialVersionUID = 1L;


  // Null until set. The object passed to the setter or with-method is kept as is, so later changes
  // the caller makes to it show up in this request and in its hash.
  private ClusterHaInfo desiredAttributes;

  /**
   * @propertyDescription (Optional) Specify the attributes that should be returned. If not present, all attributes for
   *  which information is available will be returned. If present, only the named attributes
   *  will be returned.
   * @propertyType optional.
   */
  @Input("desired-attributes")
  @Type("cluster-ha-info")
  @Optional
  public void setDesiredAttributes(ClusterHaInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  public ClusterHaInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }
  public ClusterHaGetRequest withDesiredAttributes(ClusterHaInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof ClusterHaGetRequest))
      return false;
    ClusterHaGetRequest that = (ClusterHaGetRequest)obj;
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // With no template the hash is 17 * 37 = 629. With a template whose haConfigured is true, that
    // template hashes to 1860, so the request hashes to 629 * 1 + 1860 = 2489.
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .toHashCode();
  }
}
