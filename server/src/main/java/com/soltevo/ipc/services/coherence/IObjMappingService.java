package com.soltevo.ipc.services.coherence;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;

import java.util.List;

/**
 * Resolves objects related by type across the Coherence object graph.
 */
public interface IObjMappingService {
    /**
     * Given an object and the type of the mapped object, return the mapped objects.
     *
     * @param objKey the key of the object in question.
     * @param objType the type of the object in question.
     * @param mappedObjType the type of one or more mapped objects in Coherence.
     *
     * @return a list of mapped objects.
     */
    List<IElement> getMappedObjects(String objKey, ElementType objType, ElementType mappedObjType);

    /**
     * Given an object and the type of a mapped object, return the mapped objects.
     *
     * @param obj an instance of {@link IElement}.
     * @param mappedObjType the type of the mapped object in question.
     *
     * @return a list of mapped objects.
     */
    List<IElement> getMappedObjects(IElement obj, ElementType mappedObjType);

    /**
     * Get an object's parent object.
     *
     * @param obj the object whose parent is to be retrieved.
     *
     * @return the object's parent object instance if any; null if the object does not have a parent.
     */
    IElement getParentObject(IElement obj);

    /**
     * Retrieve objects of the given type under the given parent.
     *
     * @param clusterId
     * @param parentKey
     * @param objType
     * @param targetObjKey
     * @param includeDescendants control whether to include a parent object's descendants, that is,
     *            its children, grandchildren, great-grandchildren, and so on.
     *
     * @return a list of objects under the given parent key.
     */
    List<IElement> getObjects(long clusterId, String parentKey, ElementType objType, String targetObjKey,
            boolean includeDescendants);
}
