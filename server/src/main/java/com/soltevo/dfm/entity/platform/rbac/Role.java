/*
 * Maps one role row to its name and resolves the matching built-in RbacRole from that name each
 * time getRbacRole is called. It has no public constructor and no setters, so roles only come from
 * rows that already exist in the database.
 */
package com.soltevo.dfm.entity.platform.rbac;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * A role row; its name is the role name of one {@link RbacRole}.
 */
@Entity
public class Role implements DomainObject {

    @Id
    @GeneratedValue(generator = "RoleSequence")
    @GenericGenerator(name = "RoleSequence", strategy = DomainObject.ID_GENERATOR, parameters = {
            @Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "platform.rbac.Role") })
    private Long id;

    @Version
    private int objVersion;

    /**
     * The Java field is name, but the column is objectName, so queries and migrations must use
     * objectName.
     */
    @Basic
    @Column(name = "objectName")
    private String name;

    protected Role() {
        // for hibernate
    }

    @Override
    public Long getObjectId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Each call searches RbacRole by role name. For example, the name "Operator" yields OPERATOR,
     * and "" yields NULL_OBJECT_RBAC_ROLE. A null name or one that matches no constant yields
     * null.
     */
    public RbacRole getRbacRole() {
        return RbacRole.fromRoleName(name);
    }

    @Override
    public String toString() {
        // Returns only the raw name, which is null if the row has none.
        return name;
    }
}
