/*
 * Collects SQL trigger body statements keyed by table, timing and event, and renders them as
 * trigger definitions. Templates set an opening and closing statement containing the placeholder
 * tags returned by the tag methods, then add actions with the add*TriggerAction methods.
 * dumpTriggers wraps each key's actions between the open and close statements, with the tags
 * substituted. State accumulates in one instance across calls.
 */
package com.soltevo.dfm.persist.freemarker;

import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Multimap;
import com.soltevo.dfm.common.logging.SystemLogger;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class TriggerCreator {
  /**
   * The placeholder tags that replaceInto substitutes in the open and close statements.
   */
  private static final String TRIGGER_NAME_TAG = "%TRIGGER_NAME%";
  private static final String TABLE_NAME_TAG = "%TABLE_NAME%";
  private static final String TIME_TAG = "%TIME%";
  private static final String EVENT_TAG = "%EVENT%";

  public static enum Time {
      BEFORE, AFTER
    };

  public static enum Event {
      INSERT, UPDATE, DELETE
    };

  private static final SystemLogger logger = SystemLogger.getLogger(TriggerCreator.class);

  /**
   * Must be set before dumpTriggers runs with any action recorded, since replaceInto calls replace
   * on it and a null value throws NullPointerException.
   */
  private String triggerStatementOpen;

  private String triggerStatementClose;

  /**
   * LinkedListMultimap keeps keys in first-insertion order and each key's actions in the order
   * they were added, so dump output follows add order; duplicate actions are kept.
   */
  private Multimap<TriggerDefinition, String> triggerActions =
      LinkedListMultimap.create();

  public String tagTriggerName() {
    return TRIGGER_NAME_TAG;
  }

  public String tagTableName() {
    return TABLE_NAME_TAG;
  }

  public String tagTime() {
    return TIME_TAG;
  }

  public String tagEvent() {
    return EVENT_TAG;
  }

  public void setTriggerStatementOpen(String value) {
    triggerStatementOpen = value;
  }

  public void setTriggerStatementClose(String value) {
    triggerStatementClose = value;
  }

  private void addTriggerAction(String table, Time time, Event event, String triggerAction) {
    logger.trace(String.format("trigger action added table[%s] action[%s]", table, triggerAction));
    // Equal table, time and event values map to the same key, so repeated calls append to a single
    // trigger's body.
    triggerActions.put(new TriggerDefinition(table, time, event), triggerAction);
  }

  public void addBeforeInsertTriggerAction(String table, String triggerAction) {
    addTriggerAction(table, Time.BEFORE, Event.INSERT, triggerAction);
  }

  public void addAfterInsertTriggerAction(String table, String triggerAction) {
    addTriggerAction(table, Time.AFTER, TriggerCreator.Event.INSERT, triggerAction);
  }

  public void addBeforeUpdateTriggerAction(String table, String triggerAction) {
    addTriggerAction(table, Time.BEFORE, Event.UPDATE, triggerAction);
  }

  public void addAfterUpdateTriggerAction(String table, String triggerAction) {
    addTriggerAction(table, Time.AFTER, Event.UPDATE, triggerAction);
  }

  public void addBeforeDeleteTriggerAction(String table, String triggerAction) {
    addTriggerAction(table, Time.BEFORE, Event.DELETE, triggerAction);
  }

  public void addAfterDeleteTriggerAction(String table, String triggerAction) {
    addTriggerAction(table, Time.AFTER, Event.DELETE, triggerAction);
  }

  public String dumpTriggers() {
    StringBuilder statement = new StringBuilder();
    for(TriggerDefinition trigger : triggerActions.keySet()){
      // Each trigger emits its open line, then each action on its own line, then its close line,
      // all newline-terminated.
      statement.append(trigger.replaceInto(triggerStatementOpen)).append('\n');
      for (String action : triggerActions.get(trigger)) {
        statement.append(action).append('\n');
      }
      statement.append(trigger.replaceInto(triggerStatementClose)).append('\n');
    }
    return statement.toString();
  }


  private static class TriggerDefinition {
    private final String table;
    private final Time time;
    private final Event event;

    private TriggerDefinition(String table, Time time, Event event) {
      this.table = table;
      this.time = time;
      this.event = event;
    }


    private String triggerName() {
      // Table ORDERS with AFTER and INSERT gives ORDERS_AFTER_INSERT_TR.
      return String.format("%s_%s_%s_TR", table, time.name(), event.name());
    }

    /**
     * Replaces every occurrence of each tag as plain text; the table name is inserted exactly as
     * given.
     */
    private String replaceInto(String template) {
      return template.replace(TABLE_NAME_TAG, table).replace(TRIGGER_NAME_TAG, triggerName())
        .replace(TIME_TAG, time.name()).replace(EVENT_TAG, event.name());
    }


    @Override
    public boolean equals(Object thatObject) {
      if (this == thatObject) {
        return true;
      }
      if (!(thatObject instanceof TriggerDefinition)) {
        return false;
      }
      TriggerDefinition that = (TriggerDefinition) thatObject;
      // The table comparison is case-sensitive, so ORDERS and orders become separate triggers.
      return table.equals(that.table) && time == that.time && event == that.event;
    }

    @Override
    public int hashCode() {
      // The reflection hash covers the same three fields that equals compares, so equal
      // definitions hash alike.
      return HashCodeBuilder.reflectionHashCode(this);
    }

  }
}
