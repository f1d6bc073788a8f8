package com.soltevo.ipc.analyses.dataMining;

import Jama.Matrix;

/**
 * This class finds a nonlinear least squares correlation to a 2-d function of the
 * form c = a + b*[1/(xAsymptote-x)] + dx
 * using an LM optimization algorithm.  If the array parameter weights[] is passed
 * to the F method, then this routine solves the weighted statistical correlation
 * problem instead.
 */
public class LeastSquaresCurve implements ModelCurve2{

	// xAsymptote is the x value of the vertical asymptote of the curve,
	// where the function has a singularity.  Defaults to 1.0.

	public double xAsymptote = 1.0;

	/**
	 * This is the model for the nonlinear regression problem.
	 * @param dataY, dataX: the (x,y) observed data points,numParmams the number of parameters to be estimated
	 * numDataPoints: the number of data points  param: the parameters to be estimated dataXcurve: current approximation by the fit dataYcurve: current approximation by the fit
	 * @return The residuals, alternating x and y differences
	 */
	@Override
	public double[] model(double[] param, double[] dataX, double[] dataY, double[] dataXcurve, double[] dataYcurve, int numParams, int numDataPts) {

		// The residuals interleave x and y: entry 2i is the x difference and entry 2i+1 the y
		// difference, so the array holds two entries per point.
		double[] diff = new double[2*numDataPts];

		for (int i = 0; i < numDataPts; i++) {
			diff[2*i] = (dataXcurve[i] - dataX[i]);
			// As a side effect this writes the model value at dataXcurve[i] into dataYcurve, so
			// callers see the updated curve points.
			dataYcurve[i] = value(param, dataXcurve[i]);
			diff[2*i+1] = (dataYcurve[i] - dataY[i]);
		}

		return diff;
	}

	/**
	 * Computes the function whose value is minimized by the Levenberg-Marquardt optimization.
	 * @param dataY, dataX: the (x,y) observed data points,numParmams the number of parameters to be estimated
	 * numDataPoints: the number of data points  param: the parameters to be estimated dataXcurve: current approximation by the fit dataYcurve: current approximation by the fit
	 * @return The sum of squares of the residuals
	 */
	@Override
	public double F(double[] param, double[] dataX, double[] dataY, double[] dataXcurve, double[] dataYcurve, int numParams, int numDataPts) {
		double[] diff = new double[2*numDataPts];

		diff = model(param, dataX, dataY, dataXcurve, dataYcurve, numParams, numDataPts);

		double sum = 0.0;
		// This is an orthogonal-style residual: both the x and y offsets of each point contribute
		// to the sum.
		for (int i = 0; i < 2*numDataPts; i++) {
			sum += (diff[i]*diff[i]);
		}

		return sum;
	}

	/**
	 * Computes the function whose value is minimized by the Levenberg-Marquardt optimization.
	 * This is the weighted version of the method F.
	 * @param dataY, dataX: the (x,y) observed data points,numParmams the number of parameters to be estimated
	 * numDataPoints: the number of data points  param: the parameters to be estimated dataXcurve: current approximation by the fit dataYcurve: current approximation by the fit weights: the weights of each data point
	 * @return The weighted sum of squares of the residuals
	 */
	@Override
	public double F(double[] param, double[] dataX, double[] dataY, double[] dataXcurve, double[] dataYcurve, double[] weights, int numParams, int numDataPts) {

		double[] diff = new double[2*numDataPts];

		diff = model(param, dataX, dataY, dataXcurve, dataYcurve, numParams, numDataPts);

		double sum = 0.0;
		for (int i = 0; i < numDataPts; i++) {
			// One weight per point scales both of that point's residuals.
			sum += (weights[i]*diff[2*i]*diff[2*i]);
			sum += (weights[i]*diff[2*i+1]*diff[2*i+1]);
		}

		return sum;
	}

	/**
	 * Computes the matrix used in the step calculations of the Levenberg-Marquardt algorithm.
	 * It finds the derivative of the residuals with respect to the parameters
	 * @param param: the parameters to be estimated
	 * @param dataX, dataY: the (x,y) observed data points
	 * numParams: the number of parameters to be estimated  numDataPts: the number of data points
	 * @return The jacobian matrix.
	 */
	//we are fitting a curve based on xc and y
	@Override
	public Matrix jac(double[] param, double[] dataX, double[] dataY, int numParams, int numDataPts) {


		// The rows follow model's interleaving: even rows hold derivatives of the x residual and
		// odd rows those of the y residual. Only columns 0 to 2 are filled, so numParams must be
		// at least 3.
		Matrix jacf = new Matrix(2*numDataPts,numParams);

		for (int i = 0; i < numDataPts; i++) {

			/* Matrix entries for the Jacobian array*/

			jacf.set(2*i,0,partialtWRTp(param,dataX[i],dataY[i],0,numParams));
			jacf.set(2*i,1,partialtWRTp(param,dataX[i],dataY[i],1,numParams));
			jacf.set(2*i, 2, partialtWRTp(param,dataX[i],dataY[i],2,numParams));

			// Chain rule for the y residual: dy/dp = df/dp + f'(x)*dt/dp, where t is the x shift
			// given by partialtWRTp.
			jacf.set(2*i+1,0,partialWRTp(param,dataX[i],0,numParams) + firstDerivative(param,dataX[i],numParams)*partialtWRTp(param,dataX[i],dataY[i],0,numParams));
			jacf.set(2*i+1,1,partialWRTp(param,dataX[i],1,numParams) + firstDerivative(param,dataX[i],numParams)*partialtWRTp(param,dataX[i],dataY[i],1,numParams));
			jacf.set(2*i+1, 2, partialWRTp(param,dataX[i],2,numParams) + firstDerivative(param,dataX[i],numParams)*partialtWRTp(param,dataX[i],dataY[i],2,numParams));

		}



		return jacf;

	}

	/**
	 * computes the first derivative of the model curve.
	 * @param param and dataX, the current approximation.
	 * param: the parameters dataX: current approximation
	 * numParams: the number of parameters to be estimated  param: the parameters to be estimated
	 * @return The derivative.
	 */
	@Override
	public double firstDerivative(double[] param, double dataX, int numParams)
	{
		double deriv = 0.0;


		// b/(v - x)^2 is the derivative of b/(v - x). It is infinite or NaN at x = v.
		deriv = param[1] / ((xAsymptote - dataX) * (xAsymptote - dataX)) + param[2];

		return deriv;
	}
	/**
	 * computes the second derivative of the model curve.
	 * @param param and dataX, the current approximation to the fit,
	 * numParams, the number of parameters dataX the x values
	 * numParams: the number of parameters to be estimated  param: the parameters to be estimated
	 * @return The derivative.
	 */
	@Override
	public double secondDerivative(double[] param, double dataX, int numParams)
	{
		double deriv = 0.0;

		// Equals 2b/(v - x)^3.
		deriv = 2*param[1] / ((xAsymptote - dataX) * (xAsymptote - dataX) * (xAsymptote - dataX));

		return deriv;
	}

	/**
	 * computes the third derivative of the model curve.
	 * @param param and dataX, the current approximation to the fit,
	 * @return The derivative.
	 */
	@Override
	public double thirdDerivative(double[] param, double dataX, int numParams) {
		double deriv = 0.0;

		// Equals 6b/(v - x)^4.
		deriv = 6*param[1] / ((xAsymptote - dataX) * (xAsymptote - dataX) * (xAsymptote - dataX) * (xAsymptote - dataX));

		return deriv;
	}
	/**
	 * computes the partial derivatives of the model curve with respect to parameter i.
	 *param: the parameters,numParams: the number of parameters to be estimated  dataX, the current approximation
	 * @return The partial derivative.
	 */
	public double partialWRTp(double[] param, double dataX, int i, int numParams) {
		if(i >= numParams) {
			return 0.0;
		}
		else {

			double partial;
			switch(i) {
			case 0:
				partial = 1.0;
				break;
			case 1:
				// Equals 1/(v - x).
				partial = 1.0 / (xAsymptote - dataX);
				break;
			default:
				// Every index of 2 or more gets x, though only index 2 appears in value().
				partial = dataX;
				break;

			}

			return partial;
		}
	}

	/**
	 * computes the partial derivative of the first derivative of the model curve with respect to parameter i.
	 * @param param and dataX, the current approximation to the fit,int i, the index of the parameter
	 * @return The derivative.
	 */
	public double partialFirstDerivWRTp(double[] param, double dataX, int i, int numParams) {
		if(i >= numParams) {
			return 0.0;
		}
		else {

			double partial;
			switch(i) {
			case 0:
				partial = 0.0;
				break;
			case 1:
				// The derivative with respect to b of the slope b/(v - x)^2.
				partial = 1.0 / ((xAsymptote - dataX) * (xAsymptote - dataX));
				break;
			case 2:
				partial = 1.0;
				break;
			default:
				partial = 0.0;
				break;

			}

			return partial;
		}
	}


	/**
	 * Computes partial derivative of function t(x) wrt parameter p.
	 * See Continuum-Level Transport Model paper by Maly, Heck and Petrou,
	 * Journal of Vacuum Science & Technology A: Vacuum, Surfaces, and Films 27, no. 2 (2009): 317-329.
	 * @param param: the current values of the parameters. i: the index of the parameter with respect to which the derivative is been computed    dataX: the x value of the current point, dataY: the y value of the current point  numParams: the number of parameters to be estimated
	 * @return the partial derivative of t(x) wrt parameter p.
	 */
	public double partialtWRTp(double[] param, double dataX, double dataY, int i, int numParams) {
		if(i >= numParams) {
			return 0.0;
		}
		else {

			// Implicit differentiation of the foot-point condition for the nearest point on the
			// curve gives the parameter sensitivity of the x offset t.
			double numerator = (dataY - this.value(param,dataX))*this.partialFirstDerivWRTp(param, dataX, i, numParams) - this.partialWRTp(param, dataX, i, numParams)*this.firstDerivative(param,dataX,numParams);

			double denominator =1.0 + this.firstDerivative(param,dataX,numParams)*this.firstDerivative(param,dataX,numParams) - (dataY - this.value(param,dataX))*this.secondDerivative(param,dataX,numParams);

			double partial;
			// A zero denominator yields a partial of 0 instead of an infinite or NaN value, which
			// would break the step calculation.
			if(denominator != 0.0) {
				partial = (numerator/denominator);
			}
			else {
				partial = 0.0;
			}

			return partial;
		}
	}


	/**
	 *@param x_asymptote: the new value of xAsymptote (vertical asymptote) to be set in the class
	 */
	public void setXAsymptote(double x_asymptote) {
		xAsymptote = x_asymptote;
	}

	/** This method returns the xAsymptote
	 * @return xAsymptote
	 */
	public double getXAsymptote() {
		return xAsymptote;
	}

	/**
	 * computes the fitted value for a point.
	 * @param param and x, the independent variable
	 * @return the fitted value at x.
	 */
	@Override
	public double value(double[] param, double x) {

		// At x equal to xAsymptote this divides by zero, giving an infinite or NaN value.
		return (param[0] + param[1] / (xAsymptote - x) + param[2] * x);

	}

}
