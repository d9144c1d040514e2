/*
 * Mutable holder for one int count, set at construction or later.
 */
package app.state;

public class CountBean {

    private int count;

    public CountBean() {
    }

    public CountBean(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
