/*
 * Pairs a portname alias name with a list of InitiatorGroupListInfo entries, tagged with the
 * "portname-alias-list-info" type. Each field can be set through an annotated setter or a chaining
 * with-method, and the list also has a varargs overload. Equality and hash code cover both fields,
 * comparing the list entry by entry in order through each entry's name-based equals.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("portname-alias-list-info")
public class PortnameAliasListInfo implements Serializable {


    private static final long serialVersionUID = 1L;

    /**
     * Null until set; the setter and the list overload of withInitiatorGroupList keep the caller's
     * list reference, so later changes made through that reference show up here.
     */
    private List<InitiatorGroupListInfo> initiatorGroupList;

    private String portnameAliasName;

    public PortnameAliasListInfo() {
    }

    @Element ("initiator-group-list")

    @Type ("initiator-group-list-info[]")

    public void setInitiatorGroupList(
                List<InitiatorGroupListInfo> initiatorGroupList
            ) {
        this.initiatorGroupList = initiatorGroupList;
    }

    public List<InitiatorGroupListInfo> getInitiatorGroupList() {
        return this.initiatorGroupList;
    }

    /**
     * Stores the given list itself rather than a copy, unlike the varargs overload below.
     */
    public PortnameAliasListInfo withInitiatorGroupList(
                List<InitiatorGroupListInfo> initiatorGroupList
            ) {
        this.initiatorGroupList = initiatorGroupList;
        return this;
    }

    public PortnameAliasListInfo withInitiatorGroupList(
                InitiatorGroupListInfo ... initiatorGroupList
            ) {
        // Copies the arguments into a new resizable ArrayList independent of the array, e.g.
        // withInitiatorGroupList(a, b) stores [a, b]; calling it with no arguments stores an empty
        // list, not null.
        this.initiatorGroupList = new ArrayList<>(Arrays.asList(initiatorGroupList));
        return this;
    }

    /**
     * portname alias name
     */
    @Element ("portname-alias-name")

    @Type ("string")

    public void setPortnameAliasName(
                String portnameAliasName
            ) {
        this.portnameAliasName = portnameAliasName;
    }

    public String getPortnameAliasName() {
        return this.portnameAliasName;
    }

    public PortnameAliasListInfo withPortnameAliasName(
                String portnameAliasName
            ) {
        this.portnameAliasName = portnameAliasName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof PortnameAliasListInfo))
            return false;

        final PortnameAliasListInfo that = (PortnameAliasListInfo) obj;
        // The lists are compared with List.equals, so order matters: [a, b] does not equal [b, a],
        // although both hold the same groups.
        return new EqualsBuilder()
            .append(this.initiatorGroupList, that.initiatorGroupList)
            .append(this.portnameAliasName, that.portnameAliasName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals; the list's hash depends on entry order and on each
        // entry's name-based hash code.
        return new HashCodeBuilder()
            .append(this.initiatorGroupList)
            .append(this.portnameAliasName)
            .toHashCode();
    }
}
