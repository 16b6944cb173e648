/*
 * Mutable int box, letting callers share and update one value by reference.
 */
package app.util2;

/**
 * 持有int值
 */
public class IntHolder {

  public int value;

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }
}
