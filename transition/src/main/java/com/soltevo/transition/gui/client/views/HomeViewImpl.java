/*
 * Builds the landing screen: a bordered layout whose center panel holds a welcome message above
 * three side-by-side sections for collecting and assessing, for planning a project as copy-based
 * or copy-free, and for opening the migration dashboard. On render it masks the view and asks the
 * server, through the device login proxy, whether a credentials-management alert is due; the mask
 * is removed on success and on failure, and choosing "ok" on that alert opens the storage systems
 * tab. Section buttons either hand an EntryModel to TabPanelController.goTo or call ClientUtils to
 * navigate. The plan-and-design section is public and static, and reports its outcome only through
 * the callback it is given.
 */
package com.soltevo.transition.gui.client.views;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.Style.HorizontalAlignment;
import com.extjs.gxt.ui.client.Style.Scroll;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.button.ButtonBar;
import com.extjs.gxt.ui.client.widget.button.IconButton;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.Radio;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.dom.client.Style.Unit;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.MigrationHelpUtil;
import com.soltevo.transition.gui.client.helpers.TabItemSelection;
import com.soltevo.transition.gui.client.helpers.TabPanelController;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.modal.EntryModel;
import com.soltevo.transition.gui.client.tabs.PlanAndDesignTabItem;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;
import com.soltevo.transition.gui.client.widget.DefaultContentPanel;
import com.soltevo.transition.gui.client.widget.PlanAndDesignWidgetCallBack;
import com.soltevo.transition.gui.client.widget.ProjectCreationLimitCallBack;

/**
 * The user has to land on a panel called 'Home-Migrate-Home'.This panel has
 * option to navigate to Collect&Assess page.
 * <p>
 * This Class is having methods which constructs 'Home-Migrate-Home' panel with
 * UI elements in it.
 * 
 * 
 */
public class HomeViewImpl extends LayoutContainer implements
		TabItemSelection {

	/**
	 * Center-region panel, assigned in onRender; getRightPanelWidget resizes it, so that method
	 * needs onRender to have run first or it dereferences null.
	 */
	private ContentPanel lccenter;
	/**
	 * Assigned only when the user accepts the credentials-management alert; a fresh view is
	 * created on each acceptance.
	 */
	private StorageSystemsView storageSystemsView;

	/**
	 * Static so the static getPlanNDesignMigrationSelectionPanel can reach the localized texts
	 * without an instance.
	 */
	private static final TransitionMessages messages = GWT
			.create(TransitionMessages.class);

	/**
	 * Reads the browser window size once, at render time, and sizes the outer panel from it. For
	 * example, a 1280 by 800 window gives a panel 1270 wide and 700 high.
	 */
	@Override
	protected void onRender(Element parent, int pos) {
		super.onRender(parent, pos);
		setScrollMode(Scroll.AUTO);

		DefaultContentPanel panel = new DefaultContentPanel();
		panel.setHeight(Window.getClientHeight() - 100);
		panel.setWidth(Window.getClientWidth() - 10);

		BorderLayout layout = new BorderLayout();
		panel.setLayout(layout);


		lccenter = new ContentPanel();
		lccenter.setHeaderVisible(false);
		lccenter.setBodyBorder(true);
		lccenter.setLayout(new FitLayout());
		lccenter.setStyleAttribute("marginLeft", "2px");

		// lccenter must already exist here, because getRightPanelWidget sets its height and width.
		lccenter.add(getRightPanelWidget());

		BorderLayoutData center = new BorderLayoutData(
				Style.LayoutRegion.CENTER);
		center.setMargins(new Margins(1));

		panel.add(lccenter, center);
		add(panel);

		// The mask goes up before the asynchronous check, and both callback branches take it down,
		// so the view never stays masked after a reply.
		ClientUtils.maskView(messages.loadingText());
	
		// Returns at once; the alert, if any, appears later when the server answers.
		hasInactiveProject();
	}
	/**
	 * Asks the server whether the credentials-management alert should be shown; only a true reply
	 * leads to the popup, and a false reply just unmasks.
	 */
	private void hasInactiveProject() {
		AsyncCallback<Boolean> callback = new AsyncCallback<Boolean>() {

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				// When the session time-out helper reports it handled the failure, no error dialog
				// is shown on top of it.
				if(TransitionSessionTimeOutUtil.handleFailure(caught)){
					return;
				}
				MessageBoxUtil.showErrorDialog(caught.getMessage());
			}

			@Override
			public void onSuccess(Boolean result) {
				ClientUtils.unmaskView();
				
				if (result) {
					credentialsMgmtAlertPopup();
				}
			}
		};
		Util.getDeviceLoginProxy().showAlertPopupCredmgmt(callback);
	}
	/**
	 * Shows the alert and then registers its listener. The "ok" button navigates to the storage
	 * systems tab; any other button closes the box.
	 */
	private void credentialsMgmtAlertPopup() {
		
		final MessageBox alertMessageBox = MessageBoxUtil.alertMsgBox("Alert",messages.credentialsMgmtAlertMessage());
		alertMessageBox.show();
		alertMessageBox.addCallback(new Listener<MessageBoxEvent>() {
			@Override
			public void handleEvent(MessageBoxEvent be) {

				// Buttons are told apart by item id, so only an id of exactly "ok" triggers
				// navigation.
				if (be.getButtonClicked().getItemId().equals("ok")) {
					storageSystemsView = GWT.create(StorageSystemsView.class);
					final EntryModel entry = new EntryModel(
							TransitionTabEnum.STORAGE_SYSTEM, storageSystemsView, true);
					TabPanelController.goTo(entry);

				}else{
					alertMessageBox.close();
				}
			}
		});
	}

	/**
	 * Stacks the welcome message above the row of three sections and lets the whole column scroll
	 * when it exceeds the center panel.
	 */
	public Widget getRightPanelWidget() {

		final VerticalPanel verticalPanel = new VerticalPanel();
		verticalPanel.setBorders(true);
		lccenter.setHeight("100%");
		lccenter.setWidth("100%");

		VerticalPanel messageverticalPanel = new VerticalPanel();
		messageverticalPanel.setHeight(240);
		messageverticalPanel.setWidth(Window.getClientWidth() - 16);

		Html html = new Html(messages.commonWelcomeMessage());

		// Half of whatever window width exceeds 750 pixels, used to push the content right on wide
		// screens. At 1280 pixels this gives 265; below 750 pixels it turns negative.
		int paddingLeft = (int) (0.5f * ((Window.getClientWidth()) - 750));

		messageverticalPanel.setStyleAttribute("padding-left", paddingLeft + "px");
		html.setStyleAttribute("padding-top", "0px");
		html.setStyleAttribute("margin-bottom", "0px");
		html.setStyleAttribute("margin-left", "70px");
		
		// "ButtonFace" is a CSS system color keyword, so the banner takes the platform's button
		// background.
		messageverticalPanel.setStyleAttribute("background-color", "ButtonFace");
		messageverticalPanel.add(html);
		messageverticalPanel.setStyleAttribute("padding-bottom", "5px");

		verticalPanel.add(messageverticalPanel);
		verticalPanel.add(getButtonPanel(paddingLeft));
		verticalPanel.setScrollMode(Scroll.AUTO);

		return verticalPanel;
	}

	/**
	 * This method will put three different panels,
	 * 
	 * 1. Collect & Assess 2. Plan & Design 3. Migrate
	 * 
	 * @param paddingLeft
	 * @return the panel holding the three sections
	 */

	private HorizontalPanel getButtonPanel(int paddingLeft) {
		// Three sections separated by two 1-pixel-wide, 300-pixel-high images that act as vertical
		// dividers.
		HorizontalPanel buttonPanel = new HorizontalPanel();
		buttonPanel.add(getCollectAndAssessPanel());

		Image image1Panel = new Image("sample/images/wizard_title_background_slice.png");
		image1Panel.getElement().getStyle().setMarginLeft(15, Unit.PX);
		image1Panel.setWidth("1px");
		image1Panel.setHeight("300px");

		buttonPanel.add(image1Panel);

		// On the home screen neither outcome of the plan-and-design flow needs any extra action,
		// so both hooks are empty.
		PlanAndDesignWidgetCallBack planAndDesignWidgetCallBack = new PlanAndDesignWidgetCallBack() {

			@Override
			public void onSuccess() {			
			}

			@Override
			public void onFailure() {
			}
		};

		buttonPanel.add(getPlanNDesignMigrationSelectionPanel(planAndDesignWidgetCallBack));

		Image image2Panel = new Image("sample/images/wizard_title_background_slice.png");
		image2Panel.setWidth("1px");
		image2Panel.setHeight("300px");

		image2Panel.getElement().getStyle().setMarginLeft(15, Unit.PX);
		buttonPanel.add(image2Panel);

		buttonPanel.add(getMigratePanel());

		// Uses the same paddingLeft minus 400. At 1280 pixels this is -135; it is negative for any
		// width under 1550, a value CSS padding does not accept.
		buttonPanel.setStyleAttribute("padding-left", (paddingLeft - 400) + "px");
		buttonPanel.setStyleAttribute("padding-top", "1px");
		buttonPanel.setStyleAttribute("margin-left", "79px");

		return buttonPanel;
	}

	/**
	 * Builds the 'Collect & Assess' section of the 'Home-Migrate-Home' panel.
	 * Clicking its button opens a new tab called 'Collect & Assess'.
	 */
	
	private VerticalPanel getCollectAndAssessPanel() {
		// Collect & Assess section: an explanatory text, the button that opens the tab, and a help
		// icon beside it.
		VerticalPanel verticalPanel = new VerticalPanel();
		verticalPanel.add(new Html(messages.inventoryCollectMessage()));
		Button collectButton = new Button();
		collectButton.setStyleAttribute("margin-top", "10px");
		collectButton.setSize(130, 30);
		collectButton.setHtml(messages.getBoldText("Collect & Assess"));
		collectButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				// A new SystemDetailsView is created on every click and handed to the tab
				// controller inside the EntryModel.
				SystemDetailsView systemDetailsView = GWT.create(SystemDetailsView.class);
				final EntryModel entry = new EntryModel(
						TransitionTabEnum.COLLECT_AND_ASSESS,
						systemDetailsView, true);
				TabPanelController.goTo(entry);
			}
		});

		ButtonBar collectButtonBar = new ButtonBar();
		IconButton CollectHelpIcon = new IconButton(TransitionStyleEnum.HELP_ICON_STYLE.getStyleName());
		CollectHelpIcon.setStyleAttribute("margin-top", "10px");
		CollectHelpIcon.ensureDebugId("assessmentHelpIconDebugId");
		CollectHelpIcon.addListener(Events.OnClick, new Listener<BaseEvent>() {

			@Override
			public void handleEvent(BaseEvent be) {
				final Dialog assessmentDialog = new Dialog();
				// The help dialog is sized from the window, for example 486 by 344 in a 1280 by
				// 800 window.
				assessmentDialog.setSize((int) (Window.getClientWidth() * 0.38), (int) (Window.getClientHeight() * 0.43));

				final Button closeButton = new Button(messages.closeButton());
				closeButton.addListener(Events.OnClick, new Listener<BaseEvent>() {

					public void handleEvent(BaseEvent be) {
						assessmentDialog.hide();
					}

				});
				assessmentDialog.setHeadingHtml(messages.collectAndAssess());
				// The title-bar close control is removed, so the added close button is the only
				// way to dismiss this modal dialog.
				assessmentDialog.setClosable(false);
				assessmentDialog.setModal(true);
				// An empty button string leaves the dialog with no default buttons, so only the
				// close button added next appears.
				assessmentDialog.setButtons("");
				assessmentDialog.setButtonAlign(HorizontalAlignment.CENTER);
				assessmentDialog.addButton(closeButton);
				assessmentDialog.add(MigrationHelpUtil.getCollectAndAssessHelpWidget());
				assessmentDialog.show();
			}
		});
		collectButtonBar.add(collectButton);
		collectButtonBar.add(CollectHelpIcon);
		verticalPanel.add(collectButtonBar);
		verticalPanel.setStyleAttribute("margin-Left", "50px");
		return verticalPanel;
	}

	/**
	 * Builds the 'Plan & Design' section of the 'Home-Migrate-Home' panel, where
	 * the user picks copy-based or copy-free transition and starts planning a
	 * new project.
	 * 
	 * @param planAndDesignWidgetCallBack
	 * @return Vertical Panel
	 */

	public static VerticalPanel getPlanNDesignMigrationSelectionPanel(
			final PlanAndDesignWidgetCallBack planAndDesignWidgetCallBack) {
		// Builds the migration-method choice: two radios in one group, a help icon for each, and a
		// Start Planning button that stays disabled until a method is chosen.
		VerticalPanel verticalPanel = new VerticalPanel();
		final FormPanel formPanel = new FormPanel();
		
		formPanel.setBodyBorder(false);
		formPanel.setHeaderVisible(false);
		
		HorizontalPanel cbtHPanel = new HorizontalPanel();
		HorizontalPanel cftHPanel = new HorizontalPanel();

		ButtonBar planAndDesignButtonBar = new ButtonBar();
		planAndDesignButtonBar.setAlignment(HorizontalAlignment.RIGHT);
		final Button startPlanningButton = new Button();
		startPlanningButton.setSize(130, 30);
		startPlanningButton.setHtml(messages.getBoldText(messages.startPlanningButton()));
		startPlanningButton.setStyleAttribute("margin-top", "5px");
		// Disabled until either radio's click listener enables it, so planning cannot start with
		// no method picked.
		startPlanningButton.setEnabled(false);
		startPlanningButton.ensureDebugId("startPlanningButtonDebugId");
		
		formPanel.add(new Html(messages.transitionMessage()));

		Image imagePanel = new Image("sample/images/wizard_title_background_slice.png");
		imagePanel.setWidth("379px");
		imagePanel.setHeight("1px");
		formPanel.add(imagePanel);
		
		final Radio cbtRadioButton = getRadioButton();
		// Both radios use this same name, which groups them so that selecting one clears the
		// other.
		cbtRadioButton.setName("migrationMethod");
		cbtRadioButton.ensureDebugId("cbtRadioButtonDebugId");
		cbtRadioButton.addListener(Events.OnClick, new Listener<FieldEvent>() {
			public void handleEvent(FieldEvent fe) {
				cbtRadioButton.setValue(true);
				startPlanningButton.setEnabled(true);
			}
		});
		
		IconButton cbtHelpIcon = new IconButton(TransitionStyleEnum.HELP_ICON_STYLE.getStyleName());
		cbtHelpIcon.setStyleAttribute("margin-top", "20px");
		// The negative margin pulls the icon left, next to the copy-based description.
		cbtHelpIcon.setStyleAttribute("margin-left", "-128px");
		cbtHelpIcon.ensureDebugId("cbtHelpIconDebugId");
		cbtHelpIcon.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				final Dialog cbtDialog = new Dialog();
				// Sized at 70% of the window width and 88% of its height.
				cbtDialog.setSize((int) (Window.getClientWidth() * 0.70), (int) (Window.getClientHeight() * 0.88));

				final Button closeButton = new Button(HomeViewImpl.messages.closeButton());
				closeButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
					public void handleEvent(BaseEvent be) {
						cbtDialog.hide();
					}
				});
				cbtDialog.setHeadingHtml(HomeViewImpl.messages.copyBasedTransition());
				cbtDialog.setClosable(false);
				cbtDialog.setModal(true);
				cbtDialog.setButtons("");
				cbtDialog.setButtonAlign(HorizontalAlignment.CENTER);
				cbtDialog.addButton(closeButton);
				cbtDialog.add(MigrationHelpUtil.getCbtHelpWidget());
				cbtDialog.show();
			}
		});
		cbtHPanel.add(cbtRadioButton);
		Html cbtMessage = new Html(messages.transitionCBTMessage());
		// Clicking the description fires the radio's own click event, which selects it and enables
		// Start Planning just as a direct click would.
		cbtMessage.addListener(Events.OnClick, new Listener<BaseEvent>() {		
			@Override
			public void handleEvent(BaseEvent be) {
				cbtRadioButton.fireEvent(Events.OnClick);						
			}
		});
		cbtHPanel.add(cbtMessage);
		cbtHPanel.add(cbtHelpIcon);
		cbtHPanel.setStyleAttribute("margin-left", "5px");
		formPanel.add(cbtHPanel);
		
		// Copy-free radio, set up like the copy-based one and placed in the same "migrationMethod"
		// group.
		final Radio cftRadioButton = getRadioButton();
		cftRadioButton.ensureDebugId("cftRadioButtonDebugId");
		cftRadioButton.setName("migrationMethod");
		cftRadioButton.addListener(Events.OnClick, new Listener<FieldEvent>() {
			public void handleEvent(FieldEvent fe) {
				cftRadioButton.setValue(true);
				startPlanningButton.setEnabled(true);
			}
		});

		IconButton cftHelpIcon = new IconButton(TransitionStyleEnum.HELP_ICON_STYLE.getStyleName());
		cftHelpIcon.setStyleAttribute("margin-top", "19px");
		// A larger negative margin than the copy-based icon, to sit beside the copy-free
		// description.
		cftHelpIcon.setStyleAttribute("margin-left", "-241px");
		cftHelpIcon.ensureDebugId("cftHelpIconDebugId");
		cftHelpIcon.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				final Dialog cftDialog = new Dialog();
				// At 99% of the window height this dialog is taller than the copy-based one.
				cftDialog.setSize((int) (Window.getClientWidth() * 0.70), (int) (Window.getClientHeight() * 0.99));
				final Button closeButton = new Button(HomeViewImpl.messages.closeButton());
				closeButton.addListener(Events.OnClick, new Listener<BaseEvent>() {

					public void handleEvent(BaseEvent be) {
						cftDialog.hide();
					}
				});
				cftDialog.setHeadingHtml(HomeViewImpl.messages.copyFreeTransition());
				cftDialog.setClosable(false);
				cftDialog.setModal(true);
				cftDialog.setButtons("");
				cftDialog.setButtonAlign(HorizontalAlignment.CENTER);
				cftDialog.addButton(closeButton);
				cftDialog.add(MigrationHelpUtil.getCftHelpWidget());
				cftDialog.show();
			}
		});
		cftHPanel.add(cftRadioButton);
		
		Html cftMessage = new Html(messages.transitionCFTMessage());
		// Forwards clicks on the copy-free text to the copy-free radio, selecting it and enabling
		// Start Planning.
		cftMessage.addListener(Events.OnClick, new Listener<BaseEvent>() {		
			@Override
			public void handleEvent(BaseEvent be) {
				cftRadioButton.fireEvent(Events.OnClick);						
			}
		});
		
		cftHPanel.add(cftMessage);
		cftHPanel.add(cftHelpIcon);
		cftHPanel.setStyleAttribute("margin-left", "5px");
		
		formPanel.add(cftHPanel);
		
		
		// Start Planning button
		startPlanningButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				
				// Only one project tab can be edited at a time: if one is already open, the user
				// is told so and no new project is started.
				PlanAndDesignTabItem tabItem = ClientUtils.getExistingProjectTabItem();
				
				if (tabItem != null) {
					MessageBox tabOpenInfoBox = MessageBoxUtil.showInfoDialog(
							messages.information(), messages.anotherProjectAlreadyEditTabInfo(tabItem.getText(), tabItem.getText()));
					tabOpenInfoBox.show();
					// This branch reports onSuccess even though no project is created.
					planAndDesignWidgetCallBack.onSuccess();
				} else {
					ProjectCreationLimitCallBack callback = new ProjectCreationLimitCallBack() {	
						@Override
						public void onSuccess(String result) {
							// A non-null string from the limit check is the message to show when
							// no more projects may be created; null means creation may go ahead.
							if (result != null) {
								MessageBox maxPrjLimitReachedInfoBox = MessageBoxUtil.showInfoDialog(
										messages.information(), result);
								maxPrjLimitReachedInfoBox.show();
								planAndDesignWidgetCallBack.onFailure();
							} else {
								planAndDesignWidgetCallBack.onSuccess();
								// Copy-based is the default. When the copy-free radio is checked
								// the type switches and the prerequisites window opens instead of
								// a tab.
								MigrationType migrationType = MigrationType.CBT;
								
								if(cftRadioButton.getValue()){
									migrationType = MigrationType.CFT;
									
									//show the prereq window
									ClientUtils.showPreRequestWindowForCftProject(migrationType);
								}else{
									// The copy-based path opens the plan-and-design tab directly,
									// with a storage device login view built for the chosen
									// migration type.
									EntryModel entry = new EntryModel(TransitionTabEnum.PROJECT_PLAN_AND_DESIGN.getTabName(),
											migrationType,TransitionTabEnum.PROJECT_PLAN_AND_DESIGN, new StorageDeviceLoginView(
											migrationType),true);
									
									TabPanelController.goTo(entry);
									
								}
							}
						}
					};
					// The limit check answers asynchronously, so every navigation above happens
					// inside the callback.
					ClientUtils.validateProjectCreationLimit(callback);
				}
			}
		});

		planAndDesignButtonBar.add(startPlanningButton);
		formPanel.add(planAndDesignButtonBar);
		verticalPanel.add(formPanel);
		verticalPanel.setStyleAttribute("margin-Left", "25px");

		return verticalPanel;
	}

	/**
	 * Builds the 'Migrate' section of the 'Home-Migrate-Home' panel, whose
	 * button navigates to the migration dashboard.
	 * 
	 * @return Vertical Panel
	 */
	private VerticalPanel getMigratePanel() {
		// Migrate section: a text and a single button with no help icon.
		VerticalPanel verticalPanel = new VerticalPanel();
		verticalPanel.setStyleAttribute("margin-right", "100px");
		verticalPanel.add(new Html(messages.transitionMigrateMessage()));
		Button migrateButton = new Button();
		migrateButton.setStyleAttribute("margin-top", "10px");
		migrateButton.setSize(130, 30);
		migrateButton.setHtml(messages.getBoldText("Migration Dashboard"));
		migrateButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
			
				// Navigation to the dashboard is left entirely to ClientUtils.
				ClientUtils.navigateToDashboard();
			}
		});
		
		ButtonBar migrateButtonBar = new ButtonBar();
		
		migrateButtonBar.add(migrateButton);

		verticalPanel.add(migrateButtonBar);
		verticalPanel.setStyleAttribute("margin-Left", "23px");
		return verticalPanel;
	}

	/**
	 * Nothing on the home view needs reloading when its tab is selected again; final so subclasses
	 * cannot add any.
	 */
	@Override
	public final void loadOnTabSelection() {

	}

	/**
	 * Closing this tab is always allowed at once, with no confirmation.
	 */
	@Override
	public void actionOnTabClose(TabCloseActionCallback handler) {
		handler.onCloseOk();
		
	}

	/**
	 * Shared factory so both method radios get the same 18-pixel top margin that lines them up
	 * with their text.
	 */
	private static Radio getRadioButton() {
		Radio radioButton = new Radio();
		radioButton.setStyleAttribute("margin-top", "18px");
		
		return radioButton;
	}

	/**
	 * The home view keeps no unsaved state, so losing focus needs no action.
	 */
	@Override
	public void actionBeforeLooseFocus() {
		
	}
}
