package com.soltevo.dfm.entity.platform.core;

/**
 * Implementations must declare a concrete NamedResource type argument, or
 * NamedResourceEntityManager rejects them at injection.
 */
public interface NamedResourceResolver<T extends NamedResource> {

    /**
     * Finds the object with the given full name. Returns
     * <code>null</code> if doesn't exist, and throws a non-unique result
     * exception if multiple objects have the same name.
     */
    T findByFullName(String fullName);
}
