// Stands in for the Guava-style ImmutableList base inside Play Billing (renamed): a read-only list
// iterated by collect.ItemIterator.
package collect;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;

public abstract class BaseImmutableList extends AbstractList {
    public static final ItemIterator DEFAULT_ITERATOR = new ItemIterator(Collections.EMPTY_LIST);

    @Override
    public Iterator iterator() {
        return new ItemIterator(this);
    }
}
