/*
 * Five-coefficient curve f(x) = p4 - p0*p2^p1 + p0*(p2-x)^p1 + (p0*p1*p2^(p1-1) + p3^2)*x, set up
 * for least squares. model gives curve-minus-data residuals, jac gives each residual's partial
 * derivative per coefficient, and value evaluates one point.
 */
package com.soltevo.ipc.analyses.dataMining;

import Jama.Matrix;

public class ResponseCurve3 implements ModelCurve
{
	@Override
	public double[] model(double[] p, double[] dataXY, int numParams, int numDataPts)
	{
		double[] diff = new double[numDataPts];
		for (int i=0; i<numDataPts; i++)
		{
			// dataXY is interleaved, with x at index 2*i and y at index 2*i+1.
			diff[i] = (p[4] - p[0]*StrictMath.exp(p[1]*StrictMath.log(p[2])) + 
					   p[0]*StrictMath.exp(p[1]*StrictMath.log(p[2]-dataXY[2*i]))   +
					  (p[0]*p[1]/p[2]*StrictMath.exp(p[1]*StrictMath.log(p[2]))+p[3]*p[3])*dataXY[2*i] - dataXY[(2*i+1)] );
		}
		return diff;
	}
	

	@Override
	public Matrix jac(double[] p, double[] dataXY, int numParams, int numDataPts)
	{
		// numParams must be at least 5 because columns 0 through 4 are all set. Column 4 is 1
		// since p[4] is a plain additive constant.
		Matrix jacf = new Matrix(numDataPts,numParams);
		for (int i=0; i<numDataPts; i++)
		{
			jacf.set(i,0, (-StrictMath.exp(p[1]*StrictMath.log(p[2])) + StrictMath.exp(p[1]*StrictMath.log(p[2]-dataXY[2*i]))  + p[1]/p[2]*StrictMath.exp(p[1]*StrictMath.log(p[2])) * dataXY[2*i]));
			jacf.set(i,1, (-p[0]*StrictMath.log(p[2])*StrictMath.exp(p[1]*StrictMath.log(p[2])) + p[0]*StrictMath.log(p[2]-dataXY[2*i])*StrictMath.exp(p[1]*StrictMath.log(p[2]-dataXY[2*i]) ) + 
							p[0]/p[2]*StrictMath.exp(p[1]*StrictMath.log(p[2])) * (1+p[1]*StrictMath.log(p[2])) * dataXY[2*i]));
			jacf.set(i,2, (-p[0]*p[1]*StrictMath.exp((p[1]-1)*StrictMath.log(p[2])) + p[0]*p[1]*StrictMath.exp(p[1]*StrictMath.log(p[2]-dataXY[2*i])) / (p[2]-dataXY[2*i]) + p[0]*p[1]/(p[2]*p[2])*StrictMath.exp(p[1]*StrictMath.log(p[2]))*(-1+p[1])*dataXY[2*i]   ) );
			jacf.set(i,3, 2*p[3] * dataXY[2*i]);
			jacf.set(i,4, 1);
		}
		return jacf;
	}
	
	/**
     * Compute the value for the response time function given by a specified
     * coefficient vector and a specified value for the load level.
     */
	@Override
	public double value(double[] param, double x)
    {
		// At x = 0 the two p2^p1 terms cancel, leaving param[4]. Past x = param[2] the log of a
		// negative number makes the result NaN.
		return (param[4] - param[0]*StrictMath.exp(param[1]*StrictMath.log(param[2])) + 
				param[0] * StrictMath.exp(param[1]*StrictMath.log(param[2]-x) )+
				(param[0]*param[1]/param[2]*StrictMath.exp(param[1]*StrictMath.log(param[2]))+param[3]*param[3])*x);
    }


}
