/*
 * Before a task runs, looks the task up in the job's graph and finds its declared fields whose
 * type is TaskInjectedBeanWithTaskId or a subtype. It then writes the task ID into the bean each
 * field holds, which is how a bean such as TaskMessageLogger learns its task. Each such field must
 * already hold a bean when this runs. @Order(1) places it in Spring's ordering among
 * pre-processors.
 */
package com.soltevo.dfm.job;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.reflect.ReflectionUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.lang.reflect.Field;
import java.util.Set;

import org.springframework.core.annotation.Order;

@RequestScoped
@Named
@Order(1)
class TaskInjectedBeanWithTaskIdTaskPreProcessor implements TaskPreProcessor {
	@Override
	public void process(Job job, Identifier<Task> taskID) {
		Task task = job.getTaskGraph().lookupTask(taskID);
		Set<Field> taskInjectedBeanWithTaskIdFields = Sets.filter(ReflectionUtils.getInstance().getAllDeclaredFields(task.getClass()), new Predicate<Field>() {

			@Override
			public boolean apply(Field field) {
				return TaskInjectedBeanWithTaskId.class.isAssignableFrom(field.getType());
			}
			
		});

		try {
			for (Field field : taskInjectedBeanWithTaskIdFields) {
				org.springframework.util.ReflectionUtils.makeAccessible(field);

				TaskInjectedBeanWithTaskId taskInjectedBeanWithTaskId = (TaskInjectedBeanWithTaskId) field.get(task);
				taskInjectedBeanWithTaskId.setTaskId(taskID);
			}
		} catch (IllegalAccessException e) {
			// Checked reflection failures are rethrown unchecked to fit the TaskPreProcessor
			// signature.
			throw new RuntimeException(e);
		}
	}
}
