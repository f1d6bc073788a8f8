/*
 * Holds one record describing a performance archive datastore: eight nullable fields, one of them
 * a nested list of datafile records, each bound to an element name and type by annotations on its
 * setter. Each field has a setter, a getter and a with-method that changes this same instance and
 * returns it, so a record can be filled field by field or in one chained expression. Equality and
 * hashing cover all eight fields in the same order, so two records match only when every field,
 * the list included, matches.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("perf-archive-datastore-info")
public class PerfArchiveDatastoreInfo implements Serializable {
  private static final long serialVersionUID = 1L;
  private String datastore;
  /**
   * Boxed so an absent element stays null, which is distinct from false; unboxing isEnabled()
   * directly when it was never set throws a NullPointerException.
   */
  private Boolean enabled;
  private String node;
  /**
   * Typed as datetime but held as a Long with no conversion here, so whatever number is set is
   * returned unchanged.
   */
  private Long oldestTimestamp;
  private String path;
  /**
   * Null until set; the setter and the list-taking with-method keep the caller's own list object,
   * so later changes to that list show up here and in equals and hashCode.
   */
  private List<PerfArchiveDatafileInfo> perfArchiveDatafileInfos;
  private String process;
  private Long size;

  @Element("datastore")
  @Type("string")
  @Optional
  public void setDatastore(String datastore) {
    this.datastore = datastore;
  }
  
  public String getDatastore() {
    return this.datastore;
  }
  
  public PerfArchiveDatastoreInfo withDatastore(String datastore) {
    this.datastore = datastore;
    return this;
  }

  @Element("is-enabled")
  @Type("boolean")
  @Optional
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }
  
  public Boolean isEnabled() {
    return this.enabled;
  }
    
  public PerfArchiveDatastoreInfo withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  @Element("node")
  @Type("node-name")
  @Optional
  public void setNode(String node) {
    this.node = node;
  }
  
  public String getNode() {
    return this.node;
  }
  
  public PerfArchiveDatastoreInfo withNode(String node) {
    this.node = node;
    return this;
  }

  @Element("oldest-timestamp")
  @Type("datetime")
  @Optional
  public void setOldestTimestamp(Long oldestTimestamp) {
    this.oldestTimestamp = oldestTimestamp;
  }
  
  public Long getOldestTimestamp() {
    return this.oldestTimestamp;
  }
  
  public PerfArchiveDatastoreInfo withOldestTimestamp(Long oldestTimestamp) {
    this.oldestTimestamp = oldestTimestamp;
    return this;
  }

  @Element("path")
  @Type("string")
  @Optional
  public void setPath(String path) {
    this.path = path;
  }
  
  public String getPath() {
    return this.path;
  }
  
  public PerfArchiveDatastoreInfo withPath(String path) {
    this.path = path;
    return this;
  }

  @Element("perf-archive-datafile-infos")
  @Type("perf-archive-datafile-info[]")
  @Optional
  public void setPerfArchiveDatafileInfos(List<PerfArchiveDatafileInfo> perfArchiveDatafileInfos) {
    this.perfArchiveDatafileInfos = perfArchiveDatafileInfos;
  }
  
  public List<PerfArchiveDatafileInfo> getPerfArchiveDatafileInfos() {
    return this.perfArchiveDatafileInfos;
  }
  
  public PerfArchiveDatastoreInfo withPerfArchiveDatafileInfos(
      List<PerfArchiveDatafileInfo> perfArchiveDatafileInfos) {
    this.perfArchiveDatafileInfos = perfArchiveDatafileInfos;
    return this;
  }
  
  /**
   * Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
   * the varargs array; calling with no arguments stores an empty list rather than null.
   */
  public PerfArchiveDatastoreInfo withPerfArchiveDatafileInfos(
      PerfArchiveDatafileInfo... perfArchiveDatafileInfos) {
    this.perfArchiveDatafileInfos = new ArrayList<>(Arrays.asList(perfArchiveDatafileInfos));
    return this;
  }

  @Element("process")
  @Type("process-name")
  @Optional
  public void setProcess(String process) {
    this.process = process;
  }
  
  public String getProcess() {
    return this.process;
  }
  
  public PerfArchiveDatastoreInfo withProcess(String process) {
    this.process = process;
    return this;
  }

  @Element("size")
  @Type("size")
  @Optional
  public void setSize(Long size) {
    this.size = size;
  }
  
  public Long getSize() {
    return this.size;
  }
  
  public PerfArchiveDatastoreInfo withSize(Long size) {
    this.size = size;
    return this;
  }

  /**
   * A subclass instance also passes the instanceof test. EqualsBuilder compares each pair with
   * equals and treats two nulls as equal, so two records with every field unset are equal; the
   * lists are compared through List.equals, element by element and in order.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PerfArchiveDatastoreInfo)) {
      return false;
    }

    PerfArchiveDatastoreInfo rhs = (PerfArchiveDatastoreInfo) obj;
    return new EqualsBuilder()
      .append(this.datastore, rhs.datastore)
      .append(this.enabled, rhs.enabled)
      .append(this.node, rhs.node)
      .append(this.oldestTimestamp, rhs.oldestTimestamp)
      .append(this.path, rhs.path)
      .append(this.perfArchiveDatafileInfos, rhs.perfArchiveDatafileInfos)
      .append(this.process, rhs.process)
      .append(this.size, rhs.size)
      .isEquals();
  }

  /**
   * Appends the same fields in the same order as equals so equal records hash alike; the list
   * contributes its own hashCode, which shifts if its elements change while the record sits in a
   * hash-based collection.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.datastore)
      .append(this.enabled)
      .append(this.node)
      .append(this.oldestTimestamp)
      .append(this.path)
      .append(this.perfArchiveDatafileInfos)
      .append(this.process)
      .append(this.size)
      .toHashCode();
  }
}
