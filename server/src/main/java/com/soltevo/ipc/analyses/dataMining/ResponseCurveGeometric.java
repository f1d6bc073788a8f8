/*
 * Fits the same curve geometrically. Each data point (dataX[i], dataY[i]) is paired with a curve
 * point at dataXcurve[i], and its x and y gaps are residuals at 2*i and 2*i+1. model rewrites the
 * caller's dataYcurve and can move dataXcurve, and both F overloads go through model. jac builds
 * the sensitivity of the curve x to each coefficient through partialtWRTp.
 */
package com.soltevo.ipc.analyses.dataMining;

import Jama.Matrix;

import org.apache.commons.math3.util.FastMath;

public class ResponseCurveGeometric implements ModelCurve2
{
	/**
	 * The model function takes in the parameters of the model and returns
	 * the differences between the data and the model at each datapoint.
	 * This function modifies some of the data points in order
	 * to conform to the characteristics dictated by the fitting technique.
	 */
	@Override
	public double[] model(double[] params, double[] dataX, double[] dataY, double[] dataXcurve, double[] dataYcurve, int numParams, int numDataPts)
	{
		double[] diff = new double[2*numDataPts];
		for (int i=0; i<numDataPts; i++)
		{
			diff[2*i] = dataX[i] - dataXcurve[i];
			// The curve y is recomputed from the current curve x. If it is infinite or NaN, x is
			// pulled back to the largest finite point and the x gap is redone.
			dataYcurve[i] = value(params, dataXcurve[i]);
			if (Double.isInfinite(dataYcurve[i]) || Double.isNaN(dataYcurve[i]))
			{
				dataXcurve[i] = computeMaxFiniteUtilization(params);
				dataYcurve[i] = value(params, dataXcurve[i]);
				diff[2*i] = dataX[i] - dataXcurve[i];
			}
			diff[(2*i+1)] = dataY[i] - dataYcurve[i];
		}
		return diff;
	}
    
	
	@Override
	public double F(double[] params, double[] dataX, double[] dataY, double[] dataXcurve, double[] dataYcurve, int numParams, int numDataPts)
	{
		double sum = 0;
		double[] diff  = new double[2*numDataPts];
		diff = model(params, dataX, dataY, dataXcurve, dataYcurve, numParams, numDataPts);
		for (int i=0; i<2*numDataPts; i++)
			sum += diff[i]*diff[i];
		return sum;
	}
	
	@Override
	public double F(double[] params, double[] dataX, double[] dataY, double[] dataXcurve, double[] dataYcurve, double[] weights, int numParams, int numDataPts)
	{
		double sum = 0;
		double[] diff = new double[2*numDataPts];
		diff = model(params, dataX, dataY, dataXcurve, dataYcurve, numParams, numDataPts);
		for (int i=0; i<numDataPts; i++)
		{
			// weights[i] scales both squared gaps of point i, so weights needs numDataPts entries.
			sum += weights[i] * diff[2*i] * diff[2*i];
			sum += weights[i] * diff[2*i+1] * diff[2*i+1];
		}
		return sum;
	}
	
	
	@Override
	public Matrix jac(double[] params, double[] dataX, double[] dataY, int numParams, int numDataPts)
	{
		Matrix jacf = new Matrix(2*numDataPts,numParams);
		
		for (int i=0; i<numDataPts; i++)
		{
			// Row 2*i is the x gap dataX - c, whose derivative is -dc/dp. Row 2*i+1 is dataY -
			// f(c), giving -df/dp - f'(c)*dc/dp by the chain rule, evaluated at c = dataX[i].
			jacf.set(2*i,0, -partialtWRTp(params, dataX[i], dataY[i], 0, numParams));
			jacf.set(2*i,1, -partialtWRTp(params, dataX[i], dataY[i], 1, numParams));
			jacf.set(2*i,2, -partialtWRTp(params, dataX[i], dataY[i], 2, numParams));
			jacf.set(2*i,3, -partialtWRTp(params, dataX[i], dataY[i], 3, numParams));
			jacf.set(2*i,4, -partialtWRTp(params, dataX[i], dataY[i], 4, numParams));
			jacf.set(2*i+1,0, -partialWRTp(params, dataX[i], 0, numParams) - firstDerivative(params, dataX[i], numParams) * partialtWRTp(params, dataX[i], dataY[i], 0, numParams));
			jacf.set(2*i+1,1, -partialWRTp(params, dataX[i], 1, numParams) - firstDerivative(params, dataX[i], numParams) * partialtWRTp(params, dataX[i], dataY[i], 1, numParams));
			jacf.set(2*i+1,2, -partialWRTp(params, dataX[i], 2, numParams) - firstDerivative(params, dataX[i], numParams) * partialtWRTp(params, dataX[i], dataY[i], 2, numParams));
			jacf.set(2*i+1,3, -partialWRTp(params, dataX[i], 3, numParams) - firstDerivative(params, dataX[i], numParams) * partialtWRTp(params, dataX[i], dataY[i], 3, numParams));
			jacf.set(2*i+1,4, -partialWRTp(params, dataX[i], 4, numParams) - firstDerivative(params, dataX[i], numParams) * partialtWRTp(params, dataX[i], dataY[i], 4, numParams));
		}
		return jacf;
	}

	@Override
	public double firstDerivative(double[] params, double dataX, int numParams)
	{
		// At x = 0 the power terms cancel, so the slope there is params[3]^2.
		double deriv = -params[1] * params[0] * FastMath.exp((params[1]-1)*FastMath.log(params[2]-dataX)) + (params[0]*params[1]/params[2] * FastMath.exp(params[1]*FastMath.log(params[2]))+params[3]*params[3]);
		return deriv;
	}
	
	@Override
	public double secondDerivative(double[] params, double dataX, int numParams)
	{
		double deriv = (params[1]-1) * params[1] * params[0] * FastMath.exp((params[1]-2)*FastMath.log(params[2]-dataX));
		return deriv;
	}
	
	@Override
	public double thirdDerivative(double[] params, double dataX, int numParams)
	{
		double deriv = -(params[1]-2)*(params[1]-1)*params[1] * params[0] * FastMath.exp((params[1]-3) * FastMath.log(params[2]-dataX));
		return deriv;
	}
	
	public double partialWRTp(double[] p, double c, int i, int num)
	{
		double partial;
		// Indices at or past num give 0, which keeps those coefficients fixed. Cases 0 to 4 match
		// ResponseCurve3.jac.
		if (i >= num)
			return 0;
		switch (i)
		{
		case 0:
			partial = -FastMath.exp(p[1]*FastMath.log(p[2])) + FastMath.exp(p[1]*FastMath.log(p[2]-c)) + p[1]/p[2]*FastMath.exp(p[1]*FastMath.log(p[2]))*c;
			break;
		case 1:
			partial = -p[0]*FastMath.log(p[2])*FastMath.exp(p[1]*FastMath.log(p[2])) + p[0]*FastMath.log(p[2]-c)*FastMath.exp(p[1]*FastMath.log(p[2]-c)) + p[0]/p[2]*FastMath.exp(p[1]*FastMath.log(p[2]))*(1+p[1]*FastMath.log(p[2]))*c;
			break;
		case 2:
			partial = -p[0]*p[1]*FastMath.exp((p[1]-1)*FastMath.log(p[2])) + p[0]*p[1]*FastMath.exp(p[1]*FastMath.log(p[2]-c))/(p[2]-c) + p[0]*p[1]/(p[2]*p[2])*FastMath.exp(p[1]*FastMath.log(p[2])) * (-1+p[1])*c;
			break;
		case 3:
			partial = 2*p[3]*c;
			break;
		case 4:
			partial = 1;
			break;
		default:
			partial = -1;
			break;
		}
		
		return partial;
	}
	
	/**
	 * Partials of firstDerivative per coefficient. p[4] only shifts the curve, so its partial is
	 * 0, and p[3] enters the slope squared, so its partial is 2*p[3].
	 */
	public double partialFirstDerivWRTp(double[] p, double c, int i, int num)
	{
		double partial;
		if (i >= num)
			return 0;
		switch (i)
		{
		case 0:
			partial = -p[1]*FastMath.exp((p[1]-1)*FastMath.log(p[2]-c)) + p[1]/p[2]*FastMath.exp(p[1]*FastMath.log(p[2]));
			break;
		case 1:
			partial = -p[0]*FastMath.exp((p[1]-1)*FastMath.log(p[2]-c)) - p[0]*p[1]*FastMath.exp((p[1]-1)*FastMath.log(p[2]-c))*FastMath.log(p[2]-c) + p[0]*FastMath.exp((p[1]-1)*FastMath.log(p[2])) + p[0]*p[1]*FastMath.exp((p[1]-1)*FastMath.log(p[2]))*FastMath.log(p[2]);
			break;
		case 2:
			partial = -p[0]*p[1]*(p[1]-1)*FastMath.exp((p[1]-2)*FastMath.log(p[2]-c)) + p[0]*p[1]*(p[1]-1)*FastMath.exp((p[1]-2)*FastMath.log(p[2]));
			break;
		case 3:
			partial = 2*p[3];
			break;
		case 4:
			partial = 0;
			break;
		default:
			partial = -1;
			break;
		}
		
		return partial;
	}
	
	public double partialtWRTp(double[] p, double c, double y, int i, int num)
	{
		double partial;
		if (i >= num)
			return 0;
		
		// This is the implicit derivative dc/dp[i] of (x - c) + (y - f(c))*f'(c) = 0: the
		// numerator comes from the p-derivative and the denominator from the sign-flipped
		// c-derivative. A zero denominator gives 0.
		double numerator = (y - value(p, c)) * partialFirstDerivWRTp(p, c, i, num) - partialWRTp(p, c, i, num) * firstDerivative(p, c, num); 
		double denominator = 1 + firstDerivative(p, c, num) * firstDerivative(p, c, num) - (y-value(p, c)) * secondDerivative(p, c, num);
		if (denominator != 0)
			partial = numerator/denominator;
		else 
			partial = 0;
		return partial;
	}
	
	/**
     * Compute the value for the response time function given by a specified
     * coefficient vector and a specified value for the load level.
     */
	@Override
	public double value(double[] param, double x)
    {
		double val;
		// At x = param[2], log returns -infinity, so the power term is 0 when param[1] > 0 and
		// infinite when param[1] < 0.
		val = (param[4] - param[0]*FastMath.exp(param[1]*FastMath.log(param[2])) + param[0]*FastMath.exp(param[1]*FastMath.log(param[2]-x)) +
				+ (param[0]*param[1]/param[2]*FastMath.exp(param[1]*FastMath.log(param[2])) + param[3]*param[3]) * x );
		return val;
    }
	
	
	// Bisects for the largest utilization below param[2] at which the curve is still finite
	public double computeMaxFiniteUtilization(double[] param)
	{
		double lowBound = 0;
		// Bisection between an unevaluated lowBound of 0 and param[2], with the first probe at
		// param[2] - 0.1. For param[2] = 1 it probes 0.9, then 0.95 if 0.9 was finite.
		double util = param[2] - 0.1;
		double upperBound = param[2];
		double error = 1;
		double prevUtil = 0;
		
		double currentLatency;
		do
		{
			prevUtil = util;
			currentLatency = value(param, util);
			if (Double.isInfinite(currentLatency) || Double.isNaN(currentLatency))
			{
				upperBound = util;
			}
			else
			{
				lowBound = util;
			}
			util = (lowBound + upperBound) / 2;
			// Between adjacent doubles the midpoint can round up to upperBound. Falling back to
			// lowBound repeats util, which ends the loop.
			if (util == upperBound)
				util = lowBound;
		}
		while (util != prevUtil);
		
		return util;
	}
}
