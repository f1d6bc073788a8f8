package com.soltevo.dfm.job;

/**
 * A task that does nothing: a placeholder or a latch joining branches of a task graph.
 */
public class EmptyTask implements Task {

    private static final long serialVersionUID = 1L;

    private final String name;

    public EmptyTask() {
        this(EmptyTask.class.getSimpleName());
    }

    public EmptyTask(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void execute() {
    }
}
