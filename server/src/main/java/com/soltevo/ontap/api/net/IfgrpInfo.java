/*
 * Holds one interface-group record: its interface name and type, a policy, favored and nofavored
 * strings, and the list of links. Every field has an annotated setter for the ifgrp-info mapping
 * plus a with-method that sets the same field and returns this. The links field also has a varargs
 * with-method that builds its own list. equals and hashCode cover all six fields in the same
 * order, so the two stay consistent.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ifgrp-info")
public class IfgrpInfo implements Serializable /* MarkerInterface */ {
    private static final long serialVersionUID = 1L;

    private String favored;
    private String ifgrpPolicy;
    private String ifgrpType;
    private String interfaceName;
    /**
     * The element type is declared as link[] while the Java type is plain String, so each link is
     * kept as its text. The list setter stores the caller's list by reference.
     */
    private List<String> links;
    private String nofavored;

    @Element("favored")
    @Type("string")
    @Optional
    public void setFavored(String favored) {
        this.favored = favored;
    }

    public String getFavored() {
        return favored;
    }

    public IfgrpInfo withFavored(String favored) {
        this.favored = favored;
        return this;
    }

    @Element("ifgrp-policy")
    @Type("string")
    @Optional
    @Internable
    public void setIfgrpPolicy(String ifgrpPolicy) {
        this.ifgrpPolicy = ifgrpPolicy;
    }

    public String getIfgrpPolicy() {
        return ifgrpPolicy;
    }

    public IfgrpInfo withIfgrpPolicy(String ifgrpPolicy) {
        this.ifgrpPolicy = ifgrpPolicy;
        return this;
    }

    @Element("ifgrp-type")
    @Type("string")
    @Internable
    public void setIfgrpType(String ifgrpType) {
        this.ifgrpType = ifgrpType;
    }

    public String getIfgrpType() {
        return ifgrpType;
    }

    public IfgrpInfo withIfgrpType(String ifgrpType) {
        this.ifgrpType = ifgrpType;
        return this;
    }

    @Element("interface-name")
    @Type("string")
    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public IfgrpInfo withInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
        return this;
    }

    @Element("links")
    @Type("link[]")
    @Optional
    public void setLinks(List<String> links) {
        this.links = links;
    }

    public List<String> getLinks() {
        return links;
    }

    public IfgrpInfo withLinks(List<String> links) {
        this.links = links;
        return this;
    }

    /**
     * Wraps the array with Arrays.asList and copies it into an ArrayList, so the result supports
     * add and remove and does not depend on the array. With no arguments it stores an empty list
     * rather than null, which equals then treats as different from an unset list.
     */
    public IfgrpInfo withLinks(String... links) {
        this.links = new ArrayList<String>(Arrays.asList(links));
        return this;
    }

    @Element("nofavored")
    @Type("string")
    @Optional
    public void setNofavored(String nofavored) {
        this.nofavored = nofavored;
    }

    public String getNofavored() {
        return nofavored;
    }

    public IfgrpInfo withNofavored(String nofavored) {
        this.nofavored = nofavored;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-instance shortcut. The instanceof test also returns false for null, and links are
        // compared with List.equals, so link order matters.
        if (obj == this) return true;
        if (!(obj instanceof IfgrpInfo)) return false;

        IfgrpInfo that = (IfgrpInfo) obj;
        return new EqualsBuilder()
            .append(this.favored, that.favored)
            .append(this.ifgrpPolicy, that.ifgrpPolicy)
            .append(this.ifgrpType, that.ifgrpType)
            .append(this.interfaceName, that.interfaceName)
            .append(this.links, that.links)
            .append(this.nofavored, that.nofavored)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.favored)
            .append(this.ifgrpPolicy)
            .append(this.ifgrpType)
            .append(this.interfaceName)
            .append(this.links)
            .append(this.nofavored)
            .toHashCode();
    }
}
