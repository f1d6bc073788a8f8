/*
 * Describes one volume in a transition: its UUID, its Vserver, the UUID of its containing
 * aggregate, an optional current name, a new name and errors to ignore. Every field is set through
 * an annotated setter or a chainable with-method that assigns the same field and returns this, and
 * is read through a plain getter. equals and hashCode cover all six fields in the same order. That
 * lets the type serve as a key in hash-based collections as long as its fields are not changed
 * after insertion.
 */
package com.soltevo.ontap.api.storagetransition;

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

@Typedef("trans-vol-info")
public class TransVolInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds only the aggregate's UUID string, and nothing here checks that it matches any
     * aggregate.
     */
    private String containingAggrUuid;
    private List<String> volIgnorableErrors;
    private String volName;
    private String volNewName;
    private String volUuid;
    private String vserver;

    @Element("containing-aggr-uuid")
    @Type("uuid")
    public void setContainingAggrUuid(String containingAggrUuid) {
        this.containingAggrUuid = containingAggrUuid;
    }

    public String getContainingAggrUuid() {
        return this.containingAggrUuid;
    }

    public TransVolInfo withContainingAggrUuid(String containingAggrUuid) {
        this.containingAggrUuid = containingAggrUuid;
        return this;
    }

    @Element("vol-ignorable-errors")
    @Type("trans-vol-ignore-error[]")
    @Optional
    public void setVolIgnorableErrors(List<String> volIgnorableErrors) {
        this.volIgnorableErrors = volIgnorableErrors;
    }

    public List<String> getVolIgnorableErrors() {
        return this.volIgnorableErrors;
    }

    /**
     * Keeps the given list reference without copying, so the caller and this object share one
     * list.
     */
    public TransVolInfo withVolIgnorableErrors(List<String> volIgnorableErrors) {
        this.volIgnorableErrors = volIgnorableErrors;
        return this;
    }

    /**
     * Builds a new ArrayList from the arguments. For example, withVolIgnorableErrors("a", "b")
     * stores a two-element list that later edits to the array leave untouched.
     */
    public TransVolInfo withVolIgnorableErrors(String... volIgnorableErrors) {
        this.volIgnorableErrors = new ArrayList<String>(Arrays.asList(volIgnorableErrors));
        return this;
    }

    /**
     * Marked optional, unlike vol-new-name, which carries no optional marker. A null name still
     * takes part in equals, where two nulls match.
     */
    @Element("vol-name")
    @Type("string")
    @Optional
    public void setVolName(String volName) {
        this.volName = volName;
    }

    public String getVolName() {
        return this.volName;
    }

    public TransVolInfo withVolName(String volName) {
        this.volName = volName;
        return this;
    }

    /**
     * Typed as volume-name while vol-name is a plain string, though both fields are Java strings
     * and neither setter validates its value.
     */
    @Element("vol-new-name")
    @Type("volume-name")
    public void setVolNewName(String volNewName) {
        this.volNewName = volNewName;
    }

    public String getVolNewName() {
        return this.volNewName;
    }

    public TransVolInfo withVolNewName(String volNewName) {
        this.volNewName = volNewName;
        return this;
    }

    /**
     *
     * @param volUuid Unique identifier for a volume.<p>
     * 
     * Attributes: required
     */
    @Element("vol-uuid")
    @Type("uuid")
    public void setVolUuid(String volUuid) {
        this.volUuid = volUuid;
    }

    public String getVolUuid() {
        return this.volUuid;
    }

    public TransVolInfo withVolUuid(String volUuid) {
        this.volUuid = volUuid;
        return this;
    }

    /**
     *
     * @param vserver This element specifies the Vserver name.<p>
     * 
     * Attributes: required
     */
    @Element("vserver")
    @Type("vserver-name")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public TransVolInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TransVolInfo)) {
            return false;
        }

        TransVolInfo that = (TransVolInfo) obj;

        // EqualsBuilder stops comparing at the first unequal field, and a null field equals only
        // null.
        return new EqualsBuilder()
            .append(this.containingAggrUuid, that.containingAggrUuid)
            .append(this.volIgnorableErrors, that.volIgnorableErrors)
            .append(this.volName, that.volName)
            .append(this.volNewName, that.volNewName)
            .append(this.volUuid, that.volUuid)
            .append(this.vserver, that.vserver)
           .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.containingAggrUuid)
            .append(this.volIgnorableErrors)
            .append(this.volName)
            .append(this.volNewName)
            .append(this.volUuid)
            .append(this.vserver)
           .toHashCode();
    }

}
