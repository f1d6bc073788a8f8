/*
 * Models the empty reply to cifs-top-iter-end: it has no fields, so equality depends only on type,
 * and every instance shares one hash code.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Ends the iteration over the top active CIFS clients.
* 
* <p>Api of response class &lt;cifs-top-iter-end&gt;.</p>
* 
*/
@Api("cifs-top-iter-end")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsTopIterEndResponse implements IterEndAPIResponse<CifsTopIterEndRequest>, Serializable {
  private final static long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // With no fields to compare, any CifsTopIterEndResponse, including a subclass instance, equals
    // this one.
    return obj instanceof CifsTopIterEndResponse;
  }

  @Override
  public int hashCode() {
    // An empty builder returns its fixed starting value, so all instances hash alike, matching
    // equals.
    return new HashCodeBuilder().toHashCode();
  }
}
