/*
 * Fits one point c = p[0] on a five-coefficient response curve passed in dataY. It drives the
 * squared gap between the curve's average over [0, c] and half its value at c toward zero.
 * computeIntegralUpToCurrentPoint gives the closed-form integral of w from 0 to c, and value,
 * model and jac all build on that integral and on w. The public equationForm field chooses which
 * residual model and jac compute, so both must run under the same setting. The p[1] == -1 branches
 * handle the case where the general integral would divide by p[1]+1 = 0.
 */
package com.soltevo.ipc.analyses.dataMining;

import Jama.Matrix;

public class MaxATPCurve3 implements ModelCurve
{
	/**
	 * Any value other than 0 selects the form 2*I(c) - c*w(c). That is 2*c times the form-0 gap
	 * and needs no division by c.
	 */
	public int equationForm = 1; // 0 selects the original equation form
	
	@Override
	public double[] model(double[] p, double[] dataY, int numParams, int numDataPts)
	{
		
		double[] diff = new double[numDataPts];
		
		if (equationForm == 0)
		{
			// Every entry is value(dataY, p[0]) because the loop index goes unused. For
			// coefficients {1, 2, 2, 0, 0}, w(x) = x^2 and I(c) = c^3/3, so at c = 1 each entry is
			// (1/3 - 1/2)^2 = 1/36.
			for (int i=0; i<numDataPts; i++)
			{
				diff[i] = ((computeIntegralUpToCurrentPoint(dataY, p[0])/p[0]-w(dataY, p[0])/2)*
							(computeIntegralUpToCurrentPoint(dataY, p[0])/p[0]-w(dataY,p[0])/2)); 
			}
		}
		else
		{
			// This squares 2*I(c) - c*w(c). The c^2 terms cancel, so dataY[3] drops out. With {1,
			// 2, 2, 0, 0} at c = 1 it gives (2/3 - 1)^2 = 1/9, which is 4*c^2 times the form-0
			// value.
			if (dataY[1] != -1)
			{
				for (int i=0; i<numDataPts; i++)
				{
					diff[i] = (  2*dataY[0]/(dataY[1]+1) * StrictMath.exp(StrictMath.log(dataY[2])*(dataY[1]+1)) +(dataY[4]-dataY[0]*StrictMath.exp(StrictMath.log(dataY[2])*(dataY[1])))*
							  p[0] - dataY[0]*StrictMath.exp(StrictMath.log((dataY[2]-p[0]))*dataY[1]) * p[0] - 2*dataY[0]/(dataY[1]+1) * StrictMath.exp((StrictMath.log(dataY[2]-p[0])*(dataY[1]+1)))  )*
							   (  2*dataY[0]/(dataY[1]+1) * StrictMath.exp(StrictMath.log(dataY[2])*(dataY[1]+1)) +(dataY[4]-dataY[0]*StrictMath.exp(StrictMath.log(dataY[2])*(dataY[1])))*
							  p[0] - dataY[0]*StrictMath.exp(StrictMath.log((dataY[2]-p[0]))*dataY[1]) * p[0] - 2*dataY[0]/(dataY[1]+1) * StrictMath.exp((StrictMath.log(dataY[2]-p[0])*(dataY[1]+1)))  ); 
				}	
			}
			else
			{
				// When p[1] == -1, the power terms divided by p[1]+1 become
				// 2*dataY[0]*log(dataY[2]) and 2*dataY[0]*log(dataY[2]-c).
				for (int i=0; i<numDataPts; i++)
				{
					diff[i] = (  2*dataY[0] * StrictMath.log(dataY[2])+(dataY[4]-dataY[0]*StrictMath.exp(StrictMath.log(dataY[2])*(dataY[1])))*
							  p[0] - dataY[0]*StrictMath.exp(StrictMath.log((dataY[2]-p[0]))*dataY[1]) * p[0] - 2*dataY[0]*StrictMath.log(dataY[2]-p[0])  )*
							   (  2*dataY[0] * StrictMath.log(dataY[2])+(dataY[4]-dataY[0]*StrictMath.exp(StrictMath.log(dataY[2])*(dataY[1])))*
							  p[0] - dataY[0]*StrictMath.exp(StrictMath.log((dataY[2]-p[0]))*dataY[1]) * p[0] - 2*dataY[0]*StrictMath.log(dataY[2]-p[0])  ); 
				}	
			}
		}
		return diff;
	}

	@Override
	public Matrix jac(double[] p, double[] dataY, int numParams, int numDataPts)
	{
		// The matrix has one column because c is the only fitted value. Each row is 2*g*g', the
		// derivative in c of the matching model entry, where g is the unsquared gap.
		Matrix jacf = new Matrix(numDataPts,1);

		if (equationForm == 0)
		{
			if (dataY[1] != -1)
			{
				for (int i=0; i<numDataPts; i++)
				{
					jacf.set(i,0, (  2*(computeIntegralUpToCurrentPoint(dataY, p[0])/p[0]-w(dataY, p[0])/2) * (
							  (dataY[0]*StrictMath.exp(StrictMath.log(dataY[2]-p[0])*dataY[1]))/p[0] +
							  dataY[0]/(dataY[1]+1)*(StrictMath.exp(StrictMath.log(dataY[2]-p[0])*(dataY[1]+1))/(p[0]*p[0])) -
							  dataY[0]/(dataY[1]+1)*StrictMath.exp(StrictMath.log(dataY[2])*(dataY[1]+1)) / (p[0]*p[0]) +
							  dataY[1]*dataY[0]*StrictMath.exp(StrictMath.log(dataY[2]-p[0])*(dataY[1]-1))/2)));
				}
			}
			else
			{
				for (int i=0; i<numDataPts; i++)
				{
					jacf.set(i,0, (  2*(computeIntegralUpToCurrentPoint(dataY, p[0])/p[0]-w(dataY, p[0])/2) *
							  dataY[0]*( 1/(p[0]*(dataY[2]-p[0]))  + StrictMath.log(dataY[2]-p[0])/(p[0]*p[0]) -
							  StrictMath.log(dataY[2])/(p[0]*p[0]) + dataY[1]*StrictMath.exp(StrictMath.log(dataY[2]-p[0])*(dataY[1]-1))/2)) );
				}
			}
		}
		else
		{
			// Here g' is w(c) - c*w'(c) written out. In the p[1] == -1 branch its last term
			// becomes 2*dataY[0]/(dataY[2]-c).
			if (dataY[1] != -1)
			{
				for (int i=0; i<numDataPts; i++)
				{
					jacf.set(i,0, (  2*(  2*dataY[0]/(dataY[1]+1) * StrictMath.exp(StrictMath.log(dataY[2])*(dataY[1]+1)) +(dataY[4]-dataY[0]*StrictMath.exp(StrictMath.log(dataY[2])*(dataY[1])))*
							  p[0] - dataY[0]*StrictMath.exp(StrictMath.log((dataY[2]-p[0]))*dataY[1]) * p[0] - 2*dataY[0]/(dataY[1]+1) * StrictMath.exp((StrictMath.log(dataY[2]-p[0])*(dataY[1]+1)))  )*
							   ( dataY[4]-dataY[0]*StrictMath.exp(StrictMath.log(dataY[2])*(dataY[1]))-dataY[0]*StrictMath.exp(StrictMath.log(dataY[2]-p[0])*dataY[1])+
							   dataY[1]*dataY[0]*StrictMath.exp(StrictMath.log(dataY[2]-p[0])*(dataY[1]-1))*p[0] + 
							   2*dataY[0]*StrictMath.exp(StrictMath.log(dataY[2]-p[0])*dataY[1])	) ) );
				}
			}
			else
			{
				for (int i=0; i<numDataPts; i++)
				{
					jacf.set(i,0, (  2*(  2*dataY[0] * StrictMath.log(dataY[2])+(dataY[4]-dataY[0]*StrictMath.exp(StrictMath.log(dataY[2])*(dataY[1])))*
							  p[0] - dataY[0]*StrictMath.exp(StrictMath.log((dataY[2]-p[0]))*dataY[1]) * p[0] - 2*dataY[0]*StrictMath.log(dataY[2]-p[0])  )*
							   ( dataY[4]-dataY[0]*StrictMath.exp(StrictMath.log(dataY[2])*(dataY[1]))-dataY[0]*StrictMath.exp(StrictMath.log(dataY[2]-p[0])*dataY[1])+
							   dataY[1]*dataY[0]*StrictMath.exp(StrictMath.log(dataY[2]-p[0])*(dataY[1]-1))*p[0] + 
							   2*dataY[0]/(dataY[2]-p[0])			) ) );
				}
			}
		}
		return jacf;
	}
	
	@Override
	public double value(double[] x, double c)
    {
		return ((computeIntegralUpToCurrentPoint(x, c)/c-w(x, c)/2)*
				(computeIntegralUpToCurrentPoint(x, c)/c-w(x,c)/2)); 
    }
	
	/**
	 * Closed-form integral of w from 0 to pt, so it returns 0 at pt = 0. For p[1] == -1 the power
	 * term integrates to p[0]*(log(p[2]) - log(p[2]-pt)).
	 */
	public double computeIntegralUpToCurrentPoint(double[] p, double pt)
	{
		if (p[1] != -1)
		{
			return (p[4]-p[0]*StrictMath.exp(StrictMath.log(p[2])*(p[1])))*pt + 
				p[0]/(p[1]+1)*StrictMath.exp((StrictMath.log(p[2])*(p[1]+1))) +
				(p[0]*p[1]*StrictMath.exp(StrictMath.log(p[2])*(p[1]-1)) + p[3]*p[3])*pt*pt/2 -
				p[0]/(p[1]+1)*StrictMath.exp(StrictMath.log(p[2]-pt)*(p[1]+1));
		}
		else
		{
			return (p[4]-p[0]*StrictMath.exp(StrictMath.log(p[2])*(p[1])))*pt -
					p[0]*StrictMath.log(p[2]-pt) +
				(p[0]*p[1]*StrictMath.exp(StrictMath.log(p[2])*(p[1]-1)) + p[3]*p[3])*pt*pt/2 +
				p[0]*StrictMath.log(p[2]);
		}
	}
	
	public double computeAvgUpToCurrentPoint(double[] p, double pt)
	{
		// Returns 0.0 at pt = 0 instead of dividing the zero integral by zero.
		if (pt != 0)
		{
			double integ = computeIntegralUpToCurrentPoint(p, pt);
			return integ/pt;
		}
		else
			return 0.0;
	}
	
	// Response curve value at the given point
	public double w(double[] params, double pt)
	{
		// At pt = 0 the two power terms cancel, leaving params[4]. The result is NaN once
		// params[2]-pt is negative.
		return  params[4] - params[0]*StrictMath.exp(params[1]*StrictMath.log(params[2])) + 
				     params[0] * StrictMath.exp(params[1]*StrictMath.log(params[2]-pt) ) + 
				     (params[0]*params[1]/params[2]*StrictMath.exp(params[1]*StrictMath.log(params[2])) + 
				     params[3]*params[3]) * pt;
	}

}
