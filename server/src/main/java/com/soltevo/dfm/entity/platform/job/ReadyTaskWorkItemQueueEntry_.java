/*
 * JPA static metamodel for ReadyTaskWorkItemQueueEntry. The name constants and the provider-filled
 * typed attributes let criteria queries refer to fields of queue entries without string literals.
 */
package com.soltevo.dfm.entity.platform.job;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import java.io.Serializable;

@StaticMetamodel(ReadyTaskWorkItemQueueEntry.class)
public abstract class ReadyTaskWorkItemQueueEntry_ {

	public static final String RUNNING = "running";
	public static final String OBJ_VERSION = "objVersion";
	public static final String ATTRIBUTE_VALUE = "attributeValue";
	public static final String ATTRIBUTE_NAME = "attributeName";
	public static final String WORK_ITEM = "workItem";
	public static final String ID = "id";
	/**
	 * workItemId is a String, separate from the numeric id key.
	 */
	public static final String WORK_ITEM_ID = "workItemId";
	/**
	 * Boxed Boolean, so criteria predicates compare against Boolean values.
	 */
	public static volatile SingularAttribute<ReadyTaskWorkItemQueueEntry, Boolean> running;
	public static volatile SingularAttribute<ReadyTaskWorkItemQueueEntry, Integer> objVersion;
	public static volatile SingularAttribute<ReadyTaskWorkItemQueueEntry, String> attributeValue;
	public static volatile SingularAttribute<ReadyTaskWorkItemQueueEntry, String> attributeName;
	/**
	 * Typed only as Serializable, so queries get no element-type checking on this attribute.
	 */
	public static volatile SingularAttribute<ReadyTaskWorkItemQueueEntry, Serializable> workItem;
	public static volatile SingularAttribute<ReadyTaskWorkItemQueueEntry, Long> id;
	public static volatile SingularAttribute<ReadyTaskWorkItemQueueEntry, String> workItemId;
	/**
	 * Entity type usable as the query root.
	 */
	public static volatile EntityType<ReadyTaskWorkItemQueueEntry> class_;

}
