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

    /** The degree: the number of coefficients less one. */
    public int degree() {
        return coefficients.length - 1;
    }

    /** The sum of the two polynomials, which over GF(2^n) is also their difference (coefficients XOR). */
    public PolynomialBase addOrSubtract(PolynomialBase other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new PolynomialBase(field, sum);
    }
}
