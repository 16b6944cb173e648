/*
 * A task with no arguments or result, run through run().
 */
package app.base;

public interface VoidCallback {
    void run();
}
