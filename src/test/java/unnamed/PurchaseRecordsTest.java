/*
 * Checks that PurchasedProduct compares and hashes by all of its fields and that the sync source
 * switch table gives each source its case.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Date;
import java.util.List;

import org.junit.Test;

public class PurchaseRecordsTest {

    @Test
    public void recordsCompareAndHashByAllFields() {
        StoreTransaction tx = new StoreTransaction(List.of("pro"));
        PurchasedProduct product = new PurchasedProduct("pro", "monthly", tx, List.of("premium"), new Date(5), true);
        PurchasedProduct same = new PurchasedProduct("pro", "monthly", tx, List.of("premium"), new Date(5), true);
        assertEquals(product, same);
        // The expected hash folds each field's hash with multiplier 31 in field order and ends
        // with 1231, which is Boolean.hashCode(true).
        int hash = (((("pro".hashCode() * 31 + "monthly".hashCode()) * 31 + tx.hashCode()) * 31 + List.of("premium").hashCode()) * 31 + new Date(5).hashCode()) * 31 + 1231;
        assertEquals(hash, same.hashCode());
        // A difference in the list field alone is enough to make two records unequal.
        assertNotEquals(product, new PurchasedProduct("pro", "monthly", tx, List.of(), new Date(5), true));
    }

    @Test
    public void switchMapGivesEachSyncSourceItsCase() {
        // Ordinals 0, 1 and 2 map to cases 1, 2 and 3.
        assertArrayEquals(new int[] {1, 2, 3}, BillingOperationSwitchMap.$SwitchMap$unnamed$PurchaseSyncSource);
    }
}
