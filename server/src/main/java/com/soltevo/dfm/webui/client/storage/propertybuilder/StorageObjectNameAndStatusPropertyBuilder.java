/*
 * Shows a storage object's health status image followed by its name as a clickable link, built
 * from three separately bound properties. getWidget creates one StorageObjectStatusAndNamePanel
 * and three adapter fields that wrap it, binding them to the health status, name and id
 * properties. Each field's setValue stores its part in the shared panel when the value has the
 * expected type, then calls update, which keeps the panel hidden until all three parts are
 * present. Because every field calls update after storing its part, the panel becomes visible on
 * whichever call supplies the last missing part.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;

/**
 * Implementation of AbstractPropertyBuilder.
 * This will display the Status Image associated with a StorageObject and the
 *  name provided as actionLabel, after binding name property.
 *
 */
public class StorageObjectNameAndStatusPropertyBuilder extends
		AbstractFieldPropertyBuilder {

    /**
     * Created through GWT.create; supplies the image resources that StorageUtils picks from for
     * each health status.
     */
    private CommonImages commonImages = GWT.create(CommonImages.class);
    private String nameProperty;
    private String idProperty;
    private String healthStatusProperty;
    /**
     * Passed to each panel; decides whether clicking the name navigates.
     */
    private StorageObjectTypeDiscriminator objectType;
    private PlaceController placeController;
    /**
     * Prefix for the debug ids of the image container and the name link in each panel.
     */
    private String parentDebugId;
    
    public StorageObjectNameAndStatusPropertyBuilder(String healthStatusProperty,
    		String nameProperty,String idProperty,StorageObjectTypeDiscriminator objectType,
    		PlaceController placeController, String parentDebugId
    		) {
        // The health status property also serves as the superclass property.
        super(healthStatusProperty);
        this.nameProperty = nameProperty;
        this.idProperty = idProperty;
        this.healthStatusProperty = healthStatusProperty;
        this.objectType = objectType;
        this.placeController = placeController;
        this.parentDebugId = parentDebugId;
    }
    
    
    @Override
    public Widget getWidget() {
    	
    	// The three fields below all wrap this one panel, and only the panel is returned; the
    	// fields are reached through their bindings.
    	StorageObjectStatusAndNamePanel storageObjectStatusAndNamePanel = new StorageObjectStatusAndNamePanel(objectType);
    	
        HealthStatusField healthStatusField = new HealthStatusField(storageObjectStatusAndNamePanel);
        BindingUtilities.bindField(healthStatusField, healthStatusProperty, getBindings());
        
        ObjectNameField objectNameField = new ObjectNameField(storageObjectStatusAndNamePanel);
        BindingUtilities.bindField(objectNameField, nameProperty, getBindings());
        
        ObjectIdField objectIdField = new ObjectIdField(storageObjectStatusAndNamePanel);
        BindingUtilities.bindField(objectIdField, idProperty, getBindings());
        
        return storageObjectStatusAndNamePanel;
    }
    


	/**
	 * Receives the bound health status; any value that is not a HealthStatus, null included,
	 * leaves the previous image in place.
	 */
	private class HealthStatusField extends AdapterField {

        private StorageObjectStatusAndNamePanel storageObjectStatusAndNamePanel;

        HealthStatusField(StorageObjectStatusAndNamePanel storageObjectStatusAndNamePanel) {
            super(storageObjectStatusAndNamePanel);
            this.storageObjectStatusAndNamePanel = storageObjectStatusAndNamePanel;
        }

        @Override
        public void setValue(Object rawFieldValue) {
        	if (rawFieldValue instanceof HealthStatus) {
        		storageObjectStatusAndNamePanel.setHealthStatusImage(new Image(
    				StorageUtils.getHealthStatusImageResource((HealthStatus)rawFieldValue, commonImages)));
        	}
        	
        	// Called on every value, so the visibility check runs whichever part arrives last.
        	storageObjectStatusAndNamePanel.update();
        }
    }
    
	private class ObjectNameField extends AdapterField {

        private StorageObjectStatusAndNamePanel storageObjectStatusAndNamePanel;

        ObjectNameField(StorageObjectStatusAndNamePanel storageObjectStatusAndNamePanel) {
            super(storageObjectStatusAndNamePanel);
            this.storageObjectStatusAndNamePanel = storageObjectStatusAndNamePanel;
        }

        @Override
        public void setValue(Object rawFieldValue) {
        	// Non-String values, including null, keep the previous name.
        	if (rawFieldValue instanceof String) {
        		storageObjectStatusAndNamePanel.setObjectName((String)rawFieldValue);
        	}
        	storageObjectStatusAndNamePanel.update();
        }
    }
	
	private class ObjectIdField extends AdapterField {

        private StorageObjectStatusAndNamePanel storageObjectStatusAndNamePanel;

        ObjectIdField(StorageObjectStatusAndNamePanel storageObjectStatusAndNamePanel) {
            super(storageObjectStatusAndNamePanel);
            this.storageObjectStatusAndNamePanel = storageObjectStatusAndNamePanel;
        }

        @Override
        public void setValue(Object rawFieldValue) {
        	// Only a Long is stored; the click listener uses this id to build the volume details
        	// place.
        	if (rawFieldValue instanceof Long) {
        		storageObjectStatusAndNamePanel.setObjectId((Long)rawFieldValue);
        	}
        	storageObjectStatusAndNamePanel.update();
        }
    }
	

    /**
     * Holds the three parts and renders them together: the status image in its own container, then
     * the name as an action label.
     */
    private class StorageObjectStatusAndNamePanel extends HorizontalPanel {
		
    	/**
    	 * Passed to WidgetFactory.setLabelWithCenterTruncatedText as the maximum display length
    	 * and the truncation length for the name.
    	 */
    	private static final int  MAX_LENGTH_TO_DISPLAY = 60;
    	private static final int  LENGTH_FOR_TRUNCATION = 30;
    	
		private HorizontalPanel imageContainer;
		private ActionLabel objectNameLink;
		private Image healthStatusImage;
		private String objectName;
		private Long objectId;
		private StorageObjectTypeDiscriminator storageObjectType;
		
		StorageObjectStatusAndNamePanel(StorageObjectTypeDiscriminator storageObjectType) {
			
			this.storageObjectType = storageObjectType;
			
			imageContainer = new HorizontalPanel();
	        imageContainer.ensureDebugId(StorageObjectNameAndStatusPropertyBuilder.this.parentDebugId+"-image-container");
			imageContainer.addStyleName("image-preceding-text");
			add(imageContainer);
			
			objectNameLink = new ActionLabel();
			objectNameLink.ensureDebugId(StorageObjectNameAndStatusPropertyBuilder.this.parentDebugId+"-object-name-link");
			add(objectNameLink);
			// A single click listener is added once; only Volume objects navigate, to the volume
			// details page for the current id.
			objectNameLink.addListener(Events.OnClick, new Listener<BaseEvent>() {	
				@Override
				public void handleEvent(BaseEvent be) {
					if (StorageObjectTypeDiscriminator.Volume.equals(StorageObjectStatusAndNamePanel.this.storageObjectType)){
						placeController.goTo(DetailsPageNavigationUtils.getVolumeDetailsPlace(objectId));
					}
				}
			});
        }
		
		
		public void setHealthStatusImage(Image healthStatusImage) {
			this.healthStatusImage = healthStatusImage;
		}


		public void setObjectName(String objectName) {
			this.objectName = objectName;
		}


		public void setObjectId(Long objectId) {
			this.objectId = objectId;
		}


		public void update() {
			// Hidden while any part is still missing, so a partial row without an image, name or
			// id is not shown.
			if (healthStatusImage == null || objectName == null || objectId == null) {
				setVisible(false);
			} else {
				setVisible(true);
				// Cleared first so repeated updates replace the image instead of adding another
				// beside it.
				imageContainer.removeAll();
				imageContainer.add(healthStatusImage);
				
				WidgetFactory.setLabelWithCenterTruncatedText(
						objectNameLink, MAX_LENGTH_TO_DISPLAY, LENGTH_FOR_TRUNCATION, objectName);
			}
			// Re-lays out the panel after its visibility or contents change.
			layout();
		}
	}
}
