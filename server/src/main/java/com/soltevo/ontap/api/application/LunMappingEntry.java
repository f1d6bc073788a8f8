/*
 * Pairs an igroup string with a LUN id, both nullable, with a declared range of 1 to 254 on the
 * string and 0 to 4095 on the id. Setters and with-methods store values unchecked, and equals and
 * hashCode use both fields.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("lun-mapping-entry")
public class LunMappingEntry implements Serializable {

  private static final long serialVersionUID = 1L;
  private String igroup;
  /**
   * Integer rather than int, so an unset id is null and differs from 0, which lies inside the
   * declared range of 0 to 4095; equals treats the two as different.
   */
  private Integer lunId;

  @Element("igroup")
  @Type("string")
  @Optional
  @Range(min = "1", max = "254")
  public void setIgroup(String igroup) {
    this.igroup = igroup;
  }

  public String getIgroup() {
    return igroup;
  }

  public LunMappingEntry withIgroup(String igroup) {
    this.igroup = igroup;
    return this;
  }

  @Element("lun-id")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "4095")
  public void setLunId(Integer lunId) {
    this.lunId = lunId;
  }

  public Integer getLunId() {
    return lunId;
  }

  public LunMappingEntry withLunId(Integer lunId) {
    this.lunId = lunId;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LunMappingEntry)) {
      return false;
    }
    LunMappingEntry that = (LunMappingEntry)obj;
    return new EqualsBuilder()
        .append(this.igroup, that.igroup)
        .append(this.lunId, that.lunId)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(igroup)
        .append(lunId)
        .toHashCode();
  }
}
