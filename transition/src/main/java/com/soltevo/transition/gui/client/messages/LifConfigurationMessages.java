/*
 * Provides the default text for the LIF configuration screens: grid column headers, status and
 * action labels, dialog titles and buttons, progress notes, validation errors and conflict
 * warnings. Most methods take no argument. In the few that do, {n} takes the n-th parameter
 * counting from zero, whatever that parameter is named. GWT generates the implementation from
 * these declarations, so a pattern's placeholders and its method's parameter list must be kept in
 * step.
 */
package com.soltevo.transition.gui.client.messages;

import com.google.gwt.i18n.client.Messages;

public interface LifConfigurationMessages extends Messages{
  
  /**
   * This is one of three empty-state texts: it names the project, emptyLifGridMessage names the
   * selected controller and noLifConfigured names neither, so choose the one that matches the
   * scope that is empty.
   */
  @DefaultMessage("No Lifs added to project")
  String noLifsAddedToProject();
  
  @DefaultMessage("New Lif")
  String newLifLabel();
  
  @DefaultMessage("Lif")
  String sevenModeLifLabel();
  
  @DefaultMessage("Target SVM")
  String targetSvm();
  
  @DefaultMessage("LIF IP address")
  String lifIPAddress();
  
  @DefaultMessage("Lif Type")
  String lifType();
  
  @DefaultMessage("7-Mode Lif Type")
  String sevenModeLifType();
  
  @DefaultMessage("New Lif Type")
  String newLifType();
  
  @DefaultMessage("Lif status")
  String lifStatus();
  
  @DefaultMessage("Not Created")
  String lifStatusNotCreated();
  
  @DefaultMessage("Created")
  String lifStatusCreated();
  
  @DefaultMessage("Default Gateway")
  String defaultGateWay();
  
  @DefaultMessage("Netmask")
  String netmask();
  
  @DefaultMessage("Target Node")
  String targetNode();
  
  @DefaultMessage("Target Port")
  String targetPort();
  
  @DefaultMessage("Lif Action")
  String lifAction();
  
  @DefaultMessage("Edit")
  String editLif();
  
  @DefaultMessage("Delete")
  String deleteLif();

  @DefaultMessage("Save")
  String saveButton();

  @DefaultMessage("Cancel")
  String cancelButton();
  
  @DefaultMessage("Add New LIF")
  String addNewLifDialogHeading();
  
  @DefaultMessage("Controller")
  String controller();
  
  @DefaultMessage("vFiler")
  String vFiler();  
  
  /**
   * These three progress texts end in an ellipsis to mark work still running: saving, fetching and
   * deleting LIF data.
   */
  @DefaultMessage("Saving LIF Information...")
  String savingLIFInfo();
  
  @DefaultMessage("Fetching LIF Information...")
  String fetchingLIFInfo();
  
  @DefaultMessage("Deleting LIF...")
  String deletingLIFInfo();
  
  /**
   * Phrased as a yes-or-no question asked before a delete; deletingLIFInfo is the progress text
   * for the same action.
   */
  @DefaultMessage("Are you sure you want to delete this LIF?")
  String deleteLIFConfirmation();
  
  /**
   * The three IP validation texts differ only in the field they name: LIF address, netmask, or
   * default gateway.
   */
  @DefaultMessage("Please enter Valid LIF IP address")
  String validTargetIPError(); 
  
  @DefaultMessage("Please enter Valid Netmask/IP address")
  String validTargetNetmaskIPError();  
  
  @DefaultMessage("Please enter Valid Default Gateway/IP address")
  String validTargetGatewayIPError();   
  
  /**
   * Each of these three asks for one missing selection, in the order SVM, node, then that node's
   * port.
   */
  @DefaultMessage("Please select a target SVM.")
  String targetSVMIsNotSelected();
  
  @DefaultMessage("Please select a target node.")
  String targetNodeIsNotSelected();
  
  @DefaultMessage("Please select the target node port.")
  String targetPortIsNotSelected();
  
  /**
   * The pattern uses placeholders {0} to {2}, one for each of the three declared arguments:
   * lifName fills {0}, vserverName fills the target SVM slot {1} and ipSpace fills {2}. Check the
   * pattern and the parameter list together before changing either.
   */
  @DefaultMessage("LIFs {0} conflicts with the existing LIF in IPSpace \"{2}\" on the target SVM \"{1}\". The existing LIF will be implicitly deleted during migration.")
  String lifAlreadyUsedInIPSpace(String lifName, String vserverName, String ipSpace);
  
  @DefaultMessage("Target Port Speed(Mbit/s)")
  String targetPortSpeed();
  
  @DefaultMessage("IPSpace \"{0}\" is already used by another LIF \"{1}\" within this grid.")
  String ipSpaceAlreadyUsedByAnotherLIFWithinGrid(String lifName, String ipSpaceName);

  @DefaultMessage("Fetching target node details...")
  String fetchTargetNodeDetails();
  
  @DefaultMessage("IPSpace")
  String ipSpace();
  
  /**
   * The two numbered keys below hold the introduction sentences apart from this heading, so each
   * is translated on its own.
   */
  @DefaultMessage("Lif Configuration")
  String lifConfigurationHeading();
  
  @DefaultMessage("With this version of Transition, it is not compulsory for every LIF in the source cluster to be mapped onto a target LIF.")
  String lifConfigurationHeading1();
  
  /**
   * The escaped double quotes put the table name in quotes; keep that name identical to the
   * table's title, since the text points the user to it.
   */
  @DefaultMessage("You can use the \"Perform Mappings\" table below to select which source LIFs will have a target LIF reflected in the destination cluster.")
  String lifConfigurationHeading2();
  
  @DefaultMessage("Fetch 7-mode LIFs")
  String fetch7ModeLifs();

  /**
   * lifName fills {0} without quotes, and controllerName fills the quoted {1}.
   */
  @DefaultMessage("There is already an associated LIF {0} on this controller \"{1}\".")
  String add7ModeLIF(String lifName, String controllerName);

  @DefaultMessage("Edit New Lif")
  String editLifDailogTitle();
  
  @DefaultMessage("No LIFs configured in the selected controller")
  String emptyLifGridMessage();

  @DefaultMessage("Loading Lif details...")
  String gridloaderMessage();
  
  @DefaultMessage("File Service IP Address")
  String svmIPAddress();
  
  /**
   * lifName fills the first quoted name and vserverName, the target SVM of the other Lif, the second.
   */
  @DefaultMessage("Lif \"{0}\" will implicitly be deleted as another Lif of the target SVM \"{1}\" in the same IPSpace has been configured for migration with the same source SVM for the 7-mode mappings.")
  String lifAlreadyUsedInIPSpaceForSN(String lifName, String vserverName);
  
  /**
   * ip fills {0}, so the sentence opens with the address itself.
   */
  @DefaultMessage("{0} being the management IP address, it will be kept during the migration.")
  String managementIPSelected(String ip);
  
  @DefaultMessage("No LIFs configured")
  String noLifConfigured();
}
