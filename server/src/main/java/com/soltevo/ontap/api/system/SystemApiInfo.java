/*
 * Names one available API as the "system-api-info" typedef, together with an optional license
 * string and an optional streaming flag. Lists of it form the payload of SystemApiListResponse.
 * Setters carry the zapi element names, getters return the stored value, and with-methods chain by
 * returning this.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="system-api-info")
public class SystemApiInfo
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  /**
   * A Boolean object, so it is null when the element is absent; isStreaming hands back that null,
   * and unboxing it in a condition throws NullPointerException.
   */
  private Boolean streaming;
  private String license;
  private String name;
  
  @Element(value="is-streaming")
  @Type(value="boolean")
  @Optional
  public void setStreaming(Boolean value)
  {
    streaming = value;
  }
  
  public Boolean isStreaming()
  {
    return streaming;
  }
  
  public SystemApiInfo withStreaming(Boolean value)
  {
    streaming = value;
    return this;
  }
  
  @Element(value="license")
  @Type(value="string")
  @Optional
  public void setLicense(String value)
  {
    license = value;
  }
  
  public String getLicense()
  {
    return license;
  }
  
  public SystemApiInfo withLicense(String value)
  {
    license = value;
    return this;
  }
  
  /**
   * Not marked optional, unlike the other two elements.
   */
  @Element(value="name")
  @Type(value="string")
  public void setName(String value)
  {
    name = value;
  }
  
  public String getName()
  {
    return name;
  }
  
  public SystemApiInfo withName(String value)
  {
    name = value;
    return this;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SystemApiInfo)) {
      return false;
    }
    SystemApiInfo rhs = (SystemApiInfo)obj;
    // All three fields take part, in the same order as in hashCode.
    return new EqualsBuilder().append(streaming, rhs.streaming).append(license, rhs.license).append(name, rhs.name).isEquals();
  }
  
  public int hashCode()
  {
    return new HashCodeBuilder().append(streaming).append(license).append(name).toHashCode();
  }
}
