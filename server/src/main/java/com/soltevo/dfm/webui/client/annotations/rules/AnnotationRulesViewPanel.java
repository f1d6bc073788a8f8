/*
 * Builds the annotation rules tab: a help label above a grid that is supplied by an injected
 * live-list view, with the tab callbacks forwarded to that list view. Setup happens in two
 * injection steps. The constructor stores the messages and sets the debug id. Then initViewPanel
 * receives the container and list view and builds the layout. Criteria refreshes and post-action
 * refreshes go straight to the live-list view, which also serves as this tab's grid view.
 */
package com.soltevo.dfm.webui.client.annotations.rules;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsMessages;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsGridsUnifiedView;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * This is the view panel for the annotation rules tab
 *
 */
@Singleton
public class AnnotationRulesViewPanel extends Composite
                                      implements AnnotationRulesView {

	// Reference(variable) used for RulesLiveListView Class
	private AnnotationRulesLiveListView annotationRulesLiveListView;
	/**
	 * The container is injected in initViewPanel and becomes this composite's root component in
	 * updateMainPanel.
	 */
	private LayoutContainer mainContainer;
	
	// Reference(variable) used for the Top most label
	private ManageAnnotationsMessages manageAnnotationsMessages;
	
	/**
	 * Constructor to initialize the reference(manageAnnotationsMessages)
	 * 
	 * @param manageAnnotationsMessages is used for the top most label
	 */
	@Inject
	public AnnotationRulesViewPanel(ManageAnnotationsMessages manageAnnotationsMessages) {
		super();
		this.manageAnnotationsMessages = manageAnnotationsMessages;
		onEnsureDebugId(AnnotationsDebugIds.MANAGE_ANNOTATIONS_RULES_PANEL.toString());
	}
	
	@Inject
	public void initViewPanel(LayoutContainer mainContainer,
			AnnotationRulesLiveListView annotationRulesLiveListView) {
		this.mainContainer = mainContainer;
		this.annotationRulesLiveListView = annotationRulesLiveListView;
		// Until this runs, mainContainer is null, so prepareToShow depends on initViewPanel having
		// been called first.
		updateMainPanel();
	}

	private void updateMainPanel() {
		mainContainer.setLayout(new RowLayout());
		// In RowLayout, -1 keeps the component's own size, while a height of 1 gives the grid all
		// the height left below the label.
		mainContainer.add(getTopMessagePanel(), new RowData(-1, -1));
        LayoutContainer gridContainer = 
        	WidgetFactory.getGridLayoutContainerForTabPanel(annotationRulesLiveListView.asWidget());
        gridContainer.addStyleName("grid-top-border");
        mainContainer.add(gridContainer, new RowData(-1, 1));
        mainContainer.setScrollMode(Style.Scroll.AUTO);
        // The composite has no widget until this call wraps mainContainer.
        this.initComponent(mainContainer);
	}

	private Widget getTopMessagePanel() {
		HorizontalPanel messagePanel = new HorizontalPanel();
        messagePanel.setTableWidth("100%");
        messagePanel.setStyleAttribute("padding", "10px 5px");
        String message = manageAnnotationsMessages.annotationRulesViewTopMessage();
        Label topMessageLabel = new Label(
        		NwfSafeHtmlUtils.fromTrustedString(message).asString());
        topMessageLabel.ensureDebugId(AnnotationsDebugIds.MANAGE_ANNOTATIONS_RULES_PANEL_TOP_MESSAGE.toString());
        messagePanel.add((Widget) topMessageLabel);
        return messagePanel;
	}

	@Override
	public void prepareToShow() {
		// The container is set to a fixed width of 1180 px every time the tab is about to show.
		mainContainer.setWidth(1180);
	}

	@Override
	public void prepareToHide() {
		// Not Used here
	}

	@Override
	public Widget getView() {
		return this;
	}

	@Override
	public void updateView(CriteriaList criteriaList) {
		// Filtering is done by the live-list view, which reloads with the given criteria.
		annotationRulesLiveListView.refreshGrid(criteriaList);
	}

	@Override
	public void updateViewAfterAction(GroupActionsEnum action) {
		// Passes the finished action on so the list view can decide how to refresh after it.
		annotationRulesLiveListView.refreshGridAfterOperation(action);
	}

	@Override
	public ManageGroupsGridsUnifiedView getGridView() {
		return annotationRulesLiveListView;
	}

}
