package com.soltevo.dfm.job;

import com.soltevo.common.util.ClassUtils;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.entity.platform.job.TaskReportState;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

import org.springframework.util.ReflectionUtils;

@RequestScoped
@Named
class TaskInputSettingTaskPreProcessor implements TaskPreProcessor {

	@Override
	public void process(Job job, Identifier<Task> taskID) {
		TaskGraph taskGraph = job.getTaskGraph();
		Task task = taskGraph.lookupTask(taskID);

		try {
			// Fields are filled before setters; a setter for the same property runs after and can
			// overwrite the field value.
			for (Field field : ClassUtils.getFieldsAnnotatedBy(task.getClass(), TaskInput.class)) {
				// Map the input name, which could have been set by the user, to the user out name of a predecessor
				// task.
				String propertyName = taskGraph.getPropertyNameForAncestorTasks(taskID, field.getName());
				Object valueFromPredecessors = getValueFromPredecessors(taskID, taskGraph, propertyName,
						field.getAnnotation(TaskInput.class).requireSuccessfulPredecessors());

				// A null output counts as absent: a required input then fails even if the
				// predecessor declared it.
				if (valueFromPredecessors != null) {
					ReflectionUtils.makeAccessible(field);
					field.set(task, valueFromPredecessors);
				} else if (field.getAnnotation(TaskInput.class).required()) {
					throw new IllegalArgumentException(
							MsgKey.JOB_TASK_INPUT_REQUIRED.localize(new Object[] { field.getName() }));
				}
			}

			for (Method setter : ClassUtils.getMethodsAnnotatedBy(task.getClass(), TaskInput.class)) {
				// Map the input method name, which could have been set by the user, to the user out name of a
				// predecessor task.
				String propertyName = taskGraph.getPropertyNameForAncestorTasks(taskID,
						ClassUtils.extractFieldNameFromBeanMethod(setter));
				Object valueFromPredecessors = getValueFromPredecessors(taskID, taskGraph, propertyName,
						setter.getAnnotation(TaskInput.class).requireSuccessfulPredecessors());

				if (valueFromPredecessors != null) {
					ReflectionUtils.makeAccessible(setter);
					setter.invoke(task, valueFromPredecessors);
				} else if (setter.getAnnotation(TaskInput.class).required()) {
					throw new IllegalArgumentException(
							MsgKey.JOB_TASK_INPUT_REQUIRED.localize(new Object[] { setter.getName() }));
				}
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Iterates over the ancestors and if exists a TaskOutput with given propertyName the value is returned.
	 */
	private Object getValueFromPredecessors(Identifier<Task> taskID, TaskGraph taskGraph, String propertyName,
			boolean requireSuccessfulPredecessors) throws IllegalAccessException, InvocationTargetException {
		Set<Identifier<Task>> predecessorTaskIDs = taskGraph.getPredecessorTaskIDs(taskID);

		for (Identifier<Task> predecessorTaskID : predecessorTaskIDs) {
			// Predecessors that do not qualify are not read themselves, but their own ancestors
			// are still searched in the recursive pass below.
			if ((requireSuccessfulPredecessors && taskGraph.getTaskStatus(predecessorTaskID) == TaskStatus.SUCCEEDED)
					|| (!requireSuccessfulPredecessors && taskGraph.getTaskStatus(predecessorTaskID)
							.getTaskReportState() == TaskReportState.COMPLETED)) {
				Task predecessorTask = taskGraph.lookupTask(predecessorTaskID);

				// Annotated fields win over annotated getters of the same property on one
				// predecessor.
				for (Field field : ClassUtils.getFieldsAnnotatedBy(predecessorTask.getClass(), TaskOutput.class)) {
					if (field.getName().equals(propertyName)) {
						ReflectionUtils.makeAccessible(field);

						return field.get(predecessorTask);
					}
				}

				for (Method getter : ClassUtils.getMethodsAnnotatedBy(predecessorTask.getClass(), TaskOutput.class)) {
					if (ClassUtils.extractFieldNameFromBeanMethod(getter).equals(propertyName)) {
						ReflectionUtils.makeAccessible(getter);

						return getter.invoke(predecessorTask);
					}
				}
			}
		}

		// No value for the ancestorProperty found on the predecessors, call recursively for each predecessor.
		for (Identifier<Task> predecessorTaskID : predecessorTaskIDs) {
			Object value = getValueFromPredecessors(predecessorTaskID, taskGraph, propertyName,
					requireSuccessfulPredecessors);

			if (value != null) {
				return value;
			}
		}

		// No ancestor with this output found
		return null;
	}

}
