package app.settings;

import java.util.List;

/** The user's settings page data from the server: disclaimer page, about text and push switches. */
public class AppSettings {
    private String disclaimerUrl;
    private AboutUs aboutUs;
    private List<SettingItem> pushSettings;

    public String getDisclaimerUrl() {
        return disclaimerUrl;
    }

    public AboutUs getAboutUs() {
        return aboutUs;
    }

    public List<SettingItem> getPushSettings() {
        return pushSettings;
    }

    public static class AboutUs {
        private String name;
        private String copyright;
        private String content;

        public String getName() {
            return name;
        }

        public String getCopyright() {
            return copyright;
        }

        public String getContent() {
            return content;
        }
    }

    /** One push switch: its key, label and whether it is on. */
    public static class SettingItem {
        private String key;
        private String name;
        private boolean value;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public boolean getValue() {
            return value;
        }

        public void setValue(boolean value) {
            this.value = value;
        }
    }
}
