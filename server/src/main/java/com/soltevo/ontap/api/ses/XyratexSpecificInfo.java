/*
 * Holds two string properties, an option setting and a serial number, as a mutable bean bound to
 * the xyratex-specific-info typedef. Neither setter carries @Optional, yet both fields start null
 * until set. equals and hashCode use both fields in the same order, so they agree for equal beans.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="xyratex-specific-info")
public class XyratexSpecificInfo implements Serializable {
  private static final long serialVersionUID = 1L;
  
  private String xyratexOptionSetting;
  private String xyratexSerialNo;
  
  @Element("xyratex-option-setting")
  @Type("string")
  public void setXyratexOptionSetting(String xyratexOptionSetting) {
    this.xyratexOptionSetting = xyratexOptionSetting;
  }
  
  public String getXyratexOptionSetting() {
    return this.xyratexOptionSetting;
  }
  
  /**
   * Writes to this instance and returns it, so a chain such as new
   * XyratexSpecificInfo().withXyratexOptionSetting(a).withXyratexSerialNo(b) builds a single
   * object.
   */
  public XyratexSpecificInfo withXyratexOptionSetting(String xyratexOptionSetting) {
    this.xyratexOptionSetting = xyratexOptionSetting;
    return this;
  }
  
  @Element("xyratex-serial-no")
  @Type("string")
  public void setXyratexSerialNo(String xyratexSerialNo) {
    this.xyratexSerialNo = xyratexSerialNo;
  }
  
  public String getXyratexSerialNo() {
    return this.xyratexSerialNo;
  }
  
  public XyratexSpecificInfo withXyratexSerialNo(String xyratexSerialNo) {
    this.xyratexSerialNo = xyratexSerialNo;
    return this;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof XyratexSpecificInfo)) {
      return false;
    }
    XyratexSpecificInfo that = (XyratexSpecificInfo) obj;
    // Two beans are equal when both strings match by equals, with a pair of nulls counting as a
    // match.
    return new EqualsBuilder()
        .append(this.xyratexOptionSetting, that.xyratexOptionSetting)
        .append(this.xyratexSerialNo, that.xyratexSerialNo)
        .isEquals();
  }
  
  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal beans share a hash code.
    return new HashCodeBuilder()
        .append(this.xyratexOptionSetting)
        .append(this.xyratexSerialNo)
        .toHashCode();
  }
}
