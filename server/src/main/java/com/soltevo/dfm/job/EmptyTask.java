package com.soltevo.dfm.job;

/**
 * A task that does nothing: a placeholder or a latch joining branches of a task graph.
 */
public class EmptyTask implements Task {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String description;

    public EmptyTask() {
        this(EmptyTask.class.getSimpleName());
    }

    public EmptyTask(String name) {
        this(name, null);
    }

    public EmptyTask(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void execute() {
    }
}
