/*
 * Creates a cron schedule on a cluster by running a tracked workflow from a dialog. The
 * constructor builds three callbacks and registers them with the view. One shows or hides the time
 * and weekday fields for the chosen frequency, one re-enables the action button after any edit,
 * and one validates the input and submits it. setClusterDto must be called before the create
 * callback runs, because the workflow input reads the cluster's full name and id. When the job
 * succeeds, the dialog closes and the optional created-callback receives the schedule name.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.schedule;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.google.inject.Inject;
import com.soltevo.dfm.protect.wfa.dto.WfaCreateCronScheduleWorkflowInput;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.job.JobStatusDto;
import com.soltevo.dfm.webui.shared.service.relationship.RelationshipDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

public class CreateSchedulePresenter {
    /**
     * Basic schedules always use minute 0, so daily and weekly runs start on the hour.
     */
    private static final String START_OF_HOUR = "0";

    /**
     * Set only through setClusterDto; createScheduleWorkflowInput dereferences it, so a create
     * before it is set throws a NullPointerException.
     */
    private ManagedObjectReferenceDto clusterDto;
    private RelationshipDataAccessServiceAsync relationshipDataAccessService;
    private CreateScheduleView view;
    /**
     * Optional; when null, a successful creation only hides the dialog.
     */
    private ChangedCallback<String> scheduleCreatedCallback;
    private RelationshipMessages messages;

    private ActionCallback cronScheduleChangedCallback;
    private ActionCallback inputFieldChangedCallback;
    private ActionCallback createCallback;

    @Inject
    public CreateSchedulePresenter(RelationshipDataAccessServiceAsync relationshipDataAccessService,
            CreateScheduleView scheduleView, RelationshipMessages messages) {
        this.relationshipDataAccessService = relationshipDataAccessService;
        this.view = scheduleView;
        this.messages = messages;
        // initialize all callbacks
        initCallbacks();
    }

    public void setClusterDto(ManagedObjectReferenceDto clusterDto) {
        this.clusterDto = clusterDto;
        view.setClusterName(clusterDto.getName());
    }

    public void show() {
        view.show();
    }

    public void setScheduleCreatedCallback(ChangedCallback<String> changedCallback) {
        this.scheduleCreatedCallback = changedCallback;
    }

    @VisibleForTesting
    ActionCallback getCronScheduleChangedCallback() {
        return cronScheduleChangedCallback;
    }

    @VisibleForTesting
    ActionCallback getInputFieldChangedCallback() {
        return inputFieldChangedCallback;
    }

    @VisibleForTesting
    ActionCallback getCreateCallback() {
        return createCallback;
    }

    @VisibleForTesting
    final void initCallbacks() {
        cronScheduleChangedCallback = new ActionCallback() {
            @Override
            public void onAction() {
                // HOURLY hides both fields because a basic hourly schedule needs only the fixed
                // minute; a frequency outside these three cases leaves visibility unchanged.
                switch (view.getCronSchedule()) {
                    case HOURLY:
                        view.setTimeVisible(false);
                        view.setWeekdayVisible(false);
                        break;
                    case DAILY:
                        view.setTimeVisible(true);
                        view.setWeekdayVisible(false);
                        break;
                    case WEEKLY:
                        view.setTimeVisible(true);
                        view.setWeekdayVisible(true);
                        break;
                }
            }
        };
        view.setCronScheduleChangedCallback(cronScheduleChangedCallback);

        inputFieldChangedCallback = new ActionCallback() {
            @Override
            public void onAction() {
                // Any edit re-enables the button that a failed validation disabled.
                view.setActionButtonEnabled(true);
            }
        };
        view.setInputFieldChangedCallback(inputFieldChangedCallback);

        createCallback = new ActionCallback() {
            @Override
            public void onAction() {
                // The name is always checked, but the advanced fields are checked only when basic
                // mode is off. Invalid input disables the button without submitting, until the
                // next edit re-enables it.
                if (!view.isValidName() || (!view.isBasicSchedule() && !view.isValidAdvanced())) {
                    view.setActionButtonEnabled(false);
                } else {
                    WfaCreateCronScheduleWorkflowInput input = createScheduleWorkflowInput();
                    relationshipDataAccessService.executeWfaWorkflowWithTracking(input,
                            new NwfAsyncCallback<JobStatusDto>(view.getBusyPresenter()) {
                        @Override
                        public void onSuccess(JobStatusDto jobStatus) {
                            // A completed job with no failure reason counts as success. A
                            // completed job with a failure reason keeps the dialog open so the
                            // user can retry. A job that has not completed is reported as a
                            // timeout and the dialog is closed.
                            if (jobStatus.isCompleted()) {
                                if (jobStatus.getFailureReason() == null) {
                                    view.hide();
                                    if (scheduleCreatedCallback != null) {
                                        // The name is read from the view after hide, so the view
                                        // must still hold it.
                                        scheduleCreatedCallback.onChanged(view.getName());
                                    }
                                } else {
                                    view.showErrorMessage(messages.createFailed(messages.schedule(),
                                            jobStatus.getFailureReason()));
                                }
                            } else {
                                view.showErrorMessage(messages.createTimeout(messages.schedule()));
                                view.hide();
                            }
                        }
                    });

                }
            }
        };
        view.setCreateCallback(createCallback);
    }

    private WfaCreateCronScheduleWorkflowInput createScheduleWorkflowInput() {
        // Cluster full name, id and schedule name are always set; the cron fields depend on the
        // mode.
        WfaCreateCronScheduleWorkflowInput input = new WfaCreateCronScheduleWorkflowInput(
                clusterDto.getFullName(), clusterDto.getId(), view.getName());
        if (view.isBasicSchedule()) {
            input.setCronMinutes(START_OF_HOUR);
            // HOURLY sets only the minute, leaving hours and days unset.
            switch (view.getCronSchedule()) {
                case DAILY:
                    input.setCronHours(view.getTime().toString());
                    break;
                case WEEKLY:
                    // The enum ordinal is sent as the day value, for example ordinal 2 becomes
                    // "2", so the weekday enum's order fixes the mapping.
                    input.setCronDaysOfWeek(String.valueOf(view.getWeekday().ordinal()));
                    input.setCronHours(view.getTime().toString());
                    break;
            }
        } else {
            // Empty advanced fields are left unset on the workflow input
            if (!Strings.isNullOrEmpty(view.getMonths())) {
                // Non-empty values are passed as typed; the only check is isValidAdvanced in the
                // create callback.
                input.setCronMonths(view.getMonths());
            }
            if (!Strings.isNullOrEmpty(view.getDays())) {
                input.setCronDaysOfMonth(view.getDays());
            }
            if (!Strings.isNullOrEmpty(view.getWeekdays())) {
                input.setCronDaysOfWeek(view.getWeekdays());
            }
            if (!Strings.isNullOrEmpty(view.getHours())) {
                input.setCronHours(view.getHours());
            }
            if (!Strings.isNullOrEmpty(view.getMinutes())) {
                input.setCronMinutes(view.getMinutes());
            }
        }
        return input;
    }
}
