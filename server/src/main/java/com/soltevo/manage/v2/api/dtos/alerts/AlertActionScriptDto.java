package com.soltevo.manage.v2.api.dtos.alerts;

/**
 * The script an alert runs: its key (the script's uuid) and name.
 */
public class AlertActionScriptDto {

    private String key;
    private String name;

    public AlertActionScriptDto() {
    }

    public AlertActionScriptDto(String key, String name) {
        this.key = key;
        this.name = name;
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
}
