/*
 * Wraps a single snaplock pathname string as the snaplock-pathname-info typedef. It has a setter
 * bound to the snaplock-pathname element, a getter, and a chaining with-method that returns this
 * instance.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Simple typedef that store&#160;information about pathname for snaplock files.</p>
 *
 */
@Typedef("snaplock-pathname-info")
public class SnaplockPathnameInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null until set; equals and hashCode accept null and treat two unset instances as equal.
   */
  private String snaplockPathname;

  @Element("snaplock-pathname")
  @Type("string")
  public void setSnaplockPathname(String v) {
    snaplockPathname = v;
  }

  public String getSnaplockPathname() {
    return snaplockPathname;
  }

  /**
   * <p>Sets the value of {@link #getSnaplockPathname()}.</p>
   * <p>Represents:</p>
   * @param v
   *      the snaplock pathname.
   * @return the same instance
   */
  public SnaplockPathnameInfo withSnaplockPathname(String v) {
    // Mutates this object rather than building a new one.
    snaplockPathname = v;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SnaplockPathnameInfo)) {
      return false;
    }
    SnaplockPathnameInfo that = (SnaplockPathnameInfo) obj;
    // Equality rests only on the pathname string, compared case-sensitively by String.equals.
    return new EqualsBuilder()
        .append(snaplockPathname, that.snaplockPathname)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(snaplockPathname)
        .toHashCode();
  }
}
