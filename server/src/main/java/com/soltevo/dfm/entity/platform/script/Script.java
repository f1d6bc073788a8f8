/*
 * Persists one script as a uuid, a name and a description, with a generated id and a version
 * column. It also exposes, read-only, the alerts that refer to it. Callers fill the fields through
 * plain setters.
 */
package com.soltevo.dfm.entity.platform.script;

import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.event.Alert;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Version;

import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * A script file that alerts can run, with its description.
 */
@Entity
public class Script implements DomainObject {

    @Id
    @GeneratedValue(generator = "ScriptSequence")
    @GenericGenerator(name = "ScriptSequence", strategy = DomainObject.ID_GENERATOR, parameters = {
            @Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "platform.script.Script") })
    private Long id;

    @Version
    private int objVersion;

    /**
     * This is a plain string column. The class neither generates nor checks a uuid, so callers
     * must set it.
     */
    @Basic
    private String uuid;

    @Basic
    private String name;

    @Basic
    private String description;

    /**
     * With mappedBy the Alert's script field owns the link, so changing this set writes nothing;
     * an alert is attached by setting its script. LAZY fetch loads the set on first access, which
     * needs an open session.
     */
    @OneToMany(mappedBy = "script", fetch = FetchType.LAZY)
    private Set<Alert> alerts;

    /**
     * A public no-argument constructor serves both JPA and callers. The alerts field stays null on
     * a new instance until Hibernate loads one.
     */
    public Script() {
    }

    @Override
    public Long getObjectId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    /**
     * Returns the live collection, not a copy, or null for a script that was never loaded from the
     * database.
     */
    public Set<Alert> getAlerts() {
        return alerts;
    }
}
