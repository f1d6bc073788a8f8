/*
 * Input for the coredump-save-all call, holding only the name of the node whose core dumps are to
 * be saved as a bundle. Callers fill it through the setter or the chaining with- method. Equality
 * and hashing both rest on that one field, so they stay consistent with each other.
 */
package com.soltevo.ontap.api.coredump;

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
 <pre>
Saves the core dumps as a bundle.
 </pre>
 This API is marked 'Unsupported'.
 */

@Api("coredump-save-all")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoredumpSaveAllRequest
	implements APIRequest<CoredumpSaveAllResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // Null until set through setNodeName or withNodeName. Unlike the inputs of the iterator request,
  // this setter carries no @Optional marker.
  private String nodeName;

  /**
   Name of node for which core bundle has to be saved.
  
   *
   @param nodeName node-name
   */
  @Input("node-name")
  @Type("string")
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }
  public String getNodeName() {
    return this.nodeName;
  }
  // Sets the same field as setNodeName but returns this, so calls can be chained after
  // construction.
  public CoredumpSaveAllRequest withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof CoredumpSaveAllRequest)) {
        return false;
    }
    CoredumpSaveAllRequest rhs = ((CoredumpSaveAllRequest) obj);
    // Compares nodeName null-safely: two requests with null names are equal, and a null name
    // against a set name is not.
    return new EqualsBuilder()
        .append(nodeName, rhs.nodeName)
        .isEquals();
  }
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(nodeName)
        .toHashCode();
  }
}
