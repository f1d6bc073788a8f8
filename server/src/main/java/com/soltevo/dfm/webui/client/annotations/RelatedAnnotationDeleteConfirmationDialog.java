/*
 * Builds and drives a fixed-size warning dialog that asks the user to confirm removal of an
 * annotation. The layout is built once at construction. It has a row with a warning icon and an
 * initially empty label, then a fixed confirmation sentence. The per-use parts are filled by
 * callers through setWarningText and setDialogButtonModel before showDialog, so one instance can
 * be reused for different annotations. Busy state is handled by a decorator that wraps the dialog
 * itself.
 */
package com.soltevo.dfm.webui.client.annotations;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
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

/**
 * Confirmation dialog shown before deleting a related annotation
 * 
 */
public class RelatedAnnotationDeleteConfirmationDialog extends Dialog<DialogButtonsModel> implements
        RelatedAnnotationDeleteConfirmationDialogView
{
    /**
     * Pixel width and height passed to setSize in init.
     */
    private static final int DIALOG_WIDTH = 400;
    private static final int DIALOG_HEIGHT = 150;
    private OnCommandConstants onCommandConstants;
    private CommonImages commonImages;
    private BusyPresenter busyPresenter;
    /**
     * Kept as a field because its content is not known at build time; setWarningText replaces its
     * HTML each time the dialog is prepared for an annotation.
     */
    private Label warningResourceText;

    @Inject
    public RelatedAnnotationDeleteConfirmationDialog(OnCommandConstants onCommandConstants,
            CommonImages commonImages)
    {
        this.onCommandConstants = onCommandConstants;
        this.commonImages = commonImages;
        // Busy handling is delegated to a decorator built around this dialog, so setBusy and
        // isBusy below only forward to it.
        this.busyPresenter = new BusyMessageDecorator(this);
        init();
    }

    private void init()
    {
        setTitle(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.warning()));
        LayoutContainer dialogPanel = new LayoutContainer(new RowLayout());
        dialogPanel.addStyleName("warning-dialog-style");
        /* construct warning icon for tooltip */
        HorizontalPanel warnignResourceIndicatorContainer = new HorizontalPanel();
        Image warningImage = new Image(commonImages.warning16());
        warningImage.ensureDebugId(AnnotationsDebugIds.RELATED_ANNOTATION_DELETE_CONFIRMATION_DIALOG_WARNING_ICON
                .toString());
        // The icon is wrapped in a tooltip container with a null tooltip argument, and the warning
        // label is then appended to the same horizontal row.
        warnignResourceIndicatorContainer.add(WidgetFactory.getImageContainerWithTooltip(warningImage, null));

        /* label for warning text */
        warningResourceText = new Label();
        warningResourceText.ensureDebugId(AnnotationsDebugIds.RELATED_ANNOTATION_DELETE_CONFIRMATION_DIALOG_WARNING_TEXT
                .toString());
        warnignResourceIndicatorContainer.add(warningResourceText);
        /* the sure to continue message */
        LabelField sureToContinue = new LabelField(NwfSafeHtmlUtils.fromSafeConstant(
                onCommandConstants.manualResourceMappingConfirmationMessage()).asString());
        sureToContinue.addStyleName("left-padding-twenty");
        sureToContinue.addStyleName("padding-top-fifteen");
        dialogPanel.add(warnignResourceIndicatorContainer);
        dialogPanel.add(sureToContinue);
        // Size and contents are applied only after both rows have been added to the panel.
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setContents(dialogPanel);
        sureToContinue
                .ensureDebugId(AnnotationsDebugIds.RELATED_ANNOTATION_DELETE_CONFIRMATION_DIALOG_SURE_TO_CONTINUE
                        .toString());
        // Debug ids come from the shared annotation debug id enum, so the dialog and each of its
        // parts can be located separately.
        ensureDebugId(AnnotationsDebugIds.RELATED_ANNOTATION_DELETE_CONFIRMATION_DIALOG.toString());
    }

    @Override
    public void setBusy(boolean busy)
    {
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy()
    {
        return busyPresenter.isBusy();
    }

    /**
     * No preparation happens here; all variable content arrives through setWarningText and
     * setDialogButtonModel.
     */
    @Override
    public void prepareToShow()
    {
    }

    @Override
    public void prepareToHide()
    {

    }

    @Override
    public Widget getView()
    {
        return asWidget();
    }

    @Override
    public void showDialog()
    {
        show();
    }

    @Override
    public void closeDialog()
    {
        hide();
    }

    @Override
    public void setWarningText(SafeHtml text)
    {
        // The SafeHtml is turned back into a string and set as HTML, so markup in the caller's
        // message, such as the formatted type=value text from the panel, is rendered rather than
        // shown literally.
        warningResourceText.setHtml(text.asString());
    }

    @Override
    public void setDialogButtonModel(DialogButtonsModel buttonsModel)
    {
        // Replaces the whole button set, so each call swaps in buttons bound to a different
        // annotation.
        setButtonsModel(buttonsModel);
    }
}
