package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for "resource-table-info"; all four elements are required by the schema, but setters accept
 * null without complaint.
 */
@Typedef("resource-table-info")
public class ResourceTableInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String fail;
  private String name;
  private String state;
  /**
   * Boxed Long so an unset delta reads as null rather than zero.
   */
  private Long timeDelta;

  /**
   * <p>
   * The failed item of the resource.<br/>
   * Name: fail<br/>
   * Types: string<br/>
   * Optional: false
   * </p>
   * @param fail The failed item of the resource.
   */
  @Element("fail")
  @Type("string")
  public void setFail(String fail) {
    this.fail = fail;
  }
  /**
   * <p>
   * The failed item of the resource.<br/>
   * Name: fail<br/>
   * Types: string<br/>
   * Optional: false
   * </p>
   * @return The failed item of the resource.
   */
  public String getFail() {
    return this.fail;
  }
  public ResourceTableInfo withFail(String fail) {
    this.fail = fail;
    return this;
  }

  /**
   * <p>
   * The resource name.<br/>
   * Name: name<br/>
   * Types: string<br/>
   * Optional: false
   * </p>
   * @param name The resource name.
   */
  @Element("name")
  @Type("string")
  public void setName(String name) {
    this.name = name;
  }
  /**
   * <p>
   * The resource name.<br/>
   * Name: name<br/>
   * Types: string<br/>
   * Optional: false
   * </p>
   * @return The resource name.
   */
  public String getName() {
    return this.name;
  }
  public ResourceTableInfo withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * <p>
   * The resource state.<br/>
   * Name: state<br/>
   * Types: string<br/>
   * Optional: false
   * </p>
   * @param state The resource state.
   */
  @Element("state")
  @Type("string")
  public void setState(String state) {
    this.state = state;
  }
  /**
   * <p>
   * The resource state.<br/>
   * Name: state<br/>
   * Types: string<br/>
   * Optional: false
   * </p>
   * @return The resource state.
   */
  public String getState() {
    return this.state;
  }
  public ResourceTableInfo withState(String state) {
    this.state = state;
    return this;
  }

  /**
   * <p>
   * The time delta.<br/>
   * Name: time-delta<br/>
   * Types: integer<br/>
   * Optional: false
   * </p>
   * @param timeDelta The time delta.
   */
  @Element("time-delta")
  @Type("integer")
  public void setTimeDelta(Long timeDelta) {
    this.timeDelta = timeDelta;
  }
  /**
   * <p>
   * The time delta.<br/>
   * Name: time-delta<br/>
   * Types: integer<br/>
   * Optional: false
   * </p>
   * @return The time delta.
   */
  public Long getTimeDelta() {
    return this.timeDelta;
  }
  public ResourceTableInfo withTimeDelta(Long timeDelta) {
    this.timeDelta = timeDelta;
    return this;
  }

  /**
   * All four fields decide equality, so rows differing only in timeDelta are distinct.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ResourceTableInfo)) {
      return false;
    }
    ResourceTableInfo rhs = (ResourceTableInfo)obj;
    return new EqualsBuilder()
      .append(this.fail, rhs.fail)
      .append(this.name, rhs.name)
      .append(this.state, rhs.state)
      .append(this.timeDelta, rhs.timeDelta)
    .isEquals();
  }

  /**
   * Same fields as equals, appended in the same order.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.fail)
      .append(this.name)
      .append(this.state)
      .append(this.timeDelta)
    .toHashCode();
  }
}
