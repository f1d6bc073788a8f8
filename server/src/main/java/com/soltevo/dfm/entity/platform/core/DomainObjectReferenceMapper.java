/*
 * Converts between a DomainObjectReference and its embeddable form in both directions, copying the
 * id and the short type name and returning null for null input.
 */
package com.soltevo.dfm.entity.platform.core;

public class DomainObjectReferenceMapper
{
    protected DomainObjectReferenceMapper()
    {
    }
    
    public static <T extends DomainObject> DomainObjectReference<T> toDomainObjectReference(DomainObjectReferenceEmbeddable emb)
    {
        if (emb == null)
            return null;
        // The stored type name is resolved to a class, which throws IllegalStateException if no
        // such class exists.
        Class<T> clazz = DomainObjectUtils.getObjectClass(emb.getType());
        return new DomainObjectReference<T>(clazz, emb.getId());
    }

    public static DomainObjectReferenceEmbeddable toEmbeddable(DomainObjectReference<?> ref)
    {
        if (ref == null)
            return null;
        return new DomainObjectReferenceEmbeddable(ref.getObjectId(), ref.getObjectType());
    }

}
