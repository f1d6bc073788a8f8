package com.soltevo.ipc.ui.server.utils;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.ui.server.rest.resource.ResourceUtils;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceNotFoundException;

import java.text.ParseException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util class for Element
 *  
 */
public class ElementUtil  {
	
	private static final Logger LOG = LoggerFactory.getLogger(ElementUtil.class);
	private static final String TYPE = "type";
	
	private ElementUtil() {
		// Add a private constructor to hide the implicit public one
	}
	
	
	/**
	 * Get element identified by element type and ID.
	 * 
	 * @param id
	 *            Resource ID (numeric ID or resource key string)
	 * @param type
	 *            Resource type
	 * @return Element corresponding to this resource type and ID, or null if it could not be found,
	 *         or if the ID is not a valid ID
	 */
	public static IElement getElementByIdStr(String id, String type, IElementService elementService) {
		// The id is treated as a resource key when it contains "type", otherwise as a decimal
		// number; a non-numeric id without "type" makes Long.parseLong throw NumberFormatException
		// rather than return null.
		IElement element = null;
		ElementType et = null;

		// The element type is resolved first and only then the element, since the service lookups
		// need the resolved ElementType.
		ElementType eType = ResourceUtils.getElementType(type);
		if (id.contains(TYPE)) {
			et = elementService.getElementTypeByResourceKey(id, eType);
		} else {
			et = elementService.getElementType(Long.parseLong(id), eType);
		}

		if (et == null) {
			LOG.error("ElementType is null. Couldn't resolve '" + type + "' to an ElementType.");
			return null;
		}

		// The same "type" test is repeated so the element lookup uses the same id form as the type
		// lookup above.
		if (id.contains(TYPE)) {
			element = elementService.getElementByResourceKey(et, id);
		} else {
			element = elementService.getElement(et, Long.parseLong(id));
		}
		return element;
	}

	/**
	 * Get element identified by element type and ID.
	 * 
	 * @param id
	 *            The resource ID
	 * @param type
	 *            Resource type
	 * @return Element corresponding to this resource type and ID, or null if it could not be found
	 */
	public static IElement getElementById(long id, String type, IElementService elementService) {
		ElementType eType = ResourceUtils.getElementType(type);
		// The numeric id is passed to both lookups, so the type must be resolvable from the id and
		// the requested type together.
		ElementType et = elementService.getElementType(id, eType);

		if (et == null) {
			LOG.error("ElementType is null. Couldn't resolve '" + type + "' to an ElementType.");
			return null;
		}

		return elementService.getElement(et, id);
	}

	/**
	 * Get a collection of elements identified by their IDs, all of element type 'type'. The output
	 * set has the same number of elements as the input set, provided all of them could be resolved.
	 * 
	 * @param ids
	 *            List of resource IDs
	 * @param type
	 *            Resource type
	 * @return Set of elements corresponding to this set of IDs
	 * @throws ResourceNotFoundException
	 *             If at least one element could not be resolved
	 */
	public static Set<IElement> getElementsById(Set<Long> ids, String type, IElementService elementService)
			throws ResourceNotFoundException {
		// A null or empty input yields an immutable empty set, so callers must not add to the
		// result.
		if (ids == null || ids.isEmpty()) {
			return Collections.emptySet();
		}

		// Duplicate elements collapse in the HashSet, so the output can be smaller than the input
		// even when every id resolves.
		Set<IElement> elements = new HashSet<IElement>(ids.size());
		for (Long id : ids) {
			IElement element = getElementById(id, type, elementService);

			// One unresolved id aborts the whole call; elements found before it are discarded.
			if (element != null) {
				elements.add(element);
			} else {
				throw new ResourceNotFoundException("Failed to find resource matching ID=" + id + " and type=" + type);
			}
		}

		return elements;
	}

	/**
	 * Utility method to parse a delimited string of IDs (all IDs should be integers) and return a
	 * set of Long IDs.
	 * 
	 * @param idsStr
	 *            String containing a delimited list of IDs
	 * @param delim
	 *            Delimiter (can be a RegEx)
	 * @return Set of Long IDs
	 * @throws ParseException
	 *             if one of the ID strings does not correspond to an integer
	 */
	public static Set<Long> parseIdStringSet(String idsStr, String delim) throws ParseException {

		// Resource keys are rejected up front because only numeric ids can be parsed into the Long
		// set.
		if (idsStr.contains(TYPE)) {
			throw new IllegalArgumentException("ID in the request param cannot be resource key strings.");
		}

		String[] splitByDelim = idsStr.split(delim);

		// LinkedHashSet keeps the first-seen order of ids and drops duplicates, so "3,1,3" gives
		// [3, 1].
		Set<Long> ids = new LinkedHashSet<Long>(splitByDelim.length);
		int positionOffset = 0;

		for (String idStr : splitByDelim) {
			try {
				// parseUnsignedLong rejects a leading minus sign and accepts values above
				// Long.MAX_VALUE, which wrap to negative longs.
				long id = Long.parseUnsignedLong(idStr.trim());
				// The offset counts ids parsed so far, so the ParseException offset is the
				// zero-based index of the bad token, not a character position; for "1,x" it is 1.
				positionOffset++;
				ids.add(id);
			} catch (NumberFormatException e) {
				throw new ParseException("Invalid ID in the request parameter. id=" + idStr, positionOffset);
			}
		}

		return ids;

	}
	
	public static Long getClusterId(String id, ElementType type, IElementService elementService) {
		IElement element = null;

		// For resource keys the type is derived from the key itself, so the type argument is
		// ignored on that path.
		if (id.contains(TYPE)) {
			element = elementService.getElementByResourceKey(ElementType.getElementTypebyResourceKey(id), id);
		} else {
			// A null type is only fatal on the numeric path, where it is needed for the lookup.
			if (type == null) {
			    LOG.error("ElementType is null for element (id: " + id + ").");
				return null;
			}
			element = elementService.getElement(type, Long.parseLong(id));
		}

		if (element == null) {
			LOG.error("Element (id: " + id + ") is null.");
			return null;
		} else {
			return element.getClusterId();
		}
	}
}
