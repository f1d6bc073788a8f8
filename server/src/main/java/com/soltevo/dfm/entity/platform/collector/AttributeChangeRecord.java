package com.soltevo.dfm.entity.platform.collector;

/**
 * Record for a single attribute change.  This contains the value prior to the change and the new value that will be set.
 * <p>
 * @see InventoryChangeListener
 * @see AbstractInventoryChangeListener
 */
public final class AttributeChangeRecord {
    /**
     * The object ID is boxed and may be null. InventoryAttributeChanges uses it as the row key.
     */
    private final Long objId;
    private final String attribute;
    /**
     * Values are kept as strings whatever the attribute's type. Either value may be null.
     */
    private final String oldValue;
    private final String newValue;

    /**
     * Constructs a new {@link AttributeChangeRecord}.
     *
     * @param objId Object ID associated with the change.
     * @param attribute Name of the attribute being changed.
     * @param oldValue Old value of the inventory.
     * @param newValue New value of the inventory.
     */
    public AttributeChangeRecord(Long objId, String attribute, String oldValue, String newValue) {
        this.objId = objId;
        // No case is normalised here. InventoryAttributeChanges lowercases the name when it
        // indexes the record.
        this.attribute = attribute;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    /**
     * Returns the Object ID associated with the change.
     *
     * @return Object ID associated with the change.
     * @see #getAttribute()
     */
    public Long getObjId() {
        return objId;
    }

    /**
     * Returns the name of the attribute that changed.
     *
     * @return Name of the attribute that changed.
     * @see #getOldValue()
     * @see #getNewValue()
     * @see #getObjId()
     */
    public String getAttribute() {
        return attribute;
    }

    /**
     * Returns the old value for the attribute being changed.
     *
     * @return The old value of the attribute being changed.
     * @see #getAttribute()
     * @see #getNewValue()
     */
    public String getOldValue() {
        return oldValue;
    }

    /**
     * Returns the new value for the attribute being changed.
     *
     * @return New value for the attribute being changed.
     * @see #getAttribute()
     * @see #getOldValue()
     */
    public String getNewValue() {
        return newValue;
    }
}
