package com.soltevo.transition.gui.client.helpers;

import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.TabItem;
import com.extjs.gxt.ui.client.widget.TabPanel;
import com.extjs.gxt.ui.client.widget.Viewport;
import com.extjs.gxt.ui.client.widget.tips.ToolTipConfig;
import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Style.Cursor;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.Widget;
import com.sencha.gxt.widget.core.client.form.FieldLabel;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.modal.EntryModel;
import com.soltevo.transition.gui.client.tabs.PlanAndDesignTabItem;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;
import com.soltevo.transition.gui.client.tabs.TransitionTabItem;
import com.soltevo.transition.gui.client.views.ConfirmActionCallback;
import com.soltevo.transition.gui.client.views.LogBundleView;
import com.soltevo.transition.gui.client.views.StorageDeviceLoginView;
import com.soltevo.transition.gui.client.views.StorageSystemsView;
import com.soltevo.transition.gui.client.views.SystemDetailsView;
import com.soltevo.transition.gui.client.views.TransitionDashboardSummaryView;
import com.soltevo.transition.gui.client.views.TransitionOperationCallback;
import com.soltevo.transition.gui.client.widget.ProjectCreationLimitCallBack;
import com.soltevo.transition.gui.client.widget.TransitionToolHeaderPanel;
import com.soltevo.transition.gui.client.widget.cft.TransitionCftPrerequisiteDialog;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;
import com.soltevo.transition.gui.shared.ControllerInfo;
import com.soltevo.transition.gui.shared.JobDetails;
import com.soltevo.transition.gui.shared.MountPolicyInformation;
import com.soltevo.transition.gui.shared.SessionPropertyInformation;
import com.soltevo.transition.gui.client.widget.DefaultTabPanel;

import java.util.List;

/**
 * The GUI's shared parts (the viewport, the tab panel) and small helpers of its views.
 */
public final class ClientUtils {

	private static final TransitionMessages messages = GWT.create(TransitionMessages.class);

	private static Viewport rootViewPort;

	private static TabPanel tabPanel;

	private static TransitionToolHeaderPanel headerPanel;

	private ClientUtils() {
	}

	/** @return the viewport the whole application is drawn in */
	public static Viewport getRootViewPort() {
		if (rootViewPort == null) {
			rootViewPort = new Viewport();
		}
		return rootViewPort;
	}

	/** @return the tab panel that holds one tab per page */
	public static TabPanel getTabPanel() {
		if (tabPanel == null) {
			tabPanel = new DefaultTabPanel();
		}
		return tabPanel;
	}

	/** Masks the whole application with the message, while a call runs. */
	public static void maskView(String message) {
		getRootViewPort().mask(message);
	}

	public static void unmaskView() {
		getRootViewPort().unmask();
	}

	/** @return the open tab of the type, or null */
	public static TabItem getTransitionTab(TransitionTabEnum tabType) {
		for (TabItem item : getTabPanel().getItems()) {
			if (((TransitionTabItem) item).getTabType() == tabType) {
				return item;
			}
		}
		return null;
	}

	/** @return the tab of the project open for editing (only one is at a time), or null */
	public static PlanAndDesignTabItem getExistingProjectTabItem() {
		return (PlanAndDesignTabItem) getTransitionTab(TransitionTabEnum.PROJECT_PLAN_AND_DESIGN);
	}

	/** @return true if the project is the one open for editing */
	public static boolean isProjectOpenForEdit(String projectName) {
		PlanAndDesignTabItem tabItem = getExistingProjectTabItem();
		return tabItem != null && projectName != null && projectName.equals(tabItem.getProjectName());
	}

	/** Tells the user that the project is open for editing in its tab, so another cannot be. */
	public static void showProjectTabOpenInfo(String projectName) {
		MessageBoxUtil.showInfoDialog(messages.information(),
				messages.anotherProjectAlreadyEditTabInfo(projectName, projectName)).show();
	}

	/** Opens the Logs tab. */
	public static void navigateToLogsScreen() {
		TabPanelController.goTo(new EntryModel(TransitionTabEnum.COLLECT_LOGS, new LogBundleView(), true));
	}

	/** Opens the Migration Dashboard tab. */
	public static void navigateToDashboard() {
		TabPanelController.goTo(new EntryModel(TransitionTabEnum.DASHBOARD, new TransitionDashboardSummaryView(), true));
	}

	/** Opens the Collect & Assess tab. */
	public static void navigateToCollectAndAssessView() {
		SystemDetailsView systemDetailsView = GWT.create(SystemDetailsView.class);
		TabPanelController.goTo(new EntryModel(TransitionTabEnum.COLLECT_AND_ASSESS, systemDetailsView, true));
	}

	/** Opens the Storage Systems tab. */
	public static void navigateToStorageSystemScreen() {
		StorageSystemsView storageSystemsView = GWT.create(StorageSystemsView.class);
		TabPanelController.goTo(new EntryModel(TransitionTabEnum.STORAGE_SYSTEM, storageSystemsView, true));
	}

	/**
	 * A copy-free project starts with its prerequisites: once the user confirms them, its wizard
	 * opens in a new project tab, at the login of its storage systems.
	 */
	public static void showPreRequestWindowForCftProject(final MigrationType migrationType) {
		new TransitionCftPrerequisiteDialog() {
			@Override
			public void onContinue() {
				hide();
				TabPanelController.goTo(new EntryModel(TransitionTabEnum.PROJECT_PLAN_AND_DESIGN.getTabName(),
						migrationType, TransitionTabEnum.PROJECT_PLAN_AND_DESIGN, new StorageDeviceLoginView(migrationType),
						true));
			}
		}.show();
	}

	/** @return the application's header (its title, the links to the pages, the user and sign-out) */
	public static TransitionToolHeaderPanel getHeaderPanel() {
		if (headerPanel == null) {
			headerPanel = new TransitionToolHeaderPanel();
		}
		return headerPanel;
	}

	/** Underlines the header's link to the page of the tab selected (none for a tab it has no link to). */
	public static void updateHeaderPanelState(TransitionTabEnum tabType) {
		TransitionToolHeaderPanel header = getHeaderPanel();
		underline(header.getStorageSystems(), tabType == TransitionTabEnum.STORAGE_SYSTEM);
		underline(header.getAssessmentButton(), tabType == TransitionTabEnum.COLLECT_AND_ASSESS);
		underline(header.getPlanAndDesignButton(), tabType == TransitionTabEnum.PROJECT_PLAN_AND_DESIGN);
		underline(header.getMigrationButton(), tabType == TransitionTabEnum.DASHBOARD);
		underline(header.getLogsButton(), tabType == TransitionTabEnum.COLLECT_LOGS);
	}

	private static void underline(Html link, boolean selected) {
		link.setStyleAttribute("textDecoration", selected ? "underline" : "none");
	}

	/** Tells the user that the project cannot be edited while the operation runs on it. */
	public static void showEditNotAllowedInfo(String operation, String projectName) {
		MessageBoxUtil.showInfoDialog(messages.information(),
				messages.editNotAllowedWhileOperationRuns(operation, projectName)).show();
	}

	/**
	 * Asks the tool whether the project's latest job still runs: the callback hears the running
	 * operation, that none runs, or that the question failed (shown to the user).
	 */
	public static void checkOperationStatus(String projectName, MigrationType migrationType,
			final TransitionOperationCallback callback) {
		Util.getTransitionCbtOperationsServiceProxy().getProjectLatestJob(projectName, migrationType,
				new AsyncCallback<JobDetails>() {
					@Override
					public void onSuccess(JobDetails job) {
						if (job != null && ("Init".equals(job.getOpStatus()) || "Queued".equals(job.getOpStatus())
								|| "Running".equals(job.getOpStatus()))) {
							callback.onOperationRunning(job.getOperation().getDisplayString());
						} else {
							callback.onOpeartionNotRunning();
						}
					}

					@Override
					public void onFailure(Throwable caught) {
						callback.onFailure();
						handleExeption(caught);
					}
				});
	}

	/**
	 * Asks the tool whether one more project may be created: the callback gets the tool's message
	 * when the limit of projects is reached, else null.
	 */
	public static void validateProjectCreationLimit(final ProjectCreationLimitCallBack callback) {
		Util.getProjectCreationServiceProxy().maxProjectLimitReached(new AsyncCallback<String>() {
			@Override
			public void onSuccess(String result) {
				callback.onSuccess(result);
			}

			@Override
			public void onFailure(Throwable caught) {
				handleExeption(caught);
			}
		});
	}

	/** @return a link showing the text, drawn in the style (a step of a wizard's breadcrumb) */
	public static Anchor createAnchorButton(String text, String styleName) {
		Anchor anchor = new Anchor(text);
		anchor.setStyleName(styleName);
		return anchor;
	}

	/**
	 * Handles a failed call: the end of the session sends the user to the login page, any other
	 * failure is shown with its message.
	 */
	public static void handleExeption(Throwable caught) {
		if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
			return;
		}
		MessageBoxUtil.showErrorDialog(caught.getMessage());
	}

	/** As handleExeption. */
	public static void genericHandleForFailure(Throwable caught) {
		handleExeption(caught);
	}

	/** @return a tool tip showing the text */
	public static ToolTipConfig getToolTipConfig(String text) {
		ToolTipConfig config = new ToolTipConfig();
		config.setText(text);
		return config;
	}

	/** @return a tool tip showing the text, its anchor pointing from the side given (AnchorEnum) */
	public static ToolTipConfig getToolTipConfigByAnchor(String text, String anchor) {
		ToolTipConfig config = getToolTipConfig(text);
		config.setAnchor(anchor);
		return config;
	}

	/** @return a tool tip of at most the width, which stays until closed if closable */
	public static ToolTipConfig getToolTipConfigWithCloseBtn(String text, int maxWidth, boolean closable) {
		ToolTipConfig config = getToolTipConfig(text);
		config.setMaxWidth(maxWidth);
		config.setCloseable(closable);
		config.setAutoHide(!closable);
		return config;
	}

	/** @return a tool tip showing the text, at least the width wide */
	public static ToolTipConfig getToolTipConfig(String text, int minWidth) {
		ToolTipConfig config = getToolTipConfig(text);
		config.setMinWidth(minWidth);
		return config;
	}

	/**
	 * @return the text (a "more" link) whose tool tip, at most the width wide, shows the longer
	 *         text until it is closed
	 */
	public static Html getHtmlWithToolTipCloseOption(String text, String toolTip, int maxWidth) {
		Html html = new Html("<u>" + text + "</u>");
		html.setToolTip(getToolTipConfigWithCloseBtn(toolTip, maxWidth, true));
		return html;
	}

	/** @return the messages one a line (HTML), "" for none */
	public static String getText(List<String> messages) {
		StringBuilder text = new StringBuilder();
		if (messages != null) {
			for (String message : messages) {
				if (text.length() > 0) {
					text.append("<br/>");
				}
				text.append(message);
			}
		}
		return text.toString();
	}

	/**
	 * Asks whether to go on and lose the unsaved changes: Yes and No go to the callback.
	 */
	public static void warnUnsavedChanges(final ConfirmActionCallback callback, String message) {
		MessageBoxUtil.showConfirmDialog(messages.warning(), message).addCallback(new Listener<MessageBoxEvent>() {
			@Override
			public void handleEvent(MessageBoxEvent be) {
				if ("yes".equals(be.getButtonClicked().getItemId())) {
					callback.onClickYes();
				} else {
					callback.onClickNo();
				}
			}
		});
	}

	/** @return the widget with the label in front of it */
	public static FieldLabel addLableToWidget(String label, Widget widget) {
		FieldLabel fieldLabel = new FieldLabel(widget, label);
		fieldLabel.setLabelWidth(150);
		return fieldLabel;
	}

	/** @return the text of a grid cell, with the text as its tool tip too (for cut-off values) */
	public static Html getTextToolTip(String text) {
		Html html = new Html(text);
		html.setToolTip(getToolTipConfig(text));
		return html;
	}

	/** @return a row of a two-column HTML table: the key in bold, then the value ("" for null) */
	public static String getHtmlTableRow(String key, String value) {
		return "<tr><td style='font-weight:bold;padding-right:10px;vertical-align:top'>" + key + "</td><td>"
				+ convertToString(value) + "</td></tr>";
	}

	/** @return the message as HTML in red */
	public static String getMessageInRedColor(String message) {
		return "<span style=\"color:red\">" + message + "</span>";
	}

	/** @return "name (address)", or the one of the two that is not blank */
	public static String getFormattedString(String name, String address) {
		if (isBlank(name)) {
			return isBlank(address) ? "" : address;
		}
		return isBlank(address) ? name : name + " (" + address + ")";
	}

	/** @return the value's text, "" for null */
	public static String convertToString(Object value) {
		return value == null ? "" : value.toString();
	}

	public static void showHandCursor() {
		RootPanel.getBodyElement().getStyle().setCursor(Cursor.POINTER);
	}

	public static void showDefaultCursor() {
		RootPanel.getBodyElement().getStyle().setCursor(Cursor.DEFAULT);
	}

	/** @return the sub-project of the group that is being configured (null if none has that name) */
	public static CbtProject getCurrentSubProject(CbtProjectGroupInfo project) {
		return project.getProject(project.getCurrentConfiguredProjectName());
	}

	/**
	 * @return the controller of the other side of the SnapMirror pair of a PRIMARY or SECONDARY
	 *         sub-project (null if the group has no such sub-project or the type has no pair)
	 */
	public static ControllerInfo getSecondaryControllerInfoFromProject(CbtProjectGroupInfo project, String projectType) {
		CbtProject pair = null;
		if ("PRIMARY".equalsIgnoreCase(projectType)) {
			pair = project.getSecondaryProject();
		} else if ("SECONDARY".equalsIgnoreCase(projectType)) {
			pair = project.getPrimaryProject();
		}
		return pair == null ? null : pair.getControllerInfo();
	}

	/** @return the volume's SnapMirror relations one a line, as a grid cell */
	public static Html parseSnapMirrorRelation(List<String> snapMirrorRelations) {
		return getTextToolTip(getText(snapMirrorRelations));
	}

	/** @return true if no sub-project of the group holds a volume yet */
	public static boolean noVolumesSelected(CbtProjectGroupInfo project) {
		return project.getAllVolumesInGroup().isEmpty();
	}

	/** @return the sub-project's stand-alone volume of that name (null if it has none) */
	public static CbtProjectVolume7ModeInfo getMatchingStandaloneVolume(CbtProject subProject, String volumeName) {
		return subProject == null ? null : findVolume(subProject.getAllVolumes("STANDALONE"), volumeName);
	}

	/** @return the sub-project's volume of that name in a SnapMirror relation (null if it has none) */
	public static CbtProjectVolume7ModeInfo getMatchingStaggeredVolume(CbtProject subProject, String volumeName) {
		if (subProject == null || getMatchingStandaloneVolume(subProject, volumeName) != null) {
			return null;
		}
		return findVolume(subProject.getAllVolumes(), volumeName);
	}

	private static CbtProjectVolume7ModeInfo findVolume(List<CbtProjectVolume7ModeInfo> volumes, String volumeName) {
		if (volumes != null) {
			for (CbtProjectVolume7ModeInfo volume : volumes) {
				if (volume.getName().equals(volumeName)) {
					return volume;
				}
			}
		}
		return null;
	}

	/** @return an empty store for the mount policies of a project (filled from the server) */
	public static ListStore<BeanModel> getMountpolicyStore() {
		return new ListStore<BeanModel>();
	}

	/** Saves the policy picked in the combo box (its "value") as the project's mount policy. */
	public static void setMountPolicy(List<BeanModel> selection, String projectName) {
		if (selection == null || selection.isEmpty()) {
			return;
		}
		String policy = selection.get(0).get("value");
		Util.getVolumeMappingProxy().setMountPolicyForSession(projectName, policy, new AsyncCallback<Void>() {
			@Override
			public void onSuccess(Void result) {
			}

			@Override
			public void onFailure(Throwable caught) {
				handleExeption(caught);
			}
		});
	}

	/** @return a tool tip listing each mount policy: its summary in bold, then its description */
	public static ToolTipConfig getMountPolicyToolTipValue(SessionPropertyInformation sessionPropertyInformation) {
		StringBuilder text = new StringBuilder();
		for (MountPolicyInformation policy : sessionPropertyInformation.getMountPolicyInformation()) {
			text.append("<b>").append(policy.getSummary()).append("</b>: ").append(policy.getDescription())
					.append("<br/>");
		}
		return getToolTipConfig(text.toString(), 300);
	}

	/**
	 * @return a tool tip showing the text at most the length (in characters) a line, so long
	 *         names without spaces wrap
	 */
	public static ToolTipConfig getToolTipConfiguration(String text, int length) {
		StringBuilder lines = new StringBuilder();
		for (int start = 0; start < text.length(); start += length) {
			if (start > 0) {
				lines.append("<br/>");
			}
			lines.append(text.substring(start, Math.min(text.length(), start + length)));
		}
		return getToolTipConfig(lines.toString());
	}

	/**
	 * Makes the field take only a valid ONTAP volume name: a letter or underscore first, then
	 * letters, digits and underscores.
	 */
	public static void validateVolumeName(TextField<String> field) {
		field.setAllowBlank(false);
		field.setRegex("^[a-zA-Z_][a-zA-Z0-9_]*$");
		field.getMessages().setRegexText(messages.invalidVolumeName());
	}

	/** @return true if the sub-project holds one volume or none */
	public static boolean isLastVolume(CbtProject subProject) {
		return subProject != null && subProject.getAllVolumes().size() <= 1;
	}

	/** @return true if the sub-project holds one volume in a SnapMirror relation or none */
	public static boolean lastSMRelation(CbtProject subProject) {
		if (subProject == null) {
			return false;
		}
		List<?> standalone = subProject.getAllVolumes("STANDALONE");
		return subProject.getAllVolumes().size() - (standalone == null ? 0 : standalone.size()) <= 1;
	}

	/** The tool's version, fetched once after the login. */
	private static String version = "";

	/** @return the tool's version ("" until it is fetched after the login) */
	public static String getVersion() {
		return version;
	}

	public static void setVersion(String toolVersion) {
		version = toolVersion;
	}

	/** @return true if the text is null or only white space */
	public static boolean isBlank(String text) {
		return text == null || text.trim().length() == 0;
	}

	public static boolean isNotBlank(String text) {
		return !isBlank(text);
	}
}
