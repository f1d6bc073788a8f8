package com.soltevo.ipc.analyses.dataMining;

/** Fits a response curve with the following function:
 * y = A*(1/(1-x) - 1) + B
 * where 1 is the x asymptote
 * 
 * derivatives are made with regard to changes in x
 * A = p[0]; B = p[1];
 * @see ModelCurve2
 */
public class ResponseCurveKingman implements ModelCurve2
{
	
	/**
	 * This field is public and also has setter and getter, so it can change between calls. The 1
	 * in the class formula is really this value.
	 */
	public double xAsymptote = 1.0;

	/**
	 * The evaluation minus each data point
	 * @param params array of model parameters
	 * @param dataX observed x values
	 * @param dataY observed y values
	 * @param dataXcurve x values of curve
	 * @param dataYcurve y values of curve, filled in by this method
	 * @return array of residuals
	 */
	public double[] model (double[] params, double[] dataX, double[] dataY,
	         double[] dataXcurve, double[] dataYcurve, int numParams,
	         int numDataPts)
	{
		// Entries are interleaved: diff[2*i] is the x residual and diff[2*i+1] is the y residual
		// (curve minus data).
		double[] diff = new double[2*numDataPts];
		for (int i = 0; i < numDataPts; i++)
		{
			diff[2*i] = dataXcurve[i] - dataX[i];
			dataYcurve[i] = value(params, dataXcurve[i]);
			diff[2*i + 1] = dataYcurve[i] - dataY[i]; 
		}
		return diff;
	}
	
	/**
	 * Computes the minimization function, Q (F) from Bates and Watts for variation of X errors
	 * @param params array of model parameters
	 * @param dataX observed x values
	 * @param dataY observed y values
	 * @param dataXcurve x values of curve
	 * @param dataYcurve y values of curve 
	 * @return sum of squared residuals 
	 */
	public double F(double[] params, double[] dataX, double[] dataY,
	         double[] dataXcurve, double[] dataYcurve, int numParams,
	         int numDataPts)
	{
		double[] diff = new double[2*numDataPts];
		diff = model(params, dataX, dataY, dataXcurve, dataYcurve, numParams, numDataPts);
		double sum = 0;
		for (int i = 0; i < 2*numDataPts; i++)
		{
			sum += diff[i]*diff[i];
		}
		return sum;
	}
	
	/**
	 * Computes the minimization function, Q (F) from Bates and Watts for variation of X errors that are
	 * weighted
	 * @param params array of model parameters
	 * @param dataX observed x values
	 * @param dataY observed y values
	 * @param dataXcurve x values of curve
	 * @param dataYcurve y values of curve 
	 * @param weights the weights to apply to each data point
	 * @return sum of weighted squared residuals 
	 */
	public double F(double[] params, double[] dataX, double[] dataY,
	         double[] dataXcurve, double[] dataYcurve, double[] weights, int numParams,
	         int numDataPts)
	{
		double[] diff = new double[2*numDataPts];
		diff = model(params, dataX, dataY, dataXcurve, dataYcurve, numParams, numDataPts);
		double sum = 0;
		for (int i = 0; i < numDataPts; i++)
		{
			sum += weights[i]*diff[2*i]*diff[2*i];
			sum += weights[i]*diff[2*i + 1]*diff[2*i + 1];
		}
		return sum;
	}
	
	/**
	 * The jacobian matrix
	 * @param params array of model parameters
	 * @param dataX observed x values
	 * @param dataY observed y values
	 * @return jacobian of model
	 */
	public Jama.Matrix jac(double[] params, double[] dataX, double[] dataY, int numParams, int numDataPts)
	{
		// Only columns 0 and 1 are written, so numParams must be at least 2.
		Jama.Matrix jacf = new Jama.Matrix(2*numDataPts, numParams);
		for (int i = 0; i < numDataPts; i++)
		{
			jacf.set(2*i, 0, partialtWRTp(params, dataX[i], dataY[i], 0, numParams));
			jacf.set(2*i, 1, partialtWRTp(params, dataX[i], dataY[i], 1, numParams));
			// The y row is the direct partial plus the slope times the x shift from partialtWRTp.
			jacf.set(2*i + 1, 0, partialWRTp(params, dataX[i], 0, numParams) +
					firstDerivative(params, dataX[i], numParams)*partialtWRTp(params, dataX[i], dataY[i], 0, numParams));
			jacf.set(2*i + 1, 1, partialWRTp(params, dataX[i], 1, numParams) +
					firstDerivative(params, dataX[i], numParams)*partialtWRTp(params, dataX[i], dataY[i], 1, numParams));
		}
		return jacf;
	}
	
	
	/**
	 * If y = A*(1/(1-x) - 1) + B then the first derivative with regard to the 
	 * first independent variable; dy/dx, is:
	 * dy/dx = A*((1-x)^-2)
	 * @param params the array of parameters
	 * @param dataX the value of x for which dy/dx is to be determined
	 * @return dy/dx
	 */
	public double firstDerivative(double[] params, double dataX, int numParams) 
	{
		// exp(-2*log(a - x)) is (a-x)**-2. It is NaN for x > a and infinite at x = a, even though
		// 1/(a-x)**2 would stay finite for x > a. With A = 1, x = 0.5, a = 1, the result is 4.
		double deriv = params[0]*StrictMath.exp(-2.0*StrictMath.log(xAsymptote - dataX));
		return deriv;
	}

	/**
	 * If y = A*(1/(1-x) - 1) + B then the second derivative with regard to the 
	 * first independent variable; d^2y/dx^2, is:
	 * d^2y/dx^2 = 2*A*((1-x)^-3)
	 * @param params the array of parameters
	 * @param dataX the value of x for which d^2y/dx^2 is to be determined
	 * @return d^2y/dx^2
	 */
	public double secondDerivative(double[] params, double dataX, int numParams) {
		// For x < a the result has the sign of A. For x >= a it is NaN or infinite, not negative.
		double deriv = 2.0*params[0]*StrictMath.exp(-3.0*StrictMath.log(xAsymptote - dataX));
		return deriv;
	}
	
	/**
	 * If y = A*(1/(1-x) - 1) + B then the third derivative with regard to the 
	 * first independent variable; d^3y/dx^3, is:
	 * d^3y/dx^3 = 6*A*((1-x)^-4)
	 * @param params the array of parameters
	 * @param dataX the value of x for which d^3y/dx^3 is to be determined
	 * @return d^3y/dx^3
	 */
	public double thirdDerivative(double[] params, double dataX, int numParams) {
		double deriv = 6.0*params[0]*StrictMath.exp(-4.0*StrictMath.log(xAsymptote - dataX));
		return deriv;
	}

	/**
	 * Returns the partial derivative of the function wrt a parameter (i). When for some reason, this
	 * cannot be implemented, we will revert to -1 rather than throwing an exception. 
	 * @param params the array of parameters
	 * @param dataX the value of the independent variable for which the partial derivative is to be determined
	 * @return the partial derivative wrt the parameter indicated
	 */
	public double partialWRTp(double[] params, double dataX, int i, int numParams) 
	{
		if (i >= numParams)
			return 0.0;
		// Any index not handled by the switch keeps this -1.
		double partial = -1.0;
		switch (i) {
		case 0:
			// 1/(a-x) - 1. With x = 0.5 and a = 1, this gives 1.
			partial = -1.0 + StrictMath.exp(-1.0*StrictMath.log(xAsymptote - dataX));
			break;
		case 1:
			partial = 1.0;
			break;
		}
		return partial;
	}
	
	/**
	 * Returns the partial derivative of the first derivative of the function wrt a parameter (i). 
	 * When for some reason, this cannot be implemented, we will revert to -1 rather than throwing an exception. 
	 * The partial derivative of the first derivative of the function with respect to B is 0.
	 * @param params the array of parameters
	 * @param dataX the value of the independent variable for which the partial derivative is to be determined
	 * @return the partial derivative wrt the parameter indicated
	 */
	public double partialFirstDerivWRTp(double[] params, double dataX, int i, int numParams)
	{
		if (i >= numParams)
			return 0.0;
		double partial = -1.0;
		switch (i) {
		case 0:
			// This equals dy/dx with A removed, because the slope is linear in A.
			partial = StrictMath.exp(-2.0*StrictMath.log(xAsymptote - dataX));
			break;
		case 1:
			partial = 0.0;
			break;
		}
		return partial;
	}

	/**
	 * Calculate the t-bias-factor associated with a data point for Bates and Watts.
	 * This is the BIAS response factor t, expressed as a vector with respect to dimension i, for Bates & Watts 
	 * third order correction for the minimization function for variation of X errors. 
	 * This is also useful for the curvature in the y direction.
	 * @param params the array of parameters
	 * @param dataX observed x value of the data point
	 * @param dataY observed y value of the data point
	 * @param i the array element associated with the parameter of interest
	 * @return the t-value associated with the data point
	 */
	public double partialtWRTp(double[] params, double dataX, double dataY, int i, int numParams)
	{
		// Bates and Watts
		if (i >= numParams)
			return 0.0;
		
		// The residual here is data minus model, the reverse of the sign used in model().
		double numerator =  (dataY - value(params, dataX))*partialFirstDerivWRTp(params, dataX, i, numParams) -
							partialWRTp(params, dataX, i, numParams)*firstDerivative(params, dataX, numParams);
		
		double denominator = (1 + firstDerivative(params, dataX, numParams)*firstDerivative(params, dataX, numParams)) -
				             (dataY - value(params, dataX))*secondDerivative(params, dataX, numParams);
		double partial = 0.0;
		if (denominator != 0.0)
			partial = numerator / denominator;
		
		return partial;
	}

	/**
	 * Calculate the value of the function 
	 * @param param the array of parameters
	 * @param x the independent variable
	 * @return expected value of the dependent variable
	 */
	public double value(double[] param, double x)
	{
		// y = A*(1/(1-x) - 1) + B
		return param[1] + param[0]*(-1 + StrictMath.exp(-1.0*StrictMath.log(xAsymptote - x)));
	}
	
	/**
	 * The asymptote is not a fitted parameter. Changing it alters every derivative and value.
	 */
	public void setXAsymptote(double x_asymptote)
	{
		xAsymptote = x_asymptote;
	}
	
	public double getXAsymptote()
	{
		return xAsymptote;
	}



	
}
