/*
 * Identifies an adapter by name, optionally qualified by a node name, as an "adapter-name-elem"
 * value. It has an annotated setter, a getter and a chaining with-method per field, and equals and
 * hashCode both use the two fields.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("adapter-name-elem")
public class AdapterNameElem implements Serializable
{
  private static final long serialVersionUID = 1L;
  
  private String adapterName;
  
  private String nodeName;
  
  
  public AdapterNameElem() {}
  
  @Element("adapter-name")
  @Type("string")
  public void setAdapterName(String adapterName)
  {
    this.adapterName = adapterName;
  }
  

  public String getAdapterName()
  {
    return adapterName;
  }
  

  public AdapterNameElem withAdapterName(String adapterName)
  {
    this.adapterName = adapterName;
    return this;
  }
  

  /**
   * Optional and tagged with the "ontap-cluster" family. The field stays null when no node is
   * given.
   */
  @Element("node-name")
  @Type("string")
  @Optional
  @Family("ontap-cluster")
  public void setNodeName(String nodeName)
  {
    this.nodeName = nodeName;
  }
  

  public String getNodeName()
  {
    return nodeName;
  }
  

  public AdapterNameElem withNodeName(String nodeName)
  {
    this.nodeName = nodeName;
    return this;
  }
  

  /**
   * Both fields must match. The same adapter name with a node name on one side and null on the
   * other gives false.
   */
  public boolean equals(Object obj)
  {
    if (obj == this) return true;
    if (!(obj instanceof AdapterNameElem)) {
      return false;
    }
    AdapterNameElem rhs = (AdapterNameElem)obj;
    EqualsBuilder builder = new EqualsBuilder();
    builder.append(adapterName, rhs.adapterName);
    builder.append(nodeName, rhs.nodeName);
    return builder.isEquals();
  }
  

  /**
   * Appends the same two fields as equals, so elements that differ only in node name usually hash
   * differently.
   */
  public int hashCode()
  {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(adapterName);
    builder.append(nodeName);
    return builder.toHashCode();
  }
}
