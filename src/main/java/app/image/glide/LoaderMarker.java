/*
 * Empty interface; ImageLoader2 implements it without gaining any methods.
 */
package app.image.glide;

public interface LoaderMarker {
}
