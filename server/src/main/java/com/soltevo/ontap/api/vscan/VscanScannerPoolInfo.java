/*
 * Record type vscan-scanner-pool-info, which the get-iter request uses for both its query and
 * desired-attributes and the get-iter response uses for each entry of its attributes list. It
 * holds fourteen fields, each optional and null until set: five strings, three string lists, one
 * Boolean and five Long values. Each field has a setter whose annotations give its element name
 * and wire type, a getter, and a with-method that stores the value and returns this, so a record
 * can be built in one chained expression; the three lists also take varargs. equals and hashCode
 * use all fourteen fields in the same order.
 */
package com.soltevo.ontap.api.vscan;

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

@Typedef("vscan-scanner-pool-info")
public class VscanScannerPoolInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Wire type vscan-config-owner is held as a plain String with no check; its setter and the
     * scannerPolicy setter are the only ones marked Internable.
     */
    private String adminOwner;
    private String cluster;
    /**
     * The three list fields hostnames, privilegedUsers and servers keep whatever List the setter
     * or List with-method receives; only the varargs with-methods build a new ArrayList.
     */
    private List<String> hostnames;
    /**
     * Boxed Boolean with three states: true, false, or null when never set; its getter is
     * isCurrentlyActive rather than getCurrentlyActive.
     */
    private Boolean currentlyActive;
    /**
     * The five numeric fields are Long rather than Integer, so their annotated range of 0 to
     * 2^32-1 fits: 4294967295 is a valid Long but exceeds Integer.MAX_VALUE of 2147483647. The
     * setters do not enforce the range.
     */
    private Long maxSessionSetupRetries;
    /**
     * Typed privileged-user[] on the wire but held as plain strings, with no format check when
     * stored.
     */
    private List<String> privilegedUsers;
    private Long requestTimeout;
    private Long scanQueueTimeout;
    private String scannerPolicy;
    private String scannerPool;
    /**
     * Typed ip-address[] on the wire but held as strings; no address format is checked when a
     * value is stored.
     */
    private List<String> servers;
    private Long sessionSetupTimeout;
    private Long sessionTeardownTimeout;
    /**
     * Typed as a plain string on the wire, while cluster uses cluster-name and scannerPool uses
     * scanner-pool.
     */
    private String vserver;


    @Element(value = "admin-owner")
    @Type(value = "vscan-config-owner")
    @Optional
    @Internable
    public void setAdminOwner(String adminOwner) {
        this.adminOwner = adminOwner;
    }

    /**
     * @return The 'admin-owner' element wrapped inside this object
     */
    public String getAdminOwner() {
        return adminOwner;
    }

    /**
     * Sets adminOwner as the setter does but returns this, e.g. new
     * VscanScannerPoolInfo().withVserver(v).withScannerPool(p) fills two fields and leaves the
     * rest null.
     */
    public VscanScannerPoolInfo withAdminOwner(String adminOwner) {
        this.adminOwner = adminOwner;
        return this;
    }

    @Element(value = "cluster")
    @Type(value = "cluster-name")
    @Optional
    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    /**
     * @return The 'cluster' element wrapped inside this object
     */
    public String getCluster() {
        return cluster;
    }

    public VscanScannerPoolInfo withCluster(String cluster) {
        this.cluster = cluster;
        return this;
    }

    @Element(value = "hostnames")
    @Type(value = "string[]")
    @Optional
    public void setHostnames(List<String> hostnames) {
        this.hostnames = hostnames;
    }

    /**
     * @return The 'hostnames' element wrapped inside this object
     */
    public List<String> getHostnames() {
        return hostnames;
    }

    public VscanScannerPoolInfo withHostnames(List<String> hostnames) {
        this.hostnames = hostnames;
        return this;
    }

    public VscanScannerPoolInfo withHostnames(String... hostnames) {
        // Copies the arguments into a new ArrayList, so later changes to the passed array do not
        // reach the record and the list can be resized; e.g. withHostnames("a", "b") stores a
        // two-element list, and no arguments stores an empty list.
        this.hostnames = new ArrayList<>(Arrays.asList(hostnames));
        return this;
    }

    @Element(value = "is-currently-active")
    @Type(value = "boolean")
    @Optional
    public void setCurrentlyActive(Boolean currentlyActive) {
        this.currentlyActive = currentlyActive;
    }

    /**
     * @return The 'is-currently-active' element wrapped inside this object
     */
    public Boolean isCurrentlyActive() {
        // May return null, so unboxing it straight into a boolean, as in if
        // (info.isCurrentlyActive()), throws NullPointerException when the element was not set.
        return currentlyActive;
    }

    public VscanScannerPoolInfo withCurrentlyActive(Boolean currentlyActive) {
        this.currentlyActive = currentlyActive;
        return this;
    }

    @Element(value = "max-session-setup-retries")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxSessionSetupRetries(Long maxSessionSetupRetries) {
        this.maxSessionSetupRetries = maxSessionSetupRetries;
    }

    /**
     * @return The 'max-session-setup-retries' element wrapped inside this object
     */
    public Long getMaxSessionSetupRetries() {
        return maxSessionSetupRetries;
    }

    public VscanScannerPoolInfo withMaxSessionSetupRetries(Long maxSessionSetupRetries) {
        this.maxSessionSetupRetries = maxSessionSetupRetries;
        return this;
    }

    @Element(value = "privileged-users")
    @Type(value = "privileged-user[]")
    @Optional
    public void setPrivilegedUsers(List<String> privilegedUsers) {
        this.privilegedUsers = privilegedUsers;
    }

    /**
     * @return The 'privileged-users' element wrapped inside this object
     */
    public List<String> getPrivilegedUsers() {
        return privilegedUsers;
    }

    /**
     * Stores the given list by reference, so the caller and this record share it and changes
     * through either are seen by the other.
     */
    public VscanScannerPoolInfo withPrivilegedUsers(List<String> privilegedUsers) {
        this.privilegedUsers = privilegedUsers;
        return this;
    }

    public VscanScannerPoolInfo withPrivilegedUsers(String... privilegedUsers) {
        this.privilegedUsers = new ArrayList<>(Arrays.asList(privilegedUsers));
        return this;
    }

    @Element(value = "request-timeout")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRequestTimeout(Long requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    /**
     * @return The 'request-timeout' element wrapped inside this object
     */
    public Long getRequestTimeout() {
        return requestTimeout;
    }

    public VscanScannerPoolInfo withRequestTimeout(Long requestTimeout) {
        this.requestTimeout = requestTimeout;
        return this;
    }

    @Element(value = "scan-queue-timeout")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setScanQueueTimeout(Long scanQueueTimeout) {
        this.scanQueueTimeout = scanQueueTimeout;
    }

    /**
     * @return The 'scan-queue-timeout' element wrapped inside this object
     */
    public Long getScanQueueTimeout() {
        return scanQueueTimeout;
    }

    public VscanScannerPoolInfo withScanQueueTimeout(Long scanQueueTimeout) {
        this.scanQueueTimeout = scanQueueTimeout;
        return this;
    }

    @Element(value = "scanner-policy")
    @Type(value = "scanner-policy")
    @Optional
    @Internable
    public void setScannerPolicy(String scannerPolicy) {
        this.scannerPolicy = scannerPolicy;
    }

    /**
     * @return The 'scanner-policy' element wrapped inside this object
     */
    public String getScannerPolicy() {
        return scannerPolicy;
    }

    public VscanScannerPoolInfo withScannerPolicy(String scannerPolicy) {
        this.scannerPolicy = scannerPolicy;
        return this;
    }

    @Element(value = "scanner-pool")
    @Type(value = "scanner-pool")
    @Optional
    public void setScannerPool(String scannerPool) {
        this.scannerPool = scannerPool;
    }

    /**
     * @return The 'scanner-pool' element wrapped inside this object
     */
    public String getScannerPool() {
        return scannerPool;
    }

    public VscanScannerPoolInfo withScannerPool(String scannerPool) {
        this.scannerPool = scannerPool;
        return this;
    }

    @Element(value = "servers")
    @Type(value = "ip-address[]")
    @Optional
    public void setServers(List<String> servers) {
        this.servers = servers;
    }

    /**
     * @return The 'servers' element wrapped inside this object
     */
    public List<String> getServers() {
        return servers;
    }

    public VscanScannerPoolInfo withServers(List<String> servers) {
        this.servers = servers;
        return this;
    }

    public VscanScannerPoolInfo withServers(String... servers) {
        // Same copy as withHostnames(String...): a new ArrayList, empty when called with no
        // arguments.
        this.servers = new ArrayList<>(Arrays.asList(servers));
        return this;
    }

    @Element(value = "session-setup-timeout")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSessionSetupTimeout(Long sessionSetupTimeout) {
        this.sessionSetupTimeout = sessionSetupTimeout;
    }

    /**
     * @return The 'session-setup-timeout' element wrapped inside this object
     */
    public Long getSessionSetupTimeout() {
        return sessionSetupTimeout;
    }

    public VscanScannerPoolInfo withSessionSetupTimeout(Long sessionSetupTimeout) {
        this.sessionSetupTimeout = sessionSetupTimeout;
        return this;
    }

    @Element(value = "session-teardown-timeout")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSessionTeardownTimeout(Long sessionTeardownTimeout) {
        this.sessionTeardownTimeout = sessionTeardownTimeout;
    }

    /**
     * @return The 'session-teardown-timeout' element wrapped inside this object
     */
    public Long getSessionTeardownTimeout() {
        return sessionTeardownTimeout;
    }

    public VscanScannerPoolInfo withSessionTeardownTimeout(Long sessionTeardownTimeout) {
        this.sessionTeardownTimeout = sessionTeardownTimeout;
        return this;
    }

    @Element(value = "vserver")
    @Type(value = "string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * @return The 'vserver' element wrapped inside this object
     */
    public String getVserver() {
        return vserver;
    }

    public VscanScannerPoolInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-object check returns early before the fourteen field comparisons.
        if (obj == this)
            return true;
        // instanceof is false for null, so equals(null) returns false, while a subclass instance
        // passes this check.
        if (!(obj instanceof VscanScannerPoolInfo)) {
            return false;
        }

        // The cast cannot fail here because of the instanceof check above.
        VscanScannerPoolInfo that = (VscanScannerPoolInfo) obj;
        // EqualsBuilder treats two nulls as equal and compares lists with List.equals, element by
        // element in order; e.g. hostnames [a, b] and [b, a] make two records unequal, and an
        // empty list is not equal to null.
        return new EqualsBuilder()
            .append(this.adminOwner, that.adminOwner)
            .append(this.cluster, that.cluster)
            .append(this.hostnames, that.hostnames)
            .append(this.currentlyActive, that.currentlyActive)
            .append(this.maxSessionSetupRetries, that.maxSessionSetupRetries)
            .append(this.privilegedUsers, that.privilegedUsers)
            .append(this.requestTimeout, that.requestTimeout)
            .append(this.scanQueueTimeout, that.scanQueueTimeout)
            .append(this.scannerPolicy, that.scannerPolicy)
            .append(this.scannerPool, that.scannerPool)
            .append(this.servers, that.servers)
            .append(this.sessionSetupTimeout, that.sessionSetupTimeout)
            .append(this.sessionTeardownTimeout, that.sessionTeardownTimeout)
            .append(this.vserver, that.vserver)
            .isEquals();
    }


    @Override
    public int hashCode() {
        // Appends the same fourteen fields as equals, so equal records hash alike; a null field
        // adds a fixed value and a list adds its own List.hashCode.
        return new HashCodeBuilder()
            .append(this.adminOwner)
            .append(this.cluster)
            .append(this.hostnames)
            .append(this.currentlyActive)
            .append(this.maxSessionSetupRetries)
            .append(this.privilegedUsers)
            .append(this.requestTimeout)
            .append(this.scanQueueTimeout)
            .append(this.scannerPolicy)
            .append(this.scannerPool)
            .append(this.servers)
            .append(this.sessionSetupTimeout)
            .append(this.sessionTeardownTimeout)
            .append(this.vserver)
            .toHashCode();
    }

}
