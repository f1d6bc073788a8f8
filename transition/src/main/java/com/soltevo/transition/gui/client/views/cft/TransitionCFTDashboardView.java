/*
 * Builds the copy-free-transition dashboard for one project as a one-column portal that stacks a
 * title row, a state portlet and a tab panel. Each time the widget loads, and whenever a child
 * view or the tab panel calls the shared reload callback, it fetches the project details over RPC
 * and masks the view while it waits. The result decides which tab is shown and whether the revert
 * view or the forward view sits in the state portlet. Loads started by the LOAD action also
 * validate controller credentials; refreshes skip that step.
 */
package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.extjs.gxt.ui.client.widget.custom.Portlet;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.cft.utils.TransitionCFTProjectUtility;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.DashboardClientUtils;
import com.soltevo.transition.gui.client.helpers.PageActionEnum;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.messages.cft.TransitionCftDashboardMessages;
import com.soltevo.transition.gui.client.views.PageReloadCallback;
import com.soltevo.transition.gui.client.views.TransitionCredentialsValidator;
import com.soltevo.transition.gui.client.widget.HorizontalFieldSeparator;
import com.soltevo.transition.gui.shared.cft.TransitionCftProject;

public class TransitionCFTDashboardView extends LayoutContainer {

	/**
	 * Sent with the group name to the details service on every load; it also names the title row
	 * and is passed to both progress views.
	 */
	private final String selectedProjectName;
	
	private final String selectedGrpName;

	private final TransitionCFTForwardDashboardView forwardView;
	
	private final TransitionCFTRollbackDashboardView revertView;
	
	private final Portal rootPortal;
	
	private final TransitionCftDashboardMessages cftDashboardMessages = (TransitionCftDashboardMessages) GWT
			.create(TransitionCftDashboardMessages.class);
	
	private final TransitionMessages messages = (TransitionMessages) GWT
			.create(TransitionMessages.class);

	/**
	 * Created once by createCFTDashboardPortalContainer; each load puts either the revert or the
	 * forward view into it, depending on the project state.
	 */
	private transient Portlet statePortlet;
	
	/**
	 * Handed to both progress views and the tab panel; it always uses REFRESH, so a reload never
	 * repeats the credential check that LOAD triggers.
	 */
	private final PageReloadCallback pageReloadCallback = new PageReloadCallback() {
		@Override
		public void reload() {
			loadCFTProjectDetails(PageActionEnum.REFRESH);			
		}
	};
	
	public TransitionCFTDashboardView(final String selectedProjectName, final String selectedGrpName) {
		this.selectedProjectName = selectedProjectName;
		this.selectedGrpName = selectedGrpName;
		// Java runs field initializers before the constructor body, so transitionCFTTabPanel
		// already exists here even though it is declared further down, and the portal can add it.
		rootPortal = createCFTDashboardPortalContainer();
		//create revert view
		revertView = new TransitionCFTRollbackDashboardView(this.selectedProjectName, pageReloadCallback);
		//create forward view		
		forwardView = new TransitionCFTForwardDashboardView(this.selectedProjectName, pageReloadCallback);
	}
	
	
	
	/**
	 * Initializers run in textual order, so pageReloadCallback is assigned before this line and
	 * the tab panel receives a non-null callback.
	 */
	private final TransitionCFTTabPanel transitionCFTTabPanel = new TransitionCFTTabPanel(pageReloadCallback);
	
	/** 
	 * Overriding GXT onRender
	 */
	@Override
	protected void onRender(Element target, int index) {
		super.onRender(target, index);
		add(rootPortal);
		// FitLayout makes the single portal child fill this container.
		setLayout(new FitLayout());
	}
	
	@Override
	protected void onLoad() {
		// Each load of the widget uses LOAD, which takes the credential-validating path in
		// loadCurrentTab.
		loadCFTProjectDetails(PageActionEnum.LOAD);
	}
	
	/**
	 * This method creates the Portal container for the CFT Dashboard components.<br/>
	 * This portal will hold the below portlets<br/>
	 * 1. HorizontalFieldSeparator for Dashboard title<br/>
	 * 2. Portal for Phases & progress icons<br/>
	 * 3. TabPanel for CFT active project details 
	 * 
	 * @return Portal 
	 */
	private Portal createCFTDashboardPortalContainer() {
		// One column; setColumnWidth(0, 1d) gives it the full width, and the three portlets are
		// added to column 0 in display order: title, state, tabs.
		final Portal rootPortalRef = new Portal(1);
		rootPortalRef.setBorders(false);
		rootPortalRef.setStyleAttribute("backgroundColor", "white");
		rootPortalRef.setColumnWidth(0, 1d);
		rootPortalRef.setStyleAttribute("marginLeft", "-5px");
		
		//createe Portlet for CFT Dashboard Title
		final Portlet contentPortlet = new Portlet();
		contentPortlet.setPinned(true);
		contentPortlet.setHeight(40);
		contentPortlet.setWidth("100%");
		contentPortlet.setHeaderVisible(false);
		contentPortlet.setBodyBorder(false);
		contentPortlet.setBorders(false);
		contentPortlet.setFrame(false);
		contentPortlet.setLayout(new FitLayout());
		contentPortlet.add((Widget) new HorizontalFieldSeparator(new Text(this.selectedProjectName), cftDashboardMessages.copyFreeTransitionMsg(),
				HorizontalFieldSeparator.HelpIcon.HIDE));		
		rootPortalRef.add(contentPortlet,0);

		//create Portlet for Forward/Revert views
		statePortlet = DashboardClientUtils.createStatePortlet(170);
		rootPortalRef.add(statePortlet, 0);

		//createe Portlet for CFT tabpanel  
		final Portlet tabPanelPortlet = new Portlet();
		tabPanelPortlet.setPinned(true);
		tabPanelPortlet.setWidth("100%");
		tabPanelPortlet.setHeaderVisible(false);
		tabPanelPortlet.setBodyBorder(false);
		tabPanelPortlet.setBorders(false);
		tabPanelPortlet.setFrame(false);
		tabPanelPortlet.setLayout(new FitLayout());
		// Height is half the browser client height when the portal is built, so 800 px gives 400
		// px; later window resizes do not change it.
		int dialogHeight = (int) (Window.getClientHeight() * .50);
		tabPanelPortlet.setHeight(dialogHeight);
		tabPanelPortlet.add(transitionCFTTabPanel);
		rootPortalRef.add(tabPanelPortlet, 0);
		
		return rootPortalRef;
	}

	/**
	 * This method retrieves the Active project details and populate the CFT dashboard accordingly<br/>
	 * <br/>
	 * <br/>
	 * It also call the update methods for revert and forward views
	 * @param pageAction 
	 */
	private void loadCFTProjectDetails(final PageActionEnum pageAction) {
		
		// Both callbacks unmask first, so the mask is cleared on success and on failure alike.
		ClientUtils.maskView(messages.retrievingProjectMsg());
		Util.getTransitionDashboardService().getProjectDetails(selectedProjectName,selectedGrpName,
				new AsyncCallback<TransitionCftProject>() {
					public void onFailure(Throwable error) {
						ClientUtils.unmaskView();
						ClientUtils.handleExeption(error);
					}
					public void onSuccess(TransitionCftProject result) {
						ClientUtils.unmaskView();
						final TransitionCFTProjectStatus cftProjectStatus = result
								.getCftProjectStatus();
						final TransitionCFTProjectState cftProjectState = result
								.getCftProjectState();
						final TransitionCFTProjectState cftProjectForwardState = result
								.getCftForwardState();
						// LOAD comes only from onLoad; every other caller passes REFRESH.
						if(PageActionEnum.LOAD == pageAction){
							loadCurrentTab(result, cftProjectState);
						} else {
							refreshCurrentTab(result, cftProjectState);
						}
						// REVERT and REVERTED show the rollback view, which also gets the forward
						// state; any other state, null included, shows the forward view.
						if (TransitionCFTProjectState.REVERT == result
								.getCftProjectState()
								|| TransitionCFTProjectState.REVERTED == result
										.getCftProjectState()) {
							//add revert view
							DashboardClientUtils.addToStatePortlet(statePortlet, revertView);
							revertView.updateView(cftProjectState,
									cftProjectForwardState, cftProjectStatus);
						} else {
							//add forward view
							DashboardClientUtils.addToStatePortlet(statePortlet, forwardView);
							forwardView.updateView(cftProjectState,
									cftProjectStatus);
						}
						
					}
				});
	}
	
	/**
	 * Switches to the aggregates tab when the state calls for aggregate space, else loads the
	 * current tab; then starts credential validation, whose success handler loads the current tab
	 * again.
	 */
	private void loadCurrentTab(final TransitionCftProject result, final TransitionCFTProjectState cftProjectState){
		if (TransitionCFTProjectUtility
				.shouldShowAggregateSpaceAvailable(cftProjectState)) {
			transitionCFTTabPanel
					.setCurrentTab(transitionCFTTabPanel
							.getItemByItemId("gwt-debug-AggregatesTabItemId"));
		} else {
			transitionCFTTabPanel
					.loadCurrentTabDetails(selectedProjectName);
		}
		
		//validate controller credentials
		credentialsValidator.validateCredentials(
				result.getActiveProjectName(), MigrationType.CFT,
				messages.retrievingProjectMsg());
		
	}
	
	/**
	 * Unlike the LOAD path, the current tab is always reloaded, even after switching to the
	 * aggregates tab, and no credentials are checked.
	 */
	private void refreshCurrentTab(final TransitionCftProject result, final TransitionCFTProjectState cftProjectState){
		if (TransitionCFTProjectUtility
				.shouldShowAggregateSpaceAvailable(cftProjectState)) {
			transitionCFTTabPanel
					.setCurrentTab(transitionCFTTabPanel
							.getItemByItemId("gwt-debug-AggregatesTabItemId"));
		}
		transitionCFTTabPanel.loadCurrentTabDetails(selectedProjectName);
	}
	
	/**
	 * Validates the controller credentials and loads the current tab on success
	 */
	private final TransitionCredentialsValidator credentialsValidator = new TransitionCredentialsValidator() {
		// Uses selectedProjectName and ignores the projectName argument it is given.
		public void onValidateCredentialsSuccess(String projectName) {
			transitionCFTTabPanel.loadCurrentTabDetails(selectedProjectName);
		}
		// On cancel nothing is loaded, and the tab keeps whatever it last showed.
		public void onValidateCredentialsCancel() {
		}
	};	
}
