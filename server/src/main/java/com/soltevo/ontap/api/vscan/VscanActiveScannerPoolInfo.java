/*
 * Holds one scanner-pool record as a plain serializable bean with nine optional fields. Each field
 * has a setter carrying its element name, declared type and range, a getter, and a with-method
 * that assigns the same field and returns this so that calls chain. The list fields also accept
 * varargs, which are copied into a fresh ArrayList, while the list setters keep the caller's list
 * as given. equals and hashCode read all nine fields in one fixed order, so two records match only
 * when every field matches.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.Element;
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

@Typedef("vscan-active-scanner-pool-info")
public class VscanActiveScannerPoolInfo implements Serializable
{
    /**
     * Fixed at 1, so serialized records stay readable across builds of this class as long as the
     * field types stay compatible; changing the value makes previously written records fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null means the value was never set. A Long is used so the declared upper bound of 4294967295
     * (2^32-1) fits, which an Integer, capped at 2147483647, could not hold.
     */
    private Long maxSessionSetupRetries;

    /**
     * 
     * Max limit length is 2^32-1.
     */
    @Element("max-session-setup-retries")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxSessionSetupRetries(Long maxSessionSetupRetries)
    {
        this.maxSessionSetupRetries = maxSessionSetupRetries;
    }

    public Long getMaxSessionSetupRetries()
    {
        return maxSessionSetupRetries;
    }

    /**
     * Makes the same assignment as the setter but returns this, so a record can be built in one
     * expression, such as new
     * VscanActiveScannerPoolInfo().withRequestTimeout(30L).withMaxSessionSetupRetries(3L).
     */
    public VscanActiveScannerPoolInfo withMaxSessionSetupRetries(Long maxSessionSetupRetries)
    {
        this.maxSessionSetupRetries = maxSessionSetupRetries;
        return this;
    }

    /**
     * Holds whatever list reference was passed in. The setter and the List overload of the
     * with-method do not copy it, so a later change to the caller's list shows up here and in
     * equals and hashCode.
     */
    private List<String> privilegedUsers;

    /**
     * 
     * OPTIONAL Contains user names of privileged users.
     */
    @Element("privileged-users")
    @Type("privileged-user[]")
    @Optional
    public void setPrivilegedUsers(List<String> privilegedUsers)
    {
        this.privilegedUsers = privilegedUsers;
    }

    public List<String> getPrivilegedUsers()
    {
        return privilegedUsers;
    }

    public VscanActiveScannerPoolInfo withPrivilegedUsers(List<String> privilegedUsers)
    {
        this.privilegedUsers = privilegedUsers;
        return this;
    }

    /**
     * Arrays.asList gives a fixed-size view of the array, so wrapping it in a new ArrayList yields
     * a list that can grow and no longer tracks the array. Calling this with no arguments stores
     * an empty list, which equals treats as different from the null left when the field is never
     * set.
     */
    public VscanActiveScannerPoolInfo withPrivilegedUsers(String... privilegedUsers)
    {
        this.privilegedUsers = new ArrayList<String>(Arrays.asList(privilegedUsers));
        return this;
    }

    private Long requestTimeout;

    /**
     * 
     * Max limit length is 2^32-1.
     */
    @Element("request-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRequestTimeout(Long requestTimeout)
    {
        this.requestTimeout = requestTimeout;
    }

    public Long getRequestTimeout()
    {
        return requestTimeout;
    }

    public VscanActiveScannerPoolInfo withRequestTimeout(Long requestTimeout)
    {
        this.requestTimeout = requestTimeout;
        return this;
    }

    private Long scanQueueTimeout;

    /**
     * 
     * Max limit length is 2^32-1.
     */
    @Element("scan-queue-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setScanQueueTimeout(Long scanQueueTimeout)
    {
        this.scanQueueTimeout = scanQueueTimeout;
    }

    public Long getScanQueueTimeout()
    {
        return scanQueueTimeout;
    }

    public VscanActiveScannerPoolInfo withScanQueueTimeout(Long scanQueueTimeout)
    {
        this.scanQueueTimeout = scanQueueTimeout;
        return this;
    }

    /**
     * Follows the same copying rules as privilegedUsers: the List overloads keep the caller's
     * reference, and the varargs overload builds its own ArrayList.
     */
    private List<String> scannerPools;

    /**
     * 
     * Contains names of scanner pool names attached to the Vscan
     * server.
     */
    @Element("scanner-pools")
    @Type("scanner-pool[]")
    @Optional
    public void setScannerPools(List<String> scannerPools)
    {
        this.scannerPools = scannerPools;
    }

    public List<String> getScannerPools()
    {
        return scannerPools;
    }

    public VscanActiveScannerPoolInfo withScannerPools(List<String> scannerPools)
    {
        this.scannerPools = scannerPools;
        return this;
    }

    public VscanActiveScannerPoolInfo withScannerPools(String... scannerPools)
    {
        this.scannerPools = new ArrayList<String>(Arrays.asList(scannerPools));
        return this;
    }

    /**
     * Although the setter declares the ip-address[] type, the field accepts any strings, and
     * nothing in this class checks the entries' format.
     */
    private List<String> servers;

    /**
     * 
     * Contains IP addresses or host names of Vscan servers.
     */
    @Element("servers")
    @Type("ip-address[]")
    @Optional
    public void setServers(List<String> servers)
    {
        this.servers = servers;
    }

    public List<String> getServers()
    {
        return servers;
    }

    public VscanActiveScannerPoolInfo withServers(List<String> servers)
    {
        this.servers = servers;
        return this;
    }

    /**
     * Passing a null array, rather than no arguments, makes Arrays.asList throw
     * NullPointerException before the field changes.
     */
    public VscanActiveScannerPoolInfo withServers(String... servers)
    {
        this.servers = new ArrayList<String>(Arrays.asList(servers));
        return this;
    }

    private Long sessionSetupTimeout;

    /**
     * 
     * Max limit length is 2^32-1.
     */
    @Element("session-setup-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSessionSetupTimeout(Long sessionSetupTimeout)
    {
        this.sessionSetupTimeout = sessionSetupTimeout;
    }

    public Long getSessionSetupTimeout()
    {
        return sessionSetupTimeout;
    }

    public VscanActiveScannerPoolInfo withSessionSetupTimeout(Long sessionSetupTimeout)
    {
        this.sessionSetupTimeout = sessionSetupTimeout;
        return this;
    }

    private Long sessionTeardownTimeout;

    /**
     * 
     * Max limit length is 2^32-1.
     */
    @Element("session-teardown-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSessionTeardownTimeout(Long sessionTeardownTimeout)
    {
        this.sessionTeardownTimeout = sessionTeardownTimeout;
    }

    public Long getSessionTeardownTimeout()
    {
        return sessionTeardownTimeout;
    }

    public VscanActiveScannerPoolInfo withSessionTeardownTimeout(Long sessionTeardownTimeout)
    {
        this.sessionTeardownTimeout = sessionTeardownTimeout;
        return this;
    }

    private String vserver;

    /**
     * 
     * OPTIONAL Vserver to which the Vscan server is attached.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver)
    {
        this.vserver = vserver;
    }

    public String getVserver()
    {
        return vserver;
    }

    public VscanActiveScannerPoolInfo withVserver(String vserver)
    {
        this.vserver = vserver;
        return this;
    }

    /**
     * instanceof rejects null and unrelated types. Each field pair then goes to EqualsBuilder,
     * which treats two nulls as equal and compares non-null values, including the lists, with
     * their own equals, so the order of list elements counts.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanActiveScannerPoolInfo)) {
            return false;
        }
        VscanActiveScannerPoolInfo that = (VscanActiveScannerPoolInfo) obj;
        return new EqualsBuilder().append(maxSessionSetupRetries, that.maxSessionSetupRetries)
                                  .append(privilegedUsers, that.privilegedUsers)
                                  .append(requestTimeout, that.requestTimeout)
                                  .append(scanQueueTimeout, that.scanQueueTimeout)
                                  .append(scannerPools, that.scannerPools)
                                  .append(servers, that.servers)
                                  .append(sessionSetupTimeout, that.sessionSetupTimeout)
                                  .append(sessionTeardownTimeout, that.sessionTeardownTimeout)
                                  .append(vserver, that.vserver)
                                  .isEquals();
    }

    /**
     * Feeds the same nine fields, in the same order as equals, so equal records get equal hash
     * codes. A stored list that is changed afterwards changes the hash, which matters if the
     * record is a key in a hash map or set.
     */
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(maxSessionSetupRetries)
                                    .append(privilegedUsers)
                                    .append(requestTimeout)
                                    .append(scanQueueTimeout)
                                    .append(scannerPools)
                                    .append(servers)
                                    .append(sessionSetupTimeout)
                                    .append(sessionTeardownTimeout)
                                    .append(vserver)
                                    .toHashCode();
    }
}
