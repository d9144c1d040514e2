/*
 * Mutable holder for one note string, null until set.
 */
package app.state;

public class NoteBean {

    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
