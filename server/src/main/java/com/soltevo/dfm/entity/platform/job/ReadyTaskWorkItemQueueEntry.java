/*
 * Persists one queued work item as a row: the item itself as a serialized large object, its id,
 * the attribute name and value it is queued under, and a running flag. Only the generated id is
 * exposed, because no other getters or setters are declared.
 */
package com.soltevo.dfm.entity.platform.job;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.Version;

import java.io.Serializable;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * A work item of a task that is ready to run, queued under an attribute name and value.
 */
@Entity
public class ReadyTaskWorkItemQueueEntry implements DomainObject {

    @Id
    @GeneratedValue(generator = "ReadyTaskWorkItemQueueEntrySequence")
    @GenericGenerator(name = "ReadyTaskWorkItemQueueEntrySequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
            @Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "platform.job.ReadyTaskWorkItemQueueEntry") })
    private Long id;

    /**
     * Hibernate increments this on each update and rejects a write made against a stale version,
     * so two concurrent updates of one entry cannot both succeed.
     */
    @Version
    private int objVersion;

    @Basic
    private String workItemId;

    @Lob
    private Serializable workItem;

    @Basic
    private String attributeName;

    @Basic
    private String attributeValue;

    @Basic
    private boolean running;

    /**
     * JPA needs a no-argument constructor; because it is protected, classes outside the package
     * cannot create entries this way.
     */
    protected ReadyTaskWorkItemQueueEntry() {
        // for hibernate
    }

    @Override
    public Long getObjectId() {
        return id;
    }
}
