package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Get the top active CIFS clients.
* 
* <p>Api of request class &lt;cifs-top-iter-next&gt;.</p>
* 
*/
@Api("cifs-top-iter-next")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsTopIterNextRequest implements IterNextAPIRequest<CifsTopIterNextResponse>, Serializable {
  // Fixed stream version for Java serialization of this request.
  private final static long serialVersionUID = 1L;
  // Boxed so that null can mean no maximum was set; no range check is done here, so zero or
  // negative values pass through unchanged.
  private Integer maximum;
  // Expected to carry the tag from a start reply; createIterNextRequest in the start response
  // fills it in that way.
  private String tag;

  /**
   * The maximum number of records to return in this call.
   * 
   * <p>Corresponding field in the schema is &lt;maximum&gt;.</p>
   * 
   * @param maximum 
   */
  @Input("maximum")
  @Type("integer")
  public void setMaximum(Integer maximum) {
    this.maximum = maximum;
  }

  /**
   * The maximum number of records to return in this call.
   * 
   * <p>Corresponding field in the schema is &lt;maximum&gt;.</p>
   * 
   * @return maximum 
   */
  public Integer getMaximum() {
    return maximum;
  }

  /**
   * The maximum number of records to return in this call.
   * 
   * <p>Corresponding field in the schema is &lt;maximum&gt;.</p>
   * 
   * @param maximum 
   * @return CifsTopIterNextRequest
   */
  public CifsTopIterNextRequest withMaximum(Integer maximum) {
    this.maximum = maximum;
    return this;
  }

  /**
   * Tag from a previous cifs-top-iter-start.
   * 
   * <p>Corresponding field in the schema is &lt;tag&gt;.</p>
   * 
   * @param tag 
   */
  @Input("tag")
  @Type("string")
  public void setTag(String tag) {
    this.tag = tag;
  }

  /**
   * Tag from a previous cifs-top-iter-start.
   * 
   * <p>Corresponding field in the schema is &lt;tag&gt;.</p>
   * 
   * @return tag 
   */
  public String getTag() {
    return tag;
  }

  /**
   * Tag from a previous cifs-top-iter-start.
   * 
   * <p>Corresponding field in the schema is &lt;tag&gt;.</p>
   * 
   * @param tag 
   * @return CifsTopIterNextRequest
   */
  public CifsTopIterNextRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  // Equality needs both maximum and tag to match, so the same tag with different page sizes gives
  // unequal requests.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CifsTopIterNextRequest)) {
      return false;
    }
    CifsTopIterNextRequest rhs = (CifsTopIterNextRequest) obj;
    return new EqualsBuilder()
      .append(maximum, rhs.maximum)
      .append(tag, rhs.tag)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Same field order as equals, keeping equal objects' hashes the same.
    return new HashCodeBuilder()
      .append(maximum)
      .append(tag)
      .toHashCode();
  }
}
