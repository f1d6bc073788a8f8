package com.soltevo.dfm.collector.reconcile;

import com.soltevo.dfm.app.common.jdbc.SqlFragment;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * Bard companion tables are fundamentally Bard inventory tables with exactly
 * one row that represent additional attributest that correspond to a Bard
 * inventory item.
 */
class BardCompanionTable extends ReconciliationTargetTable<BardCompanionTable> {
    /**
     * The name of the companion table column that joins the companion table
     * row to a corresponding Bard inventory table row.
     */
    private final String companionTableJoinColumn;

    /**
     * Fragment that can be used to determine whether an insert should be
     * allowed.
     */
    private SqlFragment insertWhereFragment;

    /**
     * Creates a new companion table with the given table name and join column
     * name.
     *
     * @param companionTableName
     *         the name of the companion table
     * @param companionTableJoinColumn
     *         the companion table column that joins to the Bard inventory table
     */
    @SuppressFBWarnings("PCOA_PARTIALLY_CONSTRUCTED_OBJECT_ACCESS")
    BardCompanionTable(
            final String companionTableName,
            final String companionTableJoinColumn
    ) {
        // The table name and the default and dynamic column maps belong to the superclass, so it
        // must be constructed before any value is added here.
        super(companionTableName);
        this.companionTableJoinColumn = companionTableJoinColumn;
        // New companion rows start at object version zero; the same static default applies to
        // every companion table.
        addStaticDefaultValue("objVersion", 0);
        // Both the id and the join column take the Bard inventory row id, so a companion row
        // shares its primary key with the inventory row it extends.
        addDynamicColumnValue(
                "id",
                new DynamicColumnValue(
                        "${bardTable}.id",
                        "${changeTable}.objId"
                )
        );
        // The join column is filled from the same sources as id; when the join column is itself
        // named id, this call repeats the entry above.
        addDynamicColumnValue(
                this.companionTableJoinColumn,
                new DynamicColumnValue(
                        "${bardTable}.id",
                        "${changeTable}.objId"
                )
        );
    }

    public String getCompanionTableJoinColumn() {
        return companionTableJoinColumn;
    }

    /**
     * Fragment that can be used to evaluate whether an insert should be
     * allowed. Companion table inserts from Collector often do not have
     * enough information to properly create a row by themselves; these
     * rows should be subject to elimination.
     */
    public SqlFragment getInsertWhereFragment() {
        // Null until withInsertWhereFragment is called.
        return insertWhereFragment;
    }

    /**
     * Sets the field that can be used to evaluate whether an insert should be
     * allowed.
     *
     * @param fragment
     *         a fragment corresponding to an SQL WHERE
     *         clause predicate; should not include the word WHERE
     *
     * @return the current instance of us for chaining
     */
    public BardCompanionTable withInsertWhereFragment(final SqlFragment fragment) {
        // Replaces any earlier fragment; passing null clears it.
        this.insertWhereFragment = fragment;
        return this;
    }
}
