package com.soltevo.ontap.api.vscan;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Create a virus scanner pool.
 *
 */
@Api("vscan-scanner-pool-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED","EVSERVERNOTFOUND","E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE","E_SCANNER_POOL_CANNOT_CREATE_MAX_LIMIT","E_SCANNER_POOL_EXISTS","E_VSERVER_TYPE_NOT_SUPPORTED"})
public class VscanScannerPoolCreateRequest implements APIRequest<VscanScannerPoolCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Hostnames and scanner pool carry no Optional annotation, while every numeric setting and
    // returnRecord does.
    private List<String> hostnames;
    // The numeric settings are Long rather than int so the full declared range, 0 to 2^32-1
    // (4294967295), fits; null leaves the setting unsent.
    private Long maxSessionSetupRetries;
    private List<String> privilegedUsers;
    private Long requestTimeout;
    private Boolean returnRecord;
    private Long scanQueueTimeout;
    private String scannerPool;
    private Long sessionSetupTimeout;
    private Long sessionTeardownTimeout;

    public VscanScannerPoolCreateRequest() {
    }

    /**
     * The hostnames or IP addresses of registered virus scanners in a scanner pool.
     *
     * @param hostnames
     *     The hostnames or IP addresses of registered virus scanners in a scanner pool.
     *
     */
    @Input("hostnames")
    @Type("string[]")
    public void setHostnames(List<String> hostnames) {
        this.hostnames = hostnames;
    }

    public List<String> getHostnames() {
        return hostnames;
    }

    // Stores the caller's list itself, so later changes to that list show up in this request.
    public VscanScannerPoolCreateRequest withHostnames(List<String> hostnames) {
        this.hostnames = hostnames;
        return this;
    }

    // Copies the varargs into a new ArrayList, so the stored list can grow and is detached from
    // the array; calling with no arguments stores an empty list, not null.
    public VscanScannerPoolCreateRequest withHostnames(String... hostnames) {
        this.hostnames = new ArrayList<String>(Arrays.asList(hostnames));
        return this;
    }

    /**
     * The maximum number of session setup retries for the virus scanners.
     *
     * @param maxSessionSetupRetries
     *     The maximum number of session setup retries for the virus scanners.
     *
     */
    @Input("max-session-setup-retries")
    @Type("integer")
    @com.soltevo.common.zapi.annotation.Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxSessionSetupRetries(Long maxSessionSetupRetries) {
        this.maxSessionSetupRetries = maxSessionSetupRetries;
    }

    public Long getMaxSessionSetupRetries() {
        return maxSessionSetupRetries;
    }

    public VscanScannerPoolCreateRequest withMaxSessionSetupRetries(Long maxSessionSetupRetries) {
        this.maxSessionSetupRetries = maxSessionSetupRetries;
        return this;
    }

    /**
     * A list of exempted users in a scanner pool.
     *
     * @param privilegedUsers
     *     A list of exempted users in a scanner pool.
     *
     */
    @Input("privileged-users")
    @Type("privileged-user[]")
    public void setPrivilegedUsers(List<String> privilegedUsers) {
        this.privilegedUsers = privilegedUsers;
    }

    public List<String> getPrivilegedUsers() {
        return privilegedUsers;
    }

    // Stores the caller's list itself, so later changes to that list show up in this request.
    public VscanScannerPoolCreateRequest withPrivilegedUsers(List<String> privilegedUsers) {
        this.privilegedUsers = privilegedUsers;
        return this;
    }

    // Copies into a new ArrayList, detached from the varargs array; no arguments gives an empty
    // list rather than null.
    public VscanScannerPoolCreateRequest withPrivilegedUsers(String... privilegedUsers) {
        this.privilegedUsers = new ArrayList<String>(Arrays.asList(privilegedUsers));
        return this;
    }

    /**
     * The request timeout to be used by the virus scanners.
     *
     * @param requestTimeout
     *     The request timeout to be used by the virus scanners.
     *
     */
    @Input("request-timeout")
    @Type("integer")
    @com.soltevo.common.zapi.annotation.Optional
    @Range(min = "0", max = "2^32-1")
    public void setRequestTimeout(Long requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public Long getRequestTimeout() {
        return requestTimeout;
    }

    public VscanScannerPoolCreateRequest withRequestTimeout(Long requestTimeout) {
        this.requestTimeout = requestTimeout;
        return this;
    }

    // Boolean wrapper keeps three states: null leaves the input unsent, while true or false is
    // sent explicitly.
    @Input("return-record")
    @Type("boolean")
    @com.soltevo.common.zapi.annotation.Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    // Named isReturnRecord rather than getReturnRecord and returns Boolean, which can be null.
    public Boolean isReturnRecord() {
        return returnRecord;
    }

    public VscanScannerPoolCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * The maximum time to wait for a scanner to free up for file scanning requests.
     *
     * @param scanQueueTimeout
     *     The maximum time to wait for a scanner to free up for file scanning requests.
     *
     */
    @Input("scan-queue-timeout")
    @Type("integer")
    @com.soltevo.common.zapi.annotation.Optional
    @Range(min = "0", max = "2^32-1")
    public void setScanQueueTimeout(Long scanQueueTimeout) {
        this.scanQueueTimeout = scanQueueTimeout;
    }

    public Long getScanQueueTimeout() {
        return scanQueueTimeout;
    }

    public VscanScannerPoolCreateRequest withScanQueueTimeout(Long scanQueueTimeout) {
        this.scanQueueTimeout = scanQueueTimeout;
        return this;
    }

    /**
     * The name of the scanner pool to be registered.
     *
     * @param scannerPool
     *     The name of the scanner pool to be registered.
     *
     */
    @Input("scanner-pool")
    @Type("scanner-pool")
    public void setScannerPool(String scannerPool) {
        this.scannerPool = scannerPool;
    }

    public String getScannerPool() {
        return scannerPool;
    }

    public VscanScannerPoolCreateRequest withScannerPool(String scannerPool) {
        this.scannerPool = scannerPool;
        return this;
    }

    /**
     * The session setup timeout to be used by the virus scanners.
     *
     * @param sessionSetupTimeout
     *     The session setup timeout to be used by the virus scanners.
     *
     */
    @Input("session-setup-timeout")
    @Type("integer")
    @com.soltevo.common.zapi.annotation.Optional
    @Range(min = "0", max = "2^32-1")
    public void setSessionSetupTimeout(Long sessionSetupTimeout) {
        this.sessionSetupTimeout = sessionSetupTimeout;
    }

    public Long getSessionSetupTimeout() {
        return sessionSetupTimeout;
    }

    public VscanScannerPoolCreateRequest withSessionSetupTimeout(Long sessionSetupTimeout) {
        this.sessionSetupTimeout = sessionSetupTimeout;
        return this;
    }

    /**
     * The session teardown timeout to be used by the virus scanners.
     *
     * @param sessionTeardownTimeout
     *     The session teardown timeout to be used by the virus scanners.
     *
     */
    @Input("session-teardown-timeout")
    @Type("integer")
    @com.soltevo.common.zapi.annotation.Optional
    @Range(min = "0", max = "2^32-1")
    public void setSessionTeardownTimeout(Long sessionTeardownTimeout) {
        this.sessionTeardownTimeout = sessionTeardownTimeout;
    }

    public Long getSessionTeardownTimeout() {
        return sessionTeardownTimeout;
    }

    public VscanScannerPoolCreateRequest withSessionTeardownTimeout(Long sessionTeardownTimeout) {
        this.sessionTeardownTimeout = sessionTeardownTimeout;
        return this;
    }

    // Lists compare element by element in order, so the same hostnames given in a different order
    // make requests unequal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanScannerPoolCreateRequest)) {
            return false;
        }

        VscanScannerPoolCreateRequest that = (VscanScannerPoolCreateRequest) obj;
        return new EqualsBuilder()
                .append(this.hostnames, that.hostnames)
                .append(this.maxSessionSetupRetries, that.maxSessionSetupRetries)
                .append(this.privilegedUsers, that.privilegedUsers)
                .append(this.requestTimeout, that.requestTimeout)
                .append(this.returnRecord, that.returnRecord)
                .append(this.scanQueueTimeout, that.scanQueueTimeout)
                .append(this.scannerPool, that.scannerPool)
                .append(this.sessionSetupTimeout, that.sessionSetupTimeout)
                .append(this.sessionTeardownTimeout, that.sessionTeardownTimeout)
                .isEquals();
    }

    public int hashCode() {
        // Appends the same nine fields in the same order as equals, so equal requests always hash
        // alike.
        return new HashCodeBuilder()
                .append(this.hostnames)
                .append(this.maxSessionSetupRetries)
                .append(this.privilegedUsers)
                .append(this.requestTimeout)
                .append(this.returnRecord)
                .append(this.scanQueueTimeout)
                .append(this.scannerPool)
                .append(this.sessionSetupTimeout)
                .append(this.sessionTeardownTimeout)
                .toHashCode();
    }

}
