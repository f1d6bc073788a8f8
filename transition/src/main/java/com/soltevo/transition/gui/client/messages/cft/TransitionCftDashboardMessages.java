/*
 * Declares the localized texts of the copy-free transition dashboard for GWT. Each method returns
 * its @DefaultMessage text through the implementation that GWT.create generates, unless a locale's
 * properties file overrides that text.
 */
package com.soltevo.transition.gui.client.messages.cft;

import com.google.gwt.i18n.client.Messages;

/**
 * localized strings of the copy-free project's dashboard
 */
public interface TransitionCftDashboardMessages extends Messages {

	@DefaultMessage("Copy-Free Transition")
	String copyFreeTransitionMsg();

	@DefaultMessage("Verify that the cabling of the 7-Mode disk shelves to the target cluster nodes is complete before you continue: the import fails on disks the nodes cannot see.")
	String cablingPhaseWarinigText();

	@DefaultMessage("The 7-Mode configuration is collected and the 7-Mode controllers are halted: their data is not served until the import. Do you want to export and halt?")
	String exportAndHaltWarningText();

	/**
	 * The doubled apostrophe follows MessageFormat quoting and shows as one apostrophe, as in
	 * "cluster's". A single apostrophe would instead open a quoted section.
	 */
	@DefaultMessage("The 7-Mode disk shelves are imported into the target cluster''s nodes and the volumes are converted. Do you want to import?")
	String importWarningText();

	@DefaultMessage("The 7-Mode configuration is applied to the target SVMs. Do you want to apply the SVM configuration?")
	String applySvmConfigWarningText();

	@DefaultMessage("After the commit the transition can no longer be reverted to 7-Mode. Do you want to commit?")
	String commitWarningText();
}
