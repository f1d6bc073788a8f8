/*
 * Groups a ControllerHead with an ordered LinkedList of DiskShelf records. The three static
 * factories are the only way to set either field, because the setters are private. The getters
 * return the stored objects themselves, so callers add shelves by mutating the list from
 * getDiskShelvesLL().
 */
package com.soltevo.transition.operations.cft.verify.utils;

import java.util.LinkedList;

public class DiskShelfStack {
    private ControllerHead controllerHead;
    private LinkedList<DiskShelf> diskShelvesLL;

    /**
     * Both fields are filled with new objects here, so neither getter returns null for an empty
     * stack.
     */
    public static DiskShelfStack getEmptyDSStack() {
        DiskShelfStack dsStack = new DiskShelfStack();
        dsStack.setControllerHead(new ControllerHead());
        dsStack.setDiskShelvesLL(new LinkedList<DiskShelf>());
        return dsStack;
    }

    public static DiskShelfStack getDSStackWithHead(ControllerHead cHead) {
        DiskShelfStack dsStack = new DiskShelfStack();
        dsStack.setControllerHead(cHead);
        dsStack.setDiskShelvesLL(new LinkedList<DiskShelf>());
        return dsStack;
    }

    /**
     * Stores the caller's list reference directly, so later changes through either reference are
     * seen by both; a null list is kept as null.
     */
    public static DiskShelfStack getFullDSStack(ControllerHead cHead, LinkedList<DiskShelf> disks) {
        DiskShelfStack dsStack = new DiskShelfStack();
        dsStack.setControllerHead(cHead);
        dsStack.setDiskShelvesLL(disks);
        return dsStack;
    }

    public ControllerHead getControllerHead() {
        return controllerHead;
    }

    private void setControllerHead(ControllerHead controllerHead) {
        this.controllerHead = controllerHead;
    }

    public LinkedList<DiskShelf> getDiskShelvesLL() {
        return diskShelvesLL;
    }

    private void setDiskShelvesLL(LinkedList<DiskShelf> diskShelves) {
        this.diskShelvesLL = diskShelves;
    }

    /**
     * Relies on the toString of ControllerHead and of each DiskShelf, so each shelf prints as its
     * own multi-line block.
     */
    @Override
    public String toString() {
        return "DiskShelfStack [" + "\n controllerHead = " + controllerHead + ", " + "\n diskShelvesLL = "
                + diskShelvesLL + "\n ]";
    }
}
