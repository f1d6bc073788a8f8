package com.soltevo.ontap.api.dummy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * autogenzapi3-modify.
 */
@Api("autogenzapi3-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class Autogenzapi3ModifyRequest implements APIRequest<Autogenzapi3ModifyResponse>, Serializable {

  // The value is fixed at 1, so a change to the fields needs a deliberate bump.
  private static final long serialVersionUID = 1L;

  // A Long is used because the annotated range reaches 2^32-1, which is 4294967295, above
  // Integer.MAX_VALUE. For example, 3000000000 fits only in a Long.
  private Long              id;
  private String            name;

  /**
   * Sets the id field of the Autogenzapi3ModifyRequest.
   * 
   * @param id
   *     integer field.
   */
  @Input("id")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setId(Long id) {
    // The id has no Optional annotation, unlike name, so it is expected to be set. The setter
    // itself accepts null and out-of-range values without any check.
    this.id = id;
  }

  /**
   * Gets the id field of the Autogenzapi3ModifyRequest.
   * 
   * @return id
   */
  public Long getId() {
    return id;
  }

  /**
   * Sets the id field of the Autogenzapi3ModifyRequest.
   * 
   * @param id
   *     integer field.
   * @return this object
   * @see #setId(Long)
   */
  public Autogenzapi3ModifyRequest withId(Long id) {
    this.id = id;
    return this;
  }

  /**
   * Sets the name field of the Autogenzapi3ModifyRequest.
   * <p>
   * <b>Optional</b>
   * 
   * @param name
   *     name.
   */
  @Input("name")
  @Type("string")
  @Optional
  public void setName(String name) {
    // Null leaves the name out of the request.
    this.name = name;
  }

  /**
   * Gets the name field of the Autogenzapi3ModifyRequest.
   * 
   * @return name
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the name field of the Autogenzapi3ModifyRequest.
   * 
   * @param name
   *     name.
   * @return this object
   * @see #setName(String)
   */
  public Autogenzapi3ModifyRequest withName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof Autogenzapi3ModifyRequest)) {
      return false;
    }

    Autogenzapi3ModifyRequest that = (Autogenzapi3ModifyRequest) obj;
    // Two requests with the same id and name are equal. A null field only matches null.
    return new EqualsBuilder().append(id, that.id).append(name, that.name).isEquals();
  }

  @Override
  public int hashCode() {
    // The hash uses the same fields as equals, so it must be kept in step with equals.
    return new HashCodeBuilder().append(id).append(name).toHashCode();
  }

}
