/*
 * Declares the operations of the rule scope panel: loading or rebuilding the one-column value
 * grid, reading the values back, flagging an invalid row, toggling the add and delete actions and
 * the whole panel, reporting the selected row and registering selection and hyperlink listeners.
 * As an IsWidget, an implementation can be placed in a layout directly.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.validation.RuleValidationException;

import java.util.List;

public interface RuleScopePanelView extends IsWidget {

    void updateRuleEditGrid(String fieldProperty, List<String> values);

    void refreshRuleEditGrid(String fieldProperty, List<String> values);

    List<String> getValues(String property) throws RuleValidationException;

    void reset();

    void highlightInvalidField(int fieldNo, String message);

    public void disableDelete();

    public void enableDelete();

    public void disableAdd();

    public void enableAdd();

    public void disable();

    public void enable();

    /**
     * Returns -1 when no row is selected, which the presenter checks.
     */
    public int getSelectedFieldIndex();

    void addFieldSelectionChangeListener(SelectionChangedListener<ModelData> listener);

    void addHyperlinkClickHandler(ClickHandler clickHandler);

    void setHyperlinkVisible(boolean value);
}
