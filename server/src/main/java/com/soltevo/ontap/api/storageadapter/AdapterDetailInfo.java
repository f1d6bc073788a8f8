/*
 * Describes one storage adapter by name and type, with an optional node name and up to three
 * optional nested detail objects for FC, parallel SCSI and SAS. Nothing here links the type string
 * to which nested object is present, so any combination, from none to all three, can be stored.
 * Each field has an annotated setter, a getter and a chaining with-method. equals and hashCode
 * include the nested objects and rely on those classes' own equals and hashCode.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("adapter-detail-info")
public class AdapterDetailInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Null when no FC details are given; the setter marks this element Optional.
   */
  private AdapterFcInfo adapterFc;
  
  private String adapterName;
  
  private AdapterParallelScsiInfo adapterParallelScsi;
  
  private AdapterSasInfo adapterSas;
  
  /**
   * Marked Internable, and it is a free-form string, not a checked set of values.
   */
  private String adapterType;
  
  /**
   * The setter marks this element Optional and tags it with the "ontap-cluster" family. It is the
   * only field in the class with a family tag.
   */
  private String nodeName;
  
  
  public AdapterDetailInfo() {}
  
  @Element("adapter-fc")
  @Type("adapter-fc-info")
  @Optional
  public void setAdapterFc(AdapterFcInfo adapterFc)
  {
    this.adapterFc = adapterFc;
  }
  

  public AdapterFcInfo getAdapterFc()
  {
    return adapterFc;
  }
  

  /**
   * Stores the reference, not a copy. Later changes made to the passed FC object show through this
   * record and alter its equality and hash.
   */
  public AdapterDetailInfo withAdapterFc(AdapterFcInfo adapterFc)
  {
    this.adapterFc = adapterFc;
    return this;
  }
  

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
  

  public AdapterDetailInfo withAdapterName(String adapterName)
  {
    this.adapterName = adapterName;
    return this;
  }
  

  @Element("adapter-parallel-scsi")
  @Type("adapter-parallel-scsi-info")
  @Optional
  public void setAdapterParallelScsi(AdapterParallelScsiInfo adapterParallelScsi)
  {
    this.adapterParallelScsi = adapterParallelScsi;
  }
  

  public AdapterParallelScsiInfo getAdapterParallelScsi()
  {
    return adapterParallelScsi;
  }
  

  public AdapterDetailInfo withAdapterParallelScsi(AdapterParallelScsiInfo adapterParallelScsi)
  {
    this.adapterParallelScsi = adapterParallelScsi;
    return this;
  }
  

  @Element("adapter-sas")
  @Type("adapter-sas-info")
  @Optional
  public void setAdapterSas(AdapterSasInfo adapterSas)
  {
    this.adapterSas = adapterSas;
  }
  

  public AdapterSasInfo getAdapterSas()
  {
    return adapterSas;
  }
  

  public AdapterDetailInfo withAdapterSas(AdapterSasInfo adapterSas)
  {
    this.adapterSas = adapterSas;
    return this;
  }
  

  @Element("adapter-type")
  @Type("string")
  @Internable
  public void setAdapterType(String adapterType)
  {
    this.adapterType = adapterType;
  }
  

  public String getAdapterType()
  {
    return adapterType;
  }
  

  public AdapterDetailInfo withAdapterType(String adapterType)
  {
    this.adapterType = adapterType;
    return this;
  }
  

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
  

  public AdapterDetailInfo withNodeName(String nodeName)
  {
    this.nodeName = nodeName;
    return this;
  }
  

  /**
   * Nested objects are compared with their own equals, so for AdapterFcInfo the comparison goes
   * deep through all of its fields and its BAR list. A missing nested object only equals another
   * missing one.
   */
  public boolean equals(Object obj)
  {
    if (obj == this) return true;
    if (!(obj instanceof AdapterDetailInfo)) {
      return false;
    }
    AdapterDetailInfo rhs = (AdapterDetailInfo)obj;
    EqualsBuilder builder = new EqualsBuilder();
    builder.append(adapterFc, rhs.adapterFc);
    builder.append(adapterName, rhs.adapterName);
    builder.append(adapterParallelScsi, rhs.adapterParallelScsi);
    builder.append(adapterSas, rhs.adapterSas);
    builder.append(adapterType, rhs.adapterType);
    builder.append(nodeName, rhs.nodeName);
    return builder.isEquals();
  }
  

  /**
   * Appends the same six fields in the same order as equals, which keeps equal details on equal
   * hashes, including through the nested objects' hashCode.
   */
  public int hashCode()
  {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(adapterFc);
    builder.append(adapterName);
    builder.append(adapterParallelScsi);
    builder.append(adapterSas);
    builder.append(adapterType);
    builder.append(nodeName);
    return builder.toHashCode();
  }
}
