/*
 * Declares an empty class in app.video.task with no fields or methods.
 */
package app.video.task;

public class PlayerPlaceholder {
}
