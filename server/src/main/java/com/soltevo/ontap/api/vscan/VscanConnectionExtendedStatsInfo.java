/*
 * Holds one scanner connection's details: its statistics lines, node, address, status, type,
 * vendor, version and vserver, all optional. The same type serves as a result row and, in the
 * request class, as the query and desired-attributes template, so any field may be null. Setters
 * carry the element name and declared type, and with-methods return this for chaining. equals and
 * hashCode compare all eight fields.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vscan-connection-extended-stats-info")
public class VscanConnectionExtendedStatsInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Each statistic is one string. The list keeps the order it was given in, and that order
     * matters to equals. The varargs with-method copies the values into a fresh ArrayList, while
     * the List overloads keep the caller's list.
     */
    private List<String> extendedStats;

    /**
     * 
     * Statistics of the virtual scanner.<br>
     * <br>
     * 
     */
    @Element("extended-stats")
    @Type("string[]")
    @Optional
    public void setExtendedStats(List<String> extendedStats)
    {
        this.extendedStats = extendedStats;
    }

    public List<String> getExtendedStats()
    {
        return extendedStats;
    }

    public VscanConnectionExtendedStatsInfo withExtendedStats(List<String> extendedStats)
    {
        this.extendedStats = extendedStats;
        return this;
    }

    public VscanConnectionExtendedStatsInfo withExtendedStats(String... extendedStats)
    {
        this.extendedStats = new ArrayList<String>(Arrays.asList(extendedStats));
        return this;
    }

    /**
     * Stored as a plain String; the node-name type is declared on the setter and is not checked in
     * this class.
     */
    private String node;

    /**
     * 
     * Name of the node where the scanner is connected.
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node)
    {
        this.node = node;
    }

    public String getNode()
    {
        return node;
    }

    public VscanConnectionExtendedStatsInfo withNode(String node)
    {
        this.node = node;
        return this;
    }

    /**
     * Declared as ip-address but stored as any string, so a host name or malformed text is kept
     * exactly as given.
     */
    private String server;

    /**
     * 
     * Address of the virtual scanner.
     */
    @Element("server")
    @Type("ip-address")
    @Optional
    public void setServer(String server)
    {
        this.server = server;
    }

    public String getServer()
    {
        return server;
    }

    public VscanConnectionExtendedStatsInfo withServer(String server)
    {
        this.server = server;
        return this;
    }

    private String serverStatus;

    /**
     * 
     * Status of the connection.<br>
     * Possible values:
     * <ul>
     * <li> "connected" - Virtual scanner is connected.
     * <li> "connected: graceful_shutdown" - Virtual scanner is
     * connected but shutting down.
     * </ul>
     */
    @Element("server-status")
    @Type("vscan-server-status")
    @Optional
    @Internable
    public void setServerStatus(String serverStatus)
    {
        this.serverStatus = serverStatus;
    }

    public String getServerStatus()
    {
        return serverStatus;
    }

    public VscanConnectionExtendedStatsInfo withServerStatus(String serverStatus)
    {
        this.serverStatus = serverStatus;
        return this;
    }

    /**
     * Handled the same way as serverStatus: any string is accepted and matching is exact, so
     * "Primary" and "primary" make two records unequal.
     */
    private String serverType;

    /**
     * 
     * Type of scanner.<br>
     * Possible values:
     * <ul>
     * <li> "primary" - Scanner is in the primary list of the
     * scanner pool.
     * <li> "backup" - Scanner is in the backup list of the
     * scanner pool.
     * </ul>
     */
    @Element("server-type")
    @Type("vscan-scanner-type")
    @Optional
    @Internable
    public void setServerType(String serverType)
    {
        this.serverType = serverType;
    }

    public String getServerType()
    {
        return serverType;
    }

    public VscanConnectionExtendedStatsInfo withServerType(String serverType)
    {
        this.serverType = serverType;
        return this;
    }

    private String vendor;

    /**
     * 
     * Name of the virtual scanner vendor.
     */
    @Element("vendor")
    @Type("string")
    @Optional
    public void setVendor(String vendor)
    {
        this.vendor = vendor;
    }

    public String getVendor()
    {
        return vendor;
    }

    public VscanConnectionExtendedStatsInfo withVendor(String vendor)
    {
        this.vendor = vendor;
        return this;
    }

    private String version;

    /**
     * 
     * Version of the virtual scanner.
     */
    @Element("version")
    @Type("string")
    @Optional
    public void setVersion(String version)
    {
        this.version = version;
    }

    public String getVersion()
    {
        return version;
    }

    public VscanConnectionExtendedStatsInfo withVersion(String version)
    {
        this.version = version;
        return this;
    }

    private String vserver;

    /**
     * 
     * Name of the Vserver that owns the scanner.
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

    public VscanConnectionExtendedStatsInfo withVserver(String vserver)
    {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanConnectionExtendedStatsInfo)) {
            return false;
        }
        VscanConnectionExtendedStatsInfo that = (VscanConnectionExtendedStatsInfo) obj;
        // Checks identity, then type, then all eight fields through EqualsBuilder. A record used
        // as a query with only vserver set therefore equals another record only if that record
        // also leaves the other seven fields null.
        return new EqualsBuilder().append(extendedStats, that.extendedStats)
                                  .append(node, that.node)
                                  .append(server, that.server)
                                  .append(serverStatus, that.serverStatus)
                                  .append(serverType, that.serverType)
                                  .append(vendor, that.vendor)
                                  .append(version, that.version)
                                  .append(vserver, that.vserver)
                                  .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the eight fields in the order equals compares them. Because extendedStats is held
        // by reference, changing that list after the record goes into a hash-based collection
        // changes its hash.
        return new HashCodeBuilder().append(extendedStats)
                                    .append(node)
                                    .append(server)
                                    .append(serverStatus)
                                    .append(serverType)
                                    .append(vendor)
                                    .append(version)
                                    .append(vserver)
                                    .toHashCode();
    }
}
