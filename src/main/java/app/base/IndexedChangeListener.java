/*
 * Reports an item added at, or removed from, a given list position.
 */
package app.base;

public interface IndexedChangeListener<T> {
    void onAdded(int position, T added);

    void onRemoved(int position, T removed);
}
