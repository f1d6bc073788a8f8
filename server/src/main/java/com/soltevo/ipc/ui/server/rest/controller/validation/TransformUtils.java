/*
 * Static helper that turns a snake_case string into camelCase through one shared
 * SnakeToCamelStrategy, whose translate keeps no per-call state.
 */
package com.soltevo.ipc.ui.server.rest.controller.validation;

public class TransformUtils {

	private static SnakeToCamelStrategy snakeToCamelStrategy = new SnakeToCamelStrategy();

	private TransformUtils() {
	}

	public static String snakeToCamelCase(String input) {
		String output = null;
		output = snakeToCamelStrategy.translate(input);
		return output;
	}
}
