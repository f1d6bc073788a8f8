package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("giveback-related-info")
public class GivebackRelatedInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * All three fields are optional and stay null when the element is absent; equals and hashCode
   * treat two nulls as equal.
   */
  private String givebackFailureReason;
  private String givebackModule;
  private String givebackState;

  /**
   * <p>
   * The giveback failure reason.<br/>
   * Name: giveback-failure-reason<br/>
   * Types: string<br/>
   * Optional: true
   * </p>
   * @param givebackFailureReason The giveback failure reason.
   */
  @Element("giveback-failure-reason")
  @Type("string")
  @Optional
  public void setGivebackFailureReason(String givebackFailureReason) {
    this.givebackFailureReason = givebackFailureReason;
  }
  /**
   * <p>
   * The giveback failure reason.<br/>
   * Name: giveback-failure-reason<br/>
   * Types: string<br/>
   * Optional: true
   * </p>
   * @return The giveback failure reason.
   */
  public String getGivebackFailureReason() {
    return this.givebackFailureReason;
  }
  /**
   * Fluent variant of the setter; it mutates this instance and returns it rather than building a
   * copy.
   */
  public GivebackRelatedInfo withGivebackFailureReason(String givebackFailureReason) {
    this.givebackFailureReason = givebackFailureReason;
    return this;
  }

  /**
   * <p>
   * The giveback module.<br/>
   * Name: giveback-module<br/>
   * Types: string<br/>
   * Optional: true
   * </p>
   * @param givebackModule The giveback module.
   */
  @Element("giveback-module")
  @Type("string")
  @Optional
  public void setGivebackModule(String givebackModule) {
    this.givebackModule = givebackModule;
  }
  /**
   * <p>
   * The giveback module.<br/>
   * Name: giveback-module<br/>
   * Types: string<br/>
   * Optional: true
   * </p>
   * @return The giveback module.
   */
  public String getGivebackModule() {
    return this.givebackModule;
  }
  public GivebackRelatedInfo withGivebackModule(String givebackModule) {
    this.givebackModule = givebackModule;
    return this;
  }

  /**
   * <p>
   * The giveback state.<br/>
   * Name: giveback-state<br/>
   * Types: string<br/>
   * Constraints: internable<br/>
   * Optional: true
   * </p>
   * @param givebackState The giveback state.
   */
  @Element("giveback-state")
  @Type("string")
  @Optional
  @Internable
  public void setGivebackState(String givebackState) {
    this.givebackState = givebackState;
  }
  /**
   * <p>
   * The giveback state.<br/>
   * Name: giveback-state<br/>
   * Types: string<br/>
   * Constraints: internable<br/>
   * Optional: true
   * </p>
   * @return The giveback state.
   */
  public String getGivebackState() {
    return this.givebackState;
  }
  public GivebackRelatedInfo withGivebackState(String givebackState) {
    this.givebackState = givebackState;
    return this;
  }

  /**
   * Compares all three fields by value, so any field added later must be appended here and in
   * hashCode to keep the two consistent.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // instanceof admits subclasses, so a subclass that adds fields could compare equal to a base
    // instance.
    if (!(obj instanceof GivebackRelatedInfo)) {
      return false;
    }
    GivebackRelatedInfo rhs = (GivebackRelatedInfo)obj;
    return new EqualsBuilder()
      .append(this.givebackFailureReason, rhs.givebackFailureReason)
      .append(this.givebackModule, rhs.givebackModule)
      .append(this.givebackState, rhs.givebackState)
    .isEquals();
  }

  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.givebackFailureReason)
      .append(this.givebackModule)
      .append(this.givebackState)
    .toHashCode();
  }
}
