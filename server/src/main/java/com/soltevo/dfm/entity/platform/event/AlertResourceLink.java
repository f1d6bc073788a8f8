package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MapsId;
import jakarta.persistence.Table;

/**
 * Links an alert to one resource object it applies to (the table AlertEntityManager's SQL names).
 */
@Entity
@Table(name = "AlertResourceObjects")
public class AlertResourceLink {

    @EmbeddedId
    private AlertResourceLinkId id;

    @MapsId("alertId")
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "alert_id")
    private Alert alert;

    protected AlertResourceLink() {
    }

    public Alert getAlert() {
        return alert;
    }
}
