/*
 * Declares the localized labels for the navigation UI, one String method per label. As a GWT
 * Messages interface it has no hand-written implementation: GWT.create generates one that returns
 * the text for the current locale, keyed by method name.
 */
package com.soltevo.dfm.webui.client.navigation;

import com.google.gwt.i18n.client.Messages;

/**
 * Every method here takes no arguments, so each message is a fixed string per locale with no
 * placeholders to fill.
 */
public interface NavigationConstants extends Messages {

	String navigate();

	String dashboard();

	String users();

	String storage();

	String events();

	String alerts();

	String setupOptions();

	String storageVirtualMachines();

	String volumeTreemap();

	String volume();

	String qtree();

	String aggregate();

	String nodes();

	String cluster();

	String help();

	String getStarted();

	String helpMenuName();

	String protection();

	String unifiedRelationships();

	String volumeRelationships();

	String svmDrRelationships();

	String unprotectedVolumes();

	String jobs();

	String jobDetails();

	String reports();

	String resourcePools();

	String storageVirtualMachineAssociations();

	String manageAnnotations();

	String manageEvents();

	String manageGroups();

	String backupAndRestore();

	String groupDetails();

	String manageScripts();

	String clusterDashboard();

	String blank();

	String thresholds();

	String quotaSettings();

	String emailNotifications();

	String wfaSetup();

	String authentication();

	String volumeSnapshots();

	String gwtModal();
}
