/*
 * Holds one optional flag, described as the existence of HA, for the cluster-ha-info type. equals
 * and hashCode rest on that flag alone.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-ha-info")
public class ClusterHaInfo implements Serializable {
  private static final long serialVersionUID = 1L;


  private Boolean haConfigured;

  /**
   * @propertyDescription (Optional) Existence of ha.
   * @propertyType optional.
   */
  @Element("ha-configured")
  @Type("boolean")
  @Optional
  public void setHaConfigured(Boolean haConfigured) {
    this.haConfigured = haConfigured;
  }
  /**
   * Returns a boxed Boolean that is null when the flag was never set. Unboxing it directly, as in
   * an if condition, then throws NullPointerException.
   */
  public Boolean isHaConfigured() {
    return this.haConfigured;
  }
  public ClusterHaInfo withHaConfigured(Boolean haConfigured) {
    this.haConfigured = haConfigured;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof ClusterHaInfo))
      return false;
    ClusterHaInfo that = (ClusterHaInfo)obj;
    return new EqualsBuilder()
      .append(this.haConfigured, that.haConfigured)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // The hash is 629 when the flag is null, 1860 when true and 1866 when false. Each is 17 * 37
    // plus Boolean's own hash: 1231 for true, 1237 for false, nothing for null.
    return new HashCodeBuilder()
      .append(this.haConfigured)
      .toHashCode();
  }
}
