package com.soltevo.ipc.analyses.dataMining;

import Jama.Matrix;

/**
 * Keeps data points and their matching curve points in separate arrays, and model may overwrite
 * the curve arrays.
 */
public interface ModelCurve2
{
	/**
	 * The model function takes in the parameters of the model and returns
	 * the differences between the data and the model at each datapoint.
	 * This function modifies some of the data points in order
	 * to conform to the characteristics dictated by the fitting technique.
	 */
	public abstract double[] model(double[] p, double[] dataXX, double[] dataYY, double[] dataXX2, double[] dataYY2, int numParams, int numDataPts);
	
	/**
	 * weights holds one entry per data point.
	 */
	public abstract double F(double[] p, double[] dataXX, double[] dataYY, double[] dataXX2, double[] dataYY2, double[] weights, int numParams, int numDataPts);
	
	public abstract double F(double[] p, double[] dataXX, double[] dataYY, double[] dataXX2, double[] dataYY2, int numParams, int numDataPts);
	
	public abstract Matrix jac(double[] p, double[] dataXX, double[] dataYY, int numParams, int numDataPts);
	
	public abstract double value(double[] x, double c);
	
	/**
	 * These are derivatives of value with respect to the point c.
	 */
	public abstract double firstDerivative(double[] p, double c, int numParams);
	
	public abstract double secondDerivative(double[] p, double c, int numParams);
	
	public abstract double thirdDerivative(double[] p, double c, int numParams);

}
