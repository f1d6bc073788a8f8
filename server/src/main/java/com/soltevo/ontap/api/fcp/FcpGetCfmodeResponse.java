/*
 * Carries the single string output of fcp-get-cfmode, fcp-cfmode, set through an annotated setter
 * or a chained with method and read through its getter; equality and hashing rest on that one
 * field.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-get-cfmode")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ENOTCLUSTERED"})
public class FcpGetCfmodeResponse
implements APIResponse<FcpGetCfmodeRequest>,
          Serializable {
  private static final long serialVersionUID = 1L;
  private String fcpCfmode;

  // Also marked @Internable, unlike the other outputs here; the setter itself stores the string
  // unchanged.
  @Output("fcp-cfmode")
  @Type("string")
  @Internable
  public void setFcpCfmode(String val) {
    this.fcpCfmode = val;
  }

  public String getFcpCfmode() {
    return this.fcpCfmode;
  }

  public FcpGetCfmodeResponse withFcpCfmode(String val) {
    this.fcpCfmode = val;
    return this;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof FcpGetCfmodeResponse)) {
      return false;
    }

    FcpGetCfmodeResponse that = (FcpGetCfmodeResponse)obj;

    return (new EqualsBuilder()).append(this.fcpCfmode, that.fcpCfmode).isEquals();
  }

  public int hashCode() {
    // With fcpCfmode null the hash is 17·37 = 629; otherwise it is 629 plus the string's own
    // hashCode.
    return (new HashCodeBuilder()).append(this.fcpCfmode).toHashCode();
  }
}
