/*
 * Fits a five-parameter ResponseCurveGeometric5 to throughput and response-time samples and stores
 * the result in a CurveFitParams. fitCurveGeometric5 divides responses by their maximum and leaves
 * throughput unscaled. It then guesses a vertical asymptote from a FitCurveKingman regression,
 * builds a starting point with FitCurveLeastSquares, clamps it into PMIN_5/PMAX_5, and hands it to
 * CurveUtils.gaussnewton. fitCurveGeometric5Update reruns the same fitter on a prefix of the data,
 * starting from the coefficients already in params, with a fixed 50-iteration cap. The regression
 * helpers after it use no fields and share no state with the fits.
 */
package com.soltevo.ipc.analyses.dataMining;

public class FitCurve {

	public double valueAtZero=0.0;
	int NUM_PLOT_PTS = 100;

	private int IT_MAX = 1000;

	private static final int IERR_DATA_ALL_ZERO = 3;
	
	private static final double MAX_IOPS_FACTOR = 1.0001;
	
	private static final double EPSILON = .001;            // convergence tolerance passed to the fitter

	private static final double INIT_P1_FACTOR = 0.1;
	private static final double INIT_P3_FACTOR = 1.0001;

	private static final double APPROACHING_50_PERCENT = .4;
	
	private static final double ERR_RETRY_BOUND = 0.01;
	private static final double ERR_MAX = 0.001;

	private static int NUM_BINSEARCH_ITERATIONS = 6;

	// PMIN, PMAX: lower and upper parameter bounds
	private static double [] PMIN = { 0.0, -50.0, .2, -1.e6, 0.0 };
	/**
	 * PMIN_5 and PMAX_5 bound the five fitted parameters index by index. Index 3, the vertical
	 * asymptote, is kept within 0.1 to 1.0, and index 1 must be at least .001, which
	 * fitCurveGeometric5 checks before clamping.
	 */
	private static double [] PMIN_5 = { -1.e6, .001, -1.e5, .1, -1.e5 };
	private static double [] PMIN_B = { 0.0, -50.0, -1.e6, 0.0 };
	private static final double [] PMAX = { 1.e25, 0.0, 1.01, 400000.0, 1000.0 };
	private static final double [] PMAX_5 = { 400000.0, 1.e25, 0.0, 1.0, 400000.0 };
	private static final double [] PMAX_B = { 1.e25, 0.0, 400000.0, 1000.0 };
	
    public FitCurve() {
    	
    }
    
    public FitCurve( double valAtZero ) {
    	this.valueAtZero= valAtZero;
    }

	/*
	 * Fits the five-parameter geometric response curve to the data.
	 * input:  params: receives the fit results
	 *         iopsIn: throughput
	 *         avgRespIn: response time, normalized by its maximum
	 * return value:   -1 on failure, 0 if successful
	 */
	public int fitCurveGeometric5( CurveFitParams params, double[] iopsIn,
		    double[] avgRespIn )   {
		
		// Fewer than three samples returns -1 before params is touched; avgRespIn must be at least
		// as long as iopsIn.
		int len = iopsIn.length;
		if ( len < 3 )
			return -1;
		params.setNumDataPoints(len);
		double iopsMax = Utils.findDoubleArrayMax(iopsIn);
		double xPutNormFactor = 1.0;
		// Because y divides by this maximum, the largest normalized response is 1.0; if every
		// response is zero, each y becomes NaN from 0/0.
		double respMax = Utils.findDoubleArrayMax(avgRespIn);
		params.setMaxXPut(iopsMax);
		params.setMaxResp(respMax);
		params.setXPutNormFactor(xPutNormFactor);
		
		int [] numIters1 = {0};
		double [] sqres = {0.0};

		double[] x = new double[iopsIn.length];
		double[] y = new double[avgRespIn.length];
		double[] xy = new double[avgRespIn.length];
		
		params.setXPutNormFactor(1.0);
		params.setXPutAsymptote( 1.0);
		int i, numPts;
		
		numPts = iopsIn.length;
		double maxX = 0.0;
		// minX starts at 100.0 and only positive x can lower it. For example, x = {0, 0.3, 0.8}
		// gives 0.3, while all-zero data leaves 100.0, which then reaches setMinXPut.
		double minX = 100.0;
		for ( i = 0; i < numPts; i++ ) {
			// The divisor is always 1.0 here, so x equals raw throughput and the maxX > .55 test
			// below compares raw values.
			x[ i ] = iopsIn[ i ] / params.getXPutNormFactor();
			y[ i ] = avgRespIn[ i ] / params.getMaxResp();
			xy[ i ] = x[ i ] * y[ i ];
			if ( x[ i ] > maxX ) maxX = x[ i ];
			if ( x[ i ] < minX && x[ i ] > 0.0) minX = x[ i ];
		}

		
		// make best initial guess for vertical asymptote to help convergence
		double [] coeffs = new double[3];
		FitCurveKingman fCrvK = new FitCurveKingman();
		fCrvK.computeLinearRegression(y, xy, numPts, coeffs);
		double vertAsymp = 1.0;
		
		// adjust initial guess if the regression gives a positive intercept
		// and the data reach high throughput
		if ( coeffs[0] > 0.0 && maxX > .55) {
			// Keeps the guess in the range above 0.605 up to 1.0. For example, coeffs[0] = 0.8 and
			// maxX = 0.7 give min(1, 0.88) = 0.88, then max(0.88, 0.77) = 0.88, then min(1, 0.88)
			// = 0.88.
			vertAsymp = Math.min(1.0, 1.1*coeffs[0]);
			vertAsymp = Math.max(vertAsymp, 1.1*maxX);
			vertAsymp = Math.min(1.0, vertAsymp);
		}
	
		// compute least squares estimate for initial point
		FitCurveLeastSquares fCrvLSQ = new FitCurveLeastSquares(vertAsymp);
		coeffs = fCrvLSQ.findLeastSquaresCoeffs(x, y, numPts);
		// A null result aborts with -1 even though params already holds the point count, maxima
		// and factors set above.
		if ( coeffs == null)
			return -1;
		// Slots 0 and 1 come from the least-squares fit, slot 2 is fixed at -1.0, slot 3 is the
		// asymptote, and slot 4 is a square root that falls to 0 when its radicand is negative.
		// Slot 5 is neither clamped nor counted, since the fitter is told there are 5 parameters.
		double [] p3 = new double[6];
		p3[ 0 ] = coeffs[0] ;
		p3[ 1 ] = coeffs[1] ;
		p3[ 2 ] = -1.0 ;
		p3[ 3 ] = vertAsymp;
		if ( coeffs[2] + coeffs[1] / ( vertAsymp * vertAsymp ) >= 0.0 )
			p3[ 4 ] = Math.sqrt( coeffs[2] + coeffs[1] / ( vertAsymp * vertAsymp ) );
		else
			p3[ 4 ] = 0.0;
		// p1 below its lower bound: refit with p1 fixed at 1.0
		if (coeffs[1] < PMIN_5[1]){
			coeffs = fCrvLSQ.findLeastSquaresCoeffs2(x, y, 1.0, numPts);
			p3[ 0 ] = coeffs[0] ;
			p3[ 1 ] = 1.0 ;
			p3[ 2 ] = -1.0 ;
			p3[ 3 ] = vertAsymp;
			if ( coeffs[1] + 1.0 / ( vertAsymp * vertAsymp ) >= 0.0 )
				p3[ 4 ] = Math.sqrt( coeffs[1] + 1.0 / ( vertAsymp * vertAsymp ) );
			else
				p3[ 4 ] = 0.0;
			// Shifts the refit's values so coeffs[1] holds the fixed 1.0 and coeffs[2] holds the
			// second fitted value, matching the layout of the three-coefficient fit.
			coeffs[2] = coeffs[1];
			coeffs[1] = 1.0;
		}
		double [] iopsOut = new double[numPts], respOut = new double[numPts];
		for ( i = 0; i < numPts; i++ ) {
			iopsOut[ i ] = x[ i ];
			respOut[ i ] = y[ i ];
		}
		// clamp the starting point into the parameter bounds
		int k = -1;
		for ( i = 0; i < 5; i++ ) {
			if ( p3[ i ] < PMIN_5[ i ] ){
				p3[ i ] = PMIN_5[ i ];
				k = i;
			}
			if ( p3[ i ] > PMAX_5[ i ] ) 
				p3[ i ] = PMAX_5[ i ];
		}
		if ( k == 1 )
			coeffs = fCrvLSQ.findLeastSquaresCoeffs2(x, y, PMIN_5[1], numPts);
		
		ResponseCurveGeometric5 rCurve = new ResponseCurveGeometric5();
		double [] tempCurveFitCoeffs = new double[5];
		
		int vertAsympIndex = 3;
		
		// Passing clones means any change the fitter makes to the bounds leaves the static arrays
		// untouched. vertAsympIndex 3 matches p3[3], and numIters1 and sqres are read back
		// afterwards.
		CurveUtils.gaussnewton(rCurve, x, y, iopsOut, respOut, p3, PMIN_5.clone(),
				PMAX_5.clone(), 5, len, IT_MAX, EPSILON, numIters1,
				tempCurveFitCoeffs, vertAsympIndex, sqres);
		// The five-element result replaces the six-slot default array in params.
		params.setCurveFitCoeffs( tempCurveFitCoeffs );
		params.setSquareError( sqres[ 0 ] );
		params.setIterations1( numIters1[ 0 ] );

		params.setMinXPut( minX );

		return 0;
	}

	/*
	 * Refits the curve on the first numPts points, starting from the
	 * coefficients already held in params
	 */
	public void fitCurveGeometric5Update( CurveFitParams params, double[] iopsIn,
			double[] avgRespIn, int numPts   )   {
		// Only the first numPts points are normalized, and only those are given to the
		// fitter.
		int len = iopsIn.length;
		// Returns without changing params when numPts is out of range; for example, len 10 with
		// numPts 12 or 2.
		if (numPts > len || numPts < 3)
			return;
		double[] p3 = new double[5];
		// Starts from a copy of the stored coefficients, so params keeps its old values until
		// setCurveFitCoeffs below.
		p3 = params.getCurveFitCoeffs();
		
		// The point count and both maxima come from the full arrays rather than just the first
		// numPts, so responses are normalized against the whole data set.
		params.setNumDataPoints(len);
		double iopsMax = Utils.findDoubleArrayMax(iopsIn);

		double xPutNormFactor = 1.0;
		double respMax = Utils.findDoubleArrayMax(avgRespIn);
		params.setMaxXPut(iopsMax);
		params.setMaxResp(respMax);
		params.setXPutNormFactor(xPutNormFactor);
		int [] numIters1 = {0};
		double [] sqres = {0.0};

		double[] x = new double[iopsIn.length];
		double[] y = new double[avgRespIn.length];
		double[] xy = new double[avgRespIn.length];
		
		params.setXPutNormFactor(1.0);
		params.setXPutAsymptote( 1.0);
		
		int i;
		double maxX = 0.0;
		// Entries of x, y and xy beyond numPts stay 0.0; the fitter is told there are only numPts
		// points.
		for ( i = 0; i < numPts; i++ ) {
			x[ i ] = iopsIn[ i ] / params.getXPutNormFactor();
			y[ i ] = avgRespIn[ i ] / params.getMaxResp();
			xy[ i ] = x[ i ] * y[ i ];
			if ( x[ i ] > maxX ) maxX = x[ i ];
		}

		double vertAsymp = 1.0;

		double [] iopsOut = new double[numPts], respOut = new double[numPts];
		for ( i = 0; i < numPts; i++ ) {
			iopsOut[ i ] = x[ i ];
			respOut[ i ] = y[ i ];
		}
		
		ResponseCurveGeometric5 rCurve = new ResponseCurveGeometric5();
		double [] tempCurveFitCoeffs = new double[5];
		// The cap is fixed here rather than taken from IT_MAX, so setItMax does not affect
		// updates.
		int itmax = 50;
		
		int vertAsympIndex = 3;

		CurveUtils.gaussnewton(rCurve, x, y, iopsOut, respOut, p3, PMIN_5.clone(),
				PMAX_5.clone(), 5, numPts, itmax, EPSILON, numIters1,
				tempCurveFitCoeffs, vertAsympIndex, sqres);
		
		params.setCurveFitCoeffs( tempCurveFitCoeffs );
		params.setSquareError( sqres[ 0 ] );
		params.setIterations1( numIters1[ 0 ] );
		return;
	}

	/**
	 * Computes the ordinary least-squares line over the first n points and returns its intercept.
	 * For example, x = {1,2,3} and y = {2,4,6} give slope 4/2 = 2 and intercept 4 − 2·2 = 0. When
	 * all x are equal, the slope is 0 and the result is the mean of y; n = 0 yields NaN.
	 */
	public static double findYIntercept(double[] x, double[] y, int n){
		double slope, intercept;
		double sumx=0.0, sumy=0.0, sumxy=0.0, sumxx=0.0, avgx, avgy;
		
		for (int i=0; i<n; ++i){
			sumx+=x[i];
			sumy+=y[i];
		}
		avgx = sumx/n;
		avgy = sumy/n;
		
		for (int i=0; i<n; ++i){
			sumxx+= ( x[i]-avgx ) * ( x[i]-avgx );
			sumxy+= ( x[i]-avgx ) * ( y[i]-avgy );
		}
		if ( sumxx != 0.0 )
			slope = sumxy/sumxx;
		else
			slope = 0.0;
		intercept = avgy - slope * avgx;
		return intercept;
	}

	/*
	 * Two-variable linear regression through the origin:
	 * coeffs[0] = coefficient of x2, coeffs[1] = coefficient of x1
	 */
	public void computeLinearRegression2( double [] x1, double [] x2, double [] y, 
			int numPts, double[] coeffs ) {
		int i;
		double det;
		double sumx1sq=0.0, sumx2sq=0.0, sumx1x2=0.0, b1=0.0, b2=0.0;
		for ( i = 0; i < numPts; i++ ) {
			sumx1sq += x1[i] * x1[i];
			sumx2sq += x2[i] * x2[i];
			sumx1x2 += x1[i] * x2[i];
		}
		// Solves the 2×2 normal equations for y ≈ b1·x1 + b2·x2 by Cramer's rule. det is zero when
		// x1 and x2 are proportional, and the divisions then give infinity or NaN. For example, x1
		// = {1,0}, x2 = {0,1} and y = {3,5} give det 1, b1 = 3 and b2 = 5.
		det = sumx1sq * sumx2sq - sumx1x2 * sumx1x2;
			
		for ( int j=0; j<numPts; ++j) {
			b1 += y[j] * (x1[j] * sumx2sq - x2[j]*sumx1x2); 
			b2 += y[j] * (- x1[j] * sumx1x2 + x2[j] * sumx1sq);
		}
		b1 /= det;
		b2 /= det;
		coeffs[0] = b2;
		coeffs[1] = b1;
	}
	
	/*
	 * Same as computeLinearRegression2, with the constant k subtracted from each y
	 */
	public void computeLinearRegression4( double [] x1, double [] x2, double [] y, double k,
			int numPts, double[] coeffs ) {
		int i;
		double b1, b2, sumx1sq=0.0, sumx2sq=0.0, sumx1x2=0.0, det;
		b1 = 0.0;
		b2 = 0.0;
		
		for ( i = 0; i < numPts; i++ ) {
			sumx1sq += x1[i] * x1[i];
			sumx2sq += x2[i] * x2[i];
			sumx1x2 += x1[i] * x2[i];
		}
		// Same as computeLinearRegression2 but fits y − k, that is y ≈ k + b1·x1 + b2·x2; with k =
		// 0 the results match computeLinearRegression2.
		det = sumx1sq * sumx2sq - sumx1x2 * sumx1x2;
			
		for ( int j=0; j<numPts; ++j) {
			b1 += (y[j]-k) * (x1[j] * sumx2sq - x2[j]*sumx1x2); 
			b2 += (y[j]-k) * (- x1[j] * sumx1x2 + x2[j] * sumx1sq);
		}
		b1 /= det;
		b2 /= det;
		coeffs[0] = b2;
		coeffs[1] = b1;
	}
	/**
	 * The new value affects only fitCurveGeometric5's iteration cap.
	 */
	public void setItMax(int value) {
		this.IT_MAX = value;
	}
	
}
