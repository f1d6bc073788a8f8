/*
 * Contract for single-curve fits: model returns residuals, jac their derivative matrix, and value
 * gives one curve point.
 */
package com.soltevo.ipc.analyses.dataMining;

import Jama.Matrix;

public interface ModelCurve
{
	public abstract double[] model(double[] p, double[] dataY, int numParams, int numDataPts);
	
	public abstract Matrix jac(double[] p, double[] dataY, int numParams, int numDataPts);
	
	public abstract double value(double[] x, double c);
}
