package com.ixvonix.lib;

/**
 * A polynomial whose coefficients are elements of a {@link GaloisField}, highest degree first.
 * Leading zero coefficients are dropped, so the zero polynomial has the single coefficient 0.
 */
public final class PolynomialBase {
    public final GaloisField field;
    public final int[] coefficients;

    public PolynomialBase(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }
}
