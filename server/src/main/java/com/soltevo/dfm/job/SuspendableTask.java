/*
 * A task that can pause: onSuspend receives a resumer, and resume receives the ResumeState with
 * typed callback data.
 */
package com.soltevo.dfm.job;

import java.io.Serializable;

public interface SuspendableTask<T extends Serializable> extends Task {

    void onSuspend(TaskResumer<T> taskResumer);

    void resume(ResumeState<T> state);

    static class NullCallbackData implements Serializable {
    }
}
