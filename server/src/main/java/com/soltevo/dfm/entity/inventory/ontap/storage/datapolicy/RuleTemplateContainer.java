/*
 * Hibernate fills the id, version, name and expression columns, while the parsed RuleTemplate
 * lives in a transient field that is never stored. The class has no setters for name or
 * expression. A freshly loaded instance therefore returns null from getRuleTemplate until a caller
 * sets the parsed template.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Version;

import java.sql.Types;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.annotations.Parameter;

/**
 * A built-in rule template (table RuleTemplate): its name and its JSON expression, parsed into a
 * {@link RuleTemplate} when loaded (RuleTemplateJsonParser).
 */
@Entity
@Table(name = "RuleTemplate")
public class RuleTemplateContainer implements DomainObject {

    /**
     * Ids come from a table-backed generator, and the segment value selects this entity's counter
     * row in hibernate_sequences. Changing the segment value points the entity at a different
     * counter row.
     */
    @Id
    @GeneratedValue(generator = "RuleTemplateContainerSequence")
    @GenericGenerator(name = "RuleTemplateContainerSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
            @Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "inventory.ontap.storage.datapolicy.RuleTemplateContainer") })
    private Long id;

    /**
     * Optimistic-lock counter: Hibernate increments it on each update and rejects a write made
     * from a stale copy.
     */
    @Version
    private int objVersion;

    @Basic
    private String name;

    /**
     * Mapped to an unbounded TEXT column instead of a length-limited VARCHAR, so long JSON
     * expressions are not truncated.
     */
    @Basic
    @Column(columnDefinition = "TEXT")
    @JdbcTypeCode(Types.LONGVARCHAR)
    private String expression;

    /**
     * Transient, so it is neither persisted nor restored on load.
     */
    private transient RuleTemplate ruleTemplate;

    @Override
    public Long getObjectId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getExpression() {
        return expression;
    }

    public RuleTemplate getRuleTemplate() {
        return ruleTemplate;
    }

    public void setRuleTemplate(RuleTemplate ruleTemplate) {
        this.ruleTemplate = ruleTemplate;
    }
}
