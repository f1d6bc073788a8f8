/*
 * Holds a small embeddable pointer to a named resource: its object id, a type name, its
 * ResourceKey and full name, persisted as columns of whichever entity embeds it. References come
 * from forObject, create or FROM_NAMED_RESOURCE. The one-argument constructor reads these values
 * off a live object and delegates to the four-argument one. Equality is left to the superclass,
 * which compares on id and type.
 */
package com.soltevo.dfm.entity.platform.core;

import com.google.common.base.Function;
import com.soltevo.dfm.api.ResourceKey;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.Embeddable;

@Embeddable
@SuppressFBWarnings(
    value = "EQ_DOESNT_OVERRIDE_EQUALS",
    justification = "Superclass compares on id and type which is sufficient")
public class NamedResourceReference<T extends NamedResource> extends DomainObjectReference<T> {

    /**
     * Produces the wildcard-typed reference, which suits transforms over resources whose exact
     * type is not known at compile time.
     */
    public static final Function<NamedResource, NamedResourceReference<? extends NamedResource>> FROM_NAMED_RESOURCE = new Function<NamedResource, NamedResourceReference<? extends NamedResource>>() {

        @Override
        public NamedResourceReference<? extends NamedResource> apply(NamedResource input) {
            return new NamedResourceReference<NamedResource>(input);
        }

    };

    /**
     * These four fields are the only persisted state; getObjectId and getObjectType override the
     * superclass to read them.
     */
    private Long id;

    private String type;

    private ResourceKey resourceKey;

    private String fullName;

    NamedResourceReference() {
        // JPA requires a no-arg constructor
    }

    /**
     * The cast is unchecked because getClass does not return Class<T>; unwrapping the lazy proxy
     * first means the recorded class is that of the unwrapped object, not the proxy wrapper.
     */
    @SuppressWarnings("unchecked")
    NamedResourceReference(T namedResource) {
        this((Class<T>) DomainObjectUtils.unwrapLazyProxy(namedResource).getClass(), namedResource.getObjectId(),
            namedResource.getResourceKey(), namedResource.getFullName());
    }

    NamedResourceReference(Class<T> type, Long id, ResourceKey resourceKey, String fullName) {
        this.id = id;
        // Only the type's name is kept, as a string column, not the Class itself.
        this.type = DomainObjectUtils.getTypeName(type);
        this.resourceKey = resourceKey;
        this.fullName = fullName;
    }

    @Override
    public Long getObjectId() {
        return this.id;
    }

    @Override
    public String getObjectType() {
        return this.type;
    }

    public ResourceKey getResourceKey() {
        return this.resourceKey;
    }

    public String getFullName() {
        return this.fullName;
    }

    public static <T extends NamedResource> NamedResourceReference<T> forObject(T namedResource) {
        return new NamedResourceReference<T>(namedResource);
    }

    public static <T extends NamedResource> NamedResourceReference<T> create(Class<T> type, Long id,
        ResourceKey resourceKey, String fullName) {
        return new NamedResourceReference<T>(type, id, resourceKey, fullName);
    }

    @Override
    public String toString() {
        // Prints the full name followed by the superclass's form in parentheses; a null full name
        // prints as "null".
        return String.format("%s(%s)", getFullName(), super.toString());
    }
}
