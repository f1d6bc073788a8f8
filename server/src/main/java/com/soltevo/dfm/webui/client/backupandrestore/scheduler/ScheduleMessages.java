/*
 * Declares localized labels for a schedule widget's frequency choices, time prompts and enable
 * option. GWT generates the implementation and resolves each message by its method name.
 */
package com.soltevo.dfm.webui.client.backupandrestore.scheduler;

import com.google.gwt.i18n.client.Messages;

public interface ScheduleMessages extends Messages {

    String hourly();

    String daily();

    String weekly();

    String monthly();

    String at();

    String hhMM();

    String mm();

    String hh();

    String on();

    String none();

    String everyXHours();

    String enableBackupSchedule();
}
