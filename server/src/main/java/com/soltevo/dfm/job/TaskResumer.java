package com.soltevo.dfm.job;

import java.io.Serializable;

/**
 * <p>Given a {@link Task} whose {@link Task#execute()} method does some
 * asynchronous work, it needs some way to signify that the work is done
 * and the {@link Task} is now ready to handle the results.
 * TaskResumer provides the method to do that.</p>
 * 
 * <p>One should implement this interface to provide methods to set the
 * Task data {@link T}.
 * 
 * The {@link Task} should pass itself or some other handler that
 * can do this for it, to the asynchronous execution.
 * @param <T> The data needed by the Task to resume its execution
 */
public interface TaskResumer<T extends Serializable> {

  /**
   * Does not carry any data to resume the Task
   */
  void resume();
  
  /**
   * Resume execution with the given data
   */
  void resume(final T data);
  
  /**
   * Sets the task data. The setter should take care of marking this object
   * dirty and use the updateTaskContinuation method to mark it changed in the datastore.
   * @param data
   */
  void setData(final T data);
  
  /**
   * Fails the Task execution with the given {@link Throwable}
   * @param reason A Throwable representing the reason of failure
   */
  void fail(final Throwable reason);
  
}
