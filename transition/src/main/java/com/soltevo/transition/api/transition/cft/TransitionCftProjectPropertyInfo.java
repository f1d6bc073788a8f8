/*
 * A serializable record for one property value of a project: the project name, property name and
 * svm name, with the property value alongside. It is the element type of the list that the
 * property-info next response returns. Setters, getters and fluent with-methods all read and write
 * the same four fields. The with-methods return this, so calls can be chained on one object.
 * equals and hashCode use all four fields, so two records match only when every field matches,
 * nulls included.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The next response's list declares its type as transition-cft-project-property-info[], which
 * refers to this typedef name.
 */
@Typedef("transition-cft-project-property-info")
public class TransitionCftProjectPropertyInfo implements Serializable {

  private static final long serialVersionUID = 1L;
  private String projectName;
  private String propertyName;
  private String propertyValue;
  private String svmName;

  /**
   * Set the project-name property
   */
	 
  @Element ("project-name")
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
  public TransitionCftProjectPropertyInfo withProjectName(final String projectName) {
    // Changes this instance and returns it rather than a copy, so new
    // TransitionCftProjectPropertyInfo().withProjectName(p).withPropertyName(n) builds a single
    // object with both fields set.
    this.projectName = projectName;	           
    return this;
  }

  /**
   * Set the property-name property
   */
	 
  @Element ("property-name")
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
  public TransitionCftProjectPropertyInfo withPropertyName(final String propertyName) {
    this.propertyName = propertyName;	           
    return this;
  }

  /**
   * Set the property-value property
   */
	 
  @Element ("property-value")
  @Type("string") 
  public void setPropertyValue(final String propertyValue) {
    this.propertyValue = propertyValue;	           
  }

  /**
   * Get the property-value property
   */
	 
  public String getPropertyValue() {
    return this.propertyValue;	           
  }

  /**
   * The propertyValue to set
   * property-value
   * @param propertyValue
   * @return this
   */
  @SuppressWarnings("unchecked")
  public TransitionCftProjectPropertyInfo withPropertyValue(final String propertyValue) {
    this.propertyValue = propertyValue;	           
    return this;
  }

  /**
   * Set the svm-name property
   */
	 
  @Element ("svm-name")
  @Type("string") 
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
  public TransitionCftProjectPropertyInfo withSvmName(final String svmName) {
    this.svmName = svmName;	           
    return this;
  }


  /**
   * Accepts only objects of this class or a subclass; null fails the instanceof test and returns
   * false. EqualsBuilder compares each field with equals and treats two nulls as equal, so a
   * record whose value is null equals another with a null value but not one whose value is an
   * empty string.
   */
  public boolean equals(Object obj) {
	    if (obj == this) {
	      return true;
	    }
        if (!(obj instanceof TransitionCftProjectPropertyInfo)) {
	      return false;
	    }
        TransitionCftProjectPropertyInfo that = (TransitionCftProjectPropertyInfo)obj;
 	    return new EqualsBuilder()
	      .append(this.projectName, that.projectName)
	      .append(this.propertyName, that.propertyName)
	      .append(this.propertyValue, that.propertyValue)
	      .append(this.svmName, that.svmName)
 	      .isEquals();
	  }

  /**
   * Appends the same four fields in the same order as equals, so equal records always hash alike.
   * Changing the order would change the hash values but keep them consistent with equals.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.projectName)
      .append(this.propertyName)
      .append(this.propertyValue)
      .append(this.svmName)
      .toHashCode();
  }
}
