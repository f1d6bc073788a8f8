package com.soltevo.ontap.api.fcp;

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

/**
 * Request class for <b>fcp-node-set-name</b>
 *
 * <p><b>Results:</b> Set the FC Node Name on the Filer.
 *
 * @see FcpNodeSetNameResponse
 */
@Api("fcp-node-set-name")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED", "EINTERNALERROR", "EONTAPI_EINVAL", "EOPNOTSUPPORTED", "EVDISK_ERROR_DUPLICATE_TARGET_NAME"})
public class FcpNodeSetNameRequest implements APIRequest<FcpNodeSetNameResponse>, Serializable {

  // Serialized form version; change it only when the field set changes in a way that breaks
  // reading older serialized requests.
  private static final long serialVersionUID = 1L;

  // Boxed so null can mean the optional force input is left unset, separate from an explicit
  // false.
  private Boolean force;
  private String nodeName;

  /**
   * Force this on to override the prompt presented when clustered
   * @param force Force this on to override the prompt presented when clustered
   */
  @Input("force")
  @Type("boolean")
  @Optional
  public void setForce(Boolean force) {
      this.force = force;
  }

  /**
   * Force this on to override the prompt presented when clustered
   * @return Force this on to override the prompt presented when clustered
   */
  public Boolean isForce() {
      return force;
  }

  /**
   * Force this on to override the prompt presented when clustered
   * @param force Force this on to override the prompt presented when clustered
   */
  public FcpNodeSetNameRequest withForce(Boolean force) {
      this.force = force;
      return this;
  }

  /**
   * The new node name
   * @param nodeName The new node name
   */
  @Input("node-name")
  @Type("string")
  public void setNodeName(String nodeName) {
      this.nodeName = nodeName;
  }

  /**
   * The new node name
   * @return The new node name
   */
  public String getNodeName() {
      return nodeName;
  }

  /**
   * The new node name
   * @param nodeName The new node name
   */
  public FcpNodeSetNameRequest withNodeName(String nodeName) {
      this.nodeName = nodeName;
      return this;
  }

  // Equality is by value over force and nodeName, so two separately built requests with the same
  // inputs compare equal; null fields match only null.
  @Override
  public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      } else if (!(obj instanceof FcpNodeSetNameRequest)) {
          return false;
      }

      final FcpNodeSetNameRequest that = (FcpNodeSetNameRequest) obj;
      return new EqualsBuilder().append(this.force, that.force).append(this.nodeName, that.nodeName).isEquals();
  }

  // Hashes the same fields in the same order as equals, keeping equal requests on equal hash
  // codes.
  @Override
  public int hashCode() {
      return new HashCodeBuilder().append(this.force).append(this.nodeName).toHashCode();
  }
}
