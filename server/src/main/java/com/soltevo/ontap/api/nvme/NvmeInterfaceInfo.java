/*
 * Holds one record of the "nvme-interface-info" typedef as a mutable bean of thirteen optional
 * properties: twelve strings and one list of strings. Each property has an annotated setter that
 * names its element and declared type, a plain getter, and a with-method that sets the same field
 * and returns this so calls can be chained. No method checks its argument, so any field may be
 * null. equals and hashCode read the same fields in the same order, which keeps equal records on
 * equal hash codes.
 */
package com.soltevo.ontap.api.nvme;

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

@Typedef("nvme-interface-info")
public class NvmeInterfaceInfo implements Serializable
{
    /**
     * Fixed at 1 so that serialized records stay readable across compatible changes to the class;
     * changing it makes records serialized earlier fail to load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field starts null and stays null until a setter or with-method assigns it, so a getter
     * returns null for any property that was never set.
     */
    private String comment;
    private String fcWwnn;
    private String fcWwpn;
    private String homeNode;
    private String homePort;
    private String lif;
    private String lifUuid;
    private String physicalProtocol;
    private String statusAdmin;
    private String transportAddress;
    /**
     * Held by reference: the list passed to the setter or to the List with-method is stored as it
     * is. The caller and this object therefore share it, and edits through either side also change
     * what equals and hashCode return.
     */
    private List<String> transportProtocols;
    private String vserver;
    private String vserverUuid;

    @Element("comment")
    @Type("string")
    @Optional
    public void setComment(String comment)
    {
      this.comment = comment;
    }

    public String getComment() {
      return comment;
    }

    /**
     * Does the same assignment as the setter but returns this, so a record can be built in one
     * chain, such as withLif(a).withVserver(b).
     */
    public NvmeInterfaceInfo withComment(String comment)
    {
      this.comment = comment;
      return this;
    }

    @Element("fc-wwnn")
    @Type("string")
    @Optional
    public void setFcWwnn(String fcWwnn)
    {
      this.fcWwnn = fcWwnn;
    }

    public String getFcWwnn() {
      return fcWwnn;
    }

    public NvmeInterfaceInfo withFcWwnn(String fcWwnn)
    {
      this.fcWwnn = fcWwnn;
      return this;
    }

    @Element("fc-wwpn")
    @Type("string")
    @Optional
    public void setFcWwpn(String fcWwpn)
    {
      this.fcWwpn = fcWwpn;
    }

    public String getFcWwpn() {
      return fcWwpn;
    }

    public NvmeInterfaceInfo withFcWwpn(String fcWwpn)
    {
      this.fcWwpn = fcWwpn;
      return this;
    }

    @Element("home-node")
    @Type("filer-id")
    @Optional
    public void setHomeNode(String homeNode)
    {
      this.homeNode = homeNode;
    }

    public String getHomeNode() {
      return homeNode;
    }

    public NvmeInterfaceInfo withHomeNode(String homeNode)
    {
      this.homeNode = homeNode;
      return this;
    }

    @Element("home-port")
    @Type("lif-bindable")
    @Optional
    public void setHomePort(String homePort)
    {
      this.homePort = homePort;
    }

    public String getHomePort() {
      return homePort;
    }

    public NvmeInterfaceInfo withHomePort(String homePort)
    {
      this.homePort = homePort;
      return this;
    }

    @Element("lif")
    @Type("lif-name")
    @Optional
    public void setLif(String lif)
    {
      this.lif = lif;
    }

    public String getLif() {
      return lif;
    }

    public NvmeInterfaceInfo withLif(String lif)
    {
      this.lif = lif;
      return this;
    }

    @Element("lif-uuid")
    @Type("uuid")
    @Optional
    public void setLifUuid(String lifUuid)
    {
      this.lifUuid = lifUuid;
    }

    public String getLifUuid() {
      return lifUuid;
    }

    public NvmeInterfaceInfo withLifUuid(String lifUuid)
    {
      this.lifUuid = lifUuid;
      return this;
    }

    /**
     * Flagged Internable as well as optional, as are status-admin and transport-protocols; the
     * setter still stores the string exactly as given.
     */
    @Element("physical-protocol")
    @Type("nvme-physical-protocol")
    @Optional
    @Internable
    public void setPhysicalProtocol(String physicalProtocol)
    {
      this.physicalProtocol = physicalProtocol;
    }

    public String getPhysicalProtocol() {
      return physicalProtocol;
    }

    public NvmeInterfaceInfo withPhysicalProtocol(String physicalProtocol)
    {
      this.physicalProtocol = physicalProtocol;
      return this;
    }

    @Element("status-admin")
    @Type("vif-status")
    @Optional
    @Internable
    public void setStatusAdmin(String statusAdmin)
    {
      this.statusAdmin = statusAdmin;
    }

    public String getStatusAdmin() {
      return statusAdmin;
    }

    public NvmeInterfaceInfo withStatusAdmin(String statusAdmin)
    {
      this.statusAdmin = statusAdmin;
      return this;
    }

    @Element("transport-address")
    @Type("string")
    @Optional
    public void setTransportAddress(String transportAddress)
    {
      this.transportAddress = transportAddress;
    }

    public String getTransportAddress() {
      return transportAddress;
    }

    public NvmeInterfaceInfo withTransportAddress(String transportAddress)
    {
      this.transportAddress = transportAddress;
      return this;
    }

    /**
     * The declared type ends in [] and the field is a List, so this element holds many values,
     * each one a string of type "nvme-transport".
     */
    @Element("transport-protocols")
    @Type("nvme-transport[]")
    @Optional
    @Internable
    public void setTransportProtocols(List<String> transportProtocols)
    {
      this.transportProtocols = transportProtocols;
    }

    public List<String> getTransportProtocols() {
      return transportProtocols;
    }

    public NvmeInterfaceInfo withTransportProtocols(List<String> transportProtocols)
    {
      this.transportProtocols = transportProtocols;
      return this;
    }

    /**
     * Copies the arguments into a new ArrayList, because the list from Arrays.asList alone is
     * fixed-size and would throw UnsupportedOperationException on add. The copy is also
     * independent of the argument array. With no arguments it stores an empty list rather than
     * null; withTransportProtocols("a", "b") stores a two-element list.
     */
    public NvmeInterfaceInfo withTransportProtocols(String... transportProtocols)
    {
      this.transportProtocols = new ArrayList(Arrays.asList(transportProtocols));
      return this;
    }

    @Element("vserver")
    @Type("non-repos-vserver-name")
    @Optional
    public void setVserver(String vserver)
    {
      this.vserver = vserver;
    }

    public String getVserver() {
      return vserver;
    }

    public NvmeInterfaceInfo withVserver(String vserver)
    {
      this.vserver = vserver;
      return this;
    }

    @Element("vserver-uuid")
    @Type("uuid")
    @Optional
    public void setVserverUuid(String vserverUuid)
    {
      this.vserverUuid = vserverUuid;
    }

    public String getVserverUuid() {
      return vserverUuid;
    }

    public NvmeInterfaceInfo withVserverUuid(String vserverUuid)
    {
      this.vserverUuid = vserverUuid;
      return this;
    }

    /**
     * Two records are equal only when all thirteen fields match, with null matching only null. The
     * list is compared with its own equals, so both order and contents must match. The instanceof
     * test also rejects null.
     */
    public boolean equals(Object obj)
    {
      if (obj == this)
        return true;
      if (!(obj instanceof NvmeInterfaceInfo)) {
        return false;
      }
      NvmeInterfaceInfo that = (NvmeInterfaceInfo)obj;
      return new EqualsBuilder().append(this.comment, that.comment).

        append(this.fcWwnn, that.fcWwnn).

        append(this.fcWwpn, that.fcWwpn).

        append(this.homeNode, that.homeNode).

        append(this.homePort, that.homePort).

        append(this.lif, that.lif).

        append(this.lifUuid, that.lifUuid).

        append(this.physicalProtocol, that.physicalProtocol).

        append(this.statusAdmin, that.statusAdmin).

        append(this.transportAddress, that.transportAddress).

        append(this.transportProtocols, that.transportProtocols).

        append(this.vserver, that.vserver).

        append(this.vserverUuid, that.vserverUuid).isEquals();
    }

    /**
     * A record whose fields change after it is put in a hash set or map will not be found under
     * its new hash code.
     */
    public int hashCode()
    {
      return new HashCodeBuilder().append(this.comment).

        append(this.fcWwnn).

        append(this.fcWwpn).

        append(this.homeNode).

        append(this.homePort).

        append(this.lif).

        append(this.lifUuid).

        append(this.physicalProtocol).

        append(this.statusAdmin).

        append(this.transportAddress).

        append(this.transportProtocols).

        append(this.vserver).

        append(this.vserverUuid).toHashCode();
    }
}
