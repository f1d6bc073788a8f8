/*
 * Works like the horizontal list builder but stacks the labels vertically and has no protocol
 * localization. Each non-null item becomes a label, references are shown by name, and every item
 * except the last ends in a comma. The builder's labels list is refilled on each getUnboundWidget
 * call and supplies the numbered debug IDs.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CommaSeparatedVerticalStringListPropertyBuilder<T> extends AbstractWidgetPropertyBuilder<Collection<T>> {

	// List of the currently loaded objects.
	protected List<Label> labels = new ArrayList<Label>();

	public CommaSeparatedVerticalStringListPropertyBuilder(String property) {
		super(property);
	}

	@Override
	protected Widget getUnboundWidget(Collection<T> list) {

		labels.clear();

		final VerticalPanel labelContainer = new VerticalPanel() {
			@Override
			protected void onEnsureDebugId(String baseID) {
				// Debug IDs follow insertion order: baseID-0 for the first label, baseID-1 for the
				// next, and so on.
				int c = 0;
				for (Label label : labels) {
					label.ensureDebugId(baseID + "-" + c++);
				}
			}
		};

		if (list != null) {
			for (Iterator<T> iterator = list.iterator(); iterator.hasNext();) {
				// hasNext is evaluated after next, so it is false only for the final item, which
				// then gets no comma.
				addLabelToTheContainer(iterator.next(), iterator.hasNext(), labelContainer);
			}
		}

		return labelContainer;
	}

	private void addLabelToTheContainer(Object item, boolean isComma, VerticalPanel panel) {

		// Null items are skipped without adding a label.
		if (item == null) {
			return;
		}
		String value = item.toString();
		Label label = new Label();
		
		if (item instanceof ManagedObjectReferenceDto) {
			ManagedObjectReferenceDto managedObjectReferenceDto = (ManagedObjectReferenceDto) item;
			value = managedObjectReferenceDto.getName();
		}
		
		if (isComma) {
			label.setHtml(SafeHtmlUtils.htmlEscape(value + ","));
			label.setStyleAttribute("padding-right", "5px");
		} else {
			label.setHtml(SafeHtmlUtils.htmlEscape(value));
		}
		panel.add(label);
		labels.add(label);
		
	}

}
