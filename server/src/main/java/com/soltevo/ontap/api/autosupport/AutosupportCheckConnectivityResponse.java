/*
 * Holds the three string outputs of the "autosupport-check-connectivity" call, aod-status,
 * post-url-status and put-url-status, and is typed as the response to
 * AutosupportCheckConnectivityRequest. Each output has an annotated setter, a plain getter and a
 * with* method that returns this for chaining. equals and hashCode cover all three strings in one
 * order.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
public class AutosupportCheckConnectivityResponse
    implements APIResponse<AutosupportCheckConnectivityRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  private String aodStatus;

  // None of the three outputs is marked @Optional, while the request's force input is.
  @Output("aod-status")
  @Type("string")
  public void setAodStatus(String aodStatus) {
    this.aodStatus = aodStatus;
  }

  public String getAodStatus() {
    return aodStatus;
  }

  // Sets the same field as setAodStatus; the returned this lets calls chain, as in
  // withAodStatus(a).withPostUrlStatus(b).
  public AutosupportCheckConnectivityResponse withAodStatus(String aodStatus) {
    this.aodStatus = aodStatus;
    return this;
  }

  private String postUrlStatus;

  @Output("post-url-status")
  @Type("string")
  public void setPostUrlStatus(String postUrlStatus) {
    this.postUrlStatus = postUrlStatus;
  }

  public String getPostUrlStatus() {
    return postUrlStatus;
  }

  public AutosupportCheckConnectivityResponse withPostUrlStatus(String postUrlStatus) {
    this.postUrlStatus = postUrlStatus;
    return this;
  }

  private String putUrlStatus;

  @Output("put-url-status")
  @Type("string")
  public void setPutUrlStatus(String putUrlStatus) {
    this.putUrlStatus = putUrlStatus;
  }

  public String getPutUrlStatus() {
    return putUrlStatus;
  }

  public AutosupportCheckConnectivityResponse withPutUrlStatus(String putUrlStatus) {
    this.putUrlStatus = putUrlStatus;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (! (obj instanceof AutosupportCheckConnectivityResponse))
      return false;
    AutosupportCheckConnectivityResponse rhs = (AutosupportCheckConnectivityResponse) obj;
    // Strings compare with equals, so a difference in case or whitespace makes two responses
    // unequal; two null fields count as equal.
    return new EqualsBuilder()
    .append(this.aodStatus, rhs.aodStatus)
    .append(this.postUrlStatus, rhs.postUrlStatus)
    .append(this.putUrlStatus, rhs.putUrlStatus)
    .isEquals();
  }

  @Override
  public int hashCode() {
    // All three fields null gives 861101, that is 17 multiplied by 37 once per field.
    return new HashCodeBuilder()
      .append(this.aodStatus)
      .append(this.postUrlStatus)
      .append(this.putUrlStatus)
      .toHashCode();
  }
}
