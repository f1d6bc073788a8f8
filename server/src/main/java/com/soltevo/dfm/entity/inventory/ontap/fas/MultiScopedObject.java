package com.soltevo.dfm.entity.inventory.ontap.fas;

/**
 * Any object that has multiple scopes should implement this interface.
 * Return the object by which this object is scoped via {@link #getOwner()}
 */
public interface MultiScopedObject {

    /**
     * This returns the object that scopes this one.
     */
    ScopingObject getOwner();

}
