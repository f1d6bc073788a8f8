package com.soltevo.manage.v2.api.dtos.alerts;

/**
 * A new alert: the same fields as a change, all of which the alert service checks before the alert is made.
 */
public class CreateAlertDto extends AlertUpdateDto {
}
