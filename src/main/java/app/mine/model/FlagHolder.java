/*
 * A mutable holder for one checked flag, false until set.
 */
package app.mine.model;

public class FlagHolder {
    private boolean checked;

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
