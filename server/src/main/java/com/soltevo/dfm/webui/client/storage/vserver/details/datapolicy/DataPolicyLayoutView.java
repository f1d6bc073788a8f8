/*
 * Contract for the widget that shows a data policy as a grid of DataPolicyRule rows and lets a
 * presenter drive it. The presenter can load or refresh the whole policy from a DataPolicyDto, or
 * add, update, delete and move single rules by row index. It wires the context-menu add, edit,
 * delete and move actions through the listener setters and enables or disables them through the
 * boolean state setters. Grid selection changes reach the presenter through the registered
 * SelectionChangedListener.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.event.EventType;
import com.extjs.gxt.ui.client.event.GridEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;

public interface DataPolicyLayoutView extends IsWidget {

    void updateDataPolicyGrid(DataPolicyDto dataPolicyDto);

    void addNewRule(RuleDto newRuleDto, int ruleIndex);

    void updateRule(RuleDto ruleDto, int ruleIndex);

    void deleteRule(int ruleIndex);

    void moveRule(int startRuleIndex, int endRuleIndex);

    void refreshDataPolicyGrid(DataPolicyDto dataPolicyDto);

    Grid<DataPolicyRule> getDataPolicyGrid();

    void setMenuAddHandler(SelectionListener<MenuEvent> handler);

    void setMenuEditHandler(SelectionListener<MenuEvent> handler);

    void setMenuDeleteHandler(SelectionListener<MenuEvent> handler);

    void setMenuMoveUpHandler(SelectionListener<MenuEvent> handler);

    void setMenuMoveDownHandler(SelectionListener<MenuEvent> handler);

    void setRuleContextMenuHandler(EventType type, Listener<GridEvent<?>> eventHandler);

    void setRuleSelectionChangedListener(SelectionChangedListener<DataPolicyRule> selectionChangedListener);

    void setMenuMoveUpState(boolean state);

    void setMenuMoveDownState(boolean state);

    void setMenuEditState(boolean state);

    void setMenuDeleteState(boolean state);
}
