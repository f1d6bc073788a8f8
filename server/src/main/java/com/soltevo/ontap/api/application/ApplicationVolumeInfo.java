/*
 * Holds one record tying an application, by name and UUID, to a volume, by name and numeric id,
 * and to a vserver, by name and UUID, as six nullable fields. Callers fill it through plain
 * setters or chained with-methods and read it back through getters. The annotations attach an
 * element name, a declared type and sometimes a range to each setter, but no code here checks
 * them, so every setter stores what it is given, null included. equals and hashCode walk the same
 * six fields in the same order.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("application-volume-info")
public class ApplicationVolumeInfo implements Serializable {

  /**
   * Keeping this fixed lets a serialized form be read back after the class is rebuilt, as long as
   * the field names and types stay compatible.
   */
  private static final long serialVersionUID = 1L;
  private String application;
  private String applicationUuid;
  private String volume;
  /**
   * Held as BigInteger because the declared range reaches 2^64-1, which is past the largest
   * positive value a Java long can hold.
   */
  private BigInteger volumeMsid;
  private String vserver;
  private String vserverUuid;

  @Element("application")
  @Type("string")
  @Optional
  @Range(min = "1", max = "254")
  public void setApplication(String application) {
    this.application = application;
  }

  public String getApplication() {
    return application;
  }

  /**
   * Sets the field on this same instance and returns it, so calls chain, as in new
   * ApplicationVolumeInfo().withVolume(v).withVserver(s), and no copy is made.
   */
  public ApplicationVolumeInfo withApplication(String application) {
    this.application = application;
    return this;
  }

  @Element("application-uuid")
  @Type("uuid")
  @Optional
  public void setApplicationUuid(String applicationUuid) {
    this.applicationUuid = applicationUuid;
  }

  public String getApplicationUuid() {
    return applicationUuid;
  }

  public ApplicationVolumeInfo withApplicationUuid(String applicationUuid) {
    this.applicationUuid = applicationUuid;
    return this;
  }

  @Element("volume")
  @Type("volume-name")
  @Optional
  public void setVolume(String volume) {
    this.volume = volume;
  }

  public String getVolume() {
    return volume;
  }

  public ApplicationVolumeInfo withVolume(String volume) {
    this.volume = volume;
    return this;
  }

  @Element("volume-msid")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setVolumeMsid(BigInteger volumeMsid) {
    this.volumeMsid = volumeMsid;
  }

  public BigInteger getVolumeMsid() {
    return volumeMsid;
  }

  public ApplicationVolumeInfo withVolumeMsid(BigInteger volumeMsid) {
    this.volumeMsid = volumeMsid;
    return this;
  }

  @Element("vserver")
  @Type("vserver-name")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }

  public String getVserver() {
    return vserver;
  }

  public ApplicationVolumeInfo withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Element("vserver-uuid")
  @Type("uuid")
  @Optional
  public void setVserverUuid(String vserverUuid) {
    this.vserverUuid = vserverUuid;
  }

  public String getVserverUuid() {
    return vserverUuid;
  }

  public ApplicationVolumeInfo withVserverUuid(String vserverUuid) {
    this.vserverUuid = vserverUuid;
    return this;
  }

  /**
   * The instanceof test lets a subclass instance compare equal to this class. Fields are compared
   * null-safely, so two nulls match, and volumeMsid compares by numeric value through
   * BigInteger.equals.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ApplicationVolumeInfo)) {
      return false;
    }
    ApplicationVolumeInfo that = (ApplicationVolumeInfo)obj;
    return new EqualsBuilder()
        .append(this.application, that.application)
        .append(this.applicationUuid, that.applicationUuid)
        .append(this.volume, that.volume)
        .append(this.volumeMsid, that.volumeMsid)
        .append(this.vserver, that.vserver)
        .append(this.vserverUuid, that.vserverUuid)
        .isEquals();
  }

  /**
   * Hashes exactly the fields equals compares, so equal objects get equal hashes. The fields stay
   * mutable, so changing one after the object is placed in a hash-based collection leaves it filed
   * under its old hash, where lookups no longer find it.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(application)
        .append(applicationUuid)
        .append(volume)
        .append(volumeMsid)
        .append(vserver)
        .append(vserverUuid)
        .toHashCode();
  }
}
