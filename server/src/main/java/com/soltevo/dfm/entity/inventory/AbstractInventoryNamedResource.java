/*
 * Adds a stored name to inventory resources; the full name is simply that name, and toString
 * prints the runtime class name, the object id and the name.
 */
package com.soltevo.dfm.entity.inventory;

import com.soltevo.dfm.entity.platform.core.NamedResource;

import jakarta.persistence.Basic;
import jakarta.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractInventoryNamedResource extends AbstractInventoryResource
        implements NamedResource {

    @Basic
    private String name;

    protected AbstractInventoryNamedResource() {
        super();
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * With no prefix added, the full name is null whenever no name has been set.
     */
    @Override
    public String getFullName() {
        return getName();
    }

    @Override
    public String toString() {
        return String.format("%s[%d, %s]", getClass().getName(), getObjectId(), getName());
    }
}
