/*
 * A serializable value bean, typed as "snapmirror-abort-iter-info", that holds one entry's error
 * code, error message, operation identifier and SnapMirror key. Each field has an annotated
 * setter, a getter and a chaining with-method that writes the same field, and equals and hashCode
 * both work over all four fields.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapmirror-abort-iter-info")
public class SnapmirrorAbortIterInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, which is
   * above Integer.MAX_VALUE of 2147483647; null means no code was set.
   */
  private Long errorCode;

  private String errorMessage;

  private String resultOperationId;

  private SnapmirrorInfo snapmirrorKey;

  /**
   * 
   * <p>The error code.</p>
   *      
   */
  @Element("error-code")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setErrorCode(Long errorCode) {
    this.errorCode = errorCode;
  }

  /**
   * 
   * <p>The error code.</p>
   *      
   */
  public Long getErrorCode() {
    return this.errorCode;
  }

  /**
   * 
   * <p>The error code.</p>
   *      
   */
  public SnapmirrorAbortIterInfo withErrorCode(Long errorCode) {
    this.errorCode = errorCode;
    // Returning this lets calls chain, e.g. new
    // SnapmirrorAbortIterInfo().withErrorCode(5L).withErrorMessage(msg); the with-methods carry
    // none of the setter annotations.
    return this;
  }

  /**
   * 
   * <p>The error message.</p>
   *      
   */
  @Element("error-message")
  @Type("string")
  @Optional
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  /**
   * 
   * <p>The error message.</p>
   *      
   */
  public String getErrorMessage() {
    return this.errorMessage;
  }

  /**
   * 
   * <p>The error message.</p>
   *      
   */
  public SnapmirrorAbortIterInfo withErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * 
   * <p>The identifier for this operation which can be used to
   *          query the operation completion.
   *      
   */
  @Element("result-operation-id")
  @Type("uuid")
  @Optional
  public void setResultOperationId(String resultOperationId) {
    this.resultOperationId = resultOperationId;
  }

  /**
   * 
   * <p>The identifier for this operation which can be used to
   *          query the operation completion.
   *      
   */
  public String getResultOperationId() {
    return this.resultOperationId;
  }

  /**
   * 
   * <p>The identifier for this operation which can be used to
   *          query the operation completion.
   *      
   */
  public SnapmirrorAbortIterInfo withResultOperationId(String resultOperationId) {
    this.resultOperationId = resultOperationId;
    return this;
  }

  /**
   * 
   * <p>The snapmirror-key</p>
   *      
   */
  @Element("snapmirror-key")
  @Type("snapmirror-info")
  public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
    this.snapmirrorKey = snapmirrorKey;
  }

  /**
   * 
   * <p>The snapmirror-key</p>
   *      
   */
  public SnapmirrorInfo getSnapmirrorKey() {
    return this.snapmirrorKey;
  }

  /**
   * 
   * <p>The snapmirror-key</p>
   *      
   */
  public SnapmirrorAbortIterInfo withSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
    this.snapmirrorKey = snapmirrorKey;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // instanceof is false for null, so a null argument returns false here, while subclass
    // instances pass this check.
    if ((obj instanceof SnapmirrorAbortIterInfo) == false) {
      return false;
    }
    SnapmirrorAbortIterInfo rhs = ((SnapmirrorAbortIterInfo) obj);
    EqualsBuilder equalsBuilder = new EqualsBuilder();
    // Each field is compared with its own equals, and two null fields count as equal.
    equalsBuilder.append(errorCode, rhs.errorCode);
    equalsBuilder.append(errorMessage, rhs.errorMessage);
    equalsBuilder.append(resultOperationId, rhs.resultOperationId);
    equalsBuilder.append(snapmirrorKey, rhs.snapmirrorKey);
    return equalsBuilder.isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hashes; a field
    // added to one method must be added to the other. Changing a field after the object is put in
    // a hash-based collection changes its hash.
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
    hashCodeBuilder.append(errorCode);
    hashCodeBuilder.append(errorMessage);
    hashCodeBuilder.append(resultOperationId);
    hashCodeBuilder.append(snapmirrorKey);
    return hashCodeBuilder.toHashCode();
  }

}
