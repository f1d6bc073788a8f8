/*
 * Holds one stat type definition as an immutable value: the constructor sets every field once and
 * the getters only read them.
 */
package com.soltevo.ipc.domain.common;

/**
 * One row of the stat type definitions: a statistic's id, type, name, value range and unit.
 */
public class StatTypeDefinition {

    private final int id;
    private final String type;
    private final String name;
    private final int min;
    private final int max;
    private final String unit;

    /**
     * Arguments are stored as given; nothing checks that min is at most max or that the strings
     * are non-null.
     */
    public StatTypeDefinition(int id, String type, String name, int min, int max, String unit) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.min = min;
        this.max = max;
        this.unit = unit;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public String getUnit() {
        return unit;
    }
}
