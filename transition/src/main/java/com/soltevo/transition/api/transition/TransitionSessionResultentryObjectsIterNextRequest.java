/*
 * Carries the two inputs of the transition-session-resultentry-objects-iter-next call: an integer
 * maximum and a string tag. Each has an annotated setter, a getter and a chaining with-method.
 * equals and hashCode compare both inputs.
 */
package com.soltevo.transition.api.transition;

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

/**
 * E_INVALID_TAG is the only declared error code. The tag itself is not checked anywhere in this
 * class.
 */
@Api("transition-session-resultentry-objects-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})

public class TransitionSessionResultentryObjectsIterNextRequest implements IterNextAPIRequest<TransitionSessionResultentryObjectsIterNextResponse>, Serializable
 {

  private static final long serialVersionUID = 1L;

// Member Variables
  private Integer maximum;

  // Like maximum, it has no @Optional marker. Both stay null until set.
  private String tag;

// Constructors

// Initialize the properties (if necessary)
  public TransitionSessionResultentryObjectsIterNextRequest()
   {
   }

// Getter and Setter methods
// Start maximum - Integer
  @Input("maximum")
  @Type("integer")
  public void setMaximum( Integer maximum )
   {
        // Stored as an Integer wrapper, so null means unset. No bound is enforced, so zero or
        // negative values pass through unchanged.
        this.maximum = maximum;
   }

  public Integer getMaximum()
   {
        return maximum;
   }

  public TransitionSessionResultentryObjectsIterNextRequest withMaximum( Integer maximum )
   {
        this.maximum = maximum;
        return this;
   }
// End maximum 

// Start tag - String
  @Input("tag")
  @Type("string")
  public void setTag( String tag )
   {
        this.tag = tag;
   }

  public String getTag()
   {
        return tag;
   }

  public TransitionSessionResultentryObjectsIterNextRequest withTag( String tag )
   {
        this.tag = tag;
        return this;
   }
// End tag 

  public boolean equals(Object obj)
   {
        if (obj == this) return true;
        if (!(obj instanceof TransitionSessionResultentryObjectsIterNextRequest)) return false;
        TransitionSessionResultentryObjectsIterNextRequest rhs = (TransitionSessionResultentryObjectsIterNextRequest) obj;
        // Equal only when both maximum and tag match, with null matching null.
        return new EqualsBuilder()
               .append(this.maximum, rhs.maximum)
               .append(this.tag, rhs.tag)
               .isEquals();
    }

  public int hashCode()
   {
        // Hashes maximum then tag, the same order as equals.
        return new HashCodeBuilder()
               .append(maximum)
               .append(tag)
               .toHashCode();
    }

} // TransitionSessionResultentryObjectsIterNextRequest
