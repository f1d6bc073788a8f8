package com.soltevo.dfm.webui.client.umnwf.userinterface.form.hub;

import com.extjs.gxt.ui.client.event.PreviewEvent;
import com.extjs.gxt.ui.client.util.BaseEventPreview;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.AbsoluteLayout;
import com.extjs.gxt.ui.client.widget.layout.AnchorData;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.MarginData;
import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionSaveCancelButtons;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonMessages;
import com.soltevo.nwf.client.userinterface.error.ErrorDialog;
import com.soltevo.nwf.client.userinterface.form.FormModifiedEvent;
import com.soltevo.nwf.client.userinterface.form.hub.Flyout;
import com.soltevo.nwf.client.userinterface.form.hub.FlyoutButton;
import com.soltevo.nwf.client.userinterface.form.hub.SubmitCallback;
import com.soltevo.nwf.client.userinterface.form.hub.SummaryPanel;
import com.soltevo.nwf.client.userinterface.splitpanel.NwfSplitPanel;
import com.soltevo.nwf.client.userinterface.view.View;
import com.soltevo.nwf.shared.error.DefaultErrorDetails;
import com.soltevo.nwf.shared.error.ErrorDetails;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FormHub<T> extends Dialog<ActionSaveCancelButtons> {
    protected ContentPanel flyoutContainer;
    protected FormHubFormPanel<T> formPanel;
    protected SummaryPanel<T> summaryPanel;
    protected Flyout<T> currentFlyout;
    protected Flyout<T> firstFlyout;
    protected View currentView;
    protected T dataModel;
    protected boolean showSubmitError = true;
    protected boolean showSummaryPanel = true;
    protected FieldHighlighter<T> fieldHighlighter;
    protected SubmitCallback submitCallback;
    BaseEventPreview baseEventPreview;

    private LayoutContainer formHubContainer;
    private static final Logger logger = Logger.getLogger(FormHub.class.getName());
    private final DialogButtonMessages buttonMessages = (DialogButtonMessages) GWT.create(DialogButtonMessages.class);
    private float formPanelWidth = .5f;

    public FormHub () {
        this(false);
    }

    public FormHub(boolean showSaveButton) {
        if (showSaveButton) {
            configureButtons(buttonMessages.okButtonText(), buttonMessages.saveButtonText());
        } else {
            configureButtons(buttonMessages.okButtonText(), null);
        }
    }

    public FormHub(String actionLabel, String saveButtonLabel) {
        configureButtons(actionLabel, saveButtonLabel);
    }

    public FormHub(FormHubFormPanel<T> formPanel, SummaryPanel<T> summaryPanel) {
        this();
        setFormPanel(formPanel);
        setSummaryPanel(summaryPanel);
    }

    private void configureButtons(String actionName, String saveButtonLabel) {
        setButtonsModel(new ActionSaveCancelButtons(actionName, saveButtonLabel) {
            @Override
            public void onAction() {
                FormHub.this.onAction();
            }

            @Override
            public void onSave() {
                FormHub.this.onSave();
            }

            @Override
            public void onCancel() {
                FormHub.this.onCancel();
            }
        });
    }

    public void setSubmitCallback(SubmitCallback callback) {
        this.submitCallback = callback;
    }

    public void setFormPanel(FormHubFormPanel<T> formPanel) {
        this.formPanel = formPanel;
    }

    public FormHubFormPanel<T> getFormPanel() {
        return formPanel;
    }

    public void setSummaryPanel(SummaryPanel<T> summaryPanel) {
        this.summaryPanel = summaryPanel;
    }

    public void setShowSummaryPanel(boolean showSummaryPanel) {
        this.showSummaryPanel = showSummaryPanel;
    }

    public void setDataModel(T dataModel) {
        this.dataModel = dataModel;

        // Before attach there is no flyout container yet; onFirstAttach later calls
        // showFlyout(null), which picks up the new model.
        if (asWidget().isAttached()) {
            /*
             * Will force the method to acknowledge that the data model has
             * changed
             */
            showFlyout(showSummaryPanel ? null : currentFlyout);
        }
    }

    public T getDataModel() {
        return dataModel;
    }

    public void setFlyoutButtonEnabled(Widget field, boolean enabled) {
        formPanel.setFlyoutButtonEnabled(field, enabled);
    }

    public void setShowSubmitError(boolean showError) {
        showSubmitError = showError;
    }

    public void setFormPanelWidth(float width) {
        formPanelWidth = width;
    }

    @Override
    protected void onKeyPress(Event e) {
        int keyCode = e.getKeyCode();

        if (isClosable() && isCloseOnEsc() && keyCode == KeyCodes.KEY_ESCAPE) {
            onCancel();
        } else {
            super.onKeyPress(e);
        }
    }

    /**
     * Called before a flyout is added to the flyout container; delegates to
     * the flyout's own prepareToShow.
     * 
     * @param flyout
     *            to be shown
     */
    protected void prepareToShow(Flyout<T> flyout) {
        flyout.prepareToShow();
    }

    /**
     * Called first when the current flyout is hidden; delegates to the
     * flyout's own prepareToHide.
     * 
     * @param flyout
     *            to be hidden
     */
    protected void prepareToHide(Flyout<T> flyout) {
        flyout.prepareToHide();
    }

    protected void submitChanges(SubmitCallback callback) {
        // The default submit succeeds at once; subclasses override this to do real work and must
        // call exactly one of the callback's methods so the busy state is cleared.
        callback.onSuccess();
    }

    protected void onCancel() {
        hide();
    }

    protected void onAction() {
        submitToServer(true);
    }

    @Deprecated
    protected void onOk() {
        this.onAction();
    }

    private void onSave() {
        submitToServer(false);
    }

    protected void submitToServer(final boolean hideOnSuccess) {
        // Submit only if the current flyout could be closed and the form
        // panel is valid
        if (closeCurrentFlyout() && formPanel.isValid(false)) {
            final BusyMessageDecorator decorator = new BusyMessageDecorator(asWidget());
            decorator.setBusy(true);
            submitChanges(new SubmitCallback() {
                @Override
                public void onFailure(Throwable throwable) {
                    decorator.setBusy(false);
                    if (throwable != null) {
                        if (showSubmitError) {
                            showError(throwable);
                        }
                        // Log the exception when it is neither shown nor passed on
                        if (!showSubmitError && submitCallback == null) {
                            logger.log(Level.WARNING, "Submit changes failed", throwable);
                        }
                        if (submitCallback != null) {
                            submitCallback.onFailure(throwable);
                        }
                    }
                }
        
                @Override
                public void onSuccess() {
                    decorator.setBusy(false);
                    if (hideOnSuccess) {
                        hide();
                    }
                    if (submitCallback != null) {
                        submitCallback.onSuccess();
                    }
                }
            });
        }
    }

    /**
     * Handles showing an error.
     * 
     * @param throwable
     *            the error to show
     */
    protected void showError(Throwable throwable) {
        ErrorDetails errorDetails;
        if (throwable instanceof ErrorDetails) {
            errorDetails = (ErrorDetails)throwable;
        } else {
            errorDetails = new DefaultErrorDetails(throwable);
        }
        new ErrorDialog(errorDetails).show();
    }

    /**
     * Method that is called when one of the form panel fields is modified.
     */
    protected void onFormModified() {
    }

    protected boolean closeCurrentFlyout() {
        if (currentFlyout == null) {
            return true;
        } else {
            if (currentFlyout.isValid()) {
                showFlyout(null);
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the datamodel on a Flyout and populates it
     * 
     * @param flyout
     *            to show
     */
    private void setDataModelAndShowFlyout(final Flyout<T> flyout) {
        flyoutContainer.removeAll();
        fieldHighlighter.hide();
        // The model is pushed only when it differs by reference, so showing the same flyout again
        // does not reset its state; a null hub model leaves the flyout's own model in place.
        if (dataModel != null && flyout.getDataModel() != dataModel) {
            flyout.setDataModel(dataModel);
        }
        // The marker check keeps a flyout shown more than once from being wrapped again, which
        // would lose the original callback behind several layers.
        if (!(flyout.getCloseCallback() instanceof CloseFlyoutCallbackWrapper)) {
            flyout.setCloseCallback(new CloseFlyoutCallback(
                    flyout.getCloseCallback()));
        }
        prepareToShow(flyout);
        flyoutContainer.add(flyout.getView(), new MarginData(9, 7, 9, 9));
        formPanel.showHideFlyoutButton(flyout);
        fieldHighlighter.show(formPanel.getFieldContainer(flyout));
    }

    private void configureButtonsForCurrentFlyout() {
        ActionSaveCancelButtons buttonsModel = getButtonsModel();
        // A flyout with its own close button disables the dialog's action and cancel buttons, so
        // the flyout must be closed before the form can be submitted or cancelled.
        if (currentFlyout != null && currentFlyout.hasCloseButton()) {
            buttonsModel.getActionButton().setEnabled(false);
            buttonsModel.getCancelButton().setEnabled(false);
        } else {
            buttonsModel.getActionButton().setEnabled(true);
            buttonsModel.getCancelButton().setEnabled(true);
        }

    }

    /**
     * Calls the current flyout's prepareToHide method and its original close
     * callback
     */
    private void hideCurrentFlyout() {
        prepareToHide(currentFlyout);
        // The cast holds because setDataModelAndShowFlyout wraps every shown flyout's close
        // callback in a CloseFlyoutCallback; a flyout never shown through it would fail here.
        CloseFlyoutCallback callback = (CloseFlyoutCallback)currentFlyout
                .getCloseCallback();
        if (callback.originalCallback != null) {
            // Only the original callback is called here; calling the wrapper's onClose would call
            // showFlyout again while a flyout is already being switched.
            callback.originalCallback.onClose();
        }        
    }

    /**
     * Shows a flyout when the summary panel is not used
     * 
     * @param flyout
     *            to show; if this param is null, shows the first flyout
     *            when no flyout is shown yet
     * @return false if the current flyout is invalid and stays open
     */
    private boolean showFlyoutWithoutSummaryPanel(final Flyout<T> flyout) {
        // A null request while a flyout is open means "close to summary", which has no meaning
        // without a summary panel, so the current flyout stays open.
        if (flyout == null && currentFlyout != null) {
            return true; // Do nothing;
        }

        if (flyout == null && currentFlyout == null) {
            // With no summary panel, the first flyout takes the place of the summary as the
            // default view.
            firstFlyout = formPanel.getFirstFlyout();
            setDataModelAndShowFlyout(firstFlyout);
            currentFlyout = firstFlyout;
        } else {
            if (currentFlyout != null) {
                if (currentFlyout.isValid()) {
                    hideCurrentFlyout();
                } else {
                    return false;
                }
            }
            setDataModelAndShowFlyout(flyout);
            currentFlyout = flyout;
        }
        
        configureButtonsForCurrentFlyout();
        
        flyoutContainer.layout();
        return true;
    }

    /**
     * 
     * Method which does all the necessary work to show an flyout. This class
     * directly calls it whenever a flyout needs to be shown as well as the 
     * close callbacks for the flyouts are set to call this method as well.
     * If no flyout is given the summary panel is shown.
     * @param flyout
     *            to show, or null for the summary panel
     * @return false if the current flyout is invalid and stays open
     */
    protected boolean showFlyout(final Flyout<T> flyout) {
        /* Without the summary panel, only flyouts are shown */
        if (!showSummaryPanel) {
            return showFlyoutWithoutSummaryPanel(flyout);
        }

        // The summary counts as shown only when no flyout is current and the container holds
        // something, so the first call after attach is treated as a flyout switch with nothing to
        // hide.
        if (isSummaryShown()) {
            summaryPanel.prepareToHide();
        } else {
            if (currentFlyout != null) {
                if (currentFlyout.isValid()) {
                    hideCurrentFlyout();
                } else {
                    // An invalid flyout blocks every switch, including the switch back to the
                    // summary, and callers read false as "still open".
                    return false;
                }
            }
        }

        /*
         * At this point, the current flyout has been validated and hidden.
         * Let's prepare the next flyout/summary to show
         */
        if (flyout == null) {
            /* No flyout, show summary panel */
            flyoutContainer.removeAll();
            fieldHighlighter.hide();
            if (dataModel != null && summaryPanel.getDataModel() != dataModel) {
                summaryPanel.setDataModel(dataModel);
            }
            summaryPanel.prepareToShow();
            flyoutContainer.add(summaryPanel);
            formPanel.showHideFlyoutButton(null);
        } else {
            setDataModelAndShowFlyout(flyout);
        }
        // currentFlyout is set only after the new view is built, because isSummaryShown and the
        // validity checks above read the old value.
        currentFlyout = flyout;
        configureButtonsForCurrentFlyout();
        flyoutContainer.layout();

        return true;
    }

    protected boolean isSummaryShown() {
        return (currentFlyout == null) && (flyoutContainer.getItemCount() > 0);
    }

    protected void initBaseEventPreview() {
        baseEventPreview = new BaseEventPreview() {
            @Override
            protected boolean onAutoHidePreview(PreviewEvent ce) {
                switch (ce.getType().getEventCode()) {
                case Event.ONCLICK:
                case Event.ONDBLCLICK:
                    // While a flyout with its own close button is open, clicks never close it; the
                    // flyout must be closed through that button.
                    if (currentFlyout != null && currentFlyout.hasCloseButton()) {
                        return false;
                    } else {
                        int x = ce.getClientX(), y = ce.getClientY();
                        if (formPanel.isOverFlyoutButton(x, y)) {
                            // If the user clicked on the form panel flyout
                            // button then we don't want this dialog
                            // to hide, let the button handle this click
                            return false;
                        }

                        // A click inside the form panel, outside any flyout button, closes the
                        // open flyout and returns to the summary; false is always returned so the
                        // dialog never auto-hides.
                        if (formPanel.getBounds(false).contains(x, y)
                                && !isSummaryShown()) {
                            showFlyout(null);
                        }
                    }
                    break;
                default:
                    break;
                }
                return false;
            }
        };
        baseEventPreview.add();
    }

    @Override
    protected void onHide() {
        cleanUp();
        super.onHide();
    }

    protected void cleanUp() {
        // Requires initBaseEventPreview to have run, which happens only in onFirstAttach, so
        // hiding before the first attach would fail on a null preview.
        baseEventPreview.remove();
        formPanel.cleanUp();
    }

    /**
     * Provides other classes with the ability to add a widget directly to the
     * form hub container.
     * 
     * @param widget
     *            the widget to add
     */
    void addToFormHubContainer(Widget widget) {
        formHubContainer.add(widget);
    }

    @Override
    protected void onFirstAttach() {
        formHubContainer = new LayoutContainer();
        formHubContainer.setLayout(new AbsoluteLayout());

        flyoutContainer = new ContentPanel();
        flyoutContainer.setBodyStyleName("form-hub-flyout-container");
        flyoutContainer.setHeaderVisible(false);
        flyoutContainer.setLayout(new FitLayout());

        NwfSplitPanel<LayoutContainer, LayoutContainer> content = new NwfSplitPanel<LayoutContainer, LayoutContainer>() {
            @Override
            protected BorderLayoutData createPrimaryPaneLayoutData() {
                BorderLayoutData data = super.createPrimaryPaneLayoutData();
                data.setSplit(false);
                return data;
            }

            @Override
            protected BorderLayoutData createSecondaryPaneLayoutData() {
                BorderLayoutData data = super.createSecondaryPaneLayoutData();
                data.setMargins(new Margins());
                return data;
            }
        };
        content.setSplitterPosition(formPanelWidth); 
        content.setOrientation(NwfSplitPanel.Orientation.HORIZONTAL);
        content.setPrimaryComponent(formPanel);
        content.setSecondaryComponent(flyoutContainer);

        /*
         * Call onFormModified, deferred, whenever a form panel field is
         * modified.
         */
        formPanel.addFormModifiedHandler(new FormModifiedEvent.Handler() {
            @Override
            public void onFormModified(FormModifiedEvent event) {
                // Deferred so onFormModified runs after the event that changed the field has
                // finished.
                Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
                    @Override
                    public void execute() {
                        FormHub.this.onFormModified();
                    }
                });
            }
        });

        // Create the field highlighter
        fieldHighlighter = new FieldHighlighter<T>(this);

        // The connector is added after the split panel so it is placed above it in the absolute
        // layout.
        formHubContainer.add(content, new AnchorData("0 0"));
        fieldHighlighter.addHighlighterConnector();
        setContents(formHubContainer);
        
        formPanel.setFlyoutButtonClickedCallback(new FlyoutButton.ClickedCallback<T>() {
            @Override
            public void onClicked(Flyout<T> flyout) {
                // Clicking the button of the open flyout toggles it closed.
                if (flyout == currentFlyout) {
                    showFlyout(null);
                } else {
                    showFlyout(flyout);
                }
            }
        });

        initBaseEventPreview();

        // The highlighter, container and event preview must all exist before this first call,
        // because showFlyout uses them.
        showFlyout(null);
    }

    /**
     * Marker interface for close callbacks that have already been wrapped by
     * the form hub.
     */
    protected interface CloseFlyoutCallbackWrapper {
    }

    /**
     * Class that is used to set the CloseCallback. Saves a
     * reference to the original callback and shows the summary panel
     * when the flyout is closed
     */
    protected class CloseFlyoutCallback implements Flyout.CloseCallback, CloseFlyoutCallbackWrapper {
        protected Flyout.CloseCallback originalCallback;

        public CloseFlyoutCallback(Flyout.CloseCallback callback) {
            originalCallback = callback;
        }

        @Override
        public void onClose() {
            // Closing a flyout through its callback returns to the summary, or keeps the flyout
            // open if it is invalid.
            showFlyout(null);
        }
    }
}
