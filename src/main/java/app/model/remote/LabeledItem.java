package app.model.remote;



/**
 * A row of a pick list: a title, a value (subtitle) and whether it is picked.
 */
public class LabeledItem {

    private String title;
    private String subtitle;
    private boolean checked;

    public LabeledItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public LabeledItem(String title, String subtitle, boolean checked) {
        this(title, subtitle);
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
