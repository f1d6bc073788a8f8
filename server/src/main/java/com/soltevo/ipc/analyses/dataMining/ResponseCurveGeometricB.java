package com.soltevo.ipc.analyses.dataMining;

/** Fits a response curve with the following function:
 * y = D - A + A*(V - x)**B + (A*B + C*C)*x
 * where V is the vertical asymptote
 * A = p[0]; B = p[1]; C = p[2]; D = p[3];
 */
public class ResponseCurveGeometricB implements ModelCurve2
{
	
	/**
	 * This value is V in the formula. It is fixed per instance and never fitted.
	 */
	private double verticalAsymptote = 1.0;
	
	public ResponseCurveGeometricB(double v) {
		verticalAsymptote = v;
	}
	public ResponseCurveGeometricB() {
		verticalAsymptote = 1.0;
	}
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
		double[] diff = new double[2*numDataPts];
		for (int i = 0; i < numDataPts; i++)
		{
			// The sign here is curve minus data, the opposite of ResponseCurveGeometric5.
			diff[2*i] = dataXcurve[i] - dataX[i];
			// This inlines value(). Any change to the formula must be made in both places.
			dataYcurve[i]  = params[3] - params[0] + params[0]*StrictMath.exp(params[1]*StrictMath.log(verticalAsymptote - dataXcurve[i])) + 
					                        (params[0]*params[1] + params[2]*params[2])*dataXcurve[i];
			// This assignment leaves the value unchanged, so infinities pass through into the
			// residual.
			if (dataYcurve[i] == Double.POSITIVE_INFINITY) {
				dataYcurve[i] = dataYcurve[i];
			}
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
		// Columns 0 to 3 are written unconditionally, so numParams must be at least 4.
		Jama.Matrix jacf = new Jama.Matrix(2*numDataPts, numParams);
		for (int i = 0; i < numDataPts; i++)
		{
			jacf.set(2*i, 0, partialtWRTp(params, dataX[i], dataY[i], 0, numParams));
			jacf.set(2*i, 1, partialtWRTp(params, dataX[i], dataY[i], 1, numParams));
			jacf.set(2*i, 2, partialtWRTp(params, dataX[i], dataY[i], 2, numParams));
			jacf.set(2*i, 3, partialtWRTp(params, dataX[i], dataY[i], 3, numParams));
			jacf.set(2*i + 1, 0, partialWRTp(params, dataX[i], 0, numParams) +
					firstDerivative(params, dataX[i], numParams)*partialtWRTp(params, dataX[i], dataY[i], 0, numParams));
			jacf.set(2*i + 1, 1, partialWRTp(params, dataX[i], 1, numParams) +
					firstDerivative(params, dataX[i], numParams)*partialtWRTp(params, dataX[i], dataY[i], 1, numParams));
			jacf.set(2*i + 1, 2, partialWRTp(params, dataX[i], 2, numParams) +
					firstDerivative(params, dataX[i], numParams)*partialtWRTp(params, dataX[i], dataY[i], 2, numParams));
			jacf.set(2*i + 1, 3, partialWRTp(params, dataX[i], 3, numParams) +
					firstDerivative(params, dataX[i], numParams)*partialtWRTp(params, dataX[i], dataY[i], 3, numParams));
		}
		return jacf;
	}
	
	
	/**
	 * If y = D - A + A*(V - x)**B + (A*B + C*C)*x, then the first derivative with regard to the 
	 * first independent variable; dy/dx, is:
	 * dy/dx = -B*A*(V - x)**(B - 1) + A*B + C*C
	 * @param params the array of parameters
	 * @param dataX the value of x for which dy/dx is to be determined
	 * @return dy/dx
	 */
	public double firstDerivative(double[] params, double dataX, int numParams) 
	{
		// At x = V with B < 1, log(0) = -inf leads to an infinite slope. With x > V the result is
		// NaN.
		double deriv = -1.0*params[1]*params[0]*StrictMath.exp((params[1]-1.0)*StrictMath.log(verticalAsymptote - dataX)) + 
		(params[0]*params[1] + params[2]*params[2]);
		return deriv;
	}

	/**
	 * If y = D - A + A*(V - x)**B + (A*B + C*C)*x, then the second derivative with regard to the 
	 * first independent variable; d^2y/dx^2, is:
	 * d^2y/dx^2 = B(B-1)*A(V - x)**(B - 2)
	 * @param params the array of parameters
	 * @param dataX the value of x for which d^2y/dx^2 is to be determined
	 * @return d^2y/dx^2
	 */
	public double secondDerivative(double[] params, double dataX, int numParams) {
		// The exponent B-2 is applied directly, so with B < 2 this goes to infinity as x
		// approaches V.
		double deriv = (params[1] - 1)*params[1]*params[0]*StrictMath.exp((params[1]-2.0)*StrictMath.log(verticalAsymptote - dataX));
		return deriv;
	}
	
	/**
	 * If y = D - A + A*(V - x)**B + (A*B + C*C)*x, then the third derivative with regard to the 
	 * first independent variable; d^3y/dx^3, is:
	 * d^3y/dx^3 = -B(B-1)*(B-2)*A(V - x)**(B - 3)
	 * @param params the array of parameters
	 * @param dataX the value of x for which d^3y/dx^3 is to be determined
	 * @return d^3y/dx^3
	 */
	public double thirdDerivative(double[] params, double dataX, int numParams) {
		double deriv = -1.0*(params[1] - 2)*(params[1] - 1)*params[1]*params[0]*StrictMath.exp((params[1]-3.0)*StrictMath.log(verticalAsymptote - dataX));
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
		double partial = -1.0;
		switch (i) {
		case 0:
			// This is the exact derivative in A: -1 + (V-x)**B + B*x.
			partial = -1.0 + StrictMath.exp(params[1]*StrictMath.log(verticalAsymptote - dataX)) + params[1]*dataX;
			break;
		case 1:
			// log(V-x)*(V-x)**B is the derivative of (V-x)**B with respect to B. The A*x term
			// comes from A*B*x.
			partial = params[0]*StrictMath.log(verticalAsymptote - dataX)*StrictMath.exp(params[1]*StrictMath.log(verticalAsymptote - dataX)) + params[0]*dataX;
			break;
		case 2:
			partial = 2.0*params[2]*dataX;
			break;
		case 3:
			partial = 1.0;
			break;
		}
		return partial;
	}
	
	/**
	 * Returns the partial derivative of the first derivative of the function wrt a parameter (i). 
	 * When for some reason, this cannot be implemented, we will revert to -1 rather than throwing an exception. 
	 * The partial derivative of the first derivative of the function with respect to D is 0.
	 * @param params the array of parameters
	 * @param dataX the value of the independent variable for which the partial derivative is to be determined
	 * @return the partial derivative wrt the parameter indicated
	 */
	public double partialFirstDerivWRTp(double[] params, double dataX, int i, int numParams)
	{
		if (i >= numParams)
			return 0.0;
		// Any index not handled by the switch keeps this -1.
		double partial = -1.0;
		switch (i) {
		case 0:
			// Because y contains A*B*x, d(dy/dx)/dA = -B*(V-x)**(B-1) + B.
			partial = -1.0*params[1]*StrictMath.exp((params[1]-1.0)*StrictMath.log(verticalAsymptote - dataX)) + params[1];
			break;
		case 1:
			partial = -1.0*params[0]*StrictMath.exp((params[1]-1.0)*StrictMath.log(verticalAsymptote - dataX)) - 
					params[0]*params[1]*StrictMath.exp((params[1]-1.0)*StrictMath.log(verticalAsymptote - dataX))*StrictMath.log(verticalAsymptote - dataX) +
					params[0];
			break;
		case 2:
			partial = 2.0*params[2];
			break;
		case 3:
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
		
		double numerator =  (dataY - value(params, dataX))*partialFirstDerivWRTp(params, dataX, i, numParams) -
							partialWRTp(params, dataX, i, numParams)*firstDerivative(params, dataX, numParams);
		
		// This is the Bates and Watts denominator 1 + y'^2 - r*y''. When it is exactly zero,
		// partialtWRTp returns 0.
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
		// y = D - A + A*(V - x)**B + (A*B + C*C)*x
		return param[3] - param[0] + param[0]*StrictMath.exp(param[1]*StrictMath.log(verticalAsymptote - x)) + 
                          (param[0]*param[1] + param[2]*param[2])*x;
	}



	
}
