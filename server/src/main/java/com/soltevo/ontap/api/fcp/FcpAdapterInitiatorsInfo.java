/*
 * Describes one FC adapter together with the initiators seen on it: the adapter name, its data
 * protocol, the connected initiators as FcpConnectedInitiatorInfo entries, and the vserver. It is
 * a plain value type named fcp-adapter-initiators-info, filled through setters or chainable with*
 * methods that write the same fields. The initiator list also has a varargs form that builds a new
 * ArrayList. equals and hashCode cover all four fields, so two infos match only when their
 * initiator lists also match in order.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fcp-adapter-initiators-info")
public class FcpAdapterInitiatorsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required, unlike dataProtocol and vserver.
     */
    private String adapter;

    /**
     * The FC Adapter associated with the list of detected initiators
     * 
     */
    @Element("adapter")
    @Type("string")
    public void setAdapter(String adapter) {
        this.adapter = adapter;
    }

    public String getAdapter() {
        return adapter;
    }

    public FcpAdapterInitiatorsInfo withAdapter(String adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * Kept as a plain String although its declared type is fcp-adapter-data-protocol; nothing here
     * limits it to particular values.
     */
    private String dataProtocol;

    /**
     * Data protocols currently supported on the FC adapter
     * 
     */
    @Element("data-protocol")
    @Type("fcp-adapter-data-protocol")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setDataProtocol(String dataProtocol) {
        this.dataProtocol = dataProtocol;
    }

    public String getDataProtocol() {
        return dataProtocol;
    }

    public FcpAdapterInitiatorsInfo withDataProtocol(String dataProtocol) {
        this.dataProtocol = dataProtocol;
        return this;
    }

    /**
     * Required element; the list-taking setter and with method keep the caller's reference rather
     * than copying it.
     */
    private List<FcpConnectedInitiatorInfo> fcpConnectedInitiators;

    /**
     * The list of initiators connected to the FC adapter.
     * 
     */
    @Element("fcp-connected-initiators")
    @Type("fcp-connected-initiator-info[]")
    public void setFcpConnectedInitiators(List<FcpConnectedInitiatorInfo> fcpConnectedInitiators) {
        this.fcpConnectedInitiators = fcpConnectedInitiators;
    }

    public List<FcpConnectedInitiatorInfo> getFcpConnectedInitiators() {
        return fcpConnectedInitiators;
    }

    public FcpAdapterInitiatorsInfo withFcpConnectedInitiators(List<FcpConnectedInitiatorInfo> fcpConnectedInitiators) {
        this.fcpConnectedInitiators = fcpConnectedInitiators;
        return this;
    }

    public FcpAdapterInitiatorsInfo withFcpConnectedInitiators(FcpConnectedInitiatorInfo... fcpConnectedInitiators) {
        // Copied into an ArrayList so the stored list can grow; with no arguments it becomes an
        // empty list, not null.
        this.fcpConnectedInitiators = new ArrayList<FcpConnectedInitiatorInfo>(Arrays.asList(fcpConnectedInitiators));
        return this;
    }

    /**
     * Optional, so it may be null.
     */
    private String vserver;

    /**
     * vserver name
     * 
     */
    @Element("vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public FcpAdapterInitiatorsInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof FcpAdapterInitiatorsInfo)) {
            return false;
        }
        FcpAdapterInitiatorsInfo that = (FcpAdapterInitiatorsInfo) obj;
        // Initiator lists compare through List.equals, so both the order and each
        // FcpConnectedInitiatorInfo's own equals decide the result.
        return new EqualsBuilder()
            .append(this.adapter, that.adapter)
            .append(this.dataProtocol, that.dataProtocol)
            .append(this.fcpConnectedInitiators, that.fcpConnectedInitiators)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals; with all four null the result is 17*37^4
        // = 31860737.
        return new HashCodeBuilder()
            .append(adapter)
            .append(dataProtocol)
            .append(fcpConnectedInitiators)
            .append(vserver)
            .toHashCode();
    }

}
