/*
 * Holds one node's name, UUID, version string and build timestamp as a serializable value bean,
 * mapped by the zapi annotations to the "node-version-detail-info" typedef. Each field has a
 * setter annotated with its element name, wire type and family, a plain getter, and a with-method
 * that sets the same field and returns this so calls can chain. equals and hashCode compare all
 * four fields, so two instances built from the same values compare equal.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("node-version-detail-info")
public class NodeVersionDetailInfo
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  /**
   * Held as a Joda DateTime on the Java side although the setter declares the wire type as
   * integer; it is the only element here marked optional, so it may stay null.
   */
  private DateTime buildTimestamp;
  private String nodeName;
  private String nodeUuid;
  private String version;
  
  @com.soltevo.common.zapi.annotation.Element("build-timestamp")
  @Type("integer")
  @com.soltevo.common.zapi.annotation.Optional
  @Family("ontap-cluster")
  public void setBuildTimestamp(DateTime value)
  {
    buildTimestamp = value;
  }
  
  public DateTime getBuildTimestamp()
  {
    return buildTimestamp;
  }
  
  public NodeVersionDetailInfo withBuildTimestamp(DateTime value)
  {
    buildTimestamp = value;
    return this;
  }
  
  @com.soltevo.common.zapi.annotation.Element("node-name")
  @Type("string")
  @Family("ontap-cluster")
  public void setNodeName(String value)
  {
    nodeName = value;
  }
  
  public String getNodeName()
  {
    return nodeName;
  }
  
  public NodeVersionDetailInfo withNodeName(String value)
  {
    nodeName = value;
    return this;
  }
  
  @com.soltevo.common.zapi.annotation.Element("node-uuid")
  @Type("string")
  @Family("ontap-cluster")
  public void setNodeUuid(String value)
  {
    nodeUuid = value;
  }
  
  public String getNodeUuid()
  {
    return nodeUuid;
  }
  
  public NodeVersionDetailInfo withNodeUuid(String value)
  {
    nodeUuid = value;
    return this;
  }
  
  @com.soltevo.common.zapi.annotation.Element("version")
  @Type("string")
  @Family("ontap-cluster")
  public void setVersion(String value)
  {
    version = value;
  }
  
  public String getVersion()
  {
    return version;
  }
  
  public NodeVersionDetailInfo withVersion(String value)
  {
    version = value;
    return this;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NodeVersionDetailInfo)) {
      return false;
    }
    NodeVersionDetailInfo rhs = (NodeVersionDetailInfo)obj;
    // EqualsBuilder compares field by field with null-safe equality, so two unset fields count as
    // equal; the four fields appended here must match those appended in hashCode.
    return new EqualsBuilder().append(buildTimestamp, rhs.buildTimestamp).append(nodeName, rhs.nodeName).append(nodeUuid, rhs.nodeUuid).append(version, rhs.version).isEquals();
  }
  
  public int hashCode()
  {
    return new HashCodeBuilder().append(buildTimestamp).append(nodeName).append(nodeUuid).append(version).toHashCode();
  }
}
