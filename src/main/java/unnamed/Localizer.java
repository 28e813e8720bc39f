package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

/** Texts in the language that Settings names, read once from the resource
 * /texts_LANGUAGE.txt: UTF-8 lines of key=value, where \n stands for a line break.
 */
public class Localizer {

    private static Hashtable texts;

    /** Returns the text of key, or the key itself when there is none. */
    public static String text(String key) {
        if (texts == null) {
            texts = load(Settings.getSettingsKey());
            if (texts == null) {
                texts = load("en");
            }
        }
        String text = (String) texts.get(key);
        return text == null ? key : text;
    }

    /** Reads the texts of a language; null when there are none. */
    private static Hashtable load(String language) {
        InputStream in = Localizer.class.getResourceAsStream("/texts_" + language + ".txt");
        if (in == null) {
            return null;
        }
        Hashtable table = new Hashtable();
        StringBuffer line = new StringBuffer();
        try {
            InputStreamReader reader = new InputStreamReader(in, "UTF-8");
            int c;
            do {
                c = reader.read();
                if (c == '\n' || c == -1) {
                    String entry = line.toString();
                    int equals = entry.indexOf('=');
                    if (equals > 0) {
                        table.put(entry.substring(0, equals).trim(), unescape(entry.substring(equals + 1).trim()));
                    }
                    line.setLength(0);
                } else if (c != '\r') {
                    line.append((char) c);
                }
            } while (c != -1);
            reader.close();
        } catch (IOException e) {
            // Keeps the texts read so far.
        }
        return table;
    }

    private static String unescape(String value) {
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            if (value.startsWith("\\n", i)) {
                s.append('\n');
                i++;
            } else {
                s.append(value.charAt(i));
            }
        }
        return s.toString();
    }
}
