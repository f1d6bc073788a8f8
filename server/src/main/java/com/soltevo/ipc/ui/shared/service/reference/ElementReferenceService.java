package com.soltevo.ipc.ui.shared.service.reference;

import com.soltevo.ipc.ui.shared.ElementReference;
import com.soltevo.ipc.ui.shared.UiElementType;

import java.util.Set;

/**
 * Service that simply resolves missing IDs of {@link ElementReference} objects
 * based on resource keys or vice-versa. The service is not involved with the creation of references, a task that should
 * be performed by callers.
 * 
 */
public interface ElementReferenceService
{
    /**
     * Wrapper around {@link #resolveReference} that is optimized for lookups by ID.
     * 
     * @param type UI element type
     * @param id database resource ID of the element
     * @return a reference to the element if the ID exists; otherwise, null
     * @see #resolveReference
     */
    ElementReference getReferenceById(UiElementType type, long id);

    /**
     * Wrapper around {@link #resolveReference} that is optimized for lookups by resource key.
     * 
     * @param type UI element type
     * @param resourceKey resource key of the element
     * @return a reference to the element if the resource key exists; otherwise, null
     * @see #resolveReference
     */
    ElementReference getReferenceByResourceKey(UiElementType type, String resourceKey);

    /**
     * Resolve one of the missing field of a reference's ID and resource key. The other field must be set to some value
     * first, prior to calling this method.
     * 
     * @param reference reference to resolve. Missing values will be overwritten in place with the resolved ones
     * @return the reference itself, after being resolved, or null if the ID and resource key don't match
     * @throws IllegalArgumentException if both the ID and resource key are missing
     */
    ElementReference resolveReference(ElementReference reference);

    /**
     * Fully-qualified implementation of {@link #getReferenceById}.
     * 
     * @param type UI element type
     * @param id database resource ID of the element
     * @return a fully-qualified reference to the element if the ID exists; otherwise, null
     * @see #getReferenceById
     */
    ElementReference getFQReferenceById(UiElementType type, long id);

    /**
     * Fully-qualified implementation of {@link #getReferenceByResourceKey}.
     * 
     * @param type UI element type
     * @param resourceKey resource key of the element
     * @return a fully-qualified reference to the element if the resource key exists; otherwise, null
     * @see #getReferenceByResourceKey
     */
    ElementReference getFQReferenceByResourceKey(UiElementType type, String resourceKey);

    /**
     * Return the references to all UI elements of a given type. Unlike most methods in this service, behavior is a bit
     * different for device elements. Instead of returning references for all devices, this method returns references for
     * device types <i>that have at least one instance</i> installed in the system.
     * 
     * @param type UI element type
     * @return the set of references for the element type
     */
    Set<ElementReference> getElementReferences(UiElementType type);
}
