/*
 * Checked exception carrying only a message; its protected constructor limits creation to this
 * package and subclasses.
 */
package com.soltevo.common.cli;

public class BindingException extends Exception {

	private static final long serialVersionUID = -4736607283583650529L;

	protected BindingException(String message) {
		super(message);
	}
}
