/*
 * Drives a rule dialog. The constructor wires the view's input-change and create callbacks, and
 * the caller sets an action callback that fires only after the dialog's name and count both
 * validate. Any input change re-enables the action button, and a failed check disables it again.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import com.google.inject.Inject;
import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * Presenter to manage a SnapMirror policy rule.
 */
public class ManageSnapshotLabelRulePresenter {

    private ManageSnapshotLabelRuleView view;
    private ActionCallback actionCallback;

    @Inject
    public ManageSnapshotLabelRulePresenter(ManageSnapshotLabelRuleView view) {
        this.view = view;
        initCallbacks();
    }

    public void show() {
        view.show();
    }

    public void hide() {
        view.hide();
    }

    /**
     * May be set after construction; if none is set, an accepted dialog just closes.
     */
    public void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public String getLabel() {
        return view.getName();
    }

    public Integer getRetentionCount() {
        return view.getRenetionCount();
    }

    private void initCallbacks() {
        view.setInputFieldChangedCallback(new ActionCallback() {
            @Override
            public void onAction() {
                view.setActionButtonEnabled(true);
            }
        });

        view.setCreateCallback(new ActionCallback() {
            @Override
            public void onAction() {
                if (view.isValidName() && view.isValidRetentionCount()) {
                    // The dialog is hidden before the caller's callback runs, so the caller reads
                    // label and count after it has closed.
                    view.hide();
                    if (actionCallback != null) {
                        actionCallback.onAction();
                    }
                } else {
                    view.setActionButtonEnabled(false);
                }
            }
        });
    }
}
