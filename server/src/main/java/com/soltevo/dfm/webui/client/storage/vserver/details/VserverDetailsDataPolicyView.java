/*
 * Declares what a view for one vserver's data policy must offer, as a View, IsWidget and
 * BusyPresenter. It holds a DataPolicyDto together with the vserver id and name. It takes GXT
 * button, menu, grid-event and selection listeners for rule actions, plus a GWT ChangeHandler for
 * the storage-class filter. Rules are addressed mostly by int index, and confirmation uses
 * YesNoButtons supplied from outside. Separate BusyPresenter objects are returned for import,
 * export, load and activate, apart from the view's own busy state.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.EventType;
import com.extjs.gxt.ui.client.event.GridEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.DataPolicyRule;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.client.userinterface.view.View;

public interface VserverDetailsDataPolicyView extends View, IsWidget, BusyPresenter {

   /**
    * The same DataPolicyDto type is both set and read back through getDataPolicyDto.
    */
   public void setDto(DataPolicyDto vsDataPolicyDto);

   public DataPolicyDto getDataPolicyDto();

   /**
    * The vserver id is a primitive long, so it cannot be left null.
    */
   public void setVserverId(long vserverId);

   public long getVserverId();

   public void setVserverName(String vserverName);

   public String getVserverName();

   /**
    * Rule add, edit, delete and move have both a button listener form and a MenuEvent listener
    * form declared below.
    */
   public void addRuleDeleteHandler(SelectionListener<ButtonEvent> selectionListener);

   public void addRuleEditHandler(SelectionListener<ButtonEvent> selectionListener);

   public void addRuleAddHandler(SelectionListener<ButtonEvent> selectionListener);

   public void addActivateHandler(SelectionListener<ButtonEvent> selectionListener);

   public void addResetListener(SelectionListener<ButtonEvent> selectionListener);

   public void addExportHandler(SelectionListener<ButtonEvent> selectionListener);

   /**
    * Takes only a policy name, with no DTO argument.
    */
   void downloadDataPolicy(String dataPolicyName);

   /**
    * The filter takes a GWT ChangeHandler, not a GXT listener like the other handlers.
    */
   void addStorageClassFilterHandler(ChangeHandler changeHandler);

   void updateStorageClassFilter();

   String getSelectedStorageClass();

   /**
    * The storage class is selected by int index but read back as a String.
    */
   void setSelectedStorageClass(int index);

   void populateDataPolicyGridWithSelectedStorageClass(int index);

   RuleDto getSelectedRule();

   /**
    * setSelectedRule is overloaded, so a rule can be selected by its index or by its RuleDto.
    */
   void setSelectedRule(int index);

   void setSelectedRule(RuleDto ruleDto);

   void setActivateEnabled(boolean state);

   void setResetEnabled(boolean state);

   public void showMessage(MessagePanel.MessageType messageType, String message);

   public void setMessagePanelVisible(boolean visible);

   void addMenuAddHandler(SelectionListener<MenuEvent> selectionListener);

   void addMenuEditHandler(SelectionListener<MenuEvent> selectionListener);

   void addMenuDeleteHandler(SelectionListener<MenuEvent> selectionListener);

   void addMenuMoveUpHandler(SelectionListener<MenuEvent> selectionListener);

   void addMenuMoveDownHandler(SelectionListener<MenuEvent> selectionListener);

   int getDataPolicyRuleCount();

   /**
    * The index returned here uses the same int form that addRule, updateRule, deleteRule and
    * moveRule take.
    */
   int getSelectedRuleIndex();

   void addRuleMoveUpHandler(SelectionListener<ButtonEvent> selectionListener);

   void addRuleMoveDownHandler(SelectionListener<ButtonEvent> selectionListener);

   /**
    * The caller chooses which EventType the grid listener is bound to.
    */
   void addRuleContextMenuHandler(EventType eventType, Listener<GridEvent<?>> contextMenuListener);

   /**
    * The selection listener is typed on DataPolicyRule, not on RuleDto.
    */
   void addRuleSelectionChangedLisntener(SelectionChangedListener<DataPolicyRule> selectionListener);

   boolean isStorageClassFilterAll();

   void setRuleMoveUpState(boolean enabled);

   void setRuleMoveDownState(boolean enabled);

   void setRuleEditEnabled(boolean enabled);

   void setRuleDeleteEnabled(boolean enabled);

   /**
    * addRule and updateRule pair a RuleDto with an int position.
    */
   void addRule(RuleDto ruleDto, int selectedIndex);

   void updateRule(RuleDto ruleDto, int selectedIndex);

   void decrementErrorRuleCount();

   void deleteRule(int selectedIndex);

   /**
    * The direction is a plain int, and its values are not set by this interface.
    */
   void moveRule(int selectedIndex, int direction);

   /**
    * Each of the delete, reset and export confirmations receives its own YesNoButtons and has a
    * matching showWarning method below.
    */
   void setYesNoButtonsForDelete(YesNoButtons createYesNoButton);

   void setYesNoButtonsForReset(YesNoButtons createYesNoButton);

   void setYesNoButtonsForExport(YesNoButtons createYesNoButton);

   void showWarningForDelete();

   void showWarningForReset();

   void showWarningForExport();

   /**
    * The import handler is a ButtonEvent listener like export, while import busy state comes from
    * getImportBusyPresenter.
    */
   void addImportHandler(SelectionListener<ButtonEvent> selectionListener);

   /**
    * Returns <code>true</code> if the rules has errors otherwise <code>false</code>
    */
   boolean hasErrors();

   /**
    * Set the flag indicating delete operation is busy
    */
   void setDeleteBusy(boolean busy);

   /**
    * @return <code>true</code> if the delete operation is busy otherwise <code>false</code>
    */
   boolean isDeleteBusy();

   /**
    * Increment error rule count by one
    */
   void incrementErrorRuleCount();

   /**
    * @return the importBusyPresenter
    */
   public BusyPresenter getImportBusyPresenter();

   /**
    * @return the exportBusyPresenter
    */
   public BusyPresenter getExportBusyPresenter();

   /**
    * @return the loadBusyPresenter
    */
   public BusyPresenter getLoadBusyPresenter();

   /**
    * @return the activateBusyPresenter
    */
   public BusyPresenter getActivateBusyPresenter();

}
