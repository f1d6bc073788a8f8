package com.soltevo.dfm.collector.reconcile;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import jakarta.annotation.Nullable;

import java.util.Map;

/**
 * Models the information required to move data from a collector table to a bard table during reconciliation.
 */
abstract class ReconciliationTargetTable<T extends ReconciliationTargetTable<T>> {
  private final String tableName;
  /**
   * Column-name keys are unique, so adding a default for the same column again replaces the
   * earlier value.
   */
  private Map<String, Object> staticDefaultValues = Maps.newHashMap();
  /**
   * As with the defaults, adding a value for a column that is already present replaces the earlier
   * definition.
   */
  private Map<String, DynamicColumnValue> dynamicColumnValues = Maps.newHashMap();

  /**
   * Represents a dynamic column value, given as SQL expressions that obtain the value either from the
   * inventory table or from the changes table. A dynamic column value may be marked as updatable.
   */
  public static class DynamicColumnValue {
    private static final Function<DynamicColumnValue, String> TO_VALUE_FROM_INVENTORY_TABLE = new Function<DynamicColumnValue, String>() {
      @Override
      public String apply(DynamicColumnValue input) {
        return input.valueFromInventoryTable;
      }
    };

    private static final Function<DynamicColumnValue, String> TO_VALUE_FROM_CHANGES_TABLE = new Function<DynamicColumnValue, String>() {
      @Override
      public String apply(DynamicColumnValue input) {
        return input.valueFromChangesTable;
      }
    };

    /**
     * Null entries count as not updatable, so a null value in the map is filtered out instead of
     * causing an exception.
     */
    private static final Predicate<DynamicColumnValue> UPDATABLE_FILTER = new Predicate<DynamicColumnValue>() {
      @Override
      public boolean apply(@Nullable DynamicColumnValue input) {
        return input != null && input.isUpdatable();
      }
    };

    private final String valueFromInventoryTable;
    private final String valueFromChangesTable;
    private final boolean updatable;

    /**
     * The value is constructed from an expression on the inventory table and an expression on the changes table.
     * These can be the same. The value is not updatable.
     *
     * @param valueFromCollectorTable SQL expression referencing the collector table inventory column
     * @param valueFromChangesTable   SQL expression referencing the changes table column
     */
    DynamicColumnValue(String valueFromCollectorTable, String valueFromChangesTable) {
      // Values made by this constructor are left out of the updatable column sets.
      this(valueFromCollectorTable, valueFromChangesTable, false);
    }

    /**
     * The value is constructed from an expression on the inventory table and an expression on the changes table.
     * These can be the same.
     *
     * @param valueFromCollectorTable SQL expression referencing the collector table inventory column
     * @param valueFromChangesTable   SQL expression referencing the changes table column
     * @param updatable               whether the value is updatable
     */
    DynamicColumnValue(String valueFromCollectorTable, String valueFromChangesTable, boolean updatable) {
      this.valueFromInventoryTable = valueFromCollectorTable;
      this.valueFromChangesTable = valueFromChangesTable;
      this.updatable = updatable;
    }

    /**
     * To be used when the expression for the value is the same for both the inventory and the changes table.
     * The value is not updatable.
     *
     * @param valueFromEitherTable SQL expression referencing the inventory column
     */
    DynamicColumnValue(String valueFromEitherTable) {
      // The same expression is used for both sources, and the value is not updatable.
      this(valueFromEitherTable, valueFromEitherTable);
    }

    /**
     * To be used when the expression for the value is the same for both the inventory and the changes table.
     *
     * @param valueFromEitherTable SQL expression referencing the inventory column
     * @param updatable            whether the value is updatable
     */
    DynamicColumnValue(String valueFromEitherTable, boolean updatable) {
      this(valueFromEitherTable, valueFromEitherTable, updatable);
    }

    /**
     * Returns whether the dynamic column value is updatable.
     *
     * @return 'true' if the value is updatable and 'false' otherwise.
     */
    public boolean isUpdatable() {
      return updatable;
    }

    /**
     * Returns a SQL expression fragment to be used to access the value from the changes table.
     *
     * @return a SQL expression fragment
     */
    public String getValueFromChangesTable() {
      return valueFromChangesTable;
    }

    /**
     * Returns a SQL expression fragment to be used to access the value from the collector table.
     *
     * @return a SQL expression fragment
     */
    public String getValueFromInventoryTable() {
      return valueFromInventoryTable;
    }
  }

  public static class DynamicColumnValues {
    private final Map<String, DynamicColumnValue> dynamicColumnValues;
    private final Function<DynamicColumnValue, String> valueFunction;

    DynamicColumnValues(Map<String, DynamicColumnValue> dynamicColumnValues, Function<DynamicColumnValue, String> valueFunction) {
      // The map is copied, so later addDynamicColumnValue calls do not change an instance already
      // handed out. ImmutableMap rejects null keys and values, so a null definition fails here
      // with NullPointerException.
      this.dynamicColumnValues = ImmutableMap.copyOf(dynamicColumnValues);
      this.valueFunction = valueFunction;
    }

    public Map<String, String> getValuesAsMap() {
      // This is a lazy view. Each lookup calls valueFunction again, but the underlying copy never
      // changes.
      return Maps.transformValues(dynamicColumnValues, valueFunction);
    }
  }

  ReconciliationTargetTable(String tableName) {
    this.tableName = tableName;
  }

  /**
   * Adds a default value for a bard column.
   *
   * @param columnName bard column to add the default value for
   * @param value      value to be set
   */
  public T addStaticDefaultValue(String columnName, Object value) {
    staticDefaultValues.put(columnName, value);
    // The unchecked cast is sound only if each subclass binds T to itself; that lets the builder
    // calls chain without casts in the caller.
    return (T) this;
  }

  /**
   * Add a dynamic column value to the target table.
   *
   * @param columnName         name of the bard column
   * @param dynamicColumnValue definition of the dynamic column value
   */
  public T addDynamicColumnValue(String columnName, DynamicColumnValue dynamicColumnValue) {
    dynamicColumnValues.put(columnName, dynamicColumnValue);
    return (T) this;
  }

  /**
   * Returns the name of the bard table
   */
  public String getTableName() {
    return tableName;
  }

  /**
   * Returns a map of static default values
   */
  public Map<String, Object> getStaticDefaultValues() {
    // The live mutable map is returned, so changes made through it affect this table.
    return staticDefaultValues;
  }

  /**
   * Returns the dynamic column values as SQL expressions to obtain the values from the inventory table.
   */
  public DynamicColumnValues getDynamicColumnValuesFromInventoryTable() {
    return new DynamicColumnValues(dynamicColumnValues, DynamicColumnValue.TO_VALUE_FROM_INVENTORY_TABLE);
  }

  /**
   * Returns the dynamic column values as SQL expressions to obtain the values from the changes table.
   */
  public DynamicColumnValues getDynamicColumnValuesFromChangesTable() {
    return new DynamicColumnValues(dynamicColumnValues, DynamicColumnValue.TO_VALUE_FROM_CHANGES_TABLE);
  }

  /**
   * Returns the updatable dynamic column values as SQL expressions to obtain the values from the inventory table.
   */
  public DynamicColumnValues getUpdatableDynamicColumnValuesFromInventoryTable() {
    // The filtered map is copied in the DynamicColumnValues constructor, so the result is a
    // snapshot of the updatable columns as they are now.
    return new DynamicColumnValues(Maps.filterValues(dynamicColumnValues, DynamicColumnValue.UPDATABLE_FILTER), DynamicColumnValue.TO_VALUE_FROM_INVENTORY_TABLE);
  }

  /**
   * Returns the updatable dynamic column values as SQL expressions to obtain the values from the changes table.
   */
  public DynamicColumnValues getUpdatableDynamicColumnValuesFromChangesTable() {
    return new DynamicColumnValues(Maps.filterValues(dynamicColumnValues, DynamicColumnValue.UPDATABLE_FILTER), DynamicColumnValue.TO_VALUE_FROM_CHANGES_TABLE);
  }

  @Override
  public String toString() {
    return getTableName();
  }
}
