/*
 * Describes one check record, the type that AutosupportCheckIterRequest uses for its query and
 * desired attributes and AutosupportCheckIterResponse uses for its list: category, type,
 * corrective action, error detail, node name and status, all held as strings. Every element is
 * marked @Optional, and check-category, check-type and status also carry @Internable. Each field
 * has an annotated setter, a getter and a with* method returning this, and equals and hashCode
 * cover all six fields in the same order.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("autosupport-check-info")
public class AutosupportCheckInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  private String checkCategory;

  @Element("check-category")
  @Type("string")
  @Optional
  @Internable
  public void setCheckCategory(String checkCategory) {
    this.checkCategory = checkCategory;
  }

  public String getCheckCategory() {
    return checkCategory;
  }

  public AutosupportCheckInfo withCheckCategory(String checkCategory) {
    this.checkCategory = checkCategory;
    return this;
  }

  private String checkType;

  @Element("check-type")
  @Type("string")
  @Optional
  @Internable
  public void setCheckType(String checkType) {
    this.checkType = checkType;
  }

  public String getCheckType() {
    return checkType;
  }

  public AutosupportCheckInfo withCheckType(String checkType) {
    this.checkType = checkType;
    return this;
  }

  private String correctiveAction;

  @Element("corrective-action")
  @Type("string")
  @Optional
  public void setCorrectiveAction(String correctiveAction) {
    this.correctiveAction = correctiveAction;
  }

  public String getCorrectiveAction() {
    return correctiveAction;
  }

  public AutosupportCheckInfo withCorrectiveAction(String correctiveAction) {
    this.correctiveAction = correctiveAction;
    return this;
  }

  private String errorDetail;

  @Element("error-detail")
  @Type("string")
  @Optional
  public void setErrorDetail(String errorDetail) {
    this.errorDetail = errorDetail;
  }

  public String getErrorDetail() {
    return errorDetail;
  }

  public AutosupportCheckInfo withErrorDetail(String errorDetail) {
    this.errorDetail = errorDetail;
    return this;
  }

  private String nodeName;

  @Element("node-name")
  @Type("string")
  @Optional
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  public String getNodeName() {
    return nodeName;
  }

  public AutosupportCheckInfo withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  private String status;

  /**
   * Declared as type asup-check-status rather than string, yet the setter takes and stores any
   * String without checking it against that type.
   */
  @Element("status")
  @Type("asup-check-status")
  @Optional
  @Internable
  public void setStatus(String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }

  public AutosupportCheckInfo withStatus(String status) {
    this.status = status;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (! (obj instanceof AutosupportCheckInfo))
      return false;
    AutosupportCheckInfo rhs = (AutosupportCheckInfo) obj;
    // Two records are equal just when all six fields match, so one with only nodeName set differs
    // from one that also has status set.
    return new EqualsBuilder()
    .append(this.checkCategory, rhs.checkCategory)
    .append(this.checkType, rhs.checkType)
    .append(this.correctiveAction, rhs.correctiveAction)
    .append(this.errorDetail, rhs.errorDetail)
    .append(this.nodeName, rhs.nodeName)
    .append(this.status, rhs.status)
    .isEquals();
  }

  @Override
  public int hashCode() {
    // Six null fields give 17*37^6, which overflows int and wraps to 667675993.
    return new HashCodeBuilder()
      .append(this.checkCategory)
      .append(this.checkType)
      .append(this.correctiveAction)
      .append(this.errorDetail)
      .append(this.nodeName)
      .append(this.status)
      .toHashCode();
  }
}
