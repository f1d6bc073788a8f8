/*
 * A modal dialog that moves the projects in the given list into one project group, either an
 * existing group picked from a combo or a new group created first. The full constructor builds the
 * form, and building the form starts an asynchronous load of the group names. Clicking save runs
 * validateForm. For an existing group it calls moveProjectsToAnotherGrp directly; for a new group
 * it goes through createPojectGroup, whose success handler then calls moveProjectsToAnotherGrp. A
 * successful move reports the target group to the ProjectCartCallBack and hides the dialog, while
 * failures show an escaped message in the error text at the top of the form.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.FieldSet;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.Radio;
import com.extjs.gxt.ui.client.widget.form.RadioGroup;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionDashboardSummaryMessages;
import com.soltevo.transition.gui.client.messages.cft.SelectSourceSystemMessages;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.sencha.gxt.widget.core.client.form.FieldLabel;

import java.util.List;

public class ProjectCartDailog extends Dialog {
	private final SelectSourceSystemMessages selectSourceMessages = GWT.create(SelectSourceSystemMessages.class);
	private final TransitionDashboardSummaryMessages summaryMessages = GWT
			.create(TransitionDashboardSummaryMessages.class);

	private static final Integer DIALOG_WIDTH = 620;
	private FormPanel formPanel;

	private static final Integer BUTTON_PIXEL_SIZE = 100;
	private static final Integer BUTTON_WIDTH = 100;
	private static final Integer DEFAULT_TEXT_FIELD_HEIGHT = 25;
	private TextField<String> projectNameField;
	private TextField<String> projectGroupName;
	private TextArea projectGroupDes;

	private Button saveButton;
	private Button cancelButton;

	/**
	 * Project group combo
	 */

	private SimpleComboBox<String> projectGrpCombo;

	/**
	 * Radio buttons for selecting existing project group and creating new
	 * project group
	 */
	private Radio selectExitingProjectGrp;
	private Radio createNewProjectGrp;

	/**
	 * Target group name chosen at save time. validateForm sets it, and createPojectGroup reads it
	 * both when sending the create request and again in its asynchronous success handler.
	 */
	private String groupName = "";

	/**
	 * RadioGroup for selecting existing project group or creating new project
	 * group
	 */
	private RadioGroup projectGroup;

	/**
	 * Text for displaying error messages
	 */
	private final Text errorMessage = new Text();

	/**
	 * currently selected project group name;
	 */
	private String oldGrpName;

	/**
	 * Passed unchanged to the server move call. It stays null when only the default constructor is
	 * used.
	 */
	private List<String> selectedProjectList;

	/**
	 * Notified with the target group name and an empty description once the move succeeds. It is
	 * never called on cancel or failure.
	 */
	private ProjectCartCallBack projectCartCallBack;

	/**
	 * Default constructor.
	 * 
	 */
	public ProjectCartDailog() {
		setWidth(DIALOG_WIDTH.intValue());
		// An empty button specification keeps the dialog from adding buttons of its own. Save and
		// cancel are added to the form panel instead.
		setButtons("");
		// With no close tool, the dialog leaves only through cancel or after a successful move.
		setClosable(false);
		setModal(true);
		setHeadingHtml(summaryMessages.projectDetailsMsg());
		setResizable(false);
		setDraggable(false);
	}

	public ProjectCartDailog(final List<String> selectedProjectList, final String oldGrpName,
			final ProjectCartCallBack projectCartCallBack) {
		this();
		this.selectedProjectList = selectedProjectList;
		this.projectCartCallBack = projectCartCallBack;
		// Set before the form is built, because building the form starts the group load, and that
		// load's result filter reads oldGrpName.
		setOldGrpName(oldGrpName);
		add(createAddSystemForm());
	}

	/**
	 * This method creates the form content of the dialog.
	 * 
	 * @return panel holding the form
	 */
	private ContentPanel createAddSystemForm() {
		ContentPanel contentpanel = new ContentPanel();
		contentpanel.setHeaderVisible(false);
		contentpanel.setBodyBorder(false);

		/**
		 * FieldSet for group details
		 */
		FieldSet fieldSet = new FieldSet();
		fieldSet.setHeadingHtml(selectSourceMessages.groupFieldSet());
		fieldSet.setStyleAttribute("margin-top", "20px");

		// Anchor spec that sizes each added panel to the form width minus 20 pixels.
		FormData formData = new FormData("-20");

		/**
		 * Project name field, disabled.
		 */

		projectNameField = new TextField<String>();
		projectNameField.setFieldLabel(summaryMessages.projectGrpName());
		projectNameField.ensureDebugId("Name");
		projectNameField.setAllowBlank(false);
		projectNameField.setWidth(300);
		projectNameField.ensureDebugId("ProjectName");
		projectNameField.disable();
		projectNameField.setStyleAttribute("margin-top", "10px");

		/**
		 * Project group combo allows user to select project group from
		 * available project groups
		 */
		projectGrpCombo = new SimpleComboBox<String>();
		projectGrpCombo.setLabelSeparator("");
		// Trigger action ALL lists every loaded name on each trigger click. Forced selection plus
		// a non-editable field limit the value to those names.
		projectGrpCombo.setTriggerAction(ComboBox.TriggerAction.ALL);
		projectGrpCombo.setForceSelection(true);
		projectGrpCombo.setEditable(false);
		projectGrpCombo.setWidth(350);
		projectGrpCombo.ensureDebugId("ChooseProjectGrp");
		// Starts an asynchronous request, so the combo is still empty when this method returns.
		// Until the result arrives, the combo value is null, which validateForm checks for.
		loadProjectGroupDetails();

		/**
		 * Project group description
		 */

		projectGroupDes = new TextArea();
		projectGroupDes.setWidth(350);
		projectGroupDes.setStyleAttribute("margin-top", "10px");
		projectGroupDes.setStyleAttribute("margin-left", "10px");
		projectGroupDes.ensureDebugId("PrjectGrpDesc");
		final FieldLabel projectGroupDeslabel = ClientUtils.addLableToWidget(
				selectSourceMessages.projectGroupDescription(), projectGroupDes);
		// Disabled at start because the existing-group radio is checked by default. The radio
		// change listener enables it.
		projectGroupDes.disable();

		/**
		 * Project group name.
		 */
		projectGroupName = new TextField<String>();
		projectGroupName.setWidth(350);
		projectGroupName.setStyleAttribute("margin-top", "10px");
		projectGroupName.setStyleAttribute("margin-left", "10px");
		projectGroupName.ensureDebugId("ProjectGrpName");
		final FieldLabel projectGroupNamelabel = ClientUtils.addLableToWidget(
				selectSourceMessages.projectGroupName(), projectGroupName);
		// Disallowing blanks makes validate() fail on an empty name, which stops the new-group
		// path in validateForm.
		projectGroupName.setAllowBlank(false);
		projectGroupName.disable();

		/**
		 * Radio button for selecting existing project group.
		 */
		selectExitingProjectGrp = new Radio();
		// Existing-group mode is the initial choice, so the combo starts enabled and the new-group
		// fields start disabled.
		selectExitingProjectGrp.setValue(true);
		selectExitingProjectGrp.setStyleAttribute("margin-left", "2px");
		selectExitingProjectGrp.setBoxLabel(selectSourceMessages.selectExistingProjectGroup());
		selectExitingProjectGrp.setLabelSeparator("");
		selectExitingProjectGrp.setStyleAttribute("margin-left", "2px");
		selectExitingProjectGrp.ensureDebugId("SelectProjectGrpRadioBtn");

		/**
		 * Radio button for creating new project group.
		 */
		createNewProjectGrp = new Radio();
		createNewProjectGrp.setBoxLabel(selectSourceMessages.createNewProjectGroup());
		createNewProjectGrp.setStyleAttribute("margin-top", "10px");
		createNewProjectGrp.setLabelSeparator("");
		createNewProjectGrp.setStyleAttribute("margin-left", "2px");
		createNewProjectGrp.ensureDebugId("NewProjectGrpRadioBtn");

		/**
		 * Radio button group. Allows selecting only one radio button.
		 */
		projectGroup = new RadioGroup();
		// Both radios in one group makes them mutually exclusive, so exactly one mode is active
		// when save is clicked.
		projectGroup.add(selectExitingProjectGrp);
		projectGroup.add(createNewProjectGrp);

		/**
		 * On radio button change event updates project grp combo, name and
		 * description.
		 */
		projectGroup.addListener(Events.Change, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				// Only the new-group radio is tested. For example, checking "create new" enables
				// the name and description fields and disables the combo, and checking the other
				// radio reverses this.
				if (!createNewProjectGrp.getValue()) {
					projectGroupName.disable();
					projectGroupDes.disable();
					projectGrpCombo.enable();
				} else {
					projectGroupName.enable();
					projectGroupDes.enable();
					projectGrpCombo.disable();
				}
			}
		});

		/**
		 * Save button.
		 */
		saveButton = createButton(selectSourceMessages.saveProject());
		saveButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				// The boolean result is ignored. An invalid form simply stays open, and the name
				// field shows its own validation state.
				validateForm();
			}
		});
		saveButton.ensureDebugId("SaveBtn");

		/**
		 * Cancel button.
		 */
		cancelButton = createButton(selectSourceMessages.cancel());
		cancelButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				// Hides without calling the callback, so the caller sees no change.
				ProjectCartDailog.this.hide();
			}
		});
		cancelButton.ensureDebugId("CancelBtn");

		/**
		 * Panel to hold project name field
		 */
		HorizontalPanel existingProjectGroupPanel = new HorizontalPanel();
		existingProjectGroupPanel.add(projectNameField);

		/**
		 * Panel to hold existing project group and existing project group combo
		 * box.
		 */
		HorizontalPanel hPanel = new HorizontalPanel();
		hPanel.add(selectExitingProjectGrp);
		hPanel.add(projectGrpCombo);

		/**
		 * Panel to hold new project group radio button.
		 */
		VerticalPanel vPanel = new VerticalPanel();

		vPanel.add(createNewProjectGrp);

		/**
		 * Panel to hold new project group details like name and description
		 */
		VerticalPanel groupVPanel = new VerticalPanel();
		groupVPanel.setStyleAttribute("margin-left", "52px");
		groupVPanel.add(projectGroupNamelabel);
		groupVPanel.add(projectGroupDeslabel);

		/**
		 * Form to add content inside dialog box.
		 */
		formPanel = new FormPanel();
		formPanel.setFrame(true);
		formPanel.setHeaderVisible(false);
		formPanel.setWidth(DIALOG_WIDTH - 10);
		formPanel.setButtonAlign(Style.HorizontalAlignment.CENTER);

		/**
		 * Add panels to formPanel
		 */

		formPanel.add(errorMessage, formData);
		formPanel.add(hPanel, formData);
		formPanel.add(vPanel, formData);
		formPanel.add(groupVPanel, formData);

		formPanel.addButton(saveButton);
		formPanel.addButton(cancelButton);

		contentpanel.add(formPanel);
		return contentpanel;
	}

	/**
	 * @return the oldGrpName
	 */
	public String getOldGrpName() {
		return oldGrpName;
	}

	/**
	 * @param oldGrpName
	 *            the oldGrpName to set
	 */
	public void setOldGrpName(final String oldGrpName) {
		this.oldGrpName = oldGrpName;
	}

	private Button createButton(String label) {
		Button addbutton = new Button();
		addbutton.setText(label);
		addbutton.setWidth(BUTTON_WIDTH.intValue());
		addbutton.setEnabled(true);
		addbutton.setPixelSize(BUTTON_PIXEL_SIZE, DEFAULT_TEXT_FIELD_HEIGHT);
		return addbutton;
	}

	private void loadProjectGroupDetails() {
		// Masks the view through ClientUtils rather than masking the dialog. Both callback
		// branches unmask it.
		ClientUtils.maskView(summaryMessages.loadingProjectGroups());
		Util.getSelectSourceSystemServiceProxy().getProjectGroups(
				new AsyncCallback<List<String>>() {

					@Override
					public void onFailure(final Throwable error) {
						ClientUtils.unmaskView();
						// When the timeout helper reports it handled the error, nothing else
						// happens. Otherwise only TransitionGUIException messages are shown, and
						// other failure types leave no message.
						if (TransitionSessionTimeOutUtil.handleFailure(error)) {
							return;
						}
						if (error instanceof TransitionGUIException) {
							formatErrorMessage(error.getMessage());
						}
					}

					@Override
					public void onSuccess(final List<String> result) {
						ClientUtils.unmaskView();
						// Drops the group named by oldGrpName so it cannot be chosen as the
						// target. For example, a result of [A, B, C] with oldGrpName B leaves [A,
						// C], and A is preselected.
						removeSelectedProjectGrpFromResult(result);
						if (!result.isEmpty()) {
							projectGrpCombo.add(result);
							projectGrpCombo.setSimpleValue(result.get(0));
						} else {
							// With no groups left, the combo stays valueless, so saving in
							// existing-group mode returns false at the null check.
							projectGrpCombo.disable();
						}
					}
				});
	}

	/**
	 * Removes the current project group from list
	 * 
	 * @param existingGrpList
	 */
	private void removeSelectedProjectGrpFromResult(final List<String> existingGrpList) {
		// List.remove(Object) removes only the first matching entry, so a duplicated name would
		// remain in the list once. A null oldGrpName leaves the list as it is.
		if (getOldGrpName() != null && existingGrpList.contains(getOldGrpName())) {
			existingGrpList.remove(getOldGrpName());
		}
	}

	/**
	 * Formats error messages into red colour
	 * 
	 * @param errrorMessageText
	 */
	private void formatErrorMessage(final String errrorMessageText) {
		// The server text is HTML-escaped before being wrapped in the colour markup.
		// String.valueOf turns a null message into the text "null".
		errorMessage.setText("<font color=red>Error:" + SafeHtmlUtils.htmlEscape(String.valueOf(errrorMessageText))
				+ "</font>");
	}

	/**
	 * Returns false when nothing was sent. True means a request was started, not that it
	 * succeeded.
	 */
	private boolean validateForm() {

		/**
		 * Handling Existing project group selection
		 */
		if (selectExitingProjectGrp.getValue()) {
			// Nothing is moved if the combo has no value, for example before groups load or when none exist.
			if (projectGrpCombo.getValue() == null) {
				return false;
			}
			// A SimpleComboBox value is a SimpleComboValue wrapper, and the group name is the
			// value inside it.
			groupName = (String) ((SimpleComboValue<?>) projectGrpCombo.getValue()).getValue();
			// An existing group needs no creation step, so the move starts at once.
			moveProjectsToAnotherGrp(groupName);
			return true;
		}

		/**
		 * Handling new project group creation
		 */
		if (createNewProjectGrp.getValue()) {
			final boolean validGrpName = projectGroupName.validate();
			if (!validGrpName) {
				return false;
			}
			groupName = projectGroupName.getValue();
			// Creating the group comes first. The move is chained from the create call's success
			// handler so it never targets a group that does not yet exist.
			createPojectGroup();
		}
		return true;
	}

	/**
	 * Creates the new project group, then moves the selected projects into it.
	 */
	private void createPojectGroup() {

		// Masks the dialog itself, unlike the group load, which masks the view. Both callback
		// branches unmask it.
		mask(summaryMessages.projectCreatngMesg());

		// The description is sent as the text area holds it, which may be null if the user never
		// typed in it.
		Util.getSelectSourceSystemServiceProxy().createProjectGroup(groupName, projectGroupDes.getValue(),
				new AsyncCallback<Void>() {

					@Override
					public void onFailure(final Throwable error) {
						unmask();
						if (TransitionSessionTimeOutUtil.handleFailure(error)) {
							return;
						}
						if (error instanceof TransitionGUIException) {
							formatErrorMessage(error.getMessage());
						}
					}

					@Override
					public void onSuccess(final Void result) {
						unmask();
						// Runs only after the server reports that the group was created. On
						// failure, the dialog stays open with the error shown.
						moveProjectsToAnotherGrp(groupName);
					}
				});

	}

	/**
	 * Moves project from one group to another group
	 * 
	 * @param targetGroupName
	 */
	private void moveProjectsToAnotherGrp(final String targetGroupName) {
		// The mask stays on until the move call returns. It is removed in both the failure and the
		// success branch.
		mask(summaryMessages.movingProjectsToGroupMsg());

		Util.getTransitionDashboardService().moveProjectsToAnotherGroup(selectedProjectList, targetGroupName,
				new AsyncCallback<Void>() {
					@Override
					public void onFailure(final Throwable error) {
						unmask();
						if (TransitionSessionTimeOutUtil.handleFailure(error)) {
							return;
						}
						if (error instanceof TransitionGUIException) {
							formatErrorMessage(error.getMessage());
						}
					}

					@Override
					public void onSuccess(final Void result) {
						// The move does not change any description, so an empty string is passed.
						// The callback runs before the dialog hides.
						projectCartCallBack.onSuccess(targetGroupName, "");
						unmask();
						ProjectCartDailog.this.hide();
					}
				});
	}
}
