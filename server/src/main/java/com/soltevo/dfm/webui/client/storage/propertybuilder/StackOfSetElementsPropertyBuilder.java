package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Builder to display a set elements stacked on top of each other
 *
 * Elements are diplayed in the order of the sets iterator, however sorting
 * techniques are encouraged on the set prior to using this builder if order 
 * is important.
 *
 * @param <E> The Type of element being placed in the set.
 */

public class StackOfSetElementsPropertyBuilder<E> extends AbstractWidgetPropertyBuilder<Set<E>> {

	protected List<Label> widgets;
	protected int widgetHeight;
	protected int widgetWidth;
	
	/**
	 * @param property the property to display in this builder
	 * @param height The height of the widget in pixels
	 * @param width	The width of the widget in pixels
	 */
	public StackOfSetElementsPropertyBuilder(String property,int height, int width) {
		super(property);
		widgetHeight=height;
		widgetWidth=width;
		
		widgets = new ArrayList<Label>();
		
	}
	
	@Override
	protected Widget getUnboundWidget(Set<E> set) {

		// The list is shared by every call, so it is cleared here; only the labels from the latest
		// widget get debug ids.
		widgets.clear();
		@SuppressWarnings("serial")
		LayoutContainer labelContainer = new LayoutContainer(new ColumnLayout()){
			
			@Override
			protected void onEnsureDebugId(String baseID)
			{
				// Debug ids follow iteration order: baseID-0, baseID-1 and so on, one per label.
				int counter = 0;
				for (Label label : widgets)
				{
					label.ensureDebugId(baseID + "-" + counter++);
				}
			}
			
		};
		
		

		// A null set yields an empty container that still keeps the configured size.
		if(set != null)
		{
			for (E item: set)
			{
	      
	            // Each element is shown through toString, escaped first; a null element would
	            // throw here.
	            Label label= new Label(SafeHtmlUtils.htmlEscape(item.toString()));
	            labelContainer.add(label,new ColumnData(1));
	            widgets.add(label);
			}
		}

		labelContainer.setHeight(widgetHeight);
		labelContainer.setWidth(widgetWidth);
		// Auto overflow scrolls content that is larger than the fixed height and width.
		labelContainer.setStyleAttribute("overflow", "auto");
		
		return labelContainer;
	}

	
}
