/*
 * Before a task runs, fills each field of its class marked with TaskNodeContext with that task's
 * own TaskNode, looked up from the job's task graph by task ID.
 */
package com.soltevo.dfm.job;

import com.soltevo.common.util.ClassUtils;
import com.soltevo.dfm.common.Identifier;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.lang.reflect.Field;

import org.springframework.util.ReflectionUtils;

@RequestScoped
@Named
class TaskNodeContextTaskPreProcessor implements TaskPreProcessor {

  @Override
  public void process(final Job job, final Identifier<Task> taskID) {
    final Task task = job.getTaskGraph().lookupTask(taskID);
    try {
      for (Field fieldToSet: 
        ClassUtils.getFieldsAnnotatedBy(task.getClass(), TaskNodeContext.class)) {
        // Access is forced so private fields can be set; an access failure is rethrown unchecked.
        ReflectionUtils.makeAccessible(fieldToSet);
        fieldToSet.set(task, job.getTaskGraph().lookupTaskNode(taskID));
      }
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

}
