/*
 * Fits a response curve to measured throughput and average response samples, where the fitted
 * latency grows as utilization nears an asymptote. The public entry points fill CurveFitParams,
 * normalize the data, seed three coefficients and pass them with lower and upper bounds to the
 * Gauss-Newton solvers in CurveUtils. In the unweighted fit the bounds pin the asymptote slot at
 * 1; in the weighted fit it may range from 0.7 to 1. The unweighted entry point runs two fits from
 * different seeds and keeps the one with the smaller squared error. The closed-form regression
 * helpers below supply those seeds, and the static PMINB2 and PMAXB2 bounds are rewritten on each
 * weighted fit.
 */
package com.soltevo.ipc.analyses.dataMining;

public class FitCurveKingman {
	public double valueAtZero = 0.0;
	public double verticalAsymptote = 1.0;
	
	private static final int IT_MAX = 10000;
	private static final int IERR_DATA_ALL_ZERO = 3;
	private static final double MAX_IOPS_FACTOR = 1.0001;
	private static final double EPSILON = 1.0e-3;
	private static final double INIT_P1_FACTOR = 0.1;
	private static final double INIT_P3_FACTOR = 1.0001;
	private static final double APPROACHING_50_PERCENT = 0.4;
	private static final double ERR_RETRY_BOUND = 1.0e-2;
	private static final double ERR_MAX = 1.0e-4;
	private static int NUM_BINSEARCH_ITERATIONS = 6;
	private static double[] PINIT_SLIDING_WINDOW = {2.00070698186970127e-02, -2.30444477143059018e+00,
		2.11634248219350917e-01, 2.69649951319257562e-01};
	private static double[] PINIT = { 4.4897660508201286e-03, 1.0e-3 };
	private static double[] PINIT0 = { 1.0, 1.0};  // used instead of PINIT when maxIops >= 0.8
	private static double[] PINITB2 = { 4.4897660508201286e-03,1.0e-3, 1.0 };
	private static double[] PINIT0B2 = { 1.0, 1.0, 1.0};
	private static final double[] PINIT2 = { 1.454062720791689e+05, 9.0e-1 };
	private static double[] PMIN = {0.0, 1.0e-6, 1.0};
	private static double[] PMINB2 = {1.0e-6, 1.0e-6, 0.7};
	private static final double[] PMAX = {1.0e+25, 1.0e+3, 1.0};	
	private static final double[] PMAXB2 = {4.0, 1.0e+25, 1.0};	

	public FitCurveKingman() {}

	public FitCurveKingman(double valAtZero) {
		this.valueAtZero = valAtZero;
	}

	/**
	 * Returns null for fewer than three samples. Otherwise it runs two fits that share the same
	 * maxima: params1 starts from fixed constants chosen by whether iopsMax is below 0.8, and
	 * params2 starts from the computeCoeffs2 seed.
	 */
	public CurveFitParams fitCurveGeoBKingman(double[] iopsIn, double[] avgRespIn) {
		CurveFitParams params1 = new CurveFitParams();
		CurveFitParams params2 = new CurveFitParams();

		int[] numIters = {0};
		double[] sqres = {0.0};

		int len = iopsIn.length;
		if (len < 3) {
			return null;
		}
		params1.setNumDataPoints(len);
		params2.setNumDataPoints(len);

		double iopsMax = (Utils.findDoubleArrayMax(iopsIn));
		double xPutNormFactor = 1.0;
		double respMax = Utils.findDoubleArrayMax(avgRespIn);
		
		params1.setMaxXPut(iopsMax);
		params1.setMaxResp(respMax);
		params1.setXPutNormFactor(xPutNormFactor);

		params2.setMaxXPut(iopsMax);
		params2.setMaxResp(respMax);
		params2.setXPutNormFactor(xPutNormFactor);
		
		double[] coeffs = new double[2];
		FitCurveKingman fCrv1 = new FitCurveKingman();
		// computeCoeffs2 fills coeffs[0] with the u/(1-u) slope and coeffs[1] with the constant
		// term. For example, samples lying exactly on L = 2 + 3u/(1-u) give coeffs {3, 2}.
		fCrv1.computeCoeffs2(iopsIn, avgRespIn, len, coeffs);

		// PINIT and PINIT0 hold the two fitted coefficients; fitCurveGeometricBKingman adds the
		// asymptote as slot 2.
		if (iopsMax < 8.0e-01) {
			params1.setCurveFitCoeffs(PINIT); 
		} else {
			params1.setCurveFitCoeffs(PINIT0);
		}
		params1 = fitCurveGeometricBKingman(params1, iopsIn, avgRespIn);
		
		params2.setCurveFitCoeffs(coeffs);					
		params2 = fitCurveGeometricBKingman(params2, iopsIn, avgRespIn);

		// In both branches the returned object ends up with squareError and iterations1 from
		// params1, and squareError2 and iterations2 from params2; only the coefficients differ.
		// Ties go to params2.
		if (params1.getSquareError() < params2.getSquareError()) {
			params1.setSquareError2(params2.getSquareError());
			params1.setIterations2(params2.getIterations1());
			return params1;
		} else {
			params2.setSquareError2(params2.getSquareError());
			params2.setSquareError(params1.getSquareError()); 
			params2.setIterations2(params2.getIterations1());
			params2.setIterations1(params1.getIterations1());  
			return params2;
		}
	}
	
	/**
	 * Runs a single weighted fit. Only the first len samples enter the fit, but the maxima are
	 * taken over the whole arrays. srvc sets the lower bound of the second coefficient.
	 */
	public CurveFitParams fitCurveGeoBKingman(double[] iopsIn, double[] avgRespIn, int len, double srvc, double[] weights) {  
		CurveFitParams params1 = new CurveFitParams();
		CurveFitParams params2 = new CurveFitParams();
		int[] numIters = {0};
		double[] sqres = {0.0};

		if (len < 3) {
			return null;
		}
		params1.setNumDataPoints(len);
		params2.setNumDataPoints(len);

		double iopsMax = (Utils.findDoubleArrayMax(iopsIn));
		double xPutNormFactor = 1.0;
		double respMax = Utils.findDoubleArrayMax(avgRespIn);
		
		params1.setMaxXPut(iopsMax);
		params1.setMaxResp(respMax);
		params1.setXPutNormFactor(xPutNormFactor);
						
		params1 = fitCurveGeometricBKingman(params1, iopsIn, avgRespIn, len, srvc, weights);
		
		params1.setSquareError2(params2.getSquareError());			
		params1.setIterations2(params2.getIterations1());			
		return params1;
	}

	/**
	 * x is the throughput unchanged, since the norm factor is 1, and y is the response divided by
	 * maxResp, so the largest y is 1. maxResp must already be set, as the two-argument entry point
	 * does.
	 */
	public CurveFitParams fitCurveGeometricBKingman(CurveFitParams params, double[] iopsIn, double[] avgRespIn) {
		int[] numIters1 = {0};
		double[] sqres = {0.0};
					
		double[] x = new double[iopsIn.length];
		double[] y = new double[avgRespIn.length];
		
		params.setXPutNormFactor(1.0);
		params.setXPutAsymptote(1.0);
			
		for (int i = 0; i < iopsIn.length; i++) {
			x[i] = iopsIn[i]/params.getXPutNormFactor();
			y[i] = avgRespIn[i]/params.getMaxResp();
		}
		
		int n = iopsIn.length;
		double[] iopsOut = new double[n];
		double[] respOut = new double[n];
		double[] dataDiff = new double[2*n];
	
		ResponseCurveKingman rCurve = new ResponseCurveKingman();
		rCurve.setXAsymptote(params.getXPutAsymptote());
		
		for (int i = 0; i < n; i++) {	
			iopsOut[i] = x[i];
			respOut[i] = y[i]; 					
		}
	
		double[] tempCurveFitCoeffs = new double[3];
		
		double[] initCurveFitCoeffs = new double[3];
		// The two coefficients held by params, then the asymptote, which the bounds keep at 1.
		System.arraycopy(params.getCurveFitCoeffs(), 0, initCurveFitCoeffs, 0, 2);
		initCurveFitCoeffs[2] = params.getXPutAsymptote();
		
		int vertAsympIndex = 2;        	
		// Three coefficients over n points. The bounds are cloned so the solver works on its own
		// copies of the static arrays.
		CurveUtils.gaussnewton(rCurve, x, y, iopsOut, respOut, initCurveFitCoeffs, PMIN.clone(), PMAX.clone(),
				3, n, IT_MAX, ERR_MAX, numIters1, tempCurveFitCoeffs, vertAsympIndex, sqres);
	
		params.setCurveFitCoeffs(tempCurveFitCoeffs);
		params.setSquareError(sqres[0]);
		params.setIterations1(numIters1[0]);
			
		return params;
	
	}
	
	/**
	 * Response is normalized by min(500, maxResp): a maximum of 1200 gives y = resp/500, and a
	 * maximum of 200 gives y = resp/200. The seed comes from computeCoeffs2 on the normalized
	 * data.
	 */
	public CurveFitParams fitCurveGeometricBKingman(CurveFitParams params, double[] iopsIn, double[] avgRespIn, int numPts, double srvc, double[] weights) {
		int[] numIters1 = {0};
		double[] sqres = {0.0};
					
		double[] x = new double[numPts];
		double[] y = new double[numPts];
		
		params.setXPutNormFactor(1.0);
		params.setXPutAsymptote(1.0);
		params.setRespNormFactor(Math.min(500., params.getMaxResp()));
			
		for (int i = 0; i < numPts; i++) {
			x[i] = iopsIn[i]/params.getXPutNormFactor();
			y[i] = avgRespIn[i]/params.getRespNormFactor();
		}
		
		FitCurveKingman fCrv1 = new FitCurveKingman();
		double[] coeffs = new double[3];
		
		fCrv1.computeCoeffs2(x, y, numPts, coeffs);
		coeffs[2] = 1.0;
		
		double[] iopsOut = new double[numPts];
		double[] respOut = new double[numPts];
		double[] dataDiff = new double[2*numPts];
	
		ResponseCurveKingman2 rCurve = new ResponseCurveKingman2();
		rCurve.setXAsymptote(params.getXPutAsymptote());
		
		for (int i = 0; i < numPts; i++) {	
			iopsOut[i] = x[i];
			respOut[i] = y[i]; 					
		}
	
		double[] tempCurveFitCoeffs = new double[3];
		
		double[] initCurveFitCoeffs = new double[3];
		
		// The seed order is swapped relative to computeCoeffs2, so slot 0 holds the constant term
		// and slot 1 holds the u/(1-u) slope.
		initCurveFitCoeffs[0] = coeffs[1];
		initCurveFitCoeffs[1] = coeffs[0]; 
		initCurveFitCoeffs[2] = params.getXPutAsymptote(); 
		
		// Expresses srvc in normalized units; for example, srvc 5 with a norm factor of 500 gives
		// a lower bound of 0.01 on slot 1.
		PMINB2[1] = srvc/params.getRespNormFactor();
		
		// average normalized response at low utilization bounds the first coefficient
		double srvcSum = 0.0;
		int k = 0;
		for (int i = 0; i < numPts; i++) {
			// Only samples below 0.03 utilization count. If their normalized responses are 0.02
			// and 0.04, the mean is 0.03 and the slot-0 upper bound becomes 0.12. With no such
			// samples, the bound falls back to five times the slot-1 lower bound.
			if (x[i] < 0.03) {
				srvcSum += y[i];
				k++;
			}
		}
		
		if (k > 0) {
			srvcSum /= k;
			PMAXB2[0] = 4.0*srvcSum;
		} else {
			PMAXB2[0] = 5.0*PMINB2[1];
		}
		
		// Clamps each seed into its bounds so the solver starts inside the feasible box. Slot 2
		// starts at 1.0, which lies within 0.7 to 1.
		for (int i = 0; i < 3; i++) {
			if (initCurveFitCoeffs[i] < PMINB2[i]) {
				initCurveFitCoeffs[i] = PMINB2[i];
			}
			if (initCurveFitCoeffs[i] > PMAXB2[i]) {
				initCurveFitCoeffs[i] = PMAXB2[i];
			}
		}
		
		int vertAsympIndex = 2;        	

		CurveUtils.weightedgaussnewton(rCurve, weights, x, y, iopsOut, respOut, initCurveFitCoeffs, PMINB2.clone(), PMAXB2.clone(), 3, numPts, IT_MAX, ERR_MAX, numIters1, tempCurveFitCoeffs, vertAsympIndex, sqres);
	
		params.setCurveFitCoeffs(tempCurveFitCoeffs);
		params.setSquareError(sqres[0]);
		params.setIterations1(numIters1[0]);
		
		return params;
	
	}

	/**
	 * Computes the ordinary least-squares intercept from centered sums. Points (1,3) and (2,5)
	 * give slope 2 and intercept 1. When all x are equal, the slope is forced to 0 and the result
	 * is the mean of y.
	 */
	public static double findYIntercept(double[] x, double[] y, int n) {
		double sumxy=0;
		double sumx=0;
		double sumy=0;
		double sumxx=0;
			
		for (int i = 0; i < n; i++) {
			sumx += x[i];
			sumy += y[i];
		}
				
		double avgx = sumx/n;
		double avgy = sumy/n;
			
		for (int i = 0; i < n; i++) {
			sumxx += (x[i]-avgx)*(x[i]-avgx);
			sumxy += (x[i]-avgx)*(y[i]-avgy);
		}
			
		double slope;
		if (sumxx != 0) {
			slope = sumxy/sumxx;
		} else {
			slope = 0.0;
		}
			
		double intercept = avgy - slope*avgx;
			
		return intercept;
	}
	
	/**
	 * model returns 2*numDataPts residuals, and all of them are squared and summed. The sum is
	 * then divided by numDataPts, not by the number of entries, before the square root is taken.
	 */
	public double computeRMS(ModelCurve2 rCurve, double[] params, double[] iopsIn, double[] avgRespIn, double[] iopsOut, double[] respOut, int numDataPts) {
		double sumsq;
		double[] dataDiff = new double[2*numDataPts];
		
		dataDiff = rCurve.model(params, iopsIn, avgRespIn, iopsOut, respOut, 4, numDataPts);
		
		sumsq= 0.0;
		for (int i = 0; i < 2*numDataPts; i++) {
			sumsq += dataDiff[i]*dataDiff[i];
		}
		double rms = Math.sqrt(sumsq/numDataPts);
		
		return rms;
	}
	
	/**
	 * Writes the slope to coeffs[0] and the intercept to coeffs[1]. Zero variance in x leaves the
	 * slope at 0, so the intercept equals the mean of y.
	 */
	public void computeLinearRegression(double[] x, double[] y, int numPts, double[] coeffs) {
		double sumx = 0.0;
		double sumy = 0.0;
		for (int i = 0; i < numPts; i++) {
			sumx += x[i];
			sumy += y[i];
		}
		double avgx = sumx/numPts;
		double avgy = sumy/numPts;
			
		double covar = 0.0;
		double var = 0.0;
		for (int i = 0; i < numPts; i++) {
			covar += (x[i]-avgx)*(y[i]-avgy);
			var += (x[i]-avgx)*(x[i]-avgx);
		}
	
		double b = 0.0;
		if (var > 0) {
			b = covar/var;
		}
		
		double a = avgy - b*avgx;
		
		coeffs[0] = b;
		coeffs[1] = a;
	}
	
	// least squares fit of y = b1*x1 + b2*x2 without intercept
	public void computeLinearRegression2(double[] x1, double[] x2, double[] y, int numPts, double[] coeffs) {
		double sumx1sq = 0.0;
		double sumx2sq = 0.0;
		double sumx1x2 = 0.0;
		for (int i = 0; i < numPts; i++) {
			sumx1sq += x1[i]*x1[i];
			sumx2sq += x2[i]*x2[i];
			sumx1x2 += x1[i]*x2[i];
		}
			
		// Solves the 2x2 normal equations by Cramer's rule. det is zero when x1 and x2 are
		// proportional, for example when every sample has the same utilization, and the divisions
		// then yield infinity or NaN. The output order is reversed, with the x2 coefficient first.
		double det = sumx1sq*sumx2sq - sumx1x2*sumx1x2;
		double b1=0.0;
		double b2=0.0;
		for (int j = 0; j < numPts; j++) {
			b1 += y[j]*(x1[j]*sumx2sq - x2[j]*sumx1x2);
			b2 += y[j]*(-x1[j]*sumx1x2 + x2[j]*sumx1sq);
		}
			
		b1 = b1/det;
		b2 = b2/det;
				
		coeffs[0] = b2;
		coeffs[1] = b1;
	}
	
	// linear fit of latency against util/(1-util)
	public void computeCoeffs(double[] util, double[] latency, int numPts, double[] coeffs) {
		double[] x = new double[numPts];
		
		for (int i = 0; i < numPts; i++) {
			// Samples at or above utilization 1 keep x at 0 but still count toward the regression
			// sums and averages.
			if (util[i] < 1.) {
				x[i] = util[i]/(1.-util[i]);		
			}
		}
		computeLinearRegression(x, latency, numPts, coeffs);
	}
	
	// fit of (1-util)*latency against (1-util) and util
	public void computeCoeffs2(double[] util, double[] latency, int numPts, double[] coeffs) {
		double[] x1 = new double[numPts];
		double[] x2 = new double[numPts];
		double[] y = new double[numPts];
		
		for (int i = 0; i < numPts; i++) {
			// For samples at or above 1, x1 and y stay zero but their util still enters the sums
			// as x2. With x1 = 1-u, the fit (1-u)L = b1(1-u) + b2u is the same as L = b1 +
			// b2u/(1-u).
			if (util[i] < 1.) {
				x1[i] = 1.0 - util[i];		
				y[i] = x1[i]*latency[i];
			}
		}
		computeLinearRegression2(x1, util, y, numPts, coeffs);
	}
	
	// same as computeCoeffs2 with the given asymptote in place of 1
	public void computeCoeffs2A(double[] util, double[] latency, int numPts, double xAsymptote, double[] coeffs) {
		double[] x1 = new double[numPts];
		double[] x2 = new double[numPts];
		double[] y = new double[numPts];
		
		for (int i = 0; i < numPts; i++) {
			// Samples at or beyond xAsymptote are handled as in computeCoeffs2: they keep zero x1
			// and y while their util still counts as x2.
			if (util[i] < xAsymptote) {
				x1[i] = xAsymptote - util[i];		
				y[i] = x1[i]*latency[i];
			}
		}
		computeLinearRegression2(x1, util, y, numPts, coeffs);
	}
	
}
