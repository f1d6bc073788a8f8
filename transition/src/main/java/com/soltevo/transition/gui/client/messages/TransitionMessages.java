/*
 * Supplies the visible texts of the common pages through GWT's Messages mechanism. GWT.create on
 * this interface returns an object whose methods give the text for the user's locale, falling back
 * to the @DefaultMessage when no translation is present. Placeholders such as {0} and {1} in a
 * default are filled from the method's parameters by position, so renaming a parameter changes
 * nothing but reordering parameters swaps the values. Some texts are HTML fragments or a CSS
 * declaration rather than plain words, and they only render as intended when the caller puts them
 * into the page as HTML. TransitionSessionTimeOutUtil reads its session-expired title and message
 * from an instance made this way.
 */
package com.soltevo.transition.gui.client.messages;

import com.google.gwt.i18n.client.Messages;

/**
 * localized strings of the GUI's common pages (login, home, header, storage systems, dashboards, logs); the texts of
 * most are made from their method names
 */
public interface TransitionMessages extends Messages {

	@DefaultMessage("Abort transition process")
	String abortTransitionProcess();

	@DefaultMessage("About")
	String aboutLink();

	/**
	 * add and addButton have the same English text but are separate keys, so a translation can
	 * differ between them. Changing one default does not change the other.
	 */
	@DefaultMessage("Add")
	String add();

	@DefaultMessage("Add")
	String addButton();

	@DefaultMessage("Add device credentials")
	String addDeviceCredentials();

	@DefaultMessage("Add storage system")
	String addStorageSystem();

	/**
	 * Arguments are placed by position: for ("p1", "Plan") the result is "Project p1 is open for
	 * editing. Save or close the tab Plan before planning another project."
	 */
	@DefaultMessage("Project {0} is open for editing. Save or close the tab {1} before planning another project.")
	String anotherProjectAlreadyEditTabInfo(String projectName, String tabName);

	@DefaultMessage("7-Mode Transition Tool")
	String applicationName();

	/**
	 * The version is passed in as a String and inserted verbatim, so a caller passing "1.0" gets
	 * "Version 1.0".
	 */
	@DefaultMessage("Version {0}")
	String applicationVersion(String version);

	/**
	 * HTML, not plain text. &amp; renders as a single ampersand only when the string is set as
	 * HTML; set as plain text, the tags and entity show literally.
	 */
	@DefaultMessage("<b>Collect &amp; Assess</b>")
	String assessmentButton();

	@DefaultMessage("Back")
	String backButtonText();

	/**
	 * A CSS declaration rather than a label. It only has an effect when applied as a style, and
	 * translators must leave it unchanged.
	 */
	@DefaultMessage("background-color: white;")
	String backGroundColor();

	@DefaultMessage("Bread crumb switch generic warning")
	String breadCrumbSwitchGenericWarning();

	@DefaultMessage("Browser button note")
	String browserButtonNote();

	@DefaultMessage("Cancel")
	String cancel();

	@DefaultMessage("Cannot remove last volume")
	String cannotRemoveLastVolume();

	@DefaultMessage("Cannot remove staggered volumes")
	String cannotRemoveStaggeredVolumes();

	@DefaultMessage("Cbt home page workflow")
	String cbtHomePageWorkflow();

	@DefaultMessage("Cbt retriving controllers")
	String cbtRetrivingControllers();

	@DefaultMessage("Cbt retriving volumes")
	String cbtRetrivingVolumes();

	@DefaultMessage("Cbt welcome message")
	String cbtWelcomeMessage();

	@DefaultMessage("Cft home page workflow")
	String cftHomePageWorkflow();

	@DefaultMessage("Cft welcome message")
	String cftWelcomeMessage();

	@DefaultMessage("Close button")
	String closeButton();

	@DefaultMessage("Cluster")
	String cluster();

	@DefaultMessage("Cluster delete warning")
	String clusterDeleteWarning();

	@DefaultMessage("Clusters")
	String clusterGridHeader();

	@DefaultMessage("Collect and assess")
	String collectAndAssess();

	@DefaultMessage("Add the storage systems and hosts of the transition, then select them and collect their inventory to assess them.")
	String collectAndAssessMessage();

	@DefaultMessage("Collect Tool Logs")
	String collectLogsButton();

	@DefaultMessage("Collect project logs")
	String collectProjectLogs();

	@DefaultMessage("Collect tool logs")
	String collectToolLogs();

	@DefaultMessage("Collect tool logs heading")
	String collectToolLogsHeading();

	/**
	 * A whole HTML block with heading and paragraph. It must be inserted as HTML, and a
	 * translation has to keep the tags balanced.
	 */
	@DefaultMessage("<h2>Welcome to the 7-Mode Transition Tool</h2><p>Collect and assess the 7-Mode storage systems, plan their transition to the ONTAP cluster in projects, and migrate them.</p>")
	String commonWelcomeMessage();

	@DefaultMessage("Configure new project text")
	String configureNewProjectText();

	@DefaultMessage("Confirm label")
	String confirmLabel();

	@DefaultMessage("Confirmation text")
	String confirmationText();

	@DefaultMessage("Continue button")
	String continueButton();

	@DefaultMessage("Controller delete warning")
	String controllerDeleteWarning();

	@DefaultMessage("7-Mode Storage Systems")
	String controllerGridHeader();

	@DefaultMessage("Controller refresh")
	String controllerRefresh();

	@DefaultMessage("Copy based transition")
	String copyBasedTransition();

	@DefaultMessage("Copy free transition")
	String copyFreeTransition();

	@DefaultMessage("Create Project")
	String createSessionButtonText();

	@DefaultMessage("Credentials mgmt alert message")
	String credentialsMgmtAlertMessage();

	@DefaultMessage("Customize")
	String customize();

	/**
	 * The key name dashRefresh differs from its text, which is the plain word Refresh.
	 */
	@DefaultMessage("Refresh")
	String dashRefresh();

	/**
	 * Builds an image tag whose src is relative to the host page's URL. If the image moves, this
	 * path and editImgUrl and errorImage below must move with it.
	 */
	@DefaultMessage("<img src=\"sample/images/delete.png\" title=\"Delete\"/>")
	String deleteImgUrl();

	@DefaultMessage("Delete text")
	String deleteText();

	/**
	 * The single argument is the already joined list of volume names. The text adds no separator
	 * or quoting of its own.
	 */
	@DefaultMessage("These volumes no longer exist on the storage system and are removed from the project: {0}")
	String deletedVolInfo(String volumes);

	@DefaultMessage("Add a Storage System")
	String deviceAdditionFormHeader();

	@DefaultMessage("Device addition note")
	String deviceAdditionNote();

	@DefaultMessage("Documentation")
	String documentation();

	/**
	 * With "p1" the text becomes "Collect and download the logs of project p1".
	 */
	@DefaultMessage("Collect and download the logs of project {0}")
	String downloadLogsForProject(String projectName);

	/**
	 * The path argument is shown as given, so "C:\logs\p1.zip" yields "The logs are collected in
	 * C:\logs\p1.zip. Download them now?"
	 */
	@DefaultMessage("The logs are collected in {0}. Download them now?")
	String downloadLogsPath(String path);

	@DefaultMessage("<img src=\"sample/images/edit.png\" title=\"Edit\"/>")
	String editImgUrl();

	@DefaultMessage("Edit label string")
	String editLabelString();

	@DefaultMessage("Edit not allowed for CLI projects")
	String editNotAllowedForCLIProjects();

	@DefaultMessage("Edit project")
	String editProject();

	@DefaultMessage("Edit remove")
	String editRemove();

	@DefaultMessage("End time")
	String endTime();

	@DefaultMessage("Error")
	String error();

	@DefaultMessage("<img src=\"sample/images/error.png\"/>")
	String errorImage();

	@DefaultMessage("Fc zone7 mode src")
	String fcZone7ModeSrc();

	@DefaultMessage("Fc zone c mode dest")
	String fcZoneCModeDest();

	@DefaultMessage("Fc zone cancel button")
	String fcZoneCancelButton();

	@DefaultMessage("Fc zone fabric")
	String fcZoneFabric();

	@DefaultMessage("Fc zone heading")
	String fcZoneHeading();

	@DefaultMessage("Fc zone next button")
	String fcZoneNextButton();

	@DefaultMessage("Fc zone skip button")
	String fcZoneSkipButton();

	@DefaultMessage("Fc zoning ha pair warning message")
	String fcZoningHaPairWarningMessage();

	@DefaultMessage("Filter projects")
	String filterProjects();

	/**
	 * Wraps the given text in a span at 14px. Any markup in the argument is kept as markup once
	 * the result is inserted as HTML.
	 */
	@DefaultMessage("<span style=\"font-size:14px\">{0}</span>")
	String getBigFont(String text);

	/**
	 * Wraps the argument in bold tags. For "Name", the result is <b>Name</b>.
	 */
	@DefaultMessage("<b>{0}</b>")
	String getBoldText(String text);

	@DefaultMessage("Help links")
	String helpLinks();

	@DefaultMessage("Help")
	String helplink();

	@DefaultMessage("Host name")
	String hostName();

	@DefaultMessage("Import from collect tool file")
	String importFromCollectToolFile();

	@DefaultMessage("Import inventory XML")
	String importInventoryXML();

	@DefaultMessage("Importbutton text")
	String importbuttonText();

	@DefaultMessage("Information")
	String information();

	@DefaultMessage("The user name or the password is not correct.")
	String invalidCredentials();

	/**
	 * Shows the status in red; validStatusWithFontStyle further down does the same in green, and a
	 * caller picks one of the two by the status's validity.
	 */
	@DefaultMessage("<span style=\"color:red\">{0}</span>")
	String invalidStatusWithFontStyle(String status);

	/**
	 * Two-part HTML text: a bold heading followed by a paragraph, the same shape as
	 * transitionMessage and transitionMigrateMessage.
	 */
	@DefaultMessage("<b>Collect &amp; Assess</b><p>Collect the inventory of the storage systems, hosts and switches, and assess their readiness for the transition.</p>")
	String inventoryCollectMessage();

	@DefaultMessage("Job operation")
	String jobOperation();

	@DefaultMessage("Loading...")
	String loadingText();

	@DefaultMessage("Collecting the logs...")
	String logBundleProgress();

	@DefaultMessage("Log Bundle")
	String logBundleTitle();

	@DefaultMessage("Log In")
	String loginButton();

	@DefaultMessage("Logout warning message")
	String logoutWarningMessage();

	@DefaultMessage("Migration Method")
	String migrationMethodTypeKey();

	/**
	 * The controller name goes into {0}; for "fas1" the text reads "The controller fas1 is not the
	 * partner of the controllers in the project."
	 */
	@DefaultMessage("The controller {0} is not the partner of the controllers in the project.")
	String mismatchingControllerPair(String controller);

	@DefaultMessage("Mismatching project SM type secondary")
	String mismatchingProjectSMTypeSecondary();

	@DefaultMessage("Mismatching project SM type standalone")
	String mismatchingProjectSMTypeStandalone();

	@DefaultMessage("Model")
	String model();

	@DefaultMessage("More heading")
	String moreHeading();

	@DefaultMessage("Name")
	String name();

	@DefaultMessage("Next")
	String nextButtonText();

	@DefaultMessage("No button")
	String noButton();

	@DefaultMessage("No volume added to project")
	String noVolumeAddedToProject();

	@DefaultMessage("Not accessible")
	String notAccessible();

	@DefaultMessage("Only an administrator of the system the tool runs on can log in.")
	String notAdministrator();

	@DefaultMessage("Not applicable")
	String notApplicable();

	@DefaultMessage("Not collect tool XML file")
	String notCollectToolXMLFile();

	@DefaultMessage("Not selected number of streams")
	String notSelectedNumberOfStreams();

	@DefaultMessage("Note for snapshots size")
	String noteForSnapshotsSize();

	@DefaultMessage("On demand update heading")
	String onDemandUpdateHeading();

	@DefaultMessage("On demand update heading message")
	String onDemandUpdateHeadingMessage();

	/**
	 * opStatus and status below both default to Status but stay separate keys, so each screen can
	 * be translated on its own.
	 */
	@DefaultMessage("Status")
	String opStatus();

	@DefaultMessage("Operation not allowed for edit in progress project")
	String operationNotAllowedForEditInProgressProject();

	@DefaultMessage("Os")
	String os();

	@DefaultMessage("Password")
	String passWord();

	@DefaultMessage("Pause operationmsg")
	String pauseOperationmsg();

	@DefaultMessage("Plan migration")
	String planMigration();

	@DefaultMessage("Precheck running state")
	String precheckRunningState();

	@DefaultMessage("Project group key")
	String projectGroupKey();

	@DefaultMessage("Project name")
	String projectName();

	@DefaultMessage("Project Name")
	String projectNameKey();

	@DefaultMessage("Project tab close warning")
	String projectTabCloseWarning();

	@DefaultMessage("Project title")
	String projectTitle();

	@DefaultMessage("Provide valid number of streams")
	String provideValidNumberOfStreams();

	@DefaultMessage("Provide valid throttle limit")
	String provideValidThrottleLimit();

	@DefaultMessage("Qtree SM relationship")
	String qtreeSMRelationship();

	@DefaultMessage("Refresh all button message")
	String refreshAllButtonMessage();

	@DefaultMessage("Remove")
	String remove();

	@DefaultMessage("Resuming operation")
	String resumingOperation();

	@DefaultMessage("Retrieve project info")
	String retrieveProjectInfo();

	@DefaultMessage("Retrieving operation history info msg")
	String retrievingOperationHistoryInfoMsg();

	@DefaultMessage("Retrieving project msg")
	String retrievingProjectMsg();

	@DefaultMessage("Save audit path")
	String saveAuditPath();

	@DefaultMessage("Save and Open Dashboard")
	String saveDashBoard();

	@DefaultMessage("Save SM volume")
	String saveSMVolume();

	@DefaultMessage("Save session button text")
	String saveSessionButtonText();

	/**
	 * The controller name fills {0}, giving for example "Credentials of fas1".
	 */
	@DefaultMessage("Credentials of {0}")
	String secondaryPopUpCredentials(String controller);

	@DefaultMessage("Secondary pop up header message")
	String secondaryPopUpHeaderMessage();

	@DefaultMessage("Secondary pop up header title")
	String secondaryPopUpHeaderTitle();

	@DefaultMessage("Select valid collect tool file")
	String selectValidCollectToolFile();

	/**
	 * Used together with sessionExpiredTitle in the alert shown when a service call fails because
	 * the session has ended.
	 */
	@DefaultMessage("Your session has expired. Log in again.")
	String sessionExpiredMessage();

	@DefaultMessage("Session Expired")
	String sessionExpiredTitle();

	@DefaultMessage("Seven mode controller")
	String sevenModeController();

	@DefaultMessage("Sign Out")
	String signOutLabel();

	@DefaultMessage("Size")
	String size();

	@DefaultMessage("Skip button")
	String skipButton();

	@DefaultMessage("Slc vol")
	String slcVol();

	@DefaultMessage("Sle vol")
	String sleVol();

	/**
	 * The count arrives as a String, so the caller formats the number; passing "8" gives "Streams
	 * available for the data copy: 8".
	 */
	@DefaultMessage("Streams available for the data copy: {0}")
	String snapMirrorDataCopyAvailableStreams(String streams);

	@DefaultMessage("Snap mirror relations")
	String snapMirrorRelations();

	@DefaultMessage("Snap mirror type")
	String snapMirrorType();

	@DefaultMessage("Snaplock compliance vol type")
	String snaplockComplianceVolType();

	@DefaultMessage("Snaplock enterprise vol type")
	String snaplockEnterpriseVolType();

	@DefaultMessage("Source controller key")
	String sourceControllerKey();

	@DefaultMessage("Start button warning")
	String startButtonWarning();

	@DefaultMessage("Start operation running state")
	String startOperationRunningState();

	@DefaultMessage("Start Planning")
	String startPlanningButton();

	@DefaultMessage("Start time")
	String startTime();

	@DefaultMessage("Starting operation")
	String startingOperation();

	@DefaultMessage("Starting the operation")
	String startingTheOperation();

	@DefaultMessage("Storage system")
	String storageSystem();

	@DefaultMessage("Storage system field set description")
	String storageSystemFieldSetDescription();

	@DefaultMessage("Stream status")
	String streamStatus();

	@DefaultMessage("Sub project name")
	String subProjectName();

	@DefaultMessage("Subproject volume details")
	String subprojectVolumeDetails();

	@DefaultMessage("Target Cluster")
	String targetClusterKey();

	@DefaultMessage("Target nodes key")
	String targetNodesKey();

	@DefaultMessage("Select the target cluster and the node of the cluster that takes over each 7-Mode controller.")
	String selectClusterAndNodes();

	/**
	 * Used where the name and version appear together, while applicationName and
	 * applicationVersion give them apart. With "2.0" it reads "7-Mode Transition Tool 2.0".
	 */
	@DefaultMessage("7-Mode Transition Tool {0}")
	String toolNameWithVersion(String version);

	@DefaultMessage("Total label")
	String totalLabel();

	@DefaultMessage("Total size")
	String totalSize();

	@DefaultMessage("Trade mark content")
	String tradeMarkContent();

	@DefaultMessage("Transition")
	String transition();

	/**
	 * transitionCBTMessage and transitionCBTDescription further down share the same default but
	 * are separate keys.
	 */
	@DefaultMessage("Copy-based transition")
	String transitionCBTMessage();

	@DefaultMessage("Transition CFT description")
	String transitionCFTDescription();

	@DefaultMessage("Copy-free transition")
	String transitionCFTMessage();

	/**
	 * HTML heading and paragraph. The &amp; renders as & only when inserted as HTML.
	 */
	@DefaultMessage("<b>Plan &amp; Design</b><p>Choose the transition method of a new project.</p>")
	String transitionMessage();

	@DefaultMessage("<b>Migrate</b><p>Run the operations of the projects from the migration dashboard.</p>")
	String transitionMigrateMessage();

	@DefaultMessage("Transition relation ship")
	String transitionRelationShip();

	@DefaultMessage("Transition relation ship tooltip")
	String transitionRelationShipTooltip();

	@DefaultMessage("Transition tooltip")
	String transitionTooltip();

	@DefaultMessage("Used")
	String used();

	@DefaultMessage("Used amount")
	String usedAmount();

	@DefaultMessage("User Name")
	String userName();

	@DefaultMessage("V server audit path description")
	String vServerAuditPathDescription();

	@DefaultMessage("V server audit path popup title")
	String vServerAuditPathPopupTitle();

	/**
	 * Green counterpart of invalidStatusWithFontStyle. The status is wrapped in a styled span and
	 * needs HTML insertion to show its color.
	 */
	@DefaultMessage("<span style=\"color:green\">{0}</span>")
	String validStatusWithFontStyle(String status);

	@DefaultMessage("Validation message")
	String validationMessage();

	@DefaultMessage("Vfiler unit status header")
	String vfilerUnitStatusHeader();

	@DefaultMessage("View operation progress")
	String viewOperationProgress();

	@DefaultMessage("View project details")
	String viewProjectDetails();

	@DefaultMessage("View results")
	String viewResults();

	@DefaultMessage("Vol name")
	String volName();

	@DefaultMessage("Vol type")
	String volType();

	@DefaultMessage("Volume info")
	String volumeInfo();

	@DefaultMessage("Volume selection tool tip icon")
	String volumeSelectionToolTipIcon();

	@DefaultMessage("Warning")
	String warning();

	/**
	 * warning and warningId share the default Warning but are separate keys.
	 */
	@DefaultMessage("Warning")
	String warningId();

	/**
	 * The user name fills {0}: "Welcome admin" for "admin".
	 */
	@DefaultMessage("Welcome {0}")
	String welcomeUser(String userName);

	@DefaultMessage("Yes button")
	String yesButton();

	@DefaultMessage("Zip file help text")
	String zipFileHelpText();

	/**
	 * The two arguments fill {0} and {1} in the order they are passed, separated by a single
	 * space.
	 */
	@DefaultMessage("Dashboard pop up credentials {0} {1}")
	String dashboardPopUpCredentials(String arg0, String arg1);

	@DefaultMessage("Instructions")
	String instructions();

	@DefaultMessage("Pause transition process")
	String pauseTransitionProcess();

	@DefaultMessage("Add the 7-Mode storage systems and the clusters of the transition with their host name or IP address and the credentials of an administrator.")
	String storageSystemsInfoText();

	@DefaultMessage("Warning description")
	String warningDescription();

	/**
	 * The operation name goes first and the project second. For ("Precheck", "p1") the text reads
	 * "The operation Precheck is running on project p1: the project cannot be edited until it
	 * ends."
	 */
	@DefaultMessage("The operation {0} is running on project {1}: the project cannot be edited until it ends.")
	String editNotAllowedWhileOperationRuns(String operation, String projectName);

	@DefaultMessage("Export path")
	String exportPath();

	@DefaultMessage("The volume has no qtrees.")
	String noQtrees();

	@DefaultMessage("Owning vFiler")
	String owningVfiler();

	/**
	 * The volume name comes before the controller, so ("vol1", "fas1") gives "Qtrees of volume
	 * vol1 on fas1".
	 */
	@DefaultMessage("Qtrees of volume {0} on {1}")
	String qtreesOfVolume(String volumeName, String controllerName);

	@DefaultMessage("Security")
	String security();

	@DefaultMessage("Status")
	String status();

	@DefaultMessage("Volume status")
	String volumeStatus();

	@DefaultMessage("Target SVM")
	String targetSvmKey();

	@DefaultMessage("Copy-based transition")
	String transitionCBTDescription();

	@DefaultMessage("Configure primary project")
	String configurePrimaryProject();

	@DefaultMessage("Configure secondary project")
	String configureSecondaryProject();

	/**
	 * The wizard step's name fills {0}, as in "Step: Select Volumes".
	 */
	@DefaultMessage("Step: {0}")
	String headerMsg(String wizardStep);

	@DefaultMessage("Selected volumes")
	String selectedVolumesHeading();

	@DefaultMessage("View volume details")
	String viewVolumeDetails();

	@DefaultMessage("The volume selection is not saved and will be lost. Do you want to continue?")
	String unsavedVolumeSelection();

	@DefaultMessage("The target cluster of the project is not added to the tool. Add it before mapping volumes.")
	String clusterNotAddedErrorToMapVolume();

	/**
	 * Meant to be joined with the suffix below around a list of names: prefix + "vol1, vol2" +
	 * suffix gives "Volumes of these names exist on the SVM: vol1, vol2. The target volumes will
	 * be renamed. Do you want to continue?" The trailing space here and the leading period there
	 * belong to that join.
	 */
	@DefaultMessage("Volumes of these names exist on the SVM: ")
	String duplicateVolumeRenameConfirmationMessagePrefix();

	/**
	 * Starts with a period so that it closes the sentence opened by the prefix and the list of
	 * names.
	 */
	@DefaultMessage(". The target volumes will be renamed. Do you want to continue?")
	String duplicateVolumeRenameConfirmationMessageSuffix();

	/**
	 * A variant without a question. It ends in ": " so that the list of names can follow it
	 * directly.
	 */
	@DefaultMessage("Volumes of these names exist on the SVM and the target volumes will be renamed: ")
	String duplicateVolumeRenameMessage();

	/**
	 * An image tag with a path relative to the host page, like the other image texts. It needs
	 * HTML insertion to show.
	 */
	@DefaultMessage("<img src=\"sample/images/help_blue.png\"/>")
	String helpIconBlue();

	@DefaultMessage("The SVM has no aggregates to map the volumes to.")
	String noAggregatesOnVserver();

	@DefaultMessage("7-Mode volume")
	String originVolumeColumn();

	@DefaultMessage("Processing...")
	String processingText();

	@DefaultMessage("Retrieving volume information...")
	String retrievingVolumeInfoMsg();

	@DefaultMessage("Select mount policy")
	String selectMountpolicy();

	@DefaultMessage("Target aggregate")
	String targetAggr();

	@DefaultMessage("Target volume")
	String targetVolumeColumn();

	@DefaultMessage("Junction path")
	String targetVolumePath();

	@DefaultMessage("There are unsaved changes. Do you want to leave the page and lose them?")
	String unsavedChangesWarningMsg();

	@DefaultMessage("Map each 7-Mode volume to an aggregate of the SVM, and name its target volume.")
	String volumeMappingText();

	@DefaultMessage("Volume size (GB)")
	String volumeSizeLabel();

	/**
	 * The text states the naming rule to the user. Any check of the name is done by the caller,
	 * not by this text.
	 */
	@DefaultMessage("A volume name starts with a letter or an underscore and holds only letters, digits and underscores.")
	String invalidVolumeName();

	@DefaultMessage("Data copy IP address")
	String dataCopyIp();

	@DefaultMessage("Multipath IP address")
	String multiPathIp();

	@DefaultMessage("Data copy schedules")
	String dataCopySchedule();

	@DefaultMessage("Schedule name")
	String scheduleName();

	@DefaultMessage("Days")
	String days();

	/**
	 * The (hh:mm) hint tells the user the format to type. Editing it in a translation changes only
	 * the label, not how input is read.
	 */
	@DefaultMessage("Duration (hh:mm)")
	String duration();

	@DefaultMessage("Update interval (hh:mm)")
	String updateFrequency();

	@DefaultMessage("Select the days of the schedule.")
	String selectScheduleDays();

	@DefaultMessage("Modify")
	String modify();

	/**
	 * The source controller's name fills {0}, giving for example "Other parameters of fas1".
	 */
	@DefaultMessage("Other parameters of {0}")
	String otherParameters(String sourceController);

	/**
	 * Labels a percentage field; the (%) marks that the value is a share of the available streams,
	 * not a count.
	 */
	@DefaultMessage("Share of the available streams (%)")
	String availableStreamsPercentage();

	@DefaultMessage("Most streams at once")
	String maxNumberOfStreams();

	@DefaultMessage("Most possible throttle")
	String maxPossibleThrottle();

	/**
	 * The unit KB/s is part of the label only. The value is sent in whatever unit the caller uses.
	 */
	@DefaultMessage("Throttle (KB/s)")
	String throttleLimit();
}
