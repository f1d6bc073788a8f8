/*
 * Carries one ndmp-vserver-attributes-info record, the element type listed by the get-iter
 * response: on/off flags, numeric values, filter and range strings, two lists of enumerated
 * strings and a vserver name. Every field starts null and stays null until set, so an absent
 * element can be told apart from false or zero. Each property has an annotated setter naming its
 * element and type, a getter, and a with-method that sets the same field and returns this. equals
 * and hashCode both walk all twenty-two fields in one order.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ndmp-vserver-attributes-info")
public class NdmpVserverAttributesInfo implements Serializable {

    /**
     * Fixed at 1L; changing it makes Java serialization reject streams written with the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The Boolean flags are boxed, so null means the element was never set, and the is-getters
     * hand that null back as is.
     */
    private Boolean abortOnDiskError;
    /**
     * Holds values of the ndmpd-authtypes element type as plain Strings, in the order they were
     * given.
     */
    private List<String> authtype;
    private Boolean backupLogEnable;
    /**
     * Kept as one unparsed String; this class neither splits nor validates the range.
     */
    private String dataPortRange;
    private Boolean debugEnable;
    private String debugFilter;
    private Boolean dumpDetailedStats;
    private String dumpLogicalFind;
    private Boolean enable;
    private Long fhDirRetryInterval;
    private Long fhNodeRetryInterval;
    private Boolean ignoreCtimeEnabled;
    private Boolean secureControlConnectionEnabled;
    private Long maxversion;
    private Boolean offsetMapEnable;
    private Boolean perQtreeExcludeEnable;
    private List<String> preferredInterfaceRole;
    private Long restoreVmCacheSize;
    private String secondaryDebugFilter;
    private Boolean tcpnodelay;
    private Long tcpwinsize;
    /**
     * Typed vserver-name-data-admin on its setter but held as an ordinary String, which is null
     * when the element is absent.
     */
    private String vserverName;

    @Element("abort-on-disk-error")
    @Type("boolean")
    @Optional
    public void setAbortOnDiskError( Boolean b ) {
        abortOnDiskError = b;
    }
    /**
     * Returns null when the flag is unset, so using the result directly in an if would unbox null
     * and throw NullPointerException, while Boolean.TRUE.equals on it yields false for null.
     */
    public Boolean isAbortOnDiskError() {
        return abortOnDiskError;
    }
    /**
     * Sets the same field as the setter and returns this so calls chain. For example, new
     * NdmpVserverAttributesInfo().withEnable(true).withTcpwinsize(65536L) gives one record with
     * two fields set and the other twenty still null.
     */
    public NdmpVserverAttributesInfo withAbortOnDiskError( Boolean b ) {
        
        abortOnDiskError = b;
        return this;
    }

    @Element("authtype")
    @Type("ndmpd-authtypes[]")
    @Optional
    @Internable
    public void setAuthtype( List<String> e ) {
        // Keeps the caller's list reference, so the caller and this record share one list and a
        // change made by either is seen by the other.
        authtype = e;
    }
    public List<String> getAuthtype() {
        return authtype;
    }
    public NdmpVserverAttributesInfo withAuthtype( List<String> e ) {
        
        authtype = e;
        return this;
    }
    /**
     * Copies the varargs into a fresh ArrayList. Two strings give a two-element list that no
     * longer depends on the array, no arguments give an empty list, and a null array throws
     * NullPointerException.
     */
    public NdmpVserverAttributesInfo withAuthtype( String... e ) {
        
        authtype = new ArrayList<String>(Arrays.asList(e));
        return this;
    }

    @Element("backup-log-enable")
    @Type("boolean")
    @Optional
    public void setBackupLogEnable( Boolean b ) {
        backupLogEnable = b;
    }
    public Boolean isBackupLogEnable() {
        return backupLogEnable;
    }
    public NdmpVserverAttributesInfo withBackupLogEnable( Boolean b ) {
        
        backupLogEnable = b;
        return this;
    }

    @Element("data-port-range")
    @Type("string")
    @Optional
    public void setDataPortRange( String s ) {
        dataPortRange = s;
    }
    public String getDataPortRange() {
        return dataPortRange;
    }
    public NdmpVserverAttributesInfo withDataPortRange( String s ) {
        
        dataPortRange = s;
        return this;
    }

    @Element("debug-enable")
    @Type("boolean")
    @Optional
    public void setDebugEnable( Boolean b ) {
        debugEnable = b;
    }
    public Boolean isDebugEnable() {
        return debugEnable;
    }
    public NdmpVserverAttributesInfo withDebugEnable( Boolean b ) {
        
        debugEnable = b;
        return this;
    }

    @Element("debug-filter")
    @Type("string")
    @Optional
    public void setDebugFilter( String s ) {
        debugFilter = s;
    }
    public String getDebugFilter() {
        return debugFilter;
    }
    public NdmpVserverAttributesInfo withDebugFilter( String s ) {
        
        debugFilter = s;
        return this;
    }

    @Element("dump-detailed-stats")
    @Type("boolean")
    @Optional
    public void setDumpDetailedStats( Boolean b ) {
        dumpDetailedStats = b;
    }
    public Boolean isDumpDetailedStats() {
        return dumpDetailedStats;
    }
    public NdmpVserverAttributesInfo withDumpDetailedStats( Boolean b ) {
        
        dumpDetailedStats = b;
        return this;
    }

    @Element("dump-logical-find")
    @Type("string")
    @Optional
    public void setDumpLogicalFind( String s ) {
        dumpLogicalFind = s;
    }
    public String getDumpLogicalFind() {
        return dumpLogicalFind;
    }
    public NdmpVserverAttributesInfo withDumpLogicalFind( String s ) {
        
        dumpLogicalFind = s;
        return this;
    }

    @Element("enable")
    @Type("boolean")
    @Optional
    public void setEnable( Boolean b ) {
        enable = b;
    }
    public Boolean isEnable() {
        return enable;
    }
    public NdmpVserverAttributesInfo withEnable( Boolean b ) {
        
        enable = b;
        return this;
    }

    @Element("fh-dir-retry-interval")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setFhDirRetryInterval( Long i ) {
        // This and the other Long fields carry a declared range of 0 to 2^32-1, a span that Long
        // can hold and int cannot. The setters store the value as given, with no check in this
        // class.
        fhDirRetryInterval = i;
    }
    public Long getFhDirRetryInterval() {
        return fhDirRetryInterval;
    }
    public NdmpVserverAttributesInfo withFhDirRetryInterval( Long i ) {
        
        fhDirRetryInterval = i;
        return this;
    }

    @Element("fh-node-retry-interval")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setFhNodeRetryInterval( Long i ) {
        fhNodeRetryInterval = i;
    }
    public Long getFhNodeRetryInterval() {
        return fhNodeRetryInterval;
    }
    public NdmpVserverAttributesInfo withFhNodeRetryInterval( Long i ) {
        
        fhNodeRetryInterval = i;
        return this;
    }

    @Element("ignore-ctime-enabled")
    @Type("boolean")
    @Optional
    public void setIgnoreCtimeEnabled( Boolean b ) {
        ignoreCtimeEnabled = b;
    }
    public Boolean isIgnoreCtimeEnabled() {
        return ignoreCtimeEnabled;
    }
    public NdmpVserverAttributesInfo withIgnoreCtimeEnabled( Boolean b ) {
        
        ignoreCtimeEnabled = b;
        return this;
    }

    /**
     * The setter and getter names leave out the leading is of the element name
     * is-secure-control-connection-enabled, and equals and hashCode use the field name
     * secureControlConnectionEnabled.
     */
    @Element("is-secure-control-connection-enabled")
    @Type("boolean")
    @Optional
    public void setSecureControlConnectionEnabled( Boolean b ) {
        secureControlConnectionEnabled = b;
    }
    public Boolean isSecureControlConnectionEnabled() {
        return secureControlConnectionEnabled;
    }
    public NdmpVserverAttributesInfo withSecureControlConnectionEnabled( Boolean b ) {
        
        secureControlConnectionEnabled = b;
        return this;
    }

    @Element("maxversion")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxversion( Long i ) {
        maxversion = i;
    }
    public Long getMaxversion() {
        return maxversion;
    }
    public NdmpVserverAttributesInfo withMaxversion( Long i ) {
        
        maxversion = i;
        return this;
    }

    @Element("offset-map-enable")
    @Type("boolean")
    @Optional
    public void setOffsetMapEnable( Boolean b ) {
        offsetMapEnable = b;
    }
    public Boolean isOffsetMapEnable() {
        return offsetMapEnable;
    }
    public NdmpVserverAttributesInfo withOffsetMapEnable( Boolean b ) {
        
        offsetMapEnable = b;
        return this;
    }

    @Element("per-qtree-exclude-enable")
    @Type("boolean")
    @Optional
    public void setPerQtreeExcludeEnable( Boolean b ) {
        perQtreeExcludeEnable = b;
    }
    public Boolean isPerQtreeExcludeEnable() {
        return perQtreeExcludeEnable;
    }
    public NdmpVserverAttributesInfo withPerQtreeExcludeEnable( Boolean b ) {
        
        perQtreeExcludeEnable = b;
        return this;
    }

    @Element("preferred-interface-role")
    @Type("netport-role[]")
    @Optional
    @Internable
    public void setPreferredInterfaceRole( List<String> e ) {
        // Follows the same sharing rule as authtype: the List setter keeps the caller's list, so
        // clearing that list later also clears this record's roles.
        preferredInterfaceRole = e;
    }
    public List<String> getPreferredInterfaceRole() {
        return preferredInterfaceRole;
    }
    public NdmpVserverAttributesInfo withPreferredInterfaceRole( List<String> e ) {
        
        preferredInterfaceRole = e;
        return this;
    }
    /**
     * Copies the arguments into a new ArrayList, so the record no longer depends on the array, and
     * a call with no arguments gives an empty list rather than null.
     */
    public NdmpVserverAttributesInfo withPreferredInterfaceRole( String... e ) {
        
        preferredInterfaceRole = new ArrayList<String>(Arrays.asList(e));
        return this;
    }

    @Element("restore-vm-cache-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRestoreVmCacheSize( Long i ) {
        restoreVmCacheSize = i;
    }
    public Long getRestoreVmCacheSize() {
        return restoreVmCacheSize;
    }
    public NdmpVserverAttributesInfo withRestoreVmCacheSize( Long i ) {
        
        restoreVmCacheSize = i;
        return this;
    }

    @Element("secondary-debug-filter")
    @Type("string")
    @Optional
    public void setSecondaryDebugFilter( String s ) {
        secondaryDebugFilter = s;
    }
    public String getSecondaryDebugFilter() {
        return secondaryDebugFilter;
    }
    public NdmpVserverAttributesInfo withSecondaryDebugFilter( String s ) {
        
        secondaryDebugFilter = s;
        return this;
    }

    @Element("tcpnodelay")
    @Type("boolean")
    @Optional
    public void setTcpnodelay( Boolean b ) {
        tcpnodelay = b;
    }
    public Boolean isTcpnodelay() {
        return tcpnodelay;
    }
    public NdmpVserverAttributesInfo withTcpnodelay( Boolean b ) {
        
        tcpnodelay = b;
        return this;
    }

    @Element("tcpwinsize")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setTcpwinsize( Long i ) {
        tcpwinsize = i;
    }
    public Long getTcpwinsize() {
        return tcpwinsize;
    }
    public NdmpVserverAttributesInfo withTcpwinsize( Long i ) {
        
        tcpwinsize = i;
        return this;
    }

    @Element("vserver-name")
    @Type("vserver-name-data-admin")
    @Optional
    public void setVserverName( String s ) {
        vserverName = s;
    }
    public String getVserverName() {
        return vserverName;
    }
    public NdmpVserverAttributesInfo withVserverName( String s ) {
        
        vserverName = s;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // instanceof is false for null, so equals(null) returns false; a subclass instance passes
        // this check and is then compared field by field.
        if( !(obj instanceof NdmpVserverAttributesInfo ) )
            return false;

        NdmpVserverAttributesInfo that = (NdmpVserverAttributesInfo) obj;

        // Compares all twenty-two fields with EqualsBuilder, where null matches only null and
        // lists match only when they hold equal elements in the same order. As a result, a flag
        // set to false and an unset flag make two records unequal.
        return new EqualsBuilder()
            .append(this.abortOnDiskError, that.abortOnDiskError)
            .append(this.authtype, that.authtype)
            .append(this.backupLogEnable, that.backupLogEnable)
            .append(this.dataPortRange, that.dataPortRange)
            .append(this.debugEnable, that.debugEnable)
            .append(this.debugFilter, that.debugFilter)
            .append(this.dumpDetailedStats, that.dumpDetailedStats)
            .append(this.dumpLogicalFind, that.dumpLogicalFind)
            .append(this.enable, that.enable)
            .append(this.fhDirRetryInterval, that.fhDirRetryInterval)
            .append(this.fhNodeRetryInterval, that.fhNodeRetryInterval)
            .append(this.ignoreCtimeEnabled, that.ignoreCtimeEnabled)
            .append(this.secureControlConnectionEnabled, that.secureControlConnectionEnabled)
            .append(this.maxversion, that.maxversion)
            .append(this.offsetMapEnable, that.offsetMapEnable)
            .append(this.perQtreeExcludeEnable, that.perQtreeExcludeEnable)
            .append(this.preferredInterfaceRole, that.preferredInterfaceRole)
            .append(this.restoreVmCacheSize, that.restoreVmCacheSize)
            .append(this.secondaryDebugFilter, that.secondaryDebugFilter)
            .append(this.tcpnodelay, that.tcpnodelay)
            .append(this.tcpwinsize, that.tcpwinsize)
            .append(this.vserverName, that.vserverName)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Appends the same fields as equals, so equal records hash alike. HashCodeBuilder folds
        // the fields in order, so reordering the appends changes the hash values but not their
        // agreement with equals. A record mutated while held in a HashSet or HashMap key is left
        // filed under its old hash.
        return new HashCodeBuilder()
            .append(abortOnDiskError)
            .append(authtype)
            .append(backupLogEnable)
            .append(dataPortRange)
            .append(debugEnable)
            .append(debugFilter)
            .append(dumpDetailedStats)
            .append(dumpLogicalFind)
            .append(enable)
            .append(fhDirRetryInterval)
            .append(fhNodeRetryInterval)
            .append(ignoreCtimeEnabled)
            .append(secureControlConnectionEnabled)
            .append(maxversion)
            .append(offsetMapEnable)
            .append(perQtreeExcludeEnable)
            .append(preferredInterfaceRole)
            .append(restoreVmCacheSize)
            .append(secondaryDebugFilter)
            .append(tcpnodelay)
            .append(tcpwinsize)
            .append(vserverName)
            .toHashCode();
    }
}
