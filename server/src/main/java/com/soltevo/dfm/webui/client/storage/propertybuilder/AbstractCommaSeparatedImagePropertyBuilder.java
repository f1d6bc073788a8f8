package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.BlockField;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows a collection of keys as images, one per key that appears in the constructor's property
 * map; other keys are skipped.
 */
public abstract class AbstractCommaSeparatedImagePropertyBuilder<T> extends AbstractWidgetPropertyBuilder<Collection<T>> {
    
    /** The properties. */
    private Map<String, String> properties;
    
    /** The image properties. */
    private Map<String, AdapterField> imageProperties = new HashMap<String, AdapterField>();   
    
    private String debugIDForContainer;

    
    private boolean showInBlocks;

    /**
     * Instantiates a new abstract comma separated image property builder.
     * 
     * @param displayProperty
     *            the display property
     * @param properties
     *            the properties
     * @param debugIDForContainer
     *            the debug id for container
     * @param showInBlocks
     *            the show in blocks
     */
    public AbstractCommaSeparatedImagePropertyBuilder(String displayProperty, Map<String, String> properties,
            String debugIDForContainer, boolean showInBlocks) {
        super(displayProperty);
        this.properties = properties;
        this.debugIDForContainer = debugIDForContainer;
        this.showInBlocks = showInBlocks;

    }

	@Override
	public Widget getWidget() {
		// The image fields must exist before super.getWidget() renders, because getPanel looks
		// them up by key and draws nothing for a missing one.
		for (Map.Entry<String, String> entry : properties.entrySet()) {
			// Each call builds new fields and replaces earlier entries with the same key, so only
			// the latest call's fields stay in the map.
			imageProperties.put(entry.getKey(), createImageField(entry.getValue(), getLocalizedValue(entry.getKey())));
		}
		AdapterField widget = (AdapterField) super.getWidget();
		widget.setStyleAttribute("padding-left", "0px");
		return widget;
	}

	/**
	 * Creates the image field.
	 * 
	 * @param property
	 *            the property
	 * @param text 
	 * @return the adapter field
	 */
	private AdapterField createImageField(final String property, SafeHtml text) {
		AdapterField field = null;
		if (showInBlocks) {
			field = new BlockField(new LayoutContainer(), text, true) {
				@Override
				public void setValue(Object value) {
					super.setValue(value);
					((LayoutContainer) widget)
							.setToolTip(getRelatedImageToolTip(value).asString());
				}
			};
		} else {
			field = new IconWithTextField(new HorizontalPanel(), text);
		}
		// For example, container "node" and property "ha" give the debug id "node_ha".
		field.ensureDebugId(debugIDForContainer + "_" + property);
		BindingUtilities.bindField(field, property, getBindings());
		return field;
	}
    
    /**
     * getUnboundWidget returns empty panel with padding set. variable panel is
     * horizontal panel to avoid overlapping of image and text while rendering
     * time
     * 
     * @see com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder#getUnboundWidget(java.lang.Object)
     */
    @Override
    protected Widget getUnboundWidget(Collection<T> value) {
    	HorizontalPanel panel = new HorizontalPanel();
    	panel.setStyleAttribute("padding-left", "5px");
    	// A null collection gives an empty padded panel, not an error.
    	if (value != null) {
    		for (T item : value) {
				getPanel(item, panel);
			}
    	}
    	return panel;
    }

	/**
	 * This method returns panel.
	 * 
	 * @param item
	 * @param panel
	 */
	private void getPanel(Object item, HorizontalPanel panel) {
		// Items are matched through toString(), so they must print the same text as the map keys.
		String value = item.toString();
		if (imageProperties.get(value) != null) {
			HorizontalPanel hPanel = new HorizontalPanel();
			hPanel.add(imageProperties.get(value));
			panel.add(hPanel);
		}
	}

	/**
	 * gets the localized string for the given key
	 * 
	 * @param key
	 * @return
	 */
	public abstract SafeHtml getLocalizedValue(Object key);
    
    /**
     * Returns tooltip related to the image identified by the given key.
     * 
     * @param key
     * @return
     */
    public abstract SafeHtml getRelatedImageToolTip(Object key);
    
    /**
     * Returns Image related to the given key.
     * 
     * @param key
     * @return
     */
    public abstract Image getRelatedImage(Object key);
    

	/**
	 * Class is used to set image with text.
	 */
	private class IconWithTextField extends AdapterField {

		private HorizontalPanel container;
		private SafeHtml text;

		IconWithTextField(HorizontalPanel container, SafeHtml text) {
			super(container);
			this.container = container;
			this.container.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
			this.container.addStyleName("image-with-text-container-padding");
			this.text = text;
		}

		@Override
		public void setValue(Object rawFieldValue) {
			// Clearing first keeps repeated setValue calls from stacking images and labels.
			container.removeAll();

			// The cast throws if the returned value is null; the label text stays fixed while the
			// image and tooltip follow the value.
			Image image = (Image) getRelatedImage(rawFieldValue);
			image.addStyleName("image-with-text-padding");
			container.add(image);
			container.setToolTip(getRelatedImageToolTip(rawFieldValue)
					.asString());

			Label label = new Label(text.asString());
			container.add(label);
			container.layout(true);
		}

	}
}
