/*
 * Declares an empty class with no fields or methods.
 */
package app.image.glide;

public class DefaultLoaderConfig {
}
