/*
 * Holds an export policy's rules, name, key, name tag and reuse flag, and reports whether any rule
 * enables CIFS or NFS access. Those checks read each rule's protocols list as strings and ignore
 * the rule's Boolean protocol flags.
 */
package com.soltevo.dfm.provision.rest.model;

import com.soltevo.dfm.provision.rest.dto.v2.ExportRuleProtocol;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class FileshareExportPolicy implements Serializable
{
    protected List<ExportRule> rules;
    private String exportPolicyName;
    private String key;
    private String nameTag;
    /**
     * Starts false, and setToBeReused takes a primitive, so the field never becomes null and
     * isToBeReused always unboxes a value.
     */
    private Boolean toBeReused = false;

    public List<ExportRule> getRules()
    {
        return rules;
    }

    public FileshareExportPolicy setRules(List<ExportRule> rules)
    {
        this.rules = rules;
        return this;
    }

    public String getExportPolicyName()
    {
        return exportPolicyName;
    }

    public FileshareExportPolicy setExportPolicyName(String exportPolicyName)
    {
        this.exportPolicyName = exportPolicyName;
        return this;
    }

    public String getKey()
    {
        return key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public String getNameTag()
    {
        return nameTag;
    }

    public void setNameTag(String nameTag)
    {
        this.nameTag = nameTag;
    }

    public boolean isToBeReused()
    {
        return toBeReused;
    }

    public void setToBeReused(boolean toBeReused)
    {
        this.toBeReused = toBeReused;
    }

    public boolean isCifsEnabled()
    {
        if (CollectionUtils.isEmpty(rules))
        {
            return false;
        }
        else
        {
            // True when at least one rule lists the string form of ExportRuleProtocol.cifs. Rules
            // with null or empty protocols are skipped, and null or empty rules give false.
            return rules.stream().anyMatch(o -> CollectionUtils.isEmpty(o.protocols) ? false : o.protocols.contains(ExportRuleProtocol.cifs.toString()));
        }
    }

    public boolean isNfsAccessEnabled()
    {
        if (CollectionUtils.isEmpty(rules))
        {
            return false;
        }
        else
        {
            // Works like the CIFS check, but a rule counts if it lists either nfs3 or nfs4. A
            // policy with one nfs4 rule among CIFS-only rules therefore returns true.
            return rules.stream().anyMatch(o -> CollectionUtils.isEmpty(o.protocols) ? false : o.protocols.contains(ExportRuleProtocol.nfs3.toString()) || o.protocols.contains(ExportRuleProtocol.nfs4.toString()));
        }
    }
}
