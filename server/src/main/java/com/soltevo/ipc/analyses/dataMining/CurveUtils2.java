package com.soltevo.ipc.analyses.dataMining;

import static com.soltevo.ipc.analyses.dataMining.ReturnConditions.IMPROVEMENT_RATE_TOO_SLOW;
import static com.soltevo.ipc.analyses.dataMining.ReturnConditions.REACHED_MAX_ITERATIONS;
import static com.soltevo.ipc.analyses.dataMining.ReturnConditions.SUCCESS;
import static com.soltevo.ipc.analyses.dataMining.ReturnConditions.UNABLE_TO_IMPROVE;

import Jama.Matrix;
import Jama.SingularValueDecomposition;

public class CurveUtils2 {

    /**
     * Instance state that is set only through setValueAtZero; the static fitting routines below
     * take everything through their arguments and never read it.
     */
    public double valueAtZero = 0;
    /**
     * Number of trial steps in each halving line search. A failing search tries the step scaled by
     * 1, 1/2, ..., 1/128 and leaves it at 1/256. tryIndividualParams and tryIndividualParamsB also
     * divide by this value to get a step one eighth as long.
     */
    static private final int NUM_BINSEARCH_ITERATIONS = 8;

    /**
     * Margin used to decide that a parameter sits on a bound (solveForDelta, solveForDelta3) and
     * to nudge a scaled step back inside the bounds (adjustIncrement). It is public and not final,
     * so assigning it changes every fit in the process.
     */
    static public double MAX_DECREMENT = 1.0e-7;

    static public final int NO_CURVE_PARAMS = 5;
    static public final int NO_CURVE_PARAMS_B = 4;
    static public final int IERR_DATA_ALL_ZERO = 3;
    static private final double BIGGER_EPSILON = 0.05;
    static private final double BIG_EPSILON = 0.01;
    static private final double MEDIUM_EPSILON = 0.001;
    static private final double EPSILON = 1.0e-7;
    static private final double NUM_ZERO_APPROX_PTS = 1.0;
    static private final int MAX_CURVEFIT_PTS = 16010;
    static private final int GROWTH_FACTOR_INDEX = 5;
    static private final int LINEAR_FACTOR_INDEX = 6;
    static private final int ASYMPTOTE_INDEX = 2;
    static private final double BIG_MAX = 10000.0;
    static private final double ZERO_MIN = 0.0;
    static private final double BEST_FIT_SLOPE_INITIAL_VALUE = 0.1;
    static private final double UPPER_BOUND_FOR_SEARCH_INTERVAL = 0.8;
    /**
     * Stall tolerance for the change in rms over four iterations. gaussnewton, gaussnewton3 and
     * gaussnewton3B multiply it by errmax, while gaussnewton2 and gaussnewton2B use it as an
     * absolute value.
     */
    static private final double IMPROVEMENT_THRESHOLD = 1.0e-10;

    public void setValueAtZero(double valAtZero) {
        valueAtZero = valAtZero;
    }

    /**
     * Backtracking line search along incr for a ModelCurve fit. It returns true at the first trial
     * p + incr whose residual sum of squares is strictly below that of p. incr is halved in place
     * after each failure, so on success it holds the accepted step and on failure it has shrunk by
     * a factor of 256. p itself is never changed; the caller adds incr to it.
     */
    private static boolean binsearch(ModelCurve mod, double[] p, double[] data,
            double[] xm, int m, int n, Matrix incr, double[] pmin,
            double[] pmax) {
        double[] newp = new double[m];

        // get sum of squares for original params
        xm = mod.model(p, data, m, n);
        double sumsq = 0;
        for (int i = 0; i < n; i++) {
            sumsq += xm[i] * xm[i];
        }

        // Example: an incr of 0.4 is tried at 0.4, then 0.2, then 0.1. If 0.1 lowers the sum, the
        // method returns true with incr left at 0.1.
        for (int j = 0; j < NUM_BINSEARCH_ITERATIONS; j++) {
            // newP = P + PINCR
            for (int i = 0; i < m; i++) {
                newp[i] = p[i] + incr.get(i, 0);
            }
            xm = mod.model(newp, data, m, n);
            double sumsq2 = 0;
            for (int i = 0; i < n; i++) {
                sumsq2 += xm[i] * xm[i];
            }
            // Strict comparison: an equal sum counts as a failed trial and leads to another
            // halving.
            if (sumsq2 < sumsq) {
                return true;
            }
            // limit the distance change (halve again)
            for (int i = 0; i < m; i++) {
                incr.set(i, 0, incr.get(i, 0) / 2.0);
            }
        }
        return false;
    }

    /**
     * Line search for the orthogonal-distance fit with ResponseCurveGeometricB projections. Unlike
     * binsearch2, it halves a private copy of incr, so a failure leaves the caller's incr
     * untouched and a success writes the accepted step back. Each trial re-projects every data
     * point onto the trial curve before scoring it.
     */
    private static boolean binsearch2B(ModelCurve2 mod, double[] p,
            double xPutAsymptote, double[] dataX, double[] dataY,
            double[] dataXCurve, double[] dataYCurve, double[] xm, int m,
            int n, Matrix incr, double[] pmin, double[] pmax) {
        double[] newp = new double[m];
        Matrix mincrCpy = new Matrix(m, 1);
        int i;
        for (i = 0; i < m; i++) {
            mincrCpy.set(i, 0, incr.get(i, 0));   // save a copy of value of incr
        }
        // Trial projections go into these copies, so a rejected step leaves dataXCurve and
        // dataYCurve as they were. Each trial starts its projection from the previous trial's
        // result rather than from the caller's points.
        double[] dataXCurveTest = new double[n];
        double[] dataYCurveTest = new double[n];
        for (i = 0; i < n; i++) {
            dataXCurveTest[i] = dataXCurve[i];
            dataYCurveTest[i] = dataYCurve[i];
        }
        // get sum of squares for original params
        xm = mod.model(p, dataX, dataY, dataXCurve, dataYCurve, m, n);
        double sumsq = 0;
        // The model returns two residuals per data point, one for x and one for y, so the sum runs
        // over 2 * n entries.
        for (i = 0; i < 2 * n; i++) {
            sumsq += xm[i] * xm[i];
        }

        for (int j = 0; j < NUM_BINSEARCH_ITERATIONS; j++) {
            for (i = 0; i < m; i++) {
                newp[i] = p[i] + mincrCpy.get(i, 0);   // newP = P + PINCR
            }
            // Projection must come before model evaluation, because the residuals are measured to
            // the curve points for newp, not to those of the current parameters.
            findNearestPointsOnCurveB(newp, xPutAsymptote, dataX, dataY,
                    dataXCurveTest, dataYCurveTest);

            xm = mod.model(newp, dataX, dataY, dataXCurveTest, dataYCurveTest,
                    m, n);

            double sumsq2 = 0;
            for (i = 0; i < 2 * n; i++) {
                sumsq2 += xm[i] * xm[i];
            }

            // On success the projected points and the accepted step are published together, so the
            // curve points correspond to p + incr.
            if (sumsq2 < sumsq) {
                for (i = 0; i < n; i++) {
                    dataXCurve[i] = dataXCurveTest[i];
                    dataYCurve[i] = dataYCurveTest[i];
                }
                for (i = 0; i < m; i++) {
                    incr.set(i, 0, mincrCpy.get(i, 0));
                }
                return true;
            }
            for (i = 0; i < m; i++) {
                mincrCpy.set(i, 0, mincrCpy.get(i, 0) / 2.0);   // limit the distance change (halve again)
            }
        }
        return false;
    }

    /**
     * Same search as binsearch2B, but it projects with findNearestPointsOnCurve2 and halves the
     * caller's incr directly. After a failure, incr is therefore 1/256 of its value on entry, and
     * tryIncrement2 hands that shrunk step to tryIndividualParams.
     */
    private static boolean binsearch2(ModelCurve2 mod, double[] p,
            double xPutAsymptote, double[] dataX, double[] dataY,
            double[] dataXCurve, double[] dataYCurve, double[] xm, int m,
            int n, Matrix incr, double[] pmin, double[] pmax) {
        double[] newp = new double[m];
        double[] dataXCurveTest = new double[n];
        double[] dataYCurveTest = new double[n];
        for (int i = 0; i < n; i++) {
            dataXCurveTest[i] = dataXCurve[i];
            dataYCurveTest[i] = dataYCurve[i];
        }
        // get sum of squares for original params
        xm = mod.model(p, dataX, dataY, dataXCurve, dataYCurve, m, n);
        double sumsq = 0;
        for (int i = 0; i < 2 * n; i++) {
            sumsq += xm[i] * xm[i];
        }

        for (int j = 0; j < NUM_BINSEARCH_ITERATIONS; j++) {
            // newP = P + PINCR
            for (int i = 0; i < m; i++) {
                newp[i] = p[i] + incr.get(i, 0);
            }
            // The test arrays keep the projections of the last rejected trial, which become the
            // starting guesses for the next, shorter trial.
            findNearestPointsOnCurve2(newp, xPutAsymptote, dataX, dataY,
                    dataXCurveTest, dataYCurveTest);

            xm = mod.model(newp, dataX, dataY, dataXCurveTest, dataYCurveTest,
                    m, n);

            double sumsq2 = 0;
            for (int i = 0; i < 2 * n; i++) {
                sumsq2 += xm[i] * xm[i];
            }

            if (sumsq2 < sumsq) {
                for (int i = 0; i < n; i++) {
                    dataXCurve[i] = dataXCurveTest[i];
                    dataYCurve[i] = dataYCurveTest[i];
                }
                return true;
            }
            // limit the distance change (halve again)
            for (int i = 0; i < m; i++) {
                incr.set(i, 0, incr.get(i, 0) / 2.0);
            }
        }
        return false;
    }

    /**
     * Applies an SVD pseudo-inverse. Component j of tmp is (column j of u dotted with b) / sv[j];
     * components with sv[j] equal to 0 stay 0, and the result is v times tmp. m sets how many rows
     * of u and b are summed, and n sets how many singular values are used. Example: sv = {2, 0}
     * and uᵀb = {4, 7} give tmp = {2, 0}, so the direction of the zeroed value contributes
     * nothing.
     */
    private static Matrix backSubs(Matrix u, double[] sv, Matrix v, int m,
            int n, Matrix b) {
        Matrix tmp = new Matrix(n, 1);
        for (int j = 0; j < n; j++) {
            double s = 0;
            if (sv[j] != 0.0) {
                for (int i = 0; i < m; i++) {
                    s += u.get(i, j) * b.get(i, 0);
                }
                s /= sv[j];
            }
            tmp.set(j, 0, s);
        }

        return (v.times(tmp));
    }

    /**
     * Returns the negated solution of A x = b. Both paths carry the same sign: the fallback
     * applies its pseudo-inverse to a negated copy of b instead of negating the result.
     */
    private static Matrix solve(Matrix A, Matrix b, int n) {
        //  call the solve method of jama, unless it throws a run time exception in which case
        //  calculate singular value decomposition by hand and back substitute
        try {
            // For a square A, Jama performs an LU solve; for a rectangular A, it performs the
            // least-squares QR solve. Both throw a RuntimeException on a singular or
            // rank-deficient matrix, which sends control to the SVD branch.
            return (A.solve(b).times(-1.0));
        } catch (RuntimeException e) {

            // A is singular or close to singular, try backsubsitution
            SingularValueDecomposition Svd = A.svd();

            Matrix U = Svd.getU();
            Matrix V = Svd.getV();
            double[] sv = Svd.getSingularValues();
            double svmax = 0;
            for (int j = 0; j < n; j++) {
                if (sv[j] > svmax) {
                    svmax = sv[j];
                }
            }
            // Singular values under a millionth of the largest are treated as zero, so nearly
            // dependent directions get no increment instead of a huge one. Example: sv = {5, 3e-6}
            // gives svmin 5e-6, so the second value is dropped.
            double svmin = svmax * 0.000001;
            for (int j = 0; j < n; j++) {
                if (sv[j] < svmin) {
                    sv[j] = 0;
                }
            }

            // The negation is written into a copy of b, so the caller's mB keeps its sign.
            Matrix negB = b.copy();
            int rows = b.getRowDimension();
            for (int j = 0; j < rows; j++) {
                negB.set(j, 0, -1.0 * b.get(j, 0));
            }
            // The row count of b, not n, sets how many rows of U are summed, so the same
            // back-substitution serves the rectangular systems that solveForDelta3 passes in.
            return (backSubs(U, sv, V, rows, n, negB));

        }
    }

    /**
     * Bounded Gauss-Newton fit of a ModelCurve to dataXY. params starts as a copy of pinit and is
     * updated in place; numIters[0] and ressq[0] report the last iteration index and its rms. It
     * returns SUCCESS once rms <= errmax and REACHED_MAX_ITERATIONS after itmax iterations. It
     * returns IMPROVEMENT_RATE_TOO_SLOW when neither the normal step nor tryOtherApproaches lowers
     * the residual, and passes on solveForDelta's condition when that method cannot produce a
     * nonzero step.
     */
    public static ReturnCondition gaussnewton(ModelCurve mod, double[] dataXY,
            double[] pinit, double[] pmin, double[] pmax, int numParams,
            int numDataPts, int itmax, double errmax, int[] numIters,
            double params[], double[] ressq) {

        // Ring buffer of the last five rms values. Each iteration writes its own slot and compares
        // it with the next slot, which holds the rms from four iterations earlier.
        double[] rmsArray = new double[5];
        int rmsArrayInd = 0;
        for (int i = 0; i < numParams; i++) {
            params[i] = pinit[i];
        }
        double[] dataDiff = new double[numDataPts];
        Matrix mjj = new Matrix(numDataPts, numParams);
        Matrix mMtM = new Matrix(numDataPts, numDataPts);
        Matrix mB = new Matrix(numDataPts, 1);
        Matrix mincr = new Matrix(numParams, 1, 0);
        Matrix mincrcp = new Matrix(numParams, 1, 0);
        double[] pnew = new double[numParams];
        int iter;
        for (iter = 0; iter < itmax; iter++) {
            numIters[0] = iter;
            double sumsq = 0.0;
            dataDiff = mod.model(params, dataXY, numParams, numDataPts);

            for (int i = 0; i < numDataPts; i++) {
                sumsq += (dataDiff[i] * dataDiff[i]);
            }
            // rms over numDataPts residuals. This is the value tested against errmax and reported
            // through ressq[0].
            double rms = Math.sqrt(sumsq / (double) numDataPts);
            ressq[0] = rms;
            rmsArray[rmsArrayInd] = rms;
            // Example: at iter 7 the rms goes into slot 2 and rmsArrayInd moves to 3, which was
            // last written at iter 3, so rmsImprove is the change over four iterations.
            int ind = rmsArrayInd;
            if (++rmsArrayInd >= 5) {
                rmsArrayInd -= 5;
            }
            double rmsImprove = Math.abs(rmsArray[rmsArrayInd]
                    - rmsArray[ind]);
            // Before iteration 5, the compared slot may still hold its initial 0, hence the guard.
            // When the change over four iterations is below IMPROVEMENT_THRESHOLD * errmax, the
            // plain step is skipped and tryOtherApproaches updates params itself; only its failure
            // ends the fit. On such an iteration the errmax test is not reached, so convergence is
            // checked on the next pass.
            if (iter >= 5 && rmsImprove < IMPROVEMENT_THRESHOLD
                    * errmax) {
                ReturnCondition rtrnCndtn = tryOtherApproaches(mod, dataXY,
                        dataDiff, numDataPts, params, pmin, pmax, mMtM, mB,
                        numParams, mincr, errmax);
                if (rtrnCndtn != ReturnConditions.SUCCESS) {
                    return (IMPROVEMENT_RATE_TOO_SLOW);
                }
            } else {

                if (rms <= errmax) {
                    numIters[0] = iter;
                    return (SUCCESS);
                }

                // The normal equations are rebuilt from the Jacobian at the current params: mMtM =
                // JᵀJ (numParams square) and mB = Jᵀr. Through solve's negation, they yield the
                // step −(JᵀJ)⁻¹Jᵀr. Both matrices are kept, because tryOtherApproaches reads them
                // in later stalled iterations.
                mjj = mod.jac(params, dataXY, numParams, numDataPts);
                Matrix mxm = new Matrix(dataDiff, numDataPts);
                int dimn = 4;
                mMtM = mjj.transpose().times(mjj);
                mB = mjj.transpose().times(mxm);
                dimn = 4;

                // solveForDelta may zero rows and columns of mMtM and mB for parameters pinned at
                // a bound, so the matrices kept for tryOtherApproaches describe that reduced
                // system.
                ReturnCondition rtnCnd = solveForDelta(params, pmin, pmax,
                        mMtM, mB, numParams, mincr);

                if (rtnCnd != ReturnConditions.SUCCESS) {
                    return (rtnCnd);
                }

                // The raw step is first scaled into the box. The line search then works on the
                // scaled copy mincrcp, which it may halve or flip in place, and mincrcp is what
                // gets added to params below.
                adjustIncrement(params, mincr, pmin, pmax, mincrcp, numParams);
                rtnCnd = tryIncrement(
                        mod,
                        dataXY,
                        dataDiff,
                        numDataPts,
                        params,
                        mincrcp,
                        pmin,
                        pmax,
                        numParams
                );

                // A failed line search gets a second chance through tryOtherApproaches, which
                // applies its own step to params. The clamping loop below runs only when
                // tryIncrement succeeded.
                if (rtnCnd != ReturnConditions.SUCCESS) {
                    ReturnCondition rtrnCndtn = tryOtherApproaches(mod, dataXY,
                            dataDiff, numDataPts, params, pmin, pmax, mMtM, mB,
                            numParams, mincr, errmax);
                    if (rtrnCndtn != ReturnConditions.SUCCESS) {
                        return (IMPROVEMENT_RATE_TOO_SLOW);
                    }
                } else {
                    // Each parameter is clamped into [pmin, pmax] after the step, whatever the
                    // line search accepted.
                    for (int i = 0; i < numParams; i++) {
                        params[i] = params[i] + mincrcp.get(i, 0);
                        if (params[i] < pmin[i]) {
                            params[i] = pmin[i];
                        }
                        if (params[i] > pmax[i]) {
                            params[i] = pmax[i];
                        }
                    }
                }
            }
        }
        // Reached only when the loop runs out, so numIters[0] equals itmax here.
        numIters[0] = iter;
        return (REACHED_MAX_ITERATIONS);
    }


    /**
     * Solves the normal equations for a step, repeatedly removing any parameter that lies within
     * MAX_DECREMENT of a bound and whose step would push it further out. A removed parameter's row
     * and column of mMtM become a unit row and column and its mB entry becomes 0, giving it a zero
     * increment while the rest are solved again. mMtM and mB are changed in place. It returns
     * UNABLE_TO_IMPROVE if a solve yields an all-zero step; otherwise it copies the step into
     * mincrIn and returns SUCCESS.
     */
    public static ReturnCondition solveForDelta(double[] params,
            double[] pmin, double[] pmax, Matrix mMtM, Matrix mB,
            int numParams, Matrix mincrIn) {

        Matrix mincr = new Matrix(numParams, 1, 0);
        boolean finished = false;
        int dimn = numParams;
        while (!finished) {
            finished = true;
            mincr = solve(mMtM, mB, numParams);

            int i;
            for (i = 0; i < numParams; i++) {
                if (mincr.get(i, 0) != 0.0) {
                    break;
                }
            }
            // if all the increments are zero return false
            if (i >= numParams) {
                return (UNABLE_TO_IMPROVE);
            }

            dimn = numParams;
            for (i = 0; i < numParams; i++) {
                // Example: with params[i] = 1.0, pmax[i] = 1.0 and a step of +0.3, the test 1.0 +
                // 1e-7 >= 1.0 holds, so parameter i is removed and the loop solves again. A
                // parameter at a bound whose step points inward stays in.
                if (((params[i] + MAX_DECREMENT) >= pmax[i]
                        && mincr.get(i, 0) > 0.0)
                        || ((params[i] - MAX_DECREMENT) <= pmin[i]
                        && mincr.get(i, 0) < 0.0)) {
                    finished = false;
                    dimn--;

                    // get rid of all the contribution of this parameter
                    int j;
                    for (j = 0; j < numParams; j++) {   // by setting it to zero
                        mMtM.set(i, j, 0);  // in both orientations
                        mMtM.set(j, i, 0);  // (since mMtM is symmetric)
                    }
                    mB.set(i, 0, 0.0);
                    mMtM.set(i, i, 1);  // except set the diagonal element of mMtM to 1
                }
            }
        }


        for (int i = 0; i < numParams; i++) {
            mincrIn.set(i, 0, mincr.get(i, 0));
        }
        return (SUCCESS);
    }

    /**
     * Variant for a rectangular system, the Jacobian with the negated residuals as gaussnewton3
     * passes them, which solve treats as a least-squares problem. A blocked parameter has its
     * whole column zeroed. That makes the solve rank deficient, so solve takes its SVD branch,
     * where the pseudo-inverse gives that parameter no increment. The matrix passed as mMtM is
     * changed in place.
     */
    public static ReturnCondition solveForDelta3(double[] params,
            double[] pmin, double[] pmax, Matrix mMtM, Matrix mB,
            int numParams, Matrix mincrIn) {

        // number of rows to clear for each constrained column
        int len = mB.getRowDimension();

        Matrix mincr = new Matrix(numParams, 1, 0);
        boolean finished = false;
        int dimn = numParams;
        dimn = numParams;
        // dimn drops by one for every blocked parameter found in a pass, and the loop ends when it
        // falls below 1 or when a pass finds no blocked parameter.
        while (!finished && dimn >= 1) {
            finished = true;
            mincr = solve(mMtM, mB, numParams);

            int i;
            for (i = 0; i < numParams; i++) {
                if (mincr.get(i, 0) != 0.0) {
                    break;
                }
            }
            // if all the increments are zero return false
            if (i >= numParams) {
                return (UNABLE_TO_IMPROVE);
            }

            for (i = 0; i < numParams; i++) {
                if (((params[i] + MAX_DECREMENT) >= pmax[i]
                        && mincr.get(i, 0) > 0.0)
                        || ((params[i] - MAX_DECREMENT) <= pmin[i]
                        && mincr.get(i, 0) < 0.0)) {
                    finished = false;
                    dimn--;

                    // get rid of all the contribution of this parameter by setting it to zero
                    int j;
                    for (j = 0; j < len; j++) {
                        mMtM.set(j, i, 0);  // within the matrix
                    }
                }
            }
        }


        for (int i = 0; i < numParams; i++) {
            mincrIn.set(i, 0, mincr.get(i, 0));
        }
        return (SUCCESS);
    }

    /**
     * Copies increment into newIncrement and shrinks the copy, keeping its direction, until params
     * + newIncrement lands on the first bound it would cross. Parameters are checked in index
     * order against the already shrunk vector, so a later violation scales it again. The result
     * exists only in newIncrement; increment is not modified, and the returned value is always
     * false.
     */
    public static boolean adjustIncrement(double[] params,
            Matrix increment, double[] pmin, double[] pmax, Matrix newIncrement,
            int numParams) {
        boolean conclusion = false;
        int dimn = 4;

        double[] pnew = new double[numParams];
        for (int i = 0; i < numParams; i++) {
            newIncrement.set(i, 0, increment.get(i, 0));
        }

        // reduce the size of the increment for each constraint violated.
        for (int i = 0; i < numParams; i++) {
            pnew[i] = params[i] + newIncrement.get(i, 0);

            if (pnew[i] < pmin[i]) {
                // fact is the fraction of the step that brings parameter i exactly to pmin[i].
                // Example: params[i] = 0.5, pmin[i] = 0 and a step of −1.0 give fact = 0.5, so
                // every component is halved and parameter i arrives at 0.
                double fact = (pmin[i] - params[i]) / newIncrement.get(i, 0);

                for (int j = 0; j < numParams; j++) {
                    // Components whose scaled end point is still under pmin[j], including rounding
                    // just below the bound for j = i, get MAX_DECREMENT added.
                    double precisionFactor = params[j] + newIncrement.get(j, 0)
                            * fact;
                    if (precisionFactor >= pmin[j]) {
                        newIncrement.set(j, 0, newIncrement.get(j, 0) * fact);
                    } else {
                        newIncrement.set(
                                j,
                                0,
                                newIncrement.get(j, 0) * fact
                                + MAX_DECREMENT);
                    }
                }
            }

            if (pnew[i] > pmax[i]) {
                // Same scaling towards pmax[i]. Here, components whose scaled end point would
                // reach or pass pmax[j] are pulled back by MAX_DECREMENT.
                double fact = (pmax[i] - params[i]) / newIncrement.get(i, 0);

                for (int j = 0; j < numParams; j++) {
                    if ((params[j] + newIncrement.get(j, 0) * fact) < pmax[j]) {
                        newIncrement.set(j, 0, newIncrement.get(j, 0) * fact);
                    } else {
                        newIncrement.set(
                                j,
                                0,
                                newIncrement.get(j, 0) * fact
                                - MAX_DECREMENT);
                    }
                }
            }
        }


        return (false);
    }

    /**
     * Looks for a step that lowers the ModelCurve residual by trying a fixed sequence of sign
     * patterns on mincr, each with binsearch halving. The order is: the step as given, all
     * components reversed, odd indices reversed, even indices reversed, and finally only
     * components 0 and 1. The first pattern that succeeds is left in mincr, already scaled by
     * binsearch, and SUCCESS is returned for the caller to add. If all fail, mincr is zeroed and
     * UNABLE_TO_IMPROVE is returned.
     */
    public static ReturnCondition tryIncrement(ModelCurve mod, double[] dataXY,
            double[] dataDiff, int numDataPts, double[] params, Matrix mincr,
            double[] pmin, double[] pmax, int numParams) {

        boolean conclusion = false;
        // Keeps the step as it arrived, because every binsearch call halves mincr in place and
        // each pattern must be built from the original.
        Matrix mincrcp = new Matrix(numParams, 1, 0);
        for (int i = 0; i < numParams; i++) {
            mincrcp.set(i, 0, mincr.get(i, 0));
        }

        // see if this increment will work
        if (!binsearch(mod, params, dataXY, dataDiff, numParams, numDataPts,
                mincr, pmin, pmax)) {
            // try reversing the sign of the increment to all parameters

            for (int j = 0; j < numParams; j++) {
                // A component is reversed only if the reversed end point lies strictly inside its
                // bounds. Other components keep the value the failed search left in mincr, the
                // original divided by 256.
                if (params[j] - mincrcp.get(j, 0) > pmin[j]
                        && params[j] - mincrcp.get(j, 0) < pmax[j]) {
                    mincr.set(j, 0, (-1.0 * mincrcp.get(j, 0)));
                }
            }
            if (!binsearch(mod, params, dataXY, dataDiff, numParams,
                    numDataPts, mincr, pmin, pmax)) {
                // try reversing the sign of the increment to odd parameters

                for (int j = 0; j < numParams; j++) {
                    mincr.set(j, 0, mincrcp.get(j, 0));
                }
                // Odd indices are 1, 3 and so on; with five parameters that means components 1 and
                // 3, while the even pass below flips 0, 2 and 4. mincr is reset from the copy
                // first, so only the chosen components differ from the original.
                for (int j = 0; 2 * j + 1 < numParams; j++) {
                    if (params[2 * j + 1] - mincrcp.get(2 * j + 1, 0) > pmin[2
                            * j + 1]
                            && params[2 * j + 1] - mincrcp.get(2 * j + 1, 0) < pmax[2
                            * j + 1]) {
                        mincr.set(2 * j + 1, 0, (-1.0 * mincrcp.get(2 * j + 1, 0)));
                    }
                }
                if (!binsearch(mod, params, dataXY, dataDiff, numParams,
                        numDataPts, mincr, pmin, pmax)) {

                    // try reversing the sign of the increment to even parameters

                    for (int j = 0; j < numParams; j++) {
                        mincr.set(j, 0, mincrcp.get(j, 0));
                    }
                    for (int j = 0; 2 * j < numParams; j++) {
                        if (params[2 * j] - mincr.get(2 * j, 0) > pmin[2 * j]
                                && params[2 * j] - mincr.get(2 * j, 0) < pmax[2
                                * j]) {
                            mincr.set(2 * j, 0, (-1.0 * mincrcp.get(2 * j, 0)));
                        }
                    }
                    if (!binsearch(mod, params, dataXY, dataDiff, numParams,
                            numDataPts, mincr, pmin, pmax)) {

                        // try changing only the first two parameters

                        for (int j = 0; j < numParams; j++) {
                            mincr.set(j, 0, mincrcp.get(j, 0));
                        }
                        // Keeps the step for components 0 and 1 only. With one or two parameters
                        // this repeats the first attempt.
                        for (int j = 2; j < numParams; j++) {
                            mincr.set(j, 0, 0.0);
                        }
                        if (!binsearch(mod, params, dataXY, dataDiff, numParams,
                                numDataPts, mincr, pmin, pmax)) {
                            for (int j = 0; j < numParams; j++) {
                                mincr.set(j, 0, 0.0);
                            }
                            return (UNABLE_TO_IMPROVE);
                        }
                    }
                }
            }
        }
        return (SUCCESS);
    }

    /**
     * Orthogonal-distance counterpart of tryIncrement, built on binsearch2, so every trial
     * re-projects the data onto the curve and accepted projections are written to dataXCurve and
     * dataYCurve. The step that is searched and returned is mincr; gaussnewton2 passes its bounded
     * step there. Once the first search fails, tryIndividualParams starts from the step binsearch2
     * has already halved eight times. The sign patterns after that are rebuilt from the saved
     * original.
     */
    public static ReturnCondition tryIncrement2(ModelCurve2 mod, double[] dataX,
            double[] dataY, double[] dataXCurve, double[] dataYCurve,
            double[] dataDiff, int numDataPts, double[] params,
            double xPutAsymptote, Matrix mincro, Matrix mincr, double[] pmin,
            double[] pmax, int numParams) {
        boolean conclusion = false;
        Matrix mincrcp = new Matrix(numParams, 1, 0);
        for (int i = 0; i < numParams; i++) {
            mincrcp.set(i, 0, mincr.get(i, 0));
        }

        // try to determine if this increment will work
        if (!binsearch2(mod, params, xPutAsymptote, dataX, dataY, dataXCurve,
                dataYCurve, dataDiff, numParams, numDataPts, mincr, pmin, pmax)) {

            // A success here leaves mincr with a single nonzero component, which is what the
            // caller adds to params.
            if (tryIndividualParams(mod, params, xPutAsymptote, dataX, dataY,
                    dataXCurve, dataYCurve, dataDiff, numParams, numDataPts,
                    mincr, pmin, pmax)) {
                return (SUCCESS);
            }

            //  try reversing the sign of the increment to all parameters
            for (int j = 0; j < numParams; j++) {
                if (params[j] - mincrcp.get(j, 0) > pmin[j]
                        && params[j] - mincrcp.get(j, 0) < pmax[j]) {
                    mincr.set(j, 0, (-1.0 * mincrcp.get(j, 0)));
                }
            }

            if (!binsearch2(mod, params, xPutAsymptote, dataX, dataY,
                    dataXCurve, dataYCurve, dataDiff, numParams, numDataPts,
                    mincr, pmin, pmax)) {
                // try reversing the sign of the increment to odd parameters
                for (int j = 0; j < numParams; j++) {
                    mincr.set(j, 0, mincrcp.get(j, 0));
                }
                for (int j = 0; 2 * j + 1 < numParams; j++) {
                    if (params[2 * j + 1] - mincrcp.get(2 * j + 1, 0) > pmin[2
                            * j + 1]
                            && params[2 * j + 1] - mincrcp.get(2 * j + 1, 0) < pmax[2
                            * j + 1]) {
                        mincr.set(2 * j + 1, 0, (-1.0 * mincrcp.get(2 * j + 1, 0)));
                    }
                }
                if (!binsearch2(mod, params, xPutAsymptote, dataX, dataY,
                        dataXCurve, dataYCurve, dataDiff, numParams, numDataPts,
                        mincr, pmin, pmax)) {
                    // try reversing the sign of the increment to even parameters
                    for (int j = 0; j < numParams; j++) {
                        mincr.set(j, 0, mincrcp.get(j, 0));
                    }
                    for (int j = 0; 2 * j < numParams; j++) {
                        if (params[2 * j] - mincr.get(2 * j, 0) > pmin[2 * j]
                                && params[2 * j] - mincr.get(2 * j, 0) < pmax[2
                                * j]) {
                            mincr.set(2 * j, 0, (-1.0 * mincrcp.get(2 * j, 0)));
                        }
                    }

                    if (!binsearch2(mod, params, xPutAsymptote, dataX, dataY,
                            dataXCurve, dataYCurve, dataDiff, numParams,
                            numDataPts, mincr, pmin, pmax)) {
                        // try changing only the first two parameters
                        for (int j = 0; j < numParams; j++) {
                            mincr.set(j, 0, mincrcp.get(j, 0));
                        }
                        for (int j = 2; j < numParams; j++) {
                            mincr.set(j, 0, 0.0);
                        }

                        if (!binsearch2(mod, params, xPutAsymptote, dataX,
                                dataY, dataXCurve, dataYCurve, dataDiff,
                                numParams, numDataPts, mincr, pmin, pmax)) {
                            for (int j = 0; j < numParams; j++) {
                                mincr.set(j, 0, 0.0);
                            }
                            return (UNABLE_TO_IMPROVE);
                        }
                    }
                }
            }
        }
        return (SUCCESS);
    }

    /**
     * Shorter fallback chain for the ResponseCurveGeometricB fit: the step as given, then
     * single-parameter moves through tryIndividualParamsB, then all components reversed. Because
     * binsearch2B halves a copy, mincr still holds the original step when tryIndividualParamsB
     * starts from it. The last stage zeroes mincr before returning UNABLE_TO_IMPROVE.
     */
    public static ReturnCondition tryIncrement2B(ModelCurve2 mod,
            double[] dataX, double[] dataY, double[] dataXCurve,
            double[] dataYCurve, double[] dataDiff, int numDataPts,
            double[] params, double xPutAsymptote, Matrix mincr, double[] pmin,
            double[] pmax, int numParams) {

        boolean conclusion = false;
        Matrix mincrcp = new Matrix(numParams, 1, 0);
        for (int i = 0; i < numParams; i++) {
            mincrcp.set(i, 0, mincr.get(i, 0));
        }

        // see if this increment will work
        if (!binsearch2B(mod, params, xPutAsymptote, dataX, dataY, dataXCurve,
                dataYCurve, dataDiff, numParams, numDataPts, mincr, pmin, pmax)) {
            // try to isolate the problem parameter and work on it
            if (tryIndividualParamsB(mod, params, xPutAsymptote, dataX, dataY,
                    dataXCurve, dataYCurve, dataDiff, numParams, numDataPts,
                    mincr, pmin, pmax)) {
                return (SUCCESS);
            }

            //try reversing the sign of the increment to all parameters
            for (int j = 0; j < numParams; j++) {
                // Components whose reversed end point would leave the bounds keep the value
                // tryIndividualParamsB left, which after its full failure is the original divided
                // by NUM_BINSEARCH_ITERATIONS.
                if ((params[j] - mincrcp.get(j, 0)) > pmin[j]
                        && (params[j] - mincrcp.get(j, 0)) < pmax[j]) {
                    mincr.set(j, 0, (-1.0 * mincrcp.get(j, 0)));
                }
            }
            if (!binsearch2B(mod, params, xPutAsymptote, dataX, dataY,
                    dataXCurve, dataYCurve, dataDiff, numParams, numDataPts,
                    mincr, pmin, pmax)) {
                for (int j = 0; j < numParams; j++) {
                    mincr.set(j, 0, 0.0);
                }
                return (UNABLE_TO_IMPROVE);
            }
        }
        return (SUCCESS);
    }

    /**
     * Fallback used when the full Gauss-Newton step stalls or fails. First, for each parameter i
     * in turn, it solves the normal equations with i held fixed; then, for each i, it solves for i
     * alone. The first candidate that is nonzero and passes adjustIncrement and tryIncrement is
     * added to params (without clamping) and copied to mincrIn, and SUCCESS is returned. Otherwise
     * params is left unchanged and UNABLE_TO_IMPROVE is returned. mMtM and mB are only copied,
     * never written.
     */
    public static ReturnCondition tryOtherApproaches(ModelCurve mod,
            double[] dataXY, double[] dataDiff, int numDataPts, double[] params,
            double[] pmin, double[] pmax, Matrix mMtM, Matrix mB,
            int numParams, Matrix mincrIn, double errmax) {
        Matrix mincr = new Matrix(numParams, 1, 0);
        Matrix newIncr = new Matrix(numParams, 1, 0);
        double[] newParams = new double[numParams];

        int i;
        int j;
        double sumsq = 0;
        for (j = 0; j < numDataPts; j++) {
            sumsq += dataDiff[j] * dataDiff[j];
        }
        double rms = Math.sqrt(sumsq / (double) numDataPts);

        for (i = 0; i < numParams; i++) {
            Matrix modifiedMtM = mMtM.copy();
            Matrix modifiedB = mB.copy();
            for (j = 0; j < numParams; j++) {
                // Holding parameter i fixed: its row and column become a unit vector and its b
                // entry becomes 0, so the solve returns 0 for it and a least-squares step for the
                // others.
                modifiedMtM.set(i, j, 0.0);
                modifiedMtM.set(j, i, 0.0);
            }
            modifiedB.set(i, 0, 0.0);   // b needs to be zeroed too, or it messes up the calculation
            modifiedMtM.set(i, i, 1.0); //      keep the matrix non-singular

            mincr = solve(modifiedMtM, modifiedB, numParams);

            // now see if all increments are now zero
            for (j = 0; j < numParams; j++) {
                if (mincr.get(j, 0) != 0.0) {
                    break;
                }
            }

            // if all the increments are not zero continue to check to see if we can modify the parameters, otherwise
            //  just try the next unit vector.
            if (j < numParams) {

                // adjustIncrement writes the bounded step into newIncr, and tryIncrement then
                // halves or flips newIncr in place, so the step applied below is the accepted
                // form.
                adjustIncrement(params, mincr, pmin, pmax, newIncr, numParams);

                ReturnCondition rtnCnd = tryIncrement(mod, dataXY, dataDiff,
                        numDataPts, params, newIncr, pmin, pmax, numParams);

                if (rtnCnd == SUCCESS) {
                    for (j = 0; j < numParams; j++) {
                        mincrIn.set(j, 0, newIncr.get(j, 0));
                        params[j] = params[j] + newIncr.get(j, 0);
                    }
                    return (rtnCnd);
                }
            }
        }

        // Now try solving for each parameter on its own.
        for (i = 0; i < numParams; i++) {
            Matrix modifiedMtM = mMtM.copy();
            // The copy is overwritten with the identity and then given back the original diagonal
            // entry for i, and mB is reduced to its entry i. The solve therefore yields a step for
            // parameter i only, −mB(i) / mMtM(i, i). Example: mMtM(i, i) = 4 and mB(i) = 2 give
            // −0.5 for i and 0 for the rest. If mMtM(i, i) is 0, the pseudo-inverse fallback
            // returns an all-zero step and i is skipped.
            for (int k = 0; k < numParams; k++) {
                for (int h = 0; h < numParams; h++) {
                    if (h == k) {
                        modifiedMtM.set(k, h, 1.0);
                    } else {
                        modifiedMtM.set(k, h, 0.0);
                    }
                }
            }
            modifiedMtM.set(i, i, mMtM.get(i, i));

            Matrix modifiedB = mB.copy();
            for (j = 0; j < numParams; j++) {
                modifiedB.set(j, 0, 0.0);
            }
            modifiedB.set(i, 0, mB.get(i, 0));
            mincr = solve(modifiedMtM, modifiedB, numParams);

            // now see if all increments are now zero
            for (j = 0; j < numParams; j++) {
                if (mincr.get(j, 0) != 0.0) {
                    break;
                }
            }

            // if all the increments are not zero continue to check to see if we can modify the parameters, otherwise
            //  just try the next unit vector.
            if (j < numParams) {

                adjustIncrement(params, mincr, pmin, pmax, newIncr, numParams);
                for (j = 0; j < numParams; j++) {
                    newParams[j] = params[j] + newIncr.get(j, 0);
                }
                ReturnCondition rtnCnd = tryIncrement(mod, dataXY, dataDiff,
                        numDataPts, params, newIncr, pmin, pmax, numParams);

                if (rtnCnd == SUCCESS) {
                    for (j = 0; j < numParams; j++) {
                        mincrIn.set(j, 0, newIncr.get(j, 0));
                        params[j] = params[j] + newIncr.get(j, 0);
                    }
                    return (rtnCnd);
                }
            }

        }

        return (UNABLE_TO_IMPROVE);
    }

    /**
     * Same two-stage search as tryOtherApproaches, for the ResponseCurveGeometric
     * orthogonal-distance fit, with tryIncrement2 as the line search. newIncr is passed as the
     * step to search, so the accepted step, and any re-projected curve points, are what
     * tryIncrement2 leaves in newIncr, dataXCurve and dataYCurve.
     */
    public static ReturnCondition tryOtherApproaches2(ModelCurve2 mod,
            double[] dataX, double[] dataY, double[] dataXCurve,
            double[] dataYCurve, double[] dataDiff, int numDataPts,
            double[] params, double xPutAsymptote, double[] pmin,
            double[] pmax, Matrix mMtM, Matrix mB,
            int numParams, Matrix mincrIn, double errmax) {
        Matrix mincr = new Matrix(numParams, 1, 0);
        Matrix newIncr = new Matrix(numParams, 1, 0);
        double[] newParams = new double[numParams];
        int i;
        int j;

        double sumsq = 0;
        for (j = 0; j < 2 * numDataPts; j++) {
            sumsq += dataDiff[j] * dataDiff[j];
        }
        double rms = Math.sqrt(sumsq / (double) numDataPts);

        for (i = 0; i < numParams; i++) {
            Matrix modifiedMtM = mMtM.copy();
            Matrix modifiedB = mB.copy();
            for (j = 0; j < numParams; j++) {
                modifiedMtM.set(i, j, 0.0);
                modifiedMtM.set(j, i, 0.0);
            }
            modifiedB.set(i, 0, 0.0);   // b needs to be zeroed too, or it messes up the calculation
            modifiedMtM.set(i, i, 1.0); // keep the matrix non-singular

            mincr = solve(modifiedMtM, modifiedB, numParams);

            // now see if all increments are now zero
            for (j = 0; j < numParams; j++) {
                if (mincr.get(j, 0) != 0.0) {
                    break;
                }
            }

            // if all the increments are not zero continue to check to see if we can modify the parameters, otherwise
            //  just try the next unit vector.
            if (j < numParams) {

                adjustIncrement(params, mincr, pmin, pmax, newIncr, numParams);

                ReturnCondition rtnCnd = tryIncrement2(
                        mod,
                        dataX,
                        dataY,
                        dataXCurve,
                        dataYCurve,
                        dataDiff,
                        numDataPts,
                        params,
                        xPutAsymptote,
                        mincr,
                        newIncr,
                        pmin,
                        pmax,
                        numParams
                );

                // The accepted step is added to params without clamping; only adjustIncrement has
                // kept it near the box.
                if (rtnCnd == SUCCESS) {
                    for (j = 0; j < numParams; j++) {
                        mincrIn.set(j, 0, newIncr.get(j, 0));
                        params[j] = params[j] + newIncr.get(j, 0);
                    }
                    return (rtnCnd);
                }
            }
        }

        // now try solving for each parameter on its own.
        for (i = 0; i < numParams; i++) {
            Matrix modifiedMtM = mMtM.copy();
            for (int k = 0; k < numParams; k++) {
                for (int h = 0; h < numParams; h++) {
                    if (h == k) {
                        modifiedMtM.set(k, h, 1.0);
                    } else {
                        modifiedMtM.set(k, h, 0.0);
                    }
                }
            }
            modifiedMtM.set(i, i, mMtM.get(i, i));

            Matrix modifiedB = mB.copy();
            for (j = 0; j < numParams; j++) {
                modifiedB.set(j, 0, 0.0);
            }
            modifiedB.set(i, 0, mB.get(i, 0));

            mincr = solve(modifiedMtM, modifiedB, numParams);

            // now see if all increments are now zero
            for (j = 0; j < numParams; j++) {
                if (mincr.get(j, 0) != 0.0) {
                    break;
                }
            }

            // if all the increments are not zero continue to check to see if we can modify the parameters, otherwise
            //  just try the next unit vector.
            if (j < numParams) {

                adjustIncrement(params, mincr, pmin, pmax, newIncr, numParams);
                for (j = 0; j < numParams; j++) {
                    newParams[j] = params[j] + newIncr.get(j, 0);
                }
                ReturnCondition rtnCnd = tryIncrement2(
                        mod,
                        dataX,
                        dataY,
                        dataXCurve,
                        dataYCurve,
                        dataDiff,
                        numDataPts,
                        params,
                        xPutAsymptote,
                        mincr,
                        newIncr,
                        pmin,
                        pmax,
                        numParams
                );

                if (rtnCnd == SUCCESS) {
                    for (j = 0; j < numParams; j++) {
                        mincrIn.set(j, 0, newIncr.get(j, 0));
                        params[j] = params[j] + newIncr.get(j, 0);
                    }
                    return (rtnCnd);
                }
            }

        }

        return (UNABLE_TO_IMPROVE);
    }

    /**
     * Same two-stage search again, with tryIncrement2B, so trial points are re-projected through
     * findNearestPointsOnCurveB and tryIndividualParamsB is part of each attempt.
     */
    public static ReturnCondition tryOtherApproaches2B(ModelCurve2 mod,
            double[] dataX, double[] dataY, double[] dataXCurve,
            double[] dataYCurve, double[] dataDiff, int numDataPts,
            double[] params, double xPutAsymptote, double[] pmin,
            double[] pmax, Matrix mMtM, Matrix mB,
            int numParams, Matrix mincrIn, double errmax) {
        Matrix mincr = new Matrix(numParams, 1, 0);
        Matrix newIncr = new Matrix(numParams, 1, 0);
        double[] newParams = new double[numParams];
        int i;
        int j;

        double sumsq = 0.0;
        for (j = 0; j < 2 * numDataPts; j++) {
            sumsq += dataDiff[j] * dataDiff[j];
        }
        double rms = Math.sqrt(sumsq / (double) numDataPts);

        for (i = 0; i < numParams; i++) {
            Matrix modifiedMtM = mMtM.copy();
            Matrix modifiedB = mB.copy();
            for (j = 0; j < numParams; j++) {
                modifiedMtM.set(i, j, 0.0);
                modifiedMtM.set(j, i, 0.0);
            }
            modifiedB.set(i, 0, 0.0);   // b needs to be zeroed too, or it messes up the calculation
            modifiedMtM.set(i, i, 1.0); //      keep the matrix non-singular

            mincr = solve(modifiedMtM, modifiedB, numParams);

            // now see if all increments are now zero
            for (j = 0; j < numParams; j++) {
                if (mincr.get(j, 0) != 0.0) {
                    break;
                }
            }

            // if all the increments are not zero continue to check to see if we can modify the parameters, otherwise
            //  just try the next unit vector.
            if (j < numParams) {
                adjustIncrement(params, mincr, pmin, pmax, newIncr, numParams);
                ReturnCondition rtnCnd = tryIncrement2B(
                        mod,
                        dataX,
                        dataY,
                        dataXCurve,
                        dataYCurve,
                        dataDiff,
                        numDataPts,
                        params,
                        xPutAsymptote,
                        newIncr,
                        pmin,
                        pmax,
                        numParams
                );
                if (rtnCnd == SUCCESS) {
                    for (j = 0; j < numParams; j++) {
                        mincrIn.set(j, 0, newIncr.get(j, 0));
                        params[j] = params[j] + newIncr.get(j, 0);
                    }
                    return (rtnCnd);
                }
            }
        }

        // now try solving for each parameter on its own
        for (i = 0; i < numParams; i++) {
            Matrix modifiedMtM = mMtM.copy();
            for (int k = 0; k < numParams; k++) {
                for (int h = 0; h < numParams; h++) {
                    if (h == k) {
                        modifiedMtM.set(k, h, 1.0);
                    } else {
                        modifiedMtM.set(k, h, 0.0);
                    }

                }
            }
            modifiedMtM.set(i, i, mMtM.get(i, i));

            Matrix modifiedB = mB.copy();
            for (j = 0; j < numParams; j++) {
                modifiedB.set(j, 0, 0.0);
            }

            modifiedB.set(i, 0, mB.get(i, 0));

            mincr = solve(modifiedMtM, modifiedB, numParams);

            // now see if all increments are now zero
            for (j = 0; j < numParams; j++) {
                if (mincr.get(j, 0) != 0.0) {
                    break;
                }
            }

            // if all the increments are not zero continue to check to see if we can modify the parameters, otherwise
            //  just try the next unit vector.
            if (j < numParams) {

                adjustIncrement(params, mincr, pmin, pmax, newIncr, numParams);
                for (j = 0; j < numParams; j++) {
                    newParams[j] = params[j] + newIncr.get(j, 0);
                }
                ReturnCondition rtnCnd = tryIncrement2B(
                        mod,
                        dataX,
                        dataY,
                        dataXCurve,
                        dataYCurve,
                        dataDiff,
                        numDataPts,
                        params,
                        xPutAsymptote,
                        newIncr,
                        pmin,
                        pmax,
                        numParams
                );

                if (rtnCnd == SUCCESS) {
                    for (j = 0; j < numParams; j++) {
                        mincrIn.set(j, 0, newIncr.get(j, 0));
                        params[j] = params[j] + newIncr.get(j, 0);
                    }
                    return (rtnCnd);
                }
            }
        }
        return (UNABLE_TO_IMPROVE);
    }

    /**
     * Bounded Gauss-Newton fit of a ModelCurve2, where each residual pair measures a data point
     * against its matched point (dataXCurve, dataYCurve) on the curve. The caller supplies the
     * curve points, and only the line searches update them, re-projecting with
     * findNearestPointsOnCurve2 for every trial step. The return codes follow gaussnewton, except
     * that a failed line search ends the fit directly.
     */
    public static ReturnCondition gaussnewton2(ModelCurve2 mod, double[] dataX,
            double[] dataY, double[] dataXCurve, double[] dataYCurve,
            double[] pinit, double[] pmin, double[] pmax, int numParams,
            int numDataPts, int itmax, double errmax,
            int[] numIters, double params[], double xPutAsymptote,
            double[] ressq) {

        double[] rmsArray = new double[5];
        int rmsArrayInd = 0;
        int i;
        for (i = 0; i < numParams; i++) {
            params[i] = pinit[i];
        }

        double[] dataDiff = new double[numDataPts];
        // This check runs after params has been filled from pinit. It caps the row count of the 2
        // * numDataPts matrices allocated below at 20000.
        if (numDataPts > 10000) {
            return (UNABLE_TO_IMPROVE);
        }

        Matrix mjj = new Matrix(2 * numDataPts, numParams);
        Matrix mMtM = new Matrix(2 * numDataPts, 2 * numDataPts);
        Matrix mB = new Matrix(2 * numDataPts, 1);

        Matrix mincr = new Matrix(numParams, 1, 0);
        Matrix mincrcp = new Matrix(numParams, 1, 0);
        double[] pnew = new double[numParams];

        int iter;
        for (iter = 0; iter < itmax; iter++) {
            numIters[0] = iter;

            double sumsq = 0.0;
            dataDiff = mod.model(params, dataX, dataY, dataXCurve, dataYCurve,
                    numParams, numDataPts);

            for (i = 0; i < 2 * numDataPts; i++) {
                sumsq += dataDiff[i] * dataDiff[i];
            }
            // rms divides the 2 * numDataPts squared residuals by numDataPts, so it is the root
            // mean squared distance per point. If every point is off by 3 in x and 4 in y, the sum
            // per point is 25 and rms is 5.
            double rms = Math.sqrt(sumsq / (double) numDataPts);

            if (ressq[0] < rms) {
            }
            ressq[0] = rms;

            rmsArray[rmsArrayInd] = rms;
            int ind = rmsArrayInd;
            if (++rmsArrayInd >= 5) {
                rmsArrayInd -= 5;
            }
            double rmsImprove = Math.abs(rmsArray[rmsArrayInd]
                    - rmsArray[ind]);
            // Here the stall limit is IMPROVEMENT_THRESHOLD itself, not scaled by errmax. After
            // tryOtherApproaches2 has moved params, the residual is recomputed and written into
            // the current ring-buffer slot in place of the stalled value. If it still differs from
            // the value four iterations back by less than the threshold, the fit stops.
            if (iter >= 5 && rmsImprove < IMPROVEMENT_THRESHOLD) {
                ReturnCondition rtrnCndtn = tryOtherApproaches2(mod, dataX,
                        dataY, dataXCurve, dataYCurve, dataDiff, numDataPts,
                        params, xPutAsymptote, pmin, pmax, mMtM, mB, numParams,
                        mincr, errmax);
                if (rtrnCndtn != ReturnConditions.SUCCESS) {
                    return (IMPROVEMENT_RATE_TOO_SLOW);
                }

                sumsq = 0.0;
                dataDiff = mod.model(params, dataX, dataY, dataXCurve,
                        dataYCurve, numParams, numDataPts);

                for (i = 0; i < 2 * numDataPts; i++) {
                    sumsq += dataDiff[i] * dataDiff[i];
                }
                rms = Math.sqrt(sumsq / numDataPts);

                if (ressq[0] < rms) {
                }
                ressq[0] = rms;
                rmsArray[ind] = rms;
                rmsImprove = Math.abs(rmsArray[rmsArrayInd]
                        - rmsArray[ind]);
                if (rmsImprove < IMPROVEMENT_THRESHOLD) {
                    return (IMPROVEMENT_RATE_TOO_SLOW);
                }
            } else {
                // The errmax test is reached only on iterations that did not stall. After a
                // successful fallback, the next iteration's new rms meets the stall test first.
                if (rms <= errmax) {
                    numIters[0] = iter;
                    return (SUCCESS);
                }
                // The Jacobian is taken at the curve points the caller supplied or the last
                // accepted trial left, not at fresh projections for the current params.
                mjj = mod.jac(params, dataXCurve, dataYCurve, numParams,
                        numDataPts);

                Matrix mxm = new Matrix(dataDiff, 2 * numDataPts);
                int dimn = 4;
                mMtM = mjj.transpose().times(mjj);
                mB = mjj.transpose().times(mxm);
                // mB is negated here and solve negates again, so the increment passed on is
                // (JᵀJ)⁻¹Jᵀr, the opposite sign convention to gaussnewton.
                mB = mB.times(-1.0);
                dimn = 4;

                ReturnCondition rtnCnd = solveForDelta(params, pmin, pmax,
                        mMtM, mB, numParams, mincr);

                if (rtnCnd != ReturnConditions.SUCCESS) {
                    return (rtnCnd);
                }

                adjustIncrement(params, mincr, pmin, pmax, mincrcp, numParams);

                // tryIncrement2 searches mincrcp, the bounded step, and may move dataXCurve and
                // dataYCurve to the projections of the accepted trial. The unbounded mincr goes in
                // the mincro position.
                rtnCnd = tryIncrement2(
                        mod,
                        dataX,
                        dataY,
                        dataXCurve,
                        dataYCurve,
                        dataDiff,
                        numDataPts,
                        params,
                        xPutAsymptote,
                        mincr,
                        mincrcp,
                        pmin,
                        pmax,
                        numParams
                );

                // Unlike gaussnewton, a failed line search ends the fit here; tryOtherApproaches2
                // is reached only through the stall test.
                if (rtnCnd != ReturnConditions.SUCCESS) {
                    return (IMPROVEMENT_RATE_TOO_SLOW);
                }

                for (i = 0; i < numParams; i++) {

                    params[i] = params[i] + mincrcp.get(i, 0);
                    if (params[i] < pmin[i]) {
                        params[i] = pmin[i];
                    }
                    if (params[i] > pmax[i]) {
                        params[i] = pmax[i];
                    }
                }
            }
        }
        numIters[0] = iter;
        return (REACHED_MAX_ITERATIONS);
    }

    /**
     * Counterpart of gaussnewton2 for the ResponseCurveGeometricB curve. Projections use
     * findNearestPointsOnCurveB, and line searches use tryIncrement2B and tryOtherApproaches2B.
     * The curve points are projected once from the caller's starting guesses before the first
     * iteration.
     */
    public static ReturnCondition gaussnewton2B(ModelCurve2 mod,
            double[] dataX, double[] dataY, double[] dataXCurve,
            double[] dataYCurve, double[] pinit, double[] pmin, double[] pmax,
            int numParams, int numDataPts, int itmax, double errmax,
            int[] numIters, double params[], double xPutAsymptote,
            double[] ressq) {
        double[] rmsArray = new double[5];
        int rmsArrayInd = 0;
        int i;
        for (i = 0; i < numParams; i++) {
            params[i] = pinit[i];
        }

        double[] dataDiff = new double[numDataPts];
        if (numDataPts > 10000) {
            return (UNABLE_TO_IMPROVE);
        }

        Matrix mjj = new Matrix(2 * numDataPts, numParams);
        // mMtM starts as an empty numParams square matrix and is replaced by JᵀJ on every
        // iteration that is not stalled. The stall branch, which reads it, cannot run before
        // iteration 5, by which time it has been built.
        Matrix mMtM = new Matrix(numParams, numParams);
        Matrix mB = new Matrix(2 * numDataPts, 1);

        Matrix mincr = new Matrix(numParams, 1, 0);
        Matrix mincrcp = new Matrix(numParams, 1, 0);
        double[] pnew = new double[numParams];

        // dataXCurve must already hold a starting guess for each point, because each projection
        // starts from the value it finds there.
        findNearestPointsOnCurveB(params, xPutAsymptote, dataX, dataY,
                dataXCurve, dataYCurve);
        int iter;
        for (iter = 0; iter < itmax; iter++) {
            numIters[0] = iter;
            double sumsq = 0.0;
            dataDiff = mod.model(params, dataX, dataY, dataXCurve, dataYCurve,
                    numParams, numDataPts);

            for (i = 0; i < 2 * numDataPts; i++) {
                sumsq += dataDiff[i] * dataDiff[i];
            }

            double rms = Math.sqrt(sumsq / (double) numDataPts);
            if (ressq[0] < rms) {
            }
            ressq[0] = rms;

            rmsArray[rmsArrayInd] = rms;
            int ind = rmsArrayInd;
            if (++rmsArrayInd >= 5) {
                rmsArrayInd -= 5;
            }
            double rmsImprove = Math.abs(rmsArray[rmsArrayInd]
                    - rmsArray[ind]);
            // Stall handling matches gaussnewton2, with tryOtherApproaches2B as the fallback. mMtM
            // and mB then hold the last normal equations built below, including solveForDelta's
            // changes for bounded parameters.
            if (iter >= 5 && rmsImprove < IMPROVEMENT_THRESHOLD) {
                ReturnCondition rtrnCndtn = tryOtherApproaches2B(mod, dataX,
                        dataY, dataXCurve, dataYCurve, dataDiff, numDataPts,
                        params, xPutAsymptote, pmin, pmax, mMtM, mB, numParams,
                        mincr, errmax);
                if (rtrnCndtn != ReturnConditions.SUCCESS) {
                    return (IMPROVEMENT_RATE_TOO_SLOW);
                }

                sumsq = 0.0;
                dataDiff = mod.model(params, dataX, dataY, dataXCurve,
                        dataYCurve, numParams, numDataPts);

                for (i = 0; i < 2 * numDataPts; i++) {
                    sumsq += dataDiff[i] * dataDiff[i];
                }
                rms = Math.sqrt(sumsq / numDataPts);

                if (ressq[0] < rms) {
                }
                ressq[0] = rms;
                rmsArray[ind] = rms;
                rmsImprove = Math.abs(rmsArray[rmsArrayInd]
                        - rmsArray[ind]);
                if (rmsImprove < IMPROVEMENT_THRESHOLD) {
                    return (IMPROVEMENT_RATE_TOO_SLOW);
                }
            } else {
                if (rms <= errmax) {
                    numIters[0] = iter;
                    return (SUCCESS);
                }
                mjj = mod.jac(params, dataXCurve, dataYCurve, numParams,
                        numDataPts);
                Matrix mxm = new Matrix(dataDiff, 2 * numDataPts);
                int dimn = 3;
                mMtM = mjj.transpose().times(mjj);
                mB = mjj.transpose().times(mxm);
                mB = mB.times(-1.0);
                dimn = 3;

                ReturnCondition rtnCnd = solveForDelta(params, pmin, pmax,
                        mMtM, mB, numParams, mincr);

                if (rtnCnd != ReturnConditions.SUCCESS) {
                    return (rtnCnd);
                }

                adjustIncrement(params, mincr, pmin, pmax, mincrcp, numParams);

                // The bounded step mincrcp is searched in place; tryIncrement2B writes the
                // accepted step back into it, and the loop below adds it.
                rtnCnd = tryIncrement2B(
                        mod,
                        dataX,
                        dataY,
                        dataXCurve,
                        dataYCurve,
                        dataDiff,
                        numDataPts,
                        params,
                        xPutAsymptote,
                        mincrcp,
                        pmin,
                        pmax,
                        numParams
                );

                if (rtnCnd != ReturnConditions.SUCCESS) {
                    return (IMPROVEMENT_RATE_TOO_SLOW);
                }
                for (i = 0; i < numParams; i++) {
                    params[i] = params[i] + mincrcp.get(i, 0);

                    if (params[i] < pmin[i]) {
                        params[i] = pmin[i];
                    }

                    if (params[i] > pmax[i]) {
                        params[i] = pmax[i];
                    }
                }
            }
        }
        numIters[0] = iter;
        return (REACHED_MAX_ITERATIONS);
    }

    /**
     * Orthogonal-distance fit that solves the linearised least-squares problem on the Jacobian
     * directly, through solveForDelta3, and has no fallback: a stall, a zero step or a failed line
     * search ends the run. The stall test scales IMPROVEMENT_THRESHOLD by errmax and comes before
     * the errmax test. The curve points are used as supplied until a line search replaces them.
     */
    public static ReturnCondition gaussnewton3(ModelCurve2 mod, double[] dataX,
            double[] dataY, double[] dataXCurve, double[] dataYCurve,
            double[] pinit, double[] pmin, double[] pmax, int numParams,
            int numDataPts, int itmax, double errmax,
            int[] numIters, double params[], double xPutAsymptote,
            double[] ressq) {

        double[] rmsArray = new double[5];
        int rmsArrayInd = 0;

        int i;
        for (i = 0; i < numParams; i++) {
            params[i] = pinit[i];
        }

        double[] dataDiff = new double[numDataPts];
        if (numDataPts > 10000) {
            return (UNABLE_TO_IMPROVE);
        }

        Matrix mjj = new Matrix(2
                * numDataPts, numParams);
        Matrix mMtM = new Matrix(2
                * numDataPts, 2
                * numDataPts);
        Matrix mB = new Matrix(2
                * numDataPts, 1);

        Matrix mincr = new Matrix(numParams, 1, 0);
        Matrix mincrcp = new Matrix(numParams, 1, 0);
        double[] pnew = new double[numParams];

        int iter;
        for (iter = 0; iter < itmax; iter++) {
            numIters[0] = iter;

            double sumsq = 0.0;
            dataDiff = mod.model(params, dataX, dataY, dataXCurve, dataYCurve,
                    numParams, numDataPts);

            for (i = 0; i < 2 * numDataPts; i++) {
                sumsq += dataDiff[i] * dataDiff[i];
            }

            double rms = Math.sqrt(sumsq / numDataPts);

            if (ressq[0] < rms) {
            }
            ressq[0] = rms;

            rmsArray[rmsArrayInd] = rms;
            int ind = rmsArrayInd;
            if (++rmsArrayInd >= 5) {
                rmsArrayInd -= 5;
            }
            double rmsImprove = Math.abs(rmsArray[rmsArrayInd]
                    - rmsArray[ind]);
            if (iter >= 5 && rmsImprove < IMPROVEMENT_THRESHOLD
                    * errmax) {
                return (ReturnConditions.IMPROVEMENT_RATE_TOO_SLOW);
            }

            if (rms <= errmax) {
                numIters[0] = iter;
                return (SUCCESS);
            }

            mjj = mod.jac(params, dataXCurve, dataYCurve, numParams,
                    numDataPts);

            Matrix mxm = new Matrix(dataDiff, 2
                    * numDataPts);
            // The residuals are negated before the solve; combined with solve's own negation, the
            // increment is the least-squares solution of J·Δ = r.
            mxm = mxm.times(-1.0);

            int dimn = 4;
            mMtM = mjj.transpose().times(mjj);
            mB = mjj.transpose().times(mxm);
            dimn = 4;

            // solveForDelta3 zeroes the Jacobian columns of blocked parameters in mjj itself. mjj
            // is rebuilt from mod.jac on every iteration, so the change does not carry over.
            ReturnCondition rtnCnd = solveForDelta3(params, pmin, pmax, mjj,
                    mxm, numParams, mincr);

            if (rtnCnd != ReturnConditions.SUCCESS) {
                return (rtnCnd);
            }
            adjustIncrement(params, mincr, pmin, pmax, mincrcp, numParams);
            // The line search is tryIncrement2, so trial points are re-projected with
            // findNearestPointsOnCurve2.
            rtnCnd = tryIncrement2(mod, dataX, dataY, dataXCurve, dataYCurve,
                    dataDiff, numDataPts, params, xPutAsymptote, mincr, mincrcp,
                    pmin, pmax, numParams);

            if (rtnCnd != ReturnConditions.SUCCESS) {
                return (ReturnConditions.IMPROVEMENT_RATE_TOO_SLOW);
            }

            for (i = 0; i < numParams; i++) {
                params[i] = params[i] + mincrcp.get(i, 0);
                if (params[i] < pmin[i]) {
                    params[i] = pmin[i];
                }
                if (params[i] > pmax[i]) {
                    params[i] = pmax[i];
                }
            }
        }
        numIters[0] = iter;
        return (REACHED_MAX_ITERATIONS);
    }

    /**
     * Runs the same steps as gaussnewton3, including tryIncrement2 for the line search and
     * therefore findNearestPointsOnCurve2 for re-projection.
     */
    public static ReturnCondition gaussnewton3B(ModelCurve2 mod,
            double[] dataX, double[] dataY, double[] dataXCurve,
            double[] dataYCurve, double[] pinit, double[] pmin, double[] pmax,
            int numParams, int numDataPts, int itmax, double errmax,
            int[] numIters, double params[], double xPutAsymptote,
            double[] ressq) {

        double[] rmsArray = new double[5];
        int rmsArrayInd = 0;

        int i;
        for (i = 0; i < numParams; i++) {
            params[i] = pinit[i];
        }

        double[] dataDiff = new double[numDataPts];
        if (numDataPts > 10000) {
            return (UNABLE_TO_IMPROVE);
        }

        Matrix mjj = new Matrix(2
                * numDataPts, numParams);
        Matrix mMtM = new Matrix(2
                * numDataPts, 2
                * numDataPts);
        Matrix mB = new Matrix(2
                * numDataPts, 1);

        Matrix mincr = new Matrix(numParams, 1, 0);
        Matrix mincrcp = new Matrix(numParams, 1, 0);
        double[] pnew = new double[numParams];
        int iter;
        for (iter = 0; iter < itmax; iter++) {
            numIters[0] = iter;
            double sumsq = 0.0;
            dataDiff = mod.model(params, dataX, dataY, dataXCurve, dataYCurve,
                    numParams, numDataPts);
            for (i = 0; i < 2 * numDataPts; i++) {
                sumsq += dataDiff[i] * dataDiff[i];
            }

            double rms = Math.sqrt(sumsq / numDataPts);

            if (ressq[0] < rms) {
            }
            ressq[0] = rms;

            rmsArray[rmsArrayInd] = rms;
            int ind = rmsArrayInd;
            if (++rmsArrayInd >= 5) {
                rmsArrayInd -= 5;
            }
            double rmsImprove = Math.abs(rmsArray[rmsArrayInd]
                    - rmsArray[ind]);
            // As in gaussnewton3, a stall scaled by errmax returns at once, with no alternative
            // step tried.
            if (iter >= 5 && rmsImprove < IMPROVEMENT_THRESHOLD
                    * errmax) {
                return (ReturnConditions.IMPROVEMENT_RATE_TOO_SLOW);
            }

            if (rms <= errmax) {
                numIters[0] = iter;
                return (SUCCESS);
            }

            mjj = mod.jac(params, dataXCurve, dataYCurve, numParams,
                    numDataPts);

            Matrix mxm = new Matrix(dataDiff, 2
                    * numDataPts);
            mxm = mxm.times(-1.0);

            int dimn = 3;
            mMtM = mjj.transpose().times(mjj);
            mB = mjj.transpose().times(mxm);
            dimn = 3;

            ReturnCondition rtnCnd = solveForDelta3(params, pmin, pmax, mjj,
                    mxm, numParams, mincr);

            if (rtnCnd != ReturnConditions.SUCCESS) {
                return (rtnCnd);
            }
            adjustIncrement(params, mincr, pmin, pmax, mincrcp, numParams);
            rtnCnd = tryIncrement2(mod, dataX, dataY, dataXCurve, dataYCurve,
                    dataDiff, numDataPts, params, xPutAsymptote, mincr, mincrcp,
                    pmin, pmax, numParams);

            if (rtnCnd != ReturnConditions.SUCCESS) {
                return (ReturnConditions.IMPROVEMENT_RATE_TOO_SLOW);
            }

            for (i = 0; i < numParams; i++) {
                params[i] = params[i] + mincrcp.get(i, 0);
                if (params[i] < pmin[i]) {
                    params[i] = pmin[i];
                }
                if (params[i] > pmax[i]) {
                    params[i] = pmax[i];
                }
            }
        }
        numIters[0] = iter;
        return (REACHED_MAX_ITERATIONS);
    }

    /**
     * Golden-section search for a local minimum of mod.value(p, x) on [a, b]. The interior points
     * c and d sit at 0.382 and 0.618 of the interval; each pass drops the end beyond the worse
     * interior point and evaluates one new point. The loop stops when the end values differ by at
     * most 1e-6 or the interval is at most 1e-6 long. It returns whichever end has the lower
     * value, or a on a tie.
     */
    public static double computeMinByGoldenMean(ModelCurve mod, double[] p,
            double a, double b) {
        double xmin = 0;

        // fact = (√5 − 1) / 2 ≈ 0.618. One interior point is reused each pass, so the interval
        // shrinks by that factor per evaluation; starting from a length of 1, at most 29 passes
        // bring it under 1e-6.
        double fact = (Math.sqrt(5.0) - 1.0) / 2.0;
        double factComp = 1 - fact;
        double len = b - a;

        double thresholdx = 1.0e-6;
        double thresholdf = 1.0e-6;
        double fa = mod.value(p, a);
        double fb = mod.value(p, b);

        double c = a + factComp * len;
        double d = a + fact * len;

        double fc = mod.value(p, c);
        double fd = mod.value(p, d);

        do {
            // Example on [0, 1]: c = 0.382 and d = 0.618. If f(c) < f(d), the interval becomes [0,
            // 0.618], the old c becomes the new d, and the new c is 0.236.
            if (fc < fd) {
                b = d;
                fb = fd;
                d = c;
                fd = fc;
                len = b - a;
                c = a + factComp * len;
                fc = mod.value(p, c);
            } else {
                a = c;
                fa = fc;
                c = d;
                fc = fd;
                len = b - a;
                d = a + fact * len;
                fd = mod.value(p, d);
            }
        } while (Math.abs(fb - fa) > thresholdf && len > thresholdx);

        xmin = a;
        if (fb < fa) {
            xmin = b;
        }
        return (xmin);
    }

    /**
     * Projects each data point (iopsIn[i], avgRespIn[i]) onto the ResponseCurveGeometricB curve by
     * replacing iopsOut[i] with the curve abscissa found by findNearestPointOnCurveB2. The search
     * starts from the value already in iopsOut[i], so iopsOut must be at least as long as iopsIn
     * and hold starting guesses. Only iopsOut is assigned here; respOut is handed to the
     * four-parameter model evaluations along with it.
     */
    public static void findNearestPointsOnCurveB(double[] params,
            double xPutAsymptote, double[] iopsIn, double[] avgRespIn,
            double[] iopsOut, double[] respOut) {

        double sumsq = 0.0;
        CurveUtils2 cutil = new CurveUtils2();
        ResponseCurveGeometricB rCurve = new ResponseCurveGeometricB();
        int len = iopsIn.length;

        double[] dataDiff = new double[2 * len];
        double[] dataDiffSq2 = new double[len];
        double[] dataDiffSq = new double[len];
        dataDiff = rCurve.model(params, iopsIn, avgRespIn, iopsOut, respOut, 4,
                len);

        for (int i = 0; i < 2 * len; i++) {
            sumsq += dataDiff[i] * dataDiff[i];
        }

        for (int i = 0; i < len; i++) {
            dataDiffSq[i] = dataDiff[2 * i] * dataDiff[2 * i] + dataDiff[2 * i + 1] * dataDiff[2
                    * i + 1];
        }

        double rms = Math.sqrt(sumsq / len);

        // Each point is projected independently, so the result for one point does not depend on
        // the others or on their order.
        for (int i = 0; i < iopsIn.length; i++) {
            iopsOut[i] = findNearestPointOnCurveB2(params, xPutAsymptote,
                    iopsIn[i], avgRespIn[i], iopsOut[i]);
        }

        sumsq = 0.0;
        dataDiff = rCurve.model(params, iopsIn, avgRespIn, iopsOut, respOut, 4,
                len);
        for (int i = 0; i < 2 * len; i++) {
            sumsq += dataDiff[i] * dataDiff[i];
        }
        for (int i = 0; i < len; i++) {
            dataDiffSq2[i] = dataDiff[2 * i] * dataDiff[2 * i] + dataDiff[2 * i + 1] * dataDiff[2
                    * i + 1];
        }

        double rms2 = Math.sqrt(sumsq / len);

        if (rms2 > rms) {
            rms = rms2;
        }
    }

    /**
     * Same per-point projection for ResponseCurveGeometric with five parameters, using the Newton
     * search in findNearestPointOnCurve2; iopsOut again supplies the starting guesses and receives
     * the results.
     */
    public static void findNearestPointsOnCurve2(double[] params,
            double xPutAsymptote, double[] iopsIn, double[] avgRespIn,
            double[] iopsOut, double[] respOut) {
        double sumsq = 0.0;
        CurveUtils2 cutil = new CurveUtils2();
        ResponseCurveGeometric rCurve = new ResponseCurveGeometric();
        int len = iopsIn.length;

        double[] dataDiff = new double[2 * len];
        double[] dataDiffSq2 = new double[len];
        double[] dataDiffSq = new double[len];
        dataDiff = rCurve.model(params, iopsIn, avgRespIn, iopsOut, respOut, 5,
                len);

        for (int i = 0; i < 2 * len; i++) {
            sumsq += dataDiff[i] * dataDiff[i];
        }

        for (int i = 0; i < len; i++) {
            dataDiffSq[i] = dataDiff[2 * i] * dataDiff[2 * i] + dataDiff[2 * i + 1] * dataDiff[2
                    * i + 1];
        }

        double rms = Math.sqrt(sumsq / len);

        for (int i = 0; i < iopsIn.length; i++) {
            iopsOut[i] = findNearestPointOnCurve2(params, xPutAsymptote,
                    iopsIn[i], avgRespIn[i], iopsOut[i]);

        }

        sumsq = 0.0;
        dataDiff = rCurve.model(params, iopsIn, avgRespIn, iopsOut, respOut, 5,
                len);

        for (int i = 0; i < 2 * len; i++) {
            sumsq += dataDiff[i] * dataDiff[i];
        }

        for (int i = 0; i < len; i++) {
            dataDiffSq2[i] = dataDiff[2 * i] * dataDiff[2 * i] + dataDiff[2 * i + 1] * dataDiff[2
                    * i + 1];
        }

        double rms2 = Math.sqrt(sumsq / len);

        if (rms2 > rms) {
            rms = rms2;
        }
    }

    // Search iteratively for the point on the curve closest to the given point.
    public static double findNearestPointOnCurveB(double[] params,
            double xPutAsymptote, double iopsIn, double avgRespIn, double t) {
        // Newton iteration on t for a stationary point of the squared distance D(t) = (iopsIn −
        // t)² + (avgRespIn − f(t))² between the data point and the curve point (t, f(t)), with f
        // evaluated with five parameters. Half of D′ is −g, where g = (iopsIn − t) + (avgRespIn −
        // f)·f′, and g′ is denom, so delta = −g / g′. A step is kept only if it lowers D;
        // otherwise it is halved up to 8 times and then tried reversed. The loop stops when
        // neither helps or after 10000 iterations, returning the last accepted t.
        ResponseCurveGeometricB RCG = new ResponseCurveGeometricB();
        int numParams = 5;
        int iter = 0;
        final int maxIter = 10000;

        double oldT = t;
        double oldDist = 1000000;
        for (iter = 0; iter < maxIter; iter++) {
            double fnValue = RCG.value(params, oldT);
            double firstDeriv = RCG.firstDerivative(params, oldT, numParams);
            double secondDeriv = RCG.secondDerivative(params, oldT, numParams);
            double denom = -1 - firstDeriv * firstDeriv + (avgRespIn - fnValue)
                    * secondDeriv;
            double delta;
            // A zero denominator gives a zero step, which cannot lower D, so both searches below
            // fail and the iteration ends at the current t.
            if (denom != 0) {
                delta = -(iopsIn - oldT + (avgRespIn - fnValue) * firstDeriv)
                        / denom;
            } else {
                delta = 0.0;
            }
            double newT = oldT + delta;
            // Steps past xPutAsymptote are cut to end 1e-5 short of it. Example: with
            // xPutAsymptote 1.0, t 0.9 and delta 0.3, newT would be 1.2, so delta becomes 0.09999
            // and newT 0.99999.
            if (newT > xPutAsymptote) {
                delta = xPutAsymptote - oldT - 0.00001;
                newT = oldT + delta;
            }

            double newFnValue = RCG.value(params, newT);
            double newDist = (iopsIn - newT) * (iopsIn - newT) + (avgRespIn - newFnValue)
                    * (avgRespIn - newFnValue);
            oldDist = (iopsIn - oldT) * (iopsIn - oldT) + (avgRespIn - fnValue)
                    * (avgRespIn - fnValue);
            if (newDist < oldDist) {
                oldT = newT;
            } else {
                double deltaTemp = delta;

                for (int j = 0; j < NUM_BINSEARCH_ITERATIONS; j++) {
                    newT = oldT + delta;
                    if (newT > xPutAsymptote) {
                        delta = xPutAsymptote - oldT - 0.00001;
                        newT = oldT + delta;
                    }
                    newFnValue = RCG.value(params, newT);
                    newDist = (iopsIn - newT) * (iopsIn - newT) + (avgRespIn - newFnValue)
                            * (avgRespIn - newFnValue);
                    oldDist = (iopsIn - oldT) * (iopsIn - oldT) + (avgRespIn - fnValue)
                            * (avgRespIn - fnValue);
                    if (newDist < oldDist) {
                        oldT = newT;
                        break;
                    }
                    delta = delta / 2;
                }

                if (newDist < oldDist) {
                    oldT = newT;
                } else {
                    // The reverse search starts from the full Newton step with its sign flipped,
                    // not from the halved value the first search left.
                    delta = -deltaTemp;
                    for (int j = 0; j < NUM_BINSEARCH_ITERATIONS; j++) {
                        newT = oldT + delta;
                        if (newT > xPutAsymptote) {
                            delta = xPutAsymptote - oldT - 0.00001;
                            newT = oldT + delta;
                        }
                        newFnValue = RCG.value(params, newT);
                        newDist = (iopsIn - newT) * (iopsIn - newT)
                                + (avgRespIn - newFnValue) * (avgRespIn - newFnValue);
                        oldDist = (iopsIn - oldT) * (iopsIn - oldT) + (avgRespIn - fnValue)
                                * (avgRespIn - fnValue);
                        if (newDist < oldDist) {
                            oldT = newT;
                            break;
                        }
                        delta = delta / 2;
                    }

                    // Neither direction lowered D, so t is taken as a local minimum of the
                    // distance and the iteration stops.
                    if (newDist >= oldDist) {
                        break;
                    }
                }
            }
        }

        double newDist = oldDist;
        return (oldT);
    }

    /**
     * Halley iteration for the same stationary point, using four parameters and the third
     * derivative. With h = (t − iopsIn) + (f − avgRespIn)·f′ (half of D′), h′ = 1 + f′² + (f −
     * avgRespIn)·f″ and h″ = 3f′f″ + (f − avgRespIn)·f‴, the step is delta = 2hh′ / (2h′² − h·h″)
     * and newT = t − delta. Acceptance, halving, reversal and the 10000-iteration cap work as in
     * findNearestPointOnCurveB.
     */
    public static double findNearestPointOnCurveB2(double[] params,
            double xPutAsymptote, double iopsIn, double avgRespIn, double t) {
        ResponseCurveGeometricB RCG = new ResponseCurveGeometricB();
        int numParams = 4;
        int iter = 0;
        final int maxIter = 10000;

        double oldT = t;
        double oldDist = 1000000;
        for (iter = 0; iter < maxIter; iter++) {
            double fnValue = RCG.value(params, oldT);
            double firstDeriv = RCG.firstDerivative(params, oldT, numParams);
            double secondDeriv = RCG.secondDerivative(params, oldT, numParams);
            double thirdDeriv = RCG.thirdDerivative(params, oldT, numParams);
            double denom = 2 * (1 + firstDeriv * firstDeriv + (fnValue - avgRespIn)
                    * secondDeriv) * (1 + firstDeriv * firstDeriv + (fnValue - avgRespIn)
                    * secondDeriv)
                    - (oldT - iopsIn + (fnValue - avgRespIn) * firstDeriv)
                    * (3 * firstDeriv * secondDeriv + (fnValue - avgRespIn) * thirdDeriv);
            double delta;
            if (denom != 0) {
                double numerator = 2 * (oldT - iopsIn + (fnValue - avgRespIn) * firstDeriv)
                        * (1 + firstDeriv * firstDeriv + (fnValue - avgRespIn) * secondDeriv);
                delta = numerator / denom;
            } else {
                delta = 0.0;
            }
            double newT = oldT - delta;
            // Here delta is subtracted, so the cut sets delta to t − xPutAsymptote + 1e-5, which
            // puts newT 1e-5 below xPutAsymptote.
            if (newT > xPutAsymptote) {
                delta = -xPutAsymptote + oldT + 0.00001;
                newT = oldT - delta;
            }

            double newFnValue = RCG.value(params, newT);
            double newDist = (iopsIn - newT) * (iopsIn - newT) + (avgRespIn - newFnValue)
                    * (avgRespIn - newFnValue);
            oldDist = (iopsIn - oldT) * (iopsIn - oldT) + (avgRespIn - fnValue)
                    * (avgRespIn - fnValue);
            if (newDist < oldDist) {
                oldT = newT;
            } else {
                double deltaTemp = delta;

                for (int j = 0; j < NUM_BINSEARCH_ITERATIONS; j++) {
                    newT = oldT - delta;
                    if (newT > xPutAsymptote) {
                        delta = -xPutAsymptote + oldT + 0.00001;
                        newT = oldT - delta;
                    }

                    newFnValue = RCG.value(params, newT);
                    newDist = (iopsIn - newT) * (iopsIn - newT) + (avgRespIn - newFnValue)
                            * (avgRespIn - newFnValue);
                    oldDist = (iopsIn - oldT) * (iopsIn - oldT) + (avgRespIn - fnValue)
                            * (avgRespIn - fnValue);
                    if (newDist < oldDist) {
                        oldT = newT;
                        break;
                    }
                    delta = delta / 2;
                }

                if (newDist < oldDist) {
                    oldT = newT;
                } else {
                    delta = -deltaTemp;
                    for (int j = 0; j < NUM_BINSEARCH_ITERATIONS; j++) {
                        newT = oldT - delta;
                        if (newT > xPutAsymptote) {
                            delta = -xPutAsymptote + oldT + 0.00001;
                            newT = oldT - delta;
                        }

                        newFnValue = RCG.value(params, newT);
                        newDist = (iopsIn - newT) * (iopsIn - newT)
                                + (avgRespIn - newFnValue) * (avgRespIn - newFnValue);
                        oldDist = (iopsIn - oldT) * (iopsIn - oldT) + (avgRespIn - fnValue)
                                * (avgRespIn - fnValue);
                        if (newDist < oldDist) {
                            oldT = newT;
                            break;
                        }
                        delta = delta / 2;
                    }

                    if (newDist >= oldDist) {
                        break;
                    }
                }
            }
        }

        double newDist = oldDist;
        return (oldT);
    }

    /**
     * Newton search as in findNearestPointOnCurveB, but on ResponseCurveGeometric with five
     * parameters and with t kept below params[2] by a margin of 1e-4, rather than below
     * xPutAsymptote.
     */
    public static double findNearestPointOnCurve2(double[] params,
            double xPutAsymptote, double iopsIn, double avgRespIn, double t) {
        ResponseCurveGeometric RCG = new ResponseCurveGeometric();

        int numParams = 5;
        int iter = 0;
        final int maxIter = 10000;

        double oldT = t;
        double oldDist = 1000000;
        for (iter = 0; iter < maxIter; iter++) {
            double fnValue = RCG.value(params, oldT);
            double firstDeriv = RCG.firstDerivative(params, oldT, numParams);
            double secondDeriv = RCG.secondDerivative(params, oldT, numParams);
            double denom = -1 - firstDeriv * firstDeriv + (avgRespIn - fnValue)
                    * secondDeriv;
            double delta;
            if (denom != 0) {
                delta = -(iopsIn - oldT + (avgRespIn - fnValue) * firstDeriv)
                        / denom;
            } else {
                delta = 0.0;
            }
            double newT = oldT + delta;
            // Example: with params[2] = 1.0, t = 0.95 and delta = 0.1, newT would be 1.05, so
            // delta becomes 0.0499 and newT 0.9999.
            if (newT > params[2]) {
                delta = params[2] - oldT - 0.0001;
                newT = oldT + delta;
            }

            double newFnValue = RCG.value(params, newT);
            double newDist = (iopsIn - newT) * (iopsIn - newT) + (avgRespIn - newFnValue)
                    * (avgRespIn - newFnValue);
            oldDist = (iopsIn - oldT) * (iopsIn - oldT) + (avgRespIn - fnValue)
                    * (avgRespIn - fnValue);
            if (newDist < oldDist) {
                oldT = newT;
            } else {
                double deltaTemp = delta;

                for (int j = 0; j < NUM_BINSEARCH_ITERATIONS; j++) {
                    newT = oldT + delta;
                    if (newT > params[2]) {
                        delta = params[2] - oldT - 0.0001;
                        newT = oldT + delta;
                    }

                    newFnValue = RCG.value(params, newT);
                    newDist = (iopsIn - newT) * (iopsIn - newT) + (avgRespIn - newFnValue)
                            * (avgRespIn - newFnValue);
                    oldDist = (iopsIn - oldT) * (iopsIn - oldT) + (avgRespIn - fnValue)
                            * (avgRespIn - fnValue);
                    if (newDist < oldDist) {
                        oldT = newT;
                        break;
                    }
                    delta = delta / 2;
                }

                if (newDist < oldDist) {
                    oldT = newT;
                } else {
                    delta = -deltaTemp;
                    for (int j = 0; j < NUM_BINSEARCH_ITERATIONS; j++) {
                        newT = oldT + delta;
                        if (newT > params[2]) {
                            delta = params[2] - oldT - 0.0001;
                            newT = oldT + delta;
                        }

                        newFnValue = RCG.value(params, newT);
                        newDist = (iopsIn - newT) * (iopsIn - newT)
                                + (avgRespIn - newFnValue) * (avgRespIn - newFnValue);
                        oldDist = (iopsIn - oldT) * (iopsIn - oldT) + (avgRespIn - fnValue)
                                * (avgRespIn - fnValue);
                        if (newDist < oldDist) {
                            oldT = newT;
                            break;
                        }
                        delta = delta / 2;
                    }

                    if (newDist >= oldDist) {
                        break;
                    }
                }
            }
        }

        double newDist = oldDist;
        return (oldT);
    }

    // Try changing each parameter on its own.
    // Returns true if a smaller sum of squares is found.
    public static boolean tryIndividualParams(ModelCurve2 mod, double[] p,
            double xPutAsymptote, double[] dataX, double[] dataY,
            double[] dataXCurve, double[] dataYCurve, double[] xm,
            int m, int n, Matrix incr, double[] pmin, double[] pmax) {
        // Moves one parameter at a time away from p. For each j, component j of incr is first
        // clamped so that p[j] + incr[j] stays within [pmin[j], pmax[j]] and then tried; if that
        // fails, it is divided by 8 and tried once more. On the first success the other components
        // of incr are zeroed, so incr holds a single-parameter step for the caller to add, and the
        // re-projected curve points are copied out. Example: p[j] = 0.9, pmax[j] = 1.0 and incr[j]
        // = 0.3 give 0.1, then 0.0125.
        double[] newp = new double[m];

        // Trial projections are made on these copies and copied back only on success. Later trials
        // start their projection from the previous trial's points.
        double[] dataXCurveTest = new double[n];
        double[] dataYCurveTest = new double[n];

        // work on copies of the curve points
        for (int i = 0; i < n; i++) {
            dataXCurveTest[i] = dataXCurve[i];
            dataYCurveTest[i] = dataYCurve[i];
        }

        xm = mod.model(p, dataX, dataY, dataXCurve, dataYCurve, m, n);

        double sumsq = 0;
        for (int i = 0; i < 2 * n; i++) {
            sumsq += xm[i] * xm[i];
        }

        for (int j = 0; j < m; j++) {
            for (int i = 0; i < m; i++) {
                newp[i] = p[i];
            }
            if (newp[j] + incr.get(j, 0) < pmin[j]) {
                incr.set(j, 0, pmin[j] - newp[j]);
            }
            if (newp[j] + incr.get(j, 0) > pmax[j]) {
                incr.set(j, 0, pmax[j] - newp[j]);
            }
            newp[j] = newp[j] + incr.get(j, 0);
            findNearestPointsOnCurve2(newp, xPutAsymptote, dataX, dataY,
                    dataXCurveTest, dataYCurveTest);
            xm = mod.model(newp, dataX, dataY, dataXCurveTest, dataYCurveTest,
                    m, n);
            double sumsq2 = 0;
            for (int i = 0; i < 2 * n; i++) {
                sumsq2 += xm[i] * xm[i];
            }

            if (sumsq2 < sumsq) {
                for (int i = 0; i < n; i++) {
                    dataXCurve[i] = dataXCurveTest[i];
                    dataYCurve[i] = dataYCurveTest[i];
                }
                for (int i = 0; i < m; i++) {
                    if (i != j) {
                        incr.set(i, 0, 0.0);
                    }
                }
                return true;
            }

            // try smaller incr
            incr.set(j, 0, incr.get(j, 0) / (NUM_BINSEARCH_ITERATIONS));
            // The smaller trial adds the reduced component to p[j], not to the already moved
            // newp[j]. A failure leaves incr[j] at this reduced value.
            newp[j] = p[j] + incr.get(j, 0);

            findNearestPointsOnCurve2(newp, xPutAsymptote, dataX, dataY,
                    dataXCurveTest, dataYCurveTest);

            xm = mod.model(newp, dataX, dataY, dataXCurveTest, dataYCurveTest,
                    m, n);
            sumsq2 = 0;
            for (int i = 0; i < 2 * n; i++) {
                sumsq2 += xm[i] * xm[i];
            }

            if (sumsq2 < sumsq) {
                for (int i = 0; i < n; i++) {
                    dataXCurve[i] = dataXCurveTest[i];
                    dataYCurve[i] = dataYCurveTest[i];
                }
                for (int i = 0; i < m; i++) {
                    if (i != j) {
                        incr.set(i, 0, 0.0);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same single-parameter search for the ResponseCurveGeometricB fit, projecting with
     * findNearestPointsOnCurveB. Component j is tried as given and then divided by 8, without the
     * clamping to [pmin, pmax] that tryIndividualParams applies first. After a complete failure,
     * every component of incr has been divided by 8.
     */
    public static boolean tryIndividualParamsB(ModelCurve2 mod, double[] p,
            double xPutAsymptote, double[] dataX, double[] dataY,
            double[] dataXCurve, double[] dataYCurve, double[] xm, int m,
            int n, Matrix incr, double[] pmin, double[] pmax) {
        double[] newp = new double[m];
        double[] dataXCurveTest = new double[n];
        double[] dataYCurveTest = new double[n];

        for (int i = 0; i < n; i++) {
            dataXCurveTest[i] = dataXCurve[i];
            dataYCurveTest[i] = dataYCurve[i];
        }

        // get sum of squares for original params
        xm = mod.model(p, dataX, dataY, dataXCurve, dataYCurve, m, n);
        double sumsq = 0;
        for (int i = 0; i < 2 * n; i++) {
            sumsq += xm[i] * xm[i];
        }

        for (int j = 0; j < m; j++) {
            for (int i = 0; i < m; i++) {
                newp[i] = p[i];
            }

            newp[j] = newp[j] + incr.get(j, 0);
            findNearestPointsOnCurveB(newp, xPutAsymptote, dataX, dataY,
                    dataXCurveTest, dataYCurveTest);
            xm = mod.model(newp, dataX, dataY, dataXCurveTest, dataYCurveTest,
                    m, n);

            double sumsq2 = 0;
            for (int i = 0; i < 2 * n; i++) {
                sumsq2 += xm[i] * xm[i];
            }

            if (sumsq2 < sumsq) {
                for (int i = 0; i < n; i++) {
                    dataXCurve[i] = dataXCurveTest[i];
                    dataYCurve[i] = dataYCurveTest[i];
                }
                for (int i = 0; i < m; i++) {
                    if (i != j) {
                        incr.set(i, 0, 0.0);
                    }
                }
                return true;
            }

            incr.set(j, 0, incr.get(j, 0) / (NUM_BINSEARCH_ITERATIONS));
            newp[j] = p[j] + incr.get(j, 0);

            findNearestPointsOnCurveB(newp, xPutAsymptote, dataX, dataY,
                    dataXCurveTest, dataYCurveTest);

            xm = mod.model(newp, dataX, dataY, dataXCurveTest, dataYCurveTest,
                    m, n);
            sumsq2 = 0;
            for (int i = 0; i < 2 * n; i++) {
                sumsq2 += xm[i] * xm[i];
            }

            if (sumsq2 < sumsq) {
                for (int i = 0; i < n; i++) {
                    dataXCurve[i] = dataXCurveTest[i];
                    dataYCurve[i] = dataYCurveTest[i];
                }
                for (int i = 0; i < m; i++) {
                    if (i != j) {
                        incr.set(i, 0, 0.0);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Finds a single abscissa by a one-parameter, one-point gaussnewton run on MaxATPCurve3, whose
     * data array carries the curve coefficients. The coefficients are rearranged into p3 with the
     * x-put asymptote inserted at index 2, the five values are copied into the first slots of
     * modifiedparams, and the fit starts from asymptote − 0.05 within [1e-7, 100e6]. p[0] holds
     * the parameter where gaussnewton stopped, whichever condition it returned.
     */
    public static double getATPKneePt(CurveFitParams param) {

        /*
         * *********** 5 parameter case*********************************
         */
        double[] p2 = new double[6];
        double[] p3 = new double[6];
        p2 = param.getCurveFitCoeffs();
        p3[0] = p2[0];    //a
        p3[1] = p2[1];	//B
        p3[2] = param.getXPutAsymptote();    //b
        p3[3] = p2[2];    //c
        p3[4] = p2[3];    //d

        double asymptote = param.getXPutAsymptote();
        ResponseCurve3 responder = new ResponseCurve3();

        CurveFitParams paramsO = new CurveFitParams();
        paramsO.setCurveFitCoeffs(p3);
        paramsO.setMaxXPut(param.getMaxXPut());
        paramsO.setMaxResp(param.getMaxResp());
        paramsO.setXPutAsymptote(param.getXPutAsymptote());
        paramsO.setXPutNormFactor(param.getXPutNormFactor());
        //  a        B         b          c           d
        double[] pmin = {1e-7, -1000, 1.0, -1000, 0};
        double[] pmax = {100E6, 10 * 1000, 1.008, 10 * 1000,
            4000};
        double[] pinit = {param.getXPutAsymptote() - 0.05, 0.2, 1.0,
            0.3, 0.5};
        // With numParams 1, gaussnewton reads only element 0 of pinit, pmin and pmax. With a
        // single data point, its rms is the absolute residual, so errmax 1e-13 asks for a residual
        // within 1e-13.
        int m = 1;
        int itmax = 10 * 20000;
        double errmax = 1.0e-13;
        int[] numIters = {0};
        double[] sqres = {0.0};
        double[] p = new double[7];
        double[] modifiedparams = new double[9];
        for (int i = 0; i < 5; i++) {
            modifiedparams[i] = p3[i];
        }
        final int NO_APPROX_PTS = 12;
        double[] data = new double[2
                * NO_APPROX_PTS];
        MaxATPCurve3 maxATPCurve = new MaxATPCurve3();

        gaussnewton(maxATPCurve, modifiedparams, pinit, pmin, pmax, m,
                1, itmax, errmax, numIters, p, sqres);
// The max ATP kneepoint transformed back to real xaxis
        double maxATPkneePtXput = p[0] * param.getXPutNormFactor();
        ResponseCurveGeometricB rCurveG = new ResponseCurveGeometricB();
        double maxATPkneePtResp = rCurveG.value(param.getCurveFitCoeffs(),
                maxATPkneePtXput / param.getXPutNormFactor()) * param.getMaxResp();

        // Returns the normalized p[0], not the value multiplied by getXPutNormFactor above.
        return p[0];

    }

    /**
     * Finds the same kind of value starting from the fit's maximum finite utilization, with the
     * coefficients used in their stored order. Before fitting, it sets the caller's x-put
     * asymptote to coefficient 2, a side effect visible on param. It steps the start down until a
     * single Gauss-Newton step is usable, then either runs gaussnewton (negative step) or takes
     * that one step (non-negative step), and uses getMaxFiniteUtilization when the result is out
     * of range.
     */
    public static double getATPKneePtPos(CurveFitParams param) {
        /*
         * *********** 5 parameter case*********************************
         */
        double[] p2 = new double[6];
        p2 = param.getCurveFitCoeffs();
        double oldAsymptote = p2[2];
        param.setXPutAsymptote(oldAsymptote);

        ResponseCurve3 responder = new ResponseCurve3();

        CurveFitParams paramsO = new CurveFitParams();
        paramsO.setCurveFitCoeffs(p2);
        paramsO.setMaxXPut(param.getMaxXPut());
        paramsO.setMaxResp(param.getMaxResp());
        paramsO.setXPutAsymptote(param.getXPutAsymptote());
        paramsO.setXPutNormFactor(param.getXPutNormFactor());
        //  a        B         b          c           d
        double[] pmin = {0, -1000, 1.0, -1000, 0};
        double[] pmax = {1, 10000, 1.008, 10000,
            4000};
        double[] pinit = {0.99, 0.2, 1.0,
            0.3, 0.5};
        // pinit[0] is reassigned from getMaxFiniteUtilization below before any use, so that value
        // is the actual starting point.
        pinit[0] = oldAsymptote - 0.001;

        int m = 1;
        int itmax = 10 * 20000;
        double errmax = 1.0e-13;
        int[] numIters = {0};
        double[] sqres = {0.0};
        double[] p = new double[7];
        double[] modifiedparams = new double[9];
        for (int i = 0; i < 5; i++) {
            modifiedparams[i] = p2[i];
        }
        final int NO_APPROX_PTS = 12;
        double[] data = new double[2
                * NO_APPROX_PTS];
        MaxATPCurve3 maxATPCurve = new MaxATPCurve3();

        // Step pinit down until the model gives a usable increment
        pinit[0] = param.getMaxFiniteUtilization();
        double[] dataDiff = new double[1];
        dataDiff = maxATPCurve.model(pinit, modifiedparams, m, 1);
        Matrix mjj = maxATPCurve.jac(pinit, modifiedparams, m, 1);
        Matrix mxm = new Matrix(dataDiff, 1);
        double mMtM = mjj.get(0, 0) * mjj.get(0, 0);
        double mB = mjj.get(0, 0) * mxm.get(0, 0);
        // One Gauss-Newton step for a single residual: incr = −(J·r)/J² = −r/J. Example: r = 0.02
        // and J = −0.5 give incr = 0.04.
        double incr = -mB / mMtM;
        // The start is lowered by 1e-5 and the step recomputed while the squared residual, J² or
        // J·r equals positive infinity, or while the step is under 1e-8 in size.
        while (true) {
            if (dataDiff[0] * dataDiff[0] == Double.POSITIVE_INFINITY
                    | dataDiff[0] * dataDiff[0] == Double.NaN
                    | mMtM == Double.POSITIVE_INFINITY
                    | mMtM == Double.NaN | mB == Double.POSITIVE_INFINITY
                    | mB == Double.NaN | Math.abs(incr) < 1.0e-8) {
                pinit[0] -= 1.0e-5;
            } else {
                break;
            }
            dataDiff = maxATPCurve.model(pinit, modifiedparams, m, 1);
            mjj = maxATPCurve.jac(pinit, modifiedparams, m, 1);
            mxm = new Matrix(dataDiff, 1);
            mMtM = mjj.get(0, 0) * mjj.get(0, 0);
            mB = mjj.get(0, 0) * mxm.get(0, 0);
            incr = -mB / mMtM;
        }

        // A negative step hands over to the full fit from the adjusted start. If gaussnewton
        // stopped at iteration 0 or ended below 0.002, while coefficient 1 is under 0.01 in size,
        // the result is replaced by the maximum finite utilization.
        if (incr < 0) {
            gaussnewton(maxATPCurve, modifiedparams, pinit, pmin, pmax, m,
                    1, itmax, errmax, numIters, p, sqres);
            if ((numIters[0] == 0 || p[0] < 0.002)
                    && Math.abs(modifiedparams[1]) < 0.01) {
                // no usable solution, so just assume max is at the max finite utilization
                p[0] = param.getMaxFiniteUtilization();
            }
        } else {
            // A non-negative step is taken once if the result stays below coefficient 2; otherwise
            // the maximum finite utilization is used. Example: a start of 0.95, a step of 0.02 and
            // coefficient 2 equal to 1.0 give 0.97.
            if (pinit[0] + incr < modifiedparams[2]) {
                p[0] = pinit[0] + incr;
            } else {
                p[0] = param.getMaxFiniteUtilization();
            }
        }
        return p[0];
    }

    /**
     * Same one-parameter fit as getATPKneePt, with a different coefficient layout: p3 takes
     * coefficients 1 to 4 shifted down one place, plus a fifth value q = c0 + c1·c3^c2. The upper
     * bound and the starting point come from p3[2], which is coefficient 3, so the search runs in
     * [1e-7, p3[2]] starting from p3[2] − 0.05.
     */
    public static double getATPKneePt5(CurveFitParams param) {

        /*
         * *********** 5 parameter case*********************************
         */
        double[] p2 = new double[6];
        double[] p3 = new double[6];
        p2 = param.getCurveFitCoeffs();
        p3[0] = p2[1];    //a
        p3[1] = p2[2];	//B
        p3[2] = p2[3];    //b
        p3[3] = p2[4];    //c
        // The power is computed as exp(log(p2[3]) · p2[2]), so a negative p2[3] gives a NaN
        // logarithm, which carries into q. Example: p2 = {1, 2, 3, 2} gives q = 1 + 2·2³ = 17.
        p3[4] = p2[0]
                + p2[1]
                * StrictMath.exp(StrictMath.log(p2[3]) * p2[2]); //q

        double asymptote = p3[2];
        ResponseCurve3 responder = new ResponseCurve3();

        CurveFitParams paramsO = new CurveFitParams();
        paramsO.setCurveFitCoeffs(p3);
        paramsO.setMaxXPut(param.getMaxXPut());
        paramsO.setMaxResp(param.getMaxResp());
        paramsO.setXPutAsymptote(p3[2]);
        paramsO.setXPutNormFactor(param.getXPutNormFactor());
        //  a        B         b          c           d
        double[] pmin = {1e-7, -1000, 1.0, -1000, 0};
        // pmax[0] is the shifted asymptote p3[2], so the fitted parameter is clamped at or below
        // it.
        double[] pmax = {p3[2], 10 * 1000, 1.008, 10 * 1000,
            4000};
        double[] pinit = {p3[2] - 0.05, 0.2, 1.0,
            0.3, 0.5};
        int m = 1;
        int itmax = 10 * 20000;
        double errmax = 1.0e-13;
        int[] numIters = {0};
        double[] sqres = {0.0};
        double[] p = new double[7];
        double[] modifiedparams = new double[9];
        for (int i = 0; i < 5; i++) {
            modifiedparams[i] = p3[i];
        }
        final int NO_APPROX_PTS = 12;
        double[] data = new double[2
                * NO_APPROX_PTS];
        MaxATPCurve3 maxATPCurve = new MaxATPCurve3();

        gaussnewton(maxATPCurve, modifiedparams, pinit, pmin, pmax, m,
                1, itmax, errmax, numIters, p, sqres);
// The max ATP kneepoint transformed back to real xaxis
        double maxATPkneePtXput = p[0] * param.getXPutNormFactor();
        ResponseCurveGeometricB rCurveG = new ResponseCurveGeometricB();
        double maxATPkneePtResp = rCurveG.value(param.getCurveFitCoeffs(),
                maxATPkneePtXput / param.getXPutNormFactor()) * param.getMaxResp();

        // As in getATPKneePt, the normalized p[0] is returned rather than the scaled abscissa
        // computed above.
        return p[0];

    }

}
