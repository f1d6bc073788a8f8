/*
 * Persists the task graph's dependency edges as rows of the TaskPredecessor table, one row per
 * task and predecessor pair. updateDependencies replaces a job's edges by deleting every row whose
 * task belongs to the job and then reinserting rows from the current graph, both inside one
 * transaction.
 */
package com.soltevo.dfm.job;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.Identifier;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.transaction.annotation.Transactional;

@RequestScoped
@Named
class TaskPredecessorStore {

  @Inject
  private JDBCTemplate jdbcTemplate;

  @Transactional
  public void insertDependencies(final TaskGraph taskGraph) {
    // Each edge is written from the successor's side, so a task with two predecessors yields two
    // rows sharing its task_id.
    for (final TaskNode taskNode : taskGraph) {
      for (final Identifier<Task> predecessorTaskId : taskGraph.getPredecessorTaskIDs(taskNode.getTaskID())) {
        this.jdbcTemplate.execute("INSERT INTO TaskPredecessor (task_id, taskPredecessor_id) VALUES (?, ?)",
                                                new PreparedStatementCallback<Integer>() {
                                @Override
                                public Integer doInPreparedStatement(PreparedStatement ps) throws SQLException {
                                  ps.setString(1, taskNode.getTaskID().getRawID());
                                  ps.setString(2, predecessorTaskId.getRawID());
                                  return ps.executeUpdate();
                                }
                });
      }
    }
  }

  @Transactional
  public void updateDependencies(final Job job) {
    // Deleting first keeps an unchanged edge from ending up with both its old and its new row.
    deleteDependencies(job.getID());
    insertDependencies(job.getTaskGraph());
  }

  @Transactional
  public void deleteDependencies(final Identifier<Job> jobId) {
    // Rows are selected through a join to Task on job_id, so only edges whose task belongs to the
    // given job are removed.
    this.jdbcTemplate.execute("DELETE TaskPredecessor FROM TaskPredecessor " + 
                                            "INNER JOIN Task ON Task.id = TaskPredecessor.task_id AND Task.job_id = ?",
        new PreparedStatementCallback<Integer>() {
          @Override
          public Integer doInPreparedStatement(PreparedStatement ps) throws SQLException {
            ps.setString(1, jobId.getRawID());
            return ps.executeUpdate();
          }
        });
  }
  
}
