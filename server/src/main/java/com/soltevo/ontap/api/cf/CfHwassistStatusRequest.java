/*
 * Carries the single input of a cf-hwassist-status call, typed to answer with
 * CfHwassistStatusResponse. The node name can be set by the annotated setter or the chaining
 * withNode, and equals and hashCode are both built from that one field.
 */
package com.soltevo.ontap.api.cf;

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
 * Requests the status of node health monitoring, also called hwassist.<br>
 * 
 */

@Api("cf-hwassist-status")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfHwassistStatusRequest implements APIRequest<CfHwassistStatusResponse>, Serializable {

  private static final long serialVersionUID = 1L;
  
  // Stays null until set; the annotation on setNode ties this input to the ontap-cluster family
  // only.
  private String node;

  /**
   * Name of the node for which to show hwassist status.<br>
   * 
   */
  @Input("node")
  @Type("string")
  @Family("ontap-cluster")
  public void setNode(String node) {
    this.node = node;
  }

  public String getNode() {
    return this.node;
  }

  // Same assignment as setNode but returns this, so calls can chain, as in new
  // CfHwassistStatusRequest().withNode(name).
  public CfHwassistStatusRequest withNode(String node) {
    this.node = node;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }

    if(!(obj instanceof CfHwassistStatusRequest)) {
      return false;
    }

    CfHwassistStatusRequest that = (CfHwassistStatusRequest) obj;
    // Compares node alone, so two requests whose nodes are both null count as equal.
    return 
      new EqualsBuilder()
        .append(this.node, that.node)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes only node, matching equals so equal requests give equal hash codes.
    return 
      new HashCodeBuilder()
        .append(this.node)
      .toHashCode();
  }

}
