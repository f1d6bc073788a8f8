/*
 * Writes rows to the TaskObjectInteraction table that record which named resources a task has
 * acted on, skipping any resource already recorded for that task. The two public insert entry
 * points are each declared to run in their own new transaction, while insertUseExistingTransaction
 * joins the caller's. Each path sends every resource through insertObjectInteraction, which calls
 * exists before issuing the INSERT.
 */
package com.soltevo.dfm.job;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@RequestScoped
@Named
class TaskObjectInteractionStore {
  
  @Inject
  private JDBCTemplate jdbcTemplate;
  
  /**
   * Declared with REQUIRES_NEW so the recorded interactions are committed independently of any
   * caller's transaction; an empty array inserts nothing.
   */
  @Transactional(propagation = Propagation.REQUIRES_NEW)
  public void insert(final Identifier<Task> taskId, final NamedResourceReference<?>... resources) {
    for (final NamedResourceReference<?> resource : resources) {
      insertObjectInteraction(taskId, resource);
    }
  }

  @Transactional(propagation = Propagation.REQUIRES_NEW)
  public void insert(final Identifier<Task> taskId, final Iterable<NamedResourceReference<?>> resources) {
    insertUseExistingTransaction(taskId, resources);
  }
  
  /**
   * MANDATORY propagation means this must run inside an already active transaction, and Spring
   * throws if none exists.
   */
  @Transactional(propagation = Propagation.MANDATORY)
  public void insertUseExistingTransaction(final Identifier<Task> taskId, final Iterable<NamedResourceReference<?>> resources) {
    for (final NamedResourceReference<?> resource : resources) {
      insertObjectInteraction(taskId, resource);
    }
  }
  
  @VisibleForTesting
  void insertObjectInteraction(final Identifier<Task> taskId, final NamedResourceReference<?> resource) {
    // Duplicates are detected on task ID, object ID and object type only, so a second reference to
    // the same object with a different resource key or full name is skipped rather than stored.
    if (!exists(taskId, resource)) {
      this.jdbcTemplate.execute("INSERT INTO TaskObjectInteraction (task_id, object_id, object_type, object_resourceKey, object_fullName) VALUES (?, ?, ?, ?, ?)",
                                              new PreparedStatementCallback<Integer>() {
                              @Override
                              public Integer doInPreparedStatement(PreparedStatement ps) throws SQLException {
                                ps.setString(1, taskId.getRawID());
                                ps.setLong(2, resource.getObjectId());
                                ps.setString(3, resource.getObjectType());
                                ps.setString(4, resource.getResourceKey().toCanonicalForm());
                                ps.setString(5, resource.getFullName());
                                return ps.executeUpdate();
                              }
      });
    }
  }
  
  @VisibleForTesting
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  boolean exists(final Identifier<Task> taskId, final NamedResourceReference<? extends NamedResource> resource) {
    // Counts rows on the same three columns the duplicate check compares; for example, a count of
    // 1 makes exists return true and the insert is skipped.
    int count = this.jdbcTemplate.queryForObject(
        "SELECT COUNT(*) FROM TaskObjectInteraction WHERE task_id = ? AND object_id = ? AND object_type = ?",
        Integer.class,
        new Object[] { taskId.getRawID(), resource.getObjectId(), resource.getObjectType() }  
    );
    
    return (count > 0);
  }

}
