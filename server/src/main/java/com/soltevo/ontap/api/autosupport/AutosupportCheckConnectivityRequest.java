/*
 * Carries the inputs of the "autosupport-check-connectivity" call, an optional force flag and a
 * node name, and is typed as the request whose answer is AutosupportCheckConnectivityResponse.
 * Each field has a setter with the input annotations, a getter and a chainable with* method.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-check-connectivity")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportCheckConnectivityRequest
    implements APIRequest<AutosupportCheckConnectivityResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  private Boolean force;

  @Input("force")
  @Type("boolean")
  @Optional
  public void setForce(Boolean force) {
    this.force = force;
  }

  // Returns the boxed value, so it is null when never set; unboxing that result directly throws
  // NullPointerException.
  public Boolean isForce() {
    return force;
  }

  public AutosupportCheckConnectivityRequest withForce(Boolean force) {
    this.force = force;
    return this;
  }

  private String nodeName;

  // The only input of this request without @Optional.
  @Input("node-name")
  @Type("string")
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  public String getNodeName() {
    return nodeName;
  }

  public AutosupportCheckConnectivityRequest withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (! (obj instanceof AutosupportCheckConnectivityRequest))
      return false;
    AutosupportCheckConnectivityRequest rhs = (AutosupportCheckConnectivityRequest) obj;
    // A null force and Boolean.FALSE are not equal here, so an unset flag and an explicit false
    // make different requests.
    return new EqualsBuilder()
    .append(this.force, rhs.force)
    .append(this.nodeName, rhs.nodeName)
    .isEquals();
  }

  @Override
  public int hashCode() {
    // Boolean hashes by its own hashCode, so force TRUE with a null nodeName gives (17*37 +
    // 1231)*37 = 68820.
    return new HashCodeBuilder()
      .append(this.force)
      .append(this.nodeName)
      .toHashCode();
  }
}
