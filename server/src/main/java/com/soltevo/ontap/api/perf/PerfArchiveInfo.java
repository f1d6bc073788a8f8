/*
 * Models one perf-archive-info structure: an archive's name, case number, comment, start and end
 * times, paths, size, source node names, state and UUID. Every element is marked @Optional and no
 * method checks its value, so any field may be null. Values are filled through setters or through
 * with-methods that return this for chaining. equals and hashCode walk all ten fields in the same
 * order, so entries compare by value and can act as set members or map keys while unchanged.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("perf-archive-info")
public class PerfArchiveInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String archive;
  private String caseNumber;
  private String comment;
  private DateTime endTime;
  /**
   * The path and sourceNodes fields are kept as lists, so equality on them depends on element
   * order.
   */
  private List<String> path;
  /**
   * Boxed, so null stands apart from a size of zero.
   */
  private Long size;
  private List<String> sourceNodes;
  private DateTime startTime;
  private String state;
  private String uuid;


  @Element("archive")
  @Type("string")
  @Optional
  public void setArchive(String archive) {
    this.archive = archive;
  }

  public String getArchive() {
    return archive;
  }

  public PerfArchiveInfo withArchive(String archive) {
    this.archive = archive;
    return this;
  }


  @Element("case-number")
  @Type("string")
  @Optional
  public void setCaseNumber(String caseNumber) {
    this.caseNumber = caseNumber;
  }

  public String getCaseNumber() {
    return caseNumber;
  }

  public PerfArchiveInfo withCaseNumber(String caseNumber) {
    this.caseNumber = caseNumber;
    return this;
  }


  @Element("comment")
  @Type("string")
  @Optional
  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getComment() {
    return comment;
  }

  public PerfArchiveInfo withComment(String comment) {
    this.comment = comment;
    return this;
  }


  /**
   * Declared on the wire as an integer from 0 to 2^31-1 but held as a DateTime, and start-time is
   * handled the same way. Nothing here checks that the end lies after the start.
   */
  @Element("end-time")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^31-1")
  public void setEndTime(DateTime endTime) {
    this.endTime = endTime;
  }

  public DateTime getEndTime() {
    return endTime;
  }

  public PerfArchiveInfo withEndTime(DateTime endTime) {
    this.endTime = endTime;
    return this;
  }


  @Element("path")
  @Type("string[]")
  @Optional
  public void setPath(List<String> path) {
    this.path = path;
  }

  public List<String> getPath() {
    return path;
  }

  public PerfArchiveInfo withPath(List<String> path) {
    this.path = path;
    return this;
  }

  /**
   * Copies the arguments into a new ArrayList, whereas withPath(List) keeps the caller's list, so
   * that list's later changes show through. Passing a null array here throws NullPointerException.
   */
  public PerfArchiveInfo withPath(String... path) {
    this.path = new ArrayList<String>(Arrays.asList(path));
    return this;
  }


  @Element("size")
  @Type("size")
  @Optional
  public void setSize(Long size) {
    this.size = size;
  }

  public Long getSize() {
    return size;
  }

  public PerfArchiveInfo withSize(Long size) {
    this.size = size;
    return this;
  }


  @Element("source-nodes")
  @Type("node-name[]")
  @Optional
  public void setSourceNodes(List<String> sourceNodes) {
    this.sourceNodes = sourceNodes;
  }

  public List<String> getSourceNodes() {
    return sourceNodes;
  }

  public PerfArchiveInfo withSourceNodes(List<String> sourceNodes) {
    this.sourceNodes = sourceNodes;
    return this;
  }

  /**
   * Copies the same way as withPath(String...). Calling it with no arguments gives an empty list,
   * which equals does not treat as equal to a null list.
   */
  public PerfArchiveInfo withSourceNodes(String... sourceNodes) {
    this.sourceNodes = new ArrayList<String>(Arrays.asList(sourceNodes));
    return this;
  }


  @Element("start-time")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^31-1")
  public void setStartTime(DateTime startTime) {
    this.startTime = startTime;
  }

  public DateTime getStartTime() {
    return startTime;
  }

  public PerfArchiveInfo withStartTime(DateTime startTime) {
    this.startTime = startTime;
    return this;
  }


  /**
   * Typed as performance-archive-state but stored as a plain String, so any text is accepted here.
   */
  @Element("state")
  @Type("performance-archive-state")
  @Optional
  @Internable
  public void setState(String state) {
    this.state = state;
  }

  public String getState() {
    return state;
  }

  public PerfArchiveInfo withState(String state) {
    this.state = state;
    return this;
  }


  @Element("uuid")
  @Type("uuid")
  @Optional
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getUuid() {
    return uuid;
  }

  public PerfArchiveInfo withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }


  /**
   * EqualsBuilder compares the fields one by one. It treats two nulls as equal and compares lists
   * and DateTimes with their own equals.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PerfArchiveInfo)) {
      return false;
    }
    PerfArchiveInfo that = (PerfArchiveInfo)obj;
    return new EqualsBuilder()
      .append(this.archive, that.archive)
      .append(this.caseNumber, that.caseNumber)
      .append(this.comment, that.comment)
      .append(this.endTime, that.endTime)
      .append(this.path, that.path)
      .append(this.size, that.size)
      .append(this.sourceNodes, that.sourceNodes)
      .append(this.startTime, that.startTime)
      .append(this.state, that.state)
      .append(this.uuid, that.uuid)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.archive)
      .append(this.caseNumber)
      .append(this.comment)
      .append(this.endTime)
      .append(this.path)
      .append(this.size)
      .append(this.sourceNodes)
      .append(this.startTime)
      .append(this.state)
      .append(this.uuid)
      .toHashCode();
  }

}
