package com.soltevo.narwhal.correlation.wavelet;

/**
 * The Daubechies D4 wavelet as lifting steps. In {@link LiftBase}'s order (split, predict, update
 * forward; update, predict, merge inverse), the forward predict is D4's first update and its
 * prediction, and the forward update is D4's second update and its normalisation; each inverse
 * step undoes its forward step in reverse order.
 */
public class Daubechies extends LiftBase {
    private static final double SQRT3 = Math.sqrt(3);
    private static final double SQRT2 = Math.sqrt(2);

    @Override
    protected void predict(double[] vec, int n, int direction) {
        if (direction == FORWARD) {
            updateOne(vec, n, direction);
            predictD4(vec, n, direction);
        } else {
            predictD4(vec, n, direction);
            updateOne(vec, n, direction);
        }
    }

    @Override
    protected void update(double[] vec, int n, int direction) {
        if (direction == FORWARD) {
            updateD4(vec, n, direction);
            normalize(vec, n, direction);
        } else {
            normalize(vec, n, direction);
            updateD4(vec, n, direction);
        }
    }

    /** s[i] += sqrt(3) * d[i] (forward). */
    private void updateOne(double[] vec, int n, int direction) {
        int half = n >> 1;
        for (int i = 0; i < half; i++) {
            double updateVal = SQRT3 * vec[half + i];
            vec[i] = direction == FORWARD ? vec[i] + updateVal : vec[i] - updateVal;
        }
    }

    /** d[i] -= sqrt(3)/4 * s[i] + (sqrt(3)-2)/4 * s[i-1] (forward), s[-1] wrapping to s[half-1]. */
    private void predictD4(double[] vec, int n, int direction) {
        int half = n >> 1;
        for (int i = 0; i < half; i++) {
            double previous = i == 0 ? vec[half - 1] : vec[i - 1];
            double predictVal = (SQRT3 / 4.0) * vec[i] + ((SQRT3 - 2) / 4.0) * previous;
            vec[half + i] = direction == FORWARD ? vec[half + i] - predictVal : vec[half + i] + predictVal;
        }
    }

    /** s[i] -= d[i+1] (forward), d[half] wrapping to d[0]. */
    private void updateD4(double[] vec, int n, int direction) {
        int half = n >> 1;
        for (int i = 0; i < half; i++) {
            double next = i == half - 1 ? vec[half] : vec[half + i + 1];
            vec[i] = direction == FORWARD ? vec[i] - next : vec[i] + next;
        }
    }

    private void normalize(double[] vec, int n, int direction) {
        int half = n >> 1;
        double smooth = direction == FORWARD ? (SQRT3 - 1.0) / SQRT2 : (SQRT3 + 1.0) / SQRT2;
        double detail = direction == FORWARD ? (SQRT3 + 1.0) / SQRT2 : (SQRT3 - 1.0) / SQRT2;
        for (int i = 0; i < half; i++) {
            vec[i] = smooth * vec[i];
            vec[half + i] = detail * vec[half + i];
        }
    }
}
