/*
 * Generic contract for elements of any ElementType, addressed by type plus id, type plus resource
 * key, or cluster plus name. It builds fully qualified names singly or in bulk, fetches elements
 * singly, by id set or by a type-to-id multimap, and counts full and live elements per type.
 */
package com.soltevo.ipc.services.resource.service;

import com.google.common.collect.SetMultimap;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IElementService {

	String getFullyQualifiedElementName(IElement element);

	Map<IElement, String> getFullyQualifiedElementNames(Set<IElement> elements);

	Map<IElement, String> getFullyQualifiedElementNames(IElement... elements);

	IElement getElement(ElementType elementType, long id);

	List<IElement> getLiveElements(long clusterId, ElementType elementType, String name);

	/**
	 * Same arguments as getLiveElements, but the name here is matched for similarity.
	 */
	List<IElement> getSimilarLiveElements(long clusterId, ElementType elementType, String name);

	List<IElement> getLiveElements(ElementType elementType, String name);

	IElement getElementByResourceKey(ElementType elementType, String resourceKey);

	boolean isResourceKey(String key);

	Map<Long, IElement> getElements(ElementType elementType, Set<Long> ids);

	/**
	 * Mirrors the multimap argument as a nested map from each element type to an id-to-element
	 * map.
	 */
	Map<ElementType, Map<Long, IElement>> getElements(SetMultimap<ElementType, Long> typeToIds);

	Set<IElement> getElements(ElementType elementType);

	int getFullElementsCount(ElementType elementType);

	int getLiveElementsCount(ElementType elementType);

	Long getClusterIdFromElementTypeAndObjId(ElementType elementType, long id);

	<E extends IElement> Set<Long> getElementIds(Set<E> elements);

	/**
	 * Takes both a model id and an ElementType and returns an ElementType.
	 */
	ElementType getElementType(long modelId, ElementType elementType);

	ElementType getElementTypeByResourceKey(String resourceKey, ElementType type);
}
