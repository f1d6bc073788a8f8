package com.soltevo.dfm.job;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.context.annotation.Scope;

/**
 * Records which objects a task works on.
 * Prototype-scoped; the task id is provided through {@link TaskInjectedBeanWithTaskId}.
 */
@RequestScoped
@Named
@Scope(value = "prototype")
public class TaskObjectInteractionReporter extends TaskInjectedBeanWithTaskId {

  @Inject
  private TaskObjectInteractionStore taskObjectInteractionStore;

  /**
   * Sets the given objects as being acted upon by the associated task.
   * @param namedResourceReferences Objects acted upon by the task.
   */
  void addTaskObjectInteraction(final NamedResourceReference<?>... namedResourceReferences) {
    // Runs in its own transaction, so the record commits even if the caller's transaction rolls
    // back.
    this.taskObjectInteractionStore.insert(this.taskId, namedResourceReferences);
  }
  
  /**
   * Sets the given objects as being acted upon by the associated task.
   * @param namedResources Objects acted upon by the task.
   */
  void addTaskObjectInteraction(final NamedResource... namedResources) {
    // The resources are converted to references lazily while the store iterates them.
    this.taskObjectInteractionStore.insert(this.taskId, 
                                           Collections2.transform(Lists.newArrayList(namedResources), 
                                                                  NamedResourceReference.FROM_NAMED_RESOURCE));
  }

}
