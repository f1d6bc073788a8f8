/*
 * Describes an application's protection state: two optional flags and two optional RPO detail
 * objects, each bound to an element by its annotations. Properties use a setter, a getter and a
 * with-method returning this for chaining, and equals and hashCode compare all four fields.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Application protection info.
 * 
 */
@Typedef("application-protection-info")
public class ApplicationProtectionInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Named zapiProtected so its getter reads isZapiProtected, while the element it maps to is
   * is-protected.
   */
  private Boolean zapiProtected;
  private Boolean supported;
  /**
   * Typed as Object even though the declared element type is local-rpo-info, so any value is
   * accepted and equals depends on that value's own equals.
   */
  private Object localRpoInfo;
  private Object remoteRpoInfo;

  /**
   * Is the application protected?
   * 
   */
  @Element("is-protected")
  @Type("boolean")
  @Optional
  public void setZapiProtected(Boolean zapiProtected) {
    this.zapiProtected = zapiProtected;
  }
  /**
   * Returns the Boolean wrapper, which is null when unset; using it directly in an if unboxes it
   * and throws NullPointerException.
   */
  public Boolean isZapiProtected() {
    return zapiProtected;
  }
  public ApplicationProtectionInfo withZapiProtected(Boolean zapiProtected) {
    this.zapiProtected = zapiProtected;
    return this;
  }


  /**
   * Are application protection operations supported by ONTAP
   * for the given application?
   * 
   */
  @Element("is-supported")
  @Type("boolean")
  @Optional
  public void setSupported(Boolean supported) {
    this.supported = supported;
  }
  public Boolean isSupported() {
    return supported;
  }
  public ApplicationProtectionInfo withSupported(Boolean supported) {
    this.supported = supported;
    return this;
  }


  /**
   * Information about the local recovery point objective.
   * 
   */
  @Element("local-RPO-info")
  @Type("local-rpo-info")
  @Optional
  public void setLocalRpoInfo(Object localRpoInfo) {
    this.localRpoInfo = localRpoInfo;
  }
  public Object getLocalRpoInfo() {
    return localRpoInfo;
  }
  public ApplicationProtectionInfo withLocalRpoInfo(Object localRpoInfo) {
    this.localRpoInfo = localRpoInfo;
    return this;
  }


  /**
   * Information about the remote recovery point objective.
   * 
   */
  @Element("remote-RPO-info")
  @Type("remote-rpo-info")
  @Optional
  public void setRemoteRpoInfo(Object remoteRpoInfo) {
    this.remoteRpoInfo = remoteRpoInfo;
  }
  public Object getRemoteRpoInfo() {
    return remoteRpoInfo;
  }
  /**
   * Like the other with-methods, stores the argument itself rather than a copy.
   */
  public ApplicationProtectionInfo withRemoteRpoInfo(Object remoteRpoInfo) {
    this.remoteRpoInfo = remoteRpoInfo;
    return this;
  }



  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ApplicationProtectionInfo)) return false;
    ApplicationProtectionInfo that = (ApplicationProtectionInfo) obj;
    // The RPO objects are compared with their own equals, so two instances holding distinct but
    // content-equal RPO objects match only if those classes define equals by content.
    return new EqualsBuilder().append(this.zapiProtected, that.zapiProtected)
        .append(this.supported, that.supported)
        .append(this.localRpoInfo, that.localRpoInfo)
        .append(this.remoteRpoInfo, that.remoteRpoInfo).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(zapiProtected)
        .append(supported).append(localRpoInfo).append(remoteRpoInfo).toHashCode();
  }
}
