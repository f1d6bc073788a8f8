package com.soltevo.ipc.ui.server.reference;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.ui.shared.ElementReference;
import com.soltevo.ipc.ui.shared.UiElementType;
import com.soltevo.ipc.ui.shared.VserverScopedElementReference;
import com.soltevo.ipc.ui.shared.service.reference.ElementReferenceService;

import java.util.Set;

/**
 * Utility class for creating Element References from model objects.
 */
public class ElementReferenceUtils {

	/**
	 * Static helpers only. The private constructor blocks instantiation.
	 */
	private ElementReferenceUtils() {
	}

	/**
	 * Convert an UI Element Type to a Domain Element Type.
	 */
	public static ElementType translateUiElementType(UiElementType uiType) {
		return ElementType.valueOf(uiType.name());
	}

	/**
	 * Convert a domain Element Type into a UI Element Type.
	 */
	public static UiElementType translateDomainElementType(ElementType dmType) {
		return UiElementType.valueOf(dmType.name());
	}

	/**
	 * Create an {@link ElementReference} from an {@link IElement}
	 * 
	 * @param elem
	 *            {@link IElement} to base the {@link ElementReference} on
	 * @param fullName
	 *            An identifying name for the element
	 * @return {@link ElementReference}
	 */
	public static ElementReference createElementReference(IElement elem, String fullName) {
		// isElementLinkable runs before the null check in the four-argument overload, so a null
		// element here throws NullPointerException, not IllegalArgumentException.
		return createElementReference(elem, isElementLinkable(elem), fullName);
	}

	/**
	 * Create an {@link ElementReference} from an {@link IElement}
	 * 
	 * @param elem
	 *            {@link IElement} to base the {@link ElementReference} on
	 * @param linkable
	 *            True if the {@link ElementReference} is a link to more info,
	 *            false otherwise.
	 * @param dispName
	 *            An identifying name for the element
	 * @return {@link ElementReference}
	 */
	public static ElementReference createElementReference(IElement elem, boolean linkable, String dispName) {

		// No qualified name is known on this path, so null is passed for it.
		return createElementReference(elem, dispName, null, linkable);
	}

	/**
	 * Create an {@link ElementReference} from an {@link IElement}
	 * 
	 * @param elem
	 *            {@link IElement} to base the {@link ElementReference} on
	 * @param dispName
	 *            An identifying name for the element
	 * @param FQName
	 *            The element's fully-qualified name.
	 * @return {@link ElementReference}
	 */
	public static ElementReference createElementReference(IElement elem, String dispName, String FQName) {
		// Linkability is derived from the element, so the element must be non-null. See
		// isElementLinkable.
		return createElementReference(elem, dispName, FQName, isElementLinkable(elem));
	}

	/**
	 * Create an {@link ElementReference} from an {@link IElement}
	 * 
	 * @param elem
	 *            {@link IElement} to base the {@link ElementReference} on
	 * @param dispName
	 *            An identifying name for the element
	 * @param FQName
	 *            The element's fully-qualified name.
	 * @param linkable
	 *            True if the {@link ElementReference} is a link to more info,
	 *            false otherwise.
	 * @return {@link ElementReference}
	 */
	public static ElementReference createElementReference(IElement elem, String dispName, String FQName,
			boolean linkable) {

		// All overloads end here. This is the only explicit null guard on the element.
		Preconditions.checkArgument(elem != null, "Failed to create element reference, IElement cannot be null");
		return new ElementReference(elem.getObjId(), dispName, FQName, translateDomainElementType(elem.getElementType()),
				linkable, elem.getResourceKey());
	}

	/**
	 * Makes one service round trip per element, because each fully qualified name is looked up by
	 * row id. A null set throws NullPointerException. The set is sized in advance for one
	 * reference per element.
	 */
	public static Set<ElementReference> createFQElementReferences(Set<IElement> elements,
			ElementReferenceService elementReferenceService) {
		Set<ElementReference> elemRefSet = Sets.newHashSetWithExpectedSize(elements.size());
		for (IElement elem : elements) {
			elemRefSet.add(elementReferenceService.getFQReferenceById(translateDomainElementType(elem.getElementType()),
					elem.getObjId()));
		}
		return elemRefSet;
	}

	/**
	 * Returns whether the details can be viewed for the specified element. Only
	 * certain elements support viewing their details.
	 * 
	 * @param elem
	 *            - the element to check
	 * @return {@code true} if the element details can be viewed; {@code false}
	 *         otherwise
	 */
	private static boolean isElementLinkable(IElement elem) {

		boolean isLinkable = false;
		switch (elem.getElementType()) {
		case VOLUME:
			isLinkable = true;
			break;
		case QOS_VOLUME_WORKLOAD:
			// The cast assumes every element typed QOS_VOLUME_WORKLOAD is a QosVolumeWorkload. Any
			// other class would throw ClassCastException.
			isLinkable = ((QosVolumeWorkload) elem).isUserDefinedWorkload();
			break;
		default:
			break;
		}

		return isLinkable;
	}

	/**
	 * Create a {@link VserverScopedElementReference}. Fetch the vserver and
	 * cluster information as well.
	 */
	public static VserverScopedElementReference createScopedElementReference(IElement element,
			ElementReferenceService elementReferenceService) {
		ElementReference elementRef = elementReferenceService
				.getFQReferenceById(translateDomainElementType(element.getElementType()), element.getObjId());
		// Only volumes get vserver and cluster references. Each costs a further lookup by id, and
		// either may be null when the id matches no row.
		if (element instanceof Volume) {
			Volume volume = (Volume) element;
			ElementReference vserverRef = elementReferenceService.getReferenceById(UiElementType.VSERVER,
					volume.getVserverId());
			ElementReference clusterRef = elementReferenceService.getReferenceById(UiElementType.CLUSTER,
					volume.getClusterId());
			return new VserverScopedElementReference(elementRef, vserverRef, clusterRef);
		} else {
			// Non-volume elements get a reference without vserver or cluster scope.
			return new VserverScopedElementReference(elementRef);
		}
	}

	/**
	 * Create a {@link VserverScopedElementReference} for each element. Fetch the
	 * vserver and cluster information as well.
	 */
	public static Set<VserverScopedElementReference> createScopedElementReferences(Set<IElement> elements,
			ElementReferenceService elementReferenceService) {
		Set<VserverScopedElementReference> returnSet = Sets.newHashSet();
		for (IElement element : elements) {
			returnSet.add(createScopedElementReference(element, elementReferenceService));
		}
		return returnSet;
	}
}
