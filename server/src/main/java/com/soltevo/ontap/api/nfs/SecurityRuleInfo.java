/*
 * Describes one export security rule of the "security-rule-info" typedef: an anon string, a nosuid
 * flag, lists of hosts for read-only, read-write and root access, and a list of SecFlavorInfo
 * entries. Every setter is marked @Optional and every field starts null. Each list can be set from
 * an existing List, which is stored as given, or from varargs, which are copied into a new
 * ArrayList. equals and hashCode cover all six fields and compare lists element by element, in
 * order.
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

@Typedef("security-rule-info")
public class SecurityRuleInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String anon;

    @Element("anon")
    @Type("string")
    @Optional
    public void setAnon(String anon) {
        this.anon = anon;
    }

    public String getAnon() {
        return this.anon;
    }

    public SecurityRuleInfo withAnon(String anon) {
        this.anon = anon;
        return this;
    }

    private Boolean nosuid;

    @Element("nosuid")
    @Type("boolean")
    @Optional
    public void setNosuid(Boolean nosuid) {
        this.nosuid = nosuid;
    }

    /**
     * Returns the boxed Boolean, which is null when nosuid was never set; unboxing it in an if
     * test or a boolean assignment then throws NullPointerException.
     */
    public Boolean isNosuid() {
        return this.nosuid;
    }

    public SecurityRuleInfo withNosuid(Boolean nosuid) {
        this.nosuid = nosuid;
        return this;
    }

    private List<ExportsHostnameInfo> readOnly;

    @Element("read-only")
    @Type("exports-hostname-info[]")
    @Optional
    public void setReadOnly(List<ExportsHostnameInfo> readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * Returns the stored list itself, so adding or removing hosts through it changes this rule and
     * its hash code.
     */
    public List<ExportsHostnameInfo> getReadOnly() {
        return this.readOnly;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list also
     * show up in this rule.
     */
    public SecurityRuleInfo withReadOnly(List<ExportsHostnameInfo> readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    /**
     * Copies the array into a new ArrayList, so the result can be resized and no longer depends on
     * the array. Calling it with no arguments gives an empty list, not null, and equals treats the
     * two as different.
     */
    public SecurityRuleInfo withReadOnly(ExportsHostnameInfo... readOnly) {
        this.readOnly = new ArrayList<>(Arrays.asList(readOnly));
        return this;
    }

    private List<ExportsHostnameInfo> readWrite;

    @Element("read-write")
    @Type("exports-hostname-info[]")
    @Optional
    public void setReadWrite(List<ExportsHostnameInfo> readWrite) {
        this.readWrite = readWrite;
    }

    public List<ExportsHostnameInfo> getReadWrite() {
        return this.readWrite;
    }

    public SecurityRuleInfo withReadWrite(List<ExportsHostnameInfo> readWrite) {
        this.readWrite = readWrite;
        return this;
    }

    public SecurityRuleInfo withReadWrite(ExportsHostnameInfo... readWrite) {
        this.readWrite = new ArrayList<>(Arrays.asList(readWrite));
        return this;
    }

    private List<ExportsHostnameInfo> root;

    @Element("root")
    @Type("exports-hostname-info[]")
    @Optional
    public void setRoot(List<ExportsHostnameInfo> root) {
        this.root = root;
    }

    public List<ExportsHostnameInfo> getRoot() {
        return this.root;
    }

    public SecurityRuleInfo withRoot(List<ExportsHostnameInfo> root) {
        this.root = root;
        return this;
    }

    public SecurityRuleInfo withRoot(ExportsHostnameInfo... root) {
        this.root = new ArrayList<>(Arrays.asList(root));
        return this;
    }

    private List<SecFlavorInfo> secFlavor;

    @Element("sec-flavor")
    @Type("sec-flavor-info[]")
    @Optional
    public void setSecFlavor(List<SecFlavorInfo> secFlavor) {
        this.secFlavor = secFlavor;
    }

    public List<SecFlavorInfo> getSecFlavor() {
        return this.secFlavor;
    }

    public SecurityRuleInfo withSecFlavor(List<SecFlavorInfo> secFlavor) {
        this.secFlavor = secFlavor;
        return this;
    }

    public SecurityRuleInfo withSecFlavor(SecFlavorInfo... secFlavor) {
        this.secFlavor = new ArrayList<>(Arrays.asList(secFlavor));
        return this;
    }

    @Override  
    public boolean equals(Object obj) {  
        if (obj == this) return true;
        if (!(obj instanceof SecurityRuleInfo)) return false;

        SecurityRuleInfo that = (SecurityRuleInfo) obj;
        // Lists are compared with List.equals, so order counts: [a, b] and [b, a] differ, and a
        // null list never equals an empty one.
        return new EqualsBuilder()
            .append(this.anon, that.anon)
            .append(this.nosuid, that.nosuid)
            .append(this.readOnly, that.readOnly)
            .append(this.readWrite, that.readWrite)
            .append(this.root, that.root)
            .append(this.secFlavor, that.secFlavor)
            .isEquals();
    }  

    @Override  
    public int hashCode() {  
        // Hashing a list walks its elements, so a rule's hash changes whenever any host or flavor
        // inside it changes.
        return new HashCodeBuilder()
            .append(this.anon)
            .append(this.nosuid)
            .append(this.readOnly)
            .append(this.readWrite)
            .append(this.root)
            .append(this.secFlavor)
            .toHashCode();
    }  
}
