/*
 * Lazily creates one shared ToggleSettings holding two boolean flags, notification and sound, both
 * false until set; they live only in memory, so they start as false again in each new process.
 */
package app.prefs;

/**
 * Process-wide toggle flags, held in memory only.
 */
public class AppSettings {

    private static ToggleSettings instance;

    public static ToggleSettings getInstance() {
        if (instance == null) {
            // Locks on the nested class while creating the instance, so two racing first callers
            // get the same object.
            synchronized (ToggleSettings.class) {
                if (instance == null) {
                    instance = new ToggleSettings();
                }
            }
        }
        return instance;
    }

    public static class ToggleSettings {
        private boolean notifyEnabled = false;
        private boolean soundEnabled = false;

        public boolean getNotifyEnabled() { return notifyEnabled; }
        public void setNotifyEnabled(boolean v) { this.notifyEnabled = v; }

        public boolean getSoundEnabled() { return soundEnabled; }
        public void setSoundEnabled(boolean v) { this.soundEnabled = v; }
    }
}
