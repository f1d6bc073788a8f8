/*
 * Holds the default text of the prerequisites page that comes before the Transition Wizard. It
 * covers an introduction, a confirmation statement and the summary of automatic assessment. Host
 * remediation and SAN FC zoning each get a title, a text for when steps are prepared and a text
 * for when the task does not apply. Most defaults carry HTML markup, so they display as intended
 * only where the caller renders them as HTML. None takes arguments, but each is still a message
 * pattern.
 */
package com.soltevo.transition.gui.client.messages.cft;

import com.google.gwt.i18n.client.Messages;

/**
 * localized strings for common information page messages
 */
public interface TransitionCftCommonMessages extends Messages {

	/**
	 * Names the Next button in bold; keep this matching the button's actual label.
	 */
	@DefaultMessage("<p>You should review the following prerequisites and take appropriate steps before beginning the migration. To begin planning the migration, click <b>Next</b> to launch the Transition Wizard.</p>")
	String cftPreRequestMsg();

	@DefaultMessage("I have made a good faith effort to manually perform the steps before migrating volumes.")
	String prerequisitesConfirmMsg();

	@DefaultMessage("<p>The Transition tool either automatically performs the prerequisite tasks described below or you need to perform them manually. It is strongly recommended that you perform all tasks that require manual intervention before migrating volumes.</p>")
	String assessmentMsg();

	/**
	 * A single HTML list of the automatic steps; any apostrophe added here must be doubled, and
	 * curly braces would be read as placeholders.
	 */
	@DefaultMessage("<p>Discovered Environment Assessment and Remediation is performed automatically.</p><ul><li>A FC or IP connection, depending on project settings, is established between source and target systems and volumes on the source systems are mapped directly to volumes on the target storage system.</li><li>Any hosts using the volumes being migrated are advised to power off or suspend any virtual machines or hosts.</li><li>Source storage system volumes are taken offline to prevent inadvertent access.</li><li>Optionally, zoning scripts for certain brocade and cisco fc switches can be run to establish relationships between source and target systems. (FC/FC Pro licenses are required to run these scripts.)</li><li>Snap Creator agent (SCA) deployment and configuration are performed automatically if SCA is in use.</li></ul>")
	String discoveredEnvironmentMsg();

	@DefaultMessage("Host Remediation")
	String hostRemediationMsg();

	/**
	 * The bold button name must match the dashboard button's label for the instruction to make
	 * sense.
	 */
	@DefaultMessage("<div><p>Highly Recommended</p><p>7-Mode NAS and SAN hosts are discovered and the Transition tool prepares recommended steps to be performed prior to volume migration.</p><p><b>View Prepared Remediation Steps</b> button on the right-hand side of the Transition Dashboard displays these steps.</p></div>")
	String preparedRemediationStepsMsg();

	@DefaultMessage("<div><p></p><p>Optional Task</p><p><b>Not Applicable</b> will appear when you view the Transition Dashboard if there are no <b>7-Mode SAN Hosts</b> in this project.</p></div>")
	String remediationNotApplicableMsg();

	@DefaultMessage("SAN FC Zoning Migration")
	String sanFCZoningMsg();

	@DefaultMessage("<div><p>Optional Task</p><p>If LUNs are in the project, FC Fabric Switches are discovered and the Transition tool prepares suggested steps to be performed prior to volume migration.</p><p><b>View Prepared FC Zoning Plan</b> button on the right-hand side of the Transition Dashboard displays these steps.</p></div>")
	String preparedFCZoningPlanMsg();

	@DefaultMessage("<div><p></p><p>Optional Task</p><p><b>Not Applicable</b> will appear when you view the Transition Dashboard if there are no <b>FC Fabric Switches</b> in this project.</p></div>")
	String zoningNotApplicableMsg();

	/**
	 * Refers to the Remediation Checklist and Zoning Plan by name, meaning the steps described in
	 * preparedRemediationStepsMsg and preparedFCZoningPlanMsg.
	 */
	@DefaultMessage("Please confirm that you have performed at least the recommended steps as instructed in the Remediation Checklist and Zoning Plan before proceeding.")
	String continueConfirmMsg();
}
