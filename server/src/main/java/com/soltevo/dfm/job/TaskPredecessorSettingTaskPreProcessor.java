/*
 * Before a task runs, fills its TaskPredecessor-marked fields and setter methods with matching
 * predecessors from the job's task graph. For each member, extractValueForType reads the declared
 * type. A generic collection is filled with every predecessor whose task is an instance of the
 * element type, while a single-valued type gets the one match or null. findPredecessorsOfType
 * returns TaskNode objects when the requested type is TaskNode or a supertype of it, and Task
 * objects otherwise. A required member left null or with an empty collection aborts processing
 * with IllegalArgumentException.
 */
package com.soltevo.dfm.job;

import com.google.common.base.Functions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.soltevo.common.util.ClassUtils;
import com.soltevo.dfm.common.Identifier;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Set;

import org.springframework.util.ReflectionUtils;

/**
 * Task pre processor for initializing the <code>TaskPredecessor</code> annotated 
 * fields of tasks.
 */
@RequestScoped
@Named
class TaskPredecessorSettingTaskPreProcessor implements TaskPreProcessor {

  @Override
  public void process(final Job job, final Identifier<Task> taskID) {
    TaskGraph taskGraph = job.getTaskGraph();
    Task task = taskGraph.lookupTask(taskID);
    try {
      for (Field fieldToSet: 
        ClassUtils.getFieldsAnnotatedBy(task.getClass(), TaskPredecessor.class)) {
        ReflectionUtils.makeAccessible(fieldToSet);
        Object value = extractValueForType(taskGraph, taskID, fieldToSet.getGenericType());
        // A required member fails when nothing matched; an optional one is still assigned,
        // possibly null or an empty collection.
        if (fieldToSet.getAnnotation(TaskPredecessor.class).required() &&  
            (value == null || (Collection.class.isAssignableFrom(value.getClass()) && 
                               ((Collection<?>) value).isEmpty()))) {
          throw new IllegalArgumentException(String.format("Could not find TaskPredecessor for field %s", fieldToSet));
        }
        fieldToSet.set(task, value);
      }
      // Setters are processed after all fields, using the type derived from the bean method rather
      // than from a field.
      for (Method setter :
        ClassUtils.getMethodsAnnotatedBy(task.getClass(), TaskPredecessor.class)) {
        ReflectionUtils.makeAccessible(setter);
        Object value = extractValueForType(taskGraph, taskID, ClassUtils.extractFieldTypeFromBeanMethod(setter));
        if (setter.getAnnotation(TaskPredecessor.class).required() &&  
            (value == null || (Collection.class.isAssignableFrom(value.getClass()) && 
                               ((Collection<?>) value).isEmpty()))) {
          throw new IllegalArgumentException(String.format("Could not find TaskPredecessor for setter method %s", setter));
        }
        setter.invoke(task, value);
      }
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

  private Object extractValueForType(final TaskGraph taskGraph, final Identifier<Task> taskID, final Type type) {
    if (ClassUtils.isGenericCollection(type)) {
      Class<?> elementType = ClassUtils.extractObjectClass(type);
      Set<? extends Object> predecessors = findPredecessorsOfType(taskID, taskGraph, elementType);
      @SuppressWarnings("unchecked") Collection<Object> collection =
          ClassUtils.createCollection(ClassUtils.extractImmediateClass(type), null);
      collection.addAll(predecessors);
      return collection;
    } else {
      Set<? extends Object> predecessors = findPredecessorsOfType(taskID, taskGraph, ClassUtils.extractImmediateClass(type));
      // getOnlyElement throws if two or more predecessors match a single-valued member, for
      // example two predecessor tasks of the same class.
      return (predecessors.isEmpty()) ? null : Iterables.getOnlyElement(predecessors);
    }
  }
      
  private Set<? extends Object> findPredecessorsOfType(final Identifier<Task> taskID, final TaskGraph taskGraph, final Class<?> type) {
    // A type such as TaskNode, Serializable or Object accepts TaskNode itself, so every
    // predecessor node is returned unfiltered and unconverted.
    if (type.isAssignableFrom(TaskNode.class)) {
      return taskGraph.getPredecessors(taskID, Predicates.alwaysTrue(), Functions.identity());
    }
    return taskGraph.getPredecessors(taskID, new Predicate<TaskNode>() {
      @Override
      public boolean apply(final TaskNode predecessorNode) {
        return type.isAssignableFrom(predecessorNode.getTask().getClass());
      }
    }, TaskNode.Functions.TO_TASK);
  }
  
}
