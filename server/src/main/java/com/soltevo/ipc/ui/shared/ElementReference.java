/*
 * Immutable value object that identifies a UI element by object id, element type and resource key,
 * carrying a display name, fully qualified name and linkable flag alongside. The full constructor
 * sets every field, the five-argument one fixes linkable to false, and the two-argument one stores
 * the unknown-id sentinel with null names. Equality and hashing use only element type, id and
 * resource key, so two references that differ only in names or linkable compare equal and share a
 * hash bucket.
 */
package com.soltevo.ipc.ui.shared;

import java.io.Serializable;

import javax.annotation.concurrent.Immutable;

/**
 * Contains identity and other basic information about a representation of a UI element in the
 * system
 */
@Immutable
public final class ElementReference implements Serializable {
    /**
     * Sentinel meaning no real object id; isUnknownObjId compares against it, so any reference
     * built with id -1 reports itself as unknown, whichever constructor made it.
     */
    private static final long UNKNOWN_OBJ_ID = -1;
    
    private final long objId;
    private final String resourceKey;
    private final String displayName;
    private final String fullyQualifiedName;
    private final UiElementType elementType;
    private final boolean linkable;
    
    public ElementReference(long objId, String displayName, String fullyQualifiedName,
                            UiElementType elementType, String resourceKey) {
        this.objId = objId;
        this.resourceKey = resourceKey;
        this.displayName = displayName;
        this.fullyQualifiedName = fullyQualifiedName;
        this.elementType = elementType;
        // This constructor has no linkable parameter, so the flag is always false here.
        this.linkable = false;
    }
    
    
    public ElementReference(long objId, String displayName, String fullyQualifiedName,
                            UiElementType elementType, boolean linkable, String resourceKey) {
        this.objId = objId;
        this.resourceKey = resourceKey;
        this.displayName = displayName;
        this.fullyQualifiedName = fullyQualifiedName;
        this.elementType = elementType;
        this.linkable = linkable;
    }
    
    public ElementReference(UiElementType elementType, String resourceKey) {
        // Delegates to the five-argument constructor, so linkable is false and both display name
        // and fully qualified name are null.
        this(UNKNOWN_OBJ_ID, null, null, elementType, resourceKey);
    }
    
    public boolean isUnknownObjId() {
        return objId == UNKNOWN_OBJ_ID;
    }
    
    public long getObjId() {
        return objId;
    }
    
    public String getResourceKey() {
        return resourceKey;
    }
    
    public String getDisplayName() {
        return displayName;
    }
    
    public String getFullyQualifiedName() {
        return fullyQualifiedName;
    }
    
    public UiElementType getElementType() {
        return elementType;
    }
    
    public boolean isLinkable() {
        return linkable;
    }
    
    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((elementType == null) ? 0 : elementType.hashCode());
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half, the same
        // fold Long.hashCode uses; for example id 1 contributes 1, and id -1 contributes 0.
        result = prime * result + (int) (objId ^ (objId >>> 32));
        result = prime * result + ((resourceKey == null) ? 0 : resourceKey.hashCode());
        return result;
    }
    
    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison; since the class is final this behaves like instanceof for
        // non-null arguments.
        if (getClass() != obj.getClass())
            return false;
        ElementReference other = (ElementReference) obj;
        // Enum constants are singletons, so reference comparison is a full equality test and also
        // handles two null types.
        if (elementType != other.elementType)
            return false;
        if (objId != other.objId)
            return false;
        // Null-aware comparison: two null resource keys count as equal, a null and a non-null key
        // do not.
        if (resourceKey == null) {
            if (other.resourceKey != null)
                return false;
        } else if (!resourceKey.equals(other.resourceKey))
            return false;
        return true;
    }
}
