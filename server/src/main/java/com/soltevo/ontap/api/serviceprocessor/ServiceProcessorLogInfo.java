package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.Element;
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

/**
* Service Processor Log information
* <p>Service Processor Log information as defined in {@code service-processor-log-info}.</p>
*/
@Typedef("service-processor-log-info")
public class ServiceProcessorLogInfo implements Serializable {

  // Fields
  private static final long serialVersionUID = 1L;
  /**
   * Every field here is optional, since one type serves as result, query template and
   * desired-attributes mask.
   */
  private String node;
  private String remoteNode;
  /**
   * Held as Long because the declared range reaches 2^32-1, which Integer cannot hold; for
   * example, 4294967295 fits only in a Long.
   */
  private List<Long> seqlist;

  /**
  * Sets the value of node field.
  * <p>Node that hosts the object.</p>
  */
  @Element("node")
  @Type("node-name")
  @Optional
  public void setNode(String node) {
    this.node = node;
  }
  public String getNode() {
    return node;
  }
  public ServiceProcessorLogInfo withNode(String node) {
    this.node = node;
    return this;
  }

  /**
  * Sets the value of remoteNode field.
  * <p>Name of the remote node with Service Processor Logs to view.</p>
  */
  @Element("remote-node")
  @Type("string")
  @Optional
  public void setRemoteNode(String remoteNode) {
    this.remoteNode = remoteNode;
  }
  public String getRemoteNode() {
    return remoteNode;
  }
  public ServiceProcessorLogInfo withRemoteNode(String remoteNode) {
    this.remoteNode = remoteNode;
    return this;
  }

  /**
  * Sets the value of seqlist field.
  * <p>Sequence number list</p>
  */
  @Element("seqlist")
  @Type("integer[]")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setSeqlist(List<Long> seqlist) {
    this.seqlist = seqlist;
  }
  public List<Long> getSeqlist() {
    return seqlist;
  }
  public ServiceProcessorLogInfo withSeqlist(List<Long> seqlist) {
    this.seqlist = seqlist;
    return this;
  }
  /**
   * Builds a new resizable list; the list overload keeps the caller's reference.
   */
  public ServiceProcessorLogInfo withSeqlist(Long... seqlist) {
    this.seqlist = new ArrayList<>(Arrays.asList(seqlist));
    return this;
  }

  /**
  * {@inheritDoc}
  */
  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    if(!(obj instanceof ServiceProcessorLogInfo)) {
      return false;
    }
    ServiceProcessorLogInfo that = (ServiceProcessorLogInfo) obj;
    // The sequence list is compared element by element in order, so the same numbers in a
    // different order are not equal.
    return new EqualsBuilder()
      .append(this.node, that.node)
      .append(this.remoteNode, that.remoteNode)
      .append(this.seqlist, that.seqlist)
      .isEquals();
  }

  /**
  * {@inheritDoc}
  */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.node)
      .append(this.remoteNode)
      .append(this.seqlist)
      .toHashCode();
  }
}
