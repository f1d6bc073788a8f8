/*
 * Record type registered under the name fcp-service-info, holding three optional elements:
 * is-available, node-name and vserver. The annotations on each setter map it to its element name.
 * The get-iter response lists these records, and the get-iter request takes the same type for its
 * desired-attributes and query inputs. Every field is a wrapper type, so an element that was never
 * set stays null. Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="fcp-service-info")
public class FcpServiceInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Mapped to is-available, so the Java name drops the "is-" prefix that the wire name carries.
   */
  private Boolean available;
  private String nodeName;
  private String vserver;
  /*Responsible for is-available */
  @Element(value="is-available")
  @Type(value="boolean")
  @Optional()
  public void setAvailable(Boolean available){
    this.available = available;
  }

  /**
   * Returns a Boolean rather than a boolean, so it yields null when unset. Unboxing that null into
   * a boolean throws NullPointerException.
   */
  public Boolean isAvailable(){
    return this.available;
  }

  public FcpServiceInfo withAvailable(Boolean available){
    this.available = available;
    return this;
  }

  /*Responsible for node-name */
  @Element(value="node-name")
  @Type(value="string")
  @Optional()
  public void setNodeName(String nodeName){
    this.nodeName = nodeName;
  }

  public String getNodeName(){
    return this.nodeName;
  }

  public FcpServiceInfo withNodeName(String nodeName){
    this.nodeName = nodeName;
    return this;
  }

  /*Responsible for vserver */
  @Element(value="vserver")
  @Type(value="string")
  @Optional()
  public void setVserver(String vserver){
    this.vserver = vserver;
  }

  public String getVserver(){
    return this.vserver;
  }

  public FcpServiceInfo withVserver(String vserver){
    this.vserver = vserver;
    return this;
  }

@Override
public boolean equals(Object obj) {
	if (obj == this) return true;
	if ( !(obj instanceof FcpServiceInfo) ) return false;
	FcpServiceInfo that = (FcpServiceInfo)obj;
	EqualsBuilder equalsBuilder = new EqualsBuilder();
    // A null field equals only another null, so a record with nothing set matches only another
    // empty record.
    equalsBuilder.append(this.available, that.available);
    equalsBuilder.append(this.nodeName, that.nodeName);
    equalsBuilder.append(this.vserver, that.vserver);
  return equalsBuilder.isEquals();
}

@Override
public int hashCode() {
    HashCodeBuilder hashcodeBuilder = new HashCodeBuilder();
    // Covers the same three fields as equals, so equal records hash alike.
    hashcodeBuilder.append(available);
    hashcodeBuilder.append(nodeName);
    hashcodeBuilder.append(vserver);
  return hashcodeBuilder.toHashCode();
}
}
