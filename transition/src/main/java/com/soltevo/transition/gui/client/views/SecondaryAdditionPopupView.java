/*
 * Shows a modal GXT dialog that collects a host name, user name and password and sends them to the
 * device login service. Each constructor first builds the widgets in setBasicWidgets and then
 * wires the handlers in addHandlers. A click on Add and the Enter key on the form both lead to
 * addCredentials, which masks the form and calls login asynchronously. On success the dialog hides
 * and hands the host name to the ValidateCredentialsCallback; on failure it shows the error in red
 * and unmasks the form for another try. Cancel hides the dialog and reports onCancel, and the Add
 * button is rechecked on every focus and key-up in the three fields.
 */
package com.soltevo.transition.gui.client.views;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.KeyNav;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.button.ButtonBar;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;

public class SecondaryAdditionPopupView extends Dialog {

	private TransitionMessages messages = (TransitionMessages) GWT
			.create(TransitionMessages.class);

	/**
	 * Sizes are in pixels; createButton sets BUTTON_WIDTH first, then setPixelSize overrides it
	 * with BUTTON_PIXEL_SIZE by DEFAULT_TEXT_FIELD_HEIGHT, so buttons end up 100 by 25.
	 */
	private final static Integer DIALOG_WIDTH = 400;
	private final static Integer DIALOG_HEIGHT = 300;
	private final static Integer DEFAULT_TEXT_FIELD_HEIGHT = 25;
	private final static Integer BUTTON_PIXEL_SIZE = 100;
	private final static Integer BUTTON_WIDTH = 100;
	
	private TextField<String> usernameField;
	private TextField<String> hostnameField;
	private TextField<String> passwordField;
	/**
	 * Starts empty and sits below the form; only the login failure handler fills it, wrapping the
	 * localized exception message in bold red markup.
	 */
	private Html htmlErrorDesc = new Html("");

	private NwfFormPanel formPanel;

	private Button addButton;
	private Button closeButton;

	boolean editHostNameField;

	/**
	 * Set when a login request is sent and cleared only by the failure handler; success hides the
	 * dialog without clearing it.
	 */
	private boolean loginPending;

	/**
	 * Builds an enabled, fixed-size button; setBasicWidgets disables Add right after creating it.
	 */
	private Button createButton(String text) {
		Button addbutton = new Button();
		addbutton.setText(text);
		addbutton.setWidth(BUTTON_WIDTH);
		addbutton.setEnabled(true);
		addbutton.setPixelSize(BUTTON_PIXEL_SIZE,
				DEFAULT_TEXT_FIELD_HEIGHT);
		return addbutton;
	}

	/**
	 * The host name is trimmed before the check and the user name is checked as entered; Add is
	 * enabled only when both pass isNotEmpty, and the password is not part of the check.
	 */
	private void enableAddButton() {
		String hostName = this.hostnameField.getValue();
		// An empty field yields null
		hostName = hostName == null ? null : hostName.trim();
		String userName = this.usernameField.getValue();

		if (TransitionStringUtils.isNotEmpty(hostName)
				&& TransitionStringUtils.isNotEmpty(userName)) {
			addButton.setEnabled(true);
		} else {
			addButton.setEnabled(false);
		}
	}

	/**
	 * Variant with an editable host field: the dialog is taller, the host field is prefilled with
	 * controller, and controllerVolume is forwarded to login.
	 */
	public SecondaryAdditionPopupView(
			final ValidateCredentialsCallback validateCredentialsCallback,
			final String controller, final String controllerVolume) {
		super();
		final VerticalPanel vPanel = setBasicWidgets(controller,
				messages.secondaryPopUpHeaderTitle(),
				messages.secondaryPopUpHeaderMessage(),
				messages.secondaryPopUpCredentials(controller), true);
		addHandlers(validateCredentialsCallback, controller, controllerVolume,
				vPanel);
		setFocusWidget(usernameField);
	}

	/**
	 * Variant with the host fixed to controller: the host field stays read-only and off the form,
	 * no volume is sent, and the text names the device type; since the hidden field still holds
	 * controller, Add waits only on the user name.
	 */
	public SecondaryAdditionPopupView(
			final ValidateCredentialsCallback validateCredentialsCallback,
			final String controller, OnTapSystemType deviceType) {
		super();
		final VerticalPanel vPanel = setBasicWidgets(controller,
				messages.storageSystemFieldSetDescription(),
				messages.addDeviceCredentials(), messages
						.dashboardPopUpCredentials(
								deviceType.getonTapSystemTypeString(),
								controller), false);
		addHandlers(validateCredentialsCallback, controller, null, vPanel);
		setFocusWidget(usernameField);
	}

	private void addHandlers(
			final ValidateCredentialsCallback validateCredentialsCallback,
			final String controller, final String controllerVolume,
			VerticalPanel vPanel) {
		handleAddButtonEvent(validateCredentialsCallback, controller,
				controllerVolume, vPanel);
		handleEnterButtonEvent(validateCredentialsCallback, controller,
				controllerVolume, vPanel);
		handleCloseButtonEvent(validateCredentialsCallback, controller);
	}

	private void handleAddButtonEvent(
			final ValidateCredentialsCallback validateCredentialsCallback,
			final String controller, final String controllerVolume,
			final VerticalPanel vPanel) {

		addButton.addListener(Events.OnClick, new Listener<ButtonEvent>() {
			public void handleEvent(ButtonEvent be) {
				String hostName = SecondaryAdditionPopupView.this.hostnameField
						.getValue().trim();
				String userName = SecondaryAdditionPopupView.this.usernameField
						.getValue();
				String password = SecondaryAdditionPopupView.this.passwordField
						.getValue();
				addCredentials(validateCredentialsCallback, controller,
						hostName, userName, password, controllerVolume, vPanel);
			}
		});
	}

	private void handleEnterButtonEvent(
			final ValidateCredentialsCallback validateCredentialsCallback,
			final String controller, final String controllerVolume,
			final VerticalPanel vPanel) {

		// Listens on the whole form panel, so Enter in any field submits; unlike the Add click it
		// rechecks both names itself, because Enter can fire while Add is disabled.
		new KeyNav<ComponentEvent>(formPanel) {
			public void onEnter(ComponentEvent ce) {
				String hostName = SecondaryAdditionPopupView.this.hostnameField
						.getValue();
				hostName = hostName == null ? null : hostName.trim();
				String userName = SecondaryAdditionPopupView.this.usernameField
						.getValue();
				String password = SecondaryAdditionPopupView.this.passwordField
						.getValue();

				// Add the credential only if host name and user name are not null or empty
				if ((TransitionStringUtils.isNotEmpty(hostName))
						&& (TransitionStringUtils.isNotEmpty(userName))) {
					addCredentials(validateCredentialsCallback, controller,
							hostName, userName, password, controllerVolume,
							vPanel);
				} else {
					// Stops the Enter event from going further when a name is missing.
					ce.stopEvent();
				}
			}
		};
	}

	private void addCredentials(
			final ValidateCredentialsCallback validateCredentialsCallback,
			final String controller, final String hostName,
			final String userName, final String password,
			final String controllerVolume, final VerticalPanel vPanel) {
		// Add is disabled, the form masked and the pending flag set before the asynchronous call,
		// so a second click or Enter cannot send a duplicate login while one is pending.
		if (loginPending) {
			return;
		}
		loginPending = true;
		addButton.setEnabled(false);
		formPanel.mask();

		// The login service always gets a volume string; for example the second constructor passes
		// null and an empty string is sent.
		String volume = "";
		if (TransitionStringUtils.isNotEmpty(controllerVolume)) {
			volume = controllerVolume;
		}

		// Add credentials
		AsyncCallback<java.lang.Void> asyncCallBack = new AsyncCallback<java.lang.Void>() {

			@Override
			public void onFailure(Throwable caught) {
				// When the helper reports it handled the failure as a session timeout, none of the
				// reset below runs.
				if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
					return;
				}
				htmlErrorDesc
						.setHtml("<b style='color: red;'>"
								+ caught.getLocalizedMessage()
								+ "</b>");

				// Reset panel
				formPanel.clear();
				// The host field is put back to the value just sent and Add stays disabled until a
				// field listener sees both names; loginPending is cleared last so a new attempt is
				// accepted.
				addButton.setEnabled(false);
				hostnameField.setValue(hostName);
				usernameField.focus();
				formPanel.unmask();
				loginPending = false;
			}

			@Override
			public void onSuccess(Void result) {
				// The dialog is hidden before the caller's callback runs; in
				// TransitionCredentialsValidator that callback may open the next credentials
				// dialog.
				hide();
				validateCredentialsCallback.onSuccess(hostName);
				addButton.setEnabled(false);
			}

		};
		Util.getDeviceLoginProxy().login(hostName, userName, password,
				controller, volume, asyncCallBack);
	}

	private void handleCloseButtonEvent(
			final ValidateCredentialsCallback validateCredentialsCallback,
			final String controller) {
		closeButton.addListener(Events.OnClick, new Listener<ButtonEvent>() {
			public void handleEvent(ButtonEvent be) {
				hide();
				validateCredentialsCallback.onCancel(controller);
			}
		});
	}

	/**
	 * Creates every widget and stores it in the fields, so it must run before addHandlers, which
	 * attaches listeners to addButton, closeButton and formPanel. The header text is wrapped in
	 * bold after a non-breaking space, while htmlDes is inserted as HTML as given.
	 */
	private VerticalPanel setBasicWidgets(final String controller,
			String title, String warningDescription, String htmlDes,
			final boolean editHostNameField) {
		VerticalPanel vPanel = new VerticalPanel();
		hostnameField = new TextField<String>();
		hostnameField
				.setFieldLabel(messages.hostName());
		hostnameField.setAllowBlank(false);

		// Text field id - Dev Mode only
		hostnameField.ensureDebugId("hostname");

		usernameField = new TextField<String>();
		usernameField.setFieldLabel(messages.userName());
		// Text field id - Dev Mode only
		usernameField.ensureDebugId("username");
		usernameField.setAllowBlank(false);

		passwordField = new TextField<String>();
		passwordField
				.setFieldLabel(messages.passWord());

		// Text field id - Dev Mode only
		passwordField.ensureDebugId("password");
		passwordField.setAllowBlank(true);
		passwordField.setPassword(true);

		// Text message to user about the type of operation of current popup
		// window.
		setHeadingHtml(title);

		Html htmlHeaderMsg = new Html("<b>&#160;" + warningDescription
				+ "</b>");
		vPanel.add(htmlHeaderMsg);

		Html htmlDes1 = new Html(htmlDes);
		vPanel.add(htmlDes1);

		this.formPanel = new NwfFormPanel();

		this.addButton = createButton(messages.add());
		this.closeButton = createButton(messages.cancel());

		this.addButton.setEnabled(false);

		// Height 230 is the compact read-only case; the editable case raises it to DIALOG_HEIGHT
		// and adds the host field to the form.
		setHeight(230);
		this.hostnameField.setReadOnly(true);

		// The host field always holds controller, even when it is not on the form, and that is
		// what Add and Enter read as the host name.
		this.hostnameField.setValue(controller);

		if (editHostNameField) {
			setHeight(DIALOG_HEIGHT);
			this.hostnameField.setReadOnly(false);
			this.formPanel.add(this.hostnameField);
		}
		this.usernameField.focus();
		this.formPanel.add(this.usernameField);
		this.formPanel.add(this.passwordField);

		// Buttons
		ButtonBar buttonBar = new ButtonBar();
		buttonBar.setAlignment(Style.HorizontalAlignment.CENTER);

		this.addButton.ensureDebugId("save");
		buttonBar.add(this.addButton);

		// Cancel button
		this.closeButton.ensureDebugId("cancel");
		buttonBar.add(this.closeButton);

		this.formPanel.add(buttonBar);

		vPanel.add(this.formPanel);
		vPanel.add(this.htmlErrorDesc);

		setLayout(new FitLayout());
		add(vPanel);

		setWidth(DIALOG_WIDTH);
		// An empty button list leaves the Dialog without its own buttons, so only the bar built
		// above is shown.
		setButtons("");
		// With no close tool, the dialog goes away only through a successful Add or through
		// Cancel, and both notify the callback.
		setClosable(false);
		setModal(true);
		addListenersToFields();
		return vPanel;
	}
	
	/**
	 * Each of the three fields rechecks Add on focus and on key-up; the password's events change
	 * nothing in the check but still trigger it.
	 */
	private void addListenersToFields(){
		hostnameField.addListener(Events.OnFocus, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				enableAddButton();
			}
		});
		hostnameField.addListener(Events.OnKeyUp, new Listener<BaseEvent>(){
			public void handleEvent(BaseEvent be) {
				enableAddButton();
			}
		});

		usernameField.addListener(Events.OnFocus, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				enableAddButton();
			}
		});
		usernameField.addListener(Events.OnKeyUp, new Listener<BaseEvent>(){
			public void handleEvent(BaseEvent be) {
				enableAddButton();
			}
		});
		
		passwordField.addListener(Events.OnFocus, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				enableAddButton();
			}
		});
		passwordField.addListener(Events.OnKeyUp, new Listener<BaseEvent>(){
			public void handleEvent(BaseEvent be) {
				enableAddButton();
			}
		});
	}
}
