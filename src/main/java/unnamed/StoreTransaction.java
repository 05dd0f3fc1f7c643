/*
 * A store transaction identified by its raw product id list; callbacks are keyed on the first id.
 */
package unnamed;

import java.util.List;

public final class StoreTransaction {

    public final List productIds;

    public StoreTransaction(List productIds) {
        this.productIds = productIds;
    }
}
