/*
 * Carries an alert's notification settings as a plain bean, filled by JSON binding through its
 * no-argument constructor and setters, or built in one step with the full constructor.
 */
package com.soltevo.manage.v2.api.dtos.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * How an alert notifies: the e-mail addresses, whether it sends an SNMP trap, how often it repeats (duration)
 * and the time of day it notifies from and to.
 */
public class AlertActionNotificationDto {

    /**
     * Kept as text exactly as given; nothing here parses or checks it.
     */
    private String duration;
    private List<String> emails;
    private String from;
    private String to;
    /**
     * Bound to the JSON name send_snmp_trap; a Boolean rather than boolean, so an absent value
     * stays null instead of false.
     */
    @JsonProperty("send_snmp_trap")
    private Boolean sendSnmpTrap;

    public AlertActionNotificationDto() {
    }

    /**
     * Stores the e-mail list reference as passed, so later changes to the caller's list show
     * through this object.
     */
    public AlertActionNotificationDto(String duration, List<String> emails, String from, String to,
            Boolean sendSnmpTrap) {
        this.duration = duration;
        this.emails = emails;
        this.from = from;
        this.to = to;
        this.sendSnmpTrap = sendSnmpTrap;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public List<String> getEmails() {
        return emails;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public Boolean getSendSnmpTrap() {
        return sendSnmpTrap;
    }

    public void setSendSnmpTrap(Boolean sendSnmpTrap) {
        this.sendSnmpTrap = sendSnmpTrap;
    }
}
