/*
 * A dialog for editing the email address of one user or group quota entry, shared as a single
 * instance. The constructor sizes it, adds a busy overlay and builds a two-column form: a user or
 * group name row, then an email row with a help icon. A caller sets a save callback, calls
 * showEditDialog and then updateUserQuotaLiveListDto to fill the form from a quota row. The Save
 * button runs that callback, which can read getEmailAddress and call hideDialog.
 * updateUserQuotaLiveListDto must come after showEditDialog, or the clearing in showEditDialog
 * wipes the values it set.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.quotas;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.OcumEmailInputValidator;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

@Singleton
public class EditQuotaEmailAddressDialog extends Dialog<ActionCancelButtons> implements
		EditQuotaEmailAddressDialogView {
	/**
	 * The size is fixed because setResizable(false) is called in the constructor, so both form
	 * rows must fit within 350 by 157.
	 */
	private static final int DIALOG_WIDTH = 350;
	private static final int DIALOG_HEIGHT = 157;

	private static final int FIELD_WIDTH = 152;

	private static final String LABEL_SEPARATOR = ": ";

	private static final int FORM_CELL_PADDING = 3;
	private OnCommandConstants onCommandConstants;
	StorageImages storageImages;

	private BusyPresenter dialogBusyPresenter;

	private TextField<String> emailAddressField;

	// contains user or group name
	private TruncatedText quotaNameField;

	// holds user: or group: label
	private Label quotaNameLabel;
	private Widget helpIcon;

	// Save button of dialog
	private ActionCallback saveActionCallback;

	@Inject
	public EditQuotaEmailAddressDialog(OnCommandConstants onCommandConstants,
			StorageImages storageImages) {
		this.onCommandConstants = onCommandConstants;
		this.storageImages = storageImages;
		this.setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
		setResizable(false);
		ensureDebugId(VserverDetailsDebugIds.USER_QUOTA_EDIT_EMAIL_ADDRESS_DIALOG
				.toString());

		// The busy overlay covers this dialog's own widget, and setBusy and isBusy both delegate
		// to it.
		this.dialogBusyPresenter = new BusyMessageDecorator(asWidget());
		setTitle(onCommandConstants.editEmailAddress());
		// initUI must run after both fields above are assigned, because it reads
		// onCommandConstants and, through getHelpIconPanel, storageImages.
		initUI();
	}

	private void initUI() {
		// This generic text is only the starting label; updateUserQuotaLiveListDto replaces it
		// with the user or group label for the row being edited.
		quotaNameLabel = new Label(onCommandConstants.userOrGroup());
		quotaNameLabel
				.ensureDebugId(VserverDetailsDebugIds.USER_QUOTA_EDIT_EMAIL_ADDRESS_DIALOG_QUOTA_NAME_LABEL
						.toString());

		quotaNameField = new TruncatedText();
		quotaNameField.setWidth(FIELD_WIDTH);
		quotaNameField
				.ensureDebugId(VserverDetailsDebugIds.USER_QUOTA_EDIT_EMAIL_ADDRESS_DIALOG_QUOTA_NAME_FIELD
						.toString());

		String emailAddressString = onCommandConstants.emailAddress() + LABEL_SEPARATOR;
		Label emailAddressLabel = new Label(SafeHtmlUtils.fromTrustedString(
				emailAddressString).asString());
		emailAddressLabel
				.ensureDebugId(VserverDetailsDebugIds.USER_QUOTA_EDIT_EMAIL_ADDRESS_DIALOG_EMAIL_ADDRESS_LABEL
						.toString());

		helpIcon = getHelpIconPanel();
		// adding help icon along with email address label
		HorizontalPanel emailAddressLabelPanel = new HorizontalPanel();
		emailAddressLabelPanel.add(helpIcon);
		emailAddressLabelPanel.add(emailAddressLabel);

		emailAddressField = WidgetFactory
				.getTextField(
						new TextField<String>(),
						VserverDetailsDebugIds.USER_QUOTA_EDIT_EMAIL_ADDRESS_DIALOG_EMAIL_ADDRESS_FIELD
								.toString(), SafeHtmlUtils.fromSafeConstant(onCommandConstants
								.emailAddress()), new OcumEmailInputValidator());
		emailAddressField.setWidth(FIELD_WIDTH);
		// Save is disabled whenever the validator reports the field invalid and enabled again once
		// it is valid, so the button cannot submit a value that fails OcumEmailInputValidator.
		emailAddressField.addListener(Events.Invalid, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				getButtonsModel().getActionButton().setEnabled(false);
			}
		});
		emailAddressField.addListener(Events.Valid, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				getButtonsModel().getActionButton().setEnabled(true);
			}
		});

		TableData labelData = new TableData(Style.HorizontalAlignment.RIGHT,
				Style.VerticalAlignment.MIDDLE);
		TableData fieldData = new TableData(Style.HorizontalAlignment.LEFT,
				Style.VerticalAlignment.MIDDLE);
		// With two columns, each label is added just before its field, so every row pairs a
		// right-aligned label with a left-aligned value.
		TableLayout formLayout = new TableLayout(2);
		formLayout.setCellPadding(FORM_CELL_PADDING);

		LayoutContainer formContainer = new LayoutContainer(formLayout);
		formContainer.addStyleName("quota-email-address-form");
		formContainer.setBorders(true);
		formContainer.add(quotaNameLabel, labelData);
		formContainer.add(quotaNameField, fieldData);

		formContainer.add(emailAddressLabelPanel, labelData);
		formContainer.add(emailAddressField, fieldData);
		setContents(formContainer);
		// Save only forwards to the registered callback, so pressing it before
		// setSaveActionCallback has been called does nothing.
		setButtonsModel(new ActionCancelButtons(onCommandConstants.save()) {
			@Override
			public void onAction() {
				if (saveActionCallback != null) {
					saveActionCallback.onAction();
				}
			}
		});
	}

	@Override
	public void setBusy(boolean b) {
		dialogBusyPresenter.setBusy(b);
	}

	@Override
	public boolean isBusy() {
		return dialogBusyPresenter.isBusy();
	}

	@Override
	public void showEditDialog() {
		// clearing all the entries for this dialog
		emailAddressField.clear();
		// The name is cleared as well, so a name from the previously edited row does not appear if
		// the dialog is shown without a new update.
		quotaNameField.setText("");
		this.show();
	}

	@Override
	public void setSaveActionCallback(ActionCallback saveActionCallback) {
		this.saveActionCallback = saveActionCallback;
	}

	@Override
	public void updateUserQuotaLiveListDto(
			UserQuotaLiveListDto userQuotaLiveListDto) {
		emailAddressField.setValue(userQuotaLiveListDto.getEmailAddress());
		String quotaTypeLabel = null;
		// Any quota type other than USER, including a null type, gets the group label.
		if (UserQuotaType.USER.equals(userQuotaLiveListDto.getQuotaType())) {
			quotaTypeLabel = onCommandConstants.user() + LABEL_SEPARATOR;
		} else
			quotaTypeLabel = onCommandConstants.group() + LABEL_SEPARATOR;
		quotaNameLabel.setHtml(SafeHtmlUtils.fromTrustedString(quotaTypeLabel)
				.asString());
		quotaNameField.setText(userQuotaLiveListDto.getName());
		// Email address is present for local, ldap and nis qtrees
		// controlling the visibility on help icon, visible only when name is
		// local to qtree.
		if (userQuotaLiveListDto.getName().contains(",")) {
			helpIcon.setVisible(false);
		} else {
			helpIcon.setVisible(true);
		}
	}

	@Override
	public String getEmailAddress() {
		// Returns the text as it currently stands in the field, whether or not it passed
		// validation.
		return emailAddressField.getRawValue();
	}

	@Override
	public void hideDialog() {
		hide();
	}

	/**
	 * Builds the contextual help image inside a container whose tooltip is the blank-email-field
	 * text. updateUserQuotaLiveListDto shows or hides this container depending on whether the
	 * quota name contains a comma.
	 */
	private Widget getHelpIconPanel() {
		Image helpImage = new Image(storageImages.contextualHelp());
		helpImage
				.ensureDebugId(VserverDetailsDebugIds.USER_QUOTA_EDIT_EMAIL_ADDRESS_DIALOG_EMAIL_ADDRESS_FIELD_HELP
						.toString());
		return WidgetFactory.getImageContainerWithTooltip(helpImage,
				NwfSafeHtmlUtils.fromTrustedString(onCommandConstants
						.blankEmailFieldInfo()));
	}
}
