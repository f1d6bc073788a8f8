/*
 * Holds the reply to license-v2-status-list-info: one list of LicenseV2StatusInfo entries under
 * the license-v2-status output element. The list is set through the setter or a with-overload and
 * read back through the getter, which returns the stored reference itself. equals and hashCode use
 * only that list, so replies match when they hold equal entries in the same order, or when both
 * lists are null.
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

@Api(value = "license-v2-status-list-info")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class LicenseV2StatusListInfoResponse implements APIResponse<LicenseV2StatusListInfoRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  private List<LicenseV2StatusInfo> licenseV2Status;

  /**
   * <BR> Information about licensed methods
   * <p/>
   */
  @Output(value="license-v2-status")
  @Type(value="license-v2-status-info[]")
  public void setLicenseV2Status(List<LicenseV2StatusInfo> licenseV2Status) {
    this.licenseV2Status = licenseV2Status;
  }
  public List<LicenseV2StatusInfo> getLicenseV2Status() {
    return this.licenseV2Status;
  }
  /**
   * Keeps the caller's list without copying it, so the caller and this response share one list.
   */
  public LicenseV2StatusListInfoResponse withLicenseV2Status(List<LicenseV2StatusInfo> licenseV2Status) {
    this.licenseV2Status = licenseV2Status;
    return this;
  }
  /**
   * Wraps the arguments in a new ArrayList, giving a resizable list detached from the argument
   * array. A call with no arguments yields an empty list.
   */
  public LicenseV2StatusListInfoResponse withLicenseV2Status(LicenseV2StatusInfo... licenseV2Status) {
    this.licenseV2Status = new ArrayList<LicenseV2StatusInfo>(Arrays.asList(licenseV2Status));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2StatusListInfoResponse)) {
      return false;
    }
    LicenseV2StatusListInfoResponse rhs = (LicenseV2StatusListInfoResponse) obj;
    return new EqualsBuilder().append(this.licenseV2Status, rhs.licenseV2Status).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.licenseV2Status).toHashCode();
  }
}
