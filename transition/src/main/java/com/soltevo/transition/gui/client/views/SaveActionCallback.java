package com.soltevo.transition.gui.client.views;

/**
 * Outcome of saving the changes of a page.
 *
 * @param <T> the type of the save's result
 */
public interface SaveActionCallback<T> {

	void onSaveSuccess(T result);

	void onSaveFailure(Throwable caught);

	/** There was nothing changed to save. */
	void onNoChangesToSave();
}
