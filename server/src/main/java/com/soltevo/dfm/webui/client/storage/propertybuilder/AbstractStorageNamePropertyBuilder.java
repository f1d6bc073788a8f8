/*
 * Shows a managed object's name as a truncated hyperlink, optionally preceded by a health-status
 * icon, inside one horizontal panel. getWidget wires two adapter fields to the same hyperlink. The
 * field bound to the display property sets the link text and icon. The field bound to the
 * hyperlink data property turns its value into a history token through the subclass's
 * getHistoryToken. Both fields write to the builder's own hyperLink and panel, so each call to
 * getWidget returns that same panel.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractHyperlinkPropertyBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public abstract class AbstractStorageNamePropertyBuilder
        extends AbstractHyperlinkPropertyBuilder {
	/**
	 * One link shared by both inner fields and by ensureDebugId; it is created in the base
	 * constructor, so it exists before getWidget runs.
	 */
	private TruncatedHyperlink hyperLink;
	private boolean hasImage;
	HorizontalPanel panel = new HorizontalPanel();
	private CommonImages commonImages;

	public AbstractStorageNamePropertyBuilder(String displayProperty,
			String hyperlinkDataProperty) {
		super(displayProperty,hyperlinkDataProperty);
		hyperLink=new TruncatedHyperlink("");
	}
	
	/**
	 * With hasImage true, commonImages supplies the health icons; the two-argument constructor
	 * leaves hasImage false and commonImages null.
	 */
	public AbstractStorageNamePropertyBuilder(String displayProperty,
			String hyperlinkDataProperty, boolean hasImage, CommonImages commonImages) {
		this(displayProperty, hyperlinkDataProperty);
		this.hasImage = hasImage;
		this.commonImages = commonImages;
	}

	public void ensureDebugId(String id) {
		hyperLink.ensureDebugId(id);
	}

	/**
	 * Subclasses map the bound hyperlink-data value to the token the link navigates to.
	 */
	public abstract String getHistoryToken(Object value);

	@Override public Widget getWidget() {

		DisplayValueLinkField displayField = new DisplayValueLinkField(hyperLink);
		HyperlinkDataPropertyField historyTokenField = new HyperlinkDataPropertyField(hyperLink);
		BindingUtilities.bindField(displayField, getProperty(), getBindings());
		BindingUtilities.bindField(historyTokenField, hyperlinkDataProperty, getBindings());
		
		return panel;
	}

	private class HyperlinkDataPropertyField extends AdapterField {

		HyperlinkDataPropertyField(TruncatedHyperlink hyperlink) {

			super(hyperlink);
			this.hyperlink = hyperlink;
		}
	
		@Override public void setValue(final Object value) {
			hyperlink.setHistoryToken(getHistoryToken(value));
		}

		private TruncatedHyperlink hyperlink;
	}
    
    private class DisplayValueLinkField extends AdapterField {
    	
        DisplayValueLinkField(TruncatedHyperlink widgetWrapper) {
            super(widgetWrapper);
            
        }

        /**
         * Only ManagedObjectReferenceDto values change the display; anything else, null included,
         * leaves the panel as it was. The panel is emptied first so repeated values don't pile up
         * children. With an image, the icon goes before the link and the health status, passed
         * through NwfSafeHtmlUtils.fromString, becomes the panel's tooltip.
         */
        @Override public void setValue(Object value) {	
			if (value instanceof ManagedObjectReferenceDto) {
				ManagedObjectReferenceDto managedObjectReferenceDto = (ManagedObjectReferenceDto) value;
				panel.removeAll();
				if (!hasImage) {
					hyperLink.setText(managedObjectReferenceDto.getName());
					panel.add(hyperLink);
				} else {
					Image image = StorageUtils.getHealthStatusIcon(
							managedObjectReferenceDto, commonImages);
					image.addStyleName("image-preceding-text");
					hyperLink.setText(managedObjectReferenceDto.getName());
					panel.add(image);
					panel.add(hyperLink);
					panel.setToolTip(NwfSafeHtmlUtils.fromString(managedObjectReferenceDto.getHealthStatus().toString()).asString());
					
				}
				// Lays the panel out again so the replaced children are rendered.
				panel.layout(true);
          }
		}
	}
}
