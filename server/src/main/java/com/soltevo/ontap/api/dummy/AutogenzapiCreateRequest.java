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
 * autogenzapi-create.
 */
@Api("autogenzapi-create")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class AutogenzapiCreateRequest implements APIRequest<AutogenzapiCreateResponse>, Serializable {

  /**
   * The value is fixed at 1, so a change to the fields needs a deliberate bump.
   */
  private static final long serialVersionUID = 1L;

  /**
   * A Long is used so the full annotated range up to 2^32-1, which is 4294967295, can be held. An
   * Integer would stop at 2147483647.
   */
  private Long              id;
  private String            name;
  /**
   * The Boolean is boxed so that unset, which is null, is distinct from false. A null value is not
   * sent, so the server-side default applies.
   */
  private Boolean           returnRecord;

  /**
   * Sets the id field of the AutogenzapiCreateRequest.
   * 
   * @param id
   *     integer field.
   */
  @Input("id")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setId(Long id) {
    // Both id and name lack the Optional annotation. Nothing here rejects null or a value outside
    // 0 to 2^32-1.
    this.id = id;
  }

  /**
   * Gets the id field of the AutogenzapiCreateRequest.
   * 
   * @return id
   */
  public Long getId() {
    return id;
  }

  /**
   * Sets the id field of the AutogenzapiCreateRequest.
   * 
   * @param id
   *     integer field.
   * @return this object
   * @see #setId(Long)
   */
  public AutogenzapiCreateRequest withId(Long id) {
    this.id = id;
    return this;
  }

  /**
   * Sets the name field of the AutogenzapiCreateRequest.
   * 
   * @param name
   *     name.
   */
  @Input("name")
  @Type("string")
  @Range(min = "1", max = "128")
  public void setName(String name) {
    // The range 1 to 128 on this string is not checked here, so an empty name or a 200-character
    // name is stored as given.
    this.name = name;
  }

  /**
   * Gets the name field of the AutogenzapiCreateRequest.
   * 
   * @return name
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the name field of the AutogenzapiCreateRequest.
   * 
   * @param name
   *     name.
   * @return this object
   * @see #setName(String)
   */
  public AutogenzapiCreateRequest withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Sets the return-record field of the AutogenzapiCreateRequest.
   * <p>
   * <b>Optional</b>
   * 
   * @param returnRecord
   *     Specifies whether or not to return the record.
   */
  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
  }

  /**
   * Gets the return-record field of the AutogenzapiCreateRequest.
   * 
   * @return returnRecord, or null if it is not set
   */
  public Boolean isReturnRecord() {
    // The value is returned boxed and may be null. Unboxing it directly into a boolean would throw
    // a NullPointerException when it is unset.
    return returnRecord;
  }

  /**
   * Sets the return-record field of the AutogenzapiCreateRequest.
   * 
   * @param returnRecord
   *     Specifies whether or not to return the record.
   * @return this object
   * @see #setReturnRecord(Boolean)
   */
  public AutogenzapiCreateRequest withReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof AutogenzapiCreateRequest)) {
      return false;
    }

    AutogenzapiCreateRequest that = (AutogenzapiCreateRequest) obj;
    // All three fields take part in equality, and a null returnRecord differs from false.
    return new EqualsBuilder().append(id, that.id).append(name, that.name).append(returnRecord, that.returnRecord)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // The hash is built from the same three fields as equals.
    return new HashCodeBuilder().append(id).append(name).append(returnRecord).toHashCode();
  }

}
