/*
 * Pairs an alert's notification settings with its script settings, so that one value can carry
 * both the mail and the script side of an alert's response.
 */
package com.soltevo.manage.v2.api.dtos.alerts;

public class AlertActionDto {
    /**
     * Both fields are package-private and take their JSON names from the getters.
     */
    AlertActionNotificationDto notification;
    AlertActionScriptDto script;

    public AlertActionDto() {
    }

    public AlertActionDto(AlertActionNotificationDto alertActionNotificationDto, AlertActionScriptDto alertActionScriptDto) {
        this.notification = alertActionNotificationDto;
        this.script = alertActionScriptDto;
    }

    public AlertActionNotificationDto getNotification() {
        return notification;
    }

    public void setNotification(AlertActionNotificationDto notification) {
        this.notification = notification;
    }

    public AlertActionScriptDto getScript() {
        return script;
    }

    public void setScript(AlertActionScriptDto script) {
        this.script = script;
    }
}
