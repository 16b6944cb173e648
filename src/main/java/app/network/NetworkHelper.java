/*
 * Declares an empty NetworkHelper class with no members.
 */
package app.network;

public class NetworkHelper {
}
