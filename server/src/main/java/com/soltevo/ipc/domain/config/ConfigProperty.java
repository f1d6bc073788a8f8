package com.soltevo.ipc.domain.config;

/**
 * One row of the performance engine's config table: id, name, value (as text) and description.
 * Immutable; an update creates a new instance.
 */
public class ConfigProperty {

    private final Integer id;
    private final String name;
    private final String value;
    private final String description;

    public ConfigProperty(Integer id, String name, String value) {
        this(id, name, value, null);
    }

    public ConfigProperty(Integer id, String name, String value, String description) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.description = description;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "ConfigProperty [id=" + id + ", name=" + name + ", value=" + value + "]";
    }
}
