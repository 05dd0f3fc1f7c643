/*
 * Holds a product query's results as a mutable list copied from the given collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class QueryResult extends ArrayList {

    public QueryResult(Collection products) {
        super(products);
    }
}
