/*
 * Builds the application's top bar once, in the constructor: each link or navigation item is
 * created, given a click handler that calls a ClientUtils navigation helper or opens a dialog, and
 * then added to the panel in a fixed order. Sign-out goes through a confirmation box, then a
 * logout call on the proxy, and then a redirect. A single width, computed from the browser window
 * at build time, sets the left margin of both the Storage Systems item and the placeholder block.
 * The five navigation items are kept in final fields and are returned by the getters at the end.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Registry;
import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.util.Format;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.TabPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Anchor;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.MigrationHelpUtil;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;
import com.soltevo.transition.gui.client.tabs.TransitionTabItem;

/**
 * Top banner holding the tool title, the navigation links, the user greeting, and the About, Help
 * and sign-out links.
 */
public class TransitionToolHeaderPanel extends HorizontalPanel {

	/**
	 * Ids passed to ensureDebugId, one for each header item that gets one, so each element can be
	 * found by a fixed id.
	 */
	private static final String TRANSITION_TOOL_TITLE_DEBUG_ID         = "TransitionToolTitle";

	private static final String ASSESSMENT_BUTTON_DEBUG_ID         = "Collect&AssessLnk";
	private static final String MIGRATION_BUTTON_DEBUG_ID          = "MigrationDashboardLnk";
	private static final String PLAN_AND_DESIGN_BUTTON_DEBUG_ID    = "Plan&DesignLnk";
	private static final String STORAGE_SYSTEMS_DEBUG_ID      = "StorageSyatems";
	private static final String LOGS_DEBUG_ID = "logs";

	/**
	 * Appended after the welcome greeting inside its markup.
	 */
	private final String seperator = " | ";

	/**
	 * These are final fields assigned once in the constructor, so each getter returns the same
	 * instance that was added to the panel.
	 */
	private final Html assessmentButton;
	private final Html migrationDashboardButton;
	private final Html planAndDesignButton;
	private final Html storageSystems;
	private final Html logs;

	/**
	 * Message bundle created through GWT deferred binding; it supplies the labels and the logout
	 * confirmation texts.
	 */
	private final TransitionMessages messages = (TransitionMessages) GWT
	.create(TransitionMessages.class);

	public TransitionToolHeaderPanel() {

	

		// Sign-out link; clicking it only opens a confirmation box, and nothing is sent to the
		// server until the user confirms.
		Anchor logOutLink = new Anchor();
		// The hover pair switches the page cursor to a hand while the pointer is over the link and
		// restores it on exit; the About link repeats the same pair.
		logOutLink.addMouseOverHandler(new MouseOverHandler() {
			@Override
			public void onMouseOver(MouseOverEvent event) {
				ClientUtils.showHandCursor();
			}
		});
		logOutLink.addMouseOutHandler(new MouseOutHandler() {
			@Override
			public void onMouseOut(MouseOutEvent event) {
				ClientUtils.showDefaultCursor();
			}
		});
		logOutLink.addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {

				// The confirmation box is shown at once; the callback added below runs when one of
				// its buttons is pressed.
				MessageBox logoutMessageBox = MessageBoxUtil.showConfirmDialog(messages.confirmationText(),
						messages.logoutWarningMessage());

				logoutMessageBox.addCallback(new Listener<MessageBoxEvent>() {

					@Override
					public void handleEvent(MessageBoxEvent be) {

						// Only the "yes" button logs out; any other button closes the confirmation
						// without doing anything.
						if( "yes".equals(be.getButtonClicked().getItemId())) {
							// Logout request through the proxy; both outcomes lead to the same
							// redirect.
							Util.getAntonovProxy().logout(new AsyncCallback<Void>() {
								@Override
								public void onFailure(Throwable caught) {
									// The redirect runs on failure as well as success, so the user
									// always leaves the screen once logout has been confirmed.
									TransitionSessionTimeOutUtil.redirectScreenAfterLogOut();
								}

								@Override
								public void onSuccess(Void result) {
									TransitionSessionTimeOutUtil.redirectScreenAfterLogOut();
								}
							});
						}
					}
				});
			}
		});
		// setHTML renders the sign-out label as markup, while the About link below uses setText.
		logOutLink.setHTML(messages.signOutLabel());
		logOutLink.setStyleName("logout-link");

		// About link; each click builds and shows a new trademark dialog, and no reference to it
		// is kept.
		Anchor aboutLink = new Anchor();
		aboutLink.addMouseOverHandler(new MouseOverHandler() {
			@Override
			public void onMouseOver(MouseOverEvent event) {
				ClientUtils.showHandCursor();
			}
		});
		aboutLink.addMouseOutHandler(new MouseOutHandler() {
			@Override
			public void onMouseOut(MouseOutEvent event) {
				ClientUtils.showDefaultCursor();

			}
		});
		aboutLink.addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				TransitionToolTradeMarkDialog antonovTradeMarkDialog = new TransitionToolTradeMarkDialog();
				antonovTradeMarkDialog.show();
			}
		});
		aboutLink.setText(messages.aboutLink());
		aboutLink.setStyleName("about-link");


		// The help entry is an Html block whose markup already holds the separators around the
		// label, so clicks anywhere in the block, separators included, open help.
		Html helpHtml = new Html();
		helpHtml.setHtml("<div class='customAnchor' style='font-family: arial, sans-serif;font-size: 13px;font-weight: bold;color: white;line-height: 31px;vertical-align: middle;'> | "+messages.helplink()+" | "+" </div>");
		helpHtml.setStyleAttribute("margin-left", "5px");
		helpHtml.addListener(Events.OnClick, new Listener<BaseEvent>() {

			@Override
			public void handleEvent(BaseEvent be) {
				// A new help dialog is built on every click and is only hidden by its close
				// button, not reused.
				final Dialog helpDialog = new Dialog();
				// The help dialog is sized from the browser window when it is clicked, for example
				// 30% of a 1600-pixel width gives 480 pixels.
				helpDialog.setSize((int)(Window.getClientWidth() * .30), (int)(Window.getClientHeight() * .38));
				Button closeButton = new Button(messages.closeButton());
				final String CLOSE_BUTTON_DEBUG_ID = "closeDebugId";
				closeButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
					@Override
					public void handleEvent(BaseEvent be) {
						helpDialog.hide();
					}
				});
				helpDialog.setHeadingHtml(messages.documentation());
				helpDialog.setClosable(false);
				helpDialog.setModal(true);
				// The empty button list keeps the dialog from creating its default buttons, so the
				// close button added below is the only one.
				helpDialog.setButtons("");
				helpDialog.setButtonAlign(Style.HorizontalAlignment.CENTER);
				helpDialog.addButton(closeButton);
				// The debug id is set on the dialog itself, not on the close button.
				helpDialog.ensureDebugId(CLOSE_BUTTON_DEBUG_ID);
				// The body of the dialog is the widget supplied by MigrationHelpUtil.
				helpDialog.add(MigrationHelpUtil.getHelpWidget());
				helpDialog.show();	
			}
		});
		// Title text combines the tool name with the client version from ClientUtils.
		Html appName = new Html("<div class='workarea-header-text-bold'>"
				+ messages.toolNameWithVersion(ClientUtils.getVersion()) + "</div>");
		appName.setStyleAttribute("margin-left", "5px");
		appName.ensureDebugId(TRANSITION_TOOL_TITLE_DEBUG_ID);

		// An empty block holding only a non-breaking space, styled at 70% width, that takes up
		// room between the Logs item and the greeting.
		Html placeHolderHtml = new Html();
		placeHolderHtml.setHtml("<div style='font-family: arial, sans-serif;font-size: 13px;font-weight: bold;color: white;line-height: 30px;vertical-align: middle;width: 70%;'>&#160;</div>");
		// The user id stored in the registry is used twice: in full as the tooltip, and cut by
		// Format.ellipse to 13 characters for the visible greeting.
		String loggedInUserId =  (String)Registry.get("USERID");
		Html welcomeHtml = new Html();
		welcomeHtml.setHtml("<div style='font-family: arial, sans-serif;font-size: 13px;font-weight: bold;color: white;line-height: 30px;vertical-align: middle;' title ='"+loggedInUserId+"' >" + messages.welcomeUser(Format.ellipse(loggedInUserId,13 ))
		+seperator+" </div>");

		Html seperatorhtml = new Html();
		seperatorhtml.setHtml(seperator);

		// Dashboard item; its label is the tab name from TransitionTabEnum.DASHBOARD, in bold.
		migrationDashboardButton = new Html();
		migrationDashboardButton.setHtml(messages.getBoldText(TransitionTabEnum.DASHBOARD.getTabName()));
		migrationDashboardButton.ensureDebugId(MIGRATION_BUTTON_DEBUG_ID);
		migrationDashboardButton.setStyleName("migration-button");
		migrationDashboardButton.setStyleAttribute("margin-left", "10px");
		migrationDashboardButton.addListener(Events.OnClick, new Listener<BaseEvent>() {

			@Override
			public void handleEvent(BaseEvent be) {
				ClientUtils.navigateToDashboard();

			}
		});

		// Computed once when the panel is built: a 1920-pixel window gives 1920 × 0.36 − 400 = 291
		// pixels. Below about 1112 pixels the value goes negative, so the margins using it shrink
		// or overlap.
		int width = (int)(Window.getClientWidth() * .36f - 400);
		// Collect and Assess item; clicking it switches to that view through ClientUtils.
		assessmentButton = new Html();
		assessmentButton.setHtml(messages.assessmentButton());
		assessmentButton.setStyleName("migration-button");
		assessmentButton.ensureDebugId(ASSESSMENT_BUTTON_DEBUG_ID);
		assessmentButton.setStyleAttribute("margin-left", "10px");
		assessmentButton.addListener(Events.OnClick, new Listener<BaseEvent>() {

			@Override
			public void handleEvent(BaseEvent be) {
				ClientUtils.navigateToCollectAndAssessView();

			}
		});

		// The Plan and Design and Storage Systems labels are literal strings passed through
		// getBoldText, not texts from the bundle.
		planAndDesignButton = new Html(messages.getBoldText("Plan & Design"));
		planAndDesignButton.setStyleName("migration-button");
		planAndDesignButton.ensureDebugId(PLAN_AND_DESIGN_BUTTON_DEBUG_ID);
		planAndDesignButton.setStyleAttribute("margin-left", "10px");
		planAndDesignButton.addListener(Events.OnClick, new Listener<BaseEvent>() {

			@Override
			public void handleEvent(BaseEvent be) {
				// The tab panel and the open project tab both come from ClientUtils.
				TabPanel tabPanel = ClientUtils.getTabPanel();
				TransitionTabItem transitionTabItem = ClientUtils.getExistingProjectTabItem();
				// Reuses an open project tab if one exists; the Plan and Design dialog opens only
				// when there is none.
				if(transitionTabItem != null){
					tabPanel.setSelection(transitionTabItem);
				}else{
					PlanAndDesignDialog planAndDesignDialog = new PlanAndDesignDialog();
					planAndDesignDialog.show();
				}


			}
		});

		// Unlike the other items, which use a fixed 10-pixel margin, Storage Systems uses the
		// computed width as its left margin, so its gap after the title depends on the window
		// width at build time.
		storageSystems = new Html();
		storageSystems.setHtml(messages.getBoldText("Storage Systems"));
		storageSystems.setStyleName("migration-button");
		storageSystems.ensureDebugId(STORAGE_SYSTEMS_DEBUG_ID);
		storageSystems.setStyleAttribute("margin-left",width +"px");
		storageSystems.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				ClientUtils.navigateToStorageSystemScreen();				
			}
		});

		logs = new Html();
		logs.setHtml(messages.getBoldText("Logs"));
		logs.setStyleName("migration-button");
		logs.ensureDebugId(LOGS_DEBUG_ID);
		logs.setStyleAttribute("margin-left","10px");
		logs.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				ClientUtils.navigateToLogsScreen();				
			}
		});

		// The same computed width is applied here, so both margins grow or shrink together.
		placeHolderHtml.setStyleAttribute("margin-left", width+"px");

		// The order of add calls sets the left-to-right order of items in the header.
		add(appName);
		add(storageSystems);
		add(assessmentButton);
		add(planAndDesignButton);
		add(migrationDashboardButton);
		add(logs);
		add(placeHolderHtml);
		add(welcomeHtml);
		add(aboutLink);
		add(helpHtml);
		add(logOutLink);
		// Turns off the panel border and GXT state saving for the header.
		setBorders(false);
		setStateful(false);
	}



	/**
	 * The getters hand out the items that were added to the panel, so changes made through them
	 * show in the header.
	 */
	public Html getAssessmentButton() {
		return assessmentButton;
	}

	public Html getMigrationButton() {
		return migrationDashboardButton;
	}

	public Html getPlanAndDesignButton() {
		return planAndDesignButton;
	}

	public Html getStorageSystems() {
		return storageSystems;
	}



	public Html getLogsButton(){
		return logs;
	}	

}
