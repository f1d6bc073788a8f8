/*
 * Holds the optional inputs of the ndmp-vserver-attributes-modify call, one nullable field per
 * wire element, and is typed through APIRequest as the request that pairs with
 * NdmpVserverAttributesModifyResponse. Callers fill it either with the void setters or with the
 * chained with* methods; both routes write the same fields. The @Input, @Type and @Range
 * annotations sit on the setters and tie each field to its element name and wire type. A field
 * left null counts as not supplied. equals and hashCode compare every field in the same order, so
 * two requests with the same settings match.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * These class annotations name the call, its family, its status and the error codes it can report.
 * NdmpVserverAttributesModifyResponse carries the same values, so a change to one of them belongs
 * on both classes.
 */
@Api("ndmp-vserver-attributes-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED",
    "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class NdmpVserverAttributesModifyRequest implements
    APIRequest<NdmpVserverAttributesModifyResponse>, Serializable {

  // Changing this value makes instances serialized earlier fail to deserialize with an
  // InvalidClassException.
  private static final long serialVersionUID = 1L;

  //
  // abort-on-disk-error
  //
  private Boolean abortOnDiskError;

  // The boxed Boolean gives three states: null means the element was not supplied, which differs
  // from an explicit false.
  @Input("abort-on-disk-error")
  @Type("boolean")
  @Optional
  public void setAbortOnDiskError(Boolean abortOnDiskError) {
    this.abortOnDiskError = abortOnDiskError;
  }

  // This can return null. Using the result directly in a boolean test unboxes it and throws
  // NullPointerException when the element was never set.
  public Boolean isAbortOnDiskError() {
    return this.abortOnDiskError;
  }

  /**
   * Sets the abort-on-disk-error field.
   * <p/>
   * This parameter is optional.
   * 
   * @param abortOnDiskError
   */
  public NdmpVserverAttributesModifyRequest withAbortOnDiskError(
      Boolean abortOnDiskError) {
    this.abortOnDiskError = abortOnDiskError;
    // Returning this lets calls chain, for example new
    // NdmpVserverAttributesModifyRequest().withEnable(true).withTcpwinsize(65536L).
    return this;
  }

  //
  // authtype
  //
  private List<String> authtype;

  // A list-valued input whose wire type is an array (ndmpd-authtypes[]). The list keeps its order,
  // and equals compares it in that order.
  @Input("authtype")
  @Type("ndmpd-authtypes[]")
  @Optional
  @Internable
  public void setAuthtype(List<String> authtype) {
    // The caller's list is stored by reference with no copy. Later changes the caller makes to
    // that list show up in this request and change its equals and hashCode results.
    this.authtype = authtype;
  }

  public List<String> getAuthtype() {
    return this.authtype;
  }

  /**
   * Sets the values of the authtype field.
   * <p/>
   * This parameter is optional.
   * 
   * @param authtype
   */
  public NdmpVserverAttributesModifyRequest withAuthtype(List<String> authtype) {
    this.authtype = authtype;
    return this;
  }

  /**
   * Sets the values of the authtype field.
   * <p/>
   * This parameter is optional.
   * 
   * @param authtype
   */
  public NdmpVserverAttributesModifyRequest withAuthtype(String... authtype) {
    // The array is copied into a new ArrayList, so the stored list is resizable and independent of
    // the caller's array. Calling withAuthtype() with no arguments stores an empty list, which is
    // not equal to null, the unset state. Calling withAuthtype((String[]) null) throws
    // NullPointerException from Arrays.asList.
    this.authtype = new ArrayList<String>(Arrays.asList(authtype));
    return this;
  }

  //
  // backup-log-enable
  //
  private Boolean backupLogEnable;

  @Input("backup-log-enable")
  @Type("boolean")
  @Optional
  public void setBackupLogEnable(Boolean backupLogEnable) {
    this.backupLogEnable = backupLogEnable;
  }

  public Boolean isBackupLogEnable() {
    return this.backupLogEnable;
  }

  /**
   * Sets the backup-log-enable field.
   * <p/>
   * This parameter is optional.
   * 
   * @param backupLogEnable
   */
  public NdmpVserverAttributesModifyRequest withBackupLogEnable(
      Boolean backupLogEnable) {
    this.backupLogEnable = backupLogEnable;
    return this;
  }

  //
  // data-port-range
  //
  private String dataPortRange;

  // The port range is kept as a free-form string, and this class checks nothing about its format.
  @Input("data-port-range")
  @Type("string")
  @Optional
  public void setDataPortRange(String dataPortRange) {
    this.dataPortRange = dataPortRange;
  }

  public String getDataPortRange() {
    return this.dataPortRange;
  }

  /**
   * Sets the data-port-range field.
   * <p/>
   * This parameter is optional.
   * 
   * @param dataPortRange
   */
  public NdmpVserverAttributesModifyRequest withDataPortRange(
      String dataPortRange) {
    this.dataPortRange = dataPortRange;
    return this;
  }

  //
  // debug-enable
  //
  private Boolean debugEnable;

  @Input("debug-enable")
  @Type("boolean")
  @Optional
  public void setDebugEnable(Boolean debugEnable) {
    this.debugEnable = debugEnable;
  }

  public Boolean isDebugEnable() {
    return this.debugEnable;
  }

  /**
   * Sets the debug-enable field.
   * <p/>
   * This parameter is optional.
   * 
   * @param debugEnable
   */
  public NdmpVserverAttributesModifyRequest withDebugEnable(Boolean debugEnable) {
    this.debugEnable = debugEnable;
    return this;
  }

  //
  // debug-filter
  //
  private String debugFilter;

  // A plain string passed through as given, with no parsing here.
  @Input("debug-filter")
  @Type("string")
  @Optional
  public void setDebugFilter(String debugFilter) {
    this.debugFilter = debugFilter;
  }

  public String getDebugFilter() {
    return this.debugFilter;
  }

  /**
   * Sets the debug-filter field.
   * <p/>
   * This parameter is optional.
   * 
   * @param debugFilter
   */
  public NdmpVserverAttributesModifyRequest withDebugFilter(String debugFilter) {
    this.debugFilter = debugFilter;
    return this;
  }

  //
  // dump-detailed-stats
  //
  private Boolean dumpDetailedStats;

  @Input("dump-detailed-stats")
  @Type("boolean")
  @Optional
  public void setDumpDetailedStats(Boolean dumpDetailedStats) {
    this.dumpDetailedStats = dumpDetailedStats;
  }

  public Boolean isDumpDetailedStats() {
    return this.dumpDetailedStats;
  }

  /**
   * Sets the dump-detailed-stats field.
   * <p/>
   * This parameter is optional.
   * 
   * @param dumpDetailedStats
   */
  public NdmpVserverAttributesModifyRequest withDumpDetailedStats(
      Boolean dumpDetailedStats) {
    this.dumpDetailedStats = dumpDetailedStats;
    return this;
  }

  //
  // dump-logical-find
  //
  private String dumpLogicalFind;

  @Input("dump-logical-find")
  @Type("string")
  @Optional
  public void setDumpLogicalFind(String dumpLogicalFind) {
    this.dumpLogicalFind = dumpLogicalFind;
  }

  public String getDumpLogicalFind() {
    return this.dumpLogicalFind;
  }

  /**
   * Sets the dump-logical-find field.
   * <p/>
   * This parameter is optional.
   * 
   * @param dumpLogicalFind
   */
  public NdmpVserverAttributesModifyRequest withDumpLogicalFind(
      String dumpLogicalFind) {
    this.dumpLogicalFind = dumpLogicalFind;
    return this;
  }

  //
  // enable
  //
  private Boolean enable;

  @Input("enable")
  @Type("boolean")
  @Optional
  public void setEnable(Boolean enable) {
    this.enable = enable;
  }

  public Boolean isEnable() {
    return this.enable;
  }

  /**
   * Sets the enable field.
   * <p/>
   * This parameter is optional.
   * 
   * @param enable NDMP Service is enabled or disabled.
   */
  public NdmpVserverAttributesModifyRequest withEnable(Boolean enable) {
    this.enable = enable;
    return this;
  }

  //
  // fh-dir-retry-interval
  //
  private Long fhDirRetryInterval;

  // The upper bound 2^32-1 = 4294967295 is larger than Integer.MAX_VALUE (2147483647), so the
  // field has to be a Long. The setter does not enforce the range itself: a value such as -1L is
  // stored unchanged.
  @Input("fh-dir-retry-interval")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setFhDirRetryInterval(Long fhDirRetryInterval) {
    this.fhDirRetryInterval = fhDirRetryInterval;
  }

  public Long getFhDirRetryInterval() {
    return this.fhDirRetryInterval;
  }

  /**
   * Sets the fh-dir-retry-interval field.
   * <p/>
   * This parameter is optional.
   * 
   * @param fhDirRetryInterval
   */
  public NdmpVserverAttributesModifyRequest withFhDirRetryInterval(
      Long fhDirRetryInterval) {
    this.fhDirRetryInterval = fhDirRetryInterval;
    return this;
  }

  //
  // fh-node-retry-interval
  //
  private Long fhNodeRetryInterval;

  // Same unsigned 32-bit range and Long reasoning as fh-dir-retry-interval, and likewise not
  // checked in this setter.
  @Input("fh-node-retry-interval")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setFhNodeRetryInterval(Long fhNodeRetryInterval) {
    this.fhNodeRetryInterval = fhNodeRetryInterval;
  }

  public Long getFhNodeRetryInterval() {
    return this.fhNodeRetryInterval;
  }

  /**
   * Sets the fh-node-retry-interval field.
   * <p/>
   * This parameter is optional.
   * 
   * @param fhNodeRetryInterval
   */
  public NdmpVserverAttributesModifyRequest withFhNodeRetryInterval(
      Long fhNodeRetryInterval) {
    this.fhNodeRetryInterval = fhNodeRetryInterval;
    return this;
  }

  //
  // ignore-ctime-enabled
  //
  private Boolean ignoreCtimeEnabled;

  @Input("ignore-ctime-enabled")
  @Type("boolean")
  @Optional
  public void setIgnoreCtimeEnabled(Boolean ignoreCtimeEnabled) {
    this.ignoreCtimeEnabled = ignoreCtimeEnabled;
  }

  public Boolean isIgnoreCtimeEnabled() {
    return this.ignoreCtimeEnabled;
  }

  /**
   * Sets the ignore-ctime-enabled field.
   * <p/>
   * This parameter is optional.
   * 
   * @param ignoreCtimeEnabled
   */
  public NdmpVserverAttributesModifyRequest withIgnoreCtimeEnabled(
      Boolean ignoreCtimeEnabled) {
    this.ignoreCtimeEnabled = ignoreCtimeEnabled;
    return this;
  }
  
  //
  // is-secure-control-connection-enabled
  //
  private Boolean secureControlConnectionEnabled;

  // The wire name keeps the is- prefix while the field and method names drop it. The @Input
  // string, not the Java name, gives the element name.
  @Input("is-secure-control-connection-enabled")
  @Type("boolean")
  @Optional
  public void setSecureControlConnectionEnabled(Boolean secureControlConnectionEnabled) {
    this.secureControlConnectionEnabled = secureControlConnectionEnabled;
  }

  public Boolean isSecureControlConnectionEnabled() {
    return this.secureControlConnectionEnabled;
  }

  /**
   * Sets the is-secure-control-connection-enabled field.
   * <p/>
   * This element specifies whether a secure NDMP connection for the specified Vserver is enabled.
   * <p/>
   * This parameter is optional.
   * 
   * @param secureControlConnectionEnabled
   */
  public NdmpVserverAttributesModifyRequest withSecureControlConnectionEnabled(
      Boolean secureControlConnectionEnabled) {
    this.secureControlConnectionEnabled = secureControlConnectionEnabled;
    return this;
  }

  //
  // offset-map-enable
  //
  private Boolean offsetMapEnable;

  @Input("offset-map-enable")
  @Type("boolean")
  @Optional
  public void setOffsetMapEnable(Boolean offsetMapEnable) {
    this.offsetMapEnable = offsetMapEnable;
  }

  public Boolean isOffsetMapEnable() {
    return this.offsetMapEnable;
  }

  /**
   * Sets the offset-map-enable field.
   * <p/>
   * This parameter is optional.
   * 
   * @param offsetMapEnable
   */
  public NdmpVserverAttributesModifyRequest withOffsetMapEnable(
      Boolean offsetMapEnable) {
    this.offsetMapEnable = offsetMapEnable;
    return this;
  }

  //
  // per-qtree-exclude-enable
  //
  private Boolean perQtreeExcludeEnable;

  @Input("per-qtree-exclude-enable")
  @Type("boolean")
  @Optional
  public void setPerQtreeExcludeEnable(Boolean perQtreeExcludeEnable) {
    this.perQtreeExcludeEnable = perQtreeExcludeEnable;
  }

  public Boolean isPerQtreeExcludeEnable() {
    return this.perQtreeExcludeEnable;
  }

  /**
   * Sets the per-qtree-exclude-enable field.
   * <p/>
   * This parameter is optional.
   * 
   * @param perQtreeExcludeEnable
   */
  public NdmpVserverAttributesModifyRequest withPerQtreeExcludeEnable(
      Boolean perQtreeExcludeEnable) {
    this.perQtreeExcludeEnable = perQtreeExcludeEnable;
    return this;
  }

  //
  // preferred-interface-role
  //
  private List<String> preferredInterfaceRole;

  // A list input with an array wire type (netport-role[]). Like authtype, the list is stored by
  // reference and compared in order.
  @Input("preferred-interface-role")
  @Type("netport-role[]")
  @Optional
  @Internable
  public void setPreferredInterfaceRole(List<String> preferredInterfaceRole) {
    this.preferredInterfaceRole = preferredInterfaceRole;
  }

  public List<String> getPreferredInterfaceRole() {
    return this.preferredInterfaceRole;
  }

  /**
   * Sets the values of the preferred-interface-role field.
   * <p/>
   * This parameter is optional.
   * 
   * @param preferredInterfaceRole
   */
  public NdmpVserverAttributesModifyRequest withPreferredInterfaceRole(
      List<String> preferredInterfaceRole) {
    this.preferredInterfaceRole = preferredInterfaceRole;
    return this;
  }

  /**
   * Sets the values of the preferred-interface-role field.
   * <p/>
   * This parameter is optional.
   * 
   * @param preferredInterfaceRole
   */
  public NdmpVserverAttributesModifyRequest withPreferredInterfaceRole(
      String... preferredInterfaceRole) {
    // Same copy rules as withAuthtype(String...): this stores a fresh resizable list, an empty
    // call gives an empty list rather than null, and a null array throws NullPointerException.
    this.preferredInterfaceRole = new ArrayList<String>(Arrays
        .asList(preferredInterfaceRole));
    return this;
  }

  //
  // restore-vm-cache-size
  //
  private Long restoreVmCacheSize;

  // Same 0 to 4294967295 range as the other integer inputs, which is why the field is a Long.
  @Input("restore-vm-cache-size")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setRestoreVmCacheSize(Long restoreVmCacheSize) {
    this.restoreVmCacheSize = restoreVmCacheSize;
  }

  public Long getRestoreVmCacheSize() {
    return this.restoreVmCacheSize;
  }

  /**
   * Sets the restore-vm-cache-size field.
   * <p/>
   * This parameter is optional.
   * 
   * @param restoreVmCacheSize
   */
  public NdmpVserverAttributesModifyRequest withRestoreVmCacheSize(
      Long restoreVmCacheSize) {
    this.restoreVmCacheSize = restoreVmCacheSize;
    return this;
  }

  //
  // secondary-debug-filter
  //
  private String secondaryDebugFilter;

  @Input("secondary-debug-filter")
  @Type("string")
  @Optional
  public void setSecondaryDebugFilter(String secondaryDebugFilter) {
    this.secondaryDebugFilter = secondaryDebugFilter;
  }

  public String getSecondaryDebugFilter() {
    return this.secondaryDebugFilter;
  }

  /**
   * Sets the secondary-debug-filter field.
   * <p/>
   * This parameter is optional.
   * 
   * @param secondaryDebugFilter
   */
  public NdmpVserverAttributesModifyRequest withSecondaryDebugFilter(
      String secondaryDebugFilter) {
    this.secondaryDebugFilter = secondaryDebugFilter;
    return this;
  }

  //
  // tcpnodelay
  //
  private Boolean tcpnodelay;

  @Input("tcpnodelay")
  @Type("boolean")
  @Optional
  public void setTcpnodelay(Boolean tcpnodelay) {
    this.tcpnodelay = tcpnodelay;
  }

  public Boolean isTcpnodelay() {
    return this.tcpnodelay;
  }

  /**
   * Sets the tcpnodelay field.
   * <p/>
   * This parameter is optional.
   * 
   * @param tcpnodelay
   */
  public NdmpVserverAttributesModifyRequest withTcpnodelay(Boolean tcpnodelay) {
    this.tcpnodelay = tcpnodelay;
    return this;
  }

  //
  // tcpwinsize
  //
  private Long tcpwinsize;

  // The unsigned 32-bit bound again requires a Long. Values outside the range are not rejected
  // here.
  @Input("tcpwinsize")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setTcpwinsize(Long tcpwinsize) {
    this.tcpwinsize = tcpwinsize;
  }

  public Long getTcpwinsize() {
    return this.tcpwinsize;
  }

  /**
   * Sets the tcpwinsize field.
   * <p/>
   * This parameter is optional.
   * 
   * @param tcpwinsize
   */
  public NdmpVserverAttributesModifyRequest withTcpwinsize(Long tcpwinsize) {
    this.tcpwinsize = tcpwinsize;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // The identity check returns early without walking all the field comparisons.
    if (obj == this) {
      return true;
    }

    // instanceof is false for null, so equals(null) returns false instead of throwing.
    if (obj instanceof NdmpVserverAttributesModifyRequest == false) {
      return false;
    }

    NdmpVserverAttributesModifyRequest rhs = (NdmpVserverAttributesModifyRequest) obj;

    // EqualsBuilder treats two null fields as equal, a null field against a set one as unequal,
    // and otherwise calls equals. Lists therefore match element by element in order: ["a","b"]
    // against ["b","a"] is unequal, and so is null against an empty list. A new field must be
    // appended here and in hashCode.
    return new EqualsBuilder().append(this.abortOnDiskError,
        rhs.abortOnDiskError).append(this.authtype, rhs.authtype).append(
        this.backupLogEnable, rhs.backupLogEnable).append(this.dataPortRange,
        rhs.dataPortRange).append(this.debugEnable, rhs.debugEnable).append(
        this.debugFilter, rhs.debugFilter).append(this.dumpDetailedStats,
        rhs.dumpDetailedStats).append(this.dumpLogicalFind, rhs.dumpLogicalFind)
        .append(this.enable, rhs.enable).append(this.fhDirRetryInterval,
            rhs.fhDirRetryInterval).append(this.fhNodeRetryInterval,
            rhs.fhNodeRetryInterval).append(this.ignoreCtimeEnabled,
            rhs.ignoreCtimeEnabled).append(this.secureControlConnectionEnabled,
              rhs.secureControlConnectionEnabled)
        .append(this.offsetMapEnable, rhs.offsetMapEnable).append(
            this.perQtreeExcludeEnable, rhs.perQtreeExcludeEnable).append(
            this.preferredInterfaceRole, rhs.preferredInterfaceRole).append(
            this.restoreVmCacheSize, rhs.restoreVmCacheSize).append(
            this.secondaryDebugFilter, rhs.secondaryDebugFilter).append(
            this.tcpnodelay, rhs.tcpnodelay).append(this.tcpwinsize,
            rhs.tcpwinsize).isEquals();
  }

  @Override
  public int hashCode() {
    // HashCodeBuilder starts at 17 and, for each appended value, multiplies the total by 37 and
    // adds the value's hash, with null adding 0. An all-null request therefore hashes to 17·37^20,
    // wrapped in int arithmetic. The fields are the same set as in equals, so equal requests
    // always hash equal.
    return new HashCodeBuilder().append(this.abortOnDiskError).append(
        this.authtype).append(this.backupLogEnable).append(this.dataPortRange)
        .append(this.debugEnable).append(this.debugFilter).append(
            this.dumpDetailedStats).append(this.dumpLogicalFind).append(
            this.enable).append(this.fhDirRetryInterval).append(
            this.fhNodeRetryInterval).append(this.ignoreCtimeEnabled).append(
                this.secureControlConnectionEnabled).append(this.offsetMapEnable).append(
            this.perQtreeExcludeEnable).append(this.preferredInterfaceRole)
        .append(this.restoreVmCacheSize).append(this.secondaryDebugFilter)
        .append(this.tcpnodelay).append(this.tcpwinsize).toHashCode();
  }
}
