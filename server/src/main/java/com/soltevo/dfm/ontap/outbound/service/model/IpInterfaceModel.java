package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ontap.api.net.NetInterfaceInfo;
import com.soltevo.resource.IpInfo;
import com.soltevo.resource.IpInterface;
import com.soltevo.resource.IpInterfaceLocation;
import com.soltevo.resource.Node;
import com.soltevo.resource.Port;

import java.util.List;

/**
 * The type Ip interface model.
 */
public class IpInterfaceModel extends IpInterface {
    /**
     * The fields wwpn and dataProtocols are not on IpInterface; they hold ZAPI values that the
     * REST IpInterface type has no place for.
     */
    private String wwpn;
    private List<String> dataProtocols;

    /**
     * Instantiates a new Ip interface model.
     */
    public IpInterfaceModel() {
        super(new String[0]);
    }

    //Model extension

    /**
     * Gets wwpn.
     *
     * @return the wwpn
     */
    public String getWwpn() {
        return wwpn;
    }

    /**
     * Sets wwpn.
     *
     * @param wwpn the wwpn
     */
    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    /**
     * Gets data protocols.
     *
     * @return the data protocols
     */
    public List<String> getDataProtocols() {
        return dataProtocols;
    }

    /**
     * Sets data protocols.
     *
     * @param dataProtocols the data protocols
     */
    public void setDataProtocols(List<String> dataProtocols) {
        this.dataProtocols = dataProtocols;
    }

    /**
     * From net interface info zapi ip interface model.
     *
     * @param netInterfaceInfoZapi the net interface info zapi
     * @return the ip interface model
     */
    public static IpInterfaceModel fromNetInterfaceInfoZapi(NetInterfaceInfo netInterfaceInfoZapi) {

        IpInterfaceModel ipInterfaceModel = new IpInterfaceModel();
        ipInterfaceModel.withName(netInterfaceInfoZapi.getInterfaceName());
        ipInterfaceModel.withUuid(netInterfaceInfoZapi.getLifUuid());

        // A location object is always attached, even when no node or port is reported; it then has
        // all four parts unset.
        IpInterfaceLocation ipInterfaceLocation = new IpInterfaceLocation();
        if (null != netInterfaceInfoZapi.getCurrentNode()) {
            // Node and Port objects carry only a name here. The current and home locations are
            // filled independently.
            ipInterfaceLocation.withNode(new Node(new String[0]).withName(netInterfaceInfoZapi.getCurrentNode()));
        }
        if (null != netInterfaceInfoZapi.getCurrentPort()) {
            ipInterfaceLocation.withPort(new Port(new String[0]).withName(netInterfaceInfoZapi.getCurrentPort()));
        }
        if (null != netInterfaceInfoZapi.getHomeNode()) {
            ipInterfaceLocation.withHomeNode(new Node(new String[0]).withName(netInterfaceInfoZapi.getHomeNode()));
        }
        if (null != netInterfaceInfoZapi.getHomePort()) {
            ipInterfaceLocation.withHomePort(new Port(new String[0]).withName(netInterfaceInfoZapi.getHomePort()));
        }
        ipInterfaceModel.withLocation(ipInterfaceLocation);

        // The IpInfo is always attached, even when both the address and the netmask are absent.
        IpInfo ipInfo = new IpInfo();
        if (null != netInterfaceInfoZapi.getAddress()) {
            ipInfo.withAddress(netInterfaceInfoZapi.getAddress());
        }
        if (null != netInterfaceInfoZapi.getNetmask()) {
            ipInfo.withNetmask(netInterfaceInfoZapi.getNetmask());
        }
        ipInterfaceModel.withIp(ipInfo);
        // The data-protocols list is passed through without null checks and may be null.
        ipInterfaceModel.setDataProtocols(netInterfaceInfoZapi.getDataProtocols());
        ipInterfaceModel.setWwpn(netInterfaceInfoZapi.getWwpn());

        if (null != netInterfaceInfoZapi.getAdministrativeStatus()) {
            // The administrative status string must match a StateEnum value.
            ipInterfaceModel.withState(IpInterface.StateEnum.fromValue(netInterfaceInfoZapi.getAdministrativeStatus()));
        }

        return ipInterfaceModel;
    }

    /**
     * From rest model ip interface model.
     *
     * @param ipInterface the ipInterface
     * @return the ip interface model
     */
    public static IpInterfaceModel fromRestModel(IpInterface ipInterface) {
        IpInterfaceModel ipInterfaceModel = new IpInterfaceModel();
        copyFields(ipInterfaceModel, ipInterface);
        return ipInterfaceModel;
    }
}
