package com.soltevo.narwhal.correlation.wavelet;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DaubechiesTest {

    @Test
    void inverseUndoesForwardAndALineHasNoFineDetail() {
        double[] signal = { 3, 1, 4, 1, 5, 9, 2, 6, 5, 3, 5, 8, 9, 7, 9, 3 };
        double[] vec = signal.clone();
        Daubechies d4 = new Daubechies();
        d4.forwardTrans(vec);
        d4.inverseTrans(vec);
        assertArrayEquals(signal, vec, 1e-9);

        // D4 has two vanishing moments: a straight line leaves no finest detail but the first, whose
        // prediction wraps around to the end of the signal
        double[] line = new double[16];
        for (int i = 0; i < line.length; i++) {
            line[i] = 2 * i + 1;
        }
        d4.forwardTrans(line);
        for (int i = 9; i < 16; i++) {
            assertEquals(0.0, line[i], 1e-9, "detail " + i);
        }
    }

    @Test
    void aSeriesAndItsDelayedCopyCorrelateFullyAtTheDelay() {
        // the second series is the first one 16 samples later: its window around time 36 holds
        // the same samples as the first one's around time 20
        double[] signal = { 3, 1, 4, 1, 5, 9, 2, 6, 5, 3, 5, 8, 9, 7, 9, 3 };
        List<Double> first = new ArrayList<Double>();
        List<Double> delayed = new ArrayList<Double>();
        for (int i = 0; i < 64; i++) {
            first.add(signal[i % 16] * (1 + i / 16));
            delayed.add(i < 16 ? 0.0 : signal[(i - 16) % 16] * (1 + (i - 16) / 16));
        }

        assertEquals(1.0, new Daubechies().computeLocalCorrelation2(first, delayed, 20, 36, 16), 1e-9);
    }
}
