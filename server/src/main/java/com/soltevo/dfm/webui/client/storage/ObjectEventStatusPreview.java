/*
 * Contract for widgets that pair a managed object's component or capacity details with a health
 * status preview.
 */
package com.soltevo.dfm.webui.client.storage;

import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public interface ObjectEventStatusPreview {

	Widget getPreviewComponent(final DomainObjectReferenceDto managedDto, final Widget component, String id,
			HealthStatus healthStatus);

	/**
	 * Builds a capacity preview from an image and message for an object within the given scope.
	 */
	Widget getCapacityEventsPreviewComponent(DomainObjectReferenceDto managedObject,
			DomainObjectReferenceDto scopedId, Image capacityImage, String capacityMessage, HealthStatus healthStatus);
}
