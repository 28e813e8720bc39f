package unnamed;

import javax.microedition.rms.RecordStore;

/** Thousands separator and language, kept in one record of a RecordStore: the separator
 * followed by the language code ("" for the phone's default). Read when first used.
 */
public class Settings {

    private static final String STORE = "DalviFen";

    private static boolean loaded;
    private static char separator = ',';
    private static String language = "";

    private static void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        try {
            RecordStore store = RecordStore.openRecordStore(STORE, false);
            String record = new String(store.getRecord(1), "UTF-8");
            store.closeRecordStore();
            separator = record.charAt(0);
            language = record.substring(1);
        } catch (Exception e) {
            // No settings stored yet: the defaults stay.
        }
    }

    public static char getGroupSeparator() {
        load();
        return separator;
    }

    public static boolean isSeparator(char c) {
        return getGroupSeparator() == c;
    }

    public static boolean isDefaultLanguage() {
        return isLanguage("");
    }

    /** Whether code is the stored language choice. */
    public static boolean isLanguage(String code) {
        load();
        return language.equals(code);
    }

    /** The language the texts are in: the stored one, else the phone's, else "en". */
    public static String getSettingsKey() {
        load();
        if (language.length() > 0) {
            return language;
        }
        String locale = System.getProperty("microedition.locale");
        return locale != null && locale.length() >= 2 ? locale.substring(0, 2) : "en";
    }

    /** Stores the choice shown by these labels; false when the record store fails. */
    public static boolean saveSettings(String separatorLabel, String languageLabel) {
        char newSeparator = separatorLabel.equals(Localizer.text("Period")) ? '.'
                : separatorLabel.equals(Localizer.text("Apostroph")) ? '\'' : ',';
        String newLanguage = languageLabel.equals("English") ? "en"
                : languageLabel.equals("Deutsch") ? "de" : "";
        load();
        try {
            byte[] record = (newSeparator + newLanguage).getBytes("UTF-8");
            RecordStore store = RecordStore.openRecordStore(STORE, true);
            if (store.getNumRecords() == 0) {
                store.addRecord(record, 0, record.length);
            } else {
                store.setRecord(1, record, 0, record.length);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            return false;
        }
        separator = newSeparator;
        language = newLanguage;
        return true;
    }
}
