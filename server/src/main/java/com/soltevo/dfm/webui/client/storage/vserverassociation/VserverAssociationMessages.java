/*
 * Declares GWT-localized texts for the vserver association screens: column headers, connection
 * type labels, wizard labels and action results; the grid panel uses the headers, the any-vserver
 * text and the delete confirmation.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation;

import com.google.gwt.i18n.client.Messages;

/**
 * Internationalized messages.
 * 
 */
public interface VserverAssociationMessages extends Messages {

	// General messages
	String vserverAssociation();

	String sourceVserver();

	String sourceCluster();

	String destinationVserver();

	String destinationCluster();

	String type();

	String anyVserver();

	String vserverAssociationTypeMirror();

	String vserverAssociationTypeVault();

	String vserverAssociationTypeExternal();

	String unrecognized();

	// Wizard messages
	String vaWizardTitle();

	String vaWizardSourcePageSubTitle();

	String vaWizardDestinationPageSubTitle();

	String vserver();

	String cluster();

	String associateAnyVserver();

	String selectVservers();

	String none();

	String allowTheseRelationships();

	String onePerCluster();

	String notYetCreatedDestination();

	// Action messages
	String successCreatingAssociations(@PluralCount int amountCreated, int amountSelected, String resourcesName);

	String failureCreatingAssociations(@PluralCount int amountNotCreated, int amountSelected, String resourcesName);

	String confirmDeletingAssociations();

	/**
	 * The plural form follows the number deleted.
	 */
	String successDeletingAssociations(@PluralCount int amountDeleted);

	String error();

}
