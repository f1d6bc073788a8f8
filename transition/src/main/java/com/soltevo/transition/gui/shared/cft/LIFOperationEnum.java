package com.soltevo.transition.gui.shared.cft;

/**
 * How a LIF comes into a copy-free project: a new LIF, or one of the 7-Mode system's LIFs.
 */
public enum LIFOperationEnum {

	ADD_NEW_LIF, ADD_7MODE_LIF
}
