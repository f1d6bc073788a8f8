package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Sets the aggregate raid resync attributes,
 * such as the maximum number of raid resync allowed for the node.
 * The node in the API refers to the node to which the data aggregate is attached to.
 */
@Api("aggr-resync-options-set")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AggrResyncOptionsSetResponse implements APIResponse<AggrResyncOptionsSetRequest>, Serializable {

  // Response for aggr-resync-options-set. It carries no fields, so success is shown only by the
  // call returning without an error.
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AggrResyncOptionsSetResponse)) {
      return false;
    }
    // With no state, every instance is equal to every other instance of this type.
    return true;
  }

  @Override
  public int hashCode() {
    // An empty builder gives the same constant for all instances, which is consistent with equals.
    return new HashCodeBuilder()
            .toHashCode();
  }

}
