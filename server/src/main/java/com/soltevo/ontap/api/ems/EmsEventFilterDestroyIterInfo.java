package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Details of a filter that could not be destroyed as part of the operation.
 *
 *
 * These are elements are only returned in a failure case if the caller has set
 * "return-failure-list" to true, and provides details on the filters that could
 * not be destroyed as part of the operation.
 *
 */

@Typedef("ems-event-filter-destroy-iter-info")
public class EmsEventFilterDestroyIterInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Holds the key of the filter that was not destroyed; the element is not marked optional, unlike
   * the error fields.
   */
  private EventFilter emsEventFilterKey;
  /**
   * Declared as Long because the declared range runs up to 2^32-1, which does not fit in a signed
   * int.
   */
  private Long errorCode;
  /**
   * Optional text that accompanies errorCode; either field may be null when the element was
   * absent.
   */
  private String errorMessage;

  /**
   * Set the emsEventFilterKey property.
   *
   * The filter that could not be destroyed This parameter specifies the key
   * for the filter that could not be destroyed.
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */

  @Element("ems-event-filter-key")
  @Type("event-filter")
  public void setEmsEventFilterKey(EventFilter emsEventFilterKey) {
    this.emsEventFilterKey = emsEventFilterKey;
  }

  /**
   * Get the emsEventFilterKey property.
   *
   * The filter that could not be destroyed This parameter specifies the key
   * for the filter that could not be destroyed.
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */

  public EventFilter getEmsEventFilterKey() {
    return emsEventFilterKey;
  }

  /**
   * Set the emsEventFilterKey property in a chainable fashion.
   *
   * The filter that could not be destroyed This parameter specifies the key
   * for the filter that could not be destroyed.
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */

  public EmsEventFilterDestroyIterInfo withEmsEventFilterKey(EventFilter emsEventFilterKey) {
    // Chainable form returns this, so several with-calls can be applied to one instance in a
    // single expression.
    this.emsEventFilterKey = emsEventFilterKey;
    return this;
  }

  /**
   * Set the errorCode property.
   *
   * The error code for why the filter could not be destroyed.
   *
   * This is an instance of element of type Long.
   *
   */

  @Element("error-code")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setErrorCode(Long errorCode) {
    // The range annotation documents 0 to 2^32-1, but the setter stores any Long without checking
    // it.
    this.errorCode = errorCode;
  }

  /**
   * Get the errorCode property.
   *
   * The error code for why the filter could not be destroyed.
   *
   * This is an instance of element of type Long.
   *
   */

  public Long getErrorCode() {
    return errorCode;
  }

  /**
   * Set the errorCode property in a chainable fashion.
   *
   * The error code for why the filter could not be destroyed.
   *
   * This is an instance of element of type Long.
   *
   */

  public EmsEventFilterDestroyIterInfo withErrorCode(Long errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * Set the errorMessage property.
   *
   * The error message for why the filter could not be destroyed.
   *
   * This is an instance of element of type String.
   *
   */

  @Element("error-message")
  @Type("string")
  @Optional
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  /**
   * Get the errorMessage property.
   *
   * The error message for why the filter could not be destroyed.
   *
   * This is an instance of element of type String.
   *
   */

  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * Set the errorMessage property in a chainable fashion.
   *
   * The error message for why the filter could not be destroyed.
   *
   * This is an instance of element of type String.
   *
   */

  public EmsEventFilterDestroyIterInfo withErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Null and objects of other types fail the instanceof test, so equals never throws on them.
    if (!(obj instanceof EmsEventFilterDestroyIterInfo)) {
      return false;
    }
    EmsEventFilterDestroyIterInfo rhs = ((EmsEventFilterDestroyIterInfo) obj);
    // All three fields take part, and nulls are compared as values, so two instances with every
    // field unset are equal.
    return new EqualsBuilder()
        .append(emsEventFilterKey, rhs.emsEventFilterKey)
        .append(errorCode, rhs.errorCode)
        .append(errorMessage, rhs.errorMessage)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same fields in the same order as equals, which keeps equal instances hashing
    // alike.
    return new HashCodeBuilder()
        .append(emsEventFilterKey)
        .append(errorCode)
        .append(errorMessage)
        .toHashCode();
  }

}
