/*
 * Describes one user record of the useradmin-user-info type with nine fields: name, full name,
 * comment, rid, status, two password ages, and lists of allowed capabilities and groups. Each
 * field has a setter carrying its element name and type, a getter, and a chaining with-method. The
 * two list fields also have a varargs with-method that copies its arguments. The record is nested
 * in the user add request, and equals and hash code cover all nine fields.
 */
package com.soltevo.ontap.api.useradmin;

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

@Typedef("useradmin-user-info")
public class UseradminUserInfo implements Serializable {
    
    /**
     * Changing this number makes earlier serialized forms unreadable. Serializing also needs the
     * stored lists and their elements to be serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until set. The setter and the list with-method keep the caller's list itself, while the
     * varargs with-method builds a new one.
     */
    private List<UseradminCapabilityInfo> allowedCapabilities;
    private String comment;
    private String fullName;
    private String name;
    /**
     * A boxed Long backs an element typed integer, so null means not given. Unboxing it to long
     * while it is null throws NullPointerException.
     */
    private Long passwordMaximumAge;
    private Long passwordMinimumAge;
    private String rid;
    private String status;
    private List<UseradminGroupInfo> useradminGroups;
    
    @Element("allowed-capabilities")
    @Type("useradmin-capability-info[]")
    @Optional
    public void setAllowedCapabilities(List<UseradminCapabilityInfo> allowedCapabilities) {
        this.allowedCapabilities = allowedCapabilities;
    }
    public List<UseradminCapabilityInfo> getAllowedCapabilities() {
        return allowedCapabilities;
    }
    public UseradminUserInfo withAllowedCapabilities(List<UseradminCapabilityInfo> allowedCapabilities) {
        this.allowedCapabilities = allowedCapabilities;
        return this;
    }
    /**
     * Copies the arguments into a new ArrayList, so the stored list can grow and is separate from
     * the argument array; a call with no arguments stores an empty list, not null.
     */
    public UseradminUserInfo withAllowedCapabilities(UseradminCapabilityInfo... allowedCapabilities) {
        this.allowedCapabilities = new ArrayList<UseradminCapabilityInfo>(Arrays.asList(allowedCapabilities));
        return this;
    }
    
    @Element("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        this.comment = comment;
    }
    public String getComment() {
        return comment;
    }
    public UseradminUserInfo withComment(String comment) {
        this.comment = comment;
        return this;
    }
    
    @Element("full-name")
    @Type("string")
    @Optional
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    public String getFullName() {
        return fullName;
    }
    public UseradminUserInfo withFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }
    
    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public UseradminUserInfo withName(String name) {
        this.name = name;
        return this;
    }
    
    /**
     * Stored as given; nothing here checks its sign or compares it with passwordMinimumAge.
     */
    @Element("password-maximum-age")
    @Type("integer")
    @Optional
    public void setPasswordMaximumAge(Long passwordMaximumAge) {
        this.passwordMaximumAge = passwordMaximumAge;
    }
    public Long getPasswordMaximumAge() {
        return passwordMaximumAge;
    }
    public UseradminUserInfo withPasswordMaximumAge(Long passwordMaximumAge) {
        this.passwordMaximumAge = passwordMaximumAge;
        return this;
    }
    
    @Element("password-minimum-age")
    @Type("integer")
    @Optional
    public void setPasswordMinimumAge(Long passwordMinimumAge) {
        this.passwordMinimumAge = passwordMinimumAge;
    }
    public Long getPasswordMinimumAge() {
        return passwordMinimumAge;
    }
    public UseradminUserInfo withPasswordMinimumAge(Long passwordMinimumAge) {
        this.passwordMinimumAge = passwordMinimumAge;
        return this;
    }
    
    @Element("rid")
    @Type("string")
    @Optional
    public void setRid(String rid) {
        this.rid = rid;
    }
    public String getRid() {
        return rid;
    }
    public UseradminUserInfo withRid(String rid) {
        this.rid = rid;
        return this;
    }
    
    @Element("status")
    @Type("string")
    @Optional
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }
    public UseradminUserInfo withStatus(String status) {
        this.status = status;
        return this;
    }
    
    @Element("useradmin-groups")
    @Type("useradmin-group-info[]")
    public void setUseradminGroups(List<UseradminGroupInfo> useradminGroups) {
        this.useradminGroups = useradminGroups;
    }
    public List<UseradminGroupInfo> getUseradminGroups() {
        return useradminGroups;
    }
    public UseradminUserInfo withUseradminGroups(List<UseradminGroupInfo> useradminGroups) {
        this.useradminGroups = useradminGroups;
        return this;
    }
    /**
     * Copies the same way as the capabilities varargs form: a fresh ArrayList, empty when called
     * with no arguments.
     */
    public UseradminUserInfo withUseradminGroups(UseradminGroupInfo... useradminGroups) {
        this.useradminGroups = new ArrayList<UseradminGroupInfo>(Arrays.asList(useradminGroups));
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof UseradminUserInfo)) { return false; }
        UseradminUserInfo that = (UseradminUserInfo) obj;
        // Lists compare through List.equals, so element order matters and each element's own
        // equals decides. Two null fields in the same place count as equal.
        return new EqualsBuilder().append(this.allowedCapabilities, that.allowedCapabilities)
                                  .append(this.comment, that.comment)
                                  .append(this.fullName, that.fullName)
                                  .append(this.name, that.name)
                                  .append(this.passwordMaximumAge, that.passwordMaximumAge)
                                  .append(this.passwordMinimumAge, that.passwordMinimumAge)
                                  .append(this.rid, that.rid)
                                  .append(this.status, that.status)
                                  .append(this.useradminGroups, that.useradminGroups).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same nine fields as equals. A new field must be added to both methods,
        // because adding it only here lets equal records hash differently and be missed by
        // hash-based collections.
        return new HashCodeBuilder().append(this.allowedCapabilities)
                                    .append(this.comment)
                                    .append(this.fullName)
                                    .append(this.name)
                                    .append(this.passwordMaximumAge)
                                    .append(this.passwordMinimumAge)
                                    .append(this.rid)
                                    .append(this.status)
                                    .append(this.useradminGroups).toHashCode();    
    }

}
