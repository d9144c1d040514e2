/*
 * Mutable holder for a name, an enabled flag and a description, read and written only through
 * plain getters and setters with no checks.
 */
package app.state;

public class ConfigBean {

    private String name;
    /**
     * Starts false until setEnabled is called, as Java defaults boolean fields.
     */
    private boolean enabled;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
