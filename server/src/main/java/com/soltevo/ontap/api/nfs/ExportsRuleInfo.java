/*
 * Describes one export rule typed "exports-rule-info": a pathname, an actual pathname, an anon
 * string, a nosuid flag, three lists of ExportsHostnameInfo and a list of SecFlavorInfo. Each
 * field has an annotated setter, a getter and a with-method returning this, and each list field
 * has a second, varargs with-method that copies its arguments into a new ArrayList. The pathname
 * setter is the only one without @Optional. equals and hashCode walk all eight fields in one
 * order, and through List.equals and List.hashCode they reach into each ExportsHostnameInfo and
 * SecFlavorInfo element.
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

@Typedef("exports-rule-info")
public class ExportsRuleInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String actualPathname;

    private String anon;

    private Boolean nosuid;

    private String pathname;

    /**
     * The three host lists share one element type, and ExportsHostnameInfo has no field saying
     * which list it belongs to, so the list an entry sits in is what tells them apart.
     */
    private List<ExportsHostnameInfo> readOnly;

    private List<ExportsHostnameInfo> readWrite;

    private List<ExportsHostnameInfo> root;

    private List<SecFlavorInfo> secFlavor;

    @Element("actual-pathname")
    @Type("string")
    @Optional
    public void setActualPathname(String actualPathname) {
        this.actualPathname = actualPathname;
    }

    public String getActualPathname() {
        return actualPathname;
    }

    public ExportsRuleInfo withActualPathname(String actualPathname) {
        this.actualPathname = actualPathname;
        return this;
    }

    @Element("anon")
    @Type("string")
    @Optional
    public void setAnon(String anon) {
        this.anon = anon;
    }

    public String getAnon() {
        return anon;
    }

    public ExportsRuleInfo withAnon(String anon) {
        this.anon = anon;
        return this;
    }

    @Element("nosuid")
    @Type("boolean")
    @Optional
    public void setNosuid(Boolean nosuid) {
        this.nosuid = nosuid;
    }

    public Boolean isNosuid() {
        return nosuid;
    }

    public ExportsRuleInfo withNosuid(Boolean nosuid) {
        this.nosuid = nosuid;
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

    public ExportsRuleInfo withPathname(String pathname) {
        this.pathname = pathname;
        return this;
    }

    @Element("read-only")
    @Type("exports-hostname-info[]")
    @Optional
    public void setReadOnly(List<ExportsHostnameInfo> readOnly) {
        this.readOnly = readOnly;
    }

    public List<ExportsHostnameInfo> getReadOnly() {
        return readOnly;
    }

    /**
     * Keeps the caller's list by reference, so adding hosts to it afterwards changes this rule,
     * its equals result and its hash code.
     */
    public ExportsRuleInfo withReadOnly(List<ExportsHostnameInfo> readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    /**
     * Copies into a fresh ArrayList; for example withReadOnly(a, b) stores a two-element list [a,
     * b] separate from the varargs array, and withReadOnly() stores an empty list rather than
     * null.
     */
    public ExportsRuleInfo withReadOnly(ExportsHostnameInfo ... readOnly) {
        this.readOnly = new ArrayList<>(Arrays.asList(readOnly));
        return this;
    }

    @Element("read-write")
    @Type("exports-hostname-info[]")
    @Optional
    public void setReadWrite(List<ExportsHostnameInfo> readWrite) {
        this.readWrite = readWrite;
    }

    public List<ExportsHostnameInfo> getReadWrite() {
        return readWrite;
    }

    public ExportsRuleInfo withReadWrite(List<ExportsHostnameInfo> readWrite) {
        this.readWrite = readWrite;
        return this;
    }

    public ExportsRuleInfo withReadWrite(ExportsHostnameInfo ... readWrite) {
        this.readWrite = new ArrayList<>(Arrays.asList(readWrite));
        return this;
    }

    @Element("root")
    @Type("exports-hostname-info[]")
    @Optional
    public void setRoot(List<ExportsHostnameInfo> root) {
        this.root = root;
    }

    public List<ExportsHostnameInfo> getRoot() {
        return root;
    }

    public ExportsRuleInfo withRoot(List<ExportsHostnameInfo> root) {
        this.root = root;
        return this;
    }

    public ExportsRuleInfo withRoot(ExportsHostnameInfo ... root) {
        this.root = new ArrayList<>(Arrays.asList(root));
        return this;
    }

    /**
     * List.equals compares entries with SecFlavorInfo's own equals, so that class decides when two
     * flavor lists match here.
     */
    @Element("sec-flavor")
    @Type("sec-flavor-info[]")
    @Optional
    public void setSecFlavor(List<SecFlavorInfo> secFlavor) {
        this.secFlavor = secFlavor;
    }

    public List<SecFlavorInfo> getSecFlavor() {
        return secFlavor;
    }

    public ExportsRuleInfo withSecFlavor(List<SecFlavorInfo> secFlavor) {
        this.secFlavor = secFlavor;
        return this;
    }

    public ExportsRuleInfo withSecFlavor(SecFlavorInfo ... secFlavor) {
        this.secFlavor = new ArrayList<>(Arrays.asList(secFlavor));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExportsRuleInfo)) {
            return false;
        }
        ExportsRuleInfo that = (ExportsRuleInfo)obj;
        // The lists are compared element by element in order, so the same hosts in another order,
        // or a null list against an empty one, make two rules unequal.
        return new EqualsBuilder().append(this.actualPathname, that.actualPathname)
            .append(this.anon, that.anon)
            .append(this.nosuid, that.nosuid)
            .append(this.pathname, that.pathname)
            .append(this.readOnly, that.readOnly)
            .append(this.readWrite, that.readWrite)
            .append(this.root, that.root)
            .append(this.secFlavor, that.secFlavor)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals; each list field contributes List.hashCode, which
        // depends on element order just as equals does.
        return new HashCodeBuilder().append(this.actualPathname)
            .append(this.anon)
            .append(this.nosuid)
            .append(this.pathname)
            .append(this.readOnly)
            .append(this.readWrite)
            .append(this.root)
            .append(this.secFlavor)
            .toHashCode();
    }
}
