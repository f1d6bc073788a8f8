package com.soltevo.manage.v2.api.dtos.alerts;

import jakarta.validation.Valid;

import java.util.List;

/**
 * The changes to an alert: name, description, whether it is enabled, the events and resources it watches and
 * what it does; a field left out is not changed.
 */
public class AlertUpdateDto {

    private String name;
    private String description;
    private Boolean enabled;
    @Valid
    private AlertEventDto event;
    @Valid
    private List<AlertResourceDto> resource;
    @Valid
    private AlertActionDto action;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public AlertEventDto getEvent() {
        return event;
    }

    public void setEvent(AlertEventDto event) {
        this.event = event;
    }

    public List<AlertResourceDto> getResource() {
        return resource;
    }

    public void setResource(List<AlertResourceDto> resource) {
        this.resource = resource;
    }

    public AlertActionDto getAction() {
        return action;
    }

    public void setAction(AlertActionDto action) {
        this.action = action;
    }
}
