/*
 * Gson model for one filter choice, with a title and a values string, plus a selection flag for
 * the view.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class FilterOption {

    /**
     * Gson maps unannotated fields by name, so this stays false unless the JSON has a "selected"
     * key.
     */
    private boolean selected = false; // UI

    @SerializedName("title")
    private String title;

    @SerializedName("values")
    private String values;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }
}
