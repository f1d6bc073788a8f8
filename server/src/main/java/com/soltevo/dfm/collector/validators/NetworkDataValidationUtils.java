/*
 * Static helpers for data-source network settings: matching a protocol string to
 * ZapiTarget.Protocol, ordering the port and protocol pairs to try, building the /sdk URL and
 * resolving a host name. The defaults are HTTPS on 443 first, then HTTP on 80.
 */
package com.soltevo.dfm.collector.validators;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.common.exception.UnknownHostRuntimeException;
import com.soltevo.dfm.collector.MsgKey;
import com.soltevo.dfm.entity.collector.DataSourceInfo;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

public class NetworkDataValidationUtils {
    public static final String VCENTER = "VirtualCenter";
    public static final String HTTPS_PROTOCOL = "https";
    public static final int DEFAULT_HTTPS_PORT = 443;
    public static final int DEFAULT_HTTP_PORT = 80;

    private NetworkDataValidationUtils() {
    }

    /**
     * Matches case-insensitively against the enum's text; null gives null, meaning no protocol was
     * chosen, and any other string throws a DfmCoreServerException naming the protocol field.
     */
    public static ZapiTarget.Protocol resolveProtocol(String protocol) {
        ZapiTarget.Protocol transportProtocol = null;
        /* check for specified protocol is a valid one */
        if (protocol != null) {
            if (protocol.equalsIgnoreCase(ZapiTarget.Protocol.HTTP.toString())) {
                transportProtocol = ZapiTarget.Protocol.HTTP;
            } else if (protocol.equalsIgnoreCase(ZapiTarget.Protocol.HTTPS.toString())) {
                transportProtocol = ZapiTarget.Protocol.HTTPS;
            } else {
                // Transport protocol does not have valid values. Fail validation
                throw new DfmCoreServerException(MsgKey.CLUSTER_INVALID_TRANSPORT_PROTOCOL.localize(protocol),
                        "protocol");
            }
        }
        return transportProtocol;
    }

    /**
     * Get the list of ports that should be tried.
     * <p>
     * If port is null, then try {@code 443:HTTPS}.
     * If this fails, then try {@code 80:HTTP}.
     */
    public static Multimap<Integer, ZapiTarget.Protocol> getPortsToTry(Integer port, ZapiTarget.Protocol protocol) {
        // The linked multimap keeps insertion order, so HTTPS is tried before HTTP; e.g. port 8443
        // with no protocol gives 8443:HTTPS then 8443:HTTP, and no port with HTTP gives only
        // 80:HTTP.
        Multimap<Integer, ZapiTarget.Protocol> portsToTry = LinkedHashMultimap.create();
        if (port != null) {
            if (protocol != null) {
                portsToTry.put(port, protocol);
            } else {
                portsToTry.put(port, ZapiTarget.Protocol.HTTPS);
                portsToTry.put(port, ZapiTarget.Protocol.HTTP);
            }
        } else if (protocol != null) {
            if (protocol == ZapiTarget.Protocol.HTTP) {
                portsToTry.put(DEFAULT_HTTP_PORT, ZapiTarget.Protocol.HTTP);
            } else {
                portsToTry.put(DEFAULT_HTTPS_PORT, ZapiTarget.Protocol.HTTPS);
            }
        } else {
            portsToTry.put(DEFAULT_HTTPS_PORT, ZapiTarget.Protocol.HTTPS);
            portsToTry.put(DEFAULT_HTTP_PORT, ZapiTarget.Protocol.HTTP);
        }
        return portsToTry;
    }

    public static String createURL(DataSourceInfo dataInfo) {
        String protocol = dataInfo.getProtocol();
        Integer port = dataInfo.getPort();
        if (protocol == null) {
            protocol = HTTPS_PROTOCOL;
        }
        if (port == null) {
            port = DEFAULT_HTTPS_PORT;
        }

        try {
            return new URL(protocol, dataInfo.getHostNameOrIP(), port, "/sdk").toString();
        } catch (MalformedURLException ex) {
            // An unknown protocol string makes the URL constructor throw, and that is rethrown as
            // a localized unchecked error.
            throw new DfmCoreServerException(MsgKey.MALFORMED_URL_ERROR.localize(ex.getMessage()));
        }
    }

    /**
     * InetAddress.getByName takes a literal IP without a lookup and otherwise queries name
     * resolution; the checked UnknownHostException is wrapped in the unchecked
     * UnknownHostRuntimeException using the app-level message key.
     */
    public static InetAddress resolveIPAddress(String hostName) {
        try {
            return InetAddress.getByName(hostName);
        } catch (UnknownHostException ex) {
            throw new UnknownHostRuntimeException(com.soltevo.dfm.app.common.MsgKey.NET_INET_ADDRESS_FACTORY_UNKNOWN_HOST.localize(hostName),
                    ex);
        }
    }

}
