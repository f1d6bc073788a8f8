/*
 * Serializable unit of work with a name, a description and an execute action.
 */
package com.soltevo.dfm.job;

import java.io.Serializable;

public interface Task extends Serializable {

    String getName();

    String getDescription();

    void execute();
}
