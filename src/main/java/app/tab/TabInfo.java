/*
 * Holds a tab's index and label, an optional tag set after construction and an enabled flag that
 * starts as true.
 */
package app.tab;

public class TabInfo {

    public String tag;

    public String label;

    public int index;

    public boolean enabled = true;

    public TabInfo(int index, String label) {
        this.index = index;
        this.label = label;
    }

    public String getTag() {
        return tag;
    }

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
