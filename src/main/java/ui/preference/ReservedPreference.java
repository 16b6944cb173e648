/*
 * Declares an empty class with no fields or methods, so it has no behavior of its own.
 */
package ui.preference;

public class ReservedPreference {
}
