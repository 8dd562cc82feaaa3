/*
 * Holds a name, source and value with a tally that starts at zero and grows by one on each
 * incrementCount call.
 */
package app.gallery.photos;

public class CountedItem {
    public String name;
    public String source;
    public String value;
    public int count;

    public CountedItem() {
        count = 0;
    }

    public void incrementCount() {
        count++;
    }
}
