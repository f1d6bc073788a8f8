package com.soltevo.ontap.api.sectrace;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for security-trace-filter-delete. The filter is named by index alone, and
 * EOBJECTNOTFOUND is among the errors listed for it.
 */
@Api("security-trace-filter-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityTraceFilterDeleteRequest implements APIRequest<SecurityTraceFilterDeleteResponse>, Serializable {

  private static final long serialVersionUID = 1L;


  // The only input and a required one, since it has no @Optional. It is a Long for the unsigned
  // 32-bit range.
  private Long index;


  /**
   * <b>xml name:</b> <i>index</i><br>
   * Filter index<br>
   * <b>range:</b> [0..2^32-1]<br>
   * 
   * @return Filter index
   */
  public Long getIndex() {
    return index;
  }


  /**
   * <b>xml name:</b> <i>index</i><br>
   * Filter index<br>
   * <b>range:</b> [0..2^32-1]<br>
   * 
   * @param index Filter index
   */
  @Input("index")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setIndex(Long index) {
    this.index = index;
  }

  /**
   * <b>xml name:</b> <i>index</i><br>
   * Filter index<br>
   * <b>range:</b> [0..2^32-1]<br><br>
   * 
   * @param index Filter index
   * @return This builder object
   */
  public SecurityTraceFilterDeleteRequest withIndex(Long index) {
    this.index = index;
    return this;
  }



  /**
   * Compare two objects for equality
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SecurityTraceFilterDeleteRequest)) {
      return false;
    }
    SecurityTraceFilterDeleteRequest that = (SecurityTraceFilterDeleteRequest) obj;
    // Equality depends on index alone, so two requests with a null index are equal.
    return new EqualsBuilder()
      .append(index, that.index)
      .isEquals();
  }

  /**
   * A hash code implementation
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(index)
      .toHashCode();
  }
}
