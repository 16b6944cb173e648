/*
 * Contract for a source that reports a count and a list of string items.
 */
package app.model;

import java.util.List;

public interface ItemSource {
    int size();

    List<String> items();
}
