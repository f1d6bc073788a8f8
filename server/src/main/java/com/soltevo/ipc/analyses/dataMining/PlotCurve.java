/*
 * Samples the fitted curve at NUM_PLOT_PTS evenly spaced points for plotting. It maps x back
 * through the throughput normalization factor and scales y by the maximum response.
 */
package com.soltevo.ipc.analyses.dataMining;

public class PlotCurve
{
	
	// builds the points of the fitted curve for plotting
	
	static int NUM_PLOT_PTS = 100;
	
	public static double[][] plotCurve(CurveFitParams params, double[] xD, double[] yD, int numPts, double maxATPkneePtXput, double maxATPkneePtResp)
	{
		double[] p = new double[5];
		p = params.getCurveFitCoeffs();
		
		double asymptote = p[3];
	
		ResponseCurveGeometric5 rCurve5 = new ResponseCurveGeometric5();
		double[] xForPlot = new double[NUM_PLOT_PTS];
		double[] yForPlot = new double[NUM_PLOT_PTS];
		
		for (int i=0; i<NUM_PLOT_PTS; i++)
		{				// note: Pui = Xi/Xasym and thus Xi = Pui * Xasym
			// x2 is normalized, so xForPlot[i] = p[3]*i/NUM_PLOT_PTS. For p[3] = 50 and i = 10
			// that is 5, and the last point stops at 0.99*p[3].
			double x2 = asymptote*i/(NUM_PLOT_PTS*params.getXPutNormFactor());
			double y2 = rCurve5.value(params.getCurveFitCoeffs(), x2);
			xForPlot[i] = (x2 *  params.getXPutNormFactor());
			yForPlot[i] =(y2 * params.getMaxResp());
		}
		return new double[][] { xForPlot, yForPlot };
	}

}
