/*
 * Persists one LDAP server as an address and a port, with a generated id and a version column. It
 * is marked @Cacheable, so a configured second-level cache may hold it.
 */
package com.soltevo.dfm.entity.platform.rbac;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Cacheable;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * An LDAP server the remote users and groups are authenticated against.
 */
@Entity
@Cacheable
public class LdapServer implements DomainObject {

    @Id
    @GeneratedValue(generator = "LdapServerSequence")
    @GenericGenerator(name = "LdapServerSequence", strategy = DomainObject.ID_GENERATOR, parameters = {
            @Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "platform.rbac.LdapServer") })
    private Long id;

    /**
     * This optimistic-lock counter rejects an update based on an outdated copy of the server row.
     */
    @Version
    private int objVersion;

    @Basic
    private String address;

    @Basic
    private Integer port;

    /**
     * The protected no-argument constructor is only for JPA; other code creates servers through
     * the public constructor.
     */
    protected LdapServer() {
        // for hibernate
    }

    /**
     * The address is set only here, since there is no setter for it, so a different address needs
     * a new entity. The port can change later through setPort and may be null, because it is an
     * Integer.
     */
    public LdapServer(String address, Integer port) {
        this.address = address;
        this.port = port;
    }

    @Override
    public Long getObjectId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }
}
