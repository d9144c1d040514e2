package app.user;

/** A local menu row of the mine page: its label and its icon resource. */
public class LabeledCount {
    private String label;
    private int count;

    public LabeledCount(String label, int count) {
        this.label = label;
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setTitle(String label) {
        this.label = label;
    }

    /** The icon resource of the row. */
    public int getCount() {
        return count;
    }
}
