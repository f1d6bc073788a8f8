/*
 * A request for the next batch of a property-info iteration, which names the iteration by its tag
 * and carries an integer maximum. The property-info start response creates one with only the tag
 * set, so maximum stays null until the caller sets it. Both fields take part in equals and
 * hashCode.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-project-property-info-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})
public class TransitionCftProjectPropertyInfoIterNextRequest implements IterNextAPIRequest<TransitionCftProjectPropertyInfoIterNextResponse>, Serializable {

  private static final long serialVersionUID = 1L;
  // Boxed so that it can stay null when unset; unboxing a null value into an int throws
  // NullPointerException.
  private Integer maximum;
  private String tag;

  /**
   * Set the maximum property
   */
	 
  @Input ("maximum")
  @Type("integer") 
  public void setMaximum(final Integer maximum) {
    this.maximum = maximum;	           
  }

  /**
   * Get the maximum property
   */
	 
  public Integer getMaximum() {
    return this.maximum;	           
  }

  /**
   * The maximum to set
   * maximum
   * @param maximum
   * @return this
   */
  @SuppressWarnings("unchecked")
  public TransitionCftProjectPropertyInfoIterNextRequest withMaximum(final Integer maximum) {
    // Returns this, so withMaximum(...) can be chained onto a request that already holds the tag.
    this.maximum = maximum;	           
    return this;
  }

  /**
   * Set the tag property
   */
	 
  @Input ("tag")
  @Type("string") 
  public void setTag(final String tag) {
    this.tag = tag;	           
  }

  /**
   * Get the tag property
   */
	 
  public String getTag() {
    return this.tag;	           
  }

  /**
   * The tag to set
   * tag
   * @param tag
   * @return this
   */
  @SuppressWarnings("unchecked")
  public TransitionCftProjectPropertyInfoIterNextRequest withTag(final String tag) {
    this.tag = tag;	           
    return this;
  }


  // A request with maximum null differs from one with maximum set, even when the tags match,
  // because both fields are compared.
  public boolean equals(Object obj) {
	    if (obj == this) {
	      return true;
	    }
        if (!(obj instanceof TransitionCftProjectPropertyInfoIterNextRequest)) {
	      return false;
	    }
        TransitionCftProjectPropertyInfoIterNextRequest that = (TransitionCftProjectPropertyInfoIterNextRequest)obj;
 	    return new EqualsBuilder()
	      .append(this.maximum, that.maximum)
	      .append(this.tag, that.tag)
 	      .isEquals();
	  }

  // Appends maximum and then tag, the same fields as equals, so equal requests hash alike.
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.maximum)
      .append(this.tag)
      .toHashCode();
  }
}
