/*
 * Bundles LDAP setup options as string pairs, the current template name and a list of LDAP server
 * entries for GWT RPC transfer.
 */
package com.soltevo.dfm.webui.shared.dto.setup.ldap;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.util.List;
import java.util.Map;

public class LdapManagementDto implements IsSerializable
{
    /**
     * All three fields start null and stay null until set. Getters return the stored references
     * themselves, so a caller changing the returned map or list changes this object.
     */
    private Map<String, String> ldapSetupOptions = null;
    private String currentTemplateName = null;
    private List<LdapServerDto> ldapServers = null;

    public Map<String, String> getLdapSetupOptions()
    {
        return this.ldapSetupOptions;
    }

    public void setLdapSetupOptions(Map<String, String> ldapSetupOptions)
    {
        this.ldapSetupOptions = ldapSetupOptions;
    }

    public String getCurrentTemplateName()
    {
        return this.currentTemplateName;
    }

    public void setCurrentTemplateName(String currentTemplateName)
    {
        this.currentTemplateName = currentTemplateName;
    }

    public List<LdapServerDto> getLdapServers()
    {
        return this.ldapServers;
    }

    public void setLdapServers(List<LdapServerDto> ldapServers)
    {
        this.ldapServers = ldapServers;
    }
}
