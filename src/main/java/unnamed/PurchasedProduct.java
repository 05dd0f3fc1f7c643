/*
 * Immutable value describing one purchased product: its id, optional base plan, store transaction,
 * entitlements, optional expiry date and sync flag. The constructor rejects a null
 * productIdentifier. equals and hashCode cover all six fields. basePlanId and expiresDate may be
 * null, handled through Checks.areEqual and a 0 hash. storeTransaction and entitlements are
 * dereferenced directly, so both must be non-null for comparison and hashing.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public final class PurchasedProduct {

    public final String productIdentifier;

    public final String basePlanId;

    public final StoreTransaction storeTransaction;

    public final List entitlements;

    public final Date expiresDate;

    public final boolean isSynced;

    public PurchasedProduct(String productIdentifier, String basePlanId, StoreTransaction storeTransaction, List entitlements, Date expiresDate, boolean isSynced) {
        // Throws NullPointerException for a null id; the other fields are not checked.
        productIdentifier.getClass();
        this.productIdentifier = productIdentifier;
        this.basePlanId = basePlanId;
        this.storeTransaction = storeTransaction;
        this.entitlements = entitlements;
        this.expiresDate = expiresDate;
        this.isSynced = isSynced;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PurchasedProduct)) {
                return false;
            } else {
                PurchasedProduct that = (PurchasedProduct) other;
                // Equal only when every field matches; the two nullable fields use
                // Checks.areEqual, the others their own equals.
                if (Checks.areEqual(this.productIdentifier, that.productIdentifier) && Checks.areEqual(this.basePlanId, that.basePlanId) && this.storeTransaction.equals(that.storeTransaction) && this.entitlements.equals(that.entitlements) && Checks.areEqual(this.expiresDate, that.expiresDate) && this.isSynced == that.isSynced) {
                    return true;
                }

                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.productIdentifier.hashCode();
        int fieldHash = this.basePlanId == null ? 0 : this.basePlanId.hashCode();
        // Folds fields as acc*31 + fieldHash; with a productIdentifier hash of 1 and a null
        // basePlanId, partial is (1*31+0)*31 = 961.
        int partial = (result * 31 + fieldHash) * 31;
        result = this.storeTransaction.hashCode();
        result = Helpers.hashAccumulate(this.entitlements, (partial + result) * 31, 31);
        fieldHash = this.expiresDate == null ? 0 : this.expiresDate.hashCode();

        // Boolean.hashCode contributes 1231 for true and 1237 for false as the final term.
        return (fieldHash + result) * 31 + Boolean.hashCode(this.isSynced);
    }

    @Override
    public final String toString() {
        return "PurchasedProduct(productIdentifier=" + this.productIdentifier + ", basePlanId=" + this.basePlanId + ", storeTransaction=" + this.storeTransaction + ", entitlements=" + this.entitlements + ", expiresDate=" + this.expiresDate + ", isSynced=" + this.isSynced + ')';
    }
}
