/*
 * Builds the API view of an alert from an AlertModel: identity, enabled flag, action, event
 * filters and per-type resource selections. The constructor copies simple fields and turns
 * nullable model parts into empty lists or null strings. populateAlertResourceMap then gathers
 * resource types, include and exclude filters, and explicit resource ids into one AlertResourceDto
 * per type.
 */
package com.soltevo.manage.v2.api.dtos.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.manage.v2.api.utils.AlertEventSeverity;
import com.soltevo.manage.v2.model.AlertModel;
import com.soltevo.manage.v2.model.AlertResourceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class AlertDto {

    @JsonProperty
    private String key;

    @JsonProperty
    private String name;

    @JsonProperty
    private String description;

    @JsonProperty
    private Boolean enabled;

    @JsonProperty
    private AlertActionDto action;

    @JsonProperty
    private List<AlertResourceDto> resource;

    @JsonProperty
    private AlertEventDto event;

    public AlertDto() {
    }

    /**
     * Reads alertModel without a null check, so a model must be supplied.
     */
    public AlertDto(AlertModel alertModel) {
        this.key = alertModel.getUuid();
        this.name = alertModel.getName();
        this.description = alertModel.getDescription();
        this.enabled = alertModel.getEnabled();
        // A null repeat duration or time bound becomes null, a null email list becomes empty, and
        // an absent script becomes a script entry with null uuid and name, so action and
        // action.script are always set.
        this.action = new AlertActionDto(
                new AlertActionNotificationDto(alertModel.getRepeatDuration() != null ? alertModel.getRepeatDuration().toString() : null,
                        alertModel.getEmailAddressList() != null ? alertModel.getEmailAddressList() : new ArrayList(),
                        alertModel.getTimeFrom() != null ? alertModel.getTimeFrom().toString() : null,
                        alertModel.getTimeTo() != null ? alertModel.getTimeTo().toString() : null,
                        alertModel.getSnmpEnalbed()),
                alertModel.getScriptModel() != null ? new AlertActionScriptDto(alertModel.getScriptModel().getUuid(), alertModel.getScriptModel().getName())
                        : new AlertActionScriptDto(null, null));

        // Each severity's display string is lower-cased with Locale.ROOT before
        // AlertEventSeverity.fromValue, so the lookup does not depend on the server's locale.
        // Event types use their pretty names, and a null list in either place becomes an empty
        // list.
        this.event = new AlertEventDto(alertModel.getEventSeverityList() != null ?
                alertModel.getEventSeverityList().stream()
                        .map(alertEventSeverityModel ->
                                AlertEventSeverity.fromValue(alertEventSeverityModel.getObjectStatus()
                                        .getDisplayString().toLowerCase(Locale.ROOT))).collect(Collectors.toList()) : new ArrayList(),
                alertModel.getEventTypeValueList() != null ? alertModel.getEventTypeValueList().stream()
                        .map(eventTypeValue -> eventTypeValue.getPrettyName()).collect(Collectors.toList()) : new ArrayList());

        this.resource = populateAlertResourceMap(alertModel);
    }

    /**
     * Groups everything by resource type in a map, so a type named in several places ends up in
     * one AlertResourceDto. The returned list follows HashMap order, which is unspecified.
     */
    private List<AlertResourceDto> populateAlertResourceMap(AlertModel alertModel) {

        HashMap<String, AlertResourceDto> alertResourceDtoHashMap = new HashMap<>();

        // Types listed here start with includeAll true; a type that first appears in a filter or
        // resource below has includeAll left unset.
        List<String> keys = alertModel.getResourceType();
        for (String hasmMapKey : keys) {
            alertResourceDtoHashMap.put(hasmMapKey, new AlertResourceDto());
            alertResourceDtoHashMap.get(hasmMapKey).setType(hasmMapKey);
            alertResourceDtoHashMap.get(hasmMapKey).setIncludeAll(true);
        }

        String includeFilter = alertModel.getIncludeFilter();
        if (includeFilter != null && !includeFilter.isEmpty()) {
            // Filter text is split into entries on %%%%, each entry being "type####filter", with
            // several filters in one entry separated by #%%#. For example
            // "volume####a#%%#b%%%%lun####c" adds includes a and b to volume and c to lun.
            String includeList[] = includeFilter.split("%%%%");
            for (String value : includeList) {
                String subs = value.substring(value.indexOf("####") + 4);
                String resourceType = value.substring(0, value.indexOf("####"));
                // Creates the type's entry only when it is missing, so filters for a type already
                // listed are added to the existing entry.
                if (!alertResourceDtoHashMap.keySet().contains(resourceType)) {
                    alertResourceDtoHashMap.put(resourceType, new AlertResourceDto());
                    alertResourceDtoHashMap.get(resourceType).setType(resourceType);
                }
                for (String filter : subs.split("#%%#")) {
                    alertResourceDtoHashMap.get(resourceType).addInclude(filter);
                }
            }
        }

        String excludeFilter = alertModel.getExcludeFilter();
        if (excludeFilter != null && !excludeFilter.isEmpty()) {
            // Uses the same entry and separator layout as the include filter, but the filters go
            // to the exclude list.
            String excludeList[] = excludeFilter.split("%%%%");
            for (String value : excludeList) {
                String subs = value.substring(value.indexOf("####") + 4);
                String resourceType = value.substring(0, value.indexOf("####"));

                if (!alertResourceDtoHashMap.keySet().contains(resourceType)) {
                    alertResourceDtoHashMap.put(resourceType, new AlertResourceDto());
                    alertResourceDtoHashMap.get(resourceType).setType(resourceType);
                }
                for (String filter : subs.split("#%%#")) {
                    alertResourceDtoHashMap.get(resourceType).addExclude(filter);
                }
            }
        }

        if (alertModel.getAlertResourceModel() != null && !alertModel.getAlertResourceModel().isEmpty()) {
            for (AlertResourceModel alertResourceModel : alertModel.getAlertResourceModel()) {

                if (!alertResourceDtoHashMap.keySet().contains(alertResourceModel.getType())) {
                    alertResourceDtoHashMap.put(alertResourceModel.getType(), new AlertResourceDto());
                    alertResourceDtoHashMap.get(alertResourceModel.getType()).setType(alertResourceModel.getType());
                }

                // Each explicit resource id is stored as its decimal string under its type's keys,
                // for example id 42 becomes "42".
                alertResourceDtoHashMap.get(alertResourceModel.getType()).addKeys(Long.toString(alertResourceModel.getResourceId()));
            }
        }

        return alertResourceDtoHashMap.values().stream().collect(Collectors.toList());
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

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

    public AlertActionDto getAction() {
        return action;
    }

    public void setAction(AlertActionDto action) {
        this.action = action;
    }

    public List<AlertResourceDto> getResource() {
        return resource;
    }

    public void setResource(List<AlertResourceDto> resource) {
        this.resource = resource;
    }

    public AlertEventDto getEvent() {
        return event;
    }

    public void setEvent(AlertEventDto eventDto) {
        this.event = eventDto;
    }

}
