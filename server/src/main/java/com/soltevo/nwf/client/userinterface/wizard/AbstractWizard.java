package com.soltevo.nwf.client.userinterface.wizard;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Constants;
import com.soltevo.nwf.client.exceptions.InterruptControlFlowException;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DefaultButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A dialog leading the user through pages: Back, Next (Finish on the last page) and Cancel. The first
 * page registered is shown first; Next goes to the page the current one names as next, Back to the
 * page shown before it. Finish submits the changes; the wizard closes when the submission succeeds.
 *
 * @param <M> the type of the wizard's data model
 */
public abstract class AbstractWizard<M> extends Dialog<AbstractWizard.WizardButtons> {

    /**
     * The texts of the wizard's buttons.
     */
    public interface WizardConstants extends Constants {
        @DefaultStringValue("Back")
        String back();

        @DefaultStringValue("Next")
        String next();

        @DefaultStringValue("Finish")
        String finish();
    }

    private static final WizardConstants CONSTANTS = GWT.create(WizardConstants.class);

    /**
     * Back, Next/Finish and Cancel.
     */
    public static class WizardButtons extends DialogButtonsModel {

        private final DialogButton backButton;

        private final DialogButton forwardButton;

        WizardButtons(final AbstractWizard<?> wizard) {
            backButton = new DialogButton(CONSTANTS.back()) {
                @Override
                public void onClick() {
                    wizard.onBack();
                }
            };
            forwardButton = new DefaultButton(CONSTANTS.next()) {
                @Override
                public void onClick() {
                    wizard.onNext();
                }
            };
            addButton(backButton);
            addButton(forwardButton);
            addButton(new CancelButton());
        }

        public DialogButton getBackButton() {
            return backButton;
        }

        /**
         * @return the Next button, which reads Finish on the last page
         */
        public DialogButton getForwardButton() {
            return forwardButton;
        }
    }

    /**
     * The pages of the wizard and where it stands.
     *
     * @param <M> the type of the wizard's data model
     */
    public static class WizardModel<M> {

        private final Map<String, WizardPage<M>> pages = new LinkedHashMap<String, WizardPage<M>>();

        private final Map<WizardPage<M>, WizardPage<M>> previousPages = new LinkedHashMap<WizardPage<M>, WizardPage<M>>();

        private WizardPage<M> currentPage;

        /**
         * @return the page shown
         */
        public WizardPage<M> getCurrentPage() {
            return currentPage;
        }

        /**
         * @param id the id of a page
         * @return the page, or null
         */
        public WizardPage<M> getPage(String id) {
            return pages.get(id);
        }
    }

    protected final WizardModel<M> model = new WizardModel<M>();

    protected AbstractWizard() {
        setButtonsModel(new WizardButtons(this));
    }

    /**
     * @return the data model the pages fill in
     */
    public abstract M getDataModel();

    /**
     * Submits what the pages gathered.
     *
     * @param callback to be told how the submission ended
     */
    public abstract void submitChanges(SubmitCallback callback);

    /**
     * Shows an error of the submission.
     *
     * @param throwable the error
     */
    protected abstract void showError(Throwable throwable);

    /**
     * Adds a page; the first page added is the one shown first.
     *
     * @param page the page
     */
    @SuppressWarnings("unchecked")
    public void registerPage(WizardPage<? extends M> page) {
        WizardPage<M> wizardPage = (WizardPage<M>) page;
        model.pages.put(wizardPage.getId(), wizardPage);
        if (model.currentPage == null) {
            showPage(wizardPage, null, WizardFlowDirection.FORWARD);
        }
    }

    /**
     * Goes to the next page, or finishes the wizard on the last page.
     */
    protected void onNext() {
        WizardPage<M> current = model.currentPage;
        if (current == null) {
            return;
        }
        try {
            current.prepareToHide(WizardFlowDirection.FORWARD);
        } catch (InterruptControlFlowException e) {
            return;
        }
        WizardPage<M> next = current.getNextPageId() == null ? null : model.pages.get(current.getNextPageId());
        if (next == null) {
            finish();
        } else {
            showPage(next, current, WizardFlowDirection.FORWARD);
        }
    }

    /**
     * Goes back to the page shown before the current one.
     */
    protected void onBack() {
        WizardPage<M> current = model.currentPage;
        WizardPage<M> previous = current == null ? null : model.previousPages.get(current);
        if (previous == null) {
            return;
        }
        try {
            current.prepareToHide(WizardFlowDirection.BACKWARD);
        } catch (InterruptControlFlowException e) {
            return;
        }
        showPage(previous, null, WizardFlowDirection.BACKWARD);
    }

    private void showPage(WizardPage<M> page, WizardPage<M> from, WizardFlowDirection direction) {
        try {
            page.prepareToShow(direction);
        } catch (InterruptControlFlowException e) {
            return;
        }
        if (from != null) {
            model.previousPages.put(page, from);
        }
        model.currentPage = page;
        setContents(page.getView());
        WizardButtons buttons = getButtonsModel();
        buttons.getForwardButton().setText(
                page.getType() == WizardPage.Type.FINISH || page.getNextPageId() == null ? CONSTANTS.finish()
                        : CONSTANTS.next());
    }

    private void finish() {
        submitChanges(new SubmitCallback() {
            @Override
            public void onSuccess() {
                hide();
            }

            @Override
            public void onFailure(Throwable throwable) {
                showError(throwable);
            }
        });
    }
}
