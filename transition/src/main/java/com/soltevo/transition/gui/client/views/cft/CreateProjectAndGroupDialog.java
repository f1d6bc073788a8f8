/*
 * Shows a modal dialog that collects a project name and either an existing project group, chosen
 * from a list fetched from the server while the form is built, or a new group with a name and
 * description, then asks a remote service to validate or create the project. Two constructors
 * choose the mode: the CFT one keeps two controller names and, on success, creates the project
 * itself and moves the UI to the project-plan tab; the CBT one keeps a caller's callback and a
 * project count and only validates, passing success back to that callback. Both modes build the
 * same form, and Save or Enter in the name field runs validateForm, which branches on the selected
 * radio button and the mode. Every remote call masks the dialog and, on failure, unmasks it and
 * writes the server's message into the error text at the top of the form.
 */
package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.KeyListener;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.Radio;
import com.extjs.gxt.ui.client.widget.form.RadioGroup;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectType;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.helpers.CftWizardEnum;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TabPanelController;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.cft.SelectSourceSystemMessages;
import com.soltevo.transition.gui.client.modal.EntryModel;
import com.soltevo.transition.gui.client.pages.custom.CustomFieldSet;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.sencha.gxt.widget.core.client.form.FieldLabel;

import java.util.List;

@SuppressWarnings("unused")
public class CreateProjectAndGroupDialog extends Dialog {
	/**
	 * Message bundle bound through GWT deferred binding; it supplies every label and the loading
	 * text used below.
	 */
	private final SelectSourceSystemMessages selectSourceMessages = GWT.create(SelectSourceSystemMessages.class);

	private final static Integer DIALOG_WIDTH = 620;
	private FormPanel formPanel;
	/**
	 * Used together with DEFAULT_TEXT_FIELD_HEIGHT to fix each button at 100 by 25 pixels in
	 * createButton.
	 */
	private final static Integer BUTTON_PIXEL_SIZE = 100;
	private final static Integer BUTTON_WIDTH = 100;
	private final static Integer DEFAULT_TEXT_FIELD_HEIGHT = 25;
	public TextField<String> projectNameField;
	public TextField<String> projectGroupName;
	public TextArea projectGroupDes;
	private Button saveButton;
	private Button cancelButton;

	public SimpleComboBox<String> projectNewOrExistingComboBox;
	private Radio selectExitingProjectGrp;
	public Radio createNewProjectGrp;

	/**
	 * Group chosen by the last Save or Enter; validateForm overwrites it on each run before any
	 * service call.
	 */
	private String groupName = "";
	private RadioGroup projectGroup;

	/**
	 * Added as the first item of the form panel, so server errors appear above the name field;
	 * formatErrorMessage replaces its text on each failure.
	 */
	private final Text errorMessage = new Text();

	private String controller1;
	private String controller2;
	private MigrationType migrationType;
	private AsyncCallback<Void> callBack;
	/**
	 * Number of projects the CBT mode validates: 1 sends the typed name as is, 2 derives a primary
	 * and a secondary name. The CFT constructor always sets 1.
	 */
	private Integer projectCount;

	/**
	 * CFT mode: builds the form first and only then stores the controller names, which are read
	 * later by sourceSystemName() when a project is created.
	 */
	public CreateProjectAndGroupDialog(String controller1, String controller2) {
		setWidth(DIALOG_WIDTH);
		projectCount = 1;
		this.add(createCftAddSystemForm());
		// The empty string gives the dialog no standard buttons of its own; Save and Cancel are
		// added to the form panel instead.
		this.setButtons("");
		// Not closable, so only Cancel or a successful CFT creation hides it.
		this.setClosable(false);
		this.setModal(true);
		this.setHeadingHtml("Project Details");
		this.setResizable(false);
		this.setDraggable(false);
		this.setFocusWidget(projectNameField);
		this.migrationType = MigrationType.CFT;
		this.controller1 = controller1;
		this.controller2 = controller2;
	}

	/**
	 * CBT mode: controller1 and controller2 stay null here, and success is reported only through
	 * callBack.
	 */
	public CreateProjectAndGroupDialog(AsyncCallback<Void> callBack, Integer projectsCount) {
		this.migrationType = MigrationType.CBT;
		this.callBack = callBack;
		this.projectCount = projectsCount;
		setWidth(DIALOG_WIDTH);
		this.add(createCbtAddSystemForm());
		this.setButtons("");
		this.setClosable(false);
		this.setModal(true);
		this.setHeadingHtml("Project Details");
		this.setResizable(false);
		this.setDraggable(false);
		this.setFocusWidget(projectNameField);
	}

	/**
	 * getFormPanel must run before the other builders, because they add their widgets to the
	 * formPanel field it creates.
	 */
	private ContentPanel createCbtAddSystemForm() {
		ContentPanel contentpanel = getContentPanel();
		getFormPanel();
		getProjectNameField();
		formPanel.add(projectNameField);
		getGroupDetails();
		contentpanel.add(formPanel);
		return contentpanel;
	}

	/**
	 * keyListener is a field initializer, so it is already assigned when this runs from either
	 * constructor body.
	 */
	private void getProjectNameField() {
		// Create a TextField widget.
		projectNameField = new TextField<String>();
		projectNameField.setFieldLabel(selectSourceMessages.projectName());
		projectNameField.ensureDebugId("ProjectName");
		projectNameField.setAllowBlank(false);
		projectNameField.focus();
		projectNameField.setWidth(350);
		projectNameField.addKeyListener(keyListener);
		projectNameField.setStyleAttribute("margin-top", "10px");
	}

	private ContentPanel createCftAddSystemForm() {
		ContentPanel contentpanel = getContentPanel();
		getFormPanel();
		getProjectNameField();
		formPanel.add(projectNameField);
		getGroupDetails();

		contentpanel.add(formPanel);

		return contentpanel;
	}

	private ContentPanel getContentPanel() {
		ContentPanel contentpanel = new ContentPanel();
		contentpanel.setHeaderVisible(false);
		contentpanel.setBodyBorder(false);
		return contentpanel;
	}

	private void getFormPanel() {
		formPanel = new FormPanel();
		formPanel.setFrame(true);
		formPanel.setHeaderVisible(false);
		formPanel.setWidth(DIALOG_WIDTH - 10);
		formPanel.setButtonAlign(Style.HorizontalAlignment.CENTER);
		// Anchor spec: the error text is 20 pixels narrower than the form.
		FormData formData = new FormData("-20");
		formPanel.add(errorMessage, formData);
	}

	/**
	 * Builds the group fieldset, the Save and Cancel buttons and their listeners, and starts the
	 * asynchronous load of existing group names into the combo.
	 */
	@SuppressWarnings({ "unchecked" })
	private void getGroupDetails() {
		CustomFieldSet fieldSet = new CustomFieldSet(true, selectSourceMessages.projectGroupHelpText());
		fieldSet.setHeading(selectSourceMessages.groupFieldSet());
		fieldSet.setStyleAttribute("margin-top", "20px");
		FormData formData = new FormData("-20");

		projectNewOrExistingComboBox = new SimpleComboBox<String>();
		projectNewOrExistingComboBox.setLabelSeparator("");
		// ALL makes the trigger list every loaded group instead of filtering by typed text.
		projectNewOrExistingComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
		projectNewOrExistingComboBox.setForceSelection(true);
		projectNewOrExistingComboBox.ensureDebugId("ChooseProjectGrp");
		projectNewOrExistingComboBox.setEditable(false);
		projectNewOrExistingComboBox.setWidth(350);
		loadProjectGroupDetails();

		projectGroupDes = new TextArea();
		projectGroupDes.setWidth(350);
		projectGroupDes.ensureDebugId("PrjectGrpDesc");
		projectGroupDes.setStyleAttribute("margin-top", "10px");
		projectGroupDes.setStyleAttribute("margin-left", "10px");
		FieldLabel projectGroupDeslabel = ClientUtils.addLableToWidget(selectSourceMessages.projectGroupDescription(),
				projectGroupDes);
		// The existing-group radio starts selected, so the new-group fields start disabled; the
		// change listener below re-enables them.
		projectGroupDes.disable();

		projectGroupName = new TextField<String>();
		projectGroupName.setWidth(350);
		projectGroupName.ensureDebugId("ProjectGrpName");
		projectGroupName.setStyleAttribute("margin-top", "10px");
		projectGroupName.setStyleAttribute("margin-left", "10px");
		FieldLabel projectGroupNamelabel = ClientUtils.addLableToWidget(selectSourceMessages.projectGroupName(),
				projectGroupName);

		projectGroupName.setAllowBlank(false);
		projectGroupName.disable();

		selectExitingProjectGrp = new Radio();
		selectExitingProjectGrp.setValue(true);
		selectExitingProjectGrp.setStyleAttribute("margin-left", "2px");
		selectExitingProjectGrp.setBoxLabel(selectSourceMessages.selectExistingProjectGroup());
		selectExitingProjectGrp.setLabelSeparator("");
		selectExitingProjectGrp.setStyleAttribute("margin-left", "2px");
		selectExitingProjectGrp.ensureDebugId("SelectProjectGrpRadioBtn");

		createNewProjectGrp = new Radio();
		createNewProjectGrp.setBoxLabel(selectSourceMessages.createNewProjectGroup());
		createNewProjectGrp.setStyleAttribute("margin-top", "10px");
		createNewProjectGrp.setLabelSeparator("");
		createNewProjectGrp.setStyleAttribute("margin-left", "2px");
		createNewProjectGrp.ensureDebugId("NewProjectGrpRadioBtn");

		projectGroup = new RadioGroup();
		projectGroup.add(selectExitingProjectGrp);
		projectGroup.add(createNewProjectGrp);

		// Keeps exactly one input path active: the combo while the existing-group radio is on, the
		// new-group name and description while the create radio is on.
		projectGroup.addListener(Events.Change, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				if (!createNewProjectGrp.getValue()) {
					projectGroupName.disable();
					projectGroupDes.disable();

					projectNewOrExistingComboBox.enable();
				} else {
					projectGroupName.enable();
					projectGroupDes.enable();

					projectNewOrExistingComboBox.disable();
				}
			}

		});

		saveButton = createButton(selectSourceMessages.saveProject());
		saveButton.ensureDebugId("SaveBtn");
		saveButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				validateForm();

			}
		});

		cancelButton = createButton(selectSourceMessages.cancel());
		cancelButton.ensureDebugId("CancelBtn");
		cancelButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				hide();
			}
		});

		HorizontalPanel hPanel = new HorizontalPanel();
		hPanel.add(selectExitingProjectGrp);
		hPanel.add(projectNewOrExistingComboBox);
		VerticalPanel vPanel = new VerticalPanel();
		vPanel.add(hPanel);
		vPanel.add(createNewProjectGrp);

		VerticalPanel groupVPanel = new VerticalPanel();
		groupVPanel.setStyleAttribute("margin-left", "52px");
		groupVPanel.add(projectGroupNamelabel);
		groupVPanel.add(projectGroupDeslabel);
		fieldSet.add(hPanel, formData);
		fieldSet.add(vPanel, formData);
		fieldSet.add(groupVPanel, formData);

		formPanel.add(fieldSet, formData);

		// Save and Cancel live in the form's button bar, centred by setButtonAlign in
		// getFormPanel.
		formPanel.addButton(saveButton);
		formPanel.addButton(cancelButton);

		/* Form Submit on POST */
		formPanel.setAction("sample/fileUploadService");
		formPanel.setEncoding(FormPanel.Encoding.MULTIPART);
		formPanel.setMethod(FormPanel.Method.POST);

	}

	private Button createButton(String label) {
		Button addbutton = new Button();
		addbutton.setText(label);
		addbutton.setWidth(BUTTON_WIDTH);
		addbutton.setEnabled(true);
		// Sets both width and height; with the constants above each button is 100 by 25 pixels.
		addbutton.setPixelSize(BUTTON_PIXEL_SIZE, DEFAULT_TEXT_FIELD_HEIGHT);

		return addbutton;
	}

	/**
	 * Checks the name field, then sends one service call for the selected group choice and mode.
	 * It returns false only when the name, the picked group or the new group name fails its check;
	 * the service result arrives later through the callbacks.
	 */
	@SuppressWarnings("unchecked")
	private boolean validateForm() {
		if (!projectNameField.validate()) {
			return false;
		}

		if (selectExitingProjectGrp.getValue()) {
			// The combo is not editable and forces a selection, so any value it has is one of the
			// names loaded from the server.
			if (projectNewOrExistingComboBox.getValue() == null) {
				return false;
			}
			// The combo holds a wrapper around the string; the inner getValue() yields the group
			// name itself.
			groupName = projectNewOrExistingComboBox.getValue().getValue();
			if (migrationType == MigrationType.CBT) {
				
				// With name "Alpha" and a count of 2 the service receives "Alpha_Primary" and
				// "Alpha_Secondary"; for any count other than 1 or 2 no call is made.
				if (projectCount == 1) {
					validateCbtProjectCreation(projectNameField.getValue(), groupName, callBack);
				} else if (projectCount == 2) {
					validateCbtProjectCreation(projectNameField.getValue() + "_Primary",
							projectNameField.getValue() + "_Secondary", groupName,
							callBack);
				}
			
			} else {
				// CFT keeps the dialog open until createCftProject succeeds and then leaves
				// through processingAfterProjectCreation.
				createCftProject(projectNameField.getValue(), controller1, controller2, groupName);
			}
			return true;
		} else if (createNewProjectGrp.getValue()) {
			// projectGroupName disallows blanks, so an empty new group name stops here with the
			// field's own validation marker.
			if (!projectGroupName.validate()) {
				return false;
			}
			groupName = projectGroupName.getValue();
			if (migrationType == MigrationType.CBT) {
				if (projectCount == 1) {
					validateNewGroupCreation(projectNameField.getValue(), groupName, callBack);
				} else if (projectCount == 2) {
					validateNewGroupCreation(projectNameField.getValue() + "_Primary",
							projectNameField.getValue() + "_Secondary", groupName,
							callBack);
				}
			} else {
				createCftPojectAndGroup(projectNameField.getValue(), controller1, controller2, groupName,
						projectGroupDes.getValue());
			}
		}
		return true;
	}

	/**
	 * Two-name overload used for a count of 2; it differs from the next method only in sending
	 * both derived names.
	 */
	private void validateCbtProjectCreation(String primaryName, String secondaryName, String groupName,
			final AsyncCallback<Void> callBack) {
		mask("Creating project...");

		Util.getSelectSourceSystemServiceProxy().validateCbtProject(primaryName, secondaryName, groupName,
				new AsyncCallback<Void>() {
					
					@Override
					public void onFailure(Throwable e) {
						unmask();
						// If the session-timeout helper reports the failure as handled, no error
						// text is written.
						if (TransitionSessionTimeOutUtil.handleFailure(e)) {
							return;
						}
						// Failures of any other type only unmask; the error text keeps whatever it
						// showed before.
						if (e instanceof TransitionGUIException) {
							formatErrorMessage(e.getMessage());
						}
					}

					@Override
					public void onSuccess(Void result) {
						// Success only forwards to the caller's callback; this dialog neither
						// unmasks nor hides itself here.
						callBack.onSuccess(result);
					}

				});
	}

	private void validateCbtProjectCreation(String projectName, String groupName,
			final AsyncCallback<Void> callBack) {
		mask("Creating project...");

		Util.getSelectSourceSystemServiceProxy().validateCbtProject(projectName, groupName,
				new AsyncCallback<Void>() {
					
					@Override
					public void onFailure(Throwable e) {
						unmask();
						if (TransitionSessionTimeOutUtil.handleFailure(e)) {
							return;
						}
						if (e instanceof TransitionGUIException) {
							formatErrorMessage(e.getMessage());
						}
					}

					@Override
					public void onSuccess(Void result) {
						callBack.onSuccess(result);
					}

				});
	}

	private final KeyListener keyListener = new KeyListener() {
		@Override
		public void componentKeyUp(ComponentEvent event) {
			// Enter on key release follows the same path as clicking Save.
			if (event.getKeyCode() == KeyCodes.KEY_ENTER) {
				validateForm();
			}
		}

	};

	private void loadProjectGroupDetails() {
		// Masks through ClientUtils rather than the dialog's own mask, and both outcomes call the
		// matching unmaskView.
		ClientUtils.maskView(selectSourceMessages.loadProjectGroups());
		Util.getSelectSourceSystemServiceProxy().getProjectGroups(new AsyncCallback<List<String>>() {
			@Override
			public void onFailure(Throwable e) {
				ClientUtils.unmaskView();

				if (TransitionSessionTimeOutUtil.handleFailure(e)) {
					return;
				}
				if (e instanceof TransitionGUIException) {
					formatErrorMessage(e.getMessage());
				}
			}

			@Override
			public void onSuccess(List<String> result) {
				ClientUtils.unmaskView();
				// If the call fails the combo stays empty, so the existing-group branch of
				// validateForm returns false until a group is created instead.
				projectNewOrExistingComboBox.add(result);
				// The first returned group, if any, is preselected so that the existing-group
				// branch has a value to read.
				if (!result.isEmpty()) {
					projectNewOrExistingComboBox.setSimpleValue(result.get(0));
				}
			}
		});
	}

	private void createCftPojectAndGroup(final String projectName, String controller1, String controller2,
			String groupName, String projectGroupDes) {
		mask("Creating project...");

		// Creates the group and the project in one call, with the HA standalone project type and
		// the typed description; the source system name is built from the controller fields.
		Util.getSelectSourceSystemServiceProxy().createCftProjectAndGroup(projectName, groupName, sourceSystemName(),
				TransitionCFTProjectType.HA_STANDALONE.getCFTProjectTypeString(), projectGroupDes, new AsyncCallback<Void>() {
					@Override
					public void onFailure(Throwable e) {
						unmask();
						if (TransitionSessionTimeOutUtil.handleFailure(e)) {
							return;
						}
						if (e instanceof TransitionGUIException) {
							formatErrorMessage(e.getMessage());
						}
					}

					@Override
					public void onSuccess(Void result) {
						// Success leaves the dialog through processingAfterProjectCreation, which
						// removes the mask set above.
						processingAfterProjectCreation(projectName);
					}

				});
	}

	/**
	 * Single-name overload for a count of 1 when a new group is requested; success goes to the
	 * caller's callback.
	 */
	private void validateNewGroupCreation(String projectName, String groupName,
			final AsyncCallback<Void> callBack) {
		mask("Creating project...");

		Util.getSelectSourceSystemServiceProxy().validateNewGroupCreation(projectName, groupName,
				new AsyncCallback<Void>() {
					@Override
					public void onFailure(Throwable e) {
						unmask();
						if (TransitionSessionTimeOutUtil.handleFailure(e)) {
							return;
						}
						if (e instanceof TransitionGUIException) {
							formatErrorMessage(e.getMessage());
						}
					}

					@Override
					public void onSuccess(Void result) {
						callBack.onSuccess(result);
					}

				});
	}

	private void validateNewGroupCreation(String primaryName, String secondaryName, String groupName,
			final AsyncCallback<Void> callBack) {
		mask("Creating project...");

		Util.getSelectSourceSystemServiceProxy().validateNewGroupCreation(primaryName, secondaryName, groupName,
				new AsyncCallback<Void>() {
					@Override
					public void onFailure(Throwable e) {
						unmask();
						if (TransitionSessionTimeOutUtil.handleFailure(e)) {
							return;
						}
						if (e instanceof TransitionGUIException) {
							formatErrorMessage(e.getMessage());
						}
					}

					@Override
					public void onSuccess(Void result) {
						callBack.onSuccess(result);
					}
				});
	}

	/**
	 * Creates the project inside an existing group; the source system name comes from the
	 * controller fields.
	 */
	private void createCftProject(final String projectName, String controller1, String controller2, String groupName) {
		mask("Creating project...");

		Util.getSelectSourceSystemServiceProxy().createCftProject(projectName, groupName, sourceSystemName(), "",
				new AsyncCallback<Void>() {
					@Override
					public void onFailure(Throwable e) {
						unmask();
						if (TransitionSessionTimeOutUtil.handleFailure(e)) {
							return;
						}
						if (e instanceof TransitionGUIException) {
							formatErrorMessage(e.getMessage());
						}
					}

					@Override
					public void onSuccess(Void result) {
						processingAfterProjectCreation(projectName);
					}
				});
	}

	/**
	 * Called only from the CFT success callbacks: closes the dialog, titles the project-plan tab
	 * with the typed name, makes the project active in the target-cluster view and navigates
	 * there.
	 */
	private void processingAfterProjectCreation(String projectName) {
		unmask();
		hide();
		// projectNameField still holds the value projectName was taken from, so tab title and
		// active project match.
		ClientUtils.getTransitionTab(TransitionTabEnum.PROJECT_PLAN_AND_DESIGN).setText(projectNameField.getValue());
		// The container registered for the target-cluster wizard step is cast to its concrete view
		// so the active project can be set before navigating.
		SelectTargetClusterView clusterView = (SelectTargetClusterView) CftWizardEnum.SELECT_TARGET_CLUSTER
				.getTargetContainer();  
		clusterView.setActiveProject(projectName);   
		EntryModel entryModel = new EntryModel(projectName, MigrationType.CFT,
				TransitionTabEnum.PROJECT_PLAN_AND_DESIGN, clusterView, true);
		TabPanelController.goTo(entryModel);
	}

	/** The name of the HA pair of the two controllers, as the source systems' list names it. */
	private String sourceSystemName() {
		// For controllers "c1" and "c2" this yields "c1 - c2".
		return controller1 + " - " + controller2;
	}

	private void formatErrorMessage(String errrorMessageText) {
		// A message "Duplicate" becomes the text <font color=red>Error:Duplicate</font>.
		errorMessage.setText("<font color=red>Error:" + errrorMessageText + "</font>");
	}
}
