/*
 * Serializable value type for the clone-child-info structure, holding one string, the clone
 * child's name, set through the annotated setter or the chaining with-method. equals and hashCode
 * depend only on that name.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Clone's child info
 * 
 */

@Typedef("clone-child-info")
public class CloneChildInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String cloneChildName;

  /**
   * Name of the clone's child
   * 
   * @param cloneChildName
   */
  @Element("clone-child-name")
  @Type("string")
  public void setCloneChildName(String cloneChildName) {
    this.cloneChildName = cloneChildName;
  }

  public String getCloneChildName() {
    return this.cloneChildName;
  }

  /**
   * Sets the name and returns this instead of a new object, so the call can be chained.
   */
  public CloneChildInfo withCloneChildName(String cloneChildName) {
    this.cloneChildName = cloneChildName;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CloneChildInfo)) {
      return false;
    }
    CloneChildInfo that = (CloneChildInfo) obj;
    // Two null names compare equal, and a null name against a set one compares unequal.
    return new EqualsBuilder().append(this.cloneChildName, that.cloneChildName).isEquals();
  }

  @Override
  public int hashCode() {
    // Built from the same single field as equals, so instances with equal names hash alike.
    return new HashCodeBuilder().append(this.cloneChildName).toHashCode();
  }
}
