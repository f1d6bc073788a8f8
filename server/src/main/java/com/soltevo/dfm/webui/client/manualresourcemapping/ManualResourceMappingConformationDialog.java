/*
 * Shows a modal warning for a resource mapping or unmapping. init builds a fixed layout once: a
 * row with the warning icon and text, a panel for error messages and a confirmation line. Later
 * calls only change the warning text, the error panel's contents and the buttons. updateDialog
 * replaces the error panel contents with one comma-joined HTML block of sanitized messages. Busy
 * state is handled by a BusyMessageDecorator that wraps this dialog.
 */
package com.soltevo.dfm.webui.client.manualresourcemapping;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SimpleHtmlSanitizer;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

/**
 * A modal dialog (wrapper for {@link Dialog}) used to show the warnings about the mapping or unmapping of resource(s).
 */
public class ManualResourceMappingConformationDialog extends Dialog<DialogButtonsModel> implements
        ManualResourceMappingConformationDialogView {

    /**
     * Fixed size applied through setSize in init; nothing in this class changes it afterwards.
     */
    private static final int DIALOG_WIDTH = 500;
    private static final int DIALOG_HEIGHT = 200;
    /**
     * Created in the constructor around this dialog; setBusy and isBusy both forward to it.
     */
    private BusyPresenter busyPresenter;
    private OnCommandConstants onCommandConstants;
    private CommonImages commonImages;
    private Label warningResourceText;
    private VerticalPanel errorText;

    @Inject
    public ManualResourceMappingConformationDialog(final OnCommandConstants onCommandConstants,
            final CommonImages commonImages) {
        this.onCommandConstants = onCommandConstants;
        this.commonImages = commonImages;
        this.busyPresenter = new BusyMessageDecorator(this);
        // init must run after the injected fields are assigned, because it reads
        // onCommandConstants and commonImages for the title, icon and confirmation text.
        init();
    }

    private void init() {

        setTitle(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.warning()));
        LayoutContainer dialogPanel = new LayoutContainer(new RowLayout());
        dialogPanel.addStyleName("manual-resource-mapping-dialog-style");

        HorizontalPanel warnignResourceIndicatorContainer = new HorizontalPanel();

        Image warningImage = new Image(commonImages.warning16());
        warningImage
                .ensureDebugId(ManualResourceMappingDebugIds.MANUAL_RESOURCE_MAPPING_CONFIRMATION_DIALOG_WARNING_ICON
                        .toString());
        warnignResourceIndicatorContainer
                .add(WidgetFactory.getImageContainerWithTooltip(warningImage, null));

        // Kept as a field, like errorText, because setWarningText changes it after construction;
        // the other widgets stay fixed once built.
        warningResourceText = new Label();
        warningResourceText
                .ensureDebugId(ManualResourceMappingDebugIds.MANUAL_RESOURCE_MAPPING_CONFIRMATION_DIALOG_WARNING_TEXT
                        .toString());
        warnignResourceIndicatorContainer.add(warningResourceText);

        errorText = new VerticalPanel();
        errorText.addStyleName("manual-resource-mapping-dialog-style");

        LabelField sureToContinue = new LabelField(NwfSafeHtmlUtils.fromSafeConstant(
                onCommandConstants.manualResourceMappingConfirmationMessage()).asString());

        dialogPanel.add(warnignResourceIndicatorContainer);
        dialogPanel.add(errorText);
        dialogPanel.add(sureToContinue);

        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);

        // Must come after errorText is created above, since initDebugIds sets that field's debug
        // id and would otherwise hit null.
        initDebugIds(warnignResourceIndicatorContainer, sureToContinue);

        setContents(dialogPanel);
    }

    private void initDebugIds(HorizontalPanel warnignResourceIndicatorContainer,
            LabelField sureToContinue) {
        warnignResourceIndicatorContainer.ensureDebugId(
                ManualResourceMappingDebugIds.MANUAL_RESOURCE_MAPPING_CONFIRMATION_DIALOG_WARNING_CONTAINER
                        .toString());
        errorText.ensureDebugId(ManualResourceMappingDebugIds.MANUAL_RESOURCE_MAPPING_CONFIRMATION_DIALOG_ERROR_TEXT
                .toString());
        sureToContinue
                .ensureDebugId(ManualResourceMappingDebugIds.MANUAL_RESOURCE_MAPPING_CONFIRMATION_DIALOG_SURE_TO_CONTINUE
                        .toString());
        ensureDebugId(ManualResourceMappingDebugIds.MANUAL_RESOURCE_MAPPING_CONFIRMATION_DIALOG
                .toString());
    }

    @Override
    public void setWarningText(SafeHtml text) {
        // The SafeHtml is set as raw HTML on the label, so its markup is rendered rather than
        // shown as text.
        warningResourceText.setHtml(text.asString());
    }

    @Override
    public void setBusy(boolean busy) {
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    /**
     * Nothing is prepared on show or hide; content is supplied beforehand through updateDialog and
     * setWarningText.
     */
    @Override
    public void prepareToShow() {
    }

    @Override
    public void prepareToHide() {
    }

    @Override
    public Widget getView() {
        return asWidget();
    }

    @Override
    public void showDialog() {
        show();
    }

    @Override
    public void closeDialog() {
        hide();
    }

    @Override
    public void updateDialog(List<String> text) {
        // Previous messages are removed first, so each call shows only the latest list.
        errorText.removeAll();
        StringBuffer stringBuffer = new StringBuffer();
        // Each message is sanitized on its own, then joined with commas and no trailing comma:
        // ["a","b","c"] becomes "a,b,c". An empty list yields an empty Html block, and a null list
        // throws on size().
        for (int i = 0; i < text.size(); i++) {
            stringBuffer.append(SimpleHtmlSanitizer.sanitizeHtml(text.get(i)).asString());
            if (i != text.size() - 1) {
                stringBuffer.append(',');
            }
        }

        // The string is marked trusted only after every piece has been sanitized; the added commas
        // carry no markup.
        Html errorMsg = new Html(NwfSafeHtmlUtils.fromTrustedString(stringBuffer.toString())
                .asString());
        errorText.add(errorMsg);
    }

    @Override
    public void setDialogButtonModel(DialogButtonsModel buttonsModel) {
        // Lets callers swap the buttons through the view interface by delegating to the inherited
        // setButtonsModel.
        this.setButtonsModel(buttonsModel);
    }
}
