package com.soltevo.ontap.api.fpolicy;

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
 * This API is used to get information about fpolicy volumes. It shows the volumes list on which the policy is applied and to
 * which volumes the policy will not be applied. User can identify the volume on which the policy will be applied either by
 * using &apos;include-volumes&apos; which provides a list of volumes on which the policy will be applied or &apos;exclude-volumes&apos;
 * will apply the policy on all volumes except the volumes that are being listed in the &apos;exclude-volumes&apos;
 */
@Api("fpolicy-volume-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR" })
public class FpolicyVolumeListInfoRequest implements APIRequest<FpolicyVolumeListInfoResponse>, Serializable {
  // Pinned serial version; changing fields breaks deserialization of earlier forms.
  private static final long serialVersionUID = 1L;

  // The only input and not @Optional, so it names the policy whose volumes are listed.
  private String policyName;
  /**
   * Policy for which volumes are to be retrieved.
   */
  @Input(value = "policy-name")
  @Type(value = "string")
  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  public String getPolicyName() {
    return policyName;
  }

  public FpolicyVolumeListInfoRequest withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }

  // Equality rests on the policy name alone; two requests without a name are equal.
  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    if(!(obj instanceof FpolicyVolumeListInfoRequest)) {
      return false;
    }

    FpolicyVolumeListInfoRequest that = (FpolicyVolumeListInfoRequest) obj;
    return new EqualsBuilder().append(policyName, that.policyName)
                              .isEquals();
  }

  // Hashes the same field as equals, so equal requests always hash alike.
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(policyName)
                                .toHashCode();
  }
}
