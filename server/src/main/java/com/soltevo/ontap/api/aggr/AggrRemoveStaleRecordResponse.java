/*
 * Models the empty reply of aggr-remove-stale-record, bound to its request type through
 * APIResponse, while the annotations carry the API name, family, status and error codes.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-remove-stale-record")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class AggrRemoveStaleRecordResponse implements APIResponse<AggrRemoveStaleRecordRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AggrRemoveStaleRecordResponse)) {
      return false;
    }
    // With no fields to compare, any two instances of this class count as equal.
    return true;
  }

  @Override
  public int hashCode() {
    // Nothing is appended, so every instance gets one constant hash, which keeps hashCode
    // consistent with equals.
    return new HashCodeBuilder()
            .toHashCode();
  }

}
