package com.soltevo.ontap.api.sectrace;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for the security-trace-filter-attributes typedef. It is used both as a returned record and
 * as the query and desired-attributes template of a get-iter call, so every field is optional and
 * left null unless set.
 */
@Typedef("security-trace-filter-attributes")
public class SecurityTraceFilterAttributes implements Serializable {

  private static final long serialVersionUID = 1L;


  /**
   * Every field is a wrapper type or String, so null means "not sent" and stays distinct from
   * false, zero or an empty string.
   */
  private String clientIp;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>client-ip</i><br>
   * Client IP address for which the trace is enabled
   * 
   * @return Client IP address for which the trace is enabled
   */
  public String getClientIp() {
    return clientIp;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>client-ip</i><br>
   * Client IP address for which the trace is enabled
   * 
   * @param clientIp Client IP address for which the trace is enabled
   */
  @Element("client-ip")
  @Type("ip-address")
  @Optional
  public void setClientIp(String clientIp) {
    this.clientIp = clientIp;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>client-ip</i><br>
   * Client IP address for which the trace is enabled<br>
   * 
   * @param clientIp Client IP address for which the trace is enabled
   * @return This builder object
   */
  public SecurityTraceFilterAttributes withClientIp(String clientIp) {
    this.clientIp = clientIp;
    return this;
  }

  /**
   * Carried as a String of type "enable", not a Boolean, so the value is passed through as given
   * with no conversion here.
   */
  private String enabled;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>enabled</i><br>
   * Enables filter<br>
   * 
   * @return Enables filter
   */
  public String getEnabled() {
    return enabled;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>enabled</i><br>
   * Enables filter<br>
   * 
   * @param enabled Enables filter
   */
  @Element("enabled")
  @Type("enable")
  @Optional
  public void setEnabled(String enabled) {
    this.enabled = enabled;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>enabled</i><br>
   * Enables filter<br>
   * 
   * @param enabled Enables filter
   * @return This builder object
   */
  public SecurityTraceFilterAttributes withEnabled(String enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Held in a Long because the declared range [0..2^32-1] reaches 4294967295, which is above
   * Integer.MAX_VALUE. The range is only declared by the annotation; this setter does no check.
   */
  private Long index;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>index</i><br>
   * Filter index<br>
   * <b>range:</b> [0..2^32-1]<br>
   * 
   * @return Filter index
   */
  public Long getIndex() {
    return index;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>index</i><br>
   * Filter index<br>
   * <b>range:</b> [0..2^32-1]<br>
   * 
   * @param index Filter index
   */
  @Element("index")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setIndex(Long index) {
    this.index = index;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>index</i><br>
   * Filter index<br>
   * <b>range:</b> [0..2^32-1]<br><br>
   * 
   * @param index Filter index
   * @return This builder object
   */
  public SecurityTraceFilterAttributes withIndex(Long index) {
    this.index = index;
    return this;
  }

  private String path;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>path</i><br>
   * Namespace path (file or directory) for which the trace is enabled
   * 
   * @return Namespace path (file or directory) for which the trace is enabled
   */
  public String getPath() {
    return path;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>path</i><br>
   * Namespace path (file or directory) for which the trace is enabled
   * 
   * @param path Namespace path (file or directory) for which the trace is enabled
   */
  @Element("path")
  @Type("string")
  @Optional
  public void setPath(String path) {
    this.path = path;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>path</i><br>
   * Namespace path (file or directory) for which the trace is enabled<br>
   * 
   * @param path Namespace path (file or directory) for which the trace is enabled
   * @return This builder object
   */
  public SecurityTraceFilterAttributes withPath(String path) {
    this.path = path;
    return this;
  }

  /**
   * Also a Long for the same unsigned 32-bit range. Values are seconds, so the top of the range is
   * about 136 years.
   */
  private Long timeEnabled;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>time-enabled</i><br>
   * Number of seconds during which the trace was active<br>
   * <b>range:</b> [0..2^32-1]<br>
   * 
   * @return Number of seconds during which the trace was active
   */
  public Long getTimeEnabled() {
    return timeEnabled;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>time-enabled</i><br>
   * Number of seconds during which the trace was active<br>
   * <b>range:</b> [0..2^32-1]<br>
   * 
   * @param timeEnabled Number of seconds during which the trace was active
   */
  @Element("time-enabled")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setTimeEnabled(Long timeEnabled) {
    this.timeEnabled = timeEnabled;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>time-enabled</i><br>
   * Number of seconds during which the trace was active<br>
   * <b>range:</b> [0..2^32-1]<br><br>
   * 
   * @param timeEnabled Number of seconds during which the trace was active
   * @return This builder object
   */
  public SecurityTraceFilterAttributes withTimeEnabled(Long timeEnabled) {
    this.timeEnabled = timeEnabled;
    return this;
  }

  /**
   * The getter is named isTraceAllow even though it returns a Boolean. Tools that only take "is"
   * getters for primitive boolean may not pick it up, so keep the name if anything binds to it by
   * reflection.
   */
  private Boolean traceAllow;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>trace-allow</i><br>
   * Trace during access allowed or denied
   * 
   * @return Trace during access allowed or denied
   */
  public Boolean isTraceAllow() {
    return traceAllow;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>trace-allow</i><br>
   * Trace during access allowed or denied
   * 
   * @param traceAllow Trace during access allowed or denied
   */
  @Element("trace-allow")
  @Type("boolean")
  @Optional
  public void setTraceAllow(Boolean traceAllow) {
    this.traceAllow = traceAllow;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>trace-allow</i><br>
   * Trace during access allowed or denied<br>
   * 
   * @param traceAllow Trace during access allowed or denied
   * @return This builder object
   */
  public SecurityTraceFilterAttributes withTraceAllow(Boolean traceAllow) {
    this.traceAllow = traceAllow;
    return this;
  }

  private String unixName;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>unix-name</i><br>
   * Unix name for which the trace is enabled<br>
   * 
   * @return Unix name for which the trace is enabled
   */
  public String getUnixName() {
    return unixName;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>unix-name</i><br>
   * Unix name for which the trace is enabled<br>
   * 
   * @param unixName Unix name for which the trace is enabled
   */
  @Element("unix-name")
  @Type("string")
  @Optional
  public void setUnixName(String unixName) {
    this.unixName = unixName;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>unix-name</i><br>
   * Unix name for which the trace is enabled<br>
   * 
   * @param unixName Unix name for which the trace is enabled
   * @return This builder object
   */
  public SecurityTraceFilterAttributes withUnixName(String unixName) {
    this.unixName = unixName;
    return this;
  }

  private String vserver;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>vserver</i><br>
   * The Vserver for which the trace is enabled
   * 
   * @return The Vserver for which the trace is enabled
   */
  public String getVserver() {
    return vserver;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>vserver</i><br>
   * The Vserver for which the trace is enabled
   * 
   * @param vserver The Vserver for which the trace is enabled
   */
  @Element("vserver")
  @Type("vserver-name")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>vserver</i><br>
   * The Vserver for which the trace is enabled<br>
   * 
   * @param vserver The Vserver for which the trace is enabled
   * @return This builder object
   */
  public SecurityTraceFilterAttributes withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  private String windowsName;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>windows-name</i><br>
   * Windows name for which the trace is enabled<br>
   * 
   * @return Windows name for which the trace is enabled
   */
  public String getWindowsName() {
    return windowsName;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>windows-name</i><br>
   * Windows name for which the trace is enabled<br>
   * 
   * @param windowsName Windows name for which the trace is enabled
   */
  @Element("windows-name")
  @Type("string")
  @Optional
  public void setWindowsName(String windowsName) {
    this.windowsName = windowsName;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>windows-name</i><br>
   * Windows name for which the trace is enabled<br>
   * 
   * @param windowsName Windows name for which the trace is enabled
   * @return This builder object
   */
  public SecurityTraceFilterAttributes withWindowsName(String windowsName) {
    this.windowsName = windowsName;
    return this;
  }



  /**
   * Compare two objects for equality
   */
  @Override
  public boolean equals(Object obj) {
    // Identity shortcut. A null argument fails the instanceof check below and returns false.
    if (obj == this) {
      return true;
    }
    // Because this uses instanceof, a subclass instance can compare equal to a base instance.
    if (!(obj instanceof SecurityTraceFilterAttributes)) {
      return false;
    }
    SecurityTraceFilterAttributes that = (SecurityTraceFilterAttributes) obj;
    // All nine fields take part, with null matching null. If a field is added, it must be appended
    // here and in hashCode, in the same way.
    return new EqualsBuilder()
      .append(clientIp, that.clientIp)
      .append(enabled, that.enabled)
      .append(index, that.index)
      .append(path, that.path)
      .append(timeEnabled, that.timeEnabled)
      .append(traceAllow, that.traceAllow)
      .append(unixName, that.unixName)
      .append(vserver, that.vserver)
      .append(windowsName, that.windowsName)
      .isEquals();
  }

  /**
   * A hash code implementation
   */
  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal objects hash alike. The fields are mutable, so
    // changing one after the object is put in a hash set or used as a map key leaves it filed
    // under a stale hash.
    return new HashCodeBuilder()
      .append(clientIp)
      .append(enabled)
      .append(index)
      .append(path)
      .append(timeEnabled)
      .append(traceAllow)
      .append(unixName)
      .append(vserver)
      .append(windowsName)
      .toHashCode();
  }
}
