package com.soltevo.ontap.api.sectrace;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-trace-filter-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class SecurityTraceFilterCreateRequest
  implements APIRequest<SecurityTraceFilterCreateResponse>, Serializable {


  private static final long serialVersionUID = 1L;


  // Null fields are left out of the request, since all of them except index are marked optional.
  private String clientIp;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>client-ip</i><br>
   * Client IP Address for which the trace is enabled
   * 
   * @return Client IP Address for which the trace is enabled
   */
  public String getClientIp() {
    return clientIp;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>client-ip</i><br>
   * Client IP Address for which the trace is enabled
   * 
   * @param clientIp Client IP Address for which the trace is enabled
   */
  @Input("client-ip")
  @Type("ip-address")
  @Optional
  public void setClientIp(String clientIp) {
    this.clientIp = clientIp;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>client-ip</i><br>
   * Client IP Address for which the trace is enabled<br>
   * 
   * @param clientIp Client IP Address for which the trace is enabled
   * @return This builder object
   */
  public SecurityTraceFilterCreateRequest withClientIp(String clientIp) {
    this.clientIp = clientIp;
    return this;
  }

  // A String of type "enable", just as in the attributes typedef. Nothing here checks it against a
  // set of values.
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
  @Input("enabled")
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
  public SecurityTraceFilterCreateRequest withEnabled(String enabled) {
    this.enabled = enabled;
    return this;
  }

  // Required: there is no @Optional here. It is a Long to hold the unsigned 32-bit range, and
  // nothing in this class rejects null or out-of-range values.
  private Long index;


  /**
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
   * <b>xml name:</b> <i>index</i><br>
   * Filter index<br>
   * <b>range:</b> [0..2^32-1]<br>
   * 
   * @param index Filter index
   */
  @Input("index")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setIndex(Long index) {
    this.index = index;
  }

  /**
   * <b>xml name:</b> <i>index</i><br>
   * Filter index<br>
   * <b>range:</b> [0..2^32-1]<br><br>
   * 
   * @param index Filter index
   * @return This builder object
   */
  public SecurityTraceFilterCreateRequest withIndex(Long index) {
    this.index = index;
    return this;
  }

  private String path;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>path</i><br>
   * Namespace Path (File or Directory) for which the trace is enabled
   * 
   * @return Namespace Path (File or Directory) for which the trace is enabled
   */
  public String getPath() {
    return path;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>path</i><br>
   * Namespace Path (File or Directory) for which the trace is enabled
   * 
   * @param path Namespace Path (File or Directory) for which the trace is enabled
   */
  @Input("path")
  @Type("string")
  @Optional
  public void setPath(String path) {
    this.path = path;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>path</i><br>
   * Namespace Path (File or Directory) for which the trace is enabled<br>
   * 
   * @param path Namespace Path (File or Directory) for which the trace is enabled
   * @return This builder object
   */
  public SecurityTraceFilterCreateRequest withPath(String path) {
    this.path = path;
    return this;
  }

  // When true, the response is to return the created filter. Null leaves the input out altogether.
  private Boolean returnRecord;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>return-record</i><br>
   * If set to true, returns the security trace filter on successful creation
   * 
   * @return If set to true, returns the security trace filter on successful creation
   */
  public Boolean isReturnRecord() {
    return returnRecord;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>return-record</i><br>
   * If set to true, returns the security trace filter on successful creation
   * 
   * @param returnRecord If set to true, returns the security trace filter on successful creation
   */
  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>return-record</i><br>
   * If set to true, returns the security trace filter on successful creation<br>
   * 
   * @param returnRecord If set to true, returns the security trace filter on successful creation
   * @return This builder object
   */
  public SecurityTraceFilterCreateRequest withReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
    return this;
  }

  // A Long for the [0..2^32-1] range, which is declared but not enforced here.
  private Long timeEnabled;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>time-enabled</i><br>
   * Time in seconds since the filter is enabled
   * <b>range:</b> [0..2^32-1]<br>
   * 
   * @return Time in seconds since the filter is enabled
   */
  public Long getTimeEnabled() {
    return timeEnabled;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>time-enabled</i><br>
   * Time in seconds since the filter is enabled
   * <b>range:</b> [0..2^32-1]<br>
   * 
   * @param timeEnabled Time in seconds since the filter is enabled
   */
  @Input("time-enabled")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setTimeEnabled(Long timeEnabled) {
    this.timeEnabled = timeEnabled;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>time-enabled</i><br>
   * Time in seconds since the filter is enabled
   * <b>range:</b> [0..2^32-1]<br><br>
   * 
   * @param timeEnabled Time in seconds since the filter is enabled
   * @return This builder object
   */
  public SecurityTraceFilterCreateRequest withTimeEnabled(Long timeEnabled) {
    this.timeEnabled = timeEnabled;
    return this;
  }

  // Boolean wrapper, so null leaves trace-allow unsent and it is not the same as false.
  private Boolean traceAllow;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>trace-allow</i><br>
   * Trace during User Access
   * 
   * @return Trace during User Access
   */
  public Boolean isTraceAllow() {
    return traceAllow;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>trace-allow</i><br>
   * Trace during User Access
   * 
   * @param traceAllow Trace during User Access
   */
  @Input("trace-allow")
  @Type("boolean")
  @Optional
  public void setTraceAllow(Boolean traceAllow) {
    this.traceAllow = traceAllow;
  }

  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>trace-allow</i><br>
   * Trace during User Access<br>
   * 
   * @param traceAllow Trace during User Access
   * @return This builder object
   */
  public SecurityTraceFilterCreateRequest withTraceAllow(Boolean traceAllow) {
    this.traceAllow = traceAllow;
    return this;
  }

  private String unixName;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>unix-name</i><br>
   * Unix name for which the trace is enabled
   * 
   * @return Unix name for which the trace is enabled
   */
  public String getUnixName() {
    return unixName;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>unix-name</i><br>
   * Unix name for which the trace is enabled
   * 
   * @param unixName Unix name for which the trace is enabled
   */
  @Input("unix-name")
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
  public SecurityTraceFilterCreateRequest withUnixName(String unixName) {
    this.unixName = unixName;
    return this;
  }

  private String windowsName;


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>windows-name</i><br>
   * Windows name for which the trace is enabled
   * 
   * @return Windows name for which the trace is enabled
   */
  public String getWindowsName() {
    return windowsName;
  }


  /**
   * <b>optional</b><br>
   * <b>xml name:</b> <i>windows-name</i><br>
   * Windows name for which the trace is enabled
   * 
   * @param windowsName Windows name for which the trace is enabled
   */
  @Input("windows-name")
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
  public SecurityTraceFilterCreateRequest withWindowsName(String windowsName) {
    this.windowsName = windowsName;
    return this;
  }



  /**
   * Compare two objects for equality
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SecurityTraceFilterCreateRequest)) {
      return false;
    }
    SecurityTraceFilterCreateRequest that = (SecurityTraceFilterCreateRequest) obj;
    // returnRecord takes part in equality, so two otherwise identical create requests that differ
    // only in it are not equal.
    return new EqualsBuilder()
      .append(clientIp, that.clientIp)
      .append(enabled, that.enabled)
      .append(index, that.index)
      .append(path, that.path)
      .append(returnRecord, that.returnRecord)
      .append(timeEnabled, that.timeEnabled)
      .append(traceAllow, that.traceAllow)
      .append(unixName, that.unixName)
      .append(windowsName, that.windowsName)
      .isEquals();
  }

  /**
   * A hash code implementation
   */
  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares.
    return new HashCodeBuilder()
      .append(clientIp)
      .append(enabled)
      .append(index)
      .append(path)
      .append(returnRecord)
      .append(timeEnabled)
      .append(traceAllow)
      .append(unixName)
      .append(windowsName)
      .toHashCode();
  }
}
