/*
 * Orders objects as Strings by natural order; non-String objects throw ClassCastException.
 */
package feedback.log;

import java.util.Comparator;

public final class StringComparator implements Comparator {

	@Override
	public int compare(Object object1, Object object2) {
		return ((String)object1).compareTo((String)object2);
	}

}
