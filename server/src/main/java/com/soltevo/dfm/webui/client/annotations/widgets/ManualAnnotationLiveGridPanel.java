package com.soltevo.dfm.webui.client.annotations.widgets;

import com.extjs.gxt.ui.client.widget.Label;
import com.google.common.collect.Lists;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.shared.dto.annotation.ManualAnnotationBreakDownLiveListDto;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.EnumSet;
import java.util.List;

/**
 * The grid panel that contains the annotation values broken down by associated object counts
 * 
 *
 */
@Singleton
public class ManualAnnotationLiveGridPanel extends LiveGridPanel<ManualAnnotationBreakDownLiveListDto, ManualAnnotationLiveListHandler> implements ManualAnnotationLiveListView {

	/**
	 * Column Width 
	 */
	private static final int MEMBER_COLUMN_WIDTH = 360;
	
	/**
	 * Column Width 
	 */
	private static final int OBJECT_COUNT_COLUMN_WIDTH = 150;
	
	/**
	 * Navigation constants
	 */
	private NavigationConstants navigationConstants;
	
	
	private OnCommandConstants onCommandConstants;
	
	/**
	 * The manual annotation list handler
	 */
	private ManualAnnotationLiveListHandler manualAnnotationLiveListHandler;
	
	/**
	 * Holds a flag to see if the criteria list are pending
	 */
	private boolean pendingFilters;
	
	/**
	 * Pending criteria list
	 */
	private CriteriaList pendingCriteriaList;
	
	/**
	 * The place controller
	 */
	protected PlaceController placeController;
	
	
	/**
	 * The Constructor
	 */
	@Inject
	public ManualAnnotationLiveGridPanel(NavigationConstants navigationConstants, OnCommandConstants onCommandConstants, PlaceController placeController) {
		
		this.navigationConstants = navigationConstants;
		this.onCommandConstants = onCommandConstants;
		this.placeController = placeController;
		// Only checkbox, selection and selection-count decorations are enabled. Row highlight is
		// not.
		ensureDebugId(AnnotationsDebugIds.MANUAL_ANNOTATION_PANEL_GRID.toString());
		setDecorations(EnumSet.of(GridDecorations.CHECK_BOX_SELECTION, GridDecorations.SELECTION, 
					GridDecorations.SELECTION_COUNT_LABEL), false);
	}
	
	/**
	 * Sets the handler to the manual annotation List handler
	 * @param manualAnnotationLiveListHandler
	 */
	@Inject
	public void setManualAnnotationLiveListHandler(ManualAnnotationLiveListHandler manualAnnotationLiveListHandler) {
		// Order matters here: the handler must be stored before updateHandlerSettings dereferences
		// it, and the column model is built only after the handler is attached.
		this.manualAnnotationLiveListHandler = manualAnnotationLiveListHandler;
		//Set the handler
		setHandler(this.manualAnnotationLiveListHandler);
		//Update the handler settings
		updateHandlerSettings();
		//Set the column model
		setColumnModel(getColumnModel());
	}
	
	/**
	 * Update the manual annotation handler
	 */
	private void updateHandlerSettings() {
		//Set the view to the grid panel
		manualAnnotationLiveListHandler.setView(this);
		//Do not load after render
		manualAnnotationLiveListHandler.setLoadAfterRender(false);
	}
	
	/**
	 * Gets the column model for the grid
	 * @return
	 */
	private LiveGridColumnModel getColumnModel() {
		return new LiveGridColumnModel(getGridColumns());
	}
	
	/**
	 * Gets a list with the column configurations for the grid
	 * @return
	 */
	private List<LiveGridColumnConfig> getGridColumns() {
		//Create an empty list for column holding grid columns
		List<LiveGridColumnConfig> columns = Lists.newLinkedList();
		//Create the column config object
		LiveGridColumnConfig column = null;
		
		//Annotation value column
		column = new LiveGridColumnConfig("fullName", onCommandConstants.annotationValuePairs(), MEMBER_COLUMN_WIDTH);
		column.setRenderer(new ItemModelRenderer<ManualAnnotationBreakDownLiveListDto>(){
			@Override
			public Object render(ManualAnnotationBreakDownLiveListDto item) {
				// A missing item or name renders as an empty cell instead of failing. The name is
				// HTML-escaped because it is shown as markup.
				if(item != null && item.getFullName() != null) {
					//Sanitize and render name
					return NwfSafeHtmlUtils.htmlEscape(item.getFullName());
				}
				return "";
			}
		});
		// The counts are computed per annotation value, so all columns are set as not sortable.
		column.setSortable(false);
		columns.add(column);
		
		//Count of Cluster objects column
		column =  new LiveGridColumnConfig("clusterCount", onCommandConstants.applicableClusters(), OBJECT_COUNT_COLUMN_WIDTH);
		// A count above zero renders as a link to the cluster inventory, filtered by this row's
		// manual annotation name and value. A count of zero renders as plain "0" with no link. The
		// count getter is unboxed here, so a null count would throw.
		column.setRenderer(new ItemModelRenderer<ManualAnnotationBreakDownLiveListDto>(){
			@Override
			public Widget render(final ManualAnnotationBreakDownLiveListDto item) {				
				//Check if count > 0
				if(item.getClusterCount() > 0) { 
					//Create a anchor control
					Anchor clusterGridLink = new Anchor(item.getClusterCount().toString());
					//Add Click Handler
					clusterGridLink.addClickHandler(new ClickHandler() {						
						// The item is captured when the cell renders, so a click navigates using
						// the values of the row as it was when the cell was built.
						@Override
						public void onClick(ClickEvent event) {
							//Create the place for Cluster Inventory
							ClusterInventoryPlace clusterPlace = new ClusterInventoryPlace(navigationConstants);
							//Set the manual Annotation Name
							clusterPlace.setManualAnnotationName(item.getAnnotationType().getName());
							//Set the Annotation Value Name
							clusterPlace.setManualAnnotationValue(item.getName());
							//Go to the place
							placeController.goTo(clusterPlace);
						}
					});
					return clusterGridLink;
				} else {
					return new Label("0");
				}
			}			
		});
		column.setSortable(false);
		columns.add(column);

		//Count of VServer objects column
		column =  new LiveGridColumnConfig("vserverCount", onCommandConstants.applicableSvms(), OBJECT_COUNT_COLUMN_WIDTH);		
		// This follows the same rule as the cluster column, but links to the SVM inventory.
		column.setRenderer(new ItemModelRenderer<ManualAnnotationBreakDownLiveListDto>(){
			@Override
			public Widget render(final ManualAnnotationBreakDownLiveListDto item) {
				//Check if count > 0
				if(item.getVserverCount() > 0) {
					//Create a anchor control
					Anchor svmGridLink = new Anchor(item.getVserverCount().toString());
					//Add click Handler
					svmGridLink.addClickHandler(new ClickHandler() {						
						@Override
						public void onClick(ClickEvent event) {
							//Create Vserver Place
							VserverInventoryPlace svmPlace = new VserverInventoryPlace(navigationConstants);
							//Set the Annotation Name
							svmPlace.setManualAnnotationName(item.getAnnotationType().getName());
							//Set the Annotation Value
							svmPlace.setManualAnnotationValue(item.getName());
							//Go to the place
							placeController.goTo(svmPlace);
						}
					});
					return svmGridLink;
				} else {
					return new Label("0");
				}
			}			
		});
		column.setSortable(false);
		columns.add(column);
		
		//Count of Volume objects column
		column =  new LiveGridColumnConfig("volumeCount", onCommandConstants.applicableVolumes(), OBJECT_COUNT_COLUMN_WIDTH);
		// This follows the same rule as the cluster column, but links to the volume inventory.
		column.setRenderer(new ItemModelRenderer<ManualAnnotationBreakDownLiveListDto>(){
			@Override
			public Widget render(final ManualAnnotationBreakDownLiveListDto item) {
				//Check if count > 0
				if(item.getVolumeCount() > 0) {
					//Create a anchor control
					Anchor volumeGridLink = new Anchor(item.getVolumeCount().toString());
					//Add click handler
					volumeGridLink.addClickHandler(new ClickHandler() {						
						@Override
						public void onClick(ClickEvent event) {
							//Create a Volume Place
							VolumeInventoryPlace volumePlace = new VolumeInventoryPlace(navigationConstants);
							//Set the Annotation Name
							volumePlace.setManualAnnotationName(item.getAnnotationType().getName());
							//Set the Annotation Value
							volumePlace.setManualAnnotationValue(item.getName());
							//Go to the Place
							placeController.goTo(volumePlace);
						}
					});
					return volumeGridLink;
				} else {
					return new Label("0");
				}
			}			
		});
		column.setSortable(false);
		columns.add(column);
		
		return columns;
	}
	
	@Override
	public void refreshGrid(CriteriaList criteriaList) {
		// Before the panel is rendered the criteria are only stored and applied from onRender.
		// Calling this again before render replaces the stored list, so only the latest call takes
		// effect.
		if(rendered) {
			// set default criterias first
			if (criteriaList != null){
				//Set the default criteria list first
				setDefaultCriteriaList(criteriaList);
			} else {
				//If no criteria list are found use a blank criteria
				setDefaultCriteriaList(new CriteriaList());
			}			
			//All other criterias set as blank 
			setCriteriaList(new CriteriaList());
		} else {
			// The flag is needed separately from the list, because a null criteria list is a valid
			// pending request and means blank default criteria.
			this.pendingFilters = true;
			this.pendingCriteriaList = criteriaList;
		}
	}
	
	

	@Override
	protected void onRender(Element parent, int index) {
		// The parent render must finish first, because refreshGrid only applies criteria once the
		// rendered flag is set.
		super.onRender(parent, index);
		applyPendingGridFilters();
	}
	
	/**
	 * Applies any pending filters to the grid
	 */
	private void applyPendingGridFilters() {
        // The flag is cleared before refreshGrid runs, so the replay cannot defer itself again. A
        // stored null criteria list still triggers a refresh with blank default criteria.
        if (pendingFilters){
            this.pendingFilters = false;
            refreshGrid(pendingCriteriaList);
        }
	}

	

}
