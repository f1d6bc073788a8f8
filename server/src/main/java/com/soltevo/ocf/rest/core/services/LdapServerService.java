package com.soltevo.ocf.rest.core.services;

import com.soltevo.dfm.entity.platform.rbac.LdapServer;
import com.soltevo.ocf.rest.core.services.mvc.dto.LdapTestDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.SSLCertificateDto;
import com.soltevo.ocf.rest.mvc.exceptions.LdapConnectionException;

import java.util.List;

import org.springframework.security.ldap.userdetails.LdapUserDetails;

/**
 * Service to perform CRUD operations on RBAC LDAP server
 *
 */
public interface LdapServerService {


    /**
     * Port 389 is the standard LDAP port, used when none is given.
     */
    static final int DefaultPort = 389;

    /**
     * Returns the list of all ldap configs.
     *
     * @return Returns a list of all the ldap configs.
     */
    List<LdapServer> getAll();

    /**
     * Returns the details for the given ldap server
     *
     * @param id The ldap config ID.
     * @return Returns the ldap configuration details
     */
    LdapServer get(long id);

    /**
     * Creates an ldap configuration.
     *
     * @param ldapConfig The ldap cfonfig to create
     * @return return the newly created ldap config
     * @throws LdapConnectionException
     */
    LdapServer create(LdapServer ldapConfig) throws LdapConnectionException;

    /**
     * Updates the entire content for the given ldap server
     *
     * @param ldapConfig The ldap cfonfig to update this
     * @param id         The id of the config to update.
     * @throws LdapConnectionException
     */
    void update(LdapServer ldapConfig, long id) throws LdapConnectionException;

    /**
     * Delete an ldap config given the ID.
     *
     * @param id The ID of the ldap config.
     */
    void delete(long id);

    /**
     * Tries the given test user against the LDAP settings and returns the resolved user details.
     */
    LdapUserDetails testLdapUser(LdapTestDto ldapTestDto);

    /**
     * Fetches the SSL certificate presented at ip and port, so it can be inspected before it is
     * trusted.
     */
    SSLCertificateDto getCertificate(String ip, Integer port) throws LdapConnectionException;
}
