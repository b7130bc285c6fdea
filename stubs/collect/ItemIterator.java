// Stands in for the Guava-style indexed list iterator inside Play Billing (renamed).
package collect;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class ItemIterator implements Iterator {
    public final List a;
    public int b;

    public ItemIterator(List list) {
        this.a = list;
    }

    @Override
    public boolean hasNext() {
        return b < a.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return a.get(b++);
    }
}
