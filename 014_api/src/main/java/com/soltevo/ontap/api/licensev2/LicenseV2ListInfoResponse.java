/*
 * Holds the reply to license-v2-list-info: one list of LicenseV2Info entries under the licenses
 * output element. The list is filled through the setter or either with-overload and read back
 * through the getter, which returns the stored reference itself. equals and hashCode look only at
 * that list, so two replies match when their lists hold equal entries in the same order.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "license-v2-list-info")
@Family(value = { "ontap-c", "ontap-cluster", "ontap-d", "vfiler" })
@Status(value = StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class LicenseV2ListInfoResponse implements APIResponse<LicenseV2ListInfoRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  private List<LicenseV2Info> licenses;

  /**
   * <BR> Information about licenses
   * <p/>
   */
  @Output(value="licenses")
  @Type(value="license-v2-info[]")
  public void setLicenses(List<LicenseV2Info> licenses) {
    this.licenses = licenses;
  }
  public List<LicenseV2Info> getLicenses() {
    return this.licenses;
  }
  // Stores the caller's list reference as given, without copying it, so later changes to that list
  // show in this response.
  public LicenseV2ListInfoResponse withLicenses(List<LicenseV2Info> licenses) {
    this.licenses = licenses;
    return this;
  }
  // Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
  // the argument array. A call with no arguments yields an empty list rather than null.
  public LicenseV2ListInfoResponse withLicenses(LicenseV2Info... licenses) {
    this.licenses = new ArrayList<LicenseV2Info>(Arrays.asList(licenses));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2ListInfoResponse)) {
      return false;
    }
    LicenseV2ListInfoResponse rhs = (LicenseV2ListInfoResponse) obj;
    return new EqualsBuilder().append(this.licenses, rhs.licenses).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.licenses).toHashCode();
  }
}
