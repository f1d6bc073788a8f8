/*
 * Holds a port and an IP address or hostname with Lombok accessors; the host-only constructor
 * leaves port at zero.
 */
package com.soltevo.ipc.ui.server.rest.admin.data;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SslConnectionRequest {

    private int port;
    private String ipAddressOrHostname;

    public SslConnectionRequest() {

    }

    public SslConnectionRequest(String host) {
        this.ipAddressOrHostname = host;
    }
}
