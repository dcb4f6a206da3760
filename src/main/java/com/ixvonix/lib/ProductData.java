/*
 * Value type wrapping a nullable Integer productId; equality, hash code and text form all derive
 * from that single field.
 */
package com.ixvonix.lib;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductData)) {
            return false;
        }
        ProductData productData = (ProductData) obj;
        Integer num = this.productId;
        Integer num2 = productData.productId;
        // Two null ids are equal; a null id and a non-null id are not.
        if (num != null) {
            return num.equals(num2);
        } else {
            return num2 == null;
        }
    }

    @Override
    public final int hashCode() {
        Integer num = this.productId;
        // Example: a null id gives 1000003, and id 5 gives 1000003 ^ 5 = 1000006.
        return 1000003 ^ (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
