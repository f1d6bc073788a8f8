/*
 * Shows the data policy preview before activation as a scrolling column. The column holds a header
 * message and one collapsible section per addPreviewPanel call, and each section lists rule labels
 * as bullets. The one instance is reused for every preview, so the expected order is
 * initializePreviewDialog (clear old content, re-add the header), then addPreviewPanel per
 * section, then showPreviewDialog. showPreviewDialog attaches the container and lays it out before
 * showing. The presenter supplies the buttons through setDialogButtonModel, and setBusyState
 * toggles a busy message over the whole dialog.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;
import com.soltevo.nwf.client.userinterface.progressivedisclosure.CollapsiblePanel;

import java.util.List;

/**
 * Guice hands out one instance, so content from an earlier preview stays in previewDialogContainer
 * until initializePreviewDialog clears it.
 */
@Singleton
public class DataPolicyPreviewDialog extends Dialog<ActionCancelButtons> implements DataPolicyPreviewView {

    private static final int DIALOG_WIDTH = 550;
    private static final int DIALOG_HEIGHT = 550;

    private static final int CONTAINER_WIDTH = 500;
    private static final int CONTAINER_HEIGHT = 500;

    private static final int RULE_LABEL_WIDTH = 440;

    private static final int TOP_FILLER_HEIGHT = 10;
    private static final int BOTTOM_FILLER_HEIGHT = 5;

    /**
     * Fraction of a row's width given to the blank first column that indents the header and
     * bullets; GXT ColumnData values of 1 or less are proportions, so in the 500px header row this
     * column is 25px.
     */
    private static final double PREVIEW_SECTION_ALIGNMENT = 0.05;

    private static final String DEBUG_ID_SEPARATOR = "_";

    private static final String NON_BREAKING_SPACE_HTML_CODE = "&#160;";
    /**
     * Bullet glyph followed by alternating plain and non-breaking spaces; the non-breaking ones
     * keep the gap after the bullet from collapsing under HTML whitespace rules.
     */
    private static final String BULLET_HTML_CODE_SPACES = "&#x25CF;" + " " + NON_BREAKING_SPACE_HTML_CODE + " "
            + NON_BREAKING_SPACE_HTML_CODE;
    private static final String NEW_LINE_HTML_TAG = "<br>";

    private static final String RULE_CONTAINER = "RULE_CONTAINER";
    private static final String RULE_CONTAINER_LABEL = "RULE_CONTAINER_LABEL";

    /**
     * Debug id prefixes built once in the constructor; each rule row and its label append the
     * section title, a separator and the row's index.
     */
    private String ruleContainerIdPrefix;
    private String ruleContainerLabelIdPrefix;

    private LayoutContainer previewDialogContainer;
    private DataPolicyMessages messages;
    private BusyPresenter dialogBusyState;

    @Inject
    public DataPolicyPreviewDialog(DataPolicyMessages messages) {
        this.messages = messages;
        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_PREVIEW_DIALOG.toString());
        setTitle(messages.previewDialogTitle());
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        initializePreviewDialogContainer();

        // The busy overlay covers this dialog's own widget and is built with the validation busy
        // text, whichever caller sets it busy.
        dialogBusyState = new BusyMessageDecorator(this.asWidget(), messages.validationBusyMessage());
        // Yields "<panel element id>_RULE_CONTAINER_"; the first rule row of a section then gets
        // "<panel element id>_RULE_CONTAINER_<section title>_0".
        ruleContainerIdPrefix = VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_PREVIEW_DIALOG_PANEL_ELEMENT.toString()
                + DEBUG_ID_SEPARATOR + RULE_CONTAINER + DEBUG_ID_SEPARATOR;
        ruleContainerLabelIdPrefix = VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_PREVIEW_DIALOG_PANEL_ELEMENT.toString()
                + DEBUG_ID_SEPARATOR + RULE_CONTAINER_LABEL + DEBUG_ID_SEPARATOR;
    }

    @Override
    public void initializePreviewDialog() {
        // Removes the header and sections of any previous preview so repeated previews do not pile
        // up; the header is re-added right away so it stays first in the vertical RowLayout.
        previewDialogContainer.removeAll();
        intitializePreviewDialogHeader();
    }

    @Override
    public void addPreviewPanel(String sectionTitle, List<RuleDto> rules) {

        LayoutContainer previewPanel = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
        // The section title is part of the id, so two sections in one dialog get distinct ids only
        // while their titles differ.
        previewPanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_PREVIEW_DIALOG_PANEL_ELEMENT.toString()
                + DEBUG_ID_SEPARATOR + sectionTitle);
        previewPanel.setWidth(RULE_LABEL_WIDTH);
        previewPanel.setAutoHeight(true);
        previewPanel.setBorders(false);

        // Order of adds sets the visual order in the RowLayout: separator, top gap, one row per
        // rule, bottom gap. An empty rules list leaves a section with only the separator and gaps.
        addSeparator(previewPanel);

        // RowData(1, -1) gives the child the full parent width and lets it keep its own computed
        // height.
        previewPanel.add(getVerticalFiller(TOP_FILLER_HEIGHT), new RowData(1, -1));

        // add the rules to the collapsible container
        int ruleNo = 0;
        // ruleNo restarts at 0 in each section, so row ids share index numbers across sections and
        // are told apart only by the section title.
        for (RuleDto rule : rules) {
            LayoutContainer ruleContainer = initializeRuleContainer(rule, sectionTitle, ruleNo++);
            previewPanel.add(ruleContainer, new RowData(1, -1));
        }

        previewPanel.add(getVerticalFiller(BOTTOM_FILLER_HEIGHT), new RowData(1, -1));

        // Every section gets the same collapsible debug id; only the inner panel's id differs by
        // title.
        CollapsiblePanel collapsible = new CollapsiblePanel(
                VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_PREVIEW_DIALOG_PANEL_COLLAPSIBLE_ELEMENT.toString(), sectionTitle,
                previewPanel);
        collapsible.setBorders(false);
        previewDialogContainer.add(collapsible, new RowData(1, -1));
    }

    @Override
    public void showPreviewDialog() {
        // Contents are attached only here, and layout(true) forces a relayout of everything added
        // since the last show, so the sections appear sized correctly.
        this.setContents(previewDialogContainer.asWidget());
        previewDialogContainer.layout(true);
        super.show();
    }

    @Override
    public void hidePreviewDialog() {
        super.hide();
    }

    @Override
    public void setDialogButtonModel(ActionCancelButtons buttonModel) {
        this.setButtonsModel(buttonModel);
    }

    @Override
    public void setBusyState(boolean busyState) {
        dialogBusyState.setBusy(busyState);

    }

    /**
     * Two-column header row: a blank 5% spacer and then the message label, matching the bullet
     * indent of rule rows.
     */
    private void intitializePreviewDialogHeader() {
        LayoutContainer messageLabelContainer = new LayoutContainer(new ColumnLayout());
        messageLabelContainer
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_PREVIEW_DIALOG_HEADER_MESSAGE_CONTAINER.toString());
        messageLabelContainer.setWidth(CONTAINER_WIDTH);
        messageLabelContainer.setAutoHeight(true);

        // indent the header message in line with the sections
        messageLabelContainer.add(new Html(NON_BREAKING_SPACE_HTML_CODE), new ColumnData(PREVIEW_SECTION_ALIGNMENT));

        // The message is appended as an HTML constant with two line breaks above and two below it,
        // which gives vertical space; its text is taken as markup.
        final Label messageLabel = new Label(new SafeHtmlBuilder().appendHtmlConstant(NEW_LINE_HTML_TAG)
                .appendHtmlConstant(NEW_LINE_HTML_TAG).appendHtmlConstant(messages.previewDialogMessage())
                .appendHtmlConstant(NEW_LINE_HTML_TAG).appendHtmlConstant(NEW_LINE_HTML_TAG).toSafeHtml().asString());
        messageLabel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_PREVIEW_DIALOG_HEADER_MESSAGE_CONTAINER_LABEL
                .toString());
        messageLabelContainer.add(messageLabel);

        previewDialogContainer.add(messageLabelContainer, new RowData(1, -1));
    }

    /**
     * Fixed 500x500 area inside the 550x550 dialog; with Scroll.AUTO, content taller than that
     * scrolls.
     */
    private void initializePreviewDialogContainer() {
        previewDialogContainer = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
        previewDialogContainer.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_PREVIEW_DIALOG_CONTAINER.toString());
        previewDialogContainer.setScrollMode(Style.Scroll.AUTO);
        previewDialogContainer.setSize(CONTAINER_WIDTH, CONTAINER_HEIGHT);
        previewDialogContainer.setBorders(true);

    }

    /**
     * Empty container whose fixed height acts as vertical spacing between rows.
     */
    private Widget getVerticalFiller(int heightInPix) {
        LayoutContainer filler = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
        filler.setHeight(heightInPix);
        return filler;
    }

    private NwfSeparator addSeparator(LayoutContainer collapsibleContent) {
        NwfSeparator horizontalSeparator = new NwfSeparator();
        collapsibleContent.add(horizontalSeparator);
        return horizontalSeparator;
    }

    /**
     * Builds one bullet row: a blank column at the 5% indent, then a 440px label.
     */
    private LayoutContainer initializeRuleContainer(RuleDto rule, String section, int ruleNo) {
        LayoutContainer ruleContainer = new LayoutContainer(new ColumnLayout());
        ruleContainer.ensureDebugId(ruleContainerIdPrefix + section + DEBUG_ID_SEPARATOR + ruleNo);
        ruleContainer.setAutoHeight(true);
        ruleContainer.setBorders(false);

        // create the space for the bullets
        ruleContainer.add(new Html(NON_BREAKING_SPACE_HTML_CODE), new ColumnData(PREVIEW_SECTION_ALIGNMENT));

        // Only the rule label goes through appendEscaped, so characters such as < or & in a label
        // display literally, while the bullet constant is passed as markup.
        final Label ruleLabel = new Label(new SafeHtmlBuilder().appendHtmlConstant(BULLET_HTML_CODE_SPACES)
                .appendEscaped(rule.getRuleLabel()).toSafeHtml().asString());
        ruleLabel.ensureDebugId(ruleContainerLabelIdPrefix + section + DEBUG_ID_SEPARATOR + ruleNo);
        ruleLabel.setWidth(RULE_LABEL_WIDTH);
        ruleLabel.setAutoHeight(true);
        ruleContainer.add(ruleLabel);
        return ruleContainer;
    }
}
