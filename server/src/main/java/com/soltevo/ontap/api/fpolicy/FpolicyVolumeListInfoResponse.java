package com.soltevo.ontap.api.fpolicy;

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
public class FpolicyVolumeListInfoResponse implements APIResponse<FpolicyVolumeListInfoRequest>, Serializable {
  // Pinned serial version; changing fields breaks deserialization of earlier forms.
  private static final long serialVersionUID = 1L;

  // Both lists stay null when the reply omits them, so callers must check for null before
  // iterating.
  private List<FpolicyVolumesListInfo> excludeVolumes;

  private List<FpolicyVolumesListInfo> includeVolumes;
  /**
   * This specifies the volumes for which the policy will not be applied
   */
  @Output(value = "exclude-volumes")
  @Type(value = "fpolicy-volumes-list-info[]")
  public void setExcludeVolumes(List<FpolicyVolumesListInfo> excludeVolumes) {
    this.excludeVolumes = excludeVolumes;
  }

  public List<FpolicyVolumesListInfo> getExcludeVolumes() {
    return excludeVolumes;
  }

  // Stores the caller's list itself, so later changes to that list show up in this response.
  public FpolicyVolumeListInfoResponse withExcludeVolumes(List<FpolicyVolumesListInfo> excludeVolumes) {
    this.excludeVolumes = excludeVolumes;
    return this;
  }

  // Copies the arguments into a new ArrayList; calling with no arguments gives an empty list, not
  // null.
  public FpolicyVolumeListInfoResponse withExcludeVolumes(FpolicyVolumesListInfo... excludeVolumes) {
    this.excludeVolumes = new ArrayList<>(Arrays.asList(excludeVolumes));
    return this;
  }

  /**
   * This specifies the volumes for which the policy will be applied
   */
  @Output(value = "include-volumes")
  @Type(value = "fpolicy-volumes-list-info[]")
  public void setIncludeVolumes(List<FpolicyVolumesListInfo> includeVolumes) {
    this.includeVolumes = includeVolumes;
  }

  public List<FpolicyVolumesListInfo> getIncludeVolumes() {
    return includeVolumes;
  }

  // Stores the caller's list itself rather than a copy.
  public FpolicyVolumeListInfoResponse withIncludeVolumes(List<FpolicyVolumesListInfo> includeVolumes) {
    this.includeVolumes = includeVolumes;
    return this;
  }

  // Copies the arguments into a growable list, separate from the varargs array.
  public FpolicyVolumeListInfoResponse withIncludeVolumes(FpolicyVolumesListInfo... includeVolumes) {
    this.includeVolumes = new ArrayList<>(Arrays.asList(includeVolumes));
    return this;
  }

  // A null list and an empty list are not equal, and element order matters in both lists.
  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    if(!(obj instanceof FpolicyVolumeListInfoResponse)) {
      return false;
    }

    FpolicyVolumeListInfoResponse that = (FpolicyVolumeListInfoResponse) obj;
    return new EqualsBuilder().append(excludeVolumes, that.excludeVolumes)
                              .append(includeVolumes, that.includeVolumes)
                              .isEquals();
  }

  // Hashes both lists in the same order as equals, keeping the two methods consistent.
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(excludeVolumes)
                                .append(includeVolumes)
                                .toHashCode();
  }
}
