/*
 * Holds one clone's optional autodelete flag as a serializable value for the
 * "clone-autodelete-info" type, which CloneAutodeleteStatusResponse carries as its output.
 * Equality and hashing use only that flag, so two instances with the same flag, including both
 * null, are equal and hash alike.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * This API is not supported for infinite volumes.
 * </p>
 * 
 */
@Typedef("clone-autodelete-info")
public class CloneAutodeleteInfo implements Serializable {
  private static final long serialVersionUID = 1L;
  
  private Boolean autodeleteEnabled;
  
  /**
   * <p>
   * The autodelete state of the clone.
   * </p>
   * 
   */
  @Element("is-autodelete-enabled")
  @Type("boolean")
  @Optional
  public void setAutodeleteEnabled(Boolean autodeleteEnabled) {
    this.autodeleteEnabled = autodeleteEnabled;
  }
  
  /**
   * Returns the boxed flag as stored, so null means it was never set; unboxing it into a boolean
   * would throw NullPointerException.
   */
  public Boolean isAutodeleteEnabled() {
    return autodeleteEnabled;
  }
  
  /**
   * Returns this instance so setter calls can be chained.
   */
  public CloneAutodeleteInfo withAutodeleteEnabled(Boolean autodeleteEnabled) {
    this.autodeleteEnabled = autodeleteEnabled;
    return this;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof CloneAutodeleteInfo)) {
      return false;
    } else {
      CloneAutodeleteInfo that = (CloneAutodeleteInfo) obj;
      return new EqualsBuilder().append(this.autodeleteEnabled, that.autodeleteEnabled).isEquals();
    }
  }
  
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(autodeleteEnabled).toHashCode();
  }
}
