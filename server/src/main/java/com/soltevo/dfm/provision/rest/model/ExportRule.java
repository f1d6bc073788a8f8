/*
 * Models one export rule: a client list, a rule index, protocol flags and lists, and read-only and
 * read-write security flavors, with chained setters. equals and hashCode decide when two rules
 * count as the same. They parse the client string through ProvisionUtils.getStringList and compare
 * lists with ProvisionUtils.isListsEqual. The cifs, nfsv3 and nfsv4 flags take no part in either,
 * so rules that differ only there are equal.
 */
package com.soltevo.dfm.provision.rest.model;

import com.soltevo.dfm.provision.service.ProvisionUtils;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

public class ExportRule implements Serializable
{
    protected String allowedClients;
    /**
     * Defaults to 1, so a rule built without setIndex compares equal to one explicitly given index
     * 1.
     */
    protected Short index = 1;
    protected Boolean cifs;
    protected Boolean nfsv3;
    protected Boolean nfsv4;
    protected List<ExportRuleSecurityFlavor> readOnlyRule;
    protected List<ExportRuleSecurityFlavor> readWriteRule;
    protected List<String> protocols;

    public String getAllowedClients()
    {
        return allowedClients;
    }

    public ExportRule setAllowedClients(String allowedClients)
    {
        this.allowedClients = allowedClients;
        return this;
    }

    public Short getIndex()
    {
        return index;
    }

    public ExportRule setIndex(Short index)
    {
        this.index = index;
        return this;
    }

    public Boolean getCifs()
    {
        return cifs;
    }

    public ExportRule setCifs(Boolean cifs)
    {
        this.cifs = cifs;
        return this;
    }

    public Boolean getNfsv3()
    {
        return nfsv3;
    }

    public ExportRule setNfsv3(Boolean nfsv3)
    {
        this.nfsv3 = nfsv3;
        return this;
    }

    public Boolean getNfsv4()
    {
        return nfsv4;
    }

    public ExportRule setNfsv4(Boolean nfsv4)
    {
        this.nfsv4 = nfsv4;
        return this;
    }

    public List<ExportRuleSecurityFlavor> getReadOnlyRule()
    {
        return readOnlyRule;
    }

    public ExportRule setReadOnlyRule(List<ExportRuleSecurityFlavor> readOnlyRule)
    {
        this.readOnlyRule = readOnlyRule;
        return this;
    }

    public List<ExportRuleSecurityFlavor> getReadWriteRule()
    {
        return readWriteRule;
    }

    public ExportRule setReadWriteRule(List<ExportRuleSecurityFlavor> readWriteRule)
    {
        this.readWriteRule = readWriteRule;
        return this;
    }

    public List<String> getProtocols()
    {
        return protocols;
    }

    public ExportRule setProtocols(List<String> protocols)
    {
        this.protocols = protocols;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Comparing classes rather than using instanceof means an instance of a subclass never
        // equals a plain ExportRule, even when all fields match.
        if (obj == null || this.getClass() != obj.getClass())
        {
            return false;
        }
        ExportRule ruleToCompare = (ExportRule) obj;

        // Clients are compared as lists parsed from the string rather than as raw strings, so two
        // strings that parse to equal lists compare equal.
        List<String> clients1 = ProvisionUtils.getStringList(this.allowedClients);
        List<String> clients2 = ProvisionUtils.getStringList(ruleToCompare.allowedClients);
        if (!ProvisionUtils.isListsEqual(clients1, clients2))
        {
            return false;
        }

        // Null-safe index check: two null indexes match, while a null index against a set one does
        // not.
        if (this.index == null)
        {
            if (ruleToCompare.index != null)
            {
                return false;
            }
        }
        else if (!this.index.equals(ruleToCompare.index))
        {
            return false;
        }

        if (!ProvisionUtils.isListsEqual(this.protocols, ruleToCompare.protocols))
        {
            return false;
        }

        if (!ProvisionUtils.isListsEqual(this.readOnlyRule, ruleToCompare.readOnlyRule))
        {
            return false;
        }

        if (!ProvisionUtils.isListsEqual(this.readWriteRule, ruleToCompare.readWriteRule))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The lists are hashed as sets, independent of order, matching how equals compares them;
        // the clients are hashed as the list parsed from the string.
        result = prime * result + setHash(ProvisionUtils.getStringList(this.allowedClients));
        result = prime * result + ((this.index == null) ? 0 : this.index.hashCode());
        result = prime * result + setHash(this.protocols);
        result = prime * result + setHash(this.readOnlyRule);
        result = prime * result + setHash(this.readWriteRule);
        return result;
    }

    /**
     * Collapsing the list into a set means duplicates do not change the hash. For example, [SYS,
     * SYS] and [SYS] give the same value, and a null list gives 0.
     */
    private static int setHash(List<?> list)
    {
        return (list == null) ? 0 : new HashSet<>(list).hashCode();
    }

}
