/*
 * Carries the single tag input of the "alert-list-info-iter-end" call. It is typed as an
 * IterEndAPIRequest paired with AlertListInfoIterEndResponse. The annotations require
 * Storage.Administer, list EINVALIDTAG as the only error and mark the call UNSUPPORTED.
 */
package com.soltevo.dfm.api.alert;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("alert-list-info-iter-end")
@Privilege("Storage.Administer")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDTAG")
public class AlertListInfoIterEndRequest implements IterEndAPIRequest<AlertListInfoIterEndResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Stored as given with no check in this class, so an empty or null tag is passed on unchanged.
   * Equality and hashing depend on this field alone.
   */
  private String tag;

  @Input("tag")
  @Type("string")
  public void setTag(String tag) {
    this.tag = tag;
  }
  public String getTag() {
    return this.tag;
  }
  public AlertListInfoIterEndRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == this) return true;
    if(!(obj instanceof AlertListInfoIterEndRequest)) return false;
    AlertListInfoIterEndRequest that = (AlertListInfoIterEndRequest) obj;
    return new EqualsBuilder().append(this.tag, that.tag).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.tag).toHashCode();
  }
}
