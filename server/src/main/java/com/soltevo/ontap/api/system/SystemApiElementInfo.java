/*
 * Describes one element of an API entry as the "system-api-element-info" typedef: its name, its
 * type string and a set of optional flags. It is a serializable bean whose setters carry the zapi
 * element names, whose getters return the stored values, and whose with-methods set the same field
 * and return this for chaining. Instances are collected in lists by SystemApiEntryInfo. equals and
 * hashCode take in all seven fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="system-api-element-info")
public class SystemApiElementInfo
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  /**
   * Unlike the flags below it, this element is kept as a String, not a Boolean.
   */
  private String encrypted;
  /**
   * The four Boolean flags are objects, so an element absent from the reply stays null; the Java
   * setter names drop the "is-" prefix of the element names.
   */
  private Boolean nonempty;
  private Boolean optional;
  private Boolean output;
  private Boolean validated;
  private String name;
  private String type;
  
  @Element(value="encrypted")
  @Type(value="string")
  @Optional
  public void setEncrypted(String value)
  {
    encrypted = value;
  }
  
  public String getEncrypted()
  {
    return encrypted;
  }
  
  public SystemApiElementInfo withEncrypted(String value)
  {
    encrypted = value;
    return this;
  }
  
  @Element(value="is-nonempty")
  @Type(value="boolean")
  @Optional
  public void setNonempty(Boolean value)
  {
    nonempty = value;
  }
  
  /**
   * Returns a Boolean that may be null, so using it directly in a condition unboxes it and throws
   * NullPointerException when the flag was never set.
   */
  public Boolean isNonempty()
  {
    return nonempty;
  }
  
  public SystemApiElementInfo withNonempty(Boolean value)
  {
    nonempty = value;
    return this;
  }
  
  @Element(value="is-optional")
  @Type(value="boolean")
  @Optional
  public void setOptional(Boolean value)
  {
    optional = value;
  }
  
  public Boolean isOptional()
  {
    return optional;
  }
  
  public SystemApiElementInfo withOptional(Boolean value)
  {
    optional = value;
    return this;
  }
  
  @Element(value="is-output")
  @Type(value="boolean")
  @Optional
  public void setOutput(Boolean value)
  {
    output = value;
  }
  
  public Boolean isOutput()
  {
    return output;
  }
  
  public SystemApiElementInfo withOutput(Boolean value)
  {
    output = value;
    return this;
  }
  
  @Element(value="is-validated")
  @Type(value="boolean")
  @Optional
  public void setValidated(Boolean value)
  {
    validated = value;
  }
  
  public Boolean isValidated()
  {
    return validated;
  }
  
  public SystemApiElementInfo withValidated(Boolean value)
  {
    validated = value;
    return this;
  }
  
  /**
   * name and type are the only elements here not marked optional.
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
  
  public SystemApiElementInfo withName(String value)
  {
    name = value;
    return this;
  }
  
  @Element(value="type")
  @Type(value="string")
  @Internable
  public void setType(String value)
  {
    type = value;
  }
  
  public String getType()
  {
    return type;
  }
  
  public SystemApiElementInfo withType(String value)
  {
    type = value;
    return this;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SystemApiElementInfo)) {
      return false;
    }
    SystemApiElementInfo rhs = (SystemApiElementInfo)obj;
    // The fields appended here must also be appended in hashCode, so that objects equal here also
    // hash alike.
    return new EqualsBuilder().append(encrypted, rhs.encrypted).append(nonempty, rhs.nonempty).append(optional, rhs.optional).append(output, rhs.output).append(validated, rhs.validated).append(name, rhs.name).append(type, rhs.type).isEquals();
  }
  
  public int hashCode()
  {
    return new HashCodeBuilder().append(encrypted).append(nonempty).append(optional).append(output).append(validated).append(name).append(type).toHashCode();
  }
}
