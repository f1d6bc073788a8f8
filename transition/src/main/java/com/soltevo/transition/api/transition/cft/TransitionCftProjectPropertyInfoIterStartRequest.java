/*
 * The input of the call that starts a property-info iteration, selecting by project name, property
 * name and svm name. Of the three inputs, only svm-name carries @Optional. The paired start
 * response returns the tag that the later next and end requests use. equals and hashCode use all
 * three fields.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-project-property-info-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftProjectPropertyInfoIterStartRequest implements IterStartAPIRequest<TransitionCftProjectPropertyInfoIterStartResponse, TransitionCftProjectPropertyInfo>, Serializable {

  private static final long serialVersionUID = 1L;
  private String projectName;
  private String propertyName;
  private String svmName;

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
  public TransitionCftProjectPropertyInfoIterStartRequest withProjectName(final String projectName) {
    // Assigns the field and returns this, so a whole request fits in one expression: new
    // TransitionCftProjectPropertyInfoIterStartRequest().withProjectName(p).withPropertyName(n).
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
  public TransitionCftProjectPropertyInfoIterStartRequest withPropertyName(final String propertyName) {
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
  public TransitionCftProjectPropertyInfoIterStartRequest withSvmName(final String svmName) {
    this.svmName = svmName;	           
    return this;
  }


  /**
   * A request with svmName null does not equal one with svmName set, even when the project and
   * property names match.
   */
  public boolean equals(Object obj) {
	    if (obj == this) {
	      return true;
	    }
        if (!(obj instanceof TransitionCftProjectPropertyInfoIterStartRequest)) {
	      return false;
	    }
        TransitionCftProjectPropertyInfoIterStartRequest that = (TransitionCftProjectPropertyInfoIterStartRequest)obj;
 	    return new EqualsBuilder()
	      .append(this.projectName, that.projectName)
	      .append(this.propertyName, that.propertyName)
	      .append(this.svmName, that.svmName)
 	      .isEquals();
	  }

  /**
   * Appends the three fields in the same order as equals, so equal requests hash alike.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.projectName)
      .append(this.propertyName)
      .append(this.svmName)
      .toHashCode();
  }
}
