package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean bound to the "interconnect-related-info" typedef; every element is optional and left null
 * when not sent.
 */
@Typedef("interconnect-related-info")
public class InterconnectRelatedInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String interconnectLinks;
  private String interconnectType;
  /**
   * Boxed Boolean keeps three states: true, false, or null when "is-interconnect-up" was not
   * reported.
   */
  private Boolean interconnectUp;

  /**
   * <p>
   * The interconnect links.<br/>
   * Name: interconnect-links<br/>
   * Types: string<br/>
   * Optional: true
   * </p>
   * @param interconnectLinks The interconnect links.
   */
  @Element("interconnect-links")
  @Type("string")
  @Optional
  public void setInterconnectLinks(String interconnectLinks) {
    this.interconnectLinks = interconnectLinks;
  }
  /**
   * <p>
   * The interconnect links.<br/>
   * Name: interconnect-links<br/>
   * Types: string<br/>
   * Optional: true
   * </p>
   * @return The interconnect links.
   */
  public String getInterconnectLinks() {
    return this.interconnectLinks;
  }
  public InterconnectRelatedInfo withInterconnectLinks(String interconnectLinks) {
    this.interconnectLinks = interconnectLinks;
    return this;
  }

  /**
   * <p>
   * The interconnect type.<br/>
   * Name: interconnect-type<br/>
   * Types: string<br/>
   * Optional: true
   * </p>
   * @param interconnectType The interconnect type.
   */
  @Element("interconnect-type")
  @Type("string")
  @Optional
  public void setInterconnectType(String interconnectType) {
    this.interconnectType = interconnectType;
  }
  /**
   * <p>
   * The interconnect type.<br/>
   * Name: interconnect-type<br/>
   * Types: string<br/>
   * Optional: true
   * </p>
   * @return The interconnect type.
   */
  public String getInterconnectType() {
    return this.interconnectType;
  }
  public InterconnectRelatedInfo withInterconnectType(String interconnectType) {
    this.interconnectType = interconnectType;
    return this;
  }

  /**
   * <p>
   * Whether the interconnect is up.<br/>
   * Name: is-interconnect-up<br/>
   * Types: boolean<br/>
   * Optional: true
   * </p>
   * @param interconnectUp Whether the interconnect is up.
   */
  @Element("is-interconnect-up")
  @Type("boolean")
  @Optional
  public void setInterconnectUp(Boolean interconnectUp) {
    this.interconnectUp = interconnectUp;
  }
  /**
   * <p>
   * Whether the interconnect is up.<br/>
   * Name: is-interconnect-up<br/>
   * Types: boolean<br/>
   * Optional: true
   * </p>
   * @return Whether the interconnect is up.
   */
  public Boolean isInterconnectUp() {
    // May return null, so unboxing into a primitive boolean without a check throws
    // NullPointerException.
    return this.interconnectUp;
  }
  public InterconnectRelatedInfo withInterconnectUp(Boolean interconnectUp) {
    this.interconnectUp = interconnectUp;
    return this;
  }

  /**
   * Field-by-field value equality; null fields match only null, keeping it in step with hashCode
   * below.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof InterconnectRelatedInfo)) {
      return false;
    }
    InterconnectRelatedInfo rhs = (InterconnectRelatedInfo)obj;
    return new EqualsBuilder()
      .append(this.interconnectLinks, rhs.interconnectLinks)
      .append(this.interconnectType, rhs.interconnectType)
      .append(this.interconnectUp, rhs.interconnectUp)
    .isEquals();
  }

  /**
   * Must append the same fields as equals so equal objects hash equally in sets and maps.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.interconnectLinks)
      .append(this.interconnectType)
      .append(this.interconnectUp)
    .toHashCode();
  }
}
