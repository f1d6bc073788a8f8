/*
 * Lists the two schedule kinds a Schedule can record.
 */
package com.soltevo.ipc.domain.provision;

public enum ScheduleType {
    cron,
    interval
}
