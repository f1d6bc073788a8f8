/*
 * Renders a collection as a row of labels, with every item but the last followed by a comma.
 * getUnboundWidget refills the builder's labels list while building a new HorizontalPanel. Debug
 * IDs requested on that panel are passed on to the labels by position. With isProtocolValue set,
 * each item's string is first mapped through VserverUtils.getLocalizedProtocolValue.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.core.client.GWT;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CommaSeparatedStringListPropertyBuilder<T> extends AbstractWidgetPropertyBuilder<Collection<T>> {

	// List of the currently loaded objects.
	protected List<Label> labels = new ArrayList<Label>();

	private boolean isProtocolValue;

	private static OnCommandConstants onCommandConstants = GWT.create(OnCommandConstants.class);

	public CommaSeparatedStringListPropertyBuilder(String property) {
		super(property);
	}

	public CommaSeparatedStringListPropertyBuilder(String property, boolean isProtocolValue) {
		this(property);
		this.isProtocolValue = isProtocolValue;
	}

	@Override
	protected Widget getUnboundWidget(Collection<T> list) {

		// labels belongs to the builder rather than to one widget, so it is cleared here and
		// afterwards holds only the labels of the latest container.
		labels.clear();

		final HorizontalPanel labelContainer = new HorizontalPanel() {
			@Override
			protected void onEnsureDebugId(String baseID) {
				// Labels get baseID-0, baseID-1 and so on, in the order they were added.
				int c = 0;
				for (Label label : labels) {
					label.ensureDebugId(baseID + "-" + c++);
				}
			}
		};

		if (list != null) {
			// In each argument list, next() is evaluated before hasNext(), so hasNext tells
			// whether another item follows: [a, b, c] yields "a,", "b," and "c".
			for (Iterator<T> iterator = list.iterator(); iterator.hasNext();) {
				if (isProtocolValue) {
					addLabelToTheContainer(VserverUtils.getLocalizedProtocolValue(iterator.next().toString(), onCommandConstants),
							iterator.hasNext(), labelContainer);
				} else {
					addLabelToTheContainer(iterator.next(), iterator.hasNext(), labelContainer);
				}
			 }
		}

		return labelContainer;
	}

	private void addLabelToTheContainer(Object item, boolean isComma, HorizontalPanel panel) {

		// Null items add no label; the comma was already decided from the iterator, so an item
		// followed only by nulls still ends with a comma.
		if (item == null) {
			return;
		}
		String value = item.toString();
		Label label = new Label();
		
		// Object references show their name rather than their toString.
		if (item instanceof ManagedObjectReferenceDto) {
			ManagedObjectReferenceDto managedObjectReferenceDto = (ManagedObjectReferenceDto) item;
			value = managedObjectReferenceDto.getName();
		}
		
		if (isComma) {
			label.setHtml(SafeHtmlUtils.htmlEscape(value + ","));
			// Padding after the comma separates each label from the next one.
			label.setStyleAttribute("padding-right", "5px");
		} else {
			label.setHtml(SafeHtmlUtils.htmlEscape(value));
		}
		panel.add(label);
		labels.add(label);
		
	}

}
