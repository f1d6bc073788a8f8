/*
 * Describes an enclosure as an enclosure-type string plus a list of ModuleInfo entries. The list
 * can be handed in by reference or built from varargs into a fresh ArrayList. equals and hashCode
 * reach into each ModuleInfo's own equals and hashCode in list order.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("enclosure-info")
public class EnclosureInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String enclosureType;
    private List<ModuleInfo> moduleList;

    @Element("enclosure-type")
    @Type("string")
    @Internable
    public void setEnclosureType(String enclosureType) {
        this.enclosureType = enclosureType;
    }

    public String getEnclosureType() {
        return enclosureType;
    }

    public EnclosureInfo withEnclosureType(String enclosureType) {
        this.enclosureType = enclosureType;
        return this;
    }

    @Element("module-list")
    @Type("module-info[]")
    public void setModuleList(List<ModuleInfo> moduleList) {
        // Keeps the caller's list itself, not a copy, so later edits to it, or to the list
        // getModuleList returns, change this object's equality and hash.
        this.moduleList = moduleList;
    }

    public List<ModuleInfo> getModuleList() {
        return moduleList;
    }

    public EnclosureInfo withModuleList(List<ModuleInfo> moduleList) {
        this.moduleList = moduleList;
        return this;
    }

    public EnclosureInfo withModuleList(ModuleInfo... moduleList) {
        // Copies the arguments into a new growable ArrayList that does not share the passed array;
        // calling with no arguments yields an empty list rather than null.
        this.moduleList = new ArrayList<ModuleInfo>(Arrays.asList(moduleList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EnclosureInfo)) {
            return false;
        }
        EnclosureInfo that = (EnclosureInfo) obj;
        // List equality is positional: modules [a, b] and [b, a] make two enclosures unequal.
        return new EqualsBuilder()
                .append(this.enclosureType, that.enclosureType)
                .append(this.moduleList, that.moduleList)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(enclosureType)
                .append(moduleList)
                .toHashCode();
    }
}
