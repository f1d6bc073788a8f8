/*
 * Spring MVC GET endpoints that list the elements of one element type as a set of ElementReference
 * values. The cluster endpoint fixes the type, while the other endpoint maps a numeric typeId
 * query parameter to a type. Both go through one helper, which fetches the elements from
 * ElementService and pairs each with its display name from EventDetailsService.
 */
package com.soltevo.ipc.ui.server.details.element;

import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.resource.service.ElementService;
import com.soltevo.ipc.services.resourcestatus.EventDetailsService;
import com.soltevo.ipc.ui.server.reference.ElementReferenceUtils;
import com.soltevo.ipc.ui.shared.ElementReference;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/service/element")
public class ElementController {

	@Autowired
	private ElementService elementService;

	@Autowired
	private EventDetailsService eventDetailsService;

	@RequestMapping(value = "/cluster", method = RequestMethod.GET)
	public @ResponseBody Set<ElementReference> getClusters() {
		return getElementReferencesForType(ElementType.CLUSTER);
	}

	@RequestMapping(method = RequestMethod.GET)
	public @ResponseBody Set<ElementReference> getElements(@RequestParam(value = "typeId") int typeId) {
		// Whatever getByTypeId returns for the given id is passed to the helper as is.
		ElementType type = ElementType.getByTypeId(typeId);
		return getElementReferencesForType(type);
	}

	private Set<ElementReference> getElementReferencesForType(ElementType type) {
		Set<IElement> elementSet = elementService.getElements(type);
		// The set is sized to the element count because each element adds one reference. As a
		// HashSet, it keeps no order, and references that compare equal collapse into one entry.
		Set<ElementReference> elementReferences = Sets.newHashSetWithExpectedSize(elementSet.size());

		for (IElement element : elementSet) {
			elementReferences.add(ElementReferenceUtils.createElementReference(element, eventDetailsService.getElementDisplayName(element)));
		}
		return elementReferences;
	}
}
