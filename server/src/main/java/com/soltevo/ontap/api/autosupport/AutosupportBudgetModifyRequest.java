/*
 * Carries the inputs of an "autosupport-budget-modify" call, with AutosupportBudgetModifyResponse
 * as its response type through APIRequest. The only inputs not marked @Optional are nodeName and
 * subsystem. The four optional limit inputs are two Long size limits, each with a declared range
 * of 0 to 2^63-1, and two string time limits. Its errno list adds EOBJECTNOTFOUND to
 * EINTERNALERROR. Setters and with-methods store values unchecked, and the with-methods return
 * this for chaining.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-budget-modify")
@Family("ontap-cluster") @Status(StatusEnum.PUBLIC) @Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AutosupportBudgetModifyRequest implements APIRequest<AutosupportBudgetModifyResponse>, Serializable {
  private static final long serialVersionUID = 1L;
  // Unlike AutosupportBudgetInfo, this type has no def-prefixed fields, only the four non-def
  // limits plus nodeName and subsystem.
  private Long diagnosticSizeLimit;
  private String diagnosticTimeLimit;
  private String nodeName;
  private Long sizeLimit;
  private String subsystem;
  private String timeLimit;

  // The range is declared only, so the setter stores negatives and null unchanged.
  @Input("diagnostic-size-limit") @Type("integer") @Optional @Range(min="0", max="2^63-1")
  public void setDiagnosticSizeLimit(Long diagnosticSizeLimit) {
    this.diagnosticSizeLimit = diagnosticSizeLimit;
  }
  public Long getDiagnosticSizeLimit() {
    return diagnosticSizeLimit;
  }
  public AutosupportBudgetModifyRequest withDiagnosticSizeLimit(Long diagnosticSizeLimit) {
    this.diagnosticSizeLimit = diagnosticSizeLimit;
    return this;
  }

  // Time limits are plain strings with no declared format, and they pass through unparsed.
  @Input("diagnostic-time-limit") @Type("string") @Optional
  public void setDiagnosticTimeLimit(String diagnosticTimeLimit) {
    this.diagnosticTimeLimit = diagnosticTimeLimit;
  }
  public String getDiagnosticTimeLimit() {
    return diagnosticTimeLimit;
  }
  public AutosupportBudgetModifyRequest withDiagnosticTimeLimit(String diagnosticTimeLimit) {
    this.diagnosticTimeLimit = diagnosticTimeLimit;
    return this;
  }

  // Not marked @Optional, yet the setter accepts null, and nothing in this class checks that a
  // value was ever set.
  @Input("node-name") @Type("string")
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }
  public String getNodeName() {
    return nodeName;
  }
  public AutosupportBudgetModifyRequest withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  // Same declared range as diagnosticSizeLimit, and it is just as unchecked here.
  @Input("size-limit") @Type("integer") @Optional @Range(min="0", max="2^63-1")
  public void setSizeLimit(Long sizeLimit) {
    this.sizeLimit = sizeLimit;
  }
  public Long getSizeLimit() {
    return sizeLimit;
  }
  public AutosupportBudgetModifyRequest withSizeLimit(Long sizeLimit) {
    this.sizeLimit = sizeLimit;
    return this;
  }

  // Not optional, and, like the matching property of AutosupportBudgetInfo, it is declared as
  // asup-subsystems and @Internable while being stored as any String.
  @Input("subsystem") @Type("asup-subsystems") @Internable
  public void setSubsystem(String subsystem) {
    this.subsystem = subsystem;
  }
  public String getSubsystem() {
    return subsystem;
  }
  public AutosupportBudgetModifyRequest withSubsystem(String subsystem) {
    this.subsystem = subsystem;
    return this;
  }

  @Input("time-limit") @Type("string") @Optional
  public void setTimeLimit(String timeLimit) {
    this.timeLimit = timeLimit;
  }
  public String getTimeLimit() {
    return timeLimit;
  }
  public AutosupportBudgetModifyRequest withTimeLimit(String timeLimit) {
    this.timeLimit = timeLimit;
    return this;
  }

  // Compares all six fields through EqualsBuilder, treating two nulls as equal. The instanceof
  // test rejects null and any other type.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AutosupportBudgetModifyRequest)) {
      return false;
    }
    AutosupportBudgetModifyRequest that = (AutosupportBudgetModifyRequest) obj;
    return new EqualsBuilder()
        .append(this.diagnosticSizeLimit, that.diagnosticSizeLimit)
        .append(this.diagnosticTimeLimit, that.diagnosticTimeLimit)
        .append(this.nodeName, that.nodeName)
        .append(this.sizeLimit, that.sizeLimit)
        .append(this.subsystem, that.subsystem)
        .append(this.timeLimit, that.timeLimit)
        .isEquals();
  }

  // Hashes the same six fields in the same order as equals, which keeps the two consistent while
  // the fields are not changed.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.diagnosticSizeLimit)
        .append(this.diagnosticTimeLimit)
        .append(this.nodeName)
        .append(this.sizeLimit)
        .append(this.subsystem)
        .append(this.timeLimit)
        .toHashCode();
  }
}
