/*
 * Holds a job's tasks as a directed acyclic graph with a START node and a FINISH node, and updates
 * task statuses by checking each successor's guard. The graph's vertices are TaskNodeReference
 * objects, which carry only a task ID when serialized and resolve the TaskNode through a shared
 * TaskNodeStore. Callers build the graph with addTask and the TaskNodeBuilder edge methods,
 * combine graphs with merge or append, and then call normalize. normalize links dangling sources
 * and sinks to START and FINISH and locks the graph against structural changes. After
 * deserialization, setTaskStoreNodeReferences must run before any node is resolved, because the
 * store and the cached nodes are transient.
 */
package com.soltevo.dfm.job;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.graph.Graph;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.util.Assert;

/**
 * Represents a graph of tasks to perform
 */
public class TaskGraph implements Iterable<TaskNode>, Serializable {

	/**
	 * Maps task IDs to TaskNodes, so references can find their node again once the transient node
	 * field is lost.
	 */
	interface TaskNodeStore {
		void put(TaskNode taskNode);

		boolean containsTaskNode(Identifier<Task> taskID);

		TaskNode getTaskNode(Identifier<Task> taskID);

		Set<Identifier<Task>> getTaskIDs();
	}

	/**
	 * Backed by a HashMap keyed on task ID, so storing a second node with the same ID replaces the
	 * first.
	 */
	private static class TaskNodeStoreImpl implements TaskNodeStore {
		/**
		 * getTaskIDs returns this map's live key set, not a copy.
		 */
		private Map<Identifier<Task>, TaskNode> taskNodes = Maps.newHashMap();

		TaskNodeStoreImpl() {
		}

		TaskNodeStoreImpl(List<TaskNode> taskNodeList) {
			for (TaskNode taskNode : taskNodeList) {
				put(taskNode);
			}
		}

		@Override
		public final void put(TaskNode taskNode) {
			// The key comes from the node itself, so a node is always filed under its own task ID.
			taskNodes.put(taskNode.getTaskID(), taskNode);
		}

		@Override
		public boolean containsTaskNode(Identifier<Task> taskID) {
			return taskNodes.containsKey(taskID);
		}

		@Override
		public TaskNode getTaskNode(Identifier<Task> taskID) {
			return taskNodes.get(taskID);
		}

		@Override
		public Set<Identifier<Task>> getTaskIDs() {
			return taskNodes.keySet();
		}

	}

	/**
	 * Graph vertex whose identity, through equals and hashCode, is only the task ID, so two
	 * references to the same ID count as the same vertex even when they point to different stores.
	 */
	private static class TaskNodeReference implements Serializable {
		private Identifier<Task> taskID;
		/**
		 * Transient cache: after deserialization it is null until getTaskNode reloads it from the
		 * store.
		 */
		private transient TaskNode taskNode;
		private transient TaskNodeStore store;

		TaskNodeReference(TaskNode taskNode, TaskNodeStore store) {
			Preconditions.checkNotNull(taskNode);
			this.store = store;
			this.taskID = taskNode.getTaskID();
			this.taskNode = taskNode;
			this.store.put(this.taskNode);
		}

		Identifier<Task> getTaskID() {
			return taskID;
		}

		TaskNode getTaskNode() {
			// Lazy resolve: after deserialization the node comes from the store that setStore
			// installed, and a missing ID fails fast with a NullPointerException.
			if (taskNode == null) {
				taskNode = store.getTaskNode(taskID);
				Preconditions.checkNotNull(taskNode);
			}

			return taskNode;
		}

		Task getTask() {
			return getTaskNode().getTask();
		}

		/**
		 * Only swaps the store pointer without storing anything, for use when the new store was
		 * already filled, as in setTaskStoreNodeReferences.
		 */
		void setStore(TaskNodeStore store) {
			this.store = store;
		}

		/**
		 * Resolves the node through the old store first and then registers it in the new one, so
		 * the new store can serve it even after the cache is cleared.
		 */
		void changeStore(TaskNodeStore store) {
			TaskNode node = getTaskNode();
			this.store = store;
			this.store.put(node);
		}

		@Override
		public String toString() {
			return getTaskNode().toString();
		}

		/**
		 * Hashes on the task ID alone, matching equals, so graph sets and maps key vertices by ID.
		 */
		@Override
		public int hashCode() {
			return taskID.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof TaskNodeReference)) {
				return false;
			}
			TaskNodeReference other = (TaskNodeReference) obj;
			return this.taskID.equals(other.taskID);
		}

	}

	static class TaskNodeReferencePredicates {
		private TaskNodeReferencePredicates() {
		}

		/**
		 * Compares by task ID, which is how every ID-based lookup in TaskGraph finds its vertex.
		 */
		public static Predicate<TaskNodeReference> hasTaskID(final Identifier<Task> taskID) {
			return new Predicate<TaskNodeReference>() {
				public boolean apply(TaskNodeReference taskNodeReference) {
					return taskID.equals(taskNodeReference.getTaskID());
				}
			};
		}
	}

	static class TaskNodeReferenceFunctions {
		public static final Function<TaskNodeReference, TaskStatus> TO_STATUS = new Function<TaskNodeReference, TaskStatus>() {
			public TaskStatus apply(TaskNodeReference taskNodeReference) {
				return taskNodeReference.getTaskNode().getStatus();
			}
		};

		public static final Function<TaskNodeReference, Identifier<Task>> TO_TASK_ID = new Function<TaskNodeReference, Identifier<Task>>() {
			public Identifier<Task> apply(TaskNodeReference taskNodeReference) {
				return taskNodeReference.getTaskID();
			}
		};

		public static final Function<TaskNodeReference, Task> TO_TASK = new Function<TaskNodeReference, Task>() {
			public Task apply(TaskNodeReference taskNodeReference) {
				return taskNodeReference.getTask();
			}
		};

		public static final Function<TaskNodeReference, TaskNode> TO_TASK_NODE = new Function<TaskNodeReference, TaskNode>() {
			public TaskNode apply(TaskNodeReference taskNodeReference) {
				return taskNodeReference.getTaskNode();
			}
		};

		private TaskNodeReferenceFunctions() {
		}

		/**
		 * Returns the same reference object after changing it, so graph.apply or a transform keeps
		 * vertex identity while the store is rewired.
		 */
		public static Function<TaskNodeReference, TaskNodeReference> taskNodeStoreSetter(final TaskNodeStore store) {
			return new Function<TaskNodeReference, TaskNodeReference>() {
				@SuppressFBWarnings("CFS_CONFUSING_FUNCTION_SEMANTICS")
				public TaskNodeReference apply(TaskNodeReference taskNodeReference) {
					taskNodeReference.setStore(store);
					return taskNodeReference;
				}
			};
		}

		/**
		 * Used when another graph's vertices join this one: each node is copied into this graph's
		 * store, so later lookups resolve here.
		 */
		public static Function<TaskNodeReference, TaskNodeReference> taskNodeStoreChanger(final TaskNodeStore store) {
			return new Function<TaskNodeReference, TaskNodeReference>() {
				@SuppressFBWarnings("CFS_CONFUSING_FUNCTION_SEMANTICS")
				public TaskNodeReference apply(TaskNodeReference taskNodeReference) {
					taskNodeReference.changeStore(store);
					return taskNodeReference;
				}
			};
		}
	}

	private static final SystemLogger logger = SystemLogger.getLogger(TaskGraph.class);
	/**
	 * START and FINISH references stay fixed for the life of the graph; append and merge rewire
	 * edges around them but never replace them.
	 */
	private final TaskNodeReference startNode;

	private final TaskNodeReference finishNode;
	/**
	 * Vertices are TaskNodeReferences, not TaskNodes, so edge operations depend only on task IDs.
	 */
	private Graph<TaskNodeReference> graph;
	/**
	 * Set by normalize; when true, addTask, merge, append and normalize throw
	 * IllegalStateException.
	 */
	private boolean locked;

	// not thread safe:
	private transient TaskNodeStoreImpl taskNodeStore;

	/**
	 * START begins READY so it can be dispatched at once, and FINISH waits until all of its
	 * predecessors have completed.
	 */
	public TaskGraph() {
		taskNodeStore = new TaskNodeStoreImpl();
		this.graph = new Graph<TaskNodeReference>();
		Task startTask = createStartTask();
		Task finishTask = createFinishTask();

		startNode = new TaskNodeReference(new TaskNode(startTask, TaskStatus.READY), taskNodeStore);
		finishNode = new TaskNodeReference(new TaskNode(finishTask), taskNodeStore);
		addTaskNode(startNode);
		// Both references were put into the store by their constructors, and addTaskNode now also
		// puts them into the graph.
		addTaskNode(finishNode).withTaskGuard(TaskGuards.ALL_PREDECESSORS_COMPLETED);
	}

	/**
	 * Shares the other graph's store and its START and FINISH references but builds its own Graph,
	 * and leaves locked false, so merge and append can normalize this copy without locking the
	 * caller's graph.
	 */
	public TaskGraph(TaskGraph other) {
		this.taskNodeStore = other.taskNodeStore;
		this.graph = new Graph(other.graph);
		this.startNode = other.startNode;
		this.finishNode = other.finishNode;
	}

	/**
	 * Accepts a plain TaskNode graph with exactly one source and one sink, which become START and
	 * FINISH; a graph that is not normalized usually fails these asserts.
	 */
	TaskGraph(Graph<TaskNode> graph) {
		Assert.isTrue(graph.getSources().size() == 1, "Graph node size value not equal to 1");
		Assert.isTrue(graph.getSinks().size() == 1, "Graph sink size value not equal to 1");
		this.taskNodeStore = new TaskNodeStoreImpl();
		// Every node is wrapped in a new reference and registered in a fresh store, so the result
		// shares no store with the graph the nodes came from.
		this.graph = graph.apply(new Function<TaskNode, TaskNodeReference>() {
			public TaskNodeReference apply(TaskNode input) {
				return new TaskNodeReference(input, taskNodeStore);
			}
		});
		this.startNode = this.graph.getSources().iterator().next();
		this.finishNode = this.graph.getSinks().iterator().next();
	}

	/**
	 * Must be called after deserialization, before any node lookup, with a list that holds every
	 * task node of the graph.
	 */
	void setTaskStoreNodeReferences(List<TaskNode> taskNodeList) {
		taskNodeStore = new TaskNodeStoreImpl(taskNodeList);
		// The returned set is discarded; the call is made only for the setter's effect on each
		// vertex, which points them all at the rebuilt store.
		CollectionUtils.transformIntoSet(graph.getNodes(), TaskNodeReferenceFunctions.taskNodeStoreSetter(taskNodeStore));
	}

	/**
	 * Produces a Graph of resolved TaskNodes with the same edges, the form the package-private
	 * Graph constructor accepts.
	 */
	Graph<TaskNode> getRawGraph() {
		return graph.apply(TaskNodeReferenceFunctions.TO_TASK_NODE);
	}

	Identifier<Task> getStartTaskID() {
		return startNode.getTaskID();
	}

	public Task getStartTask() {
		return startNode.getTask();
	}

	Identifier<Task> getFinishTaskID() {
		return finishNode.getTaskID();
	}

	public Task getFinishTask() {
		return finishNode.getTask();
	}

	public TaskNode getFinishTaskNode() {
		return finishNode.getTaskNode();
	}

	private TaskNodeReference getFinishTaskNodeReference() {
		return finishNode;
	}

	public TaskNode getStartTaskNode() {
		return startNode.getTaskNode();
	}

	private TaskNodeReference getStartTaskNodeReference() {
		return startNode;
	}

	/**
	 * Registers the node in this graph's store but does not add it as a vertex, unlike addTask.
	 */
	public TaskNodeBuilder createTaskNodeBuilder(TaskNode taskNode) {
		return new TaskNodeBuilder(new TaskNodeReference(taskNode, taskNodeStore));
	}

	boolean isFinishTaskID(Identifier<Task> taskID) {
		return getFinishTaskID().equals(taskID);
	}

	public void logTaskStatuses(SystemLogger statusLogger) {
		if (statusLogger.isTraceEnabled()) {
			for (TaskNodeReference taskNodeReference : graph.getNodes()) {
				TaskNode taskNode = taskNodeReference.getTaskNode();
				statusLogger.trace("Status of node: %s is %s",
						new Object[] { taskNode.getTask().getName(), taskNode.getStatus() });
			}
		}
	}

	/**
	 * A null task is allowed only with FAILED, where the task cannot be refreshed; in every other
	 * case the task is updated before the status changes.
	 */
	Set<TaskNode> updateTaskAndStatus(Identifier<Task> taskID, Task task, TaskStatus taskStatus, Throwable reason,
			String clusterNodeName) {
		// For example, (id, null, COMPLETED, …) fails here, while (id, null, FAILED, reason, …)
		// passes.
		Preconditions.checkArgument(task != null || taskStatus == TaskStatus.FAILED);

		if (task != null) {
			updateTask(taskID, task);
		}

		if (TaskStatus.FAILED == taskStatus) {
			return updateStatusFailed(taskID, reason, clusterNodeName);
		}

		return updateStatus(taskID, taskStatus, clusterNodeName);
	}

	Set<TaskNode> updateStatusFailed(Identifier<Task> taskID, Throwable reason, String clusterNodeName) {
		Assert.notNull(reason, "Must provide a reason");

		logger.trace("Updating status on task %s to: %s (with reason: %s)",
				new Object[] { lookupTask(taskID).getName(), TaskStatus.FAILED, reason.getLocalizedMessage() });

		return updateStatusInternal(taskID, TaskStatus.FAILED, reason, clusterNodeName);
	}

	private Set<TaskNode> updateStatus(Identifier<Task> taskID, TaskStatus status, String clusterNodeName) {
		Assert.isTrue(TaskStatus.FAILED != status, "Must call UpdateStatusFailed to update status to failed");

		logger.trace("Updating status on task %s to: %s", new Object[] { lookupTask(taskID).getName(), status });

		return updateStatusInternal(taskID, status, null, clusterNodeName);
	}

	/**
	 * Sets the status and then checks only the direct successors, returning the nodes that became
	 * READY, including those reached through chains of skipped nodes.
	 */
	private Set<TaskNode> updateStatusInternal(Identifier<Task> taskID, TaskStatus status, Throwable reason, String clusterNodeName) {
		TaskNodeReference taskNodeReference = lookupTaskNodeReference(taskID);
		taskNodeReference.getTaskNode().setStatus(status, clusterNodeName, reason);

		Set<TaskNode> readyTasks = Sets.newHashSet();
		// Each successor's guard decides with the updated status already in place, so a guard that
		// reads predecessor statuses sees this change.
		for (TaskNodeReference successorReference : graph.getSuccessors(taskNodeReference)) {
			TaskNode successor = successorReference.getTaskNode();
			TaskGuard.TaskAction taskAction = successor.getTaskGuard().determineTaskAction(successor, this);
			switch (taskAction) {
			// Skipping recurses through updateStatus, so skips cascade: if A skips B, B's
			// successors are checked next and any that turn READY are added to the result.
			case SKIP:
				readyTasks.addAll(updateStatus(successor.getTaskID(), TaskStatus.SKIPPED, clusterNodeName));
				break;
			// This only marks the node READY and does not recurse, so READY never propagates
			// further than one edge.
			case READY:
				successor.setStatus(TaskStatus.READY, clusterNodeName);
				readyTasks.add(successor);
				break;
			case UNREADY:
				break;
			default:
				throw new IllegalStateException();
			}
		}
		logTaskStatuses(logger);
		return readyTasks;
	}

	/**
	 * Because the result is a set, duplicate statuses collapse, which suits questions such as
	 * whether any node has FAILED.
	 */
	public Set<TaskStatus> getAllTaskStatuses() {
		return CollectionUtils.transformIntoSet(graph.getNodes(), TaskNodeReferenceFunctions.TO_STATUS);
	}

	public Set<TaskStatus> getPredecessorStatuses(TaskNode taskNode) {
		return getPredecessors(taskNode, Predicates.<TaskNode> alwaysTrue(), TaskNode.Functions.TO_STATUS);
	}

	public Set<TaskStatus> getPredecessorStatuses(Identifier<Task> taskID) {
		return getPredecessors(taskID, Predicates.<TaskNode> alwaysTrue(), TaskNode.Functions.TO_STATUS);
	}

	public Set<Identifier<Task>> getPredecessorTaskIDs(Identifier<Task> taskID) {
		return getPredecessors(taskID, Predicates.<TaskNode> alwaysTrue(), TaskNode.Functions.TO_TASK_ID);
	}

	public Set<Task> getPredecessorTasks(Identifier<Task> taskID) {
		return getPredecessors(taskID, Predicates.<TaskNode> alwaysTrue(), TaskNode.Functions.TO_TASK);
	}

	public <T> Set<T> getPredecessors(Identifier<Task> taskID, Predicate<TaskNode> taskNodeFilter,
			Function<TaskNode, T> taskNodeFunction) {
		return getPredecessors(lookupTaskNodeReference(taskID), Predicates.compose(taskNodeFilter,
				TaskNodeReferenceFunctions.TO_TASK_NODE), Functions.compose(taskNodeFunction, TaskNodeReferenceFunctions.TO_TASK_NODE));
	}

	public Set<TaskNode> getPredecessorTaskNodes(TaskNode taskNode) {
		return getPredecessors(taskNode, Predicates.<TaskNode> alwaysTrue(), Functions.<TaskNode> identity());
	}

	/**
	 * The filter and function act on references; the public overloads wrap TaskNode-level ones by
	 * composing them with TO_TASK_NODE.
	 */
	private <T> Set<T> getPredecessors(TaskNodeReference taskNodeReference, Predicate<TaskNodeReference> taskNodeFilter,
			Function<TaskNodeReference, T> taskNodeFunction) {
		return CollectionUtils.transformIntoSet(
				Iterables.filter(graph.getPredecessors(taskNodeReference), taskNodeFilter), taskNodeFunction);
	}

	/**
	 * The node is looked up by task ID, so a node that is equal by ID but not the same object
	 * still finds its vertex.
	 */
	public <T> Set<T> getPredecessors(TaskNode taskNode, Predicate<TaskNode> taskNodeFilter,
			Function<TaskNode, T> taskNodeFunction) {
		TaskNodeReference taskNodeReference = lookupTaskNodeReference(taskNode);
		return CollectionUtils.transformIntoSet(
				Iterables.filter(graph.getPredecessors(taskNodeReference),
						Predicates.compose(taskNodeFilter, TaskNodeReferenceFunctions.TO_TASK_NODE)),
				Functions.compose(taskNodeFunction, TaskNodeReferenceFunctions.TO_TASK_NODE));
	}

	/**
	 * Returns all transitive predecessors, not just direct ones.
	 */
	public Set<TaskNode> getAncestors(TaskNode taskNode) {
		return CollectionUtils.transformIntoSet(graph.getAncestors(lookupTaskNodeReference(taskNode)),
				TaskNodeReferenceFunctions.TO_TASK_NODE);
	}

	Set<Identifier<Task>> getSuccessorTaskIDs(Identifier<Task> taskID) {
		return getSuccessors(taskID, Predicates.<TaskNode> alwaysTrue(), TaskNode.Functions.TO_TASK_ID);
	}

	Set<Task> getSuccessorTasks(Identifier<Task> taskID) {
		return getSuccessors(taskID, Predicates.<TaskNode> alwaysTrue(), TaskNode.Functions.TO_TASK);
	}

	public <T> Set<T> getSuccessors(Identifier<Task> taskID, Predicate<TaskNode> taskNodeFilter,
			Function<TaskNode, T> taskNodeFunction) {
		return getSuccessors(lookupTaskNodeReference(taskID), Predicates.compose(taskNodeFilter,
				TaskNodeReferenceFunctions.TO_TASK_NODE), Functions.compose(taskNodeFunction, TaskNodeReferenceFunctions.TO_TASK_NODE));
	}

	private <T> Set<T> getSuccessors(TaskNodeReference taskNodeReference, Predicate<TaskNodeReference> taskNodeFilter,
			Function<TaskNodeReference, T> taskNodeFunction) {
		return CollectionUtils.transformIntoSet(
				Iterables.filter(graph.getSuccessors(taskNodeReference), taskNodeFilter), taskNodeFunction);
	}

	public <T> Set<T> getSuccessors(TaskNode taskNode, Predicate<TaskNode> taskNodeFilter,
			Function<TaskNode, T> taskNodeFunction) {
		TaskNodeReference taskNodeReference = lookupTaskNodeReference(taskNode);
		return CollectionUtils.transformIntoSet(
				Iterables.filter(graph.getSuccessors(taskNodeReference),
						Predicates.compose(taskNodeFilter, TaskNodeReferenceFunctions.TO_TASK_NODE)),
				Functions.compose(taskNodeFunction, TaskNodeReferenceFunctions.TO_TASK_NODE));
	}

	Task lookupTask(Identifier<Task> taskID) {
		return lookupTaskNode(taskID).getTask();
	}

	/**
	 * Linear scan over all vertices; Iterables.find throws NoSuchElementException when no vertex
	 * has the ID.
	 */
	TaskNode lookupTaskNode(Identifier<Task> taskID) {
		return Iterables.find(graph.getNodes(), TaskNodeReferencePredicates.hasTaskID(taskID)).getTaskNode();
	}

	private TaskNodeReference lookupTaskNodeReference(Identifier<Task> taskID) {
		return Iterables.find(graph.getNodes(), TaskNodeReferencePredicates.hasTaskID(taskID));
	}

	private TaskNodeReference lookupTaskNodeReference(TaskNode taskNode) {
		return lookupTaskNodeReference(taskNode.getTaskID());
	}

	public Set<TaskNode> getTaskNodes(Predicate<TaskNode> predicate) {
		return Sets.filter(getTaskNodes(), predicate);
	}

	public Set<TaskNode> getTaskNodes() {
		return CollectionUtils.transformIntoSet(graph.getNodes(), TaskNodeReferenceFunctions.TO_TASK_NODE);
	}

	/**
	 * Counts START and FINISH as the two baseline vertices, so a graph with no user tasks is
	 * empty.
	 */
	public boolean isEmpty() {
		return graph.getNodes().size() <= 2;
	}

	public Iterator<TaskNode> iterator() {
		return getTaskNodes().iterator();
	}

	int getRetryAttempts(Identifier<Task> taskID) {
		return lookupTaskNode(taskID).getRetryCount();
	}

	void incrementRetryAttempts(Identifier<Task> taskID) {
		lookupTaskNode(taskID).incrementRetryCount();
	}

	TaskStatus getTaskStatus(Identifier<Task> taskID) {
		return lookupTaskNode(taskID).getStatus();
	}

	Throwable getFailureReason(Identifier<Task> taskID) {
		return this.lookupTaskNode(taskID).getFailureReason();
	}

	void updateTask(Identifier<Task> taskID, Task task) {
		lookupTaskNode(taskID).updateTask(task);
	}

	/**
	 * Throws through addTaskNode if an equal Task is already in the graph, and the new node starts
	 * with no edges until the returned builder adds them.
	 */
	public TaskNodeBuilder addTask(Task task) {
		assertUnlocked();
		TaskNodeReference taskNodeReference = new TaskNodeReference(new TaskNode(task), taskNodeStore);
		return addTaskNode(taskNodeReference);
	}

	/**
	 * Splices the other graph in right after the insertion point: for START→X→Y→FINISH and another
	 * START→A→B→FINISH, the result is START→X→A→B→Y→FINISH.
	 */
	public void merge(Identifier<Task> insertionPointTaskID, TaskGraph otherTaskGraphParam) {
		assertUnlocked();

		// An empty other graph adds no tasks, so the edges here are left as they are.
		if (otherTaskGraphParam.isEmpty()) {
			return;
		}

		// Works on a copy so normalize, which adds edges and locks, does not change the caller's
		// graph.
		TaskGraph otherTaskGraph = new TaskGraph(otherTaskGraphParam);
		otherTaskGraph.normalize();

		TaskNodeReference insertionPoint = lookupTaskNodeReference(insertionPointTaskID);
		Assert.notNull(insertionPoint, "Task specified is not in this TaskGraph");

		// Taken as a copy before any edge changes, because the insertion point gains new
		// successors during the union below.
		HashSet<TaskNodeReference> successorsToInsertionPoint = Sets.newHashSet(graph.getSuccessors(insertionPoint));

		// Replace the START node in the other graph with the insertion point in this graph
		otherTaskGraph.graph.replace(otherTaskGraph.startNode, insertionPoint);

		// Remove the FINISH node in the other graph
		otherTaskGraph.graph.removeNode(otherTaskGraph.finishNode);

		// Each joining vertex first has its node copied into this store, so later lookups resolve
		// in this graph.
		graph.union(otherTaskGraph.graph.apply(TaskNodeReferenceFunctions.taskNodeStoreChanger(taskNodeStore)));

		// Make the sinks of the other graph point to the successors of the insertion point
		for (TaskNodeReference sink : otherTaskGraph.graph.getSinks()) {
			// The other graph's FINISH is gone, so its sinks are exactly its last user tasks, and
			// each is wired to every former successor of the insertion point.
			for (TaskNodeReference successorToInsertionPoint : successorsToInsertionPoint) {
				graph.addEdge(sink, successorToInsertionPoint);
			}
		}

		// Removed last, so every path from the insertion point to its former successors now goes
		// through the merged tasks.
		for (TaskNodeReference successorToInsertionPoint : successorsToInsertionPoint) {
			graph.removeEdge(insertionPoint, successorToInsertionPoint);
		}
	}

	/**
	 * Append another TaskGraph to this TaskGraph
	 * 
	 * @param otherTaskGraphParam
	 */
	public void append(TaskGraph otherTaskGraphParam) {
		// Appends the other graph's tasks after this graph's last tasks; FINISH is re-added at the
		// end with no edges until normalize is called.
		assertUnlocked();

		// Works on a normalized, locked copy so the caller's graph stays unchanged.
		final TaskGraph otherTaskGraph = new TaskGraph(otherTaskGraphParam);
		otherTaskGraph.normalize();

		// Removing START and FINISH from the copy leaves its first and last user tasks as sources
		// and sinks.
		otherTaskGraph.graph.removeNode(otherTaskGraph.getStartTaskNodeReference());
		otherTaskGraph.graph.removeNode(otherTaskGraph.getFinishTaskNodeReference());

		// Removing FINISH turns this graph's last tasks into sinks so they can be found below.
		graph.removeNode(finishNode);

		// START is left out because it is a sink when this graph has no user tasks; the other
		// graph's sources then stay unlinked until normalize.
		final Set<TaskNodeReference> mySinks = Sets.newHashSet(Sets.difference(graph.getSinks(),
				Sets.newHashSet(startNode)));

		graph.union(otherTaskGraph.graph.apply(TaskNodeReferenceFunctions.taskNodeStoreChanger(taskNodeStore)));

		// Make the sinks of this graph point to the sources of the other graph
		for (TaskNodeReference mySink : mySinks) {
			// Every last task here gets an edge to every first task of the other graph, a full
			// cross product.
			for (TaskNodeReference otherSource : otherTaskGraph.graph.getSources()) {
				graph.addEdge(mySink, otherSource);
			}
		}

		// FINISH comes back isolated, so it is both a source and a sink, which is why normalize
		// skips FINISH when it links sources.
		graph.addNode(finishNode);
	}

	/**
	 * Rejects a duplicate by Task equality, not by task ID.
	 */
	private TaskNodeBuilder addTaskNode(TaskNodeReference taskNodeReference) {
		Assert.isNull(findTaskNodeReference(taskNodeReference.getTask()), "TaskNodeReferece object not null");
		graph.addNode(taskNodeReference);
		return new TaskNodeBuilder(taskNodeReference);
	}

	/**
	 * Connects START to every source other than START and FINISH, and every sink other than FINISH
	 * to FINISH, then locks; calling it on a locked graph throws.
	 */
	public void normalize() {
		assertUnlocked();

		// Skipping FINISH matters after append, where FINISH is an isolated vertex and so also a
		// source.
		for (TaskNodeReference source : graph.getSources()) {
			if (!source.equals(startNode) && !source.equals(finishNode)) {
				graph.addEdge(startNode, source);
			}
		}

		for (TaskNodeReference sink : graph.getSinks()) {
			if (!sink.equals(finishNode)) {
				graph.addEdge(sink, finishNode);
			}
		}

		// Locking here means a normalized graph cannot gain tasks or be merged into; unlock must
		// be called first.
		lock();
	}

	/**
	 * Compares against a one-element set, so this throws when any other source exists or START is
	 * missing.
	 */
	void assertStartNodeIsOnlySource() {
		Set<TaskNodeReference> sources = graph.getSources();
		if (!sources.equals(ImmutableSet.of(lookupTaskNodeReference(getStartTaskID())))) {
			throw new IllegalStateException("Expected START node as single source, but sources were: " + sources);
		}
	}

	void assertFinishNodeIsOnlySink() {
		Set<TaskNodeReference> sinks = graph.getSinks();
		if (!sinks.equals(ImmutableSet.of(lookupTaskNodeReference(getFinishTaskID())))) {
			throw new IllegalStateException("Expected FINISH node as single sink, but sinks were: " + sinks);
		}
	}

	/**
	 * Asks the node to map a property name through its own translation table, set up with
	 * withTaskInputPropertyNameTranslation.
	 */
	String getPropertyNameForAncestorTasks(Identifier<Task> taskID, String propertyName) {
		return this.lookupTaskNode(taskID).getTranslatedPropertyName(propertyName);
	}

	final Task createStartTask() {
		return new StartTask();
	}

	final Task createFinishTask() {
		return new FinishTask();
	}

	/**
	 * Used to attach predecessors and successors to a task when adding it
	 */
	public class TaskNodeBuilder {
		private TaskNodeReference taskNodeReference;

		TaskNodeBuilder(TaskNodeReference taskNodeReference) {
			this.taskNodeReference = taskNodeReference;
		}

		/**
		 * Rejects an edge that would close a cycle: if the predecessor is already a descendant of
		 * this node, the new edge would loop back.
		 */
		public TaskNodeBuilder withPredecessor(Task predecessor) {
			assertEdgeNotWithSelf(predecessor);
			assertTaskInGraph(predecessor);
			TaskNodeReference predecessorNode = findTaskNodeReference(predecessor);
			Assert.isTrue(!graph.getDescendants(taskNodeReference).contains(predecessorNode),
					"TaskNodeReference value is not available");
			graph.addEdge(predecessorNode, taskNodeReference);
			return this;
		}

		public TaskNodeBuilder withPredecessors(Set<Task> predecessors) {
			for (Task predecessor : predecessors) {
				withPredecessor(predecessor);
			}
			return this;
		}

		private void assertEdgeNotWithSelf(Task otherTask) {
			Assert.isTrue(!otherTask.equals(taskNodeReference.getTask()), "Both the task's are equal");
		}

		private void assertTaskInGraph(Task otherTask) {
			Assert.notNull(findTaskNodeReference(otherTask), "TaskNodeReference object null");
		}

		public TaskNodeBuilder withSuccessor(Task successor) {
			assertEdgeNotWithSelf(successor);
			assertTaskInGraph(successor);
			TaskNodeReference successorNode = findTaskNodeReference(successor);
			// Mirror of the cycle check in withPredecessor: a successor that is already an
			// ancestor would create a loop.
			Assert.isTrue(!graph.getAncestors(taskNodeReference).contains(successorNode), "TaskNodeReference not available");
			graph.addEdge(taskNodeReference, successorNode);
			return this;
		}

		public TaskNodeBuilder withSucessors(Set<Task> successors) {
			for (Task successor : successors) {
				withSuccessor(successor);
			}
			return this;
		}

		/**
		 * Any node added through this builder can have its guard replaced here; the constructor
		 * uses this to give FINISH ALL_PREDECESSORS_COMPLETED.
		 */
		public TaskNodeBuilder withTaskGuard(TaskGuard taskGuard) {
			taskNodeReference.getTaskNode().withTaskGuard(taskGuard);
			return this;
		}

		public TaskNodeBuilder withPriority(Priority priority) {
			taskNodeReference.getTaskNode().withPriority(priority);
			return this;
		}

		public TaskNodeBuilder withTaskInputPropertyNameTranslation(String propertyNameInTask,
				String propertyNameInAncestorTasks) {
			taskNodeReference.getTaskNode().addPropertyNameTranslation(propertyNameInTask, propertyNameInAncestorTasks);
			return this;
		}

		public TaskNodeBuilder withObjectInteraction(NamedResourceReference<?>... resources) {
			taskNodeReference.getTaskNode().addInitialTaskObjectInteractions(Lists.newArrayList(resources));
			return this;
		}

		/**
		 * Converts each resource to a reference before storing, so both overloads store the same
		 * kind of object.
		 */
		public TaskNodeBuilder withObjectInteraction(NamedResource... resources) {
			taskNodeReference.getTaskNode().addInitialTaskObjectInteractions(
					Collections2.transform(
							Lists.newArrayList(resources),
							NamedResourceReference.FROM_NAMED_RESOURCE));
			return this;
		}

		public Identifier<Task> getTaskID() {
			return taskNodeReference.getTaskID();
		}

		public Task getTask() {
			return taskNodeReference.getTask();
		}
	}

	/**
	 * Matches by Task equality, not by ID, and returns null instead of throwing, which the
	 * assertions above rely on.
	 */
	private TaskNodeReference findTaskNodeReference(Task task) {
		for (TaskNodeReference taskNode : graph.getNodes()) {
			if (task.equals(taskNode.getTask())) {
				return taskNode;
			}
		}
		return null;
	}

	/**
	 * Iterates the TaskNode objects in the TaskGraph in an order such that for any task, all of its ancestors are run before itself.
	 * The order of tasks with no dependencies is not guaranteed.
	 * 
	 */
	public List<TaskNode> getTaskNodesInDependencyOrder() {
		// The topological sort is over the current edges, so in a graph that is not normalized
		// START and FINISH may sit anywhere, or be unconnected.
		List<TaskNode> sortedNodes = CollectionUtils.transformIntoList(graph.topologicalSort(),
				TaskNodeReferenceFunctions.TO_TASK_NODE);
		// Unlocked graphs are treated as not normalized, so START is forced to the front and
		// FINISH to the end; a normalized graph's sort already places them there.
		if (!this.locked) {
			sortedNodes.remove(startNode.getTaskNode());
			sortedNodes.remove(finishNode.getTaskNode());
			sortedNodes.add(0, startNode.getTaskNode());
			sortedNodes.add(finishNode.getTaskNode());
		}
		return sortedNodes;
	}

	/**
	 * A lazy view: the failed set is worked out when this is called, but each reason is read only
	 * while iterating.
	 */
	public Iterable<Throwable> getFailureReasons() {
		return Iterables.transform(getTaskNodes(TaskNode.Predicates.hasStatus(TaskStatus.FAILED)),
				new Function<TaskNode, Throwable>() {
					public Throwable apply(TaskNode taskNode) {
						return taskNode.getFailureReason();
					}
				});
	}

	public Iterable<String> getFailureReasonMessages() {
		return Iterables.transform(getFailureReasons(), new Function<Throwable, String>() {
			public String apply(Throwable throwable) {
				return throwable.getLocalizedMessage();
			}
		});
	}

	/**
	 * Builds the new graph through the single-source, single-sink constructor, so the function
	 * must keep the shape and this graph must be normalized; the result starts unlocked.
	 */
	public TaskGraph apply(Function<TaskNode, TaskNode> function) {
		return new TaskGraph(graph.apply(Functions.compose(function, TaskNodeReferenceFunctions.TO_TASK_NODE)));
	}

	/**
	 * After reversing, the old FINISH is the only source and becomes the new graph's start node,
	 * and the old START becomes its finish node.
	 */
	public TaskGraph reverse() {
		return new TaskGraph(graph.reverse().apply(TaskNodeReferenceFunctions.TO_TASK_NODE));
	}

	/**
	 * Only normalize calls this here; a locked graph can still change status, but not structure.
	 */
	void lock() {
		this.locked = true;
	}

	void unlock() {
		this.locked = false;
	}

	/**
	 * The guard for every structural change: addTask, merge, append and normalize call it first.
	 */
	private void assertUnlocked() {
		if (this.locked) {
			throw new IllegalStateException("TaskGraph is locked, modification prohibited");
		}
	}

}
