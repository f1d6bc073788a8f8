/*
 * Carries the inputs of perf-archive-modify: the archive to change plus an optional case number
 * and comment. The class-level annotations limit it to the ontap-cluster family and list
 * EINTERNALERROR and EOBJECTNOTFOUND as its error names. Each value is set through a setter or a
 * chaining with-method. Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-archive-modify")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class PerfArchiveModifyRequest implements APIRequest<PerfArchiveModifyResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private String archive;
  private String caseNumber;
  private String comment;


  // Unlike the other two inputs, archive carries no @Optional marker, though nothing here stops it
  // from being null.
  @Input("archive")
  @Type("string")
  public void setArchive(String archive) {
    this.archive = archive;
  }

  public String getArchive() {
    return archive;
  }

  public PerfArchiveModifyRequest withArchive(String archive) {
    this.archive = archive;
    return this;
  }


  // A null case-number or comment still counts in equals and hashCode. A request with a null
  // comment therefore differs from one with an empty comment.
  @Input("case-number")
  @Type("string")
  @Optional
  public void setCaseNumber(String caseNumber) {
    this.caseNumber = caseNumber;
  }

  public String getCaseNumber() {
    return caseNumber;
  }

  public PerfArchiveModifyRequest withCaseNumber(String caseNumber) {
    this.caseNumber = caseNumber;
    return this;
  }


  @Input("comment")
  @Type("string")
  @Optional
  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getComment() {
    return comment;
  }

  public PerfArchiveModifyRequest withComment(String comment) {
    this.comment = comment;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PerfArchiveModifyRequest)) {
      return false;
    }
    PerfArchiveModifyRequest that = (PerfArchiveModifyRequest)obj;
    // The fields are appended in the same order as in hashCode, so equal requests always hash
    // alike.
    return new EqualsBuilder()
      .append(this.archive, that.archive)
      .append(this.caseNumber, that.caseNumber)
      .append(this.comment, that.comment)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.archive)
      .append(this.caseNumber)
      .append(this.comment)
      .toHashCode();
  }

}
