package com.soltevo.ipc.analyses.dataMining;

import Jama.Matrix;
import Jama.SingularValueDecomposition;

import org.apache.commons.math3.util.FastMath;

public class CurveUtils {

	/**
	 * These counters are static and updated without synchronization, so concurrent fits share
	 * them.
	 */
	public static long numTryOtherAppCalls = 0;
	public static long numTryOtherAppSuccess = 0;
	public static long numTryOtherAppFail = 0;
	
	/**
	 * These instance fields are only set through their setters; none of the static methods read
	 * them.
	 */
	public double valueAtZero = 0.0;
	public double verticalAsymptote = 1.0;

	private static final int NUM_BINSEARCH_ITERATIONS = 8;
	public static final int NO_CURVE_PARAMS = 5;
	public static final int NO_CURVE_PARAMS_B = 4;
	public static final int NO_CURVE_PARAMS_KINGMAN = 2;
	public static final int NO_CURVE_PARAMS_KINGMAN_B2 = 3;
	public static final int IERR_DATA_ALL_ZERO = 3;
	
	private static final double BIGGER_EPSILON = 0.05;
	private static final double BIG_EPSILON = 0.01;
	private static final double MEDIUM_EPSILON = 0.001;
	private static final double SMALL_EPSILON = 0.00001;
	private static final double EPSILON = 0.0000001;
	
	private static final double NUM_ZERO_APPROX_PTS = 1.0; 
	private static final int MAX_CURVEFIT_PTS = 16010;
	private static final int GROWTH_FACTOR_INDEX = 5;
	private static final int LINEAR_FACTOR_INDEX = 6;
	private static final int ASYMPTOTE_INDEX = 2;

	private static final double BIG_MAX = 10000.0;
	private static final double ZERO_MIN = 0.0;
	private static final double BEST_FIT_SLOPE_INITIAL_VALUE = 0.1;
	private static final double UPPER_BOUND_FOR_SEARCH_INTERVAL = 0.8;
	private static final double IMPROVEMENT_THRESHOLD = 0.00000001;
	private static final double THRESHOLD_FACTOR = 100000.0;

	public void setValueAtZero(double valAtZero) {
		this.valueAtZero = valAtZero;
	}

	public void setVerticalAsymptote(double vAsymptote) {
		this.verticalAsymptote = vAsymptote;
	}

	/**
	 * Tries p + incr, p + incr/2, and so on down to p + incr/128. The first candidate with a lower
	 * unweighted sum of squares is taken. On success, incr and the closest-point arrays are
	 * overwritten; on failure, neither is changed. The xm argument is only used as scratch space.
	 */
	private static boolean binsearch( ModelCurve2 mod, double[] p, int xPutAsymptoteIndex, double[] dataX, double[] dataY, double[] dataXCurve, double[] dataYCurve, double[] xm, int m, int n, Matrix incr, double[] pmin, double[] pmax )
	{
		
		double[] newp = new double[m];
		int j;
		Matrix mincrCpy = new Matrix(m, 1);
		
		for(int i=0; i<m; i++) mincrCpy.set(i,0, incr.get(i,0));
		double[] dataXCurveTest = new double[n];
		double[] dataYCurveTest = new double[n];
		System.arraycopy(dataXCurve, 0, dataXCurveTest, 0, n);
		System.arraycopy(dataYCurve, 0, dataYCurveTest, 0, n);

		xm = mod.model(p, dataX, dataY, dataXCurve, dataYCurve, m, n);
		double sumsq = 0.0;
		// The residual vector from model has 2*n entries: an x and a y difference for each data
		// point.
		for(int i=0; i< 2*n; i++) sumsq += xm[i]*xm[i];
		
		for ( j = 0; j < NUM_BINSEARCH_ITERATIONS; j++ ) {
			for(int i=0; i<m; i++) newp[i] = p[i] + mincrCpy.get(i, 0);
			findNearestPointsOnCurve(mod, newp, m, xPutAsymptoteIndex, dataX, dataY, n, dataXCurveTest, dataYCurveTest);
			xm = mod.model(newp, dataX, dataY, dataXCurveTest, dataYCurveTest, m, n);
			double sumsq2 = 0.0;
			for(int i=0; i< 2*n; i++) sumsq2 += xm[i]*xm[i];
			if( sumsq2 < sumsq ) {

				System.arraycopy(dataXCurveTest, 0, dataXCurve, 0, n);
				System.arraycopy(dataYCurveTest, 0, dataYCurve, 0, n);

				for(int i=0; i<m; i++) incr.set(i,0, mincrCpy.get(i,0));
				return true;
			}
			for(int i=0; i<m; i++) mincrCpy.set(i,0,mincrCpy.get(i,0)/2.0);
		}
		return false;
	}
	
	/**
	 * Subroutine to perform a weighted binary search.
	 * @param xm 	2*n vector containing contribution to weighted sum of squares 
	 */
	private static boolean binsearch( ModelCurve2 mod, double[] p, double[] weights, int xPutAsymptoteIndex, double[] dataX, double[] dataY, double[] dataXCurve, double[] dataYCurve, double[] xm, int m, int n, Matrix incr, double[] pmin, double[] pmax )
	{
		double[] newp = new double[m];
		int j;
		Matrix mincrCpy = new Matrix(m, 1);
		
		for(int i=0; i<m; i++) mincrCpy.set(i,0, incr.get(i,0));
		double[] dataXCurveTest = new double[n];
		double[] dataYCurveTest = new double[n];
		System.arraycopy(dataXCurve, 0, dataXCurveTest, 0, n);
		System.arraycopy(dataYCurve, 0, dataYCurveTest, 0, n);

		xm = mod.model(p, dataX, dataY, dataXCurve, dataYCurve, m, n);
		
		double sumsq = 0.0;
		for(int i=0; i < n; i++) {
			// Both residual components of point i share the weight weights[i].
			sumsq += weights[i]*xm[2*i]*xm[2*i];
			sumsq += weights[i]*xm[2*i+1]*xm[2*i+1];
		}
		
		for ( j = 0; j < NUM_BINSEARCH_ITERATIONS; j++ ) {
			for(int i=0; i<m; i++) newp[i] = p[i] + mincrCpy.get(i, 0);
			findNearestPointsOnCurve(mod, newp, m, xPutAsymptoteIndex, dataX, dataY, n, dataXCurveTest, dataYCurveTest);
			xm = mod.model(newp, dataX, dataY, dataXCurveTest, dataYCurveTest, m, n);
			double sumsq2 = 0.0;
			for(int i=0; i < n; i++) {
				sumsq2 += weights[i]*xm[2*i]*xm[2*i];
				sumsq2 += weights[i]*xm[2*i+1]*xm[2*i+1];
			}
			if( sumsq2 < sumsq ) {

				System.arraycopy(dataXCurveTest, 0, dataXCurve, 0, n);
				System.arraycopy(dataYCurveTest, 0, dataYCurve, 0, n);

				for(int i=0; i<m; i++) incr.set(i,0, mincrCpy.get(i,0));
				
				return true;
			}
			for(int i=0; i<m; i++) mincrCpy.set(i,0,mincrCpy.get(i,0)/2.0);
		}
		return false;
	}
	

	/**
	 * Subroutine to perform an approximate line search.
	 * This line search guarantees a stepsize that satisfies the weak Wolfe condition
	 * 
	 */
	private static boolean linesearch( ModelCurve2 mod, double[] p, int xPutAsymptoteIndex, double[] dataX, double[] dataY, double[] dataXCurve, double[] dataYCurve, double[] xm, int m, int n, Matrix incr, double[] pmin, double[] pmax )
	{
		double[] p_a = new double[m];
		double[] p_b = new double[m];
		double[] p_alpha = new double[m];
		int i = 0;
		
		Matrix mincrCpy = new Matrix(m, 1);
		for(i=0; i<m; i++) mincrCpy.set(i, 0, incr.get(i,0));
		
		double[] dataXCurveTest = new double[n];
		double[] dataYCurveTest = new double[n];
		System.arraycopy(dataXCurve, 0, dataXCurveTest, 0, n);
		System.arraycopy(dataYCurve, 0, dataYCurveTest, 0, n);

		double sumsq_0 = mod.F(p, dataX, dataY, dataXCurve, dataYCurve, m, n);
	
		Matrix mxm_0 = new Matrix( mod.model(p, dataX, dataY, dataXCurve, dataYCurve, m, n), 2*n);
		Matrix mjj_0 = mod.jac(p, dataXCurve, dataY, m, n);
		
		Matrix mxm_a = mxm_0.copy();
		Matrix mjj_a = mjj_0.copy();
		double sumsq_a = sumsq_0;
		
		final double c1 = 0.0001;
		final double c2 = 0.9;

		double a = 0.0;
		double b = 1.0;
		double alpha = b;
		double oldAlpha = alpha;
		
		boolean atBoundary = false;
		double iterLimit = 20.0;
				
		for(i=0; i<m; i++) 	p_a[i] = p[i] + a*mincrCpy.get(i,0);
		for(i=0; i<m; i++) {
			p_alpha[i] = p[i] + b*mincrCpy.get(i,0);
			p_b[i] = p_alpha[i];
		}
		findNearestPointsOnCurve(mod, p_alpha, m, xPutAsymptoteIndex, dataX, dataY, n, dataXCurveTest, dataYCurveTest);
		Matrix mxm_alpha = new Matrix(mod.model(p_alpha, dataX, dataY, dataXCurveTest, dataYCurveTest, m, n), 2*n);
		
		Matrix mjj_alpha = mod.jac(p_alpha, dataXCurveTest, dataY, m, n);
		double sumsq_alpha = mod.F(p_alpha, dataX, dataY, dataXCurveTest, dataYCurveTest, m, n);

		double sumsq_b = sumsq_alpha;
		
		// extend the step while sufficient decrease holds but the curvature condition fails
		while( 	sumsq_alpha < sumsq_0 + mincrCpy.transpose().times(mjj_0.transpose().times(mxm_0)).times(c1*alpha).get(0, 0)
				&& !(mincrCpy.transpose().times(mjj_alpha.transpose().times(mxm_alpha)).get(0, 0) >=
						mincrCpy.transpose().times(mjj_0.transpose().times(mxm_0)).times(c2).get(0, 0) ))
		{
			a = b;
				
			mxm_a = mxm_alpha.copy();
			mjj_a = mjj_alpha.copy();
			sumsq_a = sumsq_alpha;
			oldAlpha = alpha;
			b *= 2.0;
			alpha = b;
			
			// check whether the extended step leaves the parameter bounds
			for(i=0; i<m; i++) { 
				if( p[i] + ( alpha )*mincrCpy.get(i,0) < pmin[i] || p[i] + ( alpha )*mincrCpy.get(i,0) > pmax[i]) 
					atBoundary = true;
			}
			atBoundary = true;
			
			if(atBoundary == true) {
				if ( sumsq_alpha < sumsq_0 ) {
					System.arraycopy(dataXCurveTest, 0, dataXCurve, 0, n);
					System.arraycopy(dataYCurveTest, 0, dataYCurve, 0, n);
					for(i=0; i<m; i++) incr.set(i, 0, oldAlpha*mincrCpy.get(i,0));
					return true;
				}
				return false;
			}
			
			for(i=0; i<m; i++) {
				p_alpha[i] = p[i] + alpha*mincrCpy.get(i,0);
				p_b[i] = p_alpha[i];
			}
			findNearestPointsOnCurve(mod, p_alpha, m, xPutAsymptoteIndex, dataX, dataY, n, dataXCurveTest, dataYCurveTest);
			mxm_alpha = new Matrix( mod.model(p_alpha, dataX, dataY, dataXCurveTest, dataYCurveTest, m, n), 2*n);
			mjj_alpha = mod.jac(p_alpha, dataXCurveTest, dataY, m, n);
			sumsq_alpha = mod.F(p_alpha, dataX, dataY, dataXCurveTest, dataYCurveTest, m, n);
			
			sumsq_b = sumsq_alpha;
		}

		int iter = 0;
		// refine alpha until both Wolfe conditions hold
		while( 	!(sumsq_alpha < sumsq_0 + mincrCpy.transpose().times(mjj_0.transpose().times(mxm_0)).times(c1).get(0, 0))
				|| !(mincrCpy.transpose().times(mjj_alpha.transpose().times(mxm_alpha)).get(0, 0) >=
						mincrCpy.transpose().times(mjj_0.transpose().times(mxm_0)).times(c2).get(0, 0) ))
		{
			// After more than iterLimit (20) refinements the search reports failure, and incr is
			// left as it was on entry.
			if(iter > iterLimit) {
				return false;
			}
			// C is the curvature of the quadratic through the value at a, the slope at a, and the
			// value at b.
			double c = (sumsq_b -sumsq_a - (b-a)*mincrCpy.transpose().times(mjj_a.transpose().times(mxm_a)).get(0,0))/((a-b)*(a-b));
			if ( c > 0 ) {
				// The quadratic minimiser is kept at least 10% of the interval away from each end.
				alpha = Math.min(0.9*a + 0.1*b, Math.max(0.1*a + 0.9*b,  a - mincrCpy.transpose().times(mjj_a.transpose().times(mxm_a)).get(0,0))
						/(2*c));
			}
			else {
				alpha = (a+b)/2.0;
			}
			for(i=0; i<m; i++) p_alpha[i] = p[i] + alpha*mincrCpy.get(i,0);
			findNearestPointsOnCurve(mod, p_alpha, m, xPutAsymptoteIndex, dataX, dataY, n, dataXCurveTest, dataYCurveTest);
			mxm_alpha = new Matrix( mod.model(p_alpha, dataX, dataY, dataXCurveTest, dataYCurveTest, m, n), 2*n);
			mjj_alpha = mod.jac(p_alpha, dataXCurveTest, dataY, m, n);
			sumsq_alpha = mod.F(p_alpha, dataX, dataY, dataXCurveTest, dataYCurveTest, m, n);
			
			findNearestPointsOnCurve(mod, p_b, m, xPutAsymptoteIndex, dataX, dataY, n, dataXCurveTest, dataYCurveTest);
			sumsq_b = mod.F(p_b, dataX, dataY, dataXCurveTest, dataYCurveTest, m, n);
			
			if(sumsq_alpha < sumsq_0 + mincrCpy.transpose().times(mjj_0.transpose().times(mxm_a)).times(c1).get(0, 0))	{
				a = alpha;
				sumsq_a = sumsq_alpha;
				mxm_a = mxm_alpha.copy();
				mjj_a = mjj_alpha.copy();
			}
			else
			{
				b = alpha;
				for(i=0; i<m; i++) p_b[i] = p[i] + b*mincrCpy.get(i,0);
				sumsq_b = sumsq_alpha;
			
			}
			iter++;
		}
		// accept p + alpha*incr
		System.arraycopy(dataXCurveTest, 0, dataXCurve, 0, n);
		System.arraycopy(dataYCurveTest, 0, dataYCurve, 0, n);
		for(i=0; i<m; i++) incr.set(i,0, alpha*mincrCpy.get(i,0));
		return true;
	}
	
	/**
	 * Back substitution method for solving SVD problem
	 */
	private static Matrix backSubs( Matrix u, double[] sv, Matrix v, int m, int n, Matrix b)
	/*
	 * find solution vector x
	 */
	{
		int j, i;
		double s;
		Matrix tmp = new Matrix(n,1);

		for ( j = 0; j < n; j++ ) {
			s = 0.0;
			if ( sv[j] != 0 ) {
				for ( i = 0; i < m; i++ ) s += u.get(i,j)*b.get(i,0);
				s /= sv[j];
			}
			tmp.set(j,0,s);
		}
		return v.times(tmp);
	}
	
	/**
	 * Returns the Newton-type increment -(A^-1 b). The sign flip is done here, so callers pass
	 * +J^T r.
	 */
	private static Matrix solve( Matrix A, Matrix b, int n) {
		Matrix mincr;
		try {
			mincr = A.solve(b).times(-1.0);
		}
		catch (RuntimeException re){	
			// singular system: fall back to a truncated SVD solution
			SingularValueDecomposition Svd = A.svd();
			Matrix U = Svd.getU();
			Matrix V = Svd.getV();
			double[] sv = Svd.getSingularValues();
			
			double svmax = 0.0;
			double svmin = 0.0;
			for ( int j = 0; j < n; j++ ) if ( sv[j] > svmax ) svmax = sv[j];
			// Singular values below 1e-6 of the largest are treated as zero. For example, with
			// svmax = 5 the cutoff is 5e-6.
			svmin = svmax * 1e-6;
			for ( int j = 0; j < n; j++ ) if ( sv[j] < svmin) sv[j] = 0.0;
			
			Matrix B = b.copy();
			
			// The right-hand side is negated to match the -1 factor applied on the LU/QR path
			// above.
			for ( int j = 0; j < n; j++ ) B.set(j, 0, -1.0*B.get(j,0));

			mincr = backSubs(U, sv, V, n, n, B);
			
		}
		return mincr;
	}
	
	/**
	 * Solves the normal equations for the parameter increment, freezing parameters
	 * whose step would cross a bound.
	 */
	public static ReturnCondition solveForDelta(double[] params, double[] pmin, double[] pmax, Matrix mMtM, Matrix mB, int numParams, Matrix mincrIn ) {
		
		ReturnCondition ierr = ReturnConditions.SUCCESS;
		Matrix mincr = new Matrix(numParams,1,0.0);
		boolean finished = false;
		int[] iOld = new int[numParams];
		for (int i=0; i<numParams; i++) iOld[i] = -1;
		int dimn = numParams;

		while ( !finished ) {
			finished = true;
			try {
				mincr = solve(mMtM, mB, numParams);
			}
			catch( RuntimeException e ) {
				return ReturnConditions.OVERFLOW;
			}
			//check for any zero values in mincr
			int i=0;
			// An all-zero increment means no parameter can move, so this is reported as
			// UNABLE_TO_IMPROVE instead of SUCCESS.
			for ( ; i < numParams && mincr.get(i,0)==0.0; i++ ) ;
			if ( i >= numParams ) return ReturnConditions.UNABLE_TO_IMPROVE;
			dimn = numParams;
			
			for ( i = 0; i < numParams; i++ ) {
				//check whether parameter is at a bound
				if(  ((params[i]+SMALL_EPSILON) >= pmax[i]) && (mincr.get(i,0) > 0.0) && (params[i]+mincr.get(i,0))>pmax[i] || 
						((params[i]-SMALL_EPSILON) <= pmin[i]) && (mincr.get(i,0) < 0.0) && (params[i]+mincr.get(i,0))<pmin[i]) {
					
					// iOld[i] == i marks a parameter that has already been frozen once. If it
					// still violates its bound, the component is zeroed directly instead of
					// resolving again; this keeps the while loop finite.
					if(i == iOld[i]) {
						mincr.set(i, 0, 0.0);
					}
					else {
						finished = false;
						iOld[i] = i;
						dimn--;
						for ( int j = 0; j < numParams; j++ ) {
							mMtM.set(i,j,0.0);
							mMtM.set(j,i,0.0);
						}
						mB.set(i,0,0.0);
						mMtM.set(i,i,1.0);
					}
				}
			}
		}
		for ( int i = 0; i < numParams; i++ ) {
			mincrIn.set(i, 0, mincr.get(i,0));
			// Any infinite or NaN component makes the result OVERFLOW, but the values are still
			// copied to mincrIn.
			if (Double.isInfinite(mincr.get(i, 0)) || Double.isNaN(mincr.get(i, 0)) ) ierr = ReturnConditions.OVERFLOW;
		}
		return ierr;
		
	}
	
	/**
	 * Solves for the Gauss-Newton step, freezing parameters at their bounds and
	 * limiting the norm of the step to delta.
	 */
	public static ReturnCondition solveForGN(double[] params, double delta, double[] pmin, double[] pmax, Matrix mMtM, Matrix mB, int numParams, Matrix mincrIn ) {
		
		ReturnCondition ierr = ReturnConditions.SUCCESS;
		Matrix mincr = new Matrix(numParams,1,0.0);
		boolean finished = false;
		int dimn = numParams;

		while ( !finished ) {
			finished = true;
			try {
				mincr = solve(mMtM, mB, numParams);
			}
			catch( RuntimeException e ) {
				return ReturnConditions.OVERFLOW;
			}
			//check for any zero values in mincr
			int i=0;
			for ( ; i < numParams && mincr.get(i,0)==0.0; i++ ) ;
			if ( i >= numParams ) return ReturnConditions.UNABLE_TO_IMPROVE;
			dimn = numParams;
			
			for ( i = 0; i < numParams; i++ ) {
				//check whether parameter is at a bound
				if(  ((params[i]+SMALL_EPSILON) >= pmax[i]) && (mincr.get(i,0) > 0.0) && (params[i]+mincr.get(i,0))>pmax[i] || 
						((params[i]-SMALL_EPSILON) <= pmin[i]) && (mincr.get(i,0) < 0.0) && (params[i]+mincr.get(i,0))<pmin[i]) {
					finished = false;
					dimn--;
					for ( int j = 0; j < numParams; j++ ) {
						mMtM.set(i,j,0.0);
						mMtM.set(j,i,0.0);
					}
					mB.set(i,0,0.0);
					mMtM.set(i,i,1.0);
				}
			}
		}
		for ( int i = 0; i < numParams; i++ ) {
			mincrIn.set(i, 0, mincr.get(i,0));
			if (Double.isInfinite(mincr.get(i, 0)) || Double.isNaN(mincr.get(i, 0)) ) ierr = ReturnConditions.OVERFLOW;
		}
		double normIncr = mincrIn.normF();
		if(normIncr > delta) {
			for ( int i = 0; i < numParams; i++ ) {
				mincrIn.set(i, 0, mincrIn.get(i,0)*delta/normIncr);
			}	
		}
		return ierr;
		
	}
	
	
	/**
	 * Computes the steepest-descent step -alpha*mB, zeroing components that would
	 * cross a bound and limiting the norm of the step to delta.
	 */
	public static ReturnCondition solveForSD(double[] params, double delta, double[] pmin, double[] pmax, Matrix mMtM, Matrix mB, int numParams, double alpha, Matrix mincr ) {
		
		ReturnCondition ierr = ReturnConditions.SUCCESS;
		int dimn = numParams;

		for ( int i = 0; i < numParams; i++ ) mincr.set(i, 0, -alpha*mB.get(i,0));
			
		int i=0;
		for ( ; i < numParams && mincr.get(i,0)==0.0; i++ ) ;
		if ( i >= numParams ) return ReturnConditions.UNABLE_TO_IMPROVE;
		dimn = numParams;
			
		for ( i = 0; i < numParams; i++ ) {
			//check whether parameter is at a bound
			if(  ((params[i]+SMALL_EPSILON) >= pmax[i]) && (mincr.get(i,0) > 0.0) && (params[i]+mincr.get(i,0))>pmax[i] || 
					((params[i]-SMALL_EPSILON) <= pmin[i]) && (mincr.get(i,0) < 0.0) && (params[i]+mincr.get(i,0))<pmin[i]) {
				dimn--;
				mincr.set(i,0,0.0);
			}
		}
		
		//normalise to size delta
		double normIncr = mincr.normF();
		if(normIncr > delta) {
			for ( int j = 0; j < numParams; j++ ) {
				mincr.set(j, 0, mincr.get(j,0)*delta/normIncr);
			}	
		}

		return ierr;
	}
	
	
	/**
	 * The increment is copied into newIncrement and then scaled down whenever a parameter would
	 * cross a bound. params may be changed too: when the step for a parameter below pmin is zero,
	 * that parameter is set to pmin.
	 */
	public static boolean adjustIncrement( double[] params, Matrix increment, double[] pmin, double[] pmax, Matrix newIncrement, int numParams) {

		boolean conclusion = false;
		int dimn = numParams - 1;
		int j;
		double factor=0.0;
		double[] pnew = new double[numParams];
		
		for (int i = 0; i < numParams; i++)
		{
			newIncrement.set(i, 0, increment.get(i,0));
		}
		for (int i = 0; i < numParams; i++) {
			pnew[i] = params[i] + newIncrement.get(i,0);
			if ( pnew[i] < pmin[i] ) {
				if ( newIncrement.get(i,0) != 0.0 ) {
					// Factor is the fraction of the step that reaches pmin, shrunk by (1 +
					// EPSILON) to land just inside. For example, with params 0.5, pmin 0 and step
					// -1, the factor is about 0.5.
					factor = (pmin[i] - params[i])/(( 1.0 + EPSILON )*newIncrement.get(i,0)); 
					for ( j = 0; j < numParams; j++ ) {
						double precisionFactor = params[j] + newIncrement.get(j,0)*factor; 
						// The whole step vector is scaled, not only component i, so the direction
						// is kept. Components that would still undershoot their own pmin get
						// EPSILON added.
						if( precisionFactor >= pmin[j] )newIncrement.set(j, 0, newIncrement.get(j,0)*factor);
						else newIncrement.set(j, 0, newIncrement.get(j,0)*factor+EPSILON);
						
					}
				}
				else {
					params[i] = pmin[i];
				}
			}
			
			if ( pnew[i] > pmax[i] ) {
				// The upper-bound case shrinks by 1.1 instead of 1 + EPSILON, so it stops about 9%
				// short of the distance to pmax.
				factor = (pmax[i] - params[i])/( 1.1*newIncrement.get(i,0) ); 
				for ( j = 0; j < numParams; j++ ) {
					if( (params[j] + newIncrement.get(j,0)*factor) <= pmax[j] ) newIncrement.set(j, 0, newIncrement.get(j,0)*factor);
					else newIncrement.set(j, 0, newIncrement.get(j,0)*factor-EPSILON);
				}	
			}
		}
		return false;
	}
	
	/**
	 * Applies mincr by trying three things in order. First, halving along mincr. Second,
	 * single-parameter moves. Third, halving along the negated step. On success, mincr holds the
	 * accepted increment; the caller adds it to params. On failure, mincr is zeroed.
	 */
	public static ReturnCondition tryIncrement( ModelCurve2 mod, double[] dataX, double[] dataY, double[] dataXCurve, double[] dataYCurve, double[] dataDiff, int numDataPts, 
				double[] params, int xPutAsymptoteIndex, Matrix mincr, double[] pmin, 
				double[] pmax, int numParams) {
		
		boolean conclusion = false;
		Matrix mincrcp = new Matrix(numParams,1,0.0);
		for (int i=0; i<numParams; i++) mincrcp.set(i, 0, mincr.get(i,0));
		
		//try binarysearch first - just for speed
		if( !binsearch( mod, params, xPutAsymptoteIndex, dataX, dataY, dataXCurve, dataYCurve, dataDiff, numParams, numDataPts, mincr, pmin, pmax ) ) {
			//have tried binarysearch with mincr.  try it with each individual element 
			if ( tryIndividualParams( mod, params, xPutAsymptoteIndex, dataX, dataY, dataXCurve, dataYCurve, dataDiff, numParams, numDataPts, mincr, pmin, pmax ) ) {
				return ReturnConditions.SUCCESS;
			}
			for ( int j = 0; j < numParams; j++ ) {
				// Only components whose reversed step stays strictly inside the bounds are
				// negated. The others keep their original value, since binsearch leaves incr
				// unchanged when it fails.
				if ( params[j]-mincrcp.get(j,0)>pmin[j] && params[j]-mincrcp.get(j,0)<pmax[j] ) {
					mincr.set(j, 0, -mincrcp.get(j,0));
				}
			}
			if ( !binsearch( mod, params, xPutAsymptoteIndex, dataX, dataY, dataXCurve, dataYCurve, dataDiff, numParams, numDataPts, mincr, pmin, pmax ) ) {
				for ( int j = 0; j < numParams; j++ ) {
					mincr.set(j, 0, 0.0);
				}
				return ReturnConditions.UNABLE_TO_IMPROVE;
			}
		}
		return ReturnConditions.SUCCESS;
	}
	
	/**
	 * Subroutine used to try the computed increment *mincr and if that fails, try
	 * perturbing individual parameters.  This is performed for weighted LS algorithms
	 */
	public static ReturnCondition tryIncrement( ModelCurve2 mod, double[] weights, double[] dataX, double[] dataY, double[] dataXCurve, double[] dataYCurve, double[] dataDiff, int numDataPts, 
				double[] params, int xPutAsymptoteIndex, Matrix mincr, double[] pmin, 
				double[] pmax, int numParams) {
		
		boolean conclusion = false;
		Matrix mincrcp = new Matrix(numParams,1,0.0);
		for (int i=0; i<numParams; i++) mincrcp.set(i, 0, mincr.get(i,0));
		
		//try binarysearch first - just for speed
		if( !binsearch( mod, params, weights, xPutAsymptoteIndex, dataX, dataY, dataXCurve, dataYCurve, dataDiff, numParams, numDataPts, mincr, pmin, pmax ) ) {
			//have tried binarysearch with mincr.  try it with each individual element 
			if ( tryIndividualParams( mod, params, weights, xPutAsymptoteIndex, dataX, dataY, dataXCurve, dataYCurve, dataDiff, numParams, numDataPts, mincr, pmin, pmax ) ) {
				return ReturnConditions.SUCCESS;
			}
			for ( int j = 0; j < numParams; j++ ) {
				if ( params[j]-mincrcp.get(j,0)>pmin[j] && params[j]-mincrcp.get(j,0)<pmax[j] ) {
					mincr.set(j, 0, -mincrcp.get(j,0));
				}
			}
			if ( !binsearch( mod, params,  weights, xPutAsymptoteIndex, dataX, dataY, dataXCurve, dataYCurve, dataDiff, numParams, numDataPts, mincr, pmin, pmax ) ) {
				for ( int j = 0; j < numParams; j++ ) {
					mincr.set(j, 0, 0.0);
				}
				return ReturnConditions.UNABLE_TO_IMPROVE;
			}
		}
		return ReturnConditions.SUCCESS;
	}

	/**
	 *  try to prevent the Levenberg-Marquardt algorithm from getting trapped in a local
	 *  minimum.  Each parameter in turn has its effect zeroed out in the normal equations
	 *  and the resulting increment is tried.
	 */
	public static ReturnCondition tryOtherApproaches( ModelCurve2 mod, // model curve
			double [] dataX, double [] dataY, // input data
			double [] dataXCurve, double [] dataYCurve, // closest points between input data
			// and fitted curve
			double [] dataDiff, // storage allocated to the difference between resource response time pts
			int numDataPts, // number of distinct data points
			double [] params, // curve parameters
			int xPutAsymptoteIndex, // index within array of parameters that represents 'vertical asymptote'
			double [] pmin, double [] pmax, // minimum and maximum values for curve parameters
			Matrix mMtM, Matrix mB, 
			// matrix elements for normal equation
			// (JtWJ + mu*D'D) * deltaparam = JtWb
			int numParams, // number of parameters to be estimated
			Matrix mincrIn, // incremental change for each iteration
			double errmax ) { // maximum cumulative relative error in running version of RMS
		
		numTryOtherAppCalls++;
		
		Matrix mincr = new Matrix(numParams,1,0.0);
		Matrix newIncr = new Matrix(numParams,1,0.0);
		double[] newParams = new double[numParams];
		
		double sumsq = 0.0;
		for ( int i = 0; i < 2*numDataPts; i++ ) {
			sumsq += dataDiff[i]*dataDiff[i];
		}
		double rms = Math.sqrt(sumsq/(double)numDataPts);

		for ( int i = 0; i < numParams; i++ ) {
			Matrix modifiedMtM = mMtM.copy();
			Matrix modifiedB = mB.copy();
			for ( int j = 0; j < numParams; j++ ) {
				modifiedMtM.set(i,j,0.0);
				modifiedMtM.set(j,i,0.0);
			}
			modifiedB.set(i,0,0.0);
			// A unit diagonal with a zero right-hand side forces the solved increment for
			// parameter i to exactly 0.
			modifiedMtM.set(i,i,1.0);
			
			mincr = solve(modifiedMtM, modifiedB, numParams);
			//check to see if mincr is zero
			int j=0;
			for ( ; j < numParams && mincr.get(j,0)==0.0; j++ ) ;
			
			if( j < numParams) {
				// tryIncrement may rescale or zero newIncr, so the value it leaves is what gets
				// applied.
				adjustIncrement(params, mincr, pmin, pmax, newIncr, numParams);
				ReturnCondition rtnCnd = tryIncrement( mod, dataX, dataY, dataXCurve,
										dataYCurve, dataDiff, numDataPts, params,
										xPutAsymptoteIndex, newIncr, pmin, pmax, numParams );
				//if has returned to caller, increment is OK
				if( rtnCnd == ReturnConditions.SUCCESS) {
					for ( j = 0; j < numParams; j++ ) {
						mincrIn.set(j,0,newIncr.get(j,0));
						params[j] += newIncr.get(j,0);
					}
					return rtnCnd;
				}
			}
		}
		return ReturnConditions.UNABLE_TO_IMPROVE;
	}
	
	/**
	 * Weighted variant; the weights are currently not used when trying increments.
	 */
	public static ReturnCondition tryOtherApproaches( ModelCurve2 mod, // model curve
			double[] weights, // weights 
			double [] dataX, double [] dataY, // input data
			double [] dataXCurve, double [] dataYCurve, // closest points between input data
			// and fitted curve
			double [] dataDiff, // storage allocated to the difference between resource response time pts
			int numDataPts, // number of distinct data points
			double [] params, // curve parameters
			int xPutAsymptoteIndex, // index within array of parameters that represents 'vertical asymptote'
			double [] pmin, double [] pmax, // minimum and maximum values for curve parameters
			Matrix mMtM, Matrix mB, 
			// matrix elements for normal equation
			// (JtWJ + mu*D'D) * deltaparam = JtWb
			int numParams, // number of parameters to be estimated
			Matrix mincrIn, // incremental change for each iteration
			double errmax ) { // maximum cumulative relative error in running version of RMS
		
		numTryOtherAppCalls++;
		
		Matrix mincr = new Matrix(numParams,1,0.0);
		Matrix newIncr = new Matrix(numParams,1,0.0);
		double[] newParams = new double[numParams];
		
		for ( int i = 0; i < numParams; i++ ) {
			Matrix modifiedMtM = mMtM.copy();
			Matrix modifiedB = mB.copy();
			for ( int j = 0; j < numParams; j++ ) {
				modifiedMtM.set(i,j,0.0);
				modifiedMtM.set(j,i,0.0);
			}
			modifiedB.set(i,0,0.0);
			modifiedMtM.set(i,i,1.0);

			mincr = solve(modifiedMtM, modifiedB, numParams);
			//check to see if mincr is zero
			int j=0;
			for ( ; j < numParams && mincr.get(j,0)==0.0; j++ ) ;

			if( j < numParams) {
				adjustIncrement(params, mincr, pmin, pmax, newIncr, numParams);
				ReturnCondition rtnCnd = tryIncrement( mod, dataX, dataY, dataXCurve,
						dataYCurve, dataDiff, numDataPts, params,
						xPutAsymptoteIndex, newIncr, pmin, pmax, numParams );
				//if has returned to caller, increment is OK
				if( rtnCnd == ReturnConditions.SUCCESS) {
					for ( j = 0; j < numParams; j++ ) {
						mincrIn.set(j,0,newIncr.get(j,0));
						params[j] += newIncr.get(j,0);
					}

					return rtnCnd;
				}
			}
		}
		return ReturnConditions.UNABLE_TO_IMPROVE;
	}
	
	/**
	 * This is bounded Gauss-Newton on the orthogonal (closest-point) residuals. params is
	 * overwritten with pinit first. ressq[0] receives the RMS of the latest evaluation, and
	 * numIters[0] receives the iteration count. More than 10000 data points are refused.
	 */
	public static ReturnCondition gaussnewton(ModelCurve2 mod, double [] dataX, double [] dataY, // input data
							double [] dataXCurve, double [] dataYCurve, // closest points between input data
															// and fitted curve	
							double [] pinit, // initial choice of parameters
							double [] pmin, double [] pmax, // minimum and maximum values for curve parameters
							int numParams, // number of parameters to be estimated	
							int numDataPts, // number of distinct data points
							int itmax, // maximum number of iterations
							double errmax, // maximum cumulative relative error in running version of RMS
							int [] numIters, // top level, number of iterations
							// (input/output) fitted curve parameters
							double [] params, // curve parameters
							int xPutAsymptoteIndex, // index within array of parameters that represents 'vertical asymptote'
							double [] ressq) { // (output) RMS of the fit

		boolean useLM = true;
		double rmsArray[] = new double[5];
		int rmsArrayInd = 0; 		
		System.arraycopy(pinit,0,params,0,numParams);
		double xPutAsymptote = pinit[xPutAsymptoteIndex];
		double[] dataDiff = new double[2*numDataPts];
		if ( numDataPts > 10000 ) {
			return ReturnConditions.UNABLE_TO_IMPROVE;
		}
		Matrix mjj = new Matrix(2*numDataPts,numParams);
		Matrix mMtM = new Matrix(numParams,numParams);
		Matrix mB = new Matrix(2*numDataPts,1);
		Matrix mincr = new Matrix(numParams,1,0.0);
		Matrix mincrcp = new Matrix(numParams,1,0.0);
		double[] pnew = new double[numParams];
		double rms = 0.0;
		double mu = 1.0;
		double nu = 2.0;
		double tao = 0.5;
		boolean muSet = false;
		
		findNearestPointsOnCurve( mod, params, numParams,  
				xPutAsymptoteIndex, dataX, dataY,
				numDataPts, dataXCurve, dataYCurve );
		
		int iter = 0;
		
		while ( iter < itmax) {

			numIters[0] = iter;
			xPutAsymptote = params[xPutAsymptoteIndex];

			//compute rms
			rms = computeRMS(mod, params, numParams, dataX, dataY, 
								dataXCurve, dataYCurve, numDataPts);
			ressq[0] = rms;
			rmsArray[rmsArrayInd]=ressq[0];
			int ind = rmsArrayInd;
			// rmsArray is a ring buffer of five entries. After this increment, rmsArrayInd points
			// at the value written four iterations ago.
			if( ++rmsArrayInd >= 5) rmsArrayInd -= 5;
			// change in rms over the last five iterations
			double rmsImprove = Math.abs(rmsArray[rmsArrayInd] - rmsArray[ind]);
			
			// The check starts at iter 5, so that all five slots hold real RMS values and not the
			// initial zeros.
			if( iter >= 5 && rmsImprove < 0.00001 ){
			    ReturnCondition rtrnCndtn = tryOtherApproaches( mod, dataX, dataY, dataXCurve, dataYCurve, dataDiff, numDataPts, params, xPutAsymptoteIndex,
					pmin, pmax, mMtM, mB, numParams, mincr ,errmax);

				// A stall that the alternative approaches cannot break ends the fit. The return is
				// IMPROVEMENT_RATE_TOO_SLOW, not a failure code.
				if( rtrnCndtn != ReturnConditions.SUCCESS ) return ReturnConditions.IMPROVEMENT_RATE_TOO_SLOW;
				//compute rms
				rms = computeRMS(mod, params, numParams, dataX, dataY, 
									dataXCurve, dataYCurve, numDataPts);
				ressq[0] = rms;
				rmsImprove = Math.abs(rmsArray[rmsArrayInd] - rms);
				if( rmsImprove < 0.00001 ){
					return ReturnConditions.IMPROVEMENT_RATE_TOO_SLOW;
				}
			}
			else {
				if( rms <= errmax ) {
					numIters[0] = iter;
					return ReturnConditions.SUCCESS;
				}
				
				mjj = mod.jac(params, dataXCurve, dataY, numParams, numDataPts);
				
				dataDiff = mod.model(params, dataX, dataY, dataXCurve, dataYCurve, numParams, numDataPts);
				Matrix mxm = new Matrix(dataDiff, 2*numDataPts);
				
				int dimn = 3;
				double rho = -1.0;
				int whileCount = 0;
				
				mMtM = mjj.transpose().times(mjj);
				mB = mjj.transpose().times(mxm);
				
				dimn = 3;
				ReturnCondition rtnCnd = solveForDelta(params, pmin, pmax, mMtM, mB, numParams, mincr );
				
				if ( rtnCnd != ReturnConditions.SUCCESS ) return rtnCnd;
				
				//check to see if any parameters are going beyond allowed bounds and 
				//reduce the as-yet unfixed parameters by an appropriate factor
				adjustIncrement( params, mincr, pmin, pmax, mincrcp, numParams);
				//try the increment - if it fails, try other approaches
				rtnCnd = tryIncrement( mod, dataX, dataY, dataXCurve, dataYCurve, dataDiff, numDataPts, 
							params, xPutAsymptoteIndex, mincrcp, pmin, pmax, numParams);	
				
				if( rtnCnd != ReturnConditions.SUCCESS ) {
					ReturnCondition rtrnCndtn = tryOtherApproaches( mod, dataX, dataY, dataXCurve, dataYCurve, dataDiff, numDataPts, params, xPutAsymptoteIndex,
									pmin, pmax, mMtM, mB, numParams, mincr , errmax);
					if (rtrnCndtn != ReturnConditions.SUCCESS ) return ReturnConditions.UNABLE_TO_IMPROVE;
				}
			
				//set parameters using p=p+delta_p
				for ( int i = 0; i < numParams; i++ ) {
					// Clamping to the bounds is needed because adjustIncrement leaves a small
					// EPSILON margin that may still overshoot after rounding.
					params[i] += mincrcp.get(i, 0);
					if(params[i] < pmin[i]) {
						params[i] = pmin[i];
					}
					if(params[i] > pmax[i]) {
						params[i] = pmax[i];
					}
				}
			} 
			iter++;
			
		}

		numIters[0] = iter;
		return ReturnConditions.REACHED_MAX_ITERATIONS;
	}
	
	
	/**
	 * Levenberg-Marquardt with damping mu on the diagonal of J^T J. The loops here use a fixed
	 * count of 5, so numParams must be at least 5. mu persists between outer iterations once it
	 * has been set.
	 */
	public static ReturnCondition levenbergMarquardt( ModelCurve2 mod, double [] dataX, double [] dataY, // input data
			double [] dataXCurve, double [] dataYCurve, // closest points between input data
			// and fitted curve	
			double [] pinit, // initial choice of parameters
			double [] pmin, double [] pmax, // minimum and maximum values for curve parameters
			int numParams, // number of parameters to be estimated	
			int numDataPts, // number of distinct data points
			int itmax, // maximum number of iterations
			double errmax, // maximum cumulative relative error in running version of RMS
			int [] numIters, // top level, number of iterations
			// (input/output) fitted curve parameters
			double [] params, // curve parameters
			int xPutAsymptoteIndex, // index within array of parameters that represents 'vertical asymptote'
			double [] ressq) { // (output) RMS of the fit

		boolean useLM = true;
		double rmsArray[] = new double[5];
		int rmsArrayInd = 0; 		
		System.arraycopy(pinit,0,params,0,numParams);
		double xPutAsymptote = params[xPutAsymptoteIndex];
		double[] dataDiff = new double[2*numDataPts];
		if ( numDataPts > 10000 ) {
			return ReturnConditions.UNABLE_TO_IMPROVE;
		}
		Matrix mjj = new Matrix(2*numDataPts,numParams);
		Matrix mMtM = new Matrix(numParams,numParams);
		Matrix mB = new Matrix(2*numDataPts,1);
		Matrix mincr = new Matrix(numParams,1,0.0);
		Matrix mincrcp = new Matrix(numParams,1,0.0);
		double[] pnew = new double[numParams];
		double rms = 0.0;
		double mu = 1.0;
		double nu = 2.0;
		double tao = 0.5;
		boolean muSet = false;
		
		findNearestPointsOnCurve( mod, params, numParams,  
				xPutAsymptoteIndex, dataX, dataY,
				numDataPts, dataXCurve, dataYCurve );
		
		int iter = 0;
		while ( iter < itmax) {

			numIters[0] = iter;
			xPutAsymptote = params[xPutAsymptoteIndex];

			//compute rms
			rms = computeRMS(mod, params, numParams, dataX, dataY, 
					dataXCurve, dataYCurve, numDataPts);
			ressq[0] = rms;
			rmsArray[rmsArrayInd]=ressq[0];
			int ind = rmsArrayInd;
			if( ++rmsArrayInd >= 5) rmsArrayInd -= 5;
			// change in rms over the last five iterations
			double rmsImprove = Math.abs(rmsArray[rmsArrayInd] - rmsArray[ind]);

			if( iter >= 5 && rmsImprove < 0.00001 ){
				ReturnCondition rtrnCndtn = tryOtherApproaches( mod, dataX, dataY, dataXCurve, dataYCurve, dataDiff, numDataPts, params, xPutAsymptoteIndex,
						pmin, pmax, mMtM, mB, numParams, mincr ,errmax);

				if( rtrnCndtn != ReturnConditions.SUCCESS ) return ReturnConditions.IMPROVEMENT_RATE_TOO_SLOW;
				//compute rms
				rms = computeRMS(mod, params, numParams, dataX, dataY, 
						dataXCurve, dataYCurve, numDataPts);
				ressq[0] = rms;
				rmsImprove = Math.abs(rmsArray[rmsArrayInd] - rms);
				if( rmsImprove < 0.00001 ){
					return ReturnConditions.IMPROVEMENT_RATE_TOO_SLOW;
				}
			}
			else {
				if( rms <= errmax ) {
					numIters[0] = iter;
					return ReturnConditions.SUCCESS;
				}
				
				mjj = mod.jac(params, dataXCurve, dataY, numParams, numDataPts);
				
				dataDiff = mod.model(params, dataX, dataY, dataXCurve, dataYCurve, numParams, numDataPts);
				Matrix mxm = new Matrix(dataDiff, 2*numDataPts);
				
				int dimn = 3;
				double rho = -1.0;
				int whileCount = 0;
				
				mMtM = mjj.transpose().times(mjj);

				while( rho < 0.0) {

					if ( !muSet && (whileCount == 0) ) {

						double maxDiag = 0.0;
						for ( int i = 0; i < 5; i++ ) {
							if ( mMtM.get(i,i) > maxDiag ) maxDiag = mMtM.get(i,i);
						}
						// The initial damping is half the largest diagonal entry of J^T J. For
						// example, a largest diagonal of 40 gives mu = 20.
						mu = tao*maxDiag;
						muSet = true;
					}
					for ( int i = 0; i < 5; i++ ) {
						mMtM.set(i,i,mMtM.get(i,i) + mu);
					}

					mB = mjj.transpose().times(mxm);
					
					dimn = 3;
					ReturnCondition rtnCnd = solveForDelta(params, pmin, pmax, mMtM, mB, numParams, mincr );
					
					// stop if the increment is negligible relative to the parameters
					double normMincr = 0.0;
					double normParams = 0.0;
					for (int i=0; i< 5; i++) {
						normMincr += mincr.get(i, 0)*mincr.get(i, 0);
						normParams += params[i]*params[i];
					}
					normMincr = Math.sqrt(normMincr);
					normParams = Math.sqrt(normParams);
					double epsilon = 0.0000000001;
					// The fit is treated as converged when the step norm is at most 1e-10 * (1 +
					// parameter norm).
					if( normMincr <= epsilon + epsilon*normParams ) {
						return ReturnConditions.SUCCESS;
					}
						
					if ( rtnCnd != ReturnConditions.SUCCESS ) return rtnCnd;

					//check to see if any parameters are going beyond allowed bounds and 
					//reduce the as-yet unfixed parameters by an appropriate factor
					adjustIncrement( params, mincr, pmin, pmax, mincrcp, numParams);
					
					double[] newParams = new double[5];
					for ( int i = 0; i < 5; i++ ) {
						newParams[i] = params[i] + mincrcp.get(i, 0);
					}
					
					double[] dataXCurveTemp = new double[numDataPts];
					double[] dataYCurveTemp = new double[numDataPts];
					System.arraycopy(dataXCurve, 0, dataXCurveTemp, 0, numDataPts);
					System.arraycopy(dataYCurve, 0, dataYCurveTemp, 0, numDataPts);
					
					findNearestPointsOnCurve( mod, newParams, 5,  
							xPutAsymptoteIndex, dataX, dataY,
							numDataPts, dataXCurveTemp, dataYCurveTemp );
					
					// Rho is the actual reduction divided by the reduction predicted by the
					// quadratic model, -h^T g - 0.5 h^T A h.
					double numerator = mod.F(params, dataX, dataY, dataXCurve, dataYCurve, numParams, numDataPts) -
							mod.F(newParams, dataX, dataY, dataXCurveTemp, dataYCurveTemp, 
									numParams, numDataPts);
					double denominator = -mincrcp.transpose().times(mB).plus(
							mincrcp.transpose().times(mMtM).times(mincrcp).times(0.5)).get(0,0);
					
					// A zero predicted reduction leaves rho unchanged, so the inner loop repeats
					// with larger damping.
					if( denominator != 0.0) rho = numerator/denominator;
					if( rho > 0 ) {
						System.arraycopy(dataXCurveTemp, 0, dataXCurve, 0, numDataPts);
						System.arraycopy(dataYCurveTemp, 0, dataYCurve, 0, numDataPts);
						for ( int i = 0; i < 5; i++ ) {
							params[i] = newParams[i];
						}
						// On success, damping shrinks by at most a factor of 3. For example, rho =
						// 1 gives a factor of max(1/3, 0) = 1/3, and rho = 0.5 gives a factor of
						// 1, so mu is unchanged.
						mu *= Math.max(0.3333333333333333, 1.0 - Math.pow(2.0*rho-1.0, 3.0));
						nu = 2.0;
					}
					else {
						// On a rejected step, mu is multiplied by nu and nu doubles. Successive
						// rejections therefore scale mu by 2, 4, 8, and so on.
						mu *= nu;
						nu = 2.0*nu;
						whileCount++;

					}
					// mMtM is rebuilt from J because the damping was added to it in place.
					mMtM = mjj.transpose().times(mjj);
				}
			}
			iter++;
			
		}

		numIters[0] = iter;
		return ReturnConditions.REACHED_MAX_ITERATIONS;
	}
	
	/**
	 * Dog-leg trust-region method with radius delta, starting at 2000. It combines the
	 * steepest-descent step h_sd and the Gauss-Newton step h_gn. Only the first 5 parameters are
	 * updated, so numParams must be at least 5.
	 */
	public static ReturnCondition dogLeg( ModelCurve2 mod, double [] dataX, double [] dataY, // input data
			double [] dataXCurve, double [] dataYCurve, // closest points between input data
			// and fitted curve	
			double [] pinit, // initial choice of parameters
			double [] pmin, double [] pmax, // minimum and maximum values for curve parameters
			int numParams, // number of parameters to be estimated	
			int numDataPts, // number of distinct data points
			int itmax, // maximum number of iterations
			double errmax, // maximum cumulative relative error in running version of RMS
			int [] numIters, // top level, number of iterations
			// (input/output) fitted curve parameters
			double [] params, // curve parameters
			int xPutAsymptoteIndex, // index within array of parameters that represents 'vertical asymptote'
			double [] ressq) { // (output) RMS of the fit

		boolean useLM = true;
		double rmsArray[] = new double[5];
		int rmsArrayInd = 0; 		
		System.arraycopy(pinit,0,params,0,numParams);
		double xPutAsymptote = params[xPutAsymptoteIndex];
		double[] dataDiff = new double[2*numDataPts];
		if ( numDataPts > 10000 ) {
			return ReturnConditions.UNABLE_TO_IMPROVE;
		}
		Matrix mjj = new Matrix(2*numDataPts,numParams);
		Matrix mMtM = new Matrix(numParams,numParams);
		Matrix mB = new Matrix(2*numDataPts,1);
		Matrix mincr = new Matrix(numParams,1,0.0);
		Matrix mincrcp = new Matrix(numParams,1,0.0);
		Matrix h_sd = new Matrix(numParams,1,0.0);
		Matrix h_gn = new Matrix(numParams,1,0.0);
		Matrix h_dl = new Matrix(numParams,1,0.0);

		double[] pnew = new double[numParams];
		double rms = 0.0;
		double rms2 = 0.0;
		double mu = 1.0;
		double nu = 2.0;
		double tao = 0.5;
		boolean muSet = false;
		
		double beta = 0.0;
		double delta = 2000.0;
		double c = 0.0;
		double n1 = 0.0;
		double n2 = 0.0;
		
		double epsilon1 = 0.001;
		double epsilon2 = 0.001;
		double epsilon3 = 0.001;
		double factor = 0.0;
		
		int numConsecN1Fails = 0;
		int numConsecDeltaFails = 0;
		
		findNearestPointsOnCurve( mod, params, numParams,  
				xPutAsymptoteIndex, dataX, dataY,
				numDataPts, dataXCurve, dataYCurve );
		
		int iter = 0;
		boolean found = false;
		while ( iter < itmax && !found) {

			numIters[0] = iter;
			iter++;
			xPutAsymptote = params[xPutAsymptoteIndex];

			//compute rms
			rms = computeRMS(mod, params, numParams, dataX, dataY, 
					dataXCurve, dataYCurve, numDataPts);

			ressq[0] = rms;
			
			if( rms <= errmax ) {
				numIters[0] = iter;
				return ReturnConditions.SUCCESS;
			}
			
			mjj = mod.jac(params, dataXCurve, dataY, numParams, numDataPts);
			
			dataDiff = mod.model(params, dataX, dataY, dataXCurve, dataYCurve, numParams, numDataPts);
			Matrix mxm = new Matrix(dataDiff, 2*numDataPts);
			
			int dimn = 3;
			double rho = -1.0;
			int whileCount = 0;
			
			mMtM = mjj.transpose().times(mjj);
			mB = mjj.transpose().times(mxm);
			
			double alpha;
			// This is the Cauchy step length ||g||^2 / ||J g||^2, where g = J^T r.
			alpha = mB.normF()*mB.normF()/(mjj.times(mB).normF()*mjj.times(mB).normF());
			ReturnCondition rtnCnd = solveForSD(params, delta, pmin, pmax, mMtM, mB, numParams, alpha, h_sd );
		
			
			rtnCnd = solveForGN(params, delta, pmin, pmax, mMtM, mB, numParams, h_gn );

				
			if ( rtnCnd != ReturnConditions.SUCCESS ) return rtnCnd;

			
			// Beta solves ||h_sd + beta(h_gn - h_sd)|| = delta. It uses c = h_sd^T(h_gn - h_sd),
			// and the form used is chosen by the sign of c to avoid cancellation.
			c = h_sd.transpose().times(h_gn.minus(h_sd)).get(0,0);
			n1 = FastMath.pow ( h_gn.minus(h_sd).normF(), 2.0 );
			if ( c <= 0.0 ) {
				factor = delta*delta - h_gn.normF()*h_gn.normF();
				if (factor < 0) factor = 0.0;
				beta = (-c + Math.sqrt(c*c + n1*factor))/n1;
			}
			else {
				factor = delta*delta - h_sd.normF()*h_sd.normF();
				if (factor < 0) factor = 0.0;
				beta = (delta*delta - h_sd.normF()*h_sd.normF())/ 
						(c + Math.sqrt(c*c + n1*factor));
			}
			
			// The Gauss-Newton step is used when it fits inside the region. Otherwise the
			// steepest-descent step is scaled to the boundary, or the interpolated dog-leg point
			// is used.
			if( h_gn.normF() <= delta ) {
				h_dl = h_gn.copy();
			}
			else if ( h_sd.normF() >= delta ) {
				h_dl = h_sd.times(delta/(h_sd.normF()));
			}
			else {
				h_dl = h_sd.plus(h_gn.minus(h_sd).times(beta));
			}
			
			n1 = 0.0;
			n2 = 0.0;
			for (int i=0; i< 5; i++) {
				n1 += h_dl.get(i, 0)*h_dl.get(i, 0);
				n2 += params[i]*params[i];
			}
			
			n1 = FastMath.sqrt(n1);
			n2 = FastMath.sqrt(n2);
			
			
			// A step smaller than 0.001 * (||p|| + 0.001) counts as a stall. Four consecutive
			// stalls end the loop.
			if( n1 <= epsilon2*(n2 + epsilon2) ) {
				numConsecN1Fails++;
				if(numConsecN1Fails >= 4) {
					found = true;
				}
			}
			else {
				numConsecN1Fails = 0;
			}
			adjustIncrement( params, h_dl, pmin, pmax, mincrcp, numParams);

			for ( int i = 0; i < 5; i++ ) { 
				pnew[i] = params[i] + mincrcp.get(i, 0);
			}
			
			double[] dataXCurveTemp = new double[numDataPts];
			double[] dataYCurveTemp = new double[numDataPts];
			System.arraycopy(dataXCurve, 0, dataXCurveTemp, 0, numDataPts);
			System.arraycopy(dataYCurve, 0, dataYCurveTemp, 0, numDataPts);
			
			findNearestPointsOnCurve( mod, pnew, 5,  
					xPutAsymptoteIndex, dataX, dataY,
					numDataPts, dataXCurveTemp, dataYCurveTemp );
			
			double numerator = mod.F(params, dataX, dataY, 
					dataXCurve, dataYCurve, numParams, numDataPts) -
					mod.F(pnew, dataX, dataY, 
							dataXCurveTemp, dataYCurveTemp, numParams, numDataPts);
			double denominator = -mincrcp.transpose().times(mB).plus(
					mincrcp.transpose().times(mMtM).times(mincrcp).times(0.5)).get(0,0);
				
			if( denominator != 0.0) rho = numerator/denominator;
			
			// Only steps that actually reduce F are applied to params and to the closest-point
			// arrays.
			if( rho > 0 ) {

				System.arraycopy(dataXCurveTemp, 0, dataXCurve, 0, numDataPts);
				System.arraycopy(dataYCurveTemp, 0, dataYCurve, 0, numDataPts);

				for ( int i = 0; i < 5; i++ ) {
					params[i] = pnew[i];
				}
			}
			if (rho > 0.75 ) {
				// A good agreement ratio widens the region to at least three times the step
				// length.
				delta = Math.max(delta, 3.0*h_dl.normF());
			}
			
			else if ( rho < 0.25 ) {
				
				// A poor ratio halves the region. Four consecutive radii below 0.001 * (||p|| +
				// 0.001) end the loop.
				delta = delta/2;
				n2 = 0.0;
				for (int i=0; i< 5; i++) {
					n2 += params[i]*params[i];
				}
				n2 = FastMath.sqrt(n2);
				if( delta <= epsilon2*(n2 + epsilon2) ) {
					numConsecDeltaFails++;
					if( numConsecDeltaFails >= 4 ) {
						found = true;
					}
				}
				else {
					numConsecDeltaFails = 0;
				}
			}
 		}

		// Stopping on the stall tests also reaches this return, so REACHED_MAX_ITERATIONS does not
		// always mean that itmax was used up.
		numIters[0] = iter;
		return ReturnConditions.REACHED_MAX_ITERATIONS;
	}
	
	
	
	/**
	 * Same as dogLeg, but J^T W J, J^T W r, F and the RMS are weighted. The Cauchy step length and
	 * the closest-point search are still unweighted.
	 */
	public static ReturnCondition weightedDogLeg( ModelCurve2 mod, double[] weights, double [] dataX, double [] dataY, // input data
			double [] dataXCurve, double [] dataYCurve, // closest points between input data
			// and fitted curve	
			double [] pinit, // initial choice of parameters
			double [] pmin, double [] pmax, // minimum and maximum values for curve parameters
			int numParams, // number of parameters to be estimated	
			int numDataPts, // number of distinct data points
			int itmax, // maximum number of iterations
			double errmax, // maximum cumulative relative error in running version of RMS
			int [] numIters, // top level, number of iterations
			// (input/output) fitted curve parameters
			double [] params, // curve parameters
			int xPutAsymptoteIndex, // index within array of parameters that represents 'vertical asymptote'
			double [] ressq) { // (output) weighted RMS of the fit

		double rmsArray[] = new double[5];
		int rmsArrayInd = 0; 		
		System.arraycopy(pinit,0,params,0,numParams);
		double xPutAsymptote = params[xPutAsymptoteIndex];
		double[] dataDiff = new double[2*numDataPts];
		if ( numDataPts > 10000 ) {
			return ReturnConditions.UNABLE_TO_IMPROVE;
		}
		Matrix mjj = new Matrix(2*numDataPts,numParams);
		Matrix mMtM = new Matrix(numParams,numParams);
		
		// W is a dense 2n by 2n diagonal weight matrix, so memory grows with the square of the
		// number of points; at the 10000-point limit it holds 4e8 doubles.
		Matrix W = new Matrix( 2*numDataPts, 2*numDataPts);
		for ( int i=0; i < numDataPts; i++ ) {
			W.set(2*i,2*i, weights[i]);
			W.set(2*i+1,2*i+1, weights[i]);
		}
		
		Matrix mB = new Matrix(2*numDataPts,1);
		Matrix mincr = new Matrix(numParams,1,0.0);
		Matrix mincrcp = new Matrix(numParams,1,0.0);
		Matrix h_sd = new Matrix(numParams,1,0.0);
		Matrix h_gn = new Matrix(numParams,1,0.0);
		Matrix h_dl = new Matrix(numParams,1,0.0);

		double[] pnew = new double[numParams];
		double rms = 0.0;
		double rms2 = 0.0;
		double mu = 1.0;
		double nu = 2.0;
		double tao = 0.5;
		boolean muSet = false;
		
		double beta = 0.0;
		double delta = 2000.0;
		double c = 0.0;
		double n1 = 0.0;
		double n2 = 0.0;
		
		double epsilon1 = 0.001;
		double epsilon2 = 0.001;
		double epsilon3 = 0.001;
		double factor = 0.0;
		
		int numConsecN1Fails = 0;
		int numConsecDeltaFails = 0;
		
		findNearestPointsOnCurve( mod, params, numParams,  
				xPutAsymptoteIndex, dataX, dataY,
				numDataPts, dataXCurve, dataYCurve );
		
		int iter = 0;
		boolean found = false;
		while ( iter < itmax && !found) {

			numIters[0] = iter;
			iter++;
			xPutAsymptote = params[xPutAsymptoteIndex];

			//compute rms
			rms = computeRMS(mod, params, numParams, weights, dataX, dataY, 
					dataXCurve, dataYCurve, numDataPts);

			ressq[0] = rms;

			if( rms <= errmax ) {
				numIters[0] = iter;
				return ReturnConditions.SUCCESS;
			}
			
			mjj = mod.jac(params, dataXCurve, dataY, numParams, numDataPts);
			
			dataDiff = mod.model(params, dataX, dataY, dataXCurve, dataYCurve, numParams, numDataPts);
			
			Matrix mxm = new Matrix(dataDiff, 2*numDataPts);
			
			int dimn = 3;
			double rho = -1.0;
			int whileCount = 0;
			
			mMtM = mjj.transpose().times(W).times(mjj);
			mB = mjj.transpose().times(W).times(mxm);
			
			double alpha = mB.normF()*mB.normF()/(mjj.times(mB).normF()*mjj.times(mB).normF());
			
			ReturnCondition rtnCnd = solveForSD(params, delta, pmin, pmax, mMtM, mB, numParams, alpha, h_sd );
			
			rtnCnd = solveForGN(params, delta, pmin, pmax, mMtM, mB, numParams, h_gn );

				
			if ( rtnCnd != ReturnConditions.SUCCESS ) return rtnCnd;

			
			c = h_sd.transpose().times(h_gn.minus(h_sd)).get(0,0);
			n1 = FastMath.pow ( h_gn.minus(h_sd).normF(), 2.0 );
			if ( c <= 0.0 ) {
				factor = delta*delta - h_gn.normF()*h_gn.normF();
				if (factor < 0) factor = 0.0;
				beta = (-c + Math.sqrt(c*c + n1*factor))/n1;
			}
			else {
				factor = delta*delta - h_sd.normF()*h_sd.normF();
				if (factor < 0) factor = 0.0;
				beta = (delta*delta - h_sd.normF()*h_sd.normF())/ 
						(c + Math.sqrt(c*c + n1*factor));
			}
			
			if( h_gn.normF() <= delta ) {
				h_dl = h_gn.copy();
			}
			else if ( h_sd.normF() >= delta ) {
				h_dl = h_sd.times(delta/(h_sd.normF()));
			}
			else {
				h_dl = h_sd.plus(h_gn.minus(h_sd).times(beta));
			}
			
			n1 = 0.0;
			n2 = 0.0;
			for (int i=0; i< 5; i++) {
				n1 += h_dl.get(i, 0)*h_dl.get(i, 0);
				n2 += params[i]*params[i];
			}
			
			n1 = FastMath.sqrt(n1);
			n2 = FastMath.sqrt(n2);
			
			
			if( n1 <= epsilon2*(n2 + epsilon2) ) {
				numConsecN1Fails++;
				if(numConsecN1Fails >= 4) {
					found = true;
				}
			}
			else {
				numConsecN1Fails = 0;
			}
			adjustIncrement( params, h_dl, pmin, pmax, mincrcp, numParams);

			for ( int i = 0; i < 5; i++ ) { 
				pnew[i] = params[i] + mincrcp.get(i, 0);
			}
			
			double[] dataXCurveTemp = new double[numDataPts];
			double[] dataYCurveTemp = new double[numDataPts];
			System.arraycopy(dataXCurve, 0, dataXCurveTemp, 0, numDataPts);
			System.arraycopy(dataYCurve, 0, dataYCurveTemp, 0, numDataPts);
			
			findNearestPointsOnCurve( mod, pnew, 5,  
					xPutAsymptoteIndex, dataX, dataY,
					numDataPts, dataXCurveTemp, dataYCurveTemp );
			
			double numerator = mod.F(params, dataX, dataY, 
					dataXCurve, dataYCurve, weights, numParams, numDataPts) -
					mod.F(pnew, dataX, dataY, 
							dataXCurveTemp, dataYCurveTemp, weights, numParams, numDataPts);
			
			double denominator = -mincrcp.transpose().times(mB).plus(
					mincrcp.transpose().times(mMtM).times(mincrcp).times(0.5)).get(0,0);
				
			if( denominator != 0.0) rho = numerator/denominator;
			
			if( rho > 0 ) {

				System.arraycopy(dataXCurveTemp, 0, dataXCurve, 0, numDataPts);
				System.arraycopy(dataYCurveTemp, 0, dataYCurve, 0, numDataPts);

				for ( int i = 0; i < 5; i++ ) {
					params[i] = pnew[i];
				}
			}
			if (rho > 0.75 ) {
				delta = Math.max(delta, 3.0*h_dl.normF());
			}
			
			else if ( rho < 0.25 ) {
				
				delta = delta/2;
				n2 = 0.0;
				for (int i=0; i< 5; i++) {
					n2 += params[i]*params[i];
				}
				n2 = FastMath.sqrt(n2);
				if( delta <= epsilon2*(n2 + epsilon2) ) {
					numConsecDeltaFails++;
					if( numConsecDeltaFails >= 4 ) {
						found = true;
					}
				}
				else {
					numConsecDeltaFails = 0;
				}
			}
 		}

		numIters[0] = iter;
		return ReturnConditions.REACHED_MAX_ITERATIONS;
	}
	

	/**
	 * Weighted variant of gaussnewton.
	 */
	public static ReturnCondition weightedgaussnewton(ModelCurve2 mod, double [] weights, double [] dataX, double [] dataY, // input data
			double [] dataXCurve, double [] dataYCurve, // closest points between input data
			// and fitted curve	
			double [] pinit, // initial choice of parameters
			double [] pmin, double [] pmax, // minimum and maximum values for curve parameters
			int numParams, // number of parameters to be estimated	
			int numDataPts, // number of distinct data points
			int itmax, // maximum number of iterations
			double errmax, // maximum cumulative relative error in running version of RMS
			int [] numIters, // top level, number of iterations
			// (input/output) fitted curve parameters
			double [] params, // curve parameters
			int xPutAsymptoteIndex, // index within array of parameters that represents 'vertical asymptote'
			double [] ressq) { // (output) weighted RMS of the fit

		double rmsArray[] = new double[5];
		int rmsArrayInd = 0; 		
		System.arraycopy(pinit,0,params,0,numParams);
		double xPutAsymptote = params[xPutAsymptoteIndex];
		double[] dataDiff = new double[2*numDataPts];
		if ( numDataPts > 10000 ) {
			return ReturnConditions.UNABLE_TO_IMPROVE;
		}
		Matrix mjj = new Matrix(2*numDataPts,numParams);
		Matrix mMtM = new Matrix(numParams,numParams);
		
		Matrix W = new Matrix( 2*numDataPts, 2*numDataPts);
		for ( int i=0; i < numDataPts; i++ ) {
			W.set(2*i,2*i, weights[i]);
			W.set(2*i+1,2*i+1, weights[i]);
		}	
		Matrix mB = new Matrix(2*numDataPts,1);
		Matrix mincr = new Matrix(numParams,1,0.0);
		Matrix mincrcp = new Matrix(numParams,1,0.0);
		double[] pnew = new double[numParams];
		double rms = 0.0;
		double mu = 1.0;
		double nu = 2.0;
		double tao = 0.5;
		boolean muSet = false;
		
		findNearestPointsOnCurve( mod, params, numParams,  
				xPutAsymptoteIndex, dataX, dataY,
				numDataPts, dataXCurve, dataYCurve );
		
		int iter = 0;
		while ( iter < itmax) {

			numIters[0] = iter;
			xPutAsymptote = params[xPutAsymptoteIndex];

			//compute rms
			rms = computeRMS(mod, params, numParams, weights, dataX, dataY, 
								dataXCurve, dataYCurve, numDataPts);
			ressq[0] = rms;
			rmsArray[rmsArrayInd]=ressq[0];
			int ind = rmsArrayInd;
			if( ++rmsArrayInd >= 5) rmsArrayInd -= 5;
			// change in rms over the last five iterations
			double rmsImprove = Math.abs(rmsArray[rmsArrayInd] - rmsArray[ind]);
			
			// The weighted variant uses a looser stall threshold (0.001) than the unweighted one
			// (0.00001).
			if( iter >= 5 && rmsImprove < 0.001 ){
			    ReturnCondition rtrnCndtn = tryOtherApproaches( mod, weights, dataX, dataY, dataXCurve, dataYCurve, dataDiff, numDataPts, params, xPutAsymptoteIndex,
					pmin, pmax, mMtM, mB, numParams, mincr ,errmax);

				if( rtrnCndtn != ReturnConditions.SUCCESS ) return ReturnConditions.IMPROVEMENT_RATE_TOO_SLOW;
				//compute rms
				rms = computeRMS(mod, params, numParams, weights, dataX, dataY, 
									dataXCurve, dataYCurve, numDataPts);
				ressq[0] = rms;
				rmsImprove = Math.abs(rmsArray[rmsArrayInd] - rms);
				if( rmsImprove < 0.001 ){
					return ReturnConditions.IMPROVEMENT_RATE_TOO_SLOW;
				}
			}
			else {
				if( rms <= errmax ) {
					numIters[0] = iter;
					return ReturnConditions.SUCCESS;
				}
				
				mjj = mod.jac(params, dataXCurve, dataY, numParams, numDataPts);

				
				dataDiff = mod.model(params, dataX, dataY, dataXCurve, dataYCurve, numParams, numDataPts);
				Matrix mxm = new Matrix(dataDiff, 2*numDataPts);
				
				int dimn = 3;
				double rho = -1.0;
				int whileCount = 0;
				
				mMtM = mjj.transpose().times(W).times(mjj);
				mB = mjj.transpose().times(W).times(mxm);
				
				dimn = 3;
				ReturnCondition rtnCnd = solveForDelta(params, pmin, pmax, mMtM, mB, numParams, mincr );
				
				if ( rtnCnd != ReturnConditions.SUCCESS ) return rtnCnd;
				
				
				//check to see if any parameters are going beyond allowed bounds and 
				//reduce the as-yet unfixed parameters by an appropriate factor
				adjustIncrement( params, mincr, pmin, pmax, mincrcp, numParams);
				rtnCnd = tryIncrement( mod, weights, dataX, dataY, dataXCurve, dataYCurve, dataDiff, numDataPts, 
							params, xPutAsymptoteIndex, mincrcp, pmin, pmax, numParams);	
				
				if( rtnCnd != ReturnConditions.SUCCESS ) {
					ReturnCondition rtrnCndtn = tryOtherApproaches( mod, weights, dataX, dataY, dataXCurve, dataYCurve, dataDiff, numDataPts, params, xPutAsymptoteIndex,
									pmin, pmax, mMtM, mB, numParams, mincr , errmax);
					if (rtrnCndtn != ReturnConditions.SUCCESS ) return ReturnConditions.UNABLE_TO_IMPROVE;
				}
			
				//set parameters using p=p+delta_p
				for ( int i = 0; i < numParams; i++ ) {
					params[i] += mincrcp.get(i, 0);
					if(params[i] < pmin[i]) {
						params[i] = pmin[i];
					}
					if(params[i] > pmax[i]) {
						params[i] = pmax[i];
					}
				}
			} 
			iter++;
			
		}

		numIters[0] = iter;
		return ReturnConditions.REACHED_MAX_ITERATIONS;
	}
	
	/**
	 * Find the nearest point on the curve of input parameters.
	 */
	public static void findNearestPointsOnCurve(ModelCurve2 rCurve, double[] params, int numParams,
			int xPutAsymptoteIndex, double[] iopsIn, double[] avgRespIn,
			int numPtsIn, double[] iopsOut, double[] respOut ){
	
		
		double sumsq = 0;
		
		int len = iopsIn.length;
		
		double[] dataDiff = new double [2*len];
		double[] dataDiffSq2 = new double[len];
		double[] dataDiffSq = new double[len];
		
		for ( int i = 0; i < numPtsIn; i++) {
			iopsOut[i] = findNearestPointOnCurve(rCurve, params, numParams, xPutAsymptoteIndex, iopsIn[i], avgRespIn[i], iopsOut[i]);
			respOut[i] = rCurve.value(params, iopsOut[i]); 
			// If the curve is not finite at the found abscissa, the point is moved to the largest
			// finite utilization so that later residuals stay finite.
			if ( Double.isInfinite(respOut[i]) || Double.isNaN(respOut[i]) ) {
				iopsOut[i] = computeMaxFiniteUtilization(rCurve, params);
				respOut[i] = rCurve.value(params, iopsOut[i]);
			}
		}
	}
	
	
	/**
	 * Find the nearest point on the curve of input parameters.
	 */
	public static double findNearestPointOnCurve( ModelCurve2 mod, double params[], int numParams,
			int xPutAsymptoteIndex, double iopsIn, double avgRespIn, double t) {
		
		int iter = 0;
		int maxIter = 10000;
		
		double xPutAsymptote = params[xPutAsymptoteIndex];
		// A start beyond the vertical asymptote would make the curve value infinite, so the search
		// restarts at the largest finite utilization instead.
		if ( t > xPutAsymptote ) {
			t = computeMaxFiniteUtilization(mod, params);
		}
		double oldT = t;
		double oldDist = 1000000.0;
		double newDist = oldDist;
		
		// There are at most 10000 Halley iterations per data point. Every exit returns the best t
		// found so far.
		for ( iter = 0; iter < maxIter; iter++ ) {
			double fnValue = mod.value(params, oldT);
			
			//fnValue and oldT are such that fnValue is +/-Infinity or +/-NaN.  This should not be possible on the first few iterations.
			if ( Double.isInfinite(fnValue) || Double.isNaN(fnValue) ) {
				
				oldT = computeMaxFiniteUtilization(mod, params);
				fnValue = mod.value(params, oldT);
			}
			double firstDeriv = mod.firstDerivative(params, oldT, numParams);
			double secondDeriv = mod.secondDerivative(params, oldT, numParams);
			double thirdDeriv = mod.thirdDerivative(params, oldT, numParams);
			
			// This is the Halley denominator 2g'^2 - g g''. It becomes NaN when one of the
			// products overflows, for example infinity times zero.
			double denom = 2.0*(1.0 + firstDeriv*firstDeriv + (fnValue - avgRespIn)*secondDeriv)
					*(1.0 + firstDeriv*firstDeriv + (fnValue - avgRespIn)*secondDeriv) 
					- (oldT - iopsIn + (fnValue -avgRespIn)*firstDeriv)*
					(3.0*firstDeriv*secondDeriv + (fnValue -avgRespIn)*thirdDeriv);
			
			double delta = 0.0;	
			// This branch divides g and g'' by g' first, so the same step becomes 2r / (2 - r s)
			// with r = g/g' and s = g''/g'. That form avoids squaring a huge g'. If any factor is
			// itself non-finite, delta stays 0 and the point is kept.
			if (Double.isNaN(denom) ) {
				double factor1 = (1.0 + firstDeriv*firstDeriv + (fnValue - avgRespIn)*secondDeriv);
				double factor2 = (oldT - iopsIn + (fnValue -avgRespIn)*firstDeriv);
				double factor3 = (3.0*firstDeriv*secondDeriv + (fnValue -avgRespIn)*thirdDeriv);
					
					
				if ( !Double.isInfinite( factor1 ) && !Double.isNaN( factor1 )
						&& !Double.isInfinite( factor2 ) && !Double.isNaN( factor2 )
						&& !Double.isInfinite( factor3 ) && !Double.isNaN( factor3 ) ) {
					factor2 = factor2/factor1;
					factor3 = factor3/factor1;
					factor1 = 1.0;
					delta = 2.0*factor2/(2.0-factor2*factor3);
				}
			}
			else if ( denom != 0.0) {
				double numerator = 2.0*(oldT - iopsIn + (fnValue -avgRespIn)*firstDeriv)
						*(1.0 + firstDeriv*firstDeriv + (fnValue - avgRespIn)*secondDeriv);
				delta = numerator/denom;
			}
			else {
				// A zero denominator gives no usable step. Delta 0 makes the no-improvement branch
				// below return oldT at once.
				delta = 0.0;
			}
				
			double newT = oldT - delta;

			//stay away from the vertical asymptote
			if( newT >= xPutAsymptote ) {
				// This clamps newT to exactly asymptote - 0.00001. For example, with asymptote 1.0
				// and oldT 0.9, delta becomes -0.09999 and newT becomes 0.99999.
				delta = -xPutAsymptote + oldT + 0.00001;
				newT = oldT - delta;				
			}
			// Utilization is kept non-negative. Delta is set so that oldT - delta lands exactly on
			// 0.
			if( newT < 0.0 ) {
				delta = oldT;
				newT = 0.0;	
			}
			
			double newFnValue = mod.value(params, newT);
			if ( Double.isInfinite(fnValue) || Double.isNaN(fnValue) ) {
				//fnValue and newT are such that fnValue is +/-Infinity or +/-NaN.  
				//This implies that newT is very close to the vertical asymptote.
				newT = computeMaxFiniteUtilization(mod, params);
				
				newFnValue = mod.value(params, newT);
			}

			newDist = (iopsIn - newT)*(iopsIn - newT) + 
					(avgRespIn - newFnValue)*(avgRespIn - newFnValue);
			oldDist = (iopsIn - oldT)*(iopsIn - oldT) + 
			(avgRespIn - fnValue)*(avgRespIn - fnValue);
			
			// A step is accepted only if it strictly reduces the squared distance to the data
			// point (iopsIn, avgRespIn).
			if( newDist < oldDist ) {
				oldT = newT;
			}
			else {
				
				// A rejected zero step means no further progress is possible, so the current
				// estimate is final.
				if ( delta == 0.0 ) {
					newDist = oldDist;
					return oldT;
				}
				else {

					double deltaTemp = delta;

					// Backtracking halves delta up to NUM_BINSEARCH_ITERATIONS (8) times, down to
					// delta/128, before trying the opposite direction.
					for ( int j = 0; j < NUM_BINSEARCH_ITERATIONS; j++ ) {

						newT = oldT - delta;

						if( newT >= xPutAsymptote ) {
							delta = -xPutAsymptote + oldT + 0.00001;
							newT = oldT - delta;				
						}
						newFnValue = mod.value(params, newT);
						if ( Double.isInfinite(fnValue) || Double.isNaN(fnValue) ) {
							//fnValue and newT are such that fnValue is +/-Infinity or +/-NaN.  
							//This implies that newT is very close to the vertical asymptote.
							newT = computeMaxFiniteUtilization(mod, params);
							
							newFnValue = mod.value(params, newT);
						}

						newDist = (iopsIn - newT)*(iopsIn - newT) + 
						(avgRespIn - newFnValue)*(avgRespIn - newFnValue);
						oldDist = (iopsIn - oldT)*(iopsIn - oldT) + 
						(avgRespIn - fnValue)*(avgRespIn - fnValue);
						if( newDist < oldDist ) {
							oldT = newT;
							break;
						}
						delta = delta/2.0;


					}
					if( newDist < oldDist ) oldT = newT;

					else {

						// try the opposite direction
						delta = -deltaTemp;
						// The reversed search also halves up to 8 times. Unlike the forward search
						// it clamps at t = 0.
						for ( int j = 0; j < NUM_BINSEARCH_ITERATIONS; j++ ) {
							newT = oldT - delta;
							if( newT >= xPutAsymptote ) {
								delta = -xPutAsymptote + oldT + 0.00001;
								newT = oldT - delta;				
							}
							if ( newT < 0.0 ) {
								newT = 0.0;
								delta = oldT;
							}
							newFnValue = mod.value(params, newT);
							if ( Double.isInfinite(fnValue) || Double.isNaN(fnValue) ) {
								//fnValue and newT are such that fnValue is +/-Infinity or +/-NaN.  
								//This implies that newT is very close to the vertical asymptote.
								newT = computeMaxFiniteUtilization(mod, params);
								
								newFnValue = mod.value(params, newT);
							}

							newDist = (iopsIn - newT)*
							(iopsIn - newT) + (avgRespIn - newFnValue)*(avgRespIn - newFnValue);
							oldDist = (iopsIn - oldT)*(iopsIn - oldT) + 
							(avgRespIn - fnValue)*(avgRespIn - fnValue);
							if( newDist < oldDist ) {
								oldT = newT;
								break;
							}
							delta = delta/2.0;


						}
						// Neither direction reduced the distance, so the outer iteration stops and
						// oldT is returned.
						if( newDist >= oldDist ) break;
					}
				}
			}
		
		}
		newDist = oldDist;
		return oldT;	
	}
	
	
	/**
	 * Check whether perturbing individual parameters improves fit
	 */
	public static boolean tryIndividualParams( ModelCurve2 mod, double[] p, int xPutAsymptoteIndex, double[] dataX, double[] dataY, double[] dataXCurve, 
			double[] dataYCurve, double[] xm, int m, int n, Matrix incr, double[] pmin, double[] pmax )
	{
		
		double[] newp = new double[m];
		int i;

		double[] dataXCurveTest = new double[n];
		double[] dataYCurveTest = new double[n];
		System.arraycopy(dataXCurve, 0, dataXCurveTest, 0, n);
		System.arraycopy(dataYCurve, 0, dataYCurveTest, 0, n);

		xm = mod.model(p, dataX, dataY, dataXCurve, dataYCurve, m, n);
		double sumsq = 0.0;
		for(i=0; i< 2*n; i++) sumsq += xm[i]*xm[i];
		
		for ( int j = 0; j < m; j++ ) {
			for(i=0; i<m; i++) newp[i] = p[i];
			newp[j] += incr.get(j, 0);

			findNearestPointsOnCurve(mod, newp, m, xPutAsymptoteIndex, dataX, dataY, n, dataXCurveTest, dataYCurveTest);

			xm = mod.model(newp, dataX, dataY, dataXCurveTest, dataYCurveTest, m, n);
			double sumsq2 = 0.0;
			for(i=0; i< 2*n; i++) sumsq2 += xm[i]*xm[i];
			if( sumsq2 < sumsq ) {
				
				System.arraycopy(dataXCurveTest, 0, dataXCurve, 0, n);
				System.arraycopy(dataYCurveTest, 0, dataYCurve, 0, n);

				for(i=0; i<m; i++) if ( i != j ) incr.set(i,0, 0.0);
				return true;
			}
			incr.set(j,0,incr.get(j,0)/8.0);
			newp[j] = p[j] + incr.get(j, 0);

			findNearestPointsOnCurve(mod, newp, m, xPutAsymptoteIndex, dataX, dataY, n, dataXCurveTest, dataYCurveTest);

			xm = mod.model(newp, dataX, dataY, dataXCurveTest, dataYCurveTest, m, n);
			sumsq2 = 0.0;
			for(i=0; i< 2*n; i++) sumsq2 += xm[i]*xm[i];
			if( sumsq2 < sumsq ) {
				
				System.arraycopy(dataXCurveTest, 0, dataXCurve, 0, n);
				System.arraycopy(dataYCurveTest, 0, dataYCurve, 0, n);

				for(i=0; i<m; i++) if ( i != j ) incr.set(i,0, 0.0);
				return true;
			}

		}

		return false;
	}
	
	
	public static boolean tryIndividualParams( ModelCurve2 mod, double[] p, double[] weights, int xPutAsymptoteIndex, double[] dataX, double[] dataY, double[] dataXCurve, 
			double[] dataYCurve, double[] xm, int m, int n, Matrix incr, double[] pmin, double[] pmax )
	{		

		double[] newp = new double[m];

		double[] dataXCurveTest = new double[n];
		double[] dataYCurveTest = new double[n];
		System.arraycopy(dataXCurve, 0, dataXCurveTest, 0, n);
		System.arraycopy(dataYCurve, 0, dataYCurveTest, 0, n);

		xm = mod.model(p, dataX, dataY, dataXCurve, dataYCurve, m, n);
		double sumsq = 0.0;
		for(int i=0; i < n; i++) {
			sumsq += weights[i]*xm[2*i]*xm[2*i];
			sumsq += weights[i]*xm[2*i+1]*xm[2*i+1];
		}
		
		for ( int j = 0; j < m; j++ ) {
			for(int i=0; i<m; i++) newp[i] = p[i];
			newp[j] += incr.get(j, 0);

			findNearestPointsOnCurve(mod, newp, m, xPutAsymptoteIndex, dataX, dataY, n, dataXCurveTest, dataYCurveTest);

			xm = mod.model(newp, dataX, dataY, dataXCurveTest, dataYCurveTest, m, n);
			double sumsq2 = 0.0;
			for(int i=0; i < n; i++) {
				sumsq2 += weights[i]*xm[2*i]*xm[2*i];
				sumsq2 += weights[i]*xm[2*i+1]*xm[2*i+1];
			}
			if( sumsq2 < sumsq ) {
				
				System.arraycopy(dataXCurveTest, 0, dataXCurve, 0, n);
				System.arraycopy(dataYCurveTest, 0, dataYCurve, 0, n);

				for(int i=0; i<m; i++) if ( i != j ) incr.set(i,0, 0.0);
				return true;
			}
			incr.set(j,0,incr.get(j,0)/8.0);
			newp[j] = p[j] + incr.get(j, 0);

			findNearestPointsOnCurve(mod, newp, m, xPutAsymptoteIndex, dataX, dataY, n, dataXCurveTest, dataYCurveTest);

			xm = mod.model(newp, dataX, dataY, dataXCurveTest, dataYCurveTest, m, n);
			sumsq2 = 0.0;
			for(int i=0; i < n; i++) {
				sumsq2 += weights[i]*xm[2*i]*xm[2*i];
				sumsq2 += weights[i]*xm[2*i+1]*xm[2*i+1];
			}
			if( sumsq2 < sumsq ) {
				
				System.arraycopy(dataXCurveTest, 0, dataXCurve, 0, n);
				System.arraycopy(dataYCurveTest, 0, dataYCurve, 0, n);

				for(int i=0; i<m; i++) if ( i != j ) incr.set(i,0, 0.0);
				return true;
			}

		}

		return false;
	}
	
	
	/**
	 * The sum runs over 2n residuals but is divided by n. For example, two points with all
	 * residual components equal to 1 give sqrt(4/2) = 1.414. The call to model may also refresh
	 * iopsOut/respOut.
	 */
	public static double computeRMS(ModelCurve2 rCurve, double[] params, int numParams, 
					double[] iopsIn, double[] avgRespIn, double[] iopsOut, 
					double[] respOut, int numDataPts ) {
		
		double[] dataDiff = new double [2*numDataPts];
		dataDiff = rCurve.model(params, iopsIn, avgRespIn, iopsOut, respOut, numParams, numDataPts);
		double sumsq = 0.0;
		for(int i=0; i<2*numDataPts; i++ ) {
				sumsq += dataDiff[i]*dataDiff[i];
		}
		double rms = Math.sqrt(sumsq/(double)numDataPts);
		return rms;	
	}
	
	/**
	 * This divides by the sum of the weights; a zero total gives an infinite or NaN result. For
	 * example, weights 1 and 3 with all residual components equal to 1 give sqrt((2 + 6)/4) =
	 * 1.414.
	 */
	public static double computeRMS(ModelCurve2 rCurve, double[] params, int numParams, double[] weights,
			double[] iopsIn, double[] avgRespIn, double[] iopsOut, 
			double[] respOut, int numDataPts ) {

		double[] dataDiff = new double [2*numDataPts];
		dataDiff = rCurve.model(params, iopsIn, avgRespIn, iopsOut, respOut, numParams, numDataPts);
		double sumsq = 0.0;
		double sumWeights = 0.0;
		for(int i=0; i<numDataPts; i++ ) {
			sumsq += weights[i]*dataDiff[2*i]*dataDiff[2*i];
			sumsq += weights[i]*dataDiff[2*i+1]*dataDiff[2*i+1];
			sumWeights += weights[i];
		}
		double rms = Math.sqrt(sumsq/sumWeights);
		return rms;
	}
	
    /**
     * Copies len values from the table, starting at iStart. The offset wraps every 1000 entries,
     * so iStart + 999 must lie inside the table when len is at least 1000.
     */
    public static void arch(double data[], int iStart, int len) {
	double transDataTmp[] = {
		-1.01355, -1.68211, 1.04029, 0.985784, -1.31961, -0.803609,
		-2.88701, 2.10878, -0.268281, 0.858064, 0.492011, -0.162168,
		0.941766, 0.437785, -0.125363, -0.129451, -0.876922, -0.488898,
		1.62297, -2.0032, 0.500549, 0.250123, 0.0996765, 0.163869,
		0.336381, 0.90202, -0.528072, 0.2863, -0.630887, 1.16472,
		-0.723992, -0.639224, -1.35492, -0.749616, -0.599741, -0.0778347,
		1.29447, -1.28831, 1.87492, 1.28856, -1.05468, 2.27486,
		1.0066, -0.728828, -2.1243, -1.83754, 0.984889, 2.48686,
		3.07813, -3.24455, 5.31681, 1.50303, -0.0828745, -0.842369,
		0.37304, -0.0853078, -1.31759, -2.15189, 2.16304, 1.73853,
		-0.222773, 1.02996, 2.02383, 0.245668, 1.30272, 1.74678,
		-2.85966, -1.81547, 1.08626, -2.15432, -1.62235, 1.45769,
		-2.5029, 1.2689, -0.52546, -0.907593, -0.188934, -1.10608,
		-0.943354, -0.0147292, 0.231616, 1.38043, 0.487798, -2.68855,
		-2.42464, -1.34487, 0.628651, -1.33968, 1.95642, 0.847626,
		0.594306, -2.17491, 0.754918, 0.490916, 0.582665, -0.301341,
		1.32124, 0.595694, -0.153245, -0.746443, -1.11193, -0.378027,
		0.231969, -1.20001, -1.19269, 0.250447, -2.05031, 1.63843,
		-0.645118, -1.69739, -0.0588867, 1.31931, -1.12562, 1.68085,
		0.163506, -1.04547, 1.18535, 2.2408, -2.25722, 1.92877,
		0.819275, 0.697692, 0.635818, 1.22295, -1.12987, -0.205499,
		-0.38444, 1.4107, 1.23587, 1.26744, 1.33784, -0.026723,
		0.645883, 0.178928, -0.161791, -0.307458, -0.580723, -1.10164,
		-1.37933, 0.547576, -0.815064, -0.00335339, 1.23844, -1.7777,
		1.09694, 2.19262, 0.455372, -0.66033, 0.224298, 0.278706,
		0.270109, -1.00159, 0.0456701, -1.07646, 0.227249, -0.596774,
		1.57869, -1.24838, 0.550844, 0.746526, 2.54587, 0.493826,
		0.347773, -1.82195, -0.0655292, -0.524766, 0.0378948, 0.425999,
		-0.471676, 0.714013, -0.134651, -0.0681963, -0.0105925, 0.753309,
		0.347309, 1.06841, 1.38407, 1.63594, 1.51277, -1.49033,
		-0.915394, -1.19669, -1.51425, -0.77061, -1.01162, 2.06809,
		2.71754, 0.186343, 0.182441, -0.140647, -0.35076, -0.144298,
		2.53532, -0.67727, -0.406767, -0.975275, -0.462556, 0.0183376,
		-1.10222, 0.725045, -1.99413, 0.621805, -1.21531, -1.88516,
		0.547281, -0.372552, -1.09254, -0.348642, -0.144037, -1.35605,
		1.1015, -0.133703, -0.853597, -0.511746, 0.300171, -0.13387,
		0.938694, -3.6547, -0.952961, 1.53611, 1.26533, 1.25111,
		-1.68943, -0.249716, -0.288923, -0.571701, 0.0728538, -0.378456,
		-0.738546, -0.368807, 0.0668229, -0.527631, 0.479572, 0.30806,
		1.76406, -0.157954, -0.579728, -0.97171, 0.221514, -0.193529,
		1.19767, -0.423051, -0.0722897, 0.617851, -1.45247, 1.64797,
		0.573313, 1.21956, 0.749903, -0.954864, -2.06595, 2.20673,
		4.53842, -0.0222435, 0.187762, -0.300198, 0.339434, -0.743949,
		0.242086, 1.90047, 0.542494, 1.26606, -0.539219, 0.561875,
		-1.36647, -0.990829, -0.786517, -1.12391, 0.439561, 0.539162,
		0.634644, 0.0473687, 0.0800371, 0.423945, -0.196973, -1.16878,
		1.41511, -1.41165, 1.03719, -1.18231, -1.30414, -0.511521,
		-0.0238474, -1.92921, -3.76424, 1.6809, -0.79744, 1.4021,
		0.167806, -0.608498, 0.791991, 1.94491, 0.883507, 0.0688794,
		1.99374, -1.9258, 2.53003, 1.62416, 1.32339, 1.0497,
		0.444477, 1.56566, 0.165384, 1.63599, 0.32636, 0.0296795,
		1.29962, -2.26675, 1.42476, -0.296869, 1.19212, -2.50043,
		-0.452212, -1.12801, 0.946433, 1.03575, -0.351186, 0.800863,
		0.762285, 0.998375, -0.424937, -0.194627, 2.33002, 0.330633,
		0.734486, -1.80361, -0.990198, 0.559537, -2.23198, 3.29908,
		-1.79738, -0.0701077, 0.357977, 0.789978, 0.616958, -0.273859,
		-0.00418298, -1.72293, 0.0622732, -1.46188, -0.548509, -1.10843,
		-0.0627633, -0.811952, 1.46419, 2.26585, 0.763811, -1.77062,
		0.815492, -0.182029, -0.271128, -1.31839, 1.35275, -1.81742,
		-0.308815, -0.85316, -1.99674, 5.07745, 0.385231, 0.43412,
		-1.57149, 1.75491, 0.451963, 0.318048, -0.521482, 0.510396,
		0.62402, 0.804103, -0.975186, 0.377458, 1.16719, -1.89733,
		0.553309, 0.103694, -1.14769, 0.484491, 0.161335, -0.439112,
		-0.0993415, -1.22326, 3.02378, 3.04355, 0.115005, 0.0354725,
		-1.00631, -0.881448, -1.16209, 0.934699, -1.6045, 2.58586,
		0.611338, -0.901373, 0.307146, -1.21589, 0.0612093, -0.580808,
		0.337406, -2.35261, -0.95713, -0.451366, -0.388717, 0.135321,
		-0.482259, 0.563535, -1.20295, 1.44237, 0.639261, -0.0716843,
		-1.22907, 2.25393, 1.24637, -0.222091, -0.100751, 1.23882,
		-2.15622, 0.876247, -0.0530427, 2.24169, -0.250683, -0.807096,
		0.300674, 0.587865, -0.569777, -0.127087, 0.1104, 0.643313,
		-0.857497, 0.246471, -0.753901, -0.520824, -0.671954, 0.267896,
		0.884508, -0.309413, 0.620368, -2.42609, -3.56285, 4.86093,
		-1.64449, -0.19047, -1.04001, -0.410741, -0.680833, -1.53373,
		0.255479, 0.583138, 0.302798, -1.62341, 1.91151, -1.52166,
		-3.88606, -5.64889, -7.12048, 1.17547, -1.85187, 1.56003,
		-0.5559, 0.529596, -1.01573, 0.627538, 1.86977, -2.76689,
		-2.52613, -1.46061, 0.177564, 1.31656, -0.575915, 1.45202,
		-0.266682, 0.304237, 0.837268, -0.84556, 0.876428, -0.0340793,
		0.211244, -1.29295, -0.0136958, 1.44945, 1.46233, -0.121982,
		1.41006, -1.94658, 0.293827, -1.05889, 1.1279, -1.6809,
		1.97365, 1.27172, 1.22751, 0.911764, -0.374042, 0.165732,
		-0.63153, 2.9422, 0.750345, -0.370516, -2.39512, 2.67804,
		-0.604864, -2.41291, -0.979181, 0.86547, 0.220248, -2.17549,
		-4.42862, 2.10865, 0.317141, -0.856156, 1.55807, 2.02851,
		-1.57761, 0.720802, 0.969352, -0.0296421, -0.728534, -2.76022,
		1.39603, -1.67906, 0.833093, -0.623889, 0.388728, -0.727856,
		-1.18767, 1.33203, -0.3832, -0.0562155, 0.761378, 0.111559,
		0.372916, -0.29347, -0.487272, -0.959171, -0.129411, 0.600478,
		-0.574251, -0.248565, 1.31481, -0.471585, 0.523057, 1.30966,
		-0.0961109, -1.08577, 1.02341, -3.18254, 3.91221, -0.701166,
		0.359187, -0.53247, 1.28867, 0.972147, 1.77387, 1.75425,
		-0.295058, 1.21699, 0.446902, -1.20162, -0.261477, -1.76382,
		0.304414, -1.87508, 3.14134, -1.31981, 0.361814, 0.545726,
		2.17859, 3.24916, 4.843, 2.12834, -1.73056, -0.0966904,
		-1.88166, -3.15559, -1.30266, 1.63429, -1.06902, -1.41414,
		2.00784, -0.852353, 0.985091, -0.724209, -0.290278, 0.630703,
		1.10324, -0.429884, -1.69282, 1.77031, -3.51252, -6.19086,
		3.75553, 0.86252, -1.9445, -0.838761, 0.559749, 0.895351,
		1.11255, 1.99386, 1.25773, 2.81536, -2.83505, -1.55344,
		0.0742245, 0.516374, 0.575006, -0.320394, -0.414359, 1.33187,
		-0.451644, 0.532754, -1.13335, 1.14242, -1.24689, -3.9569,
		4.04971, 0.612643, -1.32552, 0.659734, -0.701414, 0.140235,
		0.952573, 1.01574, -0.216414, -0.11553, 0.333769, 0.200794,
		0.359742, -1.26449, 0.66182, 0.358545, -1.58779, -0.418693,
		0.204828, 0.405402, -0.408919, 0.223308, -0.149832, 0.462735,
		0.401567, 0.722905, -2.79562, -1.59374, 1.94127, -0.0437355,
		0.228941, -0.779973, -0.0466008, -1.06307, -2.42745, -0.636204,
		-0.362164, -0.0130303, 0.0812186, -0.136896, 0.771771, 1.83594,
		1.22216, 0.805695, -1.39671, 1.67787, 1.45181, 0.524829,
		0.814892, -2.27874, 1.17061, -0.531388, 0.66269, -0.892017,
		-0.833641, 0.582395, -1.97242, -3.08687, -1.87365, -1.66649,
		0.760768, -0.943844, -1.09563, 1.37607, 1.3123, 1.33436,
		1.09487, 1.05241, -1.58577, -0.741937, -0.627794, -0.340383,
		0.367945, -1.37825, -0.669322, -1.61907, 3.26524, -0.738711,
		0.387241, -0.379716, -0.0331257, -1.02971, -0.853045, -2.52414,
		0.9114, 2.55343, 0.134065, -1.20104, 3.18673, -2.38834,
		1.44584, 1.62266, -2.00512, -2.25879, 1.20713, -0.860496,
		0.152866, 0.886302, 2.33703, 1.43923, -1.46302, 1.55576,
		-0.325737, -0.976514, 0.866765, -1.36835, 0.277734, 0.793583,
		1.07568, -1.4261, -0.0495349, 1.13704, -2.05124, 0.836473,
		-0.804186, 0.214042, 0.455257, 0.862144, -0.540252, 1.12192,
		-1.55053, 1.66065, -1.41436, -0.897396, -1.82754, 1.05914,
		-0.144579, -1.53263, 0.784999, 0.631227, -0.711558, -0.317008,
		-0.993093, 0.300972, -0.73367, -0.133602, -0.166926, -1.04232,
		-1.57257, 1.37978, -1.23566, 2.41093, 0.679307, 0.391375,
		1.36457, 1.56092, 0.821067, 1.18552, -0.794165, 0.4462,
		-0.00149299, 0.400099, 1.11173, -2.13241, 3.97847, -0.00603017,
		-2.2014, 2.74695, -0.909939, -0.64326, -2.38908, 2.20678,
		-0.703736, 0.824608, 0.07299, 0.944964, 1.78024, 0.345878,
		0.207236, -1.34423, 0.426624, 0.825611, 1.01265, 0.136144,
		-1.28815, 0.310254, -0.648467, -1.58362, 0.666539, -0.238064,
		0.319676, 0.533691, -1.06481, 1.06517, 1.85494, 1.67049,
		-1.38413, 0.417753, 0.618208, 0.649218, -0.036216, -0.657296,
		0.489892, 2.35571, 1.68055, 2.17502, 0.90744, 1.61488,
		1.60313, 1.28541, -1.62709, 1.13326, -1.08752, 1.18979,
		1.10771, -2.06884, 1.02273, 0.935369, 0.0131134, -1.39893,
		-0.365049, 0.382829, -0.208873, -0.660365, -0.777735, -0.915025,
		-1.33827, 1.55411, 0.32573, -0.257418, 0.485903, -1.42031,
		1.41975, 2.30799, -2.32879, -2.92825, -4.06412, -1.54767,
		-2.31691, 1.77471, -0.0340313, 0.586505, 0.538159, 0.637767,
		0.364852, -0.557468, -1.20926, 0.968944, -0.145529, -0.917163,
		1.26199, 1.71166, 0.55857, -0.31485, 0.978664, 0.324043,
		-0.0576933, 0.239096, -0.719845, 0.161289, -0.555689, 0.483858,
		-0.599451, 0.409633, -0.0410495, 0.775547, 0.0438002, 0.48727,
		-1.76212, -0.957101, -0.00777814, 1.5316, 0.890646, 1.21747,
		-1.39567, 1.19337, 1.22302, 0.354468, 2.16048, -0.110011,
		-0.412332, 1.2155, 1.08504, -0.45616, 1.34194, -0.313764,
		0.144153, -0.22313, 1.43922, -2.61954, -3.53979, 1.9234,
		-0.386456, 1.71236, 2.62146, -0.190398, -0.208156, -0.404361,
		-2.55735, 0.368302, 1.57282, 1.42158, -0.719473, 1.68613,
		-1.2246, 0.342563, 0.190953, 0.261754, -0.315637, -1.14546,
		0.0405397, -0.247909, 0.538315, 0.991627, 1.70741, -0.381128,
		3.36484, 0.234813, -1.12097, -0.701615, -0.0557603, 0.439024,
		0.219432, -0.436027, 1.53772, 0.233747, 2.44548, -1.97738,
		1.59221, 1.8861, -3.0609, 0.400916, -0.17927, 0.778021,
		1.1938, 0.322269, -0.841754, -0.20103, -0.740376, -0.373996,
		1.92656, 2.1472, 1.74092, -2.63356, -0.779062, -0.317441,
		1.36667, -1.57611, 2.41022, 2.37175, 2.16215, 0.192325,
		-1.82642, -1.3389, -0.676456, 1.56236, 0.380462, 0.089443,
		-0.0224363, -0.180275, 0.953843, -1.24598, 0.622927, 0.870172,
		-0.644725, -0.310258, 1.03382, 1.00697, -1.26357, 1.04453,
		-1.14647, 0.101972, -1.22713, 0.0784379, -1.35826, -2.17017,
		-0.567233, 1.95039, -2.99332, 5.35105, 4.23388, -0.718369,
		-0.488591, 0.504523, -0.530991, 0.198784, 0.393453, -0.45305,
		1.96249, -3.56562, 2.30134, 1.65581, -1.09676, 0.934414,
		-1.25115, -0.613446, -0.70586, -0.973277 
	};

	for (int i = 0; i < len; i++) {
		// Values repeat with period 1000 when len is greater than 1000.
		int j = i % 1000;
		data[i] = transDataTmp[iStart + j];
	    }
    }

	/**
	 * This bisects on [0, param[2]] for the largest utilization with a finite curve value. Index 2
	 * is taken as the vertical asymptote, matching ASYMPTOTE_INDEX, regardless of the
	 * xPutAsymptoteIndex that callers pass elsewhere. The first probe is param[2] - 0.1; for
	 * param[2] = 1.0 that is 0.9.
	 */
	public static double computeMaxFiniteUtilization(ModelCurve2 mcurve, double [] param) {
		
		// Bisects between 0 and param[2] for the largest utilization at which the
		// curve value is finite.  Assumes that values at the left end are finite
		// and that param[2] is the vertical asymptote.
		
		double lowBound = 0.0;
		double util = param[2] - 0.1;
		double upperBound = param[2];
		double error = 1.0;
		
		double prevUtil = 0.0;
		
		
		// The loop ends when the midpoint stops changing. In double precision that happens after
		// roughly 50 to 60 halvings of the interval.
		do{
			prevUtil = util;
			double currentLatency = mcurve.value(param, util);
			if(Double.isInfinite(currentLatency) || Double.isNaN(currentLatency)) {
				upperBound = util;
			}
			else {
				lowBound = util;
			}
			util = (lowBound + upperBound)/2.0;
			// Once the midpoint rounds onto upperBound, the last finite bound is used instead.
			// This guarantees that the returned value has been tested as finite or is 0.
			if( util == upperBound ) util = lowBound; 
			
		} while(util != prevUtil );
		
		return util;
	}
	
	
}
