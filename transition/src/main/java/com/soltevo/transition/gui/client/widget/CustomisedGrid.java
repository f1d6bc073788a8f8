package com.soltevo.transition.gui.client.widget;

/**
 * A grid of a project's page that loads its rows for the project.
 */
public interface CustomisedGrid {

	/** Loads the grid's rows of the project. */
	void loadData(String projectName);
}
