/*
 * The input of the property reset call, which names a project, a property and an svm, plus an
 * apply-to-all-mapped-svm flag. The flag and svm-name are marked @Optional and stay null when not
 * set. The paired response carries no fields. equals and hashCode cover all four inputs, so
 * requests that differ only in the flag are not equal.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-property-reset")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INTERNAL_ERROR","E_INVALID_SESSION_NAME","E_NO_ENTRY"})
public class TransitionCftPropertyResetRequest implements APIRequest<TransitionCftPropertyResetResponse>, Serializable {

  private static final long serialVersionUID = 1L;
  // A boxed Boolean with three states: null when unset, TRUE or FALSE. If it is null, unboxing the
  // getter's result into a boolean throws NullPointerException.
  private Boolean applyToAllMappedSvm;
  private String projectName;
  private String propertyName;
  private String svmName;

  /**
   * Set the apply-to-all-mapped-svm property
   */
	 
  @Input ("apply-to-all-mapped-svm")
  @Type("boolean") 
  @Optional
  public void setApplyToAllMappedSvm(final Boolean applyToAllMappedSvm) {
    this.applyToAllMappedSvm = applyToAllMappedSvm;	           
  }

  /**
   * Get the apply-to-all-mapped-svm property
   */
	 
  public Boolean isApplyToAllMappedSvm() {
    // Named with the is prefix but returns Boolean rather than boolean, so the result may be null.
    return this.applyToAllMappedSvm;	           
  }

  /**
   * The applyToAllMappedSvm to set
   * apply-to-all-mapped-svm
   * @param applyToAllMappedSvm
   * @return this
   */
  @SuppressWarnings("unchecked")
  public TransitionCftPropertyResetRequest withApplyToAllMappedSvm(final Boolean applyToAllMappedSvm) {
    // Returns this, so the flag can be chained with the other with-methods on one request.
    this.applyToAllMappedSvm = applyToAllMappedSvm;	           
    return this;
  }

  /**
   * Set the project-name property
   */
	 
  @Input ("project-name")
  @Type("string") 
  public void setProjectName(final String projectName) {
    this.projectName = projectName;	           
  }

  /**
   * Get the project-name property
   */
	 
  public String getProjectName() {
    return this.projectName;	           
  }

  /**
   * The projectName to set
   * project-name
   * @param projectName
   * @return this
   */
  @SuppressWarnings("unchecked")
  public TransitionCftPropertyResetRequest withProjectName(final String projectName) {
    this.projectName = projectName;	           
    return this;
  }

  /**
   * Set the property-name property
   */
	 
  @Input ("property-name")
  @Type("string") 
  public void setPropertyName(final String propertyName) {
    this.propertyName = propertyName;	           
  }

  /**
   * Get the property-name property
   */
	 
  public String getPropertyName() {
    return this.propertyName;	           
  }

  /**
   * The propertyName to set
   * property-name
   * @param propertyName
   * @return this
   */
  @SuppressWarnings("unchecked")
  public TransitionCftPropertyResetRequest withPropertyName(final String propertyName) {
    this.propertyName = propertyName;	           
    return this;
  }

  /**
   * Set the svm-name property
   */
	 
  @Input ("svm-name")
  @Type("string") 
  @Optional
  public void setSvmName(final String svmName) {
    this.svmName = svmName;	           
  }

  /**
   * Get the svm-name property
   */
	 
  public String getSvmName() {
    return this.svmName;	           
  }

  /**
   * The svmName to set
   * svm-name
   * @param svmName
   * @return this
   */
  @SuppressWarnings("unchecked")
  public TransitionCftPropertyResetRequest withSvmName(final String svmName) {
    this.svmName = svmName;	           
    return this;
  }


  // Compares all four fields, with null equal to null. A request whose flag is null does not equal
  // one whose flag is FALSE.
  public boolean equals(Object obj) {
	    if (obj == this) {
	      return true;
	    }
        if (!(obj instanceof TransitionCftPropertyResetRequest)) {
	      return false;
	    }
        TransitionCftPropertyResetRequest that = (TransitionCftPropertyResetRequest)obj;
 	    return new EqualsBuilder()
	      .append(this.applyToAllMappedSvm, that.applyToAllMappedSvm)
	      .append(this.projectName, that.projectName)
	      .append(this.propertyName, that.propertyName)
	      .append(this.svmName, that.svmName)
 	      .isEquals();
	  }

  // Fields are appended in the same order as equals, so equal requests hash alike.
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.applyToAllMappedSvm)
      .append(this.projectName)
      .append(this.propertyName)
      .append(this.svmName)
      .toHashCode();
  }
}
