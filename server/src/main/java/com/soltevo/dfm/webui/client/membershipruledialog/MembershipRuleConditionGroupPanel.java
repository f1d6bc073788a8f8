/*
 * Builds one OR-joined group of conditions for the membership rule dialog: a bordered container
 * holding a vertical list of condition panels and an add-condition button. Each condition panel it
 * creates gets a remove listener that drops only that condition, or, when it is the group's last
 * one and the group is not the first, removes the whole group and asks the dialog presenter to
 * recheck the groups and the save button. The presenter provider set through
 * setDialogPresenterProvider is handed to every new condition panel, so it should be set before
 * setConditionGroupDto or the add button runs. The dialog reads the group back through
 * getAssociatedConditionGroupDto, isConditionGroupValid and isConditionGroupDirty, which each scan
 * only the condition panels inside conditionsPanel.
 */
package com.soltevo.dfm.webui.client.membershipruledialog;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.IconButton;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Provider;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.impl.selection.ConditionDto;
import com.soltevo.dfm.impl.selection.ConditionGroupDto;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class MembershipRuleConditionGroupPanel extends VerticalPanel
{
    
    /**
     * Position of this group in the dialog; 0 marks the first group, which gets no "or" label,
     * whose first condition cannot be removed, and whose last condition can never remove the
     * group. Also used as the debug id suffix.
     */
    private int conditionGroupIndex;
    /**
     * Counts conditions ever created and is never decremented, so each new panel gets a fresh
     * index even after removals: add three (0, 1, 2), remove the second, and the next one still
     * gets 3.
     */
    private int conditionIndex;
    /**
     * Number of condition panels currently in the group; the remove listener compares it with 1 to
     * decide between removing one condition and removing the whole group.
     */
    private int conditionCount;
    private OnCommandConstants onCommandConstants;
    private VerticalPanel mainContainerPanel;
    private VerticalPanel conditionsPanel;
    private final IconButton addConditionButton;
    private ResourceType selectedObjectType;
    private OnCommandMessages onCommandMessages;
    private Provider<MembershipRuleAddOrEditDialogPresenter> dialogPresenterProvider;
    
    public MembershipRuleConditionGroupPanel(int index, OnCommandConstants onCommandConstants,
            OnCommandMessages onCommandMessages, ResourceType selectedObjectType)
    {   
        super();
       
        conditionGroupIndex = index;
        this.onCommandConstants = onCommandConstants;
        this.onCommandMessages = onCommandMessages;
        this.selectedObjectType = selectedObjectType;
        conditionIndex = 0;
        conditionCount = 0;
        addConditionButton = new IconButton("collapsible-panel-expand-button");
        setScrollMode(Style.Scroll.NONE);
        setTableWidth("100%");
        
        // Groups after the first get an "or" label above their container, so the dialog reads as
        // group 0 or group 1 or ...
        if (index != 0) {
            addOrLabelToConditionGroup();
        }
        
        // Order matters: setConditionGroupPanel creates mainContainerPanel, which
        // createConditionGroupPanel then fills; swapping the calls would add into a null panel.
        setConditionGroupPanel();
        createConditionGroupPanel();
    }
    
    void setDialogPresenterProvider(Provider<MembershipRuleAddOrEditDialogPresenter> dialogPresenterProvider)
    {
        this.dialogPresenterProvider = dialogPresenterProvider;
    }
    
    /*
     * Adds an "or" label above all the subsequent condition group panels
     */
    private void addOrLabelToConditionGroup()
    {
        HorizontalPanel orTextPanel = new HorizontalPanel();
        orTextPanel.setTableWidth("100%");
        orTextPanel.setStyleAttribute("margin", "0px 5px 6px 15px");

        TableData td = new TableData();
        td.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        
        Label orLabel = new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.or()).asString());
        orLabel.ensureDebugId(getDebugId(ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_CONDITION_GROUP_OR_LABEL.toString()));
        orTextPanel.add(orLabel, td);
        
        add(orTextPanel);
        
    }
    
    /*
     * Sets the properties of the condition group panel
     */
    private void setConditionGroupPanel()
    {
        mainContainerPanel = new VerticalPanel();
        mainContainerPanel.setTableWidth("100%");
        mainContainerPanel.setStyleAttribute("padding-left", "5px");
        mainContainerPanel.setStyleAttribute("margin", "0px 5px 4px 5px");
        mainContainerPanel.setStyleAttribute("border", "1px solid #CCCCCC");
        mainContainerPanel.setAutoHeight(true);
        mainContainerPanel.setScrollMode(Style.Scroll.NONE);
    }
    
    private void createConditionGroupPanel()
    {
        conditionsPanel = new VerticalPanel();
        conditionsPanel.setSpacing(5);
        conditionsPanel.setAutoHeight(true);
        conditionsPanel.setScrollMode(Style.Scroll.NONE);
        mainContainerPanel.add((Widget) conditionsPanel);
        
        HorizontalPanel addConditionActionPanel = new HorizontalPanel();
        addConditionActionPanel.setStyleAttribute("margin", "7px 0px 10px 5px");
        
        addConditionButton.addStyleName("image-preceding-text");
        addConditionButton.ensureDebugId(getDebugId(ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_CONDITION_GROUP_ADD_CONDITION_ICON.toString()));
        // Each click appends one new condition panel to conditionsPanel through addCondition.
        addConditionButton.addListener(Events.OnClick, getListenerForAddCondition());
        
        addConditionActionPanel.add((Widget) addConditionButton);

        Label addCondtionLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.addCondition()).asString());
        addCondtionLabel.ensureDebugId(getDebugId(ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_CONDITION_GROUP_ADD_CONDITION_LABEL.toString()));
        addConditionActionPanel.add(addCondtionLabel, new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE));
        
        mainContainerPanel.add((Widget) addConditionActionPanel);
        
        add(mainContainerPanel);
    }
    
    private Listener<BaseEvent> getListenerForAddCondition()
    {
        return new Listener<BaseEvent>() {
            
            @Override
            public void handleEvent(BaseEvent be)
            {
                conditionsPanel.add((Widget) addCondition());
                // layout(true) forces the container to lay out again so the newly added panel is
                // shown.
                conditionsPanel.layout(true);
            }
        };
    }
    
    private MembershipRuleConditionPanel addCondition()
    {
        // Only condition 0 of group 0 is fixed, so every rule keeps at least one condition; the
        // flag is negated because the condition panel takes a "removable" argument.
        boolean isNonRemovableCondition = conditionIndex == 0 && conditionGroupIndex == 0;
        final MembershipRuleConditionPanel conditionPanel = new MembershipRuleConditionPanel(!isNonRemovableCondition,
                getBaseDebugIdForConditionPanel(), conditionIndex, onCommandConstants, onCommandMessages,
                selectedObjectType);
        conditionPanel.setDialogPresenterProvider(dialogPresenterProvider);
        
        Listener<BaseEvent> listener = new Listener<BaseEvent>() 
        {
            @Override
            public void handleEvent(BaseEvent be)
            {   if (conditionCount != 1) {
                    conditionPanel.removeFromParent();
                    conditionCount--;
                    dialogPresenterProvider.get().handleSaveButton();
                    conditionsPanel.layout(true);
                } else if(conditionGroupIndex != 0){
                    MembershipRuleConditionGroupPanel.this.removeFromParent();
                    dialogPresenterProvider.get().handleConditionGroupRemoval();
                    dialogPresenterProvider.get().handleSaveButton();
                }
            }
        };
        
        // Counters are advanced after the panel is built, so the panel receives the pre-increment
        // index.
        conditionIndex++;
        conditionCount++;
        conditionPanel.setListenerForRemoveConditionButton(listener);
        return conditionPanel;
    }
    
    ConditionGroupDto getAssociatedConditionGroupDto()
    {
        ConditionGroupDto conditionGroupDto = new ConditionGroupDto();
        // Conditions are collected in display order; any non-condition item in the panel is
        // skipped.
        for (Component component : conditionsPanel.getItems()) {
            if (component instanceof MembershipRuleConditionPanel) {
                MembershipRuleConditionPanel conditionPanel = (MembershipRuleConditionPanel) component;
                conditionGroupDto.addCondition(conditionPanel.getAssociatedConditionDto());
            }
        }
        return conditionGroupDto;
    }
    
    void setConditionGroupDto(ConditionGroupDto conditionGroupDto)
    {
        // A null group yields a single blank condition for a new rule; otherwise one panel is
        // built and filled per condition, in order. A group with an empty condition list produces
        // no panels.
        if (conditionGroupDto == null) {
            conditionsPanel.add((Widget) addCondition());
        } else {
            for (ConditionDto conditionDto : conditionGroupDto.getConditions()) {
                MembershipRuleConditionPanel conditionPanel = addCondition();
                conditionPanel.setConditionDto(conditionDto);
                conditionsPanel.add((Widget) conditionPanel);
            }
        }
        // One relayout after all panels are added, rather than one per condition.
        conditionsPanel.layout(true);
    }
    
    boolean isConditionGroupValid()
    {
        // Returns false at the first invalid condition; a group with no condition panels counts as
        // valid.
        for (Component component : conditionsPanel.getItems()) {
            if (component instanceof MembershipRuleConditionPanel) {
                MembershipRuleConditionPanel conditionPanel = (MembershipRuleConditionPanel) component;
                if (!conditionPanel.isConditionPanelValid()) {
                    return false;
                }
            }
        }
        return true;
    }
    
    boolean isConditionGroupDirty()
    {
        // True as soon as any condition reports a change; false for an empty group.
        for (Component component : conditionsPanel.getItems()) {
            if (component instanceof MembershipRuleConditionPanel) {
                MembershipRuleConditionPanel conditionPanel = (MembershipRuleConditionPanel) component;
                if (conditionPanel.isConditionPanelDirty()) {
                    return true;
                }
            }
        }
        return false;
    }
    
    private String getBaseDebugIdForConditionPanel()
    {
        // Prefix for the debug ids of this group's condition panels, ending in "_" plus the group
        // index, so panels in different groups get distinct ids.
        return ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_CONDITION_GROUP.toString() + "_" + conditionGroupIndex;
    }
    
    private String getDebugId(String debugId)
    {
        return debugId + "_" + conditionGroupIndex;
    }

}
