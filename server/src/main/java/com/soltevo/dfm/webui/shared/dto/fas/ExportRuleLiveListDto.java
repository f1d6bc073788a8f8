/*
 * Mutable bean carrying one export rule's index, client match, access protocol, read-only rule and
 * read-write rule, plus references to the export policy and vserver it belongs to. Every setter
 * stores its argument as given with no checks, so a null is kept and returned by the matching
 * getter.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class ExportRuleLiveListDto extends DomainObjectDto {

    /**
     * Integer rather than int, so an unset rule index reads as null instead of 0.
     */
    private Integer ruleIndex;
    private String clientMatch;
    private String accessProtocol;
    private String roRule;
    private String rwRule;
    /**
     * These are held as references rather than full objects; ExportRuleLiveListDto_ splits each of
     * them into a name column and an id column.
     */
    private ManagedObjectReferenceDto exportPolicy;
    private ManagedObjectReferenceDto vserver;

    public void setRuleIndex(Integer ruleIndex) {
        this.ruleIndex = ruleIndex;
    }

    public Integer getRuleIndex() {
        return ruleIndex;
    }

    public void setClientMatch(String clientMatch) {
        this.clientMatch = clientMatch;
    }

    public String getClientMatch() {
        return clientMatch;
    }

    public void setAccessProtocol(String accessProtocol) {
        this.accessProtocol = accessProtocol;
    }

    public String getAccessProtocol() {
        return accessProtocol;
    }

    public void setRoRule(String roRule) {
        this.roRule = roRule;
    }

    public String getRoRule() {
        return roRule;
    }

    public void setRwRule(String rwRule) {
        this.rwRule = rwRule;
    }

    public String getRwRule() {
        return rwRule;
    }

    public void setVserver(ManagedObjectReferenceDto vserver) {
        this.vserver = vserver;
    }

    public ManagedObjectReferenceDto getVserver() {
        return vserver;
    }

    public void setExportPolicy(ManagedObjectReferenceDto exportPolicy) {
        this.exportPolicy = exportPolicy;
    }

    public ManagedObjectReferenceDto getExportPolicy() {
        return exportPolicy;
    }

}
