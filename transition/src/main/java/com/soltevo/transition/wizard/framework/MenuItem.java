package com.soltevo.transition.wizard.framework;

/**
 * One numbered entry of a menu; only active entries are shown and can be chosen.
 */
public class MenuItem {

    private final int id;
    private String label;
    private boolean active = true;

    public MenuItem(final int id, final String label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }
}
