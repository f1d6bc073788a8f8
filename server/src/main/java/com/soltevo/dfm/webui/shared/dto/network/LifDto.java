/*
 * Holds one logical interface for the web UI: its name, operational status, address, protocol and
 * a reference to its SVM, as a GWT-serializable bean. Fields are filled through plain setters or,
 * for the address, through the chaining withIpAddress.
 */
package com.soltevo.dfm.webui.shared.dto.network;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceStatus;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * A logical interface of a port: its name, state, address (or WWPN), data protocols and, for a data LIF, its SVM.
 */
@Dto
public class LifDto implements IsSerializable {
    private String name;
    private LogicalInterfaceStatus operationalStatus;
    private String ipAddress;
    private String protocol;
    /**
     * Null when no SVM reference was set.
     */
    private ManagedObjectReferenceDto vserver;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LogicalInterfaceStatus getOperationalStatus() {
        return operationalStatus;
    }

    public void setOperationalStatus(LogicalInterfaceStatus operationalStatus) {
        this.operationalStatus = operationalStatus;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Goes through setIpAddress and then returns this same object, so a chain such as new
     * LifDto().withIpAddress(address) sets the address and keeps the instance.
     */
    public LifDto withIpAddress(String ipAddress) {
        setIpAddress(ipAddress);
        return this;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public ManagedObjectReferenceDto getVserver() {
        return vserver;
    }

    public void setVserver(ManagedObjectReferenceDto vserver) {
        this.vserver = vserver;
    }
}
