/*
 * Builds a form fly-out that edits an alert's name, description and enabled state, and copies
 * values between those widgets and the inherited dataModel. prepareToShow pushes the model into
 * the widgets through updateUI, and prepareToHide writes the widgets back into the model. That
 * write-back is skipped while preInitialization has set preInit and postInitialization has not yet
 * cleared it. The name validator raises the dirty flag each time it runs; isDirty reports the
 * flag, and reset and resetDirty clear it. isValid always returns true, so real checks go through
 * isDataValid, which combines the name validator with the description length limit.
 */
package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.Style.HorizontalAlignment;
import com.extjs.gxt.ui.client.Style.VerticalAlignment;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.nwf.client.userinterface.form.hub.FormFlyout;

/**
 * This fly-out displays name form of the wizard.
 */
public class NameFlyOut extends FormFlyout<AlertDto> {

	/**
	 * Default size given to every table cell by getNewTableData; individual cells override it
	 * where needed.
	 */
	private static final String DEFAULT_HEIGHT = "35";

	private static final String DEFAULT_WIDTH = "20%";

	/**
	 * Appended after each label's message text.
	 */
	private static final String COLON = ":";

	/**
	 * Maximum length of alert name allowed.
	 */
	protected static final int MAX_ALERT_NAME_LENGTH = 64;
	private static final String DESCRIPTION_TEXTAREA_WIDTH = "350px";
	private static final String DESCRIPTION_TEXTAREA_HEIGHT = "200px";

	/**
	 * Maximum length of alert description allowed.
	 */
	public static final int ALERT_DESCRIPTION_MAX_LENGTH = 1024;

	private TextField<String> alertNameField;

	private TextArea alertDescriptionTextArea;

	/**
	 * Raised by every run of the name validator and by markAsDirty; lowered only by reset and
	 * resetDirty.
	 */
	private boolean dirty;

	private AlertsMessages alertsMessages;

	private HorizontalPanel alertStateDisablePanel;

	private Label alertStateLabel;

	private CheckBox alertStateCheckBox;

	/**
	 * While true, prepareToHide leaves dataModel untouched.
	 */
	private boolean preInit;

	@Inject
	public NameFlyOut(AlertsMessages alertsMessages) {
		this.alertsMessages = alertsMessages;

		// All widget fields are assigned inside createNameFlyOutPanel, so they are non-null for
		// every later method.
		setContent(createNameFlyOutPanel());
	}

	private LayoutContainer createNameFlyOutPanel() {
		ensureDebugId(AlertDebugIds.ALERTS_NAME_FLYOUT.toString());

		LayoutContainer mainContainer = new LayoutContainer();
		mainContainer.setBorders(false);
		mainContainer.setWidth(400);
		// Five columns. Row one is a spacer spanning all five. Row two holds the name label, the
		// field over three columns, and a spacer. Row three holds the description label and the
		// text area over four columns and two rows. Row four's only free cell takes the 130px
		// spacer. Row five holds the state label, the state panel over three columns, and a
		// spacer. A closing spacer spans all five.
		mainContainer.setLayout(new TableLayout(5));

		// Each cell gets a fresh TableData because span, alignment and size are set per cell.
		TableData tableData = getNewTableData();
		tableData.setColspan(5);
		mainContainer.add(getEmptyHtml(), tableData);

		tableData = getNewTableData();
		tableData.setWidth("30%");

		// appendHtmlConstant inserts the message as HTML without escaping it.
		Label alertNameLabel = new Label(new SafeHtmlBuilder()
				.appendHtmlConstant(alertsMessages.alertName())
				.appendHtmlConstant(COLON).toSafeHtml().asString());
		alertNameLabel
				.ensureDebugId(AlertDebugIds.ALERTS_NAME_FLYOUT_ALERT_NAME_LABEL
						.toString());

		tableData.setHorizontalAlign(HorizontalAlignment.RIGHT);
		mainContainer.add(alertNameLabel, tableData);

		tableData = getNewTableData();
		tableData.setColspan(3);
		tableData.setPadding(5);
		
		alertNameField = new TextField<String>();
		alertNameField.setWidth(350);
		alertNameField
				.ensureDebugId(AlertDebugIds.ALERTS_NAME_FLYOUT_ALERT_NAME_FIELD
						.toString());

		alertNameField.setValidator(new Validator() {

			@Override
			public String validate(Field<?> field, String value) {
				// Set before any check, so even a passing validation marks the form dirty.
				dirty = true;
				// The checks run in order and the first failure wins. A 65-character name returns
				// nameLengthExceeded, and "a/b" returns the slash message. Returning null means
				// the value is accepted.
				if ((value == null) || (value.length() == 0)) {
					return alertsMessages.invalidAlertName();
				}

				if (value.length() > MAX_ALERT_NAME_LENGTH) {
					return alertsMessages.nameLengthExceeded();
				}

				if (value.indexOf('/') != -1) {
					return alertsMessages.alertNameContainsSlash();
				}

				return null;
			}
		});

		mainContainer.add(alertNameField, tableData);

		tableData = getNewTableData();
		mainContainer.add(getEmptyHtml(), tableData);

		tableData = getNewTableData();

		tableData.setWidth("30%");
		tableData.setHorizontalAlign(HorizontalAlignment.RIGHT);
		tableData.setHeight("20");
		Label alertDescriptionLabel = new Label(new SafeHtmlBuilder()
				.appendHtmlConstant(alertsMessages.alertDescription())
				.appendHtmlConstant(COLON).toSafeHtml().asString());
		alertDescriptionLabel
				.ensureDebugId(AlertDebugIds.ALERTS_NAME_FLYOUT_ALERT_DESCRIPTION_LABEL
						.toString());

		mainContainer.add(alertDescriptionLabel, tableData);

		alertDescriptionTextArea = new TextArea();
		alertDescriptionTextArea
				.ensureDebugId(AlertDebugIds.ALERTS_NAME_FLYOUT_ALERT_DESCRIPTION_TEXT_FIELD
						.toString());
		alertDescriptionTextArea.setWidth(DESCRIPTION_TEXTAREA_WIDTH);
		alertDescriptionTextArea.setStyleAttribute("padding-top", "3px");
		alertDescriptionTextArea.setHeight(DESCRIPTION_TEXTAREA_HEIGHT);

		tableData = getNewTableData();
		tableData.setPadding(5);
		tableData.setColspan(4);
		// Spanning two rows lets the text area cover the next row too, which leaves only one cell
		// free there for the 130px spacer.
		tableData.setRowspan(2);
		mainContainer.add(alertDescriptionTextArea, tableData);

		tableData = getNewTableData();
		tableData.setHeight("130px");
		mainContainer.add(getEmptyHtml(), tableData);

		/*
		 * Alert state field; shown only in edit mode (see setEditMode)
		 */
		tableData = getNewTableData();
		tableData.setWidth("30%");
		
		alertStateLabel = new Label(new SafeHtmlBuilder()
				.appendHtmlConstant(alertsMessages.alertState())
				.appendHtmlConstant(COLON).toSafeHtml().asString());
		alertStateLabel
				.ensureDebugId(AlertDebugIds.ALERTS_NAME_FLYOUT_ALERT_STATE_LABEL
						.toString());

		tableData.setHorizontalAlign(HorizontalAlignment.RIGHT);
		mainContainer.add(alertStateLabel, tableData);

		tableData = getNewTableData();
		tableData.setColspan(3);
		tableData.setPadding(5);
		
		alertStateDisablePanel = new HorizontalPanel();

		Label alertStateEnabledLabel = new Label(alertsMessages.enabled());
		alertStateEnabledLabel.setStyleAttribute("white-space", "nowrap");
		alertStateEnabledLabel
				.ensureDebugId(AlertDebugIds.ALERTS_NAME_FLYOUT_ALERT_STATE_DISABLE_LABEL
						.toString());

		
		alertStateCheckBox = new CheckBox();
		alertStateCheckBox
		.ensureDebugId(AlertDebugIds.ALERTS_NAME_FLYOUT_ALERT_STATE_CHECKBOX
				.toString());
		// A checked box means the alert is enabled, so a fresh form starts with the alert enabled.
		alertStateCheckBox.setValue(true);
		alertStateDisablePanel.add(alertStateCheckBox);
		
		HorizontalPanel alertStatePanel = new HorizontalPanel();

		tableData = getNewTableData();
		tableData.setColspan(3);
		tableData.setPadding(5);
		tableData.setVerticalAlign(VerticalAlignment.MIDDLE);
		tableData.setHeight("15");
		tableData.setWidth("30");
		
		alertStatePanel.add(alertStateEnabledLabel);
		// Puts the "enabled" text to the right of the checkbox inside the panel that setEditMode
		// shows or hides.
		alertStateDisablePanel.add(alertStatePanel, tableData);
		mainContainer.add(alertStateDisablePanel, tableData);

		tableData = getNewTableData();
		mainContainer.add(getEmptyHtml(), tableData);

		tableData = getNewTableData();
		tableData.setColspan(5);
		mainContainer.add(getEmptyHtml(), tableData);
		return mainContainer;
	}

	private Widget getEmptyHtml() {
		// An empty Html widget used only to fill a table cell.
		return new Html();
	}

	private TableData getNewTableData() {
		TableData tableData = new TableData();
		// Every cell starts with this style and the default height and width; callers then
		// override span, padding or size.
		tableData.setStyle("border-color:#443322");
		tableData.setHeight(DEFAULT_HEIGHT);
		tableData.setWidth(DEFAULT_WIDTH);

		return tableData;
	}

	public TextArea getAlertDescriptionTextArea() {
		return alertDescriptionTextArea;
	}

	@Override
	public void prepareToHide() {
		if (!preInit) {
			//data model should be updated from the info in the UI
			dataModel.setDisabled(!alertStateCheckBox.getValue());
			
			// A null name leaves the model's name unchanged; otherwise surrounding spaces are
			// trimmed, so "  Disk  " is stored as "Disk".
			if (alertNameField.getValue() != null) {
				dataModel.setName(alertNameField.getValue().trim());
			}

			// Copied as entered, even past ALERT_DESCRIPTION_MAX_LENGTH; isDescriptionInvalid is
			// the separate length check.
			dataModel.setDescription(alertDescriptionTextArea.getValue());
		}
	}

	public void updateUI() {
		alertNameField.setValue(dataModel.getName());
		alertDescriptionTextArea.setValue(dataModel.getDescription());
		
		// Inverse of the mapping in prepareToHide, so a disabled alert shows an unchecked box.
		alertStateCheckBox.setValue(!dataModel.isDisabled());
		
		// Chooses focus. An empty name gets focus first. Otherwise a description over 1024
		// characters gets focus and is marked invalid. In any other case focus is left alone.
		if (alertNameField.getValue() == null
				|| alertNameField.getValue().length() == 0) {
			alertNameField.focus();
		} else if (alertDescriptionTextArea.getValue() != null
				&& alertDescriptionTextArea.getValue().length() > ALERT_DESCRIPTION_MAX_LENGTH) {
			alertDescriptionTextArea.focus();
			alertDescriptionTextArea.markInvalid(alertsMessages
					.maxDescriptionLimitReached(ALERT_DESCRIPTION_MAX_LENGTH));
		}
	}

	@Override
	public void prepareToShow() {
		updateUI();
	}

	@Override
	public boolean isValid() {
		// Always true, so checks that go through isValid never block.
		return true;
	}

	public boolean isDataValid() {
		boolean isValid = true;
		// The null check comes first; otherwise alertNameField.isValid runs the validator, which
		// also raises dirty. Any failure replaces the validator's specific message with the
		// generic invalidAlertName text.
		if (alertNameField.getValue() == null || !alertNameField.isValid()) {
			isValid = false;
			alertNameField.markInvalid(alertsMessages.invalidAlertName());

		}
		// Both checks always run. The description is not marked invalid here, only reported.
		if (isDescriptionInvalid()) {
			isValid = false;
		}
		return isValid;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void reset() {
		// Clears dirty before clearing the fields. The state checkbox keeps its current value.
		dirty = false;
		alertNameField.clear();
		alertNameField.focus();
		alertDescriptionTextArea.clear();
	}

	public void markAsDirty() {
		dirty = true;
	}

	public void resetDirty() {
		dirty = false;
	}

	public TextField<String> getAlertNameTextField() {
		return alertNameField;
	}

	public void setEditMode(boolean isEdit) {
		// The label and the checkbox panel are shown or hidden together, so the state row is
		// either complete or empty.
		alertStateDisablePanel.setVisible(isEdit);
		alertStateLabel.setVisible(isEdit);
	}

	public void preInitialization() {
		preInit = true;
	}

	public void postInitialization() {
		preInit = false;
	}

	public boolean isDescriptionInvalid() {
		// Null counts as valid, as does exactly 1024 characters; 1025 characters is invalid.
		return (alertDescriptionTextArea.getValue() != null && alertDescriptionTextArea
				.getValue().length() > ALERT_DESCRIPTION_MAX_LENGTH);
	}
}
