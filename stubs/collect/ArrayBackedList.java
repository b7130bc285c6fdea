// Stands in for the Guava-style RegularImmutableList inside Play Billing (renamed): the first size
// entries of an array, read-only.
package collect;

public class ArrayBackedList extends BaseImmutableList {
    public final Object[] a;
    public final int b;

    public ArrayBackedList(Object[] array, int size) {
        this.a = array;
        this.b = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + b);
        }
        return a[index];
    }

    @Override
    public int size() {
        return b;
    }
}
