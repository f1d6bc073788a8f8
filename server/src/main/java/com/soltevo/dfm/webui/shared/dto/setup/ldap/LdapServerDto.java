/*
 * Holds an LDAP server's address and port for GWT RPC, with one chaining method for the address.
 */
package com.soltevo.dfm.webui.shared.dto.setup.ldap;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * An LDAP server the authentication uses, by address and port.
 */
@Dto
public class LdapServerDto implements IsSerializable {
    private String address;
    /**
     * An Integer, so the port is null until set.
     */
    private Integer port;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Goes through setAddress and returns this so calls chain, e.g. new
     * LdapServerDto().withAddress(host); the port has no chaining form.
     */
    public LdapServerDto withAddress(String address) {
        setAddress(address);
        return this;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }
}
