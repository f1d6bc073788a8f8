package com.soltevo.ipc.analyses.dataMining;

/** Fits a response curve with the following function:
 * y = A + B*(C - x)**D + F*x
 * where
 * F = ((C**D)*B*D/C) + G*G
 * 
 * derivatives are made with regard to changes in x
 * A = p[0]; B = p[1]; D = p[2]; C = p[3]; G = p[4];
 * @see ModelCurve2
 */
public class ResponseCurveGeometric5 implements ModelCurve2
{
	
	/**
	 * Each data point minus the evaluation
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
		// The array interleaves two residuals per point: even slots hold the x residual, odd slots
		// the y residual, so point i sits at 2*i and 2*i+1. With 3 points the array has 6 entries.
		double[] diff = new double[2*numDataPts];
		for (int i = 0; i < numDataPts; i++)
		{
			// The sign here is data minus curve, the reverse of the other curve classes. F squares
			// it, so the sum is unchanged, but any caller that reads the signed residuals sees the
			// opposite sign.
			diff[2*i] = dataX[i] - dataXcurve[i];
			// The curve y is evaluated at the curve x, not the observed x, so the fit can move
			// points along x.
			dataYcurve[i] = value(params, dataXcurve[i]);
			diff[2*i + 1] = dataY[i] - dataYcurve[i]; 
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
		// The array allocated on the line above is discarded, because model returns its own new
		// array.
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
		// Weight i scales both the x and the y residual of point i, so weights needs at least
		// numDataPts entries.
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
		// Rows come in pairs per point, matching the interleaved residual layout of model: row 2*i
		// is x, row 2*i+1 is y. Columns 0 to 4 are written unconditionally, so numParams must be
		// at least 5 or set goes out of bounds.
		Jama.Matrix jacf = new Jama.Matrix(2*numDataPts, numParams);
		for (int i = 0; i < numDataPts; i++)
		{
			jacf.set(2*i, 0, partialtWRTp(params, dataX[i], dataY[i], 0, numParams));
			jacf.set(2*i, 1, partialtWRTp(params, dataX[i], dataY[i], 1, numParams));
			jacf.set(2*i, 2, partialtWRTp(params, dataX[i], dataY[i], 2, numParams));
			jacf.set(2*i, 3, partialtWRTp(params, dataX[i], dataY[i], 3, numParams));
			jacf.set(2*i, 4, partialtWRTp(params, dataX[i], dataY[i], 4, numParams));
			// The y row uses the chain rule: the direct partial plus dy/dx times the shift in x
			// for that parameter.
			jacf.set(2*i + 1, 0, partialWRTp(params, dataX[i], 0, numParams) +
			         firstDerivative(params, dataX[i], numParams)*partialtWRTp(params, dataX[i], dataY[i], 0, numParams));
			jacf.set(2*i + 1, 1, partialWRTp(params, dataX[i], 1, numParams) +
			        firstDerivative(params, dataX[i], numParams)*partialtWRTp(params, dataX[i], dataY[i], 1, numParams));
			jacf.set(2*i + 1, 2, partialWRTp(params, dataX[i], 2, numParams) +
			        firstDerivative(params, dataX[i], numParams)*partialtWRTp(params, dataX[i], dataY[i], 2, numParams));
			jacf.set(2*i + 1, 3, partialWRTp(params, dataX[i], 3, numParams) +
			        firstDerivative(params, dataX[i], numParams)*partialtWRTp(params, dataX[i], dataY[i], 3, numParams));
			jacf.set(2*i + 1, 4, partialWRTp(params, dataX[i], 4, numParams) +
					firstDerivative(params, dataX[i], numParams)*partialtWRTp(params, dataX[i], dataY[i], 4, numParams));
		}
		return jacf;
	}
	
	
	/**
	 * If y = A + B*(C-x)**D + F*x, then the first derivative with regard to the 
	 * first independent variable; dy/dx, is:
	 * dy/dx = -B*D*((C-x)**(D-1)) + F where
	 * F = ((C**D)*B*D/C) + G*G
	 * @param params the array of parameters
	 * @param dataX the value of x for which dy/dx is to be determined
	 * @return dy/dx
	 */
	public double firstDerivative(double[] params, double dataX, int numParams) {
		double deriv;
		// Powers are taken as exp(D*log(base)), so the result is NaN whenever C - x < 0 or C < 0.
		// At x = C it is NaN or infinite, because the code divides by C - x.
		deriv = (-1*params[1]*StrictMath.exp(params[2]*StrictMath.log(params[3] - dataX))*params[2]/(params[3] - dataX)) +
				((params[1]*params[2]/params[3])*StrictMath.exp(params[2]*StrictMath.log(params[3])) + params[4]*params[4]);
		return deriv;
	}
	
	
	/**
	 * If y = A + B*(C-x)**D + F*x, then the second derivative with regard to the 
	 * first independent variable; d^2y/dx^2, is:
	 * d^2y/dx^2 = B*(D-1)*(((C-x)**(D-2))*D)
	 * @param params the array of parameters
	 * @param dataX the value of x for which d^2y/dx^2 is to be determined
	 * @return d^2y/dx^2
	 */
	public double secondDerivative(double[] params, double dataX, int numParams)
	{
		double deriv;
		// (C-x)**D divided by (C-x)**2 gives (C-x)**(D-2) while avoiding a negative exponent
		// inside exp.
		deriv = params[1]*(params[2] - 1)*((StrictMath.exp(params[2]*StrictMath.log(
				params[3] - dataX))*params[2])/((params[3] - dataX)*(params[3]-dataX)));
		return deriv;
		
	}
	
	
	/**
	 * If y = A + B*(C-x)**D + F*x, then the third derivative with regard to the 
	 * first independent variable; d^3y/dx^3, is:
	 * d^3y/dx^3 = B*(D-1)*(((C-x)**(D-3))*D*(2-D))
	 * @param params the array of parameters
	 * @param dataX the value of x for which d^3y/dx^3 is to be determined
	 * @return d^3y/dx^3
	 */
	public double thirdDerivative(double[] params, double dataX, int numParams) {
		double deriv;
		// The two terms combine to B*(D-1)*D*(2-D)*(C-x)**(D-3). They are written as -D and +2
		// over (C-x)**3.
		deriv = params[1]*(params[2] - 1)*((-1.0*(StrictMath.exp(params[2]*StrictMath.log(
				params[3] - dataX))*params[2]*params[2]))/((params[3] - dataX)*(params[3]-dataX)*(params[3] - dataX)) +
				2.0*((StrictMath.exp(params[2]*StrictMath.log(
						params[3] - dataX))*params[2])/((params[3] - dataX)*(params[3]-dataX)*(params[3] - dataX))));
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
		// Indices at or beyond numParams count as fixed parameters, so their derivative is zero.
		if (i >= numParams)
			return 0.0;
		// Any index not handled by the switch keeps this -1.
		double partial = -1.0;
		switch (i) {
		case 0:
			partial = 1.0;
			break;
		case 1:
			// The second term comes from B appearing inside F: dF/dB times x.
			partial = (StrictMath.exp(params[2]*StrictMath.log(params[3] - dataX)) +
					(params[2]/params[3])*StrictMath.exp(params[2]*StrictMath.log(params[3]))*dataX);
			break;
		case 2:
			partial = (params[1]*StrictMath.log(params[3] - dataX)*StrictMath.exp(params[2]*StrictMath.log(params[3] - dataX)) +
					(params[1]/params[3])*StrictMath.exp(params[2]*StrictMath.log(params[3]))*(1 + params[2]*StrictMath.log(params[3]))*dataX);
			break;
		case 3:
			partial = ((params[1]*params[2]*StrictMath.exp(params[2]*StrictMath.log(params[3] - dataX)))/(params[3] - dataX) + 
					(params[1]*params[2]/(params[3]*params[3])*StrictMath.exp(params[2]*StrictMath.log(params[3]))*
					(-1.0 + params[2])*dataX));
			break;
		case 4:
			partial = 2.0*params[4]*dataX;
			break;
		}
		return partial;
	}
	
	/**
	 * Returns the partial derivative of the first derivative of the function wrt a parameter (i). 
	 * When for some reason, this cannot be implemented, we will revert to -1 rather than throwing an exception. 
	 * The partial derivative of the first derivative of the function with respect to A (p[0]) is 0.0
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
			partial = 0.0;
			break;
		case 1:
			partial = (-1.0*StrictMath.exp(params[2]*StrictMath.log(params[3] - dataX))*params[2]/(params[3] - dataX) +
					(params[2]/params[3])*StrictMath.exp(params[2]*StrictMath.log(params[3])));
			break;
		case 2:
			partial = (-1.0*(params[1]*(StrictMath.exp(params[2]*StrictMath.log(params[3] - dataX)))))*(1.0 + params[2]*StrictMath.log(params[3] - dataX))/(params[3] - dataX) +
					(params[1]/params[3])*StrictMath.exp(params[2]*StrictMath.log(params[3])) + 
					params[1]*params[2]/(params[3])*(StrictMath.exp(params[2]*StrictMath.log(params[3]))*StrictMath.log(params[3]));
			break;
		case 3:
			partial = ((params[2] - 1.0)*((-1.0*params[1]*(StrictMath.exp(params[2]*StrictMath.log(params[3] - dataX)))*params[2]/((params[3] - dataX)*(params[3] - dataX)) +
					params[1]*params[2]/(params[3]*params[3])*StrictMath.exp(params[2]*StrictMath.log(params[3])))));
			break;
		case 4:
			partial = 2.0*params[4];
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
		
		// The dataY - value term is the y residual at the observed x, not at the fitted curve x.
		double numerator =  (dataY - value(params, dataX))*partialFirstDerivWRTp(params, dataX, i, numParams) -
							partialWRTp(params, dataX, i, numParams)*firstDerivative(params, dataX, numParams);
		
		double denominator = (1 + firstDerivative(params, dataX, numParams)*firstDerivative(params, dataX, numParams)) -
				             (dataY - value(params, dataX))*secondDerivative(params, dataX, numParams);
		double partial = 0.0;
		// A zero denominator yields 0 rather than an infinite or NaN partial.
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
		// y = A + B*(C-x)**D + F*x
		double val = 0.0;
		// Double arithmetic does not throw here. A log of a negative number gives NaN, which is
		// returned as is, so this catch is not reached by domain errors.
		try {
			val = param[0] + param[1]*StrictMath.exp(param[2]*StrictMath.log(param[3] - x)) + 
				((((param[1]*param[2])/param[3])*StrictMath.exp(param[2]*StrictMath.log(param[3]))) + param[4]*param[4])*x;
		}
		catch( Exception e) {
			// After printing, val is still 0.0 and is returned as a valid value.
			System.out.println("math exception");
		}
		return val;
	}



	
}
