/*
 * Describes one export rule typed "exports-rule-info-2": a pathname and a list of SecurityRuleInfo
 * entries, neither of whose setters carries @Optional, and an optional actual pathname.
 * NfsExportfsAppendRules2Request carries a list of these rules, so its equals and hashCode reach
 * into these three fields. Setters carry the element annotations and with-methods assign and
 * return this; the list also gets a varargs with-method that copies into a new ArrayList.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("exports-rule-info-2")
public class ExportsRuleInfo2 implements Serializable {
    private static final long serialVersionUID = 1L;

    private String actualPathname;

    private String pathname;

    private List<SecurityRuleInfo> securityRules;

    @Element("actual-pathname")
    @Type("string")
    @Optional
    public void setActualPathname(String actualPathname) {
        this.actualPathname = actualPathname;
    }

    public String getActualPathname() {
        return actualPathname;
    }

    public ExportsRuleInfo2 withActualPathname(String actualPathname) {
        this.actualPathname = actualPathname;
        return this;
    }

    @Element("pathname")
    @Type("string")
    public void setPathname(String pathname) {
        this.pathname = pathname;
    }

    public String getPathname() {
        return pathname;
    }

    public ExportsRuleInfo2 withPathname(String pathname) {
        this.pathname = pathname;
        return this;
    }

    @Element("security-rules")
    @Type("security-rule-info[]")
    public void setSecurityRules(List<SecurityRuleInfo> securityRules) {
        this.securityRules = securityRules;
    }

    public List<SecurityRuleInfo> getSecurityRules() {
        return securityRules;
    }

    /**
     * Stores the given list by reference, so the caller's later edits change this rule and any
     * request whose rules list holds it.
     */
    public ExportsRuleInfo2 withSecurityRules(List<SecurityRuleInfo> securityRules) {
        this.securityRules = securityRules;
        return this;
    }

    /**
     * withSecurityRules() with no arguments stores an empty list, not null; a list built here is
     * mutable and not tied to the array.
     */
    public ExportsRuleInfo2 withSecurityRules(SecurityRuleInfo ... securityRules) {
        this.securityRules = new ArrayList<>(Arrays.asList(securityRules));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExportsRuleInfo2)) {
            return false;
        }
        ExportsRuleInfo2 that = (ExportsRuleInfo2)obj;
        // Compares the path strings and then the rule lists in order, so swapping two
        // SecurityRuleInfo entries makes two rules unequal.
        return new EqualsBuilder().append(this.actualPathname, that.actualPathname)
            .append(this.pathname, that.pathname)
            .append(this.securityRules, that.securityRules)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.actualPathname)
            .append(this.pathname)
            .append(this.securityRules)
            .toHashCode();
    }
}
