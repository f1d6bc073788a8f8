/*
 * A request that closes a property-info iteration named by its tag. createIterEndRequest on the
 * property-info start response builds one with the tag already filled in. The tag is its only
 * input, and equals and hashCode depend on the tag alone.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-project-property-info-iter-end")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})
public class TransitionCftProjectPropertyInfoIterEndRequest implements IterEndAPIRequest<TransitionCftProjectPropertyInfoIterEndResponse>, Serializable {

  private static final long serialVersionUID = 1L;
  private String tag;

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
  public TransitionCftProjectPropertyInfoIterEndRequest withTag(final String tag) {
    this.tag = tag;	           
    return this;
  }


  // Two end requests are equal exactly when their tags are equal, and two null tags count as
  // equal.
  public boolean equals(Object obj) {
	    if (obj == this) {
	      return true;
	    }
        if (!(obj instanceof TransitionCftProjectPropertyInfoIterEndRequest)) {
	      return false;
	    }
        TransitionCftProjectPropertyInfoIterEndRequest that = (TransitionCftProjectPropertyInfoIterEndRequest)obj;
 	    return new EqualsBuilder()
	      .append(this.tag, that.tag)
 	      .isEquals();
	  }

  // Uses only the tag, matching equals, so equal requests give the same hash.
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.tag)
      .toHashCode();
  }
}
