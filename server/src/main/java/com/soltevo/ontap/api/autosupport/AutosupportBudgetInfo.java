/*
 * Describes one autosupport-budget-info record as ten optional properties, each mapped by an
 * @Element annotation to a named element and a declared type. Eight of them are limits, four with
 * a def prefix and four without, and each group holds two size limits stored as Long and two time
 * limits stored as String. The other two, nodeName and subsystem, are plain strings. The same type
 * serves as a result record in AutosupportBudgetGetIterResponse and as the query and
 * desired-attributes objects in AutosupportBudgetGetIterRequest. All ten fields take part in
 * equals and hashCode.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("autosupport-budget-info")
public class AutosupportBudgetInfo implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Size limits use Long because the declared maximum of 2^63-1 equals Long.MAX_VALUE. Null keeps
   * a value unset rather than zero.
   */
  private Long defDiagnosticSizeLimit;
  /**
   * Time limits are kept as unparsed strings, so their format is whatever the caller or the other
   * side supplies.
   */
  private String defDiagnosticTimeLimit;
  private Long defSizeLimit;
  private String defTimeLimit;
  private Long diagnosticSizeLimit;
  private String diagnosticTimeLimit;
  private String nodeName;
  private Long sizeLimit;
  private String subsystem;
  private String timeLimit;

  /**
   * The range of 0 to 2^63-1 is only declared. The setter stores negative values and null
   * unchanged, as do the other three size-limit setters.
   */
  @Element("def-diagnostic-size-limit") @Type("integer") @Optional @Range(min="0", max="2^63-1")
  public void setDefDiagnosticSizeLimit(Long defDiagnosticSizeLimit) {
    this.defDiagnosticSizeLimit = defDiagnosticSizeLimit;
  }
  public Long getDefDiagnosticSizeLimit() {
    return defDiagnosticSizeLimit;
  }
  public AutosupportBudgetInfo withDefDiagnosticSizeLimit(Long defDiagnosticSizeLimit) {
    this.defDiagnosticSizeLimit = defDiagnosticSizeLimit;
    return this;
  }

  /**
   * No format is declared for this string beyond the type "string".
   */
  @Element("def-diagnostic-time-limit") @Type("string") @Optional
  public void setDefDiagnosticTimeLimit(String defDiagnosticTimeLimit) {
    this.defDiagnosticTimeLimit = defDiagnosticTimeLimit;
  }
  public String getDefDiagnosticTimeLimit() {
    return defDiagnosticTimeLimit;
  }
  public AutosupportBudgetInfo withDefDiagnosticTimeLimit(String defDiagnosticTimeLimit) {
    this.defDiagnosticTimeLimit = defDiagnosticTimeLimit;
    return this;
  }

  @Element("def-size-limit") @Type("integer") @Optional @Range(min="0", max="2^63-1")
  public void setDefSizeLimit(Long defSizeLimit) {
    this.defSizeLimit = defSizeLimit;
  }
  public Long getDefSizeLimit() {
    return defSizeLimit;
  }
  public AutosupportBudgetInfo withDefSizeLimit(Long defSizeLimit) {
    this.defSizeLimit = defSizeLimit;
    return this;
  }

  @Element("def-time-limit") @Type("string") @Optional
  public void setDefTimeLimit(String defTimeLimit) {
    this.defTimeLimit = defTimeLimit;
  }
  public String getDefTimeLimit() {
    return defTimeLimit;
  }
  public AutosupportBudgetInfo withDefTimeLimit(String defTimeLimit) {
    this.defTimeLimit = defTimeLimit;
    return this;
  }

  @Element("diagnostic-size-limit") @Type("integer") @Optional @Range(min="0", max="2^63-1")
  public void setDiagnosticSizeLimit(Long diagnosticSizeLimit) {
    this.diagnosticSizeLimit = diagnosticSizeLimit;
  }
  public Long getDiagnosticSizeLimit() {
    return diagnosticSizeLimit;
  }
  public AutosupportBudgetInfo withDiagnosticSizeLimit(Long diagnosticSizeLimit) {
    this.diagnosticSizeLimit = diagnosticSizeLimit;
    return this;
  }

  @Element("diagnostic-time-limit") @Type("string") @Optional
  public void setDiagnosticTimeLimit(String diagnosticTimeLimit) {
    this.diagnosticTimeLimit = diagnosticTimeLimit;
  }
  public String getDiagnosticTimeLimit() {
    return diagnosticTimeLimit;
  }
  public AutosupportBudgetInfo withDiagnosticTimeLimit(String diagnosticTimeLimit) {
    this.diagnosticTimeLimit = diagnosticTimeLimit;
    return this;
  }

  /**
   * Stored as given, and equals compares it case-sensitively, as String.equals does.
   */
  @Element("node-name") @Type("string") @Optional
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }
  public String getNodeName() {
    return nodeName;
  }
  public AutosupportBudgetInfo withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  @Element("size-limit") @Type("integer") @Optional @Range(min="0", max="2^63-1")
  public void setSizeLimit(Long sizeLimit) {
    this.sizeLimit = sizeLimit;
  }
  public Long getSizeLimit() {
    return sizeLimit;
  }
  public AutosupportBudgetInfo withSizeLimit(Long sizeLimit) {
    this.sizeLimit = sizeLimit;
    return this;
  }

  @Element("subsystem") @Type("asup-subsystems") @Optional @Internable
  public void setSubsystem(String subsystem) {
    this.subsystem = subsystem;
  }
  public String getSubsystem() {
    return subsystem;
  }
  public AutosupportBudgetInfo withSubsystem(String subsystem) {
    this.subsystem = subsystem;
    return this;
  }

  /**
   * Like the other time limits, this is stored without validation, so an empty string is kept as
   * is.
   */
  @Element("time-limit") @Type("string") @Optional
  public void setTimeLimit(String timeLimit) {
    this.timeLimit = timeLimit;
  }
  public String getTimeLimit() {
    return timeLimit;
  }
  public AutosupportBudgetInfo withTimeLimit(String timeLimit) {
    this.timeLimit = timeLimit;
    return this;
  }

  /**
   * Compares all ten fields through EqualsBuilder, so two records with every field null are equal.
   * A record built as a query object is compared exactly like a result record.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AutosupportBudgetInfo)) {
      return false;
    }
    AutosupportBudgetInfo that = (AutosupportBudgetInfo) obj;
    return new EqualsBuilder()
        .append(this.defDiagnosticSizeLimit, that.defDiagnosticSizeLimit)
        .append(this.defDiagnosticTimeLimit, that.defDiagnosticTimeLimit)
        .append(this.defSizeLimit, that.defSizeLimit)
        .append(this.defTimeLimit, that.defTimeLimit)
        .append(this.diagnosticSizeLimit, that.diagnosticSizeLimit)
        .append(this.diagnosticTimeLimit, that.diagnosticTimeLimit)
        .append(this.nodeName, that.nodeName)
        .append(this.sizeLimit, that.sizeLimit)
        .append(this.subsystem, that.subsystem)
        .append(this.timeLimit, that.timeLimit)
        .isEquals();
  }

  /**
   * Uses the same ten fields in the same order as equals, so equal records give equal hash codes.
   * Changing any field after the record is stored as a hash key changes its hash.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.defDiagnosticSizeLimit)
        .append(this.defDiagnosticTimeLimit)
        .append(this.defSizeLimit)
        .append(this.defTimeLimit)
        .append(this.diagnosticSizeLimit)
        .append(this.diagnosticTimeLimit)
        .append(this.nodeName)
        .append(this.sizeLimit)
        .append(this.subsystem)
        .append(this.timeLimit)
        .toHashCode();
  }
}
