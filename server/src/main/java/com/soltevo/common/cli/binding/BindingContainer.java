package com.soltevo.common.cli.binding;

/**
 * Bindings are put into a container, which is a list of paramaters, field parameters, etc.
 */
public interface BindingContainer {

}
