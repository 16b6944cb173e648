/*
 * Declares an empty public class with no fields or methods.
 */
package feedback.log;

public class FeedbackStub {

}
