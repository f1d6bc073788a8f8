package com.soltevo.dfm.webui.client.membershipruledialog;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.impl.annotation.AnnotationRuleDto;
import com.soltevo.dfm.impl.group.GroupMembershipRuleDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * This interface is responsible for defining methods with regards to the UI elements present on the Membership Rule Dialog.
 *
 */
public interface MembershipRuleAddOrEditView extends BusyPresenter, IsWidget
{
    /**
     * Show the group membership rule add dialog. 
     * @param groupStore to be used to show the available groups.
     * @param groupModelToSelect to be selected as the associated group.
     */
    void showGroupRuleAddDialog(ListStore<BaseModelData> groupStore, BaseModelData groupModelToSelect);
    
    /**
     * Show the group membership rule edit dialog. 
     * @param groupStore to be used to show the available groups.
     * @param groupMembershipRuleDto the {@link GroupMembershipRuleDto} of membership rule to be edited.
     */
    void showGroupRuleEditDialog(ListStore<BaseModelData> groupStore, GroupMembershipRuleDto groupMembershipRuleDto);

    /**
     * Show the annotation membership rule add dialog. 
     * @param annotationTypeStore to be used to show the available annotation types.
     * @param annotationTypeModelToSelect to be selected as the associated annotation type.
     */
    void showAnnotationRuleAddDialog(ListStore<BaseModelData> annotationTypeStore, BaseModelData annotationTypeModelToSelect);
    
    /**
     * Show the annotation membership rule edit dialog. 
     * @param annotationTypeStore to be used to show the available annotation types.
     * @param annotationRuleDto the {@link AnnotationRuleDto} of the membership rule to be edited.
     */
    void showAnnotationRuleEditDialog(ListStore<BaseModelData> annotationTypeStore, AnnotationRuleDto annotationRuleDto);

    /**
     * Hides the dialog.
     */
    void hideDialog();
    
    /**
     * Handles the enabling/disabling of the save button.
     */
    void handleSaveButton();
    
    /**
     * Returns the selected object type of the membership rule.
     * @return the selected object type of the membership rule.
     */
    ResourceType getSelectedObjectType();

    /**
     * Performs the checks to ensure a condition group can be removed
     */
    void handleConditionGroupRemoval();

    /**
     * Checks if the Save and add button was clicked.
     * @return true if Save and add button was clicked otherwise false.
     */
    boolean issaveAndAddClicked();

    /**
     * Set the value of the flag to indicate if the Save and add button was clicked.
     * @param clicked to be set to the flag.
     */
    void setIsSaveAndAddClicked(boolean clicked);

    /**
     * Performs the clean up to make the dialog ready to add a new rule to the membership rules table.
     */
    void makeDialogReadyToAddNewRule();
}
