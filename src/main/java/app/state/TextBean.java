/*
 * Mutable holder for one text string, null until set.
 */
package app.state;

public class TextBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


}
