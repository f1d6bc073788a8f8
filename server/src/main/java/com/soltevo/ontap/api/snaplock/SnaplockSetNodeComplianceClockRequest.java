/*
 * Carries the single input of the snaplock-set-node-compliance-clock call: the name of the node
 * whose clock is set, bound by @Input to the node element with the node-name type. Callers fill it
 * through setNode or the chaining withNode. Equality and hashing depend only on that name.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>This API will set the node compliance clock.</p>
 *
 */
@Api("snaplock-set-node-compliance-clock")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED", "ECOMPLIANCECLOCKNOTSET", "EONTAPI_EIO", "ESNAPLOCKNOTLICENSED"})
public class SnaplockSetNodeComplianceClockRequest implements APIRequest<SnaplockSetNodeComplianceClockResponse>,
    Serializable {
  private static final long serialVersionUID = 1L;

  // Null until set; neither the setter nor the with-method rejects a null or empty name.
  private String node;

  @Input("node")
  @Type("node-name")
  @Family("ontap-cluster")
  public void setNode(String v) {
    node = v;
  }

  public String getNode() {
    return node;
  }

  /**
   * <p>Sets the value of {@link #getNode()}.</p>
   * <p>Represents:</p>
   * @param v Node name.
   * @return the same instance
   */
  public SnaplockSetNodeComplianceClockRequest withNode(String v) {
    // Writes the same field as setNode and returns this object, so the last call of either decides
    // the node.
    node = v;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SnaplockSetNodeComplianceClockRequest)) {
      return false;
    }
    SnaplockSetNodeComplianceClockRequest that = (SnaplockSetNodeComplianceClockRequest) obj;
    // Two requests are equal exactly when their node names are equal by String.equals, or both are
    // null.
    return new EqualsBuilder()
        .append(node, that.node)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same single field as equals, keeping equal requests at equal hash codes.
    return new HashCodeBuilder()
        .append(node)
        .toHashCode();
  }
}
