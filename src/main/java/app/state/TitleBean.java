/*
 * Mutable holder for one title string, null until set.
 */
package app.state;

public class TitleBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
