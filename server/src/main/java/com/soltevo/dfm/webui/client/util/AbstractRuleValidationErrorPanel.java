/*
 * Shows a panel, hidden when first rendered, that lists rule validation errors under a header with
 * an error icon; subclasses supply the header text and each error's message. Callers set the base
 * debug id and the text area navigator, the panel renders, and then showValidationFailureMessage
 * replaces the listing with one clickable entry per error and selects the first. Selecting an
 * entry highlights it, clears the highlight of the entry held in currentRule, and asks the shared
 * TextAreaNavigator to select that error's line and column. Showing or hiding the panel also turns
 * the navigator's navigation on or off.
 */
package com.soltevo.dfm.webui.client.util;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.shared.dto.storage.RuleValidationErrorDto;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

public abstract class AbstractRuleValidationErrorPanel extends VerticalPanel {

    private static final String MESSAGE_PANEL_DEBUGID_SUFFIX = "_CONTAINER";
    private static final String MESSAGE_PANEL_HEADER_DEBUGID_SUFFIX = "_HEADER";
    private static final String MESSAGE_PANEL_HEADER_MESSAGE_DEBUGID_SUFFIX = "_HEADER_MESSAGE";
    private static final String MESSAGE_PANEL_ERROR_LISTING_DEBUGID_SUFFIX = "_ERROR_LISTING";
    private static final String ERROR_ICON_DEBUGID_SUFFIX = "_ICON";
    private static final String ERROR_MESSAGE_CONTAINER_DEBUGID_SUFIX = "_ERROR_MESSAGE_";
    /**
     * Width applied to this panel, the header and the listing.
     */
    private int maxWidth;
    /**
     * Holds the error entries; it is created only in onRender, so showValidationFailureMessage
     * needs the panel rendered first.
     */
    private VerticalPanel validationErrorPanel;
    private TextAreaNavigator textAreaNavigator;
    /**
     * Entry currently highlighted; it is kept across calls to showValidationFailureMessage so the
     * next selection can clear its highlight.
     */
    private RuleErrorMessage currentRule;
    /**
     * Prefix for every child debug id; onRender and each entry's constructor read it, so it must
     * be set before rendering or the ids begin with the text null.
     */
    private String baseDebugId;

    public AbstractRuleValidationErrorPanel(int width) {
        this.maxWidth = width;
    }

    @Override
    protected void onRender(Element parent, int pos) {
        super.onRender(parent, pos);
        setWidth(maxWidth);
        setTableWidth("100%");
        addStyleName("error-message");

        TableData td = new TableData();
        td.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
        add(getErrorMessageHeader(), td);
        
        validationErrorPanel = new VerticalPanel();
        validationErrorPanel.ensureDebugId(baseDebugId + MESSAGE_PANEL_ERROR_LISTING_DEBUGID_SUFFIX);
        validationErrorPanel.setWidth(maxWidth);
        validationErrorPanel.setTableWidth("100%");
        validationErrorPanel.addStyleName("grammer-validation-failure-text");
        validationErrorPanel.setScrollMode(Style.Scroll.AUTO);
        // Placeholder content, removed by removeAll the first time failures are shown.
        validationErrorPanel.add(new Html());
        add(validationErrorPanel, td);
        // Starts hidden; show() reveals it and turns on text area navigation.
        setVisible(false);
    }
    
    public void setBaseDebugId(String baseDebugId) {
        // For a base of RULE the container id becomes RULE_CONTAINER, and child ids such as
        // RULE_HEADER use the same base.
        super.ensureDebugId(baseDebugId + MESSAGE_PANEL_DEBUGID_SUFFIX);
        this.baseDebugId = baseDebugId;
    }

    public void setTextAreaNavigator(TextAreaNavigator textAreaNavigator) {
        this.textAreaNavigator = textAreaNavigator;
    }
    
    private HorizontalPanel getErrorMessageHeader() {
        HorizontalPanel validationErrorHeaderPanel = new HorizontalPanel();
        validationErrorHeaderPanel.addStyleName("word-wrap-normal");
        validationErrorHeaderPanel.setWidth(maxWidth);
        validationErrorHeaderPanel.ensureDebugId(baseDebugId + MESSAGE_PANEL_HEADER_DEBUGID_SUFFIX);
        
        Image errorImage = new Image(StorageUtils.commonImages.error16());
        errorImage.ensureDebugId(baseDebugId + ERROR_ICON_DEBUGID_SUFFIX);
        Widget widget = WidgetFactory.getContainerWith(errorImage);
        widget.setStyleName("image-preceding-text");
        validationErrorHeaderPanel.add(widget);

        Label failureHeaderText = getStyledLabel(getErrorPanelHeaderText());
        failureHeaderText.ensureDebugId(baseDebugId + MESSAGE_PANEL_HEADER_MESSAGE_DEBUGID_SUFFIX);
        failureHeaderText.addStyleName("image-preceding-text");
        TableData td = new TableData();
        td.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        validationErrorHeaderPanel.add(failureHeaderText, td);
        return validationErrorHeaderPanel;
    }

    private Label getStyledLabel(SafeHtml labelMessage) {
        Label label = new Label(labelMessage.asString());
        label.setStyleName("grammer-rule-error-header-text");
        return label;
    }
    
    public void showValidationFailureMessage(List<RuleValidationErrorDto> errorList) {
        // Clears earlier entries and the initial placeholder so each call shows only this list;
        // with an empty list the listing ends empty and no new entry is selected.
        validationErrorPanel.removeAll();
        RuleErrorMessage firstError = null;
        int errorNumber = 0;
        for (RuleValidationErrorDto errorDto : errorList) {

            // errorNumber is the entry's 0-based position and is used only for its debug id, e.g.
            // RULE_ERROR_MESSAGE_2 for the third error with base RULE.
            RuleErrorMessage ruleErrorMessage = new RuleErrorMessage(errorDto, 
                    getErrorMessage(errorDto),
                    errorDto.getLineNumber(),
                    errorDto.getColumnNumber(),
                    errorNumber);
            if(firstError == null){
                firstError = ruleErrorMessage;
            }

            validationErrorPanel.add(ruleErrorMessage, 
                    new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE));
            errorNumber++;
        }
        // Selecting the first entry moves the text area to its position, so the navigator must be
        // set before a non-empty list is shown.
        if(firstError != null){
            selectRule(firstError);
        }
        // Lays the panel out again so the newly added entries are sized and displayed.
        layout(true);
    }

    @Override
    public void hide() {
        super.hide();
        // The navigator may be unset here, unlike in setSelected, which calls it without a check.
        if (textAreaNavigator != null) {
            textAreaNavigator.showNavigation(false);
        }
    }

    @Override
    public void show() {
        super.show();
        if (textAreaNavigator != null) {
            textAreaNavigator.showNavigation(true);
        }
    }
    
    public abstract SafeHtml getErrorMessage(RuleValidationErrorDto errorDto);
    public abstract SafeHtml getErrorPanelHeaderText();
    
    private void selectRule(RuleErrorMessage ruleErrorMessage){
        // Selecting the entry that is already current skips the unhighlight but still runs
        // setSelected(true), which moves the text area selection again.
        if(currentRule != null && currentRule != ruleErrorMessage){
            currentRule.setSelected(false);
        }
        currentRule = ruleErrorMessage;
        ruleErrorMessage.setSelected(true);
    }
    
    private class RuleErrorMessage extends Html {
        private int lineNo;
        private int columnNo;

        RuleErrorMessage(RuleValidationErrorDto errorDto, SafeHtml errorMessage, int lineNo, int columnNo, int errorNumber) {
            super(errorMessage.asString());
            // The tooltip is built from the DTO's raw message through NwfSafeHtmlUtils, while the
            // visible text comes from the subclass's getErrorMessage.
            this.setToolTip(NwfSafeHtmlUtils.fromString(errorDto.getMessage()).asString());
            this.lineNo = lineNo;
            this.columnNo = columnNo;
            setStyleAttribute("cursor", "pointer");
            ensureDebugId(baseDebugId + ERROR_MESSAGE_CONTAINER_DEBUGID_SUFIX + errorNumber);
            addListener(Events.OnClick, new Listener<BaseEvent>() {
                public void handleEvent(BaseEvent be) {
                    selectRule(RuleErrorMessage.this);
                }
            });
            setWidth(width);
        }

        public void setSelected(boolean selected) {
            if (selected) {
                setStyleAttribute("backgroundColor", ColorCodes.GXT_GRID_SELECTED_ROW_COLOR.getValue());
                setStyleAttribute("fontWeight", "bold");
                // Only selecting moves the text area; deselecting changes just the styling and
                // leaves the text selection as it is.
                textAreaNavigator.selectWord(lineNo, columnNo);
            } else {
                setStyleAttribute("backgroundColor", ColorCodes.WHITE.getValue());
                setStyleAttribute("fontWeight", "normal");
            }
        }
    }

}
