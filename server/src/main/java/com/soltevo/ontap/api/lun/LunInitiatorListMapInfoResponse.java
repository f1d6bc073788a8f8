/*
 * Carries the result of the lun-initiator-list-map-info call: an optional list of LUN map entries
 * for the initiator named in the matching request. The list is either stored as given or built
 * from separate entries. That list alone decides equals and hashCode.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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
 * Lists the LUN maps for the given initiator.
 */
@Api("lun-initiator-list-map-info")
@Family({ "ontap-c", "ontap-cluster", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EINVAL" })
public class LunInitiatorListMapInfoResponse implements APIResponse<LunInitiatorListMapInfoRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  private List<LunMapInfo> lunMaps;

  /**
   * List of LUN maps for the initiator.
   */
  @Output("lun-maps")
  @Type("lun-map-info[]")
  @Optional
  public void setLunMaps(List<LunMapInfo> lunMaps) {
    this.lunMaps = lunMaps;
  }

  public List<LunMapInfo> getLunMaps() {
    return lunMaps;
  }

  // Stores the caller's list itself, without copying, so later changes the caller makes are
  // visible here.
  public LunInitiatorListMapInfoResponse withLunMaps(List<LunMapInfo> lunMaps) {
    this.lunMaps = lunMaps;
    return this;
  }

  // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList that can grow.
  // Calling withLunMaps() with no arguments yields an empty list, not null.
  public LunInitiatorListMapInfoResponse withLunMaps(LunMapInfo... lunMaps) {
    this.lunMaps = new ArrayList<LunMapInfo>(Arrays.asList(lunMaps));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof LunInitiatorListMapInfoResponse))
      return false;
    LunInitiatorListMapInfoResponse that = (LunInitiatorListMapInfoResponse) obj;
    // List equality is ordered and element by element, relying on LunMapInfo.equals; a null list
    // equals only another null list.
    return new EqualsBuilder().append(this.lunMaps, that.lunMaps).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.lunMaps).toHashCode();
  }
}
