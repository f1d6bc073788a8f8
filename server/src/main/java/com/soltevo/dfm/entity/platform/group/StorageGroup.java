package com.soltevo.dfm.entity.platform.group;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.Formula;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.joda.time.DateTime;

/**
 * Top-most level object for generalized storage grouping.  A storage
 * group has a unique name, intended to be set by the user when he or she
 * creates a group through the UI (or the REST API).
 * <p/>
 * Membership rules control the inclusion (joining) and exclusion (leaving)
 * of objects to/from this group.  Group membership is not something that
 * can be set directly, and should instead be driven entirely by group
 * membership rules.
 * <p/>
 * Group actions control what happens when an object of interest joins
 * or leaves a group.
 */
@Entity
@Table(name = "StorageGroups")
public class StorageGroup implements DomainObject {

    /**
     * The id comes from a shared table of named sequences; this entity draws from its own segment,
     * so the segment value must stay unique to it.
     */
    @Id
    @GeneratedValue(generator = "GroupSequence")
    @GenericGenerator(
            name = "GroupSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity" +
                    ".CustomTableGenerator",
            parameters = {
                    @Parameter(name = "table_name",
                            value = "hibernate_sequences"),
                    @Parameter(name = "segment_value",
                            value = "platform.group.StorageGroup")
            })
    private long id;

    @Basic
    private String name;

    @Basic
    private String description;

    @Basic
    private String createdByUsername;

    @Basic
    private DateTime createdOnTimestamp;

    /**
     * Computed by the database on load as a count of membership rows for this group; it is
     * read-only and never written back, so setting it has no effect.
     */
    @Formula("(SELECT COUNT(1) FROM GroupMembership WHERE " +
            "GroupMembership.groupId = id)")
    @Basic(fetch = FetchType.LAZY)
    private long numberOfGroupMembers;

    /**
     * Rules are owned by the rule side through its storageGroup field; adding to this set alone
     * does not persist a link.
     */
    @OneToMany(mappedBy = "storageGroup", fetch = FetchType.LAZY)
    private Set<GroupMembershipRule> groupMembershipRules;

    @OneToMany(mappedBy = "storageGroup", fetch = FetchType.LAZY)
    private Set<GroupAction> groupActions;

    /**
     * Boxes the primitive id; a group not yet saved reports 0, not null.
     */
    @Override
    public Long getObjectId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Fluent setters return this so a new group can be built in one chained expression.
     */
    public StorageGroup withName(String name) {
        setName(name);
        return this;
    }

    public StorageGroup withDescription(String description) {
        setDescription(description);
        return this;
    }

    public String getCreatedByUsername() {
        return createdByUsername;
    }

    public void setCreatedByUsername(String createdByUsername) {
        this.createdByUsername = createdByUsername;
    }

    public StorageGroup withCreatedByUsername(String createdByUsername) {
        setCreatedByUsername(createdByUsername);
        return this;
    }

    public DateTime getCreatedOnTimestamp() {
        return createdOnTimestamp;
    }

    public void setCreatedOnTimestamp(DateTime createdOnTimestamp) {
        this.createdOnTimestamp = createdOnTimestamp;
    }

    public StorageGroup withCreatedOnTimestamp(DateTime createdOnTimestamp) {
        setCreatedOnTimestamp(createdOnTimestamp);
        return this;
    }

    /**
     * Reflects the member count as of the last load, not live membership.
     */
    public long getNumberOfGroupMembers() {
        return numberOfGroupMembers;
    }

    /**
     * Callers get a read-only view; the set is only changed through the rule entities. If the set
     * was never loaded or set, this throws a NullPointerException.
     */
    public Set<GroupMembershipRule> getGroupMembershipRules() {
        return Collections.unmodifiableSet(groupMembershipRules);
    }

    /**
     * Read-only view of the actions; throws a NullPointerException if the set is null.
     */
    public Set<GroupAction> getGroupActions() {
        return Collections.unmodifiableSet(groupActions);
    }

}
