/*
 * Iterator that yields all of first's elements, then all of second's, each wrapped in a TextValue:
 * first must hold Integers, turned into decimal text, and second must hold Strings.
 */
package app.measurement.flags;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        if (this.first.hasNext()) {
            return true;
        }
        return this.second.hasNext();
    }

    @Override
    public final Object next() {
        // For example, first [7] and second ["x"] give TextValue("7") then TextValue("x"), and an
        // element of the wrong type throws ClassCastException.
        if (this.first.hasNext()) {
            return new TextValue(((Integer) this.first.next()).toString());
        }
        if (this.second.hasNext()) {
            return new TextValue((String) this.second.next());
        }
        throw new NoSuchElementException();
    }
}
