/*
 * Drives the quota email format setup page: it fetches the saved format through the async quota
 * service, shows it in the view, and stores factory-default from, subject and body values built
 * from the fetched defaults. Restore is enabled on the event bus whenever the view's format
 * differs from those defaults, and this is rechecked on every form-modified event. Save sends the
 * view's current format back. A preview button hands the current format to the preview dialog
 * presenter. fetchOptionData must complete before fetchFactoryDefaults or the restore check runs,
 * since both read the stored defaults.
 */
package com.soltevo.dfm.webui.client.setup.quotasettings;

import com.extjs.gxt.ui.client.binding.FormBinding;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter;
import com.soltevo.dfm.webui.client.setup.view.SetupOptionView;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.storage.QuotaEmailFormatDto;
import com.soltevo.dfm.webui.shared.service.storage.QuotaEmailDataAccessServiceAsync;

/**
 * Presenter for the Quota Email Notification option page.
 */
public class QuotaEmailNotificationFormatPagePresenter extends AbstractSetupOptionPresenter {
    /**
     * The view supplies the user's current values through getMailFormatDto for save, preview and
     * the default comparison, and performTasksAfterBinding runs after each form Bind.
     */
    public interface View extends SetupOptionView {
        void updateView(QuotaEmailFormatDto quotaEmailFormatDto);

        void setSelectionListenerForPreviewAction(
                SelectionListener<ButtonEvent> getSelectionListenerForPreviewAction);

        void performTasksAfterBinding();

        FormBinding getFormBinding();

        QuotaEmailFormatDto getMailFormatDto();
    }

    private QuotaEmailNotificationFormatPagePresenter.View quotaEmailNotificationFormatPage;
    private QuotaEmailNotificationPreviewDialogPresenter dialogPresenter;
    private QuotaEmailDataAccessServiceAsync quotaService;
    /**
     * Factory-default format, assigned only through setDefaultQuotaMailFormat; null until that
     * happens.
     */
    private QuotaEmailFormatDto defaultquotaMailFormatDto;

    /**
     * Initialize the QuotaEmailNotificationFormatPagePresenter
     * 
     * @param quotaService
     * @param dialogPresenter
     * @param quotaEmailNotificationFormatPage
     */
    @Inject
    void init(
            final QuotaEmailDataAccessServiceAsync quotaService,
            final QuotaEmailNotificationPreviewDialogPresenter dialogPresenter,
            final QuotaEmailNotificationFormatPagePresenter.View quotaEmailNotificationFormatPage) {
        this.quotaService = quotaService;
        this.dialogPresenter = dialogPresenter;
        this.quotaEmailNotificationFormatPage = quotaEmailNotificationFormatPage;
    }

    /**
     * Saves whatever the view holds now, including unsaved edits, not the last fetched data.
     */
    @Override
    public void submitChanges() {
        quotaService.saveEmailFormat(quotaEmailNotificationFormatPage.getMailFormatDto(),
                new SetupOptionSaveCallback<>());
    }

    @Override
    public SetupOptionView getSetupOptionPage() {
        return quotaEmailNotificationFormatPage;
    }

    @Override
    public void fetchOptionData() {
        quotaService.fetchEmailFormat(getQuotaEmailFormatFetchCallback());
    }

    /**
     * Puts the stored defaults into the view, disables restore because the view now matches them,
     * and enables save so the reset can be persisted.
     */
    @Override
    public void fetchFactoryDefaults() {
        quotaEmailNotificationFormatPage.updateView(defaultquotaMailFormatDto);
        eventBus.fireEvent(new OnCommandEvent<Boolean>(
                OnCommandEvent.SETUP_OPTION_ENABLE_RESTORE_ACTION, false));
        eventBus.fireEvent(new OnCommandEvent<Boolean>(OnCommandEvent.SETUP_OPTION_ENABLE_SAVE_ACTION,
                true));
    }

    @Override
    public void initializeListeners() {
        super.initializeListeners();
        registerFormModifiedEvent();
        // add the listener for the preview button click
        quotaEmailNotificationFormatPage
                .setSelectionListenerForPreviewAction(new SelectionListener<ButtonEvent>() {
                    @Override
                    public void componentSelected(ButtonEvent ce) {
                        dialogPresenter.setDataForMailPreview(quotaEmailNotificationFormatPage
                                .getMailFormatDto());
                    }
                });

        // Clearing first means repeated calls leave one Bind listener, not a growing set, but it
        // also drops any other listener on this binding.
        quotaEmailNotificationFormatPage.getFormBinding().removeAllListeners();
        quotaEmailNotificationFormatPage.getFormBinding().addListener(Events.Bind,
                new Listener<BaseEvent>() {

                    public void handleEvent(BaseEvent be) {
                        quotaEmailNotificationFormatPage.performTasksAfterBinding();
                    }
                });
    }

    @VisibleForTesting
    void registerFormModifiedEvent() {
        eventBus.addHandler(OnCommandEvent.SETUP_OPTION_FORM_MODIFIED, getFormModifiedHandler());
    }

    /**
     * Each form edit recomputes restore, enabling it when the view's format differs from the
     * defaults. For example, if the default subject is "Quota exceeded" and it is edited to "Quota
     * exceeded!", the formats are not the same, so restore is enabled.
     */
    private OnCommandEventHandler<OnCommandEvent.NoResult> getFormModifiedHandler() {
        return new OnCommandEventHandler<OnCommandEvent.NoResult>() {
            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                eventBus.fireEvent(new OnCommandEvent<Boolean>(
                        OnCommandEvent.SETUP_OPTION_ENABLE_RESTORE_ACTION,
                        !isCurrentDtoSameAsFactoryDefault(quotaEmailNotificationFormatPage
                                .getMailFormatDto())));
            }
        };
    }

    /**
     * Builds the defaults from the fetched DTO's default getters, turning each null into an empty
     * string so the equals calls in isCurrentDtoSameAsFactoryDefault are made on non-null values.
     * For example, a null default subject becomes "".
     */
    private void setFactoryDefaultMailFormatDto(final QuotaEmailFormatDto dto) {
        QuotaEmailFormatDto quotaMailFormatDto = new QuotaEmailFormatDto();
        if (dto != null) { // the fetched result may be missing
            quotaMailFormatDto.withFromAddress(dto.getDefaultFromAddress() != null ? dto
                    .getDefaultFromAddress() : "");
            quotaMailFormatDto
                    .withSubject(dto.getDefaultSubject() != null ? dto.getDefaultSubject() : "");
            quotaMailFormatDto.withBody(dto.getDefaultBody() != null ? dto.getDefaultBody() : "");
        }
        setDefaultQuotaMailFormat(quotaMailFormatDto);
    }

    @VisibleForTesting
    void setDefaultQuotaMailFormat(final QuotaEmailFormatDto dto) {
        defaultquotaMailFormatDto = dto;
    }

    /**
     * Compares from address, subject and body with equals, and all three must match. A null DTO
     * counts as different, which enables restore.
     */
    @VisibleForTesting
    boolean isCurrentDtoSameAsFactoryDefault(final QuotaEmailFormatDto dto) {
        if (dto == null) {
            return false;
        }
        return defaultquotaMailFormatDto.getFromAddress().equals(dto.getFromAddress())
                && defaultquotaMailFormatDto.getSubject().equals(dto.getSubject())
                && defaultquotaMailFormatDto.getBody().equals(dto.getBody());
    }

    /**
     * Returns a fresh callback for each fetch.
     */
    @VisibleForTesting
    QuotaEmailFormatFetchCallback getQuotaEmailFormatFetchCallback() {
        return new QuotaEmailFormatFetchCallback();
    }

    /**
     * Callback to fetch Quota Notification Mail Format data
     */
    private class QuotaEmailFormatFetchCallback extends
            SetupOptionGetCallback<QuotaEmailFormatDto> {

        /**
         * Defaults must be stored before the restore check below, which compares the result
         * against them.
         */
        @Override
        public void onSuccess(final QuotaEmailFormatDto result) {
            // set the default DTO first
            setFactoryDefaultMailFormatDto(result);
            quotaEmailNotificationFormatPage.updateView(result);
            eventBus.fireEvent(new OnCommandEvent<Boolean>(
                    OnCommandEvent.SETUP_OPTION_ENABLE_RESTORE_ACTION,
                    !isCurrentDtoSameAsFactoryDefault(result)));

            // Called last, after the view and restore state are updated.
            onDataFetch();
        }
    }

}
