package com.soltevo.dfm.webui.client.annotations.widgets;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationTypeEnum;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.dfm.webui.client.annotations.actions.AnnotationActionMessages;
import com.soltevo.dfm.webui.client.annotations.actions.AnnotationValueDeleteAction;
import com.soltevo.dfm.webui.client.annotations.actions.NewAnnotationValueAction;
import com.soltevo.dfm.webui.client.annotations.rbac.AnnotationViewsRbacConfiguration;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.client.storage.details.AbstractDetailsTabGridPanel;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueBreakDownLiveListDto;
import com.soltevo.nwf.client.userinterface.action.Action;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.ItemIterator;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Grid panel displaying a list of members
 * 
 * 
 */
@Singleton
public class MemberObjectGrid extends AbstractDetailsTabGridPanel<AnnotationValueBreakDownLiveListDto, MemberObjectListHandler>
	implements MemberObjectGridView {

	/**
	 * Column Width
	 */
	private static final int MEMBER_COLUMN_WIDTH = 460;

	/**
	 * Column Width
	 */
	private static final int OBJECT_COUNT_COLUMN_WIDTH = 150;

	/**
	 * Annotation action messages
	 */
	private AnnotationActionMessages annotationActionMessages;
	
	/**
	 * Navigation Constants
	 */
	private NavigationConstants navigationConstants;
	
	
	/**
	 * The Constructor
	 * 
	 * @param onCommandConstants
	 * @param annotationListHandler
	 */
	@Inject
	public MemberObjectGrid(OnCommandConstants onCommandConstants,
					MemberObjectListHandler annotationListHandler, 
					AnnotationValueDisabledActionIdsProvider annotationValueDisabledActionIdsProvider,
					AnnotationActionMessages annotationActionMessages,
					NavigationConstants navigationConstants,
					PlaceController placeController) {
		// Null is passed for the super constructor's third argument. The handler gets its view,
		// disabled-action provider and auto-selection of the first row before the decorations are
		// applied.
		super(annotationListHandler, onCommandConstants, null,placeController, AnnotationsDebugIds.ANNOTATION_GRID.toString());
		this.annotationActionMessages = annotationActionMessages;
		this.navigationConstants = navigationConstants;
		// set the field annotationListHandler.view to the grid panel
		annotationListHandler.setView(this);
		annotationListHandler.setDisabledActionIdsProvider(annotationValueDisabledActionIdsProvider);
		// The first row is selected automatically, so the toolbar state is computed from a
		// selection as soon as data loads.
		annotationListHandler.setAutoSelectFirstRow(true);
		setGridDecorations();
	}
	
	/**
	 * Sets the selections and the decorations for the grid
	 */
	private void setGridDecorations() {
		setDecorations(EnumSet.of(GridDecorations.SELECTION,
				GridDecorations.ROW_HIGHLIGHT), true);		
	}

	/**
	 * Sets the toolbar for the grid
	 * @param newAnnotationValue
	 * @param deleteValueAction
	 */
	@Inject
	public void setToolBar(NewAnnotationValueAction newAnnotationValue, AnnotationValueDeleteAction deleteValueAction) {
		// In a read-only view no actions, buttons or context menu items are added at all.
		if (!AnnotationViewsRbacConfiguration.isReadOnlyView()) {
			List<Action> actions = Lists.newArrayList();
			actions.add(newAnnotationValue);
			actions.add(deleteValueAction);
			// The actions are registered with the grid before their buttons are added, so the
			// disabled-action ids can apply to them.
			setActionsToManage(actions);			
			//New value button
			Button button = newAnnotationValue.getButton();
			button.setText(annotationActionMessages.newValue());
			button.ensureDebugId(AnnotationsDebugIds.NEW_ANNOTATION_VALUE_GRID_BUTTON
					.toString());
			addTool(button);
			//Delete value button
			button = deleteValueAction.getButton();
			button.ensureDebugId(AnnotationsDebugIds.DELETE_ANNOTATION_VALUE_BUTTON
					.toString());
			addTool(button);
			addContextMenuItem(deleteValueAction.getNewMenuItem());
			//Set the view
			deleteValueAction.setView(this);
		}
	}
		
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<LiveGridColumnConfig> createGridColumns() {

		// Create an empty list for column holding grid columns
		List<LiveGridColumnConfig> columns = Lists.newLinkedList();
		// Create the column config object
		LiveGridColumnConfig column = null;

		// Annotation value column
		column = new LiveGridColumnConfig("fullName",
						onCommandConstants.value(), MEMBER_COLUMN_WIDTH);
		column.setRenderer(new ItemModelRenderer<AnnotationValueBreakDownLiveListDto>() {
			@Override
			public Object render(AnnotationValueBreakDownLiveListDto item) {
				if (item != null && item.getFullName() != null) {
					// Sanitize and render name
					return NwfSafeHtmlUtils.htmlEscape(item.getFullName());
				}

				return "";
			}
		});
		column.setSortable(false);
		columns.add(column);

		// Count of Cluster objects column
		column = new LiveGridColumnConfig("clusterCount",
						onCommandConstants.applicableClusters(), OBJECT_COUNT_COLUMN_WIDTH);
		column.setRenderer(new ItemModelRenderer<AnnotationValueBreakDownLiveListDto>() {
			@Override
			public Widget render(final AnnotationValueBreakDownLiveListDto item) {
				// Check if count > 0
				if (item.getClusterCount() > 0) {
					// Create a anchor control
					Anchor clusterGridLink = new Anchor(item.getClusterCount()
									.toString());
					// Add Click Handler
					clusterGridLink.addClickHandler(new ClickHandler() {
						@Override
						public void onClick(ClickEvent event) {
							// Create the place for Cluster Inventory
							ClusterInventoryPlace clusterPlace =
								new ClusterInventoryPlace(navigationConstants);
							// Set the Annotation Name
							clusterPlace.setAnnotationName(item.getAnnotationType().getName());
							// Set the Annotation Value Name
							clusterPlace.setAnnotationValue(item.getName());
							// Go to the place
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

		// Count of VServer objects column
		column = new LiveGridColumnConfig("vserverCount",
						onCommandConstants.applicableSvms(), OBJECT_COUNT_COLUMN_WIDTH);
		column.setRenderer(new ItemModelRenderer<AnnotationValueBreakDownLiveListDto>() {
			@Override
			public Widget render(final AnnotationValueBreakDownLiveListDto item) {
				// Check if count > 0
				if (item.getVserverCount() > 0) {
					// Create a anchor control
					Anchor svmGridLink =
									new Anchor(item.getVserverCount().toString());
					// Add click Handler
					svmGridLink.addClickHandler(new ClickHandler() {
						@Override
						public void onClick(ClickEvent event) {
							// Create Vserver Place
							VserverInventoryPlace svmPlace =
								new VserverInventoryPlace(navigationConstants);
							// Set the Annotation Name
							svmPlace.setAnnotationName(item.getAnnotationType()
											.getName());
							// Set the Annotation Value
							svmPlace.setAnnotationValue(item.getName());
							// Go to the place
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

		// Count of Volume objects column
		column = new LiveGridColumnConfig("volumeCount",
						onCommandConstants.applicableVolumes(), OBJECT_COUNT_COLUMN_WIDTH);
		column.setRenderer(new ItemModelRenderer<AnnotationValueBreakDownLiveListDto>() {
			@Override
			public Widget render(final AnnotationValueBreakDownLiveListDto item) {
				// Check if count > 0
				if (item.getVolumeCount() > 0) {
					// Create a anchor control
					Anchor volumeGridLink =
									new Anchor(item.getVolumeCount().toString());
					// Add click handler
					volumeGridLink.addClickHandler(new ClickHandler() {
						@Override
						public void onClick(ClickEvent event) {
							// Create a Volume Place
							VolumeInventoryPlace volumePlace =
								new VolumeInventoryPlace(navigationConstants);
							// Set the Annotation Name
							volumePlace.setAnnotationName(item.getAnnotationType()
											.getName());
							// Set the Annotation Value
							volumePlace.setAnnotationValue(item.getName());
							// Go to the Place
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
	
	/**
	 * Gets the selected items for this grid panel
	 */
	@Override
	public Set<AnnotationValueBreakDownLiveListDto> getSelectedItems() {
		// Only the first selected item is returned, so this set holds at most one entry. If
		// nothing is selected, it holds a single null.
		return Sets.newHashSet(
				liveListHandler.getFirstSelectedItem());
	}
	
	/**
	 * Get the seelcted item for this grid
	 * @return
	 */
	@Override
	public AnnotationValueBreakDownLiveListDto getSelectedItem() {
		return liveListHandler.getFirstSelectedItem();
	}
	
	/**
	 * Refreshes the Grid
	 */
	@Override
	public void refreshGrid() {
		liveListHandler.refresh();
	}

	/**
	 * Refreshes the grid with the specific criteria list
	 */
	@Override
	public void refreshGridWithCriteria(CriteriaList criteriaList) {
		// Null is passed as refresh's second argument.
		this.refresh(criteriaList, null);		
	}

	/**
	 * A disabled action id provider for the annotation value grid
	 * 
	 * 
	 */
	@Singleton
	public static class AnnotationValueDisabledActionIdsProvider implements DisabledActionIdsProvider<AnnotationValueBreakDownLiveListDto> {
		@Override
		public List<String> getDisabledActionIds(Set<Long> selectionIds,
				ItemIterator<Long, AnnotationValueBreakDownLiveListDto> selectedItemIterator) {
			List<String> disableActions = Lists.newArrayList();

			
			// Only the first selected item is inspected, and its annotation type decides the
			// result. A type name that matches the data priority ONTAP value (ignoring case)
			// disables both create and delete. Otherwise delete is allowed only when exactly one
			// item is selected. With no selection, delete is disabled and create stays enabled.
			if (selectedItemIterator.hasNext()) {
				AnnotationValueBreakDownLiveListDto dto = selectedItemIterator.next();
				// If the selected Annotation dto is DataPriority Annotation Type, disable the button as the user
				// cannot do any operation on it.
				if (dto.getAnnotationType().getName().equalsIgnoreCase(AnnotationTypeEnum.DATA_PRIORITY.toOntapValue())) {
					// These strings must match the debug ids given to the toolbar buttons, or the
					// disabling will not take effect.
					disableActions.add("NEW_ANNOTATION_VALUE_GRID_BUTTON");
					disableActions.add("DELETE_ANNOTATION_VALUE_BUTTON");
				} else if (selectionIds.size() != 1) {
					disableActions.add("DELETE_ANNOTATION_VALUE_BUTTON");
				}
			} else {
				disableActions.add("DELETE_ANNOTATION_VALUE_BUTTON");
			}
			

			return disableActions;
		}
	}


	

}
