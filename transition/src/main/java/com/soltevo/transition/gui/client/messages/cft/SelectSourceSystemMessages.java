/*
 * Holds the default English texts for choosing 7-Mode source systems and creating a project,
 * namely the column headers, progress notes, validation errors, project group choices and help
 * notes. GWT generates the implementation, and each String parameter fills the placeholder of its
 * position. Text inside single quotes is printed as written and is not substituted. Four of the
 * patterns carry HTML markup, so they display correctly only in a widget that renders HTML.
 */
package com.soltevo.transition.gui.client.messages.cft;

import com.google.gwt.i18n.client.Messages;

/**
 * localized strings for select4System page messages
 */
public interface SelectSourceSystemMessages extends Messages {

	@DefaultMessage("Name")
	String sourceSystemName();

	@DefaultMessage("IP Address/FQDN")
	String ipAddressFqdn();

	@DefaultMessage("Status")
	String status();

	@DefaultMessage("Type")
	String type();

	@DefaultMessage("Project Group")
	String group();

	@DefaultMessage("ONTAP Version")
	String ontapVersion();

	@DefaultMessage("FAS System IP")
	String systemIP();

	@DefaultMessage("Storage Type")
	String storageType();

	@DefaultMessage("System Name")
	String systemName();

	@DefaultMessage("Version")
	String version();

	@DefaultMessage("Platform")
	String platform();

	@DefaultMessage("Cred Bank Status")
	String credBankStatus();

	@DefaultMessage("Error Message")
	String errorMessage();

	@DefaultMessage("Enable HA (Without HA)")
	String haPair();

	@DefaultMessage("Fetching Controllers... Please wait")
	String fetchControllers();

	/**
	 * Worded as a question, so it reads as a confirmation prompt rather than as an error.
	 */
	@DefaultMessage("Are you sure you want to create a project without selecting any FAS system?")
	String noSystemSelected();

	/**
	 * name fills {0}, so standaloneNotSupported("sys1") returns "Standalone configuration is not
	 * supported for sys1."
	 */
	@DefaultMessage("Standalone configuration is not supported for {0}.")
	String standaloneNotSupported(String name);

	/**
	 * name fills {0}, systemVersion fills {1}, and supportedVersion fills {2}.
	 */
	@DefaultMessage("{0} has version {1} while only {2} 7-Mode storage systems are supported.")
	String unSupportedVersion(String name, String systemVersion, String supportedVersion);

	/**
	 * The arguments fill the slots in order: name, then platform, then supportedPlatform.
	 */
	@DefaultMessage("{0} platform {1} is not supported. The platform type must be {2}.")
	String unsupportedPlatform(String name, String platform, String supportedPlatform);
	
	/**
	 * name fills {0} at the start of the sentence, for example "sys1 has not been configured as
	 * High Availability mode." followed by the pointer to the Best Practice tab.
	 */
	@DefaultMessage("{0} has not been configured as High Availability mode. Please find the Best Practice tab for high availability related information.")
	String cfNotInConnectedState(String name); 

	/**
	 * Takes no argument, unlike cfNotInConnectedState, so the text names no controller.
	 */
	@DefaultMessage("High Availability capability for on-box controllers is not enabled. Please find the Best Practice tab for high availability related information.")
	String haDisabled();

	/**
	 * The text sends the user back to the 7-Mode Discovery Portlet and holds no placeholder.
	 */
	@DefaultMessage("There are no qualified 7-Mode storage system candidates selected for this project. To continue to a summary of the transition phases and options, return to the 7-Mode Discovery Portlet.")
	String noValidSystemsAdded();

	@DefaultMessage("Loading Project Groups...")
	String loadProjectGroups();

	@DefaultMessage("Create 7 Mode to ONTAP Project")
	String createCftProject();

	@DefaultMessage("Create Project Group")
	String createProjectGroup();

	@DefaultMessage("Select existing project group")
	String selectExistingProjectGroup();

	@DefaultMessage("Create new project group")
	String createNewProjectGroup();

	@DefaultMessage("Group")
	String groupFieldSet();

	/**
	 * Has the same key and text as projectName in the dashboard messages, but it belongs to a
	 * separate interface and so is translated separately.
	 */
	@DefaultMessage("Project Name")
	String projectName();

	@DefaultMessage("Project Group Name")
	String projectGroupName();

	@DefaultMessage("Project Group Description")
	String projectGroupDescription();

	@DefaultMessage("Save Project")
	String saveProject();

	@DefaultMessage("Cancel")
	String cancel();

	@DefaultMessage("Systems")
	String selectSourceSystemHeading();

	@DefaultMessage("You must select at least one 7-Mode storage system to continue.")
	String selectSourceSystemHeading1();

	/**
	 * HTML fragment with inline font markup, so it must go into a widget that renders HTML.
	 */
	@DefaultMessage("<font size=2px color='#4e5f70'><p>Use the table below to select One, Two, Four or Eight 7-Mode storage systems to migrate to the ONTAP environment.  You must select to migrate an HA Pair, except for DR systems in a MetroCluster configuration. (Transition tool determines the DR system automatically.)  </p></font>")
	String selectSourceSystemHeading2();

	@DefaultMessage("Organize projects into project groups.")
	String projectGroupHelpText();

	/**
	 * Plain text with no markup, so it can be shown as ordinary text. The HTML bullet lists that
	 * follow need an HTML widget instead.
	 */
	@DefaultMessage("The tool supports source systems running Data ONTAP 7 or 8 (7-Mode) software. Select or update a system to refresh the Version fields for that system. The Tool reads the software version to determine if the system can be selected.")
	String sevenModeVersionSupported();

	/**
	 * Declared without parameters, yet the text expects four version bounds in {0} to {3}, so
	 * those stay unfilled: they are quoted and show as written.
	 */
	@DefaultMessage("<p style='line-height:17px;'><font size=2.5px color='#004f71'>&#8226;</font> Supported Data ONTAP 7 versions: '{0}' - '{1}'</p> <p style='line-height:17px;'><font size=2.5px color='#004f71'>&#8226;</font> Supported Data ONTAP 8 versions: '{2}' - '{3}'</p> <p style='line-height:17px;'><font size=2.5px color='#004f71'>&#8226;</font> Unsupported systems are not selectable.</p>")
	String supported7ModeVersions();

	/**
	 * {0} is meant to be a platform type, but the method takes no argument, so no value is
	 * substituted: it is quoted and shows as written.
	 */
	@DefaultMessage("The tool supports source systems running a '{0}' platform type. Select or update a system to refresh the Platform fields for that system. The Tool reads the platform type to determine if the system can be selected.")
	String sevenModePlatformSupported();

	/**
	 * {0} is meant to be the platform type; the method takes no argument to fill it: it is quoted
	 * and shows as written.
	 */
	@DefaultMessage("<p style='line-height:17px;'><font size=2.5px color='#004f71'>&#8226;</font> Supported platform type: '{0}'.</p> <p style='line-height:17px;'><font size=2.5px color='#004f71'>&#8226;</font> Unsupported platares are not selectable.</p>")
	String supportedSevenModePlatform();

	@DefaultMessage("Next")
	String nextButton();

	/**
	 * Despite the method name, the returned text is the heading "HA Pair Configuration".
	 * secondaryProjectName returns its DR counterpart.
	 */
	@DefaultMessage("HA Pair Configuration")
	String primaryProjectName();

	@DefaultMessage("DR HA Pair Configuration")
	String secondaryProjectName();

	@DefaultMessage("7-Mode Systems Discovered")
	String haPairContentPanelHeaderText();

	/**
	 * HTML like selectSourceSystemHeading2, but the font size value is quoted here and left bare
	 * there. Keep both forms as they are if only the wording changes.
	 */
	@DefaultMessage("<font size='2.5px' color='#4e5f70'><p> The Transition tool discovered all 7-Mode systems managed by the Transition tool. You can select to migrate standalone systems or HA Pairs.</p></font>")
	String haPairContentPanelHeaderToolTipText();
}
