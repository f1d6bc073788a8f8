package com.soltevo.transition.gui.client;

import com.extjs.gxt.ui.client.Registry;
import com.extjs.gxt.ui.client.Style.HorizontalAlignment;
import com.extjs.gxt.ui.client.Style.LayoutRegion;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.mvc.Dispatcher;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Viewport;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.widget.layout.CenterLayout;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.RootPanel;
import com.soltevo.transition.gui.client.controller.SystemDetailsController;
import com.soltevo.transition.gui.client.event.ApplicationEvents;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TabPanelController;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.modal.EntryModel;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;
import com.soltevo.transition.gui.client.views.HomeViewImpl;
import com.soltevo.transition.gui.client.widget.TransitionToolHeaderPanel;
import com.soltevo.transition.gui.shared.UserLoginStatus;
import com.soltevo.transition.gui.shared.VersionInfo;

/**
 * The GUI in the browser: the login page, then, for an administrator of the system the tool runs
 * on, the application's frame: the header, and the center panel ("centerPanel" in the registry)
 * with the tab panel of the pages, Home first.
 */
public class TransitionGui implements EntryPoint {

	/** Registry key of the logged-in user's name, which the header shows. */
	public static final String USER_ID = "USERID";

	/** Registry key of the panel that holds the pages. */
	public static final String CENTER_PANEL = "centerPanel";

	private static final TransitionMessages messages = GWT.create(TransitionMessages.class);

	@Override
	public void onModuleLoad() {
		Viewport viewport = ClientUtils.getRootViewPort();
		viewport.setLayout(new CenterLayout());
		viewport.add(createLoginPanel());
		RootPanel.get().add(viewport);
	}

	/**
	 * The login form: both fields are required; the tool's login service checks the
	 * credentials, and only an administrator gets in.
	 */
	private FormPanel createLoginPanel() {
		final FormPanel form = new FormPanel();
		form.setHeadingHtml(messages.applicationName());
		form.setWidth(380);
		form.setButtonAlign(HorizontalAlignment.CENTER);

		final TextField<String> userName = new TextField<String>();
		userName.setFieldLabel(messages.userName());
		userName.setAllowBlank(false);
		userName.ensureDebugId("loginUserName");
		form.add(userName);

		final TextField<String> password = new TextField<String>();
		password.setFieldLabel(messages.passWord());
		password.setPassword(true);
		password.setAllowBlank(false);
		password.ensureDebugId("loginPassword");
		form.add(password);

		final Html status = new Html();
		status.ensureDebugId("loginStatus");
		form.add(status);

		Button login = new Button(messages.loginButton(), new SelectionListener<ButtonEvent>() {
			@Override
			public void componentSelected(ButtonEvent ce) {
				if (!form.isValid()) {
					return;
				}
				final String user = userName.getValue();
				ClientUtils.maskView(messages.loadingText());
				Util.getAntonovProxy().login(user, password.getValue(), new AsyncCallback<UserLoginStatus>() {
					@Override
					public void onSuccess(UserLoginStatus result) {
						ClientUtils.unmaskView();
						if (result == UserLoginStatus.ADMINISTRATOR) {
							Registry.register(USER_ID, user);
							// the header shows the tool's version: fetched before the frame is built
							Util.getVersionServiceProxy().getVersion(new AsyncCallback<VersionInfo>() {
								@Override
								public void onSuccess(VersionInfo versionInfo) {
									ClientUtils.setVersion(versionInfo.getVersion());
									showApplication();
								}

								@Override
								public void onFailure(Throwable caught) {
									showApplication();
								}
							});
						} else if (result == UserLoginStatus.INVALID_CREDENTIALS) {
							status.setHtml(messages.invalidCredentials());
						} else {
							status.setHtml(messages.notAdministrator());
						}
					}

					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.unmaskView();
						status.setHtml(caught.getMessage());
					}
				});
			}
		});
		login.ensureDebugId("loginButton");
		form.addButton(login);
		return form;
	}

	/** Replaces the login page with the application's frame. */
	private void showApplication() {
		Viewport viewport = ClientUtils.getRootViewPort();
		viewport.removeAll();
		viewport.setLayout(new BorderLayout());

		TransitionToolHeaderPanel header = ClientUtils.getHeaderPanel();
		header.setStyleAttribute("backgroundColor", "#31557f");
		viewport.add(header, new BorderLayoutData(LayoutRegion.NORTH, 32));

		ContentPanel center = new ContentPanel();
		center.setHeaderVisible(false);
		center.setLayout(new FitLayout());
		Registry.register(CENTER_PANEL, center);
		viewport.add(center, new BorderLayoutData(LayoutRegion.CENTER));
		viewport.layout();

		// the tab panel of the pages (ContentView) takes the events of the pages; Home opens first
		Dispatcher.get().addController(new SystemDetailsController());
		Dispatcher.forwardEvent(ApplicationEvents.Init);
		TabPanelController.goTo(new EntryModel(TransitionTabEnum.HOME, new HomeViewImpl(), false));
	}
}
